/*
 * Carries one participant's chat text as a serializable session command; both values are stored as
 * given and are only read back.
 */
package br.melvetro.labma.enibam.network.data.command;

/**
 * A chat message of a participant (HTML text).
 */
public class MessageCommand extends AbstractSessionCommand {

	public MessageCommand(String theUser, String theText) {
		itsUser = theUser;
		itsText = theText;
	}

	public String getUser() {
		return itsUser;
	}

	public String getText() {
		return itsText;
	}

	public String toString() {
		return "Mensagem de " + itsUser + ": " + itsText;
	}

	/**
	 * Either value may be null; string concatenation then prints null in toString.
	 */
	private String itsUser;
	private String itsText;
}
