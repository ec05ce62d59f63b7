/*
 * Sets a ratio element to the quotient of two measures. The constructor records the two measures
 * as inputs and the ratio as output. It fixes the output's measure dimension once and then
 * calculates. calculate marks the ratio undefined if either measure is undefined or the divisor is
 * zero; otherwise it stores m0 / m1.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.Measure;
import br.melvetro.labma.enibam.kernel.state.State;

//////////////////////////////////////////////////////////////////////
/**
 * Classe que implementa a condição de que dois Measure receberão um Ratio.
 */

  public class Ratio2MConstraint extends AbstractConstraint {

  	private Measure _theI0;
    
  	private Measure _theI1;
    
  	private KernelRatio _theO0;
    
    public Ratio2MConstraint(Measure m0, Measure m1, KernelRatio o1) {
    super(2,1);
      theInput[0] = m0;
      _theI0 = m0;
      theInput[1] = m1;
      _theI1 = m1;
      theOutput[0] = o1;
      _theO0 = o1;
      // The dimension is the difference of the input dimensions, for example 2 and 1 give 1. It is
      // set only here, not on each calculate.
      o1.setMeasureDimension(m0.getMeasureDimension() - m1.getMeasureDimension());
      calculate();
    }
  
    public void calculate() {
        if ( isSomeInputUndefined() ) {
            _theO0.setDefinedStatus( false );
        return;
      }
      double m1 = _theI0.getMeasure();
    double m2 = _theI1.getMeasure() ;
    // Only an exact zero divisor is rejected, so a very small nonzero divisor still yields a
    // (possibly huge) quotient.
    if (m2 == 0){	 
      _theO0.setDefinedStatus( false );
	  return;
    }
    _theO0.setMeasure(m1 / m2);
      _theO0.setDefinedStatus( true );
      
    } // calculate()
    
    public boolean isOk( State st ) {
        return false;
    }
  } // Ratio2MConstraint
