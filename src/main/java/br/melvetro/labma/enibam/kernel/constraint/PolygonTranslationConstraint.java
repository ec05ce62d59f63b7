/*
 * Builds the image of a polygon shifted by a vector. The polygon and vector are inputs 0 and 1 and
 * the shifted polygon is output 0; the constructor runs calculate once. Each source vertex is
 * copied into P and translated there by Translation. A copy of the result is added to a new list,
 * which becomes the output polygon's points.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelPolygon;
import br.melvetro.labma.enibam.kernel.KernelVector;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Translation;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.ArrayList;

/**
 * Classe que implementa a condição de que um polígono seja criado com base em outro polígono e um
 * vetor de translação.
 *  
 */
public class PolygonTranslationConstraint extends AbstractConstraint {

	private KernelPolygon thePolygon;
	private KernelPolygon theO;
	private KernelVector theVector;
	
	public PolygonTranslationConstraint( KernelPolygon pol,  KernelVector vec, KernelPolygon o1 ) {
		super(2,1);
		theInput[ 0 ] = pol;
		thePolygon = pol;
		theInput[ 1 ] = vec;
		theVector = vec;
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
			// Translation reads the vector element directly and leaves the shifted vertex in P.
			Translation.getPointTranslated(
					theVector, 
					P);			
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
	 * This is the scratch vertex reused for each vertex on each call.
	 */
	private CoorSys P = new CoorSys();	
}
