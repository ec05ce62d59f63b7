package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.aat.model.Activity;
import br.melvetro.labma.enibam.gui.component.TaskButton;
import br.melvetro.labma.enibam.gui.component.TaskToggleButton;
import br.melvetro.labma.enibam.network.data.command.MessageCommand;
import br.melvetro.labma.enibam.network.manager.GroupwareAdapter;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.List;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;

/**
 * Viewport of a collaborative session: the shared drawing plus the session's message pane, its task
 * buttons and the telepointer. The subclasses build the screen (getComponentBase) and set the
 * handler, the command pool and the panes in initialize().
 */
public class SessionViewport extends Viewport implements ActionListener {

	public SessionViewport(GraphicInterface app, int x, int y, Activity activity) {
		super(app, x, y);
		this.activity = activity;
	}

	public SessionViewport(GraphicInterface app, int x, int y, URL path_img, Activity activity) {
		super(app, x, y, path_img);
		this.activity = activity;
	}

	/**
	 * Whether the local user may create objects and run commands in the shared area: only the
	 * holder of role 3.
	 */
	public boolean canBuild() {
		return hasRole(3);
	}

	/**
	 * Whether the local user holds the role, among the roles last fetched by refresh().
	 */
	public boolean hasRole(int role) {
		return roles != null && roles.contains(new Integer(role));
	}

	/**
	 * Fetches the local user's roles in the activity.
	 */
	public void refresh() {
		roles = GroupwareAdapter.getInstance().requestMyRolesInActivity(activity);
	}

	/**
	 * Shows or hides the telepointer on the drawing. It is placed on the viewport the first time.
	 */
	public void setTelepointer(boolean show) {
		if (telepointer.getParent() != this)
			add(telepointer);
		telepointer.setVisible(show);
		repaint();
	}

	// The player's controls; the session viewport has no player, ReviewViewport overrides them.
	public void play() {
	}

	public void stop() {
	}

	public void pause() {
	}

	public void forward() {
	}

	/**
	 * Runs the task of the clicked task button, by its identification.
	 */
	public void actionPerformed(ActionEvent e) {
		int id = e.getSource() instanceof TaskToggleButton ? ((TaskToggleButton) e.getSource()).getIdentification()
				: ((TaskButton) e.getSource()).getIdentification();
		switch (id) {
		case 4000:
			setTelepointer(((TaskToggleButton) e.getSource()).isSelected());
			break;
		case 4001:
			String text = JOptionPane.showInputDialog(getParents(), "Mensagem:", "Enviar mensagem",
					JOptionPane.PLAIN_MESSAGE);
			if (text != null && text.trim().length() > 0) {
				// Kept in the pool of commands to send, and shown here at once.
				MessageCommand message = new MessageCommand(System.getProperty("user.name"), text);
				commandpool.add(message);
				remoteHandler.handle(message);
			}
			break;
		case 4002:
			JOptionPane.showMessageDialog(getParents(), "Atividade: " + activity.getCode()
					+ "\nParticipantes ativos: " + (sessionUser != null ? sessionUser.size() : 0)
					+ "\nPermissão para construir: " + (canBuild() ? "sim" : "não"),
					"Configuração da Sessão Colaborativa", JOptionPane.INFORMATION_MESSAGE);
			break;
		case 4006:
			JOptionPane.showMessageDialog(getParents(), "Meus papéis: " + (roles != null ? roles : "nenhum")
					+ "\nParticipantes e papéis: " + (sessionroles != null ? sessionroles : "nenhum"), "Papéis",
					JOptionPane.INFORMATION_MESSAGE);
			break;
		case 4007:
			if (JOptionPane.showConfirmDialog(getParents(), "Apagar conteúdo da sessão?",
					"Apagar conteúdo da sessão", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
				clear();
			break;
		case 4010:
			play();
			break;
		case 4011:
			stop();
			break;
		case 4012:
			pause();
			break;
		case 4013:
			forward();
			break;
		case 4015:
			JEditorPane pane = new JEditorPane("text/html", networkContentMessage);
			pane.setEditable(false);
			JScrollPane scroll = new JScrollPane(pane);
			scroll.setPreferredSize(new Dimension(400, 300));
			JOptionPane.showMessageDialog(getParents(), scroll, "Histórico de mensagens",
					JOptionPane.PLAIN_MESSAGE);
			break;
		}
	}

	// Icon of the local user's role (a blank placeholder).
	protected static final Icon student_icon = new ImageIcon(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));

	// Viewport's constructor runs the subclass's initialize() before these fields would be
	// initialised, so they are declared without initialisers: an initialiser would wipe what
	// initialize() set.
	protected Activity activity;
	protected SessionRemoteHandler remoteHandler;
	protected List commandpool;
	protected JEditorPane networkMessage;
	protected String networkContentMessage;
	protected JTextPane userActionDescription;
	protected JTabbedPane tabbedpane;
	protected JPanel mainpanel;
	protected JLabel labelrole;
	protected TaskButton helpbutton;
	protected TaskButton messagebutton;
	protected TaskButton history;
	protected TaskButton rolesbutton;
	protected TaskButton clearSession;
	protected TaskToggleButton telepointerbutton;
	protected Telepointer telepointer;
	protected JScrollPane messagescroll;
	protected JSplitPane splitPane;
	protected int FLICK_NUMBER;
	protected List roles;
	protected List sessionUser;
	protected List sessionroles;
	protected List typeComments;
}
