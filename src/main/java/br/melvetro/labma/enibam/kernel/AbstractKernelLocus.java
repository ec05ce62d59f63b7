package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.dummy.KernelDummySegment;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;

import java.util.ArrayList;
import java.util.List;

/**
 * Base dos lugares geométricos: a lista de pontos (CoorSys), a lista de segmentos
 * (KernelDummySegment) entre eles, o caminho (path) sobre o qual o ponto se move e o tipo desse
 * caminho.
 */
public abstract class AbstractKernelLocus extends AbstractKernelElement implements KernelLocus {

	protected AbstractKernelLocus(Integer id, Program prog) {
		super(id, prog);
	}

	/**
	 * Define o tipo do lugar pelo caminho: 0 reta, 1 segmento, 2 semi-reta, 3 círculo, 4 lugar,
	 * 6 arco, 5 qualquer outro (lugar algébrico).
	 */
	public void setType(KernelElement path) {
		if (path instanceof KernelSegment)
			type = 1;
		else if (path instanceof KernelRay)
			type = 2;
		else if (path instanceof KernelGenericLine)
			type = 0;
		else if (path instanceof KernelCircle)
			type = 3;
		else if (path instanceof KernelLocus)
			type = 4;
		else if (path instanceof KernelArc)
			type = 6;
		else
			type = 5;
	}

	public List getPointVector() {
		return itsPointList;
	}

	public void setPointVector(List pointVector) {
		itsPointList = pointVector;
	}

	public int getNumberOfPoints() {
		return itsPointList.size();
	}

	public List getSegmentVector() {
		return itsSegmentList;
	}

	/**
	 * Refaz a lista de segmentos, um entre cada dois pontos consecutivos.
	 */
	public void makeSegmentVector() {
		itsSegmentList = new ArrayList();
		for (int i = 1; i < itsPointList.size(); i++)
			itsSegmentList.add(new KernelDummySegment((CoorSys) itsPointList.get(i - 1), (CoorSys) itsPointList.get(i)));
	}

	public KernelDummySegment getSelected() {
		return (KernelDummySegment) itsSegmentList.get(SegmentSelected);
	}

	public String toString() {
		return getClass().getName() + " : MathID= " + getMID() + "\n" + "Pontos: " + itsPointList.size() + "\n"
				+ "Estah Definido: " + getDefinedStatus() + "\n" + "Estah Apagado: " + getDeletedStatus() + "\n";
	}

	/** Os pontos (CoorSys) do lugar. */
	protected List itsPointList = new ArrayList();

	/** Os segmentos (KernelDummySegment) do lugar. */
	protected List itsSegmentList = new ArrayList();

	/** O caminho sobre o qual o ponto se move. */
	protected KernelElement itsPath;

	/** O tipo do caminho (ver setType). */
	protected int type;

	/** Começa em -1, que não é um índice válido. */
	protected int SegmentSelected = -1;
}
