/*
 * Runs UpdateManager as a thread on temporary folders and checks the update check and the install.
 * setUp points user.home at a fresh folder so the register file lands there. It writes an old
 * library ("antiga") under home/lib and sets system-property-base to home/conf/base, and it fills
 * an update folder with a new library ("nova"). The first two tests set the update folder's last
 * version and then wait for the thread. The third writes a register naming a download and blocks
 * the restart and exit that the install attempts.
 */
package br.melvetro.labma.enibam.tm.manager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.melvetro.labma.enibam.history.Version;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The update check and install as GUI's start runs them (new UpdateManager()), with the update
 * folder of the GroupwareAdapter stand-in and the program's library under system-property-base.
 */
public class UpdateManagerTest {

	@Rule
	public TemporaryFolder theFolder = new TemporaryFolder();

	/**
	 * Kept so tearDown can give user.home back; later tests in the same JVM would otherwise see
	 * the temporary folder.
	 */
	private String itsUserHome = System.getProperty("user.home");
	private File itsRegister;
	private File itsLibrary;
	private File itsUpdate;

	@Before
	public void setUp() throws Exception {
		// the register lies in the user's own folder, where no other user writes
		System.setProperty("user.home", theFolder.newFolder("user").getPath());
		itsRegister = new File(System.getProperty("user.home"), UpdateManager.TABULAE_UPDATE_FILE);
		File aHome = theFolder.newFolder("home");
		new File(aHome, "lib").mkdirs();
		itsLibrary = new File(aHome, "lib/tabulae-library.jar");
		Files.write(itsLibrary.toPath(), "antiga".getBytes());
		// The library lies in home/lib, two levels above conf/base, where the manager is expected
		// to look for it through this property.
		System.setProperty("system-property-base", new File(aHome, "conf/base").getPath());
		itsUpdate = theFolder.newFolder("update");
		Files.write(new File(itsUpdate, "library.jar").toPath(), "nova".getBytes());
		System.setProperty("enibam.update", itsUpdate.getPath());
	}

	@After
	public void tearDown() {
		System.setProperty("user.home", itsUserHome);
	}

	@Test
	public void aNewerVersionIsDownloadedAndRegistered() throws Exception {
		// 99.0 is meant to be newer than this build, so requestLastVersion answers and the manager
		// downloads.
		Files.write(new File(itsUpdate, "last-version.txt").toPath(), "99.0".getBytes());
		new UpdateManager().join();
		// The register's first line is the download's path; requestVersionUpdate makes it with
		// File.createTempFile, so it lies in java.io.tmpdir.
		File aDownload = new File(Files.readAllLines(itsRegister.toPath()).get(0));
		assertEquals(new File(System.getProperty("java.io.tmpdir")), aDownload.getParentFile());
		assertEquals("nova", new String(Files.readAllBytes(aDownload.toPath())));
		// Removed by hand, since it lies outside the TemporaryFolder.
		aDownload.delete();
	}

	@Test
	public void noNewerVersionWritesNothing() throws Exception {
		// A version equal to the build compares as 0, so requestLastVersion gives null and nothing
		// is downloaded.
		Files.write(new File(itsUpdate, "last-version.txt").toPath(), Version.getBuild().getBytes());
		new UpdateManager().join();
		assertFalse(itsRegister.exists());
		assertEquals("antiga", new String(Files.readAllBytes(itsLibrary.toPath())));
	}

	@Test
	public void aWaitingDownloadReplacesTheLibraryAndRestartsTheProgram() throws Exception {
		// The seed of 1 gives the same 10000 bytes on every run, so the installed library can be
		// compared byte for byte.
		byte[] aBytes = new byte[10000];
		new Random(1).nextBytes(aBytes);
		File aDownload = theFolder.newFile("download.jar");
		Files.write(aDownload.toPath(), aBytes);
		// The same one-line register that requestVersionUpdate writes, so the manager takes the
		// install path at start.
		Files.write(itsRegister.toPath(), (aDownload.getPath() + "\n").getBytes());
		final String[] aCommand = new String[1];
		// This manager allows everything except exec and exit: exec records the restart command
		// and both throw, so the JVM keeps running the test.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission thePermission) {
			}

			public void checkExec(String theCommand) {
				aCommand[0] = theCommand;
				throw new SecurityException("no restart in a test");
			}

			public void checkExit(int theStatus) {
				throw new SecurityException("no exit in a test");
			}
		});
		try {
			UpdateManager aManager = new UpdateManager();
			Set aSeen = new HashSet();
			while (aManager.isAlive()) {
				// answer yes to the question, then close the alert of the refused exit; a dialog is
				// answered from the poll after the one that saw it shown, when its pane is ready
				SwingUtilities.invokeAndWait(() -> {
					for (Window aWindow : Window.getWindows())
						if (aWindow instanceof JDialog && aWindow.isShowing() && !aSeen.add(aWindow))
							((JOptionPane) ((JDialog) aWindow).getContentPane().getComponent(0)).setValue(JOptionPane.YES_OPTION);
				});
				// The wait is bounded to 100 ms, so the loop keeps answering dialogs until the
				// thread ends.
				aManager.join(100);
			}
		} finally {
			// Removed even on failure, so later tests are not left unable to exec or exit.
			System.setSecurityManager(null);
		}
		assertArrayEquals(aBytes, Files.readAllBytes(itsLibrary.toPath()));
		assertFalse(itsRegister.exists());
		// checkExec receives the program of the restart command, so that program must be an
		// existing executable file.
		assertTrue(new File(aCommand[0]).canExecute());
	}
}
