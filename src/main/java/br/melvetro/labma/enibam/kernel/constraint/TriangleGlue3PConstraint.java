/*
 * Keeps a triangle glued to three kernel points. calculate copies the points' coordinates into
 * reused buffers and sets them as the triangle's vertices. It marks the triangle defined only when
 * every input is defined and no two vertices share both coordinates. The constructor registers the
 * points as inputs and the triangle as the single output, then calls calculate once so the
 * triangle is valid from creation. isOk always answers false.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelTriangle;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

/* This class implement the 3 Point Constraint for the triangle */
public class TriangleGlue3PConstraint extends AbstractConstraint
{
	/* Constructor of the 3 point constraint for the triangle class*/
  public TriangleGlue3PConstraint (KernelPoint P1, KernelPoint P2, KernelPoint P3, KernelTriangle theTriangle)
  {
    super (3,1);

    this.theP1 = (KernelPoint) (theInput[0] = P1);
    this.theP2 = (KernelPoint) (theInput[1] = P2);
    this.theP3 = (KernelPoint) (theInput[2] = P3);
    this.theTriangle = (KernelTriangle) (theOutput[0] = theTriangle);

    // Runs last because calculate reads the fields assigned just above.
    calculate();
  }

  public void calculate()
  {
    if (isSomeInputUndefined())
    {
      theTriangle.setDefinedStatus(false);
      return;
    }

    theP1.getXY(_p1);
    theP2.getXY(_p2);
    theP3.getXY(_p3);

    // coincident vertices leave the triangle undefined
    if ((_p1.itsX==_p2.itsX && _p1.itsY==_p2.itsY) || (_p1.itsX==_p3.itsX && _p1.itsY==_p3.itsY)
     || (_p2.itsX==_p3.itsX && _p2.itsY==_p3.itsY))
    {
      // Only exact equality is tested, so nearly equal or distinct collinear vertices still give a
      // defined triangle.
      theTriangle.setDefinedStatus(false);
      return;
    }

    theTriangle.setP1P2P3(_p1, _p2, _p3);
    theOutput[0].setDefinedStatus (true);
  }

  /* Not supported by this constraint; always returns false. */
  public boolean isOk (State P)
  {
    return false;
  }

  private CoorSys _p1 = new CoorSys ();
  private CoorSys _p2 = new CoorSys ();
  private CoorSys _p3 = new CoorSys ();

  private KernelPoint theP1;
  private KernelPoint theP2;
  private KernelPoint theP3;
  private KernelTriangle theTriangle;
}
