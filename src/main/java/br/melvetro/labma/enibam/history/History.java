package br.melvetro.labma.enibam.history;

import br.melvetro.labma.enibam.gui.Viewport;
import br.melvetro.labma.enibam.history.ae.ActionElement;
import br.melvetro.labma.enibam.history.ae.MakeElement;
import br.melvetro.labma.enibam.kernel.expression.KernelOperand;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The ordered list of ActionElements (MakeElement = 500) of one viewport.
 */
public class History implements HistoryInterface {

	public History(Viewport viewport) {
	}

	public void add(ActionElement ae) {
		itsList.add(ae);
	}

	public void removeAll() {
		itsList.clear();
	}

	public void remove(Collection objectIDs) {
		for (Iterator i = itsList.iterator(); i.hasNext();) {
			ActionElement ae = (ActionElement) i.next();
			if (objectIDs.contains(new Integer(ae.getObjectID())))
				i.remove();
		}
	}

	public List getList() {
		return new ArrayList(itsList);
	}

	/**
	 * Remaps the measure ids that an expression's tokens name (KernelOperand) through oldToNew.
	 * New operands are made, so the tokens of the element it was cloned from stay as they are.
	 */
	public static void changeCalculatorId(Map oldToNew, MakeElement me) {
		List list = me.getParameterList();
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i) instanceof KernelOperand) {
				Integer id = (Integer) oldToNew.get(((KernelOperand) list.get(i)).getMID());
				if (id != null)
					list.set(i, new KernelOperand(id));
			}
		}
		me.setParameterList(list);
	}

	private List itsList = new ArrayList();
}
