package br.melvetro.labma.enibam.kernel.state;

/**
 * State of the interior of a circle.
 */
public class CircleInteriorState extends State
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
