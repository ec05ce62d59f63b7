/*
 * Holds the three icon locations of the polar coordinate tool, looked up once when the class
 * loads.
 */
package br.melvetro.labma.enibam.creation.text;

import java.net.URL;

/**
 * Icons of the polar coordinate tool.
 */
public class PolarCoordinateCreationMachineText {

	/**
	 * getSystemResource returns null when the file is not on the system class path.
	 */
	public static final URL Icon16 = ClassLoader.getSystemResource("icon/c_polarcoord_16.gif");

	public static final URL Icon32 = ClassLoader.getSystemResource("icon/c_polarcoord_32.gif");

	public static final URL Icon32S = ClassLoader.getSystemResource("icon/c_polarcoord_32_s.gif");
}
