/*
 * Holds an origin point and two more x/y coordinate pairs as a State.
 */
package br.melvetro.labma.enibam.kernel.state;

public class AxesState  
	extends State
{
    public double itsOriginX;

    public double itsOriginY;

    public double itsX1;

    public double itsY1;

    public double itsX2;

    public double itsY2;
}
