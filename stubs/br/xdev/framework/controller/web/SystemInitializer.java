/*
 * Stand-in for the private br.xdev framework's SystemInitializer (not served by any registry).
 */
package br.xdev.framework.controller.web;

public final class SystemInitializer {

	private SystemInitializer() {
	}

	public static void init() {
	}
}
