/*
 * Stand-in for the old JDK's com.sun.image.codec.jpeg.JPEGEncodeParam: the quality of one encoding.
 */
package com.sun.image.codec.jpeg;

public class JPEGEncodeParam {

	private float itsQuality = 0.75f;

	public void setQuality(float theQuality, boolean theForceBaseline) {
		itsQuality = theQuality;
	}

	float getQuality() {
		return itsQuality;
	}
}
