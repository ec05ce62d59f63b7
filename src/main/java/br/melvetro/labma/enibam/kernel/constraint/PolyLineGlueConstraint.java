/*
 * Glues a polyline to a list of kernel points. On each calculate it copies each input point's
 * coordinates, in list order, into the CoorSys objects from thePoly.getPointList(). It also resets
 * each dummy segment to join consecutive points, so segment i joins point i and point i+1.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelPolyLine;
import br.melvetro.labma.enibam.kernel.dummy.KernelDummySegment;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.Iterator;
import java.util.List;

public class PolyLineGlueConstraint extends AbstractConstraint
{
    /**
     * Constructor
     */
    public PolyLineGlueConstraint(List thePointList,KernelPolyLine thePoly)
    {
        super(thePointList.size(),1);
        _theInputArray = new KernelPoint[theNumberofPoints=thePointList.size()];
        Iterator _i = thePointList.iterator();
        theOutput[0] = thePoly;
        this.thePoly = thePoly;
        int _j = 0;
        Object _t;
        while(_i.hasNext())
        {
            _t = _i.next();
            // Inputs keep the list's iteration order, and an element that is not a KernelPoint
            // fails this cast.
            theInput[_j] = _theInputArray[_j] = (KernelPoint)_t;
            _j++;
        }
        calculate();
    }

    /**
     * Method: calculate
     */
    public void calculate()
    {
        int _n = 0;
        KernelDummySegment _s;
        boolean first = true;
        Iterator _i,_h;
        // The point list must hold at least theNumberofPoints entries and the segment list one
        // fewer, or next() throws NoSuchElementException. An empty input list skips the loop.
        actualPointSet = thePoly.getPointList();
        _i = actualPointSet.iterator();
        _h = thePoly.getSegmentList().iterator();
        while (_n < theNumberofPoints)
        {
            _theInputArray[_n].getXY(_p1);
            _p2 = (CoorSys)_i.next();
            // _p2 is an element of the polyline's point list, so the copy lands in that object
            // rather than in a local buffer.
            _p2.itsX = _p1.itsX;
            _p2.itsY = _p1.itsY;
            ++_n;
            // The first point has no predecessor, so no segment is taken. With points A, B and C,
            // the segments become A-B and B-C.
            if (first)
            {
                first = false;
            }
            else
            {
                _s = (KernelDummySegment)_h.next();
                _s.setP1P2(_old,_p2);
            }
            // _old keeps the values rather than a reference to _p2, so it holds the previous
            // endpoint for the next segment.
            _old.itsX = _p2.itsX;
            _old.itsY = _p2.itsY;
        }
    }

    /**
     * Method: isOk
     */
    public boolean isOk(State theNewState)
    {
        return false;
    }

    private CoorSys _p1 = new CoorSys();
    private CoorSys _p2;
    private CoorSys _old = new CoorSys();
    private List actualPointSet;
    private KernelPolyLine thePoly;
    private int theNumberofPoints;

    private KernelPoint _theInputArray[];
}
