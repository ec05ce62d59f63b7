/*
 * Stand-in for the private br.xdev framework's logger (not served by any registry):
 * only the calls this program makes, written to the standard streams.
 */
package br.xdev.framework.logging;

public final class Logger {

	private Logger() {
	}

	public static void debug(Object theMessage) {
		System.out.println(theMessage);
	}

	public static void error(String theMessage, Throwable theError) {
		System.err.println(theMessage);
		if (theError != null)
			theError.printStackTrace();
	}
}
