/*
 * Builds constructions through the shared kernel and checks their computed states: propagation
 * after moving or translating, measures, transformations, expressions and functions, a locus,
 * hyperbolic figures, refusal of wrong parent types, and a table that builds every construction id
 * in turn. Free points are placed with move, so placing them also goes through the kernel's update
 * path.
 */
package br.melvetro.labma.enibam.kernel.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.melvetro.labma.enibam.gui.GraphicEnviroment;
import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelProxy;
import br.melvetro.labma.enibam.kernel.exception.InvalidParameterException;
import br.melvetro.labma.enibam.kernel.expression.ConstantOperand;
import br.melvetro.labma.enibam.kernel.expression.ExpressionNode;
import br.melvetro.labma.enibam.kernel.expression.KernelOperand;
import br.melvetro.labma.enibam.kernel.expression.Operator;
import br.melvetro.labma.enibam.kernel.expression.Syntactic;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.ArcState;
import br.melvetro.labma.enibam.kernel.state.AreaState;
import br.melvetro.labma.enibam.kernel.state.CircleState;
import br.melvetro.labma.enibam.kernel.state.FunctionState;
import br.melvetro.labma.enibam.kernel.state.GenericLineState;
import br.melvetro.labma.enibam.kernel.state.LengthState;
import br.melvetro.labma.enibam.kernel.state.PointState;
import br.melvetro.labma.enibam.kernel.state.PolygonState;
import br.melvetro.labma.enibam.kernel.state.RatioState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Constructions built through the kernel as the program joins it.
 */
public class ConstructionsTest {

	/**
	 * Tolerance for values computed exactly in closed form; the locus test uses looser ones.
	 */
	private static final double EPS = 1e-6;

	private final KernelProxy k = GraphicEnviroment.getInstance().getKernel();

	private int point(double x, double y) {
		// A free point is created at its default place and then moved to (x, y).
		int mid = k.create(1000, new ArrayList())[0];
		move(mid, x, y);
		return mid;
	}

	private void move(int mid, double x, double y) {
		k.move(mid, new CoorSys(x, y), new HashSet());
	}

	private int[] create(int cid, int... parents) {
		return create(cid, null, parents);
	}

	/**
	 * params carries the non-element arguments (numbers, text, tokens) and may be null; parents
	 * are boxed in the given order.
	 */
	private int[] create(int cid, List params, int... parents) {
		List list = new ArrayList();
		for (int p : parents)
			list.add(new Integer(p));
		return k.create(new FactoryCreationParameter(new Integer(cid), list, params));
	}

	/**
	 * A point must be defined as well as placed at (x, y) within EPS.
	 */
	private void assertPoint(int mid, double x, double y) {
		PointState st = (PointState) k.getState(mid);
		assertTrue(st.itsDefinedStatus);
		assertEquals(x, st.itsX, EPS);
		assertEquals(y, st.itsY, EPS);
	}

	/**
	 * With a at (0, 0) and b at (4, 0) the circle has centre a and radius 4, so the line meets it
	 * at (-4, 0) and at b itself.
	 */
	@Test
	public void figureFollowsAMovedFreePoint() {
		int a = point(0, 0), b = point(4, 0);
		int line = create(6010, a, b)[0];
		int circle = create(6020, a, b)[0];
		// B lies on both the line and the circle: one new point, then B.
		int[] cut = create(3020, line, circle);
		assertEquals(2, cut.length);
		assertEquals(b, cut[1]);
		int c = point(-10, 2), d = point(10, 2);
		// no common point: two new points
		int[] cut2 = create(3020, create(6010, c, d)[0], circle);
		assertEquals(2, cut2.length);
		int m = create(3100, a, b)[0];
		int perp = create(3210, line, m)[0];

		move(b, 6, 0);

		// After b moves to (6, 0) the radius is 6, so the new cut point is at (-6, 0) and the
		// midpoint is at (3, 0).
		assertPoint(cut[0], -6, 0);
		assertPoint(m, 3, 0);
		CircleState cs = (CircleState) k.getState(circle);
		assertEquals(6, cs.itsRadius, EPS);
		// The perpendicular through the midpoint of a horizontal line is the vertical x = 3.
		GenericLineState ls = (GenericLineState) k.getState(perp);
		assertEquals(3, ls.itsX1, EPS);
		assertEquals(3, ls.itsX2, EPS);
		PointState p1 = (PointState) k.getState(cut2[0]);
		double x1 = p1.itsX, y1 = p1.itsY;
		PointState p2 = (PointState) k.getState(cut2[1]);
		assertEquals(2, y1, EPS);
		assertEquals(2, p2.itsY, EPS);
		// The line y = 2 meets the circle of radius 6 where x² + 4 = 36, that is x = ±√32.
		assertEquals(Math.sqrt(32), Math.abs(x1), EPS);
		assertEquals(-x1, p2.itsX, EPS);

		// a circle through two points is translated by moving the points (inverse propagation)
		k.translate(circle, new CoorSys(0, 1), new HashSet());
		assertPoint(a, 0, 1);
		assertPoint(b, 6, 1);

		// a circle of the same centre and radius has no single common point with it
		int[] same = create(3010, circle, create(6020, a, point(0, 7))[0]);
		assertFalse(((PointState) k.getState(same[0])).itsDefinedStatus);
		assertFalse(((PointState) k.getState(same[1])).itsDefinedStatus);
	}

