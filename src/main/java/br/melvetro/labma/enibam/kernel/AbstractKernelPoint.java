package br.melvetro.labma.enibam.kernel;

/**
 * Base dos elementos do tipo ponto do kernel.
 */
public abstract class AbstractKernelPoint extends AbstractKernelElement implements KernelPoint {
	protected AbstractKernelPoint(Integer id, Program prog) {
		super(id, prog);
	}
}
