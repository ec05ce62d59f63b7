package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.constraint.Constraint;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Mantém um Program para cada elemento que origina atualizações. Cada constraint entra no Program
 * de todos os elementos de que depende e no das suas próprias saídas.
 */
public class ProgramManager {

	/**
	 * Dá ao gerenciador o acesso aos elementos e a ordem das constraints.
	 */
	public void setEnvironment(InstanceManager IM, Comparator order) {
		itsIM = IM;
		itsOrder = order;
	}

	public void addConstraint(Constraint c, Set originatorMIDs) {
		for (Iterator i = originatorMIDs.iterator(); i.hasNext();)
			addTo(itsIM.getInstance((Integer) i.next()), c);
		for (int i = 0; i < c.getOutputNumber(); i++)
			addTo(c.getOutput(i), c);
	}

	private void addTo(KernelElement ke, Constraint c) {
		Program p = ke.getProgram();
		if (p == null) {
			p = new Program(itsOrder, ke);
			ke.setProgram(p);
			itsPrograms.add(p);
		}
		p.addConstraint(c);
	}

	public void removeConstraint(Constraint c) {
		if (c == null)
			return;
		for (Iterator i = itsPrograms.iterator(); i.hasNext();)
			((Program) i.next()).removeConstraint(c);
	}

	public void removeProgram(Program p) {
		itsPrograms.remove(p);
	}

	public String toString() {
		String str = "====================\n";
		str += "  PROGRAM MANAGER   \n";
		str += "====================\n";
		for (Iterator i = itsPrograms.iterator(); i.hasNext();)
			str += i.next();
		return str;
	}

	private InstanceManager itsIM;
	private Comparator itsOrder;
	private List itsPrograms = new ArrayList();
}
