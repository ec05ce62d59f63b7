package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.dummy.KernelDummySegment;

import java.util.List;

/**
 * Modela um lugar definido a partir de um Objeto Geométrico. Um Lugar tem como
 * base um ponto e é definido sobre um outro objeto geométrico.
 */
public interface KernelLocus extends KernelElement {

	/**
	 * Gets the list of selected points over the geometric object.
	 * 
	 * @return a list of Points (CoorSys)
	 */
	public List getPointVector();

	/**
	 * Sets the list of points that will be traced.
	 * 
	 * @param pointVector
	 *            a list of points ( CoorSys)
	 */
	public void setPointVector(List pointVector);

	/**
	 * Gets the number of Points in this Locus.
	 * 
	 * @return a integer with the number of points
	 */
	public int getNumberOfPoints();

	/**
	 * Gets the list of Segments of this locus.
	 * 
	 * @return a list of segments (KernelDummySegment)
	 */
	public List getSegmentVector();

	/**
	 * Builds the segments of this locus.
	 */
	public void makeSegmentVector();

	/**
	 * Selects one Segment over the List
	 * 
	 * @return the selected segment
	 */
	public KernelDummySegment getSelected();

	/**
	 * Calculates the path of the locus.
	 * 
	 * @param theI
	 *            the element that is compatible with this locus
	 * @param theP
	 *            the point where the locus is based
	 */
	public void calculate(KernelElement theI, KernelPoint theP);

	/**
	 * Builds the locus by calculating its paths
	 * 
	 * @param I
	 *            the element that is compatible with this locus
	 * @param P
	 *            the point where the locus is based
	 * @param numElements
	 *            number of segments to be built
	 * @return a list of CoorSys with points calculated by the Locus
	 */
	public List build(KernelElement I, KernelPoint P, int numElements);

	/**
	 * Initializes the locus with default values.
	 * 
	 * @param I
	 *            the element that is compatible with this locus
	 * @param P
	 *            the point where the locus is based
	 * @param numElements
	 *            number of points in the locus
	 * @param theCircle
	 *            the Base of the locus
	 */
	public void initDefault(KernelElement I, KernelPoint P, int numElements, KernelElement theCircle);
}
