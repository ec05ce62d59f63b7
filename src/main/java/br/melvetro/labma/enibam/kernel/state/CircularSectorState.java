package br.melvetro.labma.enibam.kernel.state;

/**
 * Same fields as ArcInteriorSectorState: center, radius, starting angle and angle.
 */
public class CircularSectorState extends State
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
