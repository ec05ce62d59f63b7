/*
 * Expresses a point's position in the frame of an axes object and stores the pair in a coordinate
 * output. The pair satisfies point = origin + newx*(P1-origin) + newy*(P2-origin). calculate reads
 * the origin and both reference points into reused buffers on every call.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelAxes;
import br.melvetro.labma.enibam.kernel.KernelCoordinate;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class CoordinateGlueConstraint
extends AbstractConstraint
{
 public CoordinateGlueConstraint(KernelPoint P,KernelAxes axes,KernelCoordinate coor)
    {
      super(2,1);
     theInput[0]=thePoint=P;
      theInput[1]=theAxes=axes;
      theOutput[0]=_theCoor=coor;
      calculate();
    }
    public void calculate()
    {
       if (isSomeInputUndefined())
       {
          theOutput[0].setDefinedStatus(false);
             return;
       }
       theOutput[0].setDefinedStatus(true);
       theAxes.getOrigin(_origin);
       theAxes.getP1(_p1);
       theAxes.getP2(_p2);
       double x0=_origin.itsX;
       double y0=_origin.itsY;
       double x1=_p1.itsX;
       double y1=_p1.itsY;
       double x2=_p2.itsX;
       double y2=_p2.itsY;
       double x=thePoint.getX();
       double y=thePoint.getY();
       // coordinates of the point in the frame of the axes (Cramer's rule)
       double denominador=x1*y2-x1*y0-x0*y2-x2*y1+x2*y0+x0*y1;
       double newx=(-1d*(-y2+y0)*(x-x0)+(-x2+x0)*(y-y0))/denominador;
       double newy=((-y1+y0)*(x-x0)-(-x1+x0)*(y-y0))/denominador;
       _theCoor.setCoordinate(newx,newy);
    }
    public boolean isOk(State state)
    {
        return false;
    }
    private KernelPoint thePoint;
    private KernelAxes theAxes;
    private KernelCoordinate _theCoor;
    private CoorSys _origin=new CoorSys();
    private CoorSys _p1=new CoorSys();
    private CoorSys _p2=new CoorSys();

}