	/**
	 * With radius 2, both the circumference and the area equal 4π.
	 */
	@Test
	public void measuresAngleAndRatio() {
		int a = point(0, 0), b = point(2, 0);
		int circle = create(6020, a, b)[0];
		assertEquals(4 * Math.PI, ((LengthState) k.getState(create(5041, circle)[0])).itsLength, EPS);
		assertEquals(4 * Math.PI, ((AreaState) k.getState(create(5040, circle)[0])).itsArea, EPS);

		int angle = create(1050, Arrays.asList(new Double(Math.PI / 2)))[0];
		// Rotating the line from (0, 0) to (2, 0) by π/2 about a puts its second end at (0, 2).
		int rotated = create(4230, a, create(6010, a, b)[0], angle)[0];
		GenericLineState ls = (GenericLineState) k.getState(rotated);
		assertEquals(0, ls.itsX2, EPS);
		assertEquals(2, ls.itsY2, EPS);

		int ratio = create(1040, Arrays.asList(new Double(0.5)))[0];
		// Dilating b = (2, 0) about a by 0.5 gives (1, 0).
		int dilated = create(4170, a, b, ratio)[0];
		assertPoint(dilated, 1, 0);

		// a polygon's length is its perimeter, the closing side included
		int polygon = create(1090)[0];
		PolygonState ps = (PolygonState) k.getState(polygon);
		ps.itsCoorSysList = Arrays.asList(new CoorSys(0, 0), new CoorSys(3, 0), new CoorSys(3, 4));
		k.changeState(polygon, ps);
		assertEquals(12, k.getLength(new Integer(polygon)), EPS);
	}

	/**
	 * Radius 1 gives a length of 2π, and times 2 that is 4π; moving b to (3, 0) makes the radius
	 * 3, so the expression becomes 2 · 6π = 12π.
	 */
	@Test
	public void expressionFollowsItsOperandAndFunctionEvaluates() {
		int a = point(0, 0), b = point(1, 0);
		int length = create(5041, create(6020, a, b)[0])[0];
		List tokens = new ArrayList();
		tokens.add(new KernelOperand(length));
		tokens.add(new Operator(Operator.OPER_VEZES));
		tokens.add(new ConstantOperand(2));
		int expression = create(5200, tokens, length)[0];
		assertEquals(4 * Math.PI, ((RatioState) k.getState(expression)).itsRatio, EPS);
		move(b, 3, 0);
		assertEquals(12 * Math.PI, ((RatioState) k.getState(expression)).itsRatio, EPS);

		int function = create(5042, Arrays.asList("2*3+1"))[0];
		assertEquals(7, ((FunctionState) k.getState(function)).itsValue, EPS);
		// two numbers with no operator between them have no value
		assertTrue(Double.isNaN(((FunctionState) k.getState(create(5042, Arrays.asList("2 3"))[0])).itsValue));

		// read node by node, a minus after another operator is the unary minus: 2 * - 3 = -6
		tokens.clear();
		String[][] nodes = {{"constant", "2"}, {"operator", "*"}, {"operator", "-"}, {"constant", "3"}};
		for (int i = 0; i < nodes.length; i++)
			tokens.add(Syntactic.generateNode(i == 0 ? null : (ExpressionNode) tokens.get(i - 1), nodes[i][0], nodes[i][1]));
		assertEquals(-6, Syntactic.mountTree(tokens).getValue(), EPS);
	}

