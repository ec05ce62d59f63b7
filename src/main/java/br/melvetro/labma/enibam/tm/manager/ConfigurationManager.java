package br.melvetro.labma.enibam.tm.manager;

import br.melvetro.labma.enibam.graphic.GraphicObject;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;

/**
 * Holds the user configuration (CS) and the default colour of each kind of object.
 */
public class ConfigurationManager {

	public static ConfigurationManager getInstance() {
		if (theInstance == null)
			theInstance = new ConfigurationManager();
		return theInstance;
	}

	private ConfigurationManager() {
	}

	/**
	 * Objects made by a transformation take the colour of the transformation (by construction id);
	 * the others take the colour of their class.
	 */
	public Color getByCID(GraphicObject g) {
		int cid = g.getConstructionID();
		if (TRANSLATED.contains(new Integer(cid)))
			return CS.TRANSLATED_COLOR;
		if (ROTATED.contains(new Integer(cid)))
			return CS.ROTATED_COLOR;
		if (REFLECTED.contains(new Integer(cid)))
			return CS.REFLECTED_COLOR;
		if (DILATED.contains(new Integer(cid)))
			return CS.DILATED_COLOR;

		switch (g.getClassID()) {
			case 5000 :
				return CS.POINT_COLOR;
			case 5005 :
			case 5010 :
			case 5015 :
				return CS.LINE_COLOR;
			case 5020 :
				return CS.CIRCLE_COLOR;
			case 5040 :
			case 5090 :
			case 5095 :
				return CS.LOCUS_COLOR;
			case 5035 :
				return CS.VECTOR_COLOR;
			case 5021 :
			case 5022 :
			case 5060 :
				return CS.POLYGON_COLOR;
			case 5086 :
				return CS.CIRCULAR_SECTOR_COLOR;
			default :
				return CS.DEFAULT_COLOR;
		}
	}

	public ConfigurationState CS = new ConfigurationState();

	private static ConfigurationManager theInstance;

	// construction ids of the transformed objects (kernel constructions)
	private static final List TRANSLATED = Arrays.asList(new Integer[] {4020, 4050, 5015, 5016, 6051, 6102});
	private static final List ROTATED = Arrays.asList(new Integer[] {4220, 4230, 5012, 5013, 6052, 6106});
	private static final List REFLECTED = Arrays.asList(new Integer[] {4120, 4150, 5024, 5025, 5026, 6053});
	private static final List DILATED = Arrays.asList(new Integer[] {4170, 4200, 4210, 5021, 5022, 5023, 6055});
}
