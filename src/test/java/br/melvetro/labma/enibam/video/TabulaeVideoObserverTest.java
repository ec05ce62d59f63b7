/*
 * Needs a real display. One test paints a red frame, takes a screenshot and checks the red pixel
 * at the frame's centre. It then converts the shot to JPEG, which is expected beside the PNG with
 * ".jpg" appended and at the same width. The other test records one frame of a panel and checks
 * that it lands in TEMP_DIR.
 */
package br.melvetro.labma.enibam.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Point;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TabulaeVideoObserverTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void screenshotShowsTheComponentAndConvertsToAnotherFormat() throws Exception {
		JFrame frame = new JFrame();
		JPanel panel = new JPanel();
		panel.setBackground(Color.red);
		frame.add(panel);
		frame.setBounds(50, 50, 200, 150);
		frame.setVisible(true);
		try {
			// The window is given time to be painted; captured too early, the centre pixel could
			// still show the desktop.
			new Robot().waitForIdle();
			Thread.sleep(500);
			// 100,75 is the middle of the 200x150 frame, in frame coordinates; the shot is then
			// read at screen coordinates.
			Point centre = new Point(100, 75);
			SwingUtilities.convertPointToScreen(centre, frame);
			File shot = folder.newFile("tela.png");

			TabulaeVideoObserver.createScreenshot(shot, "png");
			File converted = TabulaeVideoObserver.convertTo(shot, "jpg");

			// Only the lossless PNG is checked for exact red; JPEG changes colours, so only its
			// width is compared.
			assertEquals(Color.red.getRGB(), ImageIO.read(shot).getRGB(centre.x, centre.y));
			assertEquals(new File(shot.getPath() + ".jpg"), converted);
			BufferedImage jpeg = ImageIO.read(converted);
			assertEquals(ImageIO.read(shot).getWidth(), jpeg.getWidth());
		} finally {
			frame.dispose();
		}
	}

	@Test
	public void framesAreWrittenInTheTempFolder() throws Exception {
		JPanel panel = new JPanel();
		panel.setSize(40, 30);
		TabulaeVideoObserver observer = new TabulaeVideoObserver();

		observer.recordTempImageImediately(panel, 40, 30);

		File frame = (File) observer.getFileNames().get(0);
		// Both sides are made absolute, so a relative TEMP_DIR still matches.
		assertEquals(new File(TabulaeVideoObserver.TEMP_DIR).getAbsoluteFile(), frame.getParentFile().getAbsoluteFile());
		// The delete also proves the file exists, and it cleans up outside the TemporaryFolder.
		assertTrue(frame.delete());
	}
}
