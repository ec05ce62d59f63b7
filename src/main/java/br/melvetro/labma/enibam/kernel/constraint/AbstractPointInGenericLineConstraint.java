package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Projection;
import br.melvetro.labma.enibam.kernel.state.PointState;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Keeps a point on a generic line by storing its position as the parameter k between the line's
 * two defining points.
 */
public abstract class AbstractPointInGenericLineConstraint extends AbstractConstraint {

    public AbstractPointInGenericLineConstraint(KernelGenericLine r, KernelPoint p) {
        super(2, 1);

        KernelElement[] theInput = super.theInput;
        KernelElement[] theOutput = super.theOutput;

        // The point is both input and output. isOk moves it, and calculate re-derives it from k.
        _thePoint = p;
        theOutput[0] = p;
        theInput[0] = p;

        theInput[1] = _theGline = r;

        // k is taken from where the point stands at creation, and calculate() then places the
        // point using that k.
        _thePoint.getXY(_p);
        itsK = getCurrentK(_p);

        calculate();
    }

    public void calculate() {
        if (!_theGline.getDefinedStatus()) {
            super.theOutput[0].setDefinedStatus(false);
            return;
        }
        super.theOutput[0].setDefinedStatus(true);
        // _X is the shared scratch _p1. If the line does not contain it, correct() adjusts it
        // before the point is moved.
        CoorSys _X = getCurrentPosition(itsK);
        if (!_theGline.contains(_X))
            correct(_X);
        _thePoint.setXY(_X);
    }

    /**
     * Projects a proposed state onto the line, records its new k and writes the result back into
     * the state. If the line is undefined, the point becomes undefined and the state is left
     * unchanged.
     */
    public boolean isOk(State s) {
        PointState st = (PointState) s;
        _p.itsX = st.itsX;
        _p.itsY = st.itsY;
        _p.itsDefinedStatus = st.itsDefinedStatus;
        if (!_theGline.getDefinedStatus()) {
            _thePoint.setDefinedStatus(false);
            return false;
        }
        _thePoint.setDefinedStatus(true);
        Projection.getProjection(_p, _theGline);
        if (!_theGline.contains(_p))
            correct(_p);
        // k is recomputed after correction, so later calculate() calls keep the point where it was
        // left.
        itsK = getCurrentK(_p);
        st.itsX = _p.itsX;
        st.itsY = _p.itsY;
        st.itsDefinedStatus = _p.itsDefinedStatus;
        return true;
    }

    protected abstract void correct(CoorSys point);

    /**
     * Overwrites _p1 and _p2. Example: P1=(0,0), P2=(4,2), P=(2,1) gives qy=2 and k=0.5. A
     * horizontal line P1=(1,3), P2=(5,3) with P=(2,3) gives k=0.25.
     */
    protected double getCurrentK(CoorSys P) {
        _theGline.getP1P2(_p1, _p2);
        double x = P.itsX;
        double y = P.itsY;
        double x1 = _p1.itsX;
        double y1 = _p1.itsY;
        double x2 = _p2.itsX;
        double y2 = _p2.itsY;

        // k solves x = x1 + k (x2 - x1) and y = y1 + k (y2 - y1):
        // k = (y - y1) / (y2 - y1)
        // If y2 == y1 then
        // k = (x - x1) / (x2 - x1)
        // If also x2 == x1 then the line is a point and k is 0.5

        double qx = x2 - x1; // delta of x
        double qy = y2 - y1; // delta of y

        if (Math.abs(qx) <= TOLERANCE && Math.abs(qy) <= TOLERANCE)
            // the line is a point.
            return 0.5;
        if (Math.abs(qy) <= TOLERANCE)
            return (x - x1) / qx; // condition qx != 0;
        return (y - y1) / qy; // condition qy != 0
    }

    /**
     * Returns the shared _p1, which the next call to this method or to getCurrentK overwrites.
     * k=0.5 gives the midpoint.
     */
    protected CoorSys getCurrentPosition(double k) {
        _theGline.getP1P2(_p1, _p2);
        _p1.itsX = (1 - k) * _p1.itsX + k * _p2.itsX;
        _p1.itsY = (1 - k) * _p1.itsY + k * _p2.itsY;
        return _p1;
    }

    // Temporary data of this class
    private CoorSys _p = new CoorSys();

    // Local temporary data
    protected CoorSys _p1 = new CoorSys(), _p2 = new CoorSys();

    // The position of the point depends on the two defining points of
    // the line and k: P = (1-k)*P1 + k*P2
    protected double itsK;

    private KernelPoint _thePoint;

    private KernelGenericLine _theGline;

    private static double TOLERANCE = 1.e-6;
}
