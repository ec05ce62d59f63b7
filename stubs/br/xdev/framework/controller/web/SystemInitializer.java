/*
 * Stand-in for the private br.xdev framework's SystemInitializer (not served by any registry): it
 * sets up the local activity store that the stand-ins of the activity server
 * (aat.business.*BusinessDelegate, network.manager.GroupwareAdapter) serve from.
 */
package br.xdev.framework.controller.web;

import java.io.File;

public final class SystemInitializer {

	/** System property naming the activity store folder. */
	public static final String STORE_PROPERTY = "enibam.store";

	private static File theStore;

	private SystemInitializer() {
	}

	/**
	 * Takes the store folder from the system property enibam.store (default: .enibam/atividades
	 * in the user's home) and creates it when missing.
	 */
	public static void init() {
		theStore = new File(System.getProperty(STORE_PROPERTY,
				new File(new File(System.getProperty("user.home"), ".enibam"), "atividades").getPath()));
		theStore.mkdirs();
	}

	/**
	 * The store folder; init() runs first when it has not run yet.
	 */
	public static File getStore() {
		if (theStore == null)
			init();
		return theStore;
	}
}
