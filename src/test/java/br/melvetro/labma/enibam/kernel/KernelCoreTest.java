/*
 * Exercises the kernel held by the GraphicEnviroment singleton: the unit measure present as
 * element 1, descendants listed level by level, a move reaching every descendant, destruction
 * taking descendants along, and reuse of ids for equal creation parameters. Every test builds its
 * own elements in the one shared kernel.
 */
package br.melvetro.labma.enibam.kernel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import br.melvetro.labma.enibam.gui.GraphicEnviroment;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.GenericLineState;
import br.melvetro.labma.enibam.kernel.state.PointState;
import br.melvetro.labma.enibam.kernel.state.UnitaryMeasureState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;

/**
 * The kernel as the program creates it: start-up, graph order, update, destruction and the
 * de-duplication of creation parameters.
 */
public class KernelCoreTest {

	/**
	 * The kernel is shared by all tests, so none of them relies on the kernel's element count.
	 */
	private final KernelProxy kernel = GraphicEnviroment.getInstance().getKernel();

	private int point(double x, double y) {
		// Creating cid 1000 with a null parent list makes a free point, whose state is then
		// written with changeState.
		int mid = kernel.create(1000, null)[0];
		PointState st = (PointState) kernel.getState(mid);
		st.itsX = x;
		st.itsY = y;
		kernel.changeState(mid, st);
		return mid;
	}

	/**
	 * Boxes ids into the Integer list that the kernel's create expects as parents.
	 */
	private static List mids(int... m) {
		List l = new ArrayList();
		for (int i : m)
			l.add(new Integer(i));
		return l;
	}

	@Test
	public void startsWithTheUnitMeasureAsElementOne() {
		assertEquals(new Integer(1), kernel.getUnitaryMeasureID());
		assertEquals(1100, kernel.getConstructionID(1));
		assertEquals(1.0, ((UnitaryMeasureState) kernel.getState(1)).itsUnitaryMeasureConstant, 0);
	}

	@Test
	public void descendantsComeLevelByLevelAndMovesReachThem() {
		int a = point(0, 0), b = point(4, 0);
		int line = kernel.create(6010, mids(a, b))[0];
		int middle = kernel.create(3100, mids(a, b))[0];
		int onLine = kernel.create(2000, mids(line))[0];
		// The line and the midpoint are direct children of a; the point on the line is a
		// grandchild, so it comes last.
		assertEquals(Arrays.asList(new Integer[] { new Integer(line), new Integer(middle), new Integer(onLine) }),
				new ArrayList(kernel.getAllChildrenLevelOrdered(new Integer(a))));

		Set out = new HashSet();
		// Moving b to (4, 6) fills out with b and every element that depends on it.
		kernel.move(b, new CoorSys(4, 6), out);
		assertEquals(new HashSet(mids(b, line, middle, onLine)), out);
		GenericLineState l = (GenericLineState) kernel.getState(line);
		assertEquals(6, l.itsY2, 1e-9);
		// The midpoint of (0, 0) and (4, 6) has y 3, which shows the update reached it.
		assertEquals(3, ((PointState) kernel.getState(middle)).itsY, 1e-9);
	}

	@Test
	public void destroyRemovesTheElementWithItsDescendants() {
		int a = point(0, 0), b = point(1, 1), c = point(5, 5);
		int line = kernel.create(6010, mids(a, b))[0];
		int onLine = kernel.create(2000, mids(line))[0];
		// destroy returns the removed ids. b stays because it is only a parent of the line, and c
		// stays because it is unrelated.
		Set removed = kernel.destroy(a);
		assertEquals(new HashSet(mids(a, line, onLine)), removed);
		assertFalse(kernel.exists(new Integer(line)));
		assertFalse(kernel.exists(new Integer(onLine)));
		assertTrue(kernel.exists(new Integer(b)));
		assertTrue(kernel.exists(new Integer(c)));
	}

	@Test
	public void equalCreationParametersBuildOnce() {
		int a = point(0, 0), b = point(2, 2);
		int[] first = kernel.create(6010, mids(a, b));
		// The same cid with the same parents in the same order returns the same ids, while the
		// reversed order counts as a different parameter.
		assertArrayEquals(first, kernel.create(6010, mids(a, b)));
		assertNotEquals(first[0], kernel.create(6010, mids(b, a))[0]);
		// free elements are never shared
		assertNotEquals(kernel.create(1000, null)[0], kernel.create(1000, null)[0]);
	}
}
