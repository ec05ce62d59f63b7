/*
 * Holds a single dot product value as a cloneable State subclass.
 */
package br.melvetro.labma.enibam.kernel.state;

public class DotProductState extends State
{
    public double itsDotProduct;

}
