package br.melvetro.labma.enibam.kernel;

/**
 * Base dos textos do kernel.
 */
public abstract class AbstractKernelText extends AbstractKernelElement implements KernelText {
	protected AbstractKernelText(Integer id, Program prog) {
		super(id, prog);
	}

	/** O texto. */
	protected String itsText;
}
