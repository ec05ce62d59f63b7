/*
 * Holds a single x/y coordinate pair as a State subclass.
 */
package br.melvetro.labma.enibam.kernel.state;

public class CoordinateState extends State {
	public double itsX;

	public double itsY;
}
