/*
 * Keeps a polygon whose vertices are a list of kernel points, one vertex per point, in list order.
 * The constructor sizes the input slots to the list and stores each element both as a
 * KernelElement input and as a KernelPoint. It gives each vertex its own CoorSys and then runs
 * calculate. calculate reads every defined point into its buffer and hands the whole array to the
 * polygon. The polygon is marked defined only when all points are defined.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelPolygon;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.Iterator;
import java.util.List;

/**
 * Classe que implementa a condição de junção de n pontos para definição do polígono.
 *  
 */
  public class PolygonNPGlueConstraint extends AbstractConstraint {

    private KernelPolygon         thePolygon;
    private int                   theNumberofPoints;
	/**
	 * There is one coordinate buffer per input point; the same array is reused by every calculate
	 * and passed to setPoints.
	 */
	private CoorSys[]             _itsCoorSysArray;
	private KernelPoint[]         _theInputArray;
  
	public PolygonNPGlueConstraint( List a_list, KernelPolygon o1 ) {
    super(a_list.size(),1);
    
    theNumberofPoints = a_list.size();
    theOutput[ 0 ] = o1;
    thePolygon = o1;
    _theInputArray = new KernelPoint[theNumberofPoints];
    _itsCoorSysArray = new CoorSys[theNumberofPoints];
	Iterator i = a_list.iterator();
    int counter = 0;
	while(i.hasNext()){
      Object curr = i.next();      
      theInput[counter] = (KernelElement) curr;
      _itsCoorSysArray[counter] = new CoorSys();
      // An element that is not a KernelPoint makes this cast throw ClassCastException.
      _theInputArray[counter] = (KernelPoint) curr;
      counter++;
	}
    calculate();
  }

  public void calculate() {
  	
  	boolean essaCondicao_estah_bomPraCaralho = true;
    
    for(int loop = 0; loop < theNumberofPoints; loop++){
		// An undefined point leaves its buffer with the coordinates it last held and clears the
		// flag, so one undefined point makes the whole polygon undefined.
		if (_theInputArray[loop].getDefinedStatus()){
			_theInputArray[loop].getXY( _itsCoorSysArray[loop]);
		}
  		else{
  			essaCondicao_estah_bomPraCaralho = false;
  		}
    }
	thePolygon.setDefinedStatus(essaCondicao_estah_bomPraCaralho);
	// The points are set even when the polygon is undefined, so the array length always matches
	// the number of input points.
	thePolygon.setPoints(_itsCoorSysArray);
  } // calculate()
  
  public boolean isOk( State st ) {
    return false;
  }
	
}
