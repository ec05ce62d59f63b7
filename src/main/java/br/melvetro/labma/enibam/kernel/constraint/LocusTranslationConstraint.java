/*
 * Keeps an output locus equal to an input locus shifted by a vector. The constructor gives the
 * output its own copies of the input points and has it build its segment list, then calls
 * calculate. Calculate overwrites those point objects in place and re-points the output's segments
 * at consecutive points. For a circle locus, points at odd indices are copied without translation.
 * Any undefined input marks the output undefined and leaves it unchanged.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircleLocus;
import br.melvetro.labma.enibam.kernel.KernelLocus;
import br.melvetro.labma.enibam.kernel.KernelVector;
import br.melvetro.labma.enibam.kernel.dummy.KernelDummySegment;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Translation;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.ArrayList;
import java.util.Iterator;

public class LocusTranslationConstraint
  extends AbstractConstraint
{
  private KernelLocus theLocus, theO;
  private KernelVector theVector;
  private ArrayList outputPoints;
  
  public LocusTranslationConstraint(KernelLocus l0, KernelVector v, KernelLocus o)
  {
    super(2,1);
    theInput[0] = theLocus = l0;
    theInput[1] = theVector = v;
    theOutput[0]=theO = o;

    if( l0 instanceof KernelCircleLocus )
      isCircleLocus = true;
    else
      isCircleLocus = false;

    outputPoints = new ArrayList(l0.getNumberOfPoints());

    // The output locus gets its own copies of the input points.
    ArrayList lda = (ArrayList) theLocus.getPointVector();
    for( int i=0 ; i<l0.getNumberOfPoints() ; i++ ){
      CoorSys  aux = (CoorSys) lda.get(i);
      outputPoints.add(new CoorSys(aux.itsX,aux.itsY));
    }
    
    theO.setPointVector(outputPoints);
    // Calculate iterates this segment list, so it must exist before the first calculate call.
    theO.makeSegmentVector();
    calculate();
  }
 
  public void calculate(){
    if( isSomeInputUndefined() ){
      theOutput[0].setDefinedStatus(false);
      return;
    }
		ArrayList lda = (ArrayList) theLocus.getPointVector();
		ArrayList segments;
		// Writes into the point objects the output holds rather than allocating new ones.
		outputPoints = (ArrayList)theO.getPointVector();
		segments = ( ArrayList) theO.getSegmentVector();
		CoorSys aux=new CoorSys(),
				lastPoint=new CoorSys();
		Iterator it=segments.iterator();
		KernelDummySegment seg;
		boolean first=true;
		int size=outputPoints.size();
		for(int i=0; i<size; i++){
				// Circle loci leave odd indices untranslated. Only even indices, and every index
				// of other loci, are moved by the vector.
				if( isCircleLocus && i%2==1 ){
						point.itsX=( (CoorSys) lda.get(i) ).itsX;
						point.itsY=( (CoorSys) lda.get(i) ).itsY;
						aux = (CoorSys) outputPoints.get(i);
						aux.itsX=point.itsX;
						aux.itsY=point.itsY;
				} else {
						point.itsX=( (CoorSys) lda.get(i) ).itsX;
						point.itsY=( (CoorSys) lda.get(i) ).itsY;
						Translation.getPointTranslated(theVector,point);
						aux = (CoorSys) outputPoints.get(i);
						aux.itsX=point.itsX;
						aux.itsY=point.itsY;
				}
				// Segment k is set from point k to point k+1. With n points, n-1 segments are
				// consumed, and it.next() throws if the list is shorter.
				if( first ){
						first=false;
				} else {
						seg=((KernelDummySegment)it.next());
						seg.setP1P2(lastPoint,aux);
				}
				lastPoint.itsX=aux.itsX;
				lastPoint.itsY=aux.itsY;
		}
    theOutput[0].setDefinedStatus(true);
  } // end calculate

  public boolean isOk(State s) {
    return false;
  }

  /**
   * Scratch point reused on each pass of the loop and overwritten every time.
   */
  private CoorSys point = new CoorSys();
  
  private boolean isCircleLocus;
}
