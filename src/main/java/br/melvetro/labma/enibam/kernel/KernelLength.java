package br.melvetro.labma.enibam.kernel;

/**
 * The length is Measure of unitary dimension. It is used for segments, for
 * example.
 */
public interface KernelLength extends KernelElement, Measure {
	/**
	 * Gets the length of the segment
	 * 
	 * @return the segment length
	 */
	public double getLength();

	/**
	 * Sets the length of the segment.
	 * 
	 * @param length
	 *            the segment length
	 */
	public void setLength(double length);
}
