package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelArc;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.PointState;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Keeps a point on an arc. Its place is the fraction k of the arc from the start point (0 at
 * the start, 1 at the end), turned the way NArcDivisionConstraint turns (by -k*arcAngle); a point
 * dragged off the arc goes to the nearer end.
 */
public class PointInArcConstraint extends AbstractConstraint
{
  public PointInArcConstraint(KernelArc theI0, KernelPoint theI1)
  {
    super(2,1);
    theInput[0] = _theArc = theI0;
    theOutput[0] = theInput[1] = _thePoint = theI1;
    _thePoint.getXY(_p);
    itsK = getK(_p);
    calculate();
  }

  public void calculate()
  {
    if (!_theArc.getDefinedStatus())
    {
      _thePoint.setDefinedStatus(false);
      return;
    }
    _thePoint.setDefinedStatus(true);
    getPosition(itsK, _p);
    _thePoint.setXY(_p);
  }

  public boolean isOk(State theNewState)
  {
    PointState _o = (PointState)theNewState;
    if (!_theArc.getDefinedStatus())
    {
      _thePoint.setDefinedStatus(false);
      return false;
    }
    _p.itsX = _o.itsX;
    _p.itsY = _o.itsY;
    itsK = getK(_p);
    getPosition(itsK, _p);
    _o.itsX = _p.itsX;
    _o.itsY = _p.itsY;
    return true;
  }

  /**
   * The fraction of the arc at which P lies (by its angle about the centre), or the nearer end
   * (0 or 1) when P's angle falls outside the arc.
   */
  private double getK(CoorSys P)
  {
    _theArc.get3Points(_start, _second, _end);
    double _cx = _theArc.getCenterX();
    double _cy = _theArc.getCenterY();
    double _sweep = -_theArc.getArcAngle();
    if (_sweep == 0)
      return 0;
    double _phi = Math.atan2(P.itsY-_cy, P.itsX-_cx) - Math.atan2(_start.itsY-_cy, _start.itsX-_cx);
    // phi is brought to the turning side of the arc: [0, 2pi) or (-2pi, 0].
    if (_sweep > 0)
    {
      while (_phi < 0) _phi += 2*Math.PI;
      while (_phi >= 2*Math.PI) _phi -= 2*Math.PI;
    }
    else
    {
      while (_phi > 0) _phi -= 2*Math.PI;
      while (_phi <= -2*Math.PI) _phi += 2*Math.PI;
    }
    double _k = _phi/_sweep;
    if (_k <= 1)
      return _k;
    double _ds = (P.itsX-_start.itsX)*(P.itsX-_start.itsX)+(P.itsY-_start.itsY)*(P.itsY-_start.itsY);
    double _de = (P.itsX-_end.itsX)*(P.itsX-_end.itsX)+(P.itsY-_end.itsY)*(P.itsY-_end.itsY);
    return _ds < _de ? 0 : 1;
  }

  private void getPosition(double k, CoorSys result)
  {
    _theArc.get3Points(_start, _second, _end);
    double _cx = _theArc.getCenterX();
    double _cy = _theArc.getCenterY();
    double _a = -_theArc.getArcAngle()*k;
    double _vx = _start.itsX-_cx;
    double _vy = _start.itsY-_cy;
    result.itsX = _cx+_vx*Math.cos(_a)-_vy*Math.sin(_a);
    result.itsY = _cy+_vy*Math.cos(_a)+_vx*Math.sin(_a);
  }

  private double itsK;
  private KernelArc _theArc;
  private KernelPoint _thePoint;
  private CoorSys _p = new CoorSys(), _start = new CoorSys(), _second = new CoorSys(), _end = new CoorSys();
}
