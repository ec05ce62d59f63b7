/*
 * Builds the image of a polygon under a dilation about a center point by a ratio. calculate copies
 * each source vertex into the scratch point P and lets Dilation.getPointDilation move it. It
 * collects the moved vertices in a new list and sets that list on the output polygon. If any input
 * is undefined, the output is only marked undefined and its points are left as they were.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelPolygon;
import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Dilation;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.ArrayList;

/**
 * Classe que implementa a condição de que um polígono seja criado com base em outro polígono e uma
 * taxa de dilação.
 *  
 */
public class PolygonDilationConstraint extends AbstractConstraint {

	private KernelPolygon thePolygon;
	private KernelPolygon theO;
	private KernelPoint theCenter;
	private KernelRatio theRatio;
	
	public PolygonDilationConstraint( KernelPoint center,KernelPolygon pol,KernelRatio ratio,  KernelPolygon o1 ) {
		super(3,1);
		// The inputs are stored as polygon, center, ratio, which is not the order of the
		// constructor parameters.
		theInput[ 0 ] = pol;
		thePolygon = pol;
		theInput[ 1 ] = center;
		theCenter = center;
		theInput[ 2 ] = ratio;
		theRatio = ratio;		
		theOutput[ 0 ] = o1;
		theO= o1;
		calculate();
	}

	public void calculate() {
		if ( isSomeInputUndefined() ) {
			theOutput[ 0 ].setDefinedStatus( false );
			return;
		}
		   ArrayList pontos = (ArrayList)thePolygon.getPoints();
			ArrayList lstPoints = new ArrayList(pontos.size());
			
			for(int i = 0; i < pontos.size(); i++){
				P.itsX = ((CoorSys)pontos.get(i)).itsX;
				P.itsY = ((CoorSys)pontos.get(i)).itsY;
				theCenter.getXY(_center);
				Dilation.getPointDilation(
						_center, 
						theRatio, 
						P);			
				// Dilation writes the moved vertex back into P, so a copy is stored; adding P
				// itself would make every list entry the same object.
				lstPoints.add( new CoorSys(
						P.itsX, 
						P.itsY));
			}
			theO.setPoints(lstPoints);
		
		theOutput[0].setDefinedStatus( true );
	} // calculate()
	
	public boolean isOk( State st ) {
	    return false;
	}

	/**
	 * These scratch buffers are reused by every call: P holds the vertex being mapped and _center
	 * holds the center's coordinates.
	 */
	private CoorSys P = new CoorSys();	
	private CoorSys _center = new CoorSys();
}
