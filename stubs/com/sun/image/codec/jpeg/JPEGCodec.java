/*
 * Stand-in for the JPEG codec that old JDKs shipped in com.sun.image.codec.jpeg (gone since Java 7):
 * only the calls this program makes, handing the work on to javax.imageio.
 */
package com.sun.image.codec.jpeg;

import java.io.OutputStream;

public final class JPEGCodec {

	private JPEGCodec() {
	}

	public static JPEGImageEncoder createJPEGEncoder(OutputStream theStream) {
		return new JPEGImageEncoder(theStream);
	}
}
