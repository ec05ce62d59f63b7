/*
 * Element that is also a measure and holds a settable angle.
 */
package br.melvetro.labma.enibam.kernel;

public interface   KernelAngle                extends KernelElement,Measure {


public    double      getAngle      ();
public    void        setAngle      (double a);


}
