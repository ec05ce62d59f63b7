/*
 * Holds a single unitary measure constant as a cloneable State subclass.
 */
package br.melvetro.labma.enibam.kernel.state;

public class UnitaryMeasureState extends State
{
    public double itsUnitaryMeasureConstant;
}
