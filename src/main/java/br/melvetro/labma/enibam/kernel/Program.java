package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.constraint.Constraint;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * Lista ordenada de constraints que recalcula os elementos que dependem de um elemento (o dono) e
 * o próprio dono. A ordem é a da dependência: uma constraint vem depois das que calculam suas
 * entradas.
 */
public class Program {

	public Program(Comparator order, KernelElement owner) {
		itsOrder = order;
		itsOwner = owner;
	}

	/**
	 * Acrescenta a constraint na sua posição de dependência (uma só vez).
	 */
	public void addConstraint(Constraint c) {
		if (itsConstraints.contains(c))
			return;
		int i = 0;
		while (i < itsConstraints.size() && itsOrder.compare(itsConstraints.get(i), c) <= 0)
			i++;
		itsConstraints.add(i, c);
	}

	public void removeConstraint(Constraint c) {
		itsConstraints.remove(c);
	}

	/**
	 * Recalcula todas as constraints, em ordem.
	 */
	public void run() {
		for (Iterator i = new ArrayList(itsConstraints).iterator(); i.hasNext();)
			((Constraint) i.next()).calculate();
	}

	/**
	 * Como run, para um lugar geométrico que leva o dono pelo caminho: não recalcula a constraint
	 * do próprio dono (que o devolveria à posição anterior) nem reconstrói os lugares (constraint
	 * de ID 1).
	 */
	public void runFromLocus() {
		for (Iterator i = new ArrayList(itsConstraints).iterator(); i.hasNext();) {
			Constraint c = (Constraint) i.next();
			if (c.getConstraintID() != 1 && c != itsOwner.getConstraint())
				c.calculate();
		}
	}

	public String toString() {
		String str = "Program: ";
		for (Iterator i = itsConstraints.iterator(); i.hasNext();)
			str += i.next().getClass().getName() + " ";
		return str + "\n";
	}

	private List itsConstraints = new ArrayList();
	private Comparator itsOrder;
	private KernelElement itsOwner;
}
