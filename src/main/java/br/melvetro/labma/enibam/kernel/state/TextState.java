/*
 * Holds one text string; the inherited shallow clone shares the same reference.
 */
package br.melvetro.labma.enibam.kernel.state;

public class TextState extends State
{
    public String itsText;
}
