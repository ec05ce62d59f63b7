package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.constraint.Constraint;

import java.util.Comparator;

/**
 * Ordena as constraints pela ordem em que devem ser recalculadas: pelo nível no grafo da sua
 * primeira saída e, no mesmo nível, pelo MID dessa saída.
 */
public class ConstraintComparator implements Comparator {

	public ConstraintComparator(GraphManager GM) {
		itsGM = GM;
	}

	public int compare(Object o1, Object o2) {
		Integer mid1 = ((Constraint) o1).getOutput(0).getMID();
		Integer mid2 = ((Constraint) o2).getOutput(0).getMID();
		int c = itsGM.getLevel(mid1) - itsGM.getLevel(mid2);
		return (c != 0) ? c : mid1.compareTo(mid2);
	}

	private GraphManager itsGM;
}
