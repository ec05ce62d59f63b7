/*
 * Holds the editor's adjustable settings as public mutable fields with defaults: drawing colors,
 * sampling counts for interpolation and generated objects, point radius, line thickness, label
 * font, angle and unit settings, macro options, network values and video parameters. Because it is
 * Serializable, the whole set can be written and read as one object. toString lists a subset of
 * the values, one per line.
 */
package br.melvetro.labma.enibam.tm.manager;

import br.melvetro.labma.enibam.network.stream.StreamInfo;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.Serializable;

public class ConfigurationState implements Serializable{
	public Color POINT_COLOR = new Color(0,50,255);
	public Color WITHOUT_MOVEMENT_COLOR = Color.green;
	public Color LINE_COLOR = Color.black;
	public Color CIRCLE_COLOR = Color.black;
	public Color LOCUS_COLOR = Color.black;
	public Color VECTOR_COLOR = Color.black;
	public Color POLYGON_COLOR = new Color(180,180,255);
	public Color TRANSLATED_COLOR = Color.black;
	public Color REFLECTED_COLOR = Color.black;
	public Color DILATED_COLOR = Color.black;
	public Color ROTATED_COLOR = Color.black;
	public Color CIRCULAR_SECTOR_COLOR = new Color(180,180,255);
	public Color DEFAULT_COLOR = Color.black;
	public Color TRACE_COLOR = new Color(180,180,180);
	/**
	 * TinyTransactionManager reads fields named INTERPOLATION_TYPE and NUMBER_OF_POINTS through
	 * ConfigurationManager's CS when it builds parameter lists. It reads NUMBER_OF_OBJECTS there
	 * for several other kinds of object.
	 */
	public int INTERPOLATION_TYPE = 8020;
	public int NUMBER_OF_POINTS = 300;
	public int NUMBER_OF_OBJECTS = 40;
	public int NUMBER_OF_SEGMENTS = 5;
	/**
	 * This stays null until set, and toString then prints the word null for it.
	 */
	public File CURRENT_DIR = null;
	public int RAY_POINT = 3;
	public boolean DOTED_STATUS = false;
	public boolean DEGREE = true;
	public boolean INTERPOLATE = true;
	public int THICKNESS = 1;
	public String FONT_NAME = "SansSerif";
	public int FONT_SIZE = 12;
	public int FONT_STYLE = 2;
	public Color LABEL_COLOR = Color.black;
	public double UNIT = 1;
	public int DPI = 72;
	public int UNITARY_MEASURE_DEFAULT = 20;
	
	
	public String MACRO_PATH= "";
	public boolean MACRO_SAVE_AUT = false;
	
	//internet
	
	public int TIMEOUT = StreamInfo.TIMEOUT;
	public int PORTA =  StreamInfo.PORT_TRANSPORT;  //default
	public String HOST_DEFAULT = "www.updates-host.example";  //default
	public boolean USE_DATA_COMPRESSION = true;  //default
	
	//vídeo
	
	public String VIDEO_FORMAT = "jpeg";
	public int IMAGE_TYPE = BufferedImage.TYPE_INT_RGB;
	public float VIDEO_FRAME_RATE = 4;
	public String VIDEO_FILE_TYPE = "video.quicktime";
	
	
	/**
	 * The values come out in a fixed order without names, so a reader must rely on their position.
	 * POLYGON_COLOR, TRACE_COLOR, NUMBER_OF_OBJECTS, NUMBER_OF_SEGMENTS, LABEL_COLOR,
	 * UNITARY_MEASURE_DEFAULT, the macro fields and HOST_DEFAULT are not written. A new field must
	 * be added here for it to appear.
	 */
	public String toString() {
		String text = "";
		text += POINT_COLOR + "\n";
		text += WITHOUT_MOVEMENT_COLOR + "\n";
		text += LINE_COLOR + "\n";
		text += CIRCLE_COLOR + "\n";
		text += LOCUS_COLOR + "\n";
		text += VECTOR_COLOR + "\n";
		text += TRANSLATED_COLOR + "\n";
		text += REFLECTED_COLOR + "\n";
		text += DILATED_COLOR + "\n";
		text += ROTATED_COLOR + "\n";
		text += CIRCULAR_SECTOR_COLOR + "\n"; 
		text += DEFAULT_COLOR + "\n";
		text += INTERPOLATION_TYPE + "\n";
		text += NUMBER_OF_POINTS + "\n";
		text += RAY_POINT + "\n";
		text += DOTED_STATUS + "\n";
		text += THICKNESS + "\n";
		text += FONT_NAME + "\n";
		text += FONT_SIZE + "\n";
		text += FONT_STYLE + "\n";
		text += DEGREE + "\n";
		text += INTERPOLATE + "\n";
		text += UNIT + "\n";
		text += DPI + "\n";
		text += CURRENT_DIR + "\n";
		
		//internet
		text += TIMEOUT + "\n";
		text += PORTA + "\n";
		text += USE_DATA_COMPRESSION + "\n";

		//vídeo
		text += VIDEO_FORMAT + "\n";
		text += IMAGE_TYPE + "\n";
		text += VIDEO_FRAME_RATE + "\n";
		text += VIDEO_FILE_TYPE + "\n";
		
	
		
		return text;
	}
}
