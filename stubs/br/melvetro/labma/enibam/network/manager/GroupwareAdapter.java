/*
 * Stand-in for the client of the groupware server (the server is not to be had): it answers from
 * the local activity store (see aat.business.ActivityBusinessDelegate). The store keeps no roles,
 * users or comment types, so those lists are empty; there is no update server, so the update
 * requests answer "no update".
 */
package br.melvetro.labma.enibam.network.manager;

import br.melvetro.labma.enibam.aat.business.ActivityBusinessDelegate;
import br.melvetro.labma.enibam.aat.model.Activity;
import br.melvetro.labma.enibam.network.data.command.AbstractSessionCommand;
import br.melvetro.labma.enibam.network.data.response.ResponseContext;
import br.melvetro.labma.enibam.network.data.response.ResponseLastVersion;
import br.xdev.framework.exception.BusinessException;

import java.io.File;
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

	/**
	 * Null: no update.
	 */
	public ResponseLastVersion requestLastVersion() {
		return null;
	}

	/**
	 * No update to fetch: nothing is written.
	 */
	public void requestVersionUpdate(long theLength, File theRegister) {
	}
}
