/*
 * Holds a single double value as a cloneable State subclass.
 */
package br.melvetro.labma.enibam.kernel.state;

public class FunctionState extends State
{
    public double itsValue;
    	

}
