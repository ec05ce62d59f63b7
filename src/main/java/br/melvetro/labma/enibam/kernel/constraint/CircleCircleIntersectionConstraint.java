/*
 * Keeps two points equal to the crossing points of two circles. The constructor records both
 * circles as inputs and both points as outputs, then calculates once. Each recalculation reuses
 * two scratch coordinate holders that the intersection routine fills, each with its own defined
 * flag, and each output point copies its own holder.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Intersection;
import br.melvetro.labma.enibam.kernel.state.State;

public class CircleCircleIntersectionConstraint extends AbstractConstraint {

	private KernelCircle _theI1, _theI2;
	private KernelPoint _theO1, _theO2;

	public CircleCircleIntersectionConstraint(KernelCircle i1, KernelCircle i2, KernelPoint o1, KernelPoint o2){
		super(2,2);
		theInput[0]=_theI1=i1;
		theInput[1]=_theI2=i2;
		theOutput[0]=_theO1=o1;
		theOutput[1]=_theO2=o2;

		calculate();
	}

	public void calculate(){
		if(isSomeInputUndefined()){
			theOutput[0].setDefinedStatus(false);
			theOutput[1].setDefinedStatus(false);
			return;
		}

		// Both holders are written here, and each carries its own flag, so one output point can be
		// defined while the other is not.
		Intersection.getIntersection(_theI1,_theI2,_p1,_p2);

        if(_p1.itsDefinedStatus) {
            _theO1.setXY(_p1);
            _theO1.setDefinedStatus(true);
        }
        else
            _theO1.setDefinedStatus(false);

        if(_p2.itsDefinedStatus) {
            _theO2.setXY(_p2);
            _theO2.setDefinedStatus(true);
        }
        else
            _theO2.setDefinedStatus(false);

	}
	
	public boolean isOk(State P) {
		return false;
	}
	
	private CoorSys _p1 = new CoorSys();
	private CoorSys _p2 = new CoorSys();

}
