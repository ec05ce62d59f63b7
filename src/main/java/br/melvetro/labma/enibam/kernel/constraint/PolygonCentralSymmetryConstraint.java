/*
 * Builds the point-symmetric image of a polygon about a mirror point. The constructor registers
 * the source polygon and the point as inputs 0 and 1 and the result polygon as output 0. It then
 * runs calculate once so the output is filled at once. calculate passes each source vertex through
 * CentralSymmetry and replaces the output polygon's vertex list with the mapped vertices.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelPolygon;
import br.melvetro.labma.enibam.kernel.operations.CentralSymmetry;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.ArrayList;

/**
 * Classe que implementa a condição de que um polígono seja criado com base em outro polígono central
 * simetrico.
 *  
 */
public class PolygonCentralSymmetryConstraint extends AbstractConstraint {

	private KernelPolygon thePolygon;
	private KernelPolygon theO;
	private KernelPoint theMirror;
	
	public PolygonCentralSymmetryConstraint( KernelPolygon pol,  KernelPoint mirror, KernelPolygon o1 ) {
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
		   // getPoints is cast to ArrayList and each element to CoorSys, so the source polygon
		   // must return a list of that kind.
		   ArrayList pontos = (ArrayList)thePolygon.getPoints();
			ArrayList lstPoints = new ArrayList(pontos.size());
			
			for(int i = 0; i < pontos.size(); i++){
				P.itsX = ((CoorSys)pontos.get(i)).itsX;
				P.itsY = ((CoorSys)pontos.get(i)).itsY;
				// The mirror's coordinates are read into the reusable _mirror buffer before each
				// vertex is mapped.
				theMirror.getXY(_mirror);
				CentralSymmetry.getPointCentralSymmetry(
						P, 
						_mirror);			
				// CentralSymmetry leaves the mapped vertex in P, and P is overwritten on the next
				// pass, so its coordinates are copied into a new CoorSys for each vertex.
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

	private CoorSys P = new CoorSys();		
private CoorSys _mirror  = new CoorSys();
}
