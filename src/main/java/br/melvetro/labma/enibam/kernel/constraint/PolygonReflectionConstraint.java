/*
 * Builds the mirror image of a polygon across a line. The constructor records the polygon and line
 * as inputs 0 and 1 and the result as output 0, then calculates once. calculate reflects each
 * source vertex through Reflection into the scratch point P and gathers copies into a new vertex
 * list for the output polygon. It marks the output undefined, without changing its points, when
 * any input is undefined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.KernelPolygon;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Reflection;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.ArrayList;

/**
 * Classe que implementa a condição de que um polígono seja criado com base em outro polígono e uma
 * linha de reflexão.
 *  
 */
public class PolygonReflectionConstraint extends AbstractConstraint {

	private KernelPolygon thePolygon;
	private KernelPolygon theO;
	private KernelGenericLine theMirror;
	
	public PolygonReflectionConstraint( KernelPolygon pol,  KernelGenericLine mirror, KernelPolygon o1 ) {
		super(2,1);
		theInput[ 0 ] = pol;
		thePolygon = pol;
		theInput[ 1 ] = mirror;
		theMirror = mirror;
		theOutput[ 0 ] = o1;
		theO= o1;
		calculate();
	}

	public void calculate() {
		if ( isSomeInputUndefined() ) {
		    theOutput[ 0 ].setDefinedStatus( false );
			return;
		}
		  // The source vertices must be CoorSys objects in an ArrayList for these casts to
		  // succeed.
		  ArrayList pontos = (ArrayList)thePolygon.getPoints();
		  ArrayList lstPoints = new ArrayList(pontos.size());
		  
		  for(int i = 0; i < pontos.size(); i++){
			  P.itsX = ((CoorSys)pontos.get(i)).itsX;
			  P.itsY = ((CoorSys)pontos.get(i)).itsY;
			  // Reflection takes the line element itself rather than copied coordinates and leaves
			  // the reflected vertex in P.
			  Reflection.getPointReflection(P, theMirror);			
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
	 * This is the scratch vertex reused for every vertex on every call.
	 */
	private CoorSys P = new CoorSys();	
}
