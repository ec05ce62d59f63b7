/*
 * Expresses a point in polar form relative to a set of axes. It solves for the point's coordinates
 * in the basis of the two axis vectors, then turns them into a radius and an angle in degrees.
 * calculate pushes r and theta into the output coordinate. isOk repeats the same computation and
 * overwrites the proposed CoordinateState with it. Neither method checks defined status.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelAxes;
import br.melvetro.labma.enibam.kernel.KernelCoordinateXY;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.CoordinateState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.util.MathVector;

public class PolarCoordinateConstraint extends AbstractConstraint
{
    /**
     * Constructor
     */
    public PolarCoordinateConstraint(KernelPoint _theI1,KernelAxes _theI0,KernelCoordinateXY _theO0)
    {
        super(2,1);
        // Slot 0 holds the axes and slot 1 the point, the reverse of the constructor's parameter
        // order.
        theInput[0] = this._theI0 = _theI0;
        theInput[1] = this._theI1 = _theI1;
        theOutput[0] = _theO0;
        this._theO0 = _theO0;

        calculate();
    }

    public void calculate()
    {
        CoorSys c0 = new CoorSys();
        CoorSys c1 = new CoorSys();
        CoorSys c2 = new CoorSys();
        CoorSys c3 = new CoorSys();
        _theI0.getOrigin(c0);
        _theI0.getP1(c1);
        _theI0.getP2(c2);
        _theI1.getXY(c3);

        // oxa and oya run from the origin to the axes' P1 and P2, and opa runs from the origin to
        // the point.
        MathVector oxa = new MathVector(c0,c1);
        MathVector oya = new MathVector(c0,c2);
        MathVector opa = new MathVector(c0,c3);
        double m1[][] = new double[2][2];
        double m2[][] = new double[2][2];
        m1[0][0] = oxa.getX();
        m1[0][1] = oxa.getY();
        m1[1][0] = oya.getX();
        m1[1][1] = oya.getY();

        // det is the determinant of the matrix whose rows are the two axis vectors, and m2 is that
        // matrix's inverse by the 2x2 adjugate rule.
        double det = m1[0][0]*m1[1][1]-m1[1][0]*m1[0][1];

        m2[0][0] = m1[1][1]/det;
        m2[1][0] = -m1[0][1]/det;
        m2[0][1] = -m1[1][0]/det;
        m2[1][1] = m1[0][0]/det;

        // x and y solve opa = x*oxa + y*oya. For example, with oxa=(2,0), oya=(0,1) and opa=(4,3),
        // det is 2, x is 4/2 = 2 and y is 3.
        double x = m2[0][0]*opa.getX()+m2[0][1]*opa.getY();
        double y = m2[1][0]*opa.getX()+m2[1][1]*opa.getY();

        // r is measured in axis units, because x and y are coefficients of the axis vectors.
        double r = java.lang.Math.pow((x*x) + (y*y),0.5);

        double theta = 0;
        // Negative angles have a full turn added, so they are not negative.
        if(java.lang.Math.atan2(y,x) >= 0)
        {
            // Radians are converted to degrees.
            theta = 360.0*java.lang.Math.atan2(y,x)/(2*java.lang.Math.PI);
        }
        else
        {
            // For example, x=0 and y=-1 give an atan2 of -pi/2, so theta is 360*(1-0.25) = 270;
            // results lie in [0, 360).
            theta = 360.0*(1+java.lang.Math.atan2(y,x)/(2*java.lang.Math.PI));
        }

        CoordinateState _theO0pos = new CoordinateState();
        _theO0pos.itsX = r;
        _theO0pos.itsY = theta;
        // The output receives the values twice: once as a CoordinateState through changeState and
        // once directly through setCoordinate.
        _theO0.changeState(_theO0pos);
        _theO0.setCoordinate(r,theta);
    }
    public boolean isOk(State theNewState)
    {
        // The proposed values are not read: the result comes from the current axes and point and
        // is written over theNewState.
        CoorSys c0 = new CoorSys();
        CoorSys c1 = new CoorSys();
        CoorSys c2 = new CoorSys();
        CoorSys c3 = new CoorSys();
        _theI0.getOrigin(c0);
        _theI0.getP1(c1);
        _theI0.getP2(c2);
        _theI1.getXY(c3);

        MathVector oxa = new MathVector(c0,c1);
        MathVector oya = new MathVector(c0,c2);
        MathVector opa = new MathVector(c0,c3);
        double m1[][] = new double[2][2];
        double m2[][] = new double[2][2];
        m1[0][0] = oxa.getX();
        m1[0][1] = oxa.getY();
        m1[1][0] = oya.getX();
        m1[1][1] = oya.getY();

        double det = m1[0][0]*m1[1][1]-m1[1][0]*m1[0][1];

        m2[0][0] = m1[1][1]/det;
        m2[1][0] = -m1[0][1]/det;
        m2[0][1] = -m1[1][0]/det;
        m2[1][1] = m1[0][0]/det;

        double x = m2[0][0]*opa.getX()+m2[0][1]*opa.getY();
        double y = m2[1][0]*opa.getX()+m2[1][1]*opa.getY();

        double r = java.lang.Math.pow((x*x) + (y*y),0.5);

        double theta = 0;
        if(java.lang.Math.atan2(y,x) >= 0)
        {
            theta = 360.0*java.lang.Math.atan2(y,x)/(2*java.lang.Math.PI);
        }
        else
        {
            theta = 360.0*(1+java.lang.Math.atan2(y,x)/(2*java.lang.Math.PI));
        }

        // Prints theta and then r to standard output on every call.
        System.out.println(Double.toString(theta)+" "+Double.toString(r));
        ((CoordinateState)theNewState).itsX = r;
        ((CoordinateState)theNewState).itsY = theta;
        // Returns true for every proposed state.
        return true;
    }

    private KernelAxes _theI0;
    private KernelPoint _theI1;
    private KernelCoordinateXY _theO0;
}
