package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelRay;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.util.MathVector;

/**
 * The ray starts at the middle input, b, which is the vertex, and runs along the bisector of angle
 * a-b-c.
 */
public class BissectorConstraint extends AbstractConstraint {

	private KernelPoint theP1, theP2, theP3;
	private KernelRay theO1;

	private CoorSys _p1, _p2;

	private MathVector _v1, _v2;

	public BissectorConstraint(KernelPoint a, KernelPoint b, KernelPoint c, KernelRay d) {
		super(3, 1);
		theInput[0] = theP1 = a;
		theInput[1] = theP2 = b;
		theInput[2] = theP3 = c;
		theOutput[0] = theO1 = d;
		_v1 = new MathVector();
		_v2 = new MathVector();
		_p1 = new CoorSys();
		_p2 = new CoorSys();
		calculate();
	}

	public void calculate() {
		if (isSomeInputUndefined()) {
			theO1.setDefinedStatus(false);
			return;
		} else
			theO1.setDefinedStatus(true);
		theP2.getXY(_p1);
		calculateP2(_p2);

		// An arm of zero length gives no direction.
		if (Double.isNaN(_p2.itsX))
			theO1.setDefinedStatus(false);
		else
			theO1.setP1P2(_p1, _p2);
	}

	// Point on the bisector: vertex plus the sum of the two scaled unit vectors
	private void calculateP2(CoorSys _cs) {
		double x1, x2, x3;
		double y1, y2, y3;
		x1 = theP1.getX();
		y1 = theP1.getY();
		x2 = theP2.getX();
		y2 = theP2.getY();
		x3 = theP3.getX();
		y3 = theP3.getY();
		// Both vectors run from the vertex b, one toward a and one toward c.
		_v1.setVector(x2, y2, x1, y1);
		_v2.setVector(x2, y2, x3, y3);
		// Normalising gives both arms equal length, so their sum points along the bisector. For
		// example, arms (1,0) and (0,1) sum to (100,100) after scaling, which is 45 degrees.
		_v1.unitario();
		_v2.unitario();
		// The factor only sets how far the second ray point lies from the vertex. Opposite arms
		// sum to almost zero, so the ray is then turned perpendicular to them.
		_v1.productByNumber(100.0);
		_v2.productByNumber(100.0);
		_v1.sum(_v2);
		if (_v1.modulus() < 1.e-6)
			_v1.setVector(0, 0, -_v2.getY(), _v2.getX());
		_cs.itsX = theP2.getX() + _v1.getX();
		_cs.itsY = theP2.getY() + _v1.getY();

	}

	public boolean isOk(State state) {
		return false;
	}

}
