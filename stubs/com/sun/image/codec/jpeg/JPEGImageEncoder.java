/*
 * Stand-in for the old JDK's com.sun.image.codec.jpeg.JPEGImageEncoder, handing the work on to javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

public class JPEGImageEncoder {

	private final OutputStream itsStream;

	private JPEGEncodeParam itsParam = new JPEGEncodeParam();

	JPEGImageEncoder(OutputStream theStream) {
		itsStream = theStream;
	}

	/**
	 * Ignores the image and returns a param holding only a quality, unlike the old JDK codec,
	 * which derived its defaults from the image.
	 */
	public JPEGEncodeParam getDefaultJPEGEncodeParam(BufferedImage theImage) {
		return new JPEGEncodeParam();
	}

	public void setJPEGEncodeParam(JPEGEncodeParam theParam) {
		itsParam = theParam;
	}

	public void encode(BufferedImage theImage) throws IOException {
		ImageWriter aWriter = ImageIO.getImageWritersByFormatName("jpeg").next();
		ImageWriteParam aParam = aWriter.getDefaultWriteParam();
		aParam.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
		aParam.setCompressionQuality(itsParam.getQuality());
		ImageOutputStream anOutput = ImageIO.createImageOutputStream(itsStream);
		aWriter.setOutput(anOutput);
		aWriter.write(null, new IIOImage(theImage, null, null), aParam);
		anOutput.flush();
		aWriter.dispose();
	}
}
