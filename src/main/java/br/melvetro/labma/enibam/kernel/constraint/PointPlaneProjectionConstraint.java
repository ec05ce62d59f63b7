/*
 * Projects a point from one plane to another, each plane given by four points, through
 * PlaneProjection. On each calculate the nine kernel inputs are copied into CoorSys buffers and
 * passed to getPointProjected, which writes into _theImage. The image is undefined whenever any
 * input is undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.PlaneProjection;
import br.melvetro.labma.enibam.kernel.state.State;

public class PointPlaneProjectionConstraint extends AbstractConstraint
{
    public PointPlaneProjectionConstraint(KernelPoint plane1p1,KernelPoint plane1p2,KernelPoint plane1p3,
                                          KernelPoint plane1p4,KernelPoint plane2p1,KernelPoint plane2p2,
                                          KernelPoint plane2p3,KernelPoint plane2p4,KernelPoint theSubject,
                                          KernelPoint theImage)
    {
        // Input slots 0 to 3 hold the first plane, 4 to 7 the second, and 8 the subject.
        super(9,1);
        theInput[0] = plane1[0] = plane1p1;
        theInput[1] = plane1[1] = plane1p2;
        theInput[2] = plane1[2] = plane1p3;
        theInput[3] = plane1[3] = plane1p4;
        theInput[4] = plane2[0] = plane2p1;
        theInput[5] = plane2[1] = plane2p2;
        theInput[6] = plane2[2] = plane2p3;
        theInput[7] = plane2[3] = plane2p4;
        theInput[8] = theSubject;
        theOutput[0] = theImage;
        this.theImage = theImage;
        this.theSubject = theSubject;
        // These buffers must exist before the calculate call at the end of the constructor,
        // because calculate writes into them.
        for(int i=0;i<4;i++)
        {
            _plane1[i] = new CoorSys();
            _plane2[i] = new CoorSys();
        }
        calculate();
    }

      public void calculate()
      {
          if( isSomeInputUndefined() )
          {
              theImage.setDefinedStatus(false);
              return;
          }
          // The image is marked defined before the projection, and nothing below clears that flag.
          theImage.setDefinedStatus(true);
          for(int i=0;i<4;i++)
          {
              plane1[i].getXY(_plane1[i]);
              plane2[i].getXY(_plane2[i]);
          }
          theSubject.getXY(_theSubject);
          // The result lands in _theImage, and setXY then moves it into the output point.
          PlaneProjection.getPointProjected(_plane1[0],_plane1[1],_plane1[2],_plane1[3],
                 _plane2[0],_plane2[1],_plane2[2],_plane2[3],_theSubject,_theImage);
          theImage.setXY(_theImage);
      }
      
      public boolean isOk(State theNewState)
      {
          // Returns false for every proposed state.
          return false;
      }

    private CoorSys _plane1[] = new CoorSys[4];
    private CoorSys _plane2[] = new CoorSys[4];
    private CoorSys _theImage = new CoorSys();
    private CoorSys _theSubject = new CoorSys();
    private KernelPoint theImage;
    private KernelPoint theSubject;
    private KernelPoint plane1[] = new KernelPoint[4];
    private KernelPoint plane2[] = new KernelPoint[4];
}
