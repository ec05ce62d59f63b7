package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.state.PointState;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Keeps a point on a circle. The point is both input 1 and the only output; it keeps its angle
 * about the centre when the circle changes, and isOk projects a dragged point onto the circle.
 */
public class PointInCircleConstraint extends AbstractConstraint
{
  public PointInCircleConstraint(KernelCircle theI0, KernelPoint theI1)
  {
    super(2,1);
    theInput[0] = _theCircle = theI0;
    theOutput[0] = theInput[1] = _thePoint = theI1;
    itsAngle = Math.atan2(_thePoint.getY()-_theCircle.getCenterY(), _thePoint.getX()-_theCircle.getCenterX());
    calculate();
  }

  public void calculate()
  {
    if (!_theCircle.getDefinedStatus())
    {
      _thePoint.setDefinedStatus(false);
      return;
    }
    _thePoint.setDefinedStatus(true);
    double _r = _theCircle.getRadius();
    _thePoint.setXY(_theCircle.getCenterX()+_r*Math.cos(itsAngle),
                    _theCircle.getCenterY()+_r*Math.sin(itsAngle));
  }

  public boolean isOk(State theNewState)
  {
    PointState _o = (PointState)theNewState;
    if (!_theCircle.getDefinedStatus())
    {
      _thePoint.setDefinedStatus(false);
      return false;
    }
    double _xCenter = _theCircle.getCenterX();
    double _yCenter = _theCircle.getCenterY();
    double _r = _theCircle.getRadius();
    // A drag onto the centre gives no direction, so the point keeps its angle.
    if (_o.itsX != _xCenter || _o.itsY != _yCenter)
      itsAngle = Math.atan2(_o.itsY-_yCenter, _o.itsX-_xCenter);
    _o.itsX = _xCenter+_r*Math.cos(itsAngle);
    _o.itsY = _yCenter+_r*Math.sin(itsAngle);
    return true;
  }

  private double itsAngle;
  private KernelCircle _theCircle;
  private KernelPoint _thePoint;
}
