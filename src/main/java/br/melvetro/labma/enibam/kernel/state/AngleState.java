/*
 * Holds one angle value, which StateConverter.getValue returns for angle states.
 */
package br.melvetro.labma.enibam.kernel.state;

public class AngleState extends State
{
    public double itsAngle;
}
