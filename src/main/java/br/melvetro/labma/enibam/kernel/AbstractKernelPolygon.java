package br.melvetro.labma.enibam.kernel;

/**
 * Base dos polígonos do kernel: guarda o FWSet, os elementos deslocados no lugar do polígono
 * quando a sua constraint recusa um deslocamento.
 */
public abstract class AbstractKernelPolygon extends AbstractKernelElement implements KernelPolygon {
	protected AbstractKernelPolygon(Integer id, Program prog) {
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

	public String toString() {
		return getClass().getName() + " : MathID= " + getMID() + "\n" + "Pontos: " + getPoints() + "\n"
				+ "Estah Definido: " + getDefinedStatus() + "\n" + "Estah Apagado: " + getDeletedStatus() + "\n";
	}

	protected KernelElement[] itsFWSet;
}
