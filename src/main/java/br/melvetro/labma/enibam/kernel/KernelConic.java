package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.dummy.KernelDummySegment;

import java.util.List;

/**
 * Cônica dada por pontos, com a sua equação e uma lista de pontos de amostra.
 */
public interface KernelConic extends KernelElement, Translatable, InversePropagationElement {
	public void calculate(List points);

	public List getPointVector();

	public void setPointVector(List pointVector);

	public int getNumberOfPoints();

	public List getSegmentVector();

	public KernelDummySegment getSelected();
}
