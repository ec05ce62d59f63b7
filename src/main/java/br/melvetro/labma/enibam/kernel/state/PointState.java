package br.melvetro.labma.enibam.kernel.state;

public class PointState extends State
{
	/**
	 * X coordinate of the point.
	 */
	public double itsX;
	
	/**
	 * Y coordinate of the point.
	 */
	public double itsY;

	public PointState()
	{
		super();
	}

	/**
	 * Example output: PointState : itsX=1.5, itsY=-2.0. itsMID and the status flags are left out.
	 */
	public String toString()
	{
	    StringBuffer text = new StringBuffer();

	    text.append("PointState : ");
	    text.append("itsX=").append(itsX);
	    text.append(", itsY=").append(itsY);

	    return text.toString();
	}

}
