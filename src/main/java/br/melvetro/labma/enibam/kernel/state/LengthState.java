/*
 * Holds one length value, which StateConverter.getValue returns for length states.
 */
package br.melvetro.labma.enibam.kernel.state;

public class LengthState extends State
{
    public double itsLength;

}
