package br.melvetro.labma.enibam.kernel.state;

/**
 * State of an arc.
 */
public class ArcState extends State
{
    /**
     * Center and radius of the circle the arc lies on.
     */
    public double itsCenterX;

    public double itsCenterY;

    public double itsRadius;

    /**
     * The starting angle.
     */
    public double itsStartingAngle;

    /**
     * The angle of the arc.
     */
    public double itsArcAngle;
}
