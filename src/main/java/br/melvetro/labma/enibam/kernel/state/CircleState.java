package br.melvetro.labma.enibam.kernel.state;

/**
 * State of a circle.
 */
public class CircleState extends State
{
    /**
     * X coordinate of the center.
     */
    public double itsCenterX;

    /**
     * Y coordinate of the center.
     */
    public double itsCenterY;

    /**
     * The radius.
     */
    public double itsRadius;
}
