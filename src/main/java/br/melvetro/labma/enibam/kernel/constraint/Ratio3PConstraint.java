/*
 * Computes the ratio that places point C along the line through A and B, measured from A in units
 * of AB. The differences AB and AC are compared axis by axis with a tolerance of 0.0001. calculate
 * marks the output defined first, and then each failing branch switches it back to undefined, so
 * this order matters. The output is undefined when any input is undefined, when A and B coincide,
 * or when C is not on line AB.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

//////////////////////////////////////////////////////////////////////
/**
 * Classe que implementa a condição de que 3 pontos vão definir um Ratio.
 */

public class Ratio3PConstraint extends AbstractConstraint {
	  
  	public Ratio3PConstraint(KernelPoint p0, KernelPoint p1, KernelPoint p2, KernelRatio o1) {
		super(3,1);
	    theInput[0] = p0; _theI0 = p0;
	    theInput[1] = p1; _theI1 = p1;
	    theInput[2] = p2; _theI2 = p2; 
	    theOutput[0] = o1;
	    _theO0 = o1;
	    calculate();
	}
  
	public void calculate() {
	    if ( isSomeInputUndefined() ) {
	        _theO0.setDefinedStatus( false );
	        return;
	    }
	    
	    // The output is marked defined before the checks; every rejecting branch below clears it
	    // again.
	    _theO0.setDefinedStatus( true );

	    _theI0.getXY(A);
	    _theI1.getXY(B);
	    _theI2.getXY(C);

	    // Para evitar comparação de números "igual"
		// será adicionada uma faixa de tolerância aceita.
		// Ou seja valores no intervalo [ x - TOLERANCE , x + TOLERANCE ]
		// serão aceitos como iguais
	    double abx = B.itsX - A.itsX;
		double aby = B.itsY - A.itsY;
	
		double acx = C.itsX - A.itsX;
		double acy = C.itsY - A.itsY;

	    // If A and B are within tolerance of each other, there is no direction to measure along.
	    if ( ( Math.abs(abx) <= 0.0001 ) && ( Math.abs(aby) <= 0.0001 ) ) {
	        _theO0.setDefinedStatus( false );	    	
	    } else if ( ( abx != 0.0 ) && ( Math.abs(aby) <= 0.0001)) {
	        if ( Math.abs(acy) <= 0.0001){
	        	_theO0.setRatio( acx/abx );
	        }
	        else {
		        _theO0.setDefinedStatus( false );	    	
	        }
		} else if (( Math.abs(abx) <= 0.0001) && ( aby != 0.0 )) {
	        if ( Math.abs(acx) <= 0.0001){
	        	_theO0.setRatio( acy/aby );
 	        }
	        else {
		        _theO0.setDefinedStatus( false );	    	
	        }
		} else {
		    // In the general case, both axis ratios must agree. For example, A=(0,0), B=(1,2),
		    // C=(3,6) gives 3 and 3, so the ratio is 3, while C=(3,5) gives 3 and 2.5, so the
		    // output is undefined.
		    double ratioX = acx / abx;
	        double ratioY = acy / aby;
			if (Math.abs(ratioX - ratioY) <= 0.0001){
				_theO0.setRatio( ratioX );
			} else
				_theO0.setDefinedStatus( false );
		}
	    
    } // calculate()

	public boolean isOk( State st ) {
		return false;
	}
	
	/**
	 * These coordinate buffers for A, B and C are refilled on every calculate.
	 */
	private CoorSys A = new CoorSys();	
	private CoorSys B = new CoorSys();	
	private CoorSys C = new CoorSys();	
	private KernelPoint _theI0;
	private KernelPoint _theI1;
	private KernelPoint _theI2;
	private KernelRatio _theO0;
	private static final double TOLERANCE = 0.0001;
} // Ratio3PConstraint
