/*
 * Rebuilds a locus from an element and its driving point whenever the constraint recalculates.
 * calculate saves the driving point's position, lets the locus trace itself from the element and
 * that point, then moves the point back and calls updateFromLocus. A flag makes any call to
 * calculate that arrives while one is running return at once.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.KernelLocus;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.KernelPointXY;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

public class RebuildLocusConstraint extends AbstractConstraint {
  /**
   * This is set while a rebuild is in progress; if loc.calculate throws, the flag stays set and
   * later calls return immediately.
   */
  boolean calculating;
  KernelPointXY dir;
  KernelLocus loc;
  KernelElement im;
  
  public RebuildLocusConstraint(KernelElement im, KernelPoint p, KernelLocus loc) {
    super(2,1);
    this.im = im;
	theInput[0] = im;
	// The driving point must be a KernelPointXY, or this cast throws ClassCastException.
	theInput[1] = p;  dir = (KernelPointXY)p;
    this.loc = loc;
    theOutput[0] = loc;
    calculating = false;
    calculate();
  }
  
  public void calculate() {
  	if ( calculating ) 
  		return;
  	else
  	  calculating = true;
  	  
  	// The position is saved before tracing so that the point can be moved back afterwards.
  	dir.getXY( theOldP );
  	loc.calculate(im,dir);
  	// restore the driving point to where it was before the locus was traced
  	dir.move(theOldP.itsX, theOldP.itsY);
    dir.updateFromLocus();
    calculating = false;
  }

  public boolean isOk( State st ) {return false;}

  public int getConstraintID() {
    return 1;
  }

  /**
   * This buffer holds the driving point's position across one rebuild.
   */
  CoorSys theOldP = new CoorSys();
  
} // RebuildLocus
