/*
 * Serves one SkinInterface from a lazily made singleton. Its load replaces the two menu colours
 * with those in the properties file, and its write stores the current ones back under the same two
 * keys, each colour as GraphicUtilities' hexadecimal text. Neither method runs on its own, so
 * callers decide when the file is read or written, and getSkinDefinition returns the same object
 * each time.
 */
package br.melvetro.labma.enibam.gui.skin;

import br.melvetro.labma.enibam.util.GraphicUtilities;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Holds the skin in use. Its colours are kept in the file skin.properties of the working
 * directory.
 */
public class SkinDefinition {

	private static final String FILE = "skin.properties";

	private static final String BACKGROUND = "BACKGROUND_MENU_COLOR";

	private static final String FOREGROUND = "FOREGROUND_MENU_COLOR";

	private static SkinDefinition theInstance;

	private final SkinInterface itsSkin = new SkinInterface() {

		private final ColorMap itsColorMap = new ColorMap();

		private final ImageMap itsImageMap = new ImageMap();

		public ColorMap getColorMap() {
			return itsColorMap;
		}

		public ImageMap getImageMap() {
			return itsImageMap;
		}

		/**
		 * Keeps the current colours when the file is missing or unreadable.
		 */
		public void load() {
			Properties p = new Properties();
			try {
				InputStream in = new FileInputStream(FILE);
				try {
					p.load(in);
				} finally {
					in.close();
				}
				// The background is set before the foreground is parsed, so a file whose
				// foreground fails to convert still changes the background.
				itsColorMap.setBACKGROUND_MENU_COLOR(GraphicUtilities.HexaToColor(p.getProperty(BACKGROUND)));
				itsColorMap.setFOREGROUND_MENU_COLOR(GraphicUtilities.HexaToColor(p.getProperty(FOREGROUND)));
			} catch (Exception e) {
				// Any failure, from opening the file to converting a colour, ends here with a
				// console message, and the colours already set stay.
				System.out.println("Skin não carregado: " + e.getMessage());
			}
		}

		public void write() {
			Properties p = new Properties();
			p.setProperty(BACKGROUND, GraphicUtilities.ColorToHexa(itsColorMap.getBACKGROUND_MENU_COLOR()));
			p.setProperty(FOREGROUND, GraphicUtilities.ColorToHexa(itsColorMap.getFOREGROUND_MENU_COLOR()));
			try {
				OutputStream out = new FileOutputStream(FILE);
				try {
					// Properties.store puts the comment "skin" above the entries, and
					// FileOutputStream has already emptied any earlier file.
					p.store(out, "skin");
				} finally {
					out.close();
				}
			} catch (IOException e) {
				System.out.println("Skin não gravado: " + e.getMessage());
			}
		}
	};

	private SkinDefinition() {
	}

	public static SkinDefinition getInstance() {
		if (theInstance == null)
			theInstance = new SkinDefinition();
		return theInstance;
	}

	public SkinInterface getSkinDefinition() {
		return itsSkin;
	}
}
