package br.melvetro.labma.enibam.kernel;

/**
 * Base dos elementos do tipo razão do kernel.
 */
public abstract class AbstractKernelRatio extends AbstractKernelElement implements KernelRatio {
	protected AbstractKernelRatio(Integer id, Program prog) {
		super(id, prog);
	}
}
