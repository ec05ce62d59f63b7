package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelLocus;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.PointState;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.List;

/**
 * Keeps a point on a locus, taken as the polyline through its points. The place is kept as the
 * index of a piece and the fraction along it, so the point follows the locus when it is rebuilt;
 * isOk puts a dragged point at the nearest place of the polyline.
 */
public class PointInLocusConstraint extends AbstractConstraint
{
  public PointInLocusConstraint(KernelLocus theI0, KernelPoint theI1)
  {
    super(2,1);
    theInput[0] = _theLocus = theI0;
    theOutput[0] = theInput[1] = _thePoint = theI1;
    _thePoint.getXY(_p);
    project(_p);
    calculate();
  }

  public void calculate()
  {
    List _points = _theLocus.getPointVector();
    if (!_theLocus.getDefinedStatus() || _points == null || _points.isEmpty())
    {
      _thePoint.setDefinedStatus(false);
      return;
    }
    _thePoint.setDefinedStatus(true);
    int _i = Math.min(itsIndex, _points.size()-1);
    CoorSys _a = (CoorSys) _points.get(_i);
    CoorSys _b = (CoorSys) _points.get(Math.min(_i+1, _points.size()-1));
    _thePoint.setXY(_a.itsX+itsT*(_b.itsX-_a.itsX), _a.itsY+itsT*(_b.itsY-_a.itsY));
  }

  public boolean isOk(State theNewState)
  {
    PointState _o = (PointState)theNewState;
    List _points = _theLocus.getPointVector();
    if (!_theLocus.getDefinedStatus() || _points == null || _points.isEmpty())
    {
      _thePoint.setDefinedStatus(false);
      return false;
    }
    _p.itsX = _o.itsX;
    _p.itsY = _o.itsY;
    project(_p);
    _o.itsX = _p.itsX;
    _o.itsY = _p.itsY;
    return true;
  }

  /**
   * Moves P to the nearest place of the polyline and records that place.
   */
  private void project(CoorSys P)
  {
    List _points = _theLocus.getPointVector();
    if (_points == null || _points.isEmpty())
      return;
    double _best = Double.MAX_VALUE;
    double _bx = P.itsX, _by = P.itsY;
    int _n = _points.size();
    for (int _i = 0; _i < Math.max(1, _n-1); _i++)
    {
      CoorSys _a = (CoorSys) _points.get(_i);
      CoorSys _b = (CoorSys) _points.get(Math.min(_i+1, _n-1));
      double _dx = _b.itsX-_a.itsX, _dy = _b.itsY-_a.itsY;
      double _len2 = _dx*_dx+_dy*_dy;
      double _t = _len2 == 0 ? 0 : ((P.itsX-_a.itsX)*_dx+(P.itsY-_a.itsY)*_dy)/_len2;
      _t = Math.max(0, Math.min(1, _t));
      double _x = _a.itsX+_t*_dx, _y = _a.itsY+_t*_dy;
      double _d = (P.itsX-_x)*(P.itsX-_x)+(P.itsY-_y)*(P.itsY-_y);
      if (_d < _best)
      {
        _best = _d;
        itsIndex = _i;
        itsT = _t;
        _bx = _x;
        _by = _y;
      }
    }
    P.itsX = _bx;
    P.itsY = _by;
  }

  private int itsIndex;
  private double itsT;
  private KernelLocus _theLocus;
  private KernelPoint _thePoint;
  private CoorSys _p = new CoorSys();
}
