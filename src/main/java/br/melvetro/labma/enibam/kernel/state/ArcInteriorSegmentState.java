package br.melvetro.labma.enibam.kernel.state;

/**
 * Descreve o estado de uma superfície cujo perímetro é formado por um arco
 * e o segmento de reta ligando seus extremos.
 */
public class ArcInteriorSegmentState extends State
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
