package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.history.ae.MakeElement;
import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.tm.TransactionManager;

import java.util.Arrays;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

/**
 * What the test classes that drive the program GUI.main starts share: the GUI's viewport and its TM,
 * each test on the event thread, and objects made through the TM.
 */
public abstract class GUIFixture {

	protected static Viewport vp;
	protected static TransactionManager tm;

	/**
	 * vp and tm become the GUI's viewport and its TM.
	 */
	protected static void useGUIViewport() {
		vp = GUI.getInstance().getViewport();
		tm = (TransactionManager) vp.getTM();
	}

	/**
	 * Each test, like the program's own handlers, runs on the event thread.
	 */
	@Rule
	public TestRule onEventThread = (base, description) -> new Statement() {
		public void evaluate() throws Throwable {
			Throwable[] failure = new Throwable[1];
			SwingUtilities.invokeAndWait(() -> {
				try {
					base.evaluate();
				} catch (Throwable t) {
					failure[0] = t;
				}
			});
			if (failure[0] != null)
				throw failure[0];
		}
	};

	/**
	 * Makes the object of construction cid from the parents through the TM and returns its id (the
	 * last one recorded with cid: the axes make their two lines too).
	 */
	protected static int create(int cid, Integer... parents) {
		tm.create(new FactoryCreationParameter(new Integer(cid), parents.length == 0 ? null : Arrays.asList(parents)), null);
		List history = vp.getHistory().getList();
		int i = history.size() - 1;
		while (((MakeElement) history.get(i)).getActionID() != cid)
			i--;
		return ((MakeElement) history.get(i)).getObjectID();
	}

	/**
	 * A free point made through the TM and moved to world (x, y).
	 */
	protected static int point(double x, double y) {
		int id = create(1000);
		tm.move(id, x, y, false);
		return id;
	}
}
