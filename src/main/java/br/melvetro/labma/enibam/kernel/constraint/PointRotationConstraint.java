/*
 * Rotates a point about a centre point by a KernelAngle through Rotation and stores the result in
 * the output point. The output is undefined whenever any of the three inputs is undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelAngle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Rotation;
import br.melvetro.labma.enibam.kernel.state.State;

public class PointRotationConstraint extends AbstractConstraint
{
    public PointRotationConstraint(KernelPoint theCenter,KernelPoint thePoint,KernelAngle theAngle,KernelPoint theO)
    {
        super(3,1);
        // Input slots run point, centre, angle, which differs from the constructor's parameter
        // order of centre, point, angle.
        theInput[0] = thePoint;
        theInput[1] = theCenter;
        theInput[2] = theAngle;
        theOutput[0] = theO;
        this.thePoint = thePoint;
        this.theCenter = theCenter;
        this.theAngle = theAngle;
        this.theO = theO;
        calculate();
    }

      public void calculate()
      {
          if( isSomeInputUndefined() ) {
              theOutput[0].setDefinedStatus(false);
              return;
          }
          theCenter.getXY(_Center);
          thePoint.getXY(P);
          // P is rotated in place and then copied into the output.
          Rotation.getPointRotation(_Center,theAngle,P);
          theO.setXY(P);
          theOutput[0].setDefinedStatus(true);
      }
      
      public boolean isOk(State theNewState)
      {
          // Returns false for every proposed state.
          return false;
      }

    private CoorSys _Center = new CoorSys();
    private CoorSys P = new CoorSys();
    private KernelPoint thePoint;
    private KernelPoint theCenter;
    private KernelPoint theO;
    private KernelAngle theAngle;
}
