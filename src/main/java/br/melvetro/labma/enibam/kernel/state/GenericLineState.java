package br.melvetro.labma.enibam.kernel.state;

/**
 * State of a geometrically generic line given by two points.
 */
public class GenericLineState extends State
{
    /**
     * X coordinate of the first point.
     */
    public double itsX1;

    /**
     * Y coordinate of the first point.
     */
    public double itsY1;

	/**
	 * X coordinate of the second point.
	 */
	public double itsX2;

    /**
     * Y coordinate of the second point.
     */
    public double itsY2;

}
