/*
 * Holds a ratio and an integer dimension; StateConverter.getValue returns only the ratio.
 */
package br.melvetro.labma.enibam.kernel.state;

public class RatioState extends State
{
    public double itsRatio;

	public int itsRatioDimension;
}
