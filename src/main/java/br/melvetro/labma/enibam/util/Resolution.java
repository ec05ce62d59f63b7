package br.melvetro.labma.enibam.util;

/**
 * Screen resolution in pixels along x and y.
 */
public class Resolution {

	public Resolution(double xResolution, double yResolution) {
		itsXResolution = xResolution;
		itsYResolution = yResolution;
	}

	private double itsXResolution;

	private double itsYResolution;
}
