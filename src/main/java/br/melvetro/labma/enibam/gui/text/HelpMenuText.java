/*
 * Holds the URLs of the 16-pixel icons of the session and review controls. Each is looked up once,
 * when the class loads, through the system class loader, and a missing image gives a null URL
 * rather than an error.
 */
package br.melvetro.labma.enibam.gui.text;

import java.net.URL;

/**
 * Icons of the collaborative session and review tools.
 */
public class HelpMenuText {
	public static final URL DETAIL_SESSION_ICON_16 = ClassLoader.getSystemResource("icon/detail_session_16.gif");
	/**
	 * The player controls come in pairs: a plain icon and a _2 variant of the same control.
	 */
	public static final URL PLAY_ICON_16 = ClassLoader.getSystemResource("icon/play_16.gif");
	public static final URL PLAY_ICON_16_2 = ClassLoader.getSystemResource("icon/play_16_2.gif");
	public static final URL STOP_ICON_16 = ClassLoader.getSystemResource("icon/stop_16.gif");
	public static final URL STOP_ICON_16_2 = ClassLoader.getSystemResource("icon/stop_16_2.gif");
	public static final URL PAUSE_ICON_16 = ClassLoader.getSystemResource("icon/pause_16.gif");
	public static final URL PAUSE_ICON_16_2 = ClassLoader.getSystemResource("icon/pause_16_2.gif");
	public static final URL FORWARD_ICON_16 = ClassLoader.getSystemResource("icon/forward_16.gif");
	public static final URL FORWARD_ICON_16_2 = ClassLoader.getSystemResource("icon/forward_16_2.gif");
	public static final URL ENVIAR_MENSAGEM_16 = ClassLoader.getSystemResource("icon/enviar_mensagem_16.gif");
	public static final URL CHAT_HISTORY_ICON_16 = ClassLoader.getSystemResource("icon/chat_history_16.gif");
	public static final URL SESSION_ROLES_16 = ClassLoader.getSystemResource("icon/session_roles_16.gif");
	public static final URL APAGAR_CONTEUDO_SESSAO_16 = ClassLoader.getSystemResource("icon/apagar_conteudo_sessao_16.gif");
	/**
	 * Telepointer builds its ImageIcon from this URL and takes its size from it.
	 */
	public static final URL TELEPOINTER = ClassLoader.getSystemResource("icon/telepointer_16.gif");
}
