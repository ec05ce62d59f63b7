/*
 * Holds one area value, which StateConverter.getValue returns for area states.
 */
package br.melvetro.labma.enibam.kernel.state;

public class AreaState extends State
{
    public double itsArea;
}
