package br.melvetro.labma.enibam.kernel.state;

/**
 * Same fields as ArcInteriorSegmentState: center, radius, starting angle and angle.
 */
public class CircularSegmentState extends State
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

    /**
     * The starting angle.
     */
    public double itsStartingAngle;

    /**
     * The angle.
     */
    public double itsAngle;
}
