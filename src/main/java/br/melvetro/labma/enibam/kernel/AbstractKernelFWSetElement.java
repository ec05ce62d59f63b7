package br.melvetro.labma.enibam.kernel;

/**
 * Base dos elementos que guardam um FWSet: os elementos deslocados no lugar deste quando a sua
 * constraint recusa um deslocamento (propagação inversa).
 */
public abstract class AbstractKernelFWSetElement extends AbstractKernelElement {

	protected AbstractKernelFWSetElement(Integer id, Program prog) {
		super(id, prog);
	}

	void forwardTranslate(double x, double y) {
		for (int i = 0; i < itsFWSet.length; i++) {
			Translatable _fw = ((Translatable) itsFWSet[i]);
			if (_fw != null)
				_fw.translate(x, y);
		}
	}

	public void setFWSet(KernelElement[] FwSet) {
		itsFWSet = FwSet;
	}

	public KernelElement[] getFWSet() {
		return (KernelElement[]) itsFWSet.clone();
	}

	protected KernelElement[] itsFWSet;
}