	/**
	 * The point on the circle of radius 4 about a, moved to (0, 10), is pulled back to (0, 4).
	 */
	@Test
	public void locusOfAMidpointAndAPointOnIt() {
		int a = point(0, 0), b = point(4, 0);
		int circle = create(6020, a, b)[0];
		int p = create(2010, circle)[0];
		move(p, 0, 10);
		assertPoint(p, 0, 4);
		int m = create(3100, a, p)[0];
		// The 5010 parameters are the list (8020, 100); the parents are the traced midpoint and
		// the driving point p.
		int locus = create(5010, Arrays.asList(new Integer(8020), new Integer(100)), m, p)[0];
		// tracing puts the driving point back
		assertPoint(p, 0, 4);
		// the locus is the circle of radius 2 about A; a point on it is pulled onto it
		int q = create(2020, locus)[0];
		move(q, 5, 0);
		PointState st = (PointState) k.getState(q);
		// Loose tolerances, since the point follows the traced locus rather than an exact circle;
		// from (5, 0) it lands near (2, 0).
		assertEquals(2, Math.hypot(st.itsX, st.itsY), 0.01);
		assertEquals(0, st.itsY, 0.2);
	}

	/**
	 * The model is the circle of radius 5 about the origin.
	 */
	@Test
	public void hyperbolicCircleAndKleinLineWithItsPerpendicular() {
		int o = point(0, 0);
		int model = create(6020, o, point(5, 0))[0];
		CircleState cs = (CircleState) k.getState(create(7005, model, o, point(3, 4))[0]);
		assertEquals(0, cs.itsCenterX, EPS);
		assertEquals(0, cs.itsCenterY, EPS);
		assertEquals(5, cs.itsRadius, EPS);

		int klein = create(7101, model, point(0, 3), point(1, 3))[0];
		GenericLineState ls = (GenericLineState) k.getState(klein);
		assertEquals(3, ls.itsY1, EPS);
		assertEquals(3, ls.itsY2, EPS);
		// The chord y = 3 meets the disk where x² + 9 = 25, so its ends are at x = ±4.
		assertEquals(4, Math.abs(ls.itsX1), EPS);
		assertEquals(-ls.itsX1, ls.itsX2, EPS);

		// its perpendicular through (1, 0) goes through its pole (0, 25/3), where the tangents at
		// its ends meet: the line 25x + 3y = 25
		ls = (GenericLineState) k.getState(create(7104, model, klein, point(1, 0))[0]);
		assertEquals(25, 25 * ls.itsX1 + 3 * ls.itsY1, EPS);
		assertEquals(25, 25 * ls.itsX2 + 3 * ls.itsY2, EPS);
		// One end of the perpendicular must lie on the model circle.
		assertEquals(5, Math.hypot(ls.itsX1, ls.itsY1), EPS);

		// a hyperbolic line moved onto a diameter is the straight arc across the disk
		int b = point(2, 1);
		int line = create(7001, model, point(1, 0), b)[0];
		// Moving b to (-2, 0) puts both defining points on the x axis.
		move(b, -2, 0);
		ArcState as = (ArcState) k.getState(line);
		// Both diameter ends (±5, 0) must lie on the arc's circle.
		assertEquals(as.itsRadius, Math.hypot(-5 - as.itsCenterX, as.itsCenterY), 1e-6);
		assertEquals(as.itsRadius, Math.hypot(5 - as.itsCenterX, as.itsCenterY), 1e-6);
	}

	/**
	 * Cid 3100 takes two points; a circle as its first parent makes create throw.
	 */
	@Test(expected = InvalidParameterException.class)
	public void wrongParentTypeIsRefused() {
		int a = point(0, 0);
		int circle = create(6020, a, point(1, 0))[0];
		create(3100, circle, a);
	}

