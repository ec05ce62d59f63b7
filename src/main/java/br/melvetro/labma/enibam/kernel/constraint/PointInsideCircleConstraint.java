/*
 * Keeps a point inside a circle. isOk takes a proposed point state, pulls it onto the rim when it
 * is on or outside the circle, and records its offset from the centre. calculate later rescales
 * that offset when the radius changes, so the point keeps its relative place. itsRelativePosition
 * and itsOldRadius are the state shared between the two methods.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.state.PointState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.util.MathVector;

public class PointInsideCircleConstraint extends AbstractConstraint
{
  /**
   * Constructor
   */
  public PointInsideCircleConstraint(KernelCircle theI0,KernelPoint theI1)
  {
    super(2,1);
    theInput[0] = _theI0 = theI0;
    // The point is both the second input and the only output.
    theOutput[0] = theInput[1] = _theI1 = _theO0 = theI1;
    // itsOldRadius is set before calculate runs, since calculate divides by it.
    itsOldRadius = _theI0.getRadius();
    calculate();
  }

  /**
   * Method: calculate
   */
  public void calculate()
  {
    // An undefined circle makes the point undefined.
    if (!_theI0.getDefinedStatus())
    {
      _theO0.setDefinedStatus(false);
      return;
    }
    _theO0.setDefinedStatus(true);
    double _fRadius = _theI0.getRadius();
    double _xCenter = _theI0.getCenterX();
    double _yCenter = _theI0.getCenterY();
    // Scaling by new over old radius keeps the point proportional: an offset of (1,0) becomes
    // (2,0) when the radius grows from 2 to 4.
    itsRelativePosition.productByNumber(_fRadius/itsOldRadius);
    itsOldRadius = _fRadius;
    _theO0.setXY(_xCenter+itsRelativePosition.getX(),
                 _yCenter+itsRelativePosition.getY());
  }

  /**
   * Method: isOk
   */
  public boolean isOk(State theNewState)
  {
    PointState _o = (PointState)theNewState;
    if (!_theI1.getDefinedStatus())
    {
      _theO0.setDefinedStatus(false);
      return false;
    }
    double _fRadius = _theI0.getRadius();
    double _xCenter = _theI0.getCenterX();
    double _yCenter = _theI0.getCenterY();
    double _x = _o.itsX;
    double _y = _o.itsY;
    double _v1,_v2,_mod;
    _mod = Math.sqrt((_x-_xCenter)*(_x-_xCenter) + (_y-_yCenter)*(_y-_yCenter));
    // A point strictly inside the circle is accepted unchanged.
    if (_mod < _fRadius)
    {
      itsRelativePosition.setXY(_x-_xCenter,_y-_yCenter);
      itsOldRadius = _fRadius;
      return true;
    }
    // Otherwise the offset is scaled to the radius length: with centre (0,0), radius 5 and
    // proposal (6,8), mod is 10 and the point lands at (3,4).
    _v1 = (_x-_xCenter)*(_fRadius/_mod);
    _v2 = (_y-_yCenter)*(_fRadius/_mod);
    _o.itsX = _xCenter+_v1;
    _o.itsY = _yCenter+_v2;
    itsRelativePosition.setXY(_v1,_v2);
    itsOldRadius = _fRadius;
    return true;
  }

  private MathVector itsRelativePosition = new MathVector();
  private double itsOldRadius;
  private KernelCircle _theI0;
  private KernelPoint _theI1;
  private KernelPoint _theO0;
}
