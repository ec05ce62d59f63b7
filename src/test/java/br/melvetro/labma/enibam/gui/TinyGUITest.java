package br.melvetro.labma.enibam.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import br.melvetro.labma.enibam.aat.business.ActivityBusinessDelegate;
import br.melvetro.labma.enibam.aat.model.Activity;
import br.melvetro.labma.enibam.kernel.state.GenericLineState;
import br.melvetro.labma.enibam.kernel.state.PointState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.network.data.command.CreateObjectCommand;
import br.melvetro.labma.enibam.network.data.command.MessageCommand;
import br.melvetro.labma.enibam.network.data.command.MoveObjectCommand;
import br.melvetro.labma.enibam.video.TabulaeVideoObserver;
import br.xdev.framework.controller.web.SystemInitializer;

import java.awt.Frame;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * TinyGUI.main over an activity saved in a store folder made here: the replay into the viewport and
 * the movie it records.
 */
public class TinyGUITest {

	private static final int FREE_POINT = 1000;
	private static final int LINE_2P = 6010;
	// The path TinyGUI.main writes the movie to (relative to the working folder on Linux).
	private static final File MOVIE = new File("c:\\temp\\teste.mov");

	@Rule
	public TemporaryFolder store = new TemporaryFolder();

	private TinyGUI gui;

	@Before
	public void setUp() {
		System.setProperty(SystemInitializer.STORE_PROPERTY, store.getRoot().getPath());
		SystemInitializer.init();
		MOVIE.delete();
		for (File frame : tempFrames())
			frame.delete();
	}

	@After
	public void tearDown() {
		if (gui != null)
			gui.dispose();
		MOVIE.delete();
	}

	@Test
	public void replayLeavesTheSegmentOnTheMovedPointAndTheMessageInThePane() throws Exception {
		TinySessionViewport viewport = runTinyGUI(Arrays.asList(
				new CreateObjectCommand(101, FREE_POINT, 100, 100),
				new CreateObjectCommand(102, FREE_POINT, 200, 100),
				new CreateObjectCommand(103, LINE_2P, Arrays.asList(101L, 102L), null),
				new MoveObjectCommand(101, 150, 250),
				new MessageCommand("ana", "ponto movido")));

		List points = new ArrayList();
		GenericLineState segment = null;
		for (int i = 0; i < viewport.getCount(); i++) {
			State state = viewport.getTM().getProxy().getState(viewport.getGraphicObject(i).getID().intValue());
			if (state instanceof PointState)
				points.add(state);
			else if (state instanceof GenericLineState)
				segment = (GenericLineState) state;
		}
		assertEquals(2, points.size());
		PointState a = (PointState) points.get(0), b = (PointState) points.get(1);
		// Both points were put at the same height; only the move takes one of them off it.
		assertNotEquals(a.itsY, b.itsY, 1e-6);
		assertEquals(Arrays.asList(a.itsX, a.itsY, b.itsX, b.itsY).stream().sorted().toList(),
				Arrays.asList(segment.itsX1, segment.itsY1, segment.itsX2, segment.itsY2).stream().sorted().toList());
		assertTrue(viewport.networkMessage.getText().contains("ponto movido"));
	}

	@Test
	public void unknownActivityLeavesTheViewportEmpty() throws Exception {
		TinySessionViewport viewport = runTinyGUI(null);

		assertEquals(0, viewport.getCount());
	}

	@Test
	public void replayIsRecordedAsAQuickTimeMovieWithOneFramePerCommand() throws Exception {
		runTinyGUI(Arrays.asList(new CreateObjectCommand(101, FREE_POINT, 100, 100),
				new CreateObjectCommand(102, FREE_POINT, 200, 100), new MessageCommand("ana", "dois pontos")));

		assertEquals(0, tempFrames().length);
		byte[] movie = Files.readAllBytes(MOVIE.toPath());
		int stsz = new String(movie, "ISO-8859-1").indexOf("stsz");
		// The sample size atom: type, version and flags, sample size, then the number of samples.
		assertEquals(3, ByteBuffer.wrap(movie, stsz + 12, 4).getInt());
	}

	/**
	 * Saves the commands as activity 2 (the one TinyGUI shows) unless null, runs TinyGUI.main and
	 * waits until the movie is written: TabulaeVideo deletes the frames once it has closed it.
	 */
	private TinySessionViewport runTinyGUI(List commands) throws Exception {
		if (commands != null) {
			Activity activity = new Activity();
			activity.setCode(2L);
			ActivityBusinessDelegate.getInstance().save(activity, commands);
		}
		TinyGUI.main(new String[0]);
		for (Frame frame : Frame.getFrames())
			if (frame instanceof TinyGUI && frame.isDisplayable())
				gui = (TinyGUI) frame;
		for (long end = System.currentTimeMillis() + 60000; tempFrames().length > 0
				&& System.currentTimeMillis() < end;)
			Thread.sleep(200);
		return (TinySessionViewport) gui.getViewport();
	}

	private static File[] tempFrames() {
		return new File(TabulaeVideoObserver.TEMP_DIR)
				.listFiles((folder, name) -> name.startsWith(TabulaeVideoObserver.PREFIX_TABULAE_IMAGE));
	}
}