	/**
	 * Every construction id builds with valid parents; later rows use the results of earlier ones.
	 */
	@Test
	public void everyConstructionIdBuilds() {
		// Maps each built cid, as a string, to the first id it returned; a string in a later row
		// names that earlier result as a parent.
		final Map r = new HashMap();
		int o = point(0, 0), a = point(1, 1), b = point(3, 2), d = point(2, -3), e = point(-2, 1),
				f = point(-1, -2), x = point(10, 0), u = point(1, 0), w = point(0, 1);
		Object[][] table = {
				{1000}, {1010}, {1011}, {1012}, {1020}, {1030}, {1051}, {1090}, {1100},
				{1040, Arrays.asList(new Double(2))}, {1050, Arrays.asList(new Double(0.5))},
				{1052, Arrays.asList(new Double(3))}, {1091, Arrays.asList("texto")},
				{6010, a, b}, {6020, o, x}, {6021, a, b, d}, {6030, a, b}, {6050, a, b, d, e, f},
				{6070, a, b, d}, {6022, a, "6030"}, {6061, a, "6030"},
				{7001, "6020", a, b}, {7005, "6020", o, a}, {7006, "6020", o, a, b}, {7101, "6020", a, b},
				{7102, "6020", a, b}, {7103, "6020", a, b}, {6023, a, "7103"}, {7104, "6020", "7103", d},
				{7105, "6020", "7103", "7101"}, {7107, "6020", o, a, b},
				{3220, a, b, d}, {5400, o, u, w},
				{2000, "6010"}, {2001, "7103"}, {2002, "3220"}, {2003, "5400"}, {2010, "6020"},
				{2011, "6020"}, {2030, "7001"},
				{3000, "6010", "7101"}, {3010, "6020", "6021"}, {3020, "6010", "6020"}, {3100, a, "2010"},
				{3101, "7103"}, {3200, "6010", d}, {3210, "6010", d},
				{5032, "6030", "1040"}, {4185, "6030", "5032"},
				{4020, "6010", "6030"}, {4050, "6020", "6030"}, {4060, a, b}, {4070, "6010", a},
				{4100, "6020", a}, {4120, "6010", "7101"}, {4150, "6020", "6010"}, {4170, o, a, "1040"},
				{4200, o, "6020", "1040"}, {4210, o, "6010", "1040"}, {4220, o, "6020", "1050"},
				{4230, o, "6010", "1050"}, {4233, o, a, "1040"}, {4234, o, "6021", "1040"},
				{4235, o, "6010", "1040"}, {4241, "6010"}, {4242, a, "6020"},
				{5010, Arrays.asList(new Integer(8020), new Integer(50)), "3100", "2010"},
				{8030, Arrays.asList(new Integer(8030), new Integer(20)), "6061", "2010"},
				{8040, Arrays.asList(new Integer(8040), new Integer(20)), "6022", "2010"},
				{2020, "5010"},
				{5012, o, "8030", "1050"}, {5013, o, "8040", "1050"}, {5015, "8030", "6030"},
				{5016, "8040", "6030"}, {5017, "5010", a}, {5018, "8030", a}, {5019, "8040", a},
				{5021, o, "5010", "1040"}, {5022, o, "8030", "1040"}, {5023, o, "8040", "1040"},
				{5024, "5010", "6010"}, {5025, "8030", "6010"}, {5026, "8040", "6010"},
				{5027, o, "5010", "1040"}, {5028, o, "8030", "1040"}, {5029, o, "8040", "1040"},
				{5020, Arrays.asList(new Integer(3)), "7103"}, {5039, Arrays.asList(new Integer(4)), "6020"},
				{5100, Arrays.asList(new Integer(3)), "7001"},
				{5030, "7103"}, {5040, "6020"}, {5041, "6020"}, {5042, Arrays.asList("1+2")},
				{5050, "6020", a, b}, {5055, "6020", a, b}, {5060, "7103"}, {5065, "6020"},
				{5200, "tokens", "5041"}, {5201, "5041"}, {5202, "5041"}, {5203, "5041"},
				{5300, "6020"}, {5302, "5050"}, {5410, a, "5400"},
				{6051, "6050", "6030"}, {6052, o, "6050", "1050"}, {6053, "6050", "6010"},
				{6054, "6050", a}, {6055, o, "6050", "1040"}, {6056, o, "6050", "1040"},
				{6102, "7001", "6030"}, {6106, o, "7001", "1050"}, {7007, "6020", "7001", "6102"},
		};
		// Each row's cid is followed by entries: a List is the parameter list, "tokens" builds
		// 5041 + 1, any other string refers to an earlier result, and an Integer is a point id.
		for (int i = 0; i < table.length; i++) {
			Object[] row = table[i];
			int cid = ((Integer) row[0]).intValue();
			List params = null;
			List parents = new ArrayList();
			for (int j = 1; j < row.length; j++) {
				if (row[j] instanceof List)
					params = (List) row[j];
				else if ("tokens".equals(row[j])) {
					params = new ArrayList();
					params.add(new KernelOperand((Integer) r.get("5041")));
					params.add(new Operator(Operator.OPER_MAIS));
					params.add(new ConstantOperand(1));
				}
				else if (row[j] instanceof String)
					parents.add(r.get(row[j]));
				else
					parents.add(row[j]);
			}
			try {
				// A string naming a cid that no earlier row built would give a null parent here.
				int[] mids = k.create(new FactoryCreationParameter(new Integer(cid), parents, params));
				assertTrue("construção " + cid, mids.length > 0);
				// Only the first returned id is kept, and a later row with the same cid would
				// overwrite it.
				r.put(String.valueOf(cid), new Integer(mids[0]));
			} catch (RuntimeException ex) {
				ex.printStackTrace();
				fail("construção " + cid + ": " + ex);
			}
		}
	}
}
