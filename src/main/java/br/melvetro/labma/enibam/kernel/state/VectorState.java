package br.melvetro.labma.enibam.kernel.state;

/**
 * Runs from (itsX1, itsY1) to (itsX2, itsY2), per the field comments.
 */
public class VectorState extends State
{
    /**
     * Coordinate X of the origin.
     */
    public double itsX1;

    /**
     * Coordinate Y of the origin.
     */
    public double itsY1;

    /**
     * Coordinate X of the end point.
     */
    public double itsX2;

    /**
     * Coordinate Y of the end point.
     */
    public double itsY2;
}
