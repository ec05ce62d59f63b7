package br.melvetro.labma.enibam.history;

import br.melvetro.labma.enibam.video.TabulaeVideo;
import br.melvetro.labma.enibam.video.TabulaeVideoObserver;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Writes the frames of a recorder as a QuickTime movie at the engine's path.
 */
public class MOVConversion extends ConversionEngine {

	public MOVConversion(String thePath) {
		super(thePath);
	}

	public void setRecorder(TabulaeVideoObserver theRecorder) {
		itsRecorder = theRecorder;
	}

	/**
	 * Waits for the recorder to write its queued frames, then starts the movie on TabulaeVideo's
	 * thread, which deletes the frames at the end; the movie has the size of the first frame. False
	 * when there is no frame or the first one cannot be read.
	 */
	public boolean write() {
		try {
			itsRecorder.join();
			List files = itsRecorder.getFileNames();
			if (files.isEmpty())
				return false;
			BufferedImage first = ImageIO.read((File) files.get(0));
			if (first == null)
				return false;
			new TabulaeVideo().criarVideoPorImagem(files, new Dimension(first.getWidth(), first.getHeight()),
					new File(itsPath));
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	private TabulaeVideoObserver itsRecorder;
}
