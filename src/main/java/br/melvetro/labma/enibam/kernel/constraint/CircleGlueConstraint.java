/*
 * Keeps a circle defined by a center point and a point on its orbit, and exposes the MID of each
 * input point.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class CircleGlueConstraint extends AbstractConstraint {

	private KernelPoint _theI0, _theI1;
	private KernelCircle _theO0;

	public CircleGlueConstraint(KernelPoint center, KernelPoint orbit, KernelCircle o1){
		super(2,1);
		theInput[0]=_theI0=center;
		theInput[1]=_theI1=orbit;
		theOutput[0]=_theO0=o1;

		calculate();
	}

	public void calculate(){
		if(isSomeInputUndefined()) {
			_theO0.setDefinedStatus(false);
			return;
		}
		_theO0.setDefinedStatus(true);
		
		_theI0.getXY(_p1);
		_theI1.getXY(_p2);
		
		// The circle is built first and then checked, and a resulting radius of exactly 0.0 marks
		// it undefined, overriding the status set above.
		_theO0.setCenterPoint(_p1, _p2);
	
		if (_theO0.getRadius() == 0.0) {
			_theO0.setDefinedStatus(false);
		}
	}
	
	public boolean isOk(State P) {
		return false;
	}
	
	/**
	 * Reads from the center input, which is held in input slot 0.
	 */
	public Integer getCenterMID(){
		return _theI0.getMID();	
	}
	
	public Integer getOrbitMID(){
		return _theI1.getMID();
	}

	private CoorSys _p1 = new CoorSys();
	private CoorSys _p2 = new CoorSys();
}
