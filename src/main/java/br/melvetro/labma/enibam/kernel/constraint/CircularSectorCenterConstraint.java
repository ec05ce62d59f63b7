/*
 * Keeps a point at the center of a circular sector by reading the sector's center coordinates on
 * each calculation.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircularSector;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.state.State;

public class CircularSectorCenterConstraint extends AbstractConstraint {

	private KernelCircularSector _theI0;
	private KernelPoint _theO0;
	
	public CircularSectorCenterConstraint(KernelCircularSector c1, KernelPoint o1){
		super(1,1);
		theInput[0]=_theI0=c1;
		theOutput[0]=_theO0=o1;

		calculate();
	}

	public void calculate(){
		if(isSomeInputUndefined()) {
			_theO0.setDefinedStatus(false);
			return;
		}
		// The point is marked defined before its coordinates are written, and both steps run only
		// once the sector input is defined.
		_theO0.setDefinedStatus(true);

		double cx = _theI0.getCenterX();
		double cy = _theI0.getCenterY();
		_theO0.setXY(cx,cy);
	}

	public boolean isOk(State P) {
		return false;
	}

}
