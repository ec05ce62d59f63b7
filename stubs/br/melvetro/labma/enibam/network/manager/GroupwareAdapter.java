/*
 * Stand-in for the client of the groupware server (the server is not to be had): it answers from
 * the local activity store (see aat.business.ActivityBusinessDelegate). The store keeps no roles,
 * users or comment types, so those lists are empty. The update server is a local folder named by
 * the system property enibam.update, holding the last version's number in last-version.txt and its
 * library, library.jar.
 */
package br.melvetro.labma.enibam.network.manager;

import br.melvetro.labma.enibam.aat.business.ActivityBusinessDelegate;
import br.melvetro.labma.enibam.aat.model.Activity;
import br.melvetro.labma.enibam.history.Version;
import br.melvetro.labma.enibam.network.data.command.AbstractSessionCommand;
import br.melvetro.labma.enibam.network.data.response.ResponseContext;
import br.melvetro.labma.enibam.network.data.response.ResponseLastVersion;
import br.xdev.framework.exception.BusinessException;
import br.xdev.framework.logging.Logger;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

public final class GroupwareAdapter {

	private static final GroupwareAdapter theInstance = new GroupwareAdapter();

	private GroupwareAdapter() {
	}

	public static GroupwareAdapter getInstance() {
		return theInstance;
	}

	/**
	 * The stored activity with that code, or null when the store has none.
	 */
	public Activity getActivity(long theCode) {
		Activity anActivity = new Activity();
		anActivity.setCode(theCode);
		try {
			ActivityBusinessDelegate.getInstance().restore(anActivity);
			return anActivity;
		} catch (BusinessException e) {
			return null;
		}
	}

	/**
	 * The activity's stored context, or null when the store has none.
	 */
	public ResponseContext requestContext(Activity theActivity, boolean useCompression) {
		try {
			List aContext = ActivityBusinessDelegate.getInstance().restoreAllContext(theActivity);
			return new ResponseContext((AbstractSessionCommand[]) aContext.toArray(new AbstractSessionCommand[aContext.size()]));
		} catch (BusinessException e) {
			return null;
		}
	}

	public List requestMyRolesInActivity(Activity theActivity) {
		return new ArrayList();
	}

	public List requestActivedSessionUsers(Activity theActivity) {
		return new ArrayList();
	}

	public List requestUsersAndRoles(Activity theActivity) {
		return new ArrayList();
	}

	public List requestAllTypeOfComment() {
		return new ArrayList();
	}

	/** System property naming the update folder. */
	public static final String UPDATE_PROPERTY = "enibam.update";

	/**
	 * The last version in the update folder and the length of its library; null (no update) when
	 * there is no folder or its version is not newer than this build.
	 */
	public ResponseLastVersion requestLastVersion() {
		String aFolder = System.getProperty(UPDATE_PROPERTY);
		if (aFolder == null)
			return null;
		File aLibrary = new File(aFolder, "library.jar");
		try {
			String aVersion = new String(Files.readAllBytes(new File(aFolder, "last-version.txt").toPath())).trim();
			if (!aLibrary.isFile() || compare(aVersion, Version.getBuild()) <= 0)
				return null;
			return new ResponseLastVersion(aVersion, aLibrary.length());
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * Downloads the update folder's library into java.io.tmpdir and writes its path into the
	 * register file, where UpdateManager finds it at the next start.
	 */
	public void requestVersionUpdate(long theLength, File theRegister) {
		try {
			File aDownload = File.createTempFile("library", ".jar");
			Files.copy(new File(System.getProperty(UPDATE_PROPERTY), "library.jar").toPath(),
					aDownload.toPath(), StandardCopyOption.REPLACE_EXISTING);
			Files.write(theRegister.toPath(), (aDownload.getPath() + "\n").getBytes());
		} catch (IOException e) {
			Logger.error(e.getMessage(), e);
		}
	}

	/**
	 * Compares two dotted version numbers part by part.
	 */
	private static int compare(String theVersion, String theOther) {
		String[] aParts = theVersion.split("\\."), anOtherParts = theOther.split("\\.");
		for (int i = 0; i < Math.max(aParts.length, anOtherParts.length); i++) {
			int aDifference = (i < aParts.length ? Integer.parseInt(aParts[i]) : 0)
					- (i < anOtherParts.length ? Integer.parseInt(anOtherParts[i]) : 0);
			if (aDifference != 0)
				return aDifference;
		}
		return 0;
	}
}
