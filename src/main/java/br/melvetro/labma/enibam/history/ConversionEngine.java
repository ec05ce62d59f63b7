package br.melvetro.labma.enibam.history;

import br.melvetro.labma.enibam.history.ae.MakeElement;
import br.melvetro.labma.enibam.util.FileAttribute;
import br.melvetro.labma.enibam.util.GraphicAttribute;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of the file writers and readers: a construction text, a video. Each one is made for a file
 * path by its filter (tm.filter), collects the elements given to insert and writes them with write.
 */
public abstract class ConversionEngine {

	protected final String itsPath;

	protected final List itsElements = new ArrayList();

	protected final FileAttribute itsFileAttribute = new FileAttribute();

	protected GraphicAttribute itsGraphicAttribute = new GraphicAttribute();

	public ConversionEngine(String thePath) {
		itsPath = thePath;
	}

	public void insert(MakeElement theElement) {
		itsElements.add(theElement);
	}

	public FileAttribute getFileAttribute() {
		return itsFileAttribute;
	}

	/**
	 * Writes the file at the engine's path; false when it could not be written.
	 */
	public abstract boolean write();

	public GraphicAttribute getGraphicAttribute() {
		return itsGraphicAttribute;
	}

	public void setGraphicAttribute(GraphicAttribute theGraphicAttribute) {
		itsGraphicAttribute = theGraphicAttribute;
	}

	/**
	 * The elements inserted, or read by read, in order.
	 */
	public List getElements() {
		return itsElements;
	}

	/**
	 * Reads the file at the engine's path (UTF-8) with read(String).
	 */
	public void read() throws IOException {
		read(new String(Files.readAllBytes(new File(itsPath).toPath()), "UTF-8"));
	}

	/**
	 * Replaces the elements and the header with those of a text this engine writes. An engine whose
	 * files cannot be opened refuses every text.
	 */
	public void read(String theText) throws IOException {
		throw new IOException("Este tipo de arquivo não pode ser aberto.");
	}
}
