/*
 * Sets a ratio element to the quotient of two lengths. The constructor registers both Lengthable
 * objects as inputs and the ratio as output, then calculates once. calculate gives an undefined
 * ratio when either input is undefined or the second length is zero. Otherwise it stores l1 / l2
 * through setRatio and marks the ratio defined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelRatio;
import br.melvetro.labma.enibam.kernel.Lengthable;
import br.melvetro.labma.enibam.kernel.state.State;

//////////////////////////////////////////////////////////////////////
/**
 * Classe que implementa a condição de que um Ratio será definido a partir de dois Lengthables.
 */

  public class RatioGlueConstraint extends AbstractConstraint {

  	private Lengthable _theI0;
    
  	private Lengthable _theI1;
    
  	private KernelRatio _theO0;
    
    public RatioGlueConstraint(Lengthable s0, Lengthable s1, KernelRatio o1) {
    super(2,1);
      theInput[0] = s0;
      _theI0 = s0;
      theInput[1] = s1;
      _theI1 = s1;
      theOutput[0] = o1;
      _theO0 = o1;
      calculate();
    }
  
    public void calculate() {
        if ( isSomeInputUndefined() ) {
            _theO0.setDefinedStatus( false );
        return;
      }
      double l1 = _theI0.getLength();
    double l2 = _theI1.getLength() ;
    // Only an exact zero second length is rejected; for example, lengths 3 and 4 give 0.75.
    if (l2 == 0){	 
      _theO0.setDefinedStatus( false );
	  return;
    }
    // The value is stored with setRatio, whereas the measure-based ratio uses setMeasure.
    _theO0.setRatio(l1 / l2);
      _theO0.setDefinedStatus( true );
      
    } // calculate()
    
    public boolean isOk( State st ) {
        return false;
    }
  } // RatioGlueConstraint
