package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircleLocus;
import br.melvetro.labma.enibam.kernel.KernelLocus;
import br.melvetro.labma.enibam.kernel.dummy.KernelDummySegment;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the output locus equal to the image of the input locus under a point map, as
 * LocusRotationConstraint and LocusTranslationConstraint do. The output gets its own copies of
 * the input points once; calculate maps them point by point and relinks the segments. In a
 * circle locus the odd entries hold the radius (in itsX) and go through mapRadius instead.
 */
abstract class AbstractLocusMapConstraint extends AbstractConstraint
{
  protected KernelLocus theLocus, theO;
  private boolean isCircleLocus;

  protected AbstractLocusMapConstraint(int inputNumber, KernelLocus l0, KernelLocus o)
  {
    super(inputNumber,1);
    theLocus = l0;
    theOutput[0] = theO = o;
    isCircleLocus = l0 instanceof KernelCircleLocus;
    List lda = theLocus.getPointVector();
    ArrayList outputPoints = new ArrayList(l0.getNumberOfPoints());
    for( int i=0 ; i<l0.getNumberOfPoints() ; i++ ){
      CoorSys aux = (CoorSys) lda.get(i);
      outputPoints.add(new CoorSys(aux.itsX,aux.itsY));
    }
    theO.setPointVector(outputPoints);
    theO.makeSegmentVector();
  }

  /** Reads the inputs of the map before the points are mapped. */
  protected abstract void prepare();

  /** Maps one point in place. */
  protected abstract void mapPoint(CoorSys point);

  /** Maps a circle-locus radius entry in place; an isometry keeps it. */
  protected void mapRadius(CoorSys radius)
  {
  }

  public void calculate()
  {
    if( isSomeInputUndefined() ){
      theOutput[0].setDefinedStatus(false);
      return;
    }
    prepare();
    List lda = theLocus.getPointVector();
    List outputPoints = theO.getPointVector();
    Iterator it = theO.getSegmentVector().iterator();
    int size = outputPoints.size();
    for( int i=0; i<size; i++ ){
      CoorSys aux = (CoorSys) outputPoints.get(i);
      point.itsX = ( (CoorSys) lda.get(i) ).itsX;
      point.itsY = ( (CoorSys) lda.get(i) ).itsY;
      if( isCircleLocus && i%2==1 )
        mapRadius(point);
      else
        mapPoint(point);
      aux.itsX = point.itsX;
      aux.itsY = point.itsY;
      // Segment k joins output points k and k+1.
      if( i>0 && it.hasNext() )
        ((KernelDummySegment) it.next()).setP1P2(lastPoint,aux);
      lastPoint.itsX = aux.itsX;
      lastPoint.itsY = aux.itsY;
    }
    theOutput[0].setDefinedStatus(true);
  }

  public boolean isOk(State s)
  {
    return false;
  }

  private CoorSys point = new CoorSys(), lastPoint = new CoorSys();
}
