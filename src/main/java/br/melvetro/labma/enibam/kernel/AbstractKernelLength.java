package br.melvetro.labma.enibam.kernel;

/**
 * Base dos elementos do tipo comprimento do kernel.
 */
public abstract class AbstractKernelLength extends AbstractKernelElement implements KernelLength {
	protected AbstractKernelLength(Integer id, Program prog) {
		super(id, prog);
	}
}
