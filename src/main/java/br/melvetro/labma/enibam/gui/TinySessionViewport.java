/*
 * Builds a reduced session viewport with only a few tools. initialize sets up the remote handler,
 * the tiny transaction manager, the command pool and the two HTML panes, reusing panes that
 * already exist. getComponentBase builds a narrow button column on the right and a vertical split
 * that puts the drawing area above the networkMessage pane. realize restores the activity and
 * replays its stored context through a new SessionRemoteHandler, calling record after each item so
 * that a frame is captured whenever a video recorder is set.
 */
package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.aat.business.ActivityBusinessDelegate;
import br.melvetro.labma.enibam.aat.business.CollaborativeSessionBusinessDelegate;
import br.melvetro.labma.enibam.aat.model.Activity;
import br.melvetro.labma.enibam.gui.component.CustomTabbedPane;
import br.melvetro.labma.enibam.gui.component.TaskButton;
import br.melvetro.labma.enibam.gui.component.TaskToggleButton;
import br.melvetro.labma.enibam.gui.text.HelpMenuText;
import br.melvetro.labma.enibam.gui.window.WindowManager;
import br.melvetro.labma.enibam.tm.TinyTransactionManager;
import br.xdev.framework.exception.BusinessException;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

/**
 * This class realize the visual and logic part of the viewport, based in a Tiny
 * Environment, where only the essential operations are available.
 */
public class TinySessionViewport
    extends SessionViewport
{

    /**
     * Create a tiny viewport.
     * 
     * @param main A reference the main application window.
     * @param activity The activity shown in this viewport.
     */
    public TinySessionViewport( GraphicInterface main, int x, int y, Activity activity )
    {
        super( main, x, y, activity );

    }


    /**
     * Method that initialize all the variables of this viewport.
     */
    protected void initialize()
    {
        // Inherited variables are set up first; the handler, transaction manager and command pool
        // assigned below then belong to this tiny viewport.
        super.initVariables();

        remoteHandler = new SessionRemoteHandler( this );

        itsTM = new TinyTransactionManager( this );

        commandpool = new ArrayList();

        // On the first call the pane is created and the WindowManager singleton is registered once
        // as its hyperlink listener. On later calls the same pane is kept, and a horizontal rule
        // is appended to the accumulated HTML so earlier messages stay separated from new ones.
        if( networkMessage == null )
        {
            networkMessage = new JEditorPane();
            networkMessage.addHyperlinkListener( WindowManager.getInstance() );
        }
        else
        {
            networkContentMessage += "<hr><br>";

            networkMessage.setText( networkContentMessage );
        }
        networkMessage.setContentType( "text/html" );
        networkMessage.setEditable( false );
        // A zero minimum size lets the split divider shrink the message area completely.
        networkMessage.setMinimumSize( new Dimension( 0, 0 ) );
        
        // An existing text pane is reused, but its border, colours and content type below are
        // applied again on every call.
        if( userActionDescription == null )
        {
            userActionDescription = new JTextPane();
        }

        userActionDescription.setBorder( BorderFactory.createLineBorder( Color.black, 1 ) );
        // Pale yellow background (RGB 255, 255, 225) marks the action description area.
        userActionDescription.setBackground( new Color( 255, 255, 225 ) );
        userActionDescription.setContentType( "text/html" );
        userActionDescription.setEditable( false );

    }

    /**
     * Overrides the super.getComponentBase()
     * 
     * @return JComponent
     */
    public JComponent getComponentBase()
    {
        // New components are created on every call, so each call replaces the tabbed pane, main
        // panel and buttons held in the fields.
        tabbedpane = new CustomTabbedPane();

        mainpanel = new JPanel( new BorderLayout() );

        JPanel buttonpanel = new JPanel( new FlowLayout( FlowLayout.LEADING ) );
        // The 25 px preferred width keeps the FlowLayout button column narrow on the EAST side.
        buttonpanel.setPreferredSize( new Dimension( 25, 100 ) );

        labelrole = new JLabel( "    ", student_icon, SwingConstants.CENTER );
        labelrole.setBorder( BorderFactory.createEmptyBorder() );

        labelrole.setOpaque( false );

        helpbutton = new TaskButton( new ImageIcon( HelpMenuText.DETAIL_SESSION_ICON_16 ),
                                     "Configuração da Sessão Colaborativa ...", 4002 );
        // Each button registers this viewport as its ActionListener, so its clicks are handled by
        // the viewport.
        helpbutton.addActionListener( this );

        helpbutton.setOpaque( false );
        helpbutton.setBackground( Color.black );

        buttonpanel.add( helpbutton );

        messagebutton = new TaskButton( new ImageIcon( HelpMenuText.ENVIAR_MENSAGEM_16 ), "Enviar mensagem...",
                                        4001 );
        messagebutton.addActionListener( this );

        messagebutton.setOpaque( false );
        messagebutton.setBackground( Color.black );

        history = new TaskButton( new ImageIcon( HelpMenuText.CHAT_HISTORY_ICON_16 ), "Histórico de mensagens ...",
                                  4015 );
        history.setBorder( BorderFactory.createEmptyBorder() );
        history.setToolTipText( "Histórico de mensagens ..." );
        history.setOpaque( false );
        history.setBackground( Color.black );
        history.addActionListener( this );
        buttonpanel.add( history );

        rolesbutton = new TaskButton( new ImageIcon( HelpMenuText.SESSION_ROLES_16 ), "Papéis ...", 4006 );
        rolesbutton.addActionListener( this );
        // The roles, clear-session and telepointer buttons are added to the panel but hidden and
        // disabled, so in this layout only the help and history buttons can be used.
        rolesbutton.setVisible( false );
        rolesbutton.setEnabled( false );
        rolesbutton.setOpaque( false );
        rolesbutton.setBackground( Color.black );

        buttonpanel.add( rolesbutton );

        clearSession =
            new TaskButton( new ImageIcon( HelpMenuText.APAGAR_CONTEUDO_SESSAO_16 ), "Apagar conteúdo da sessão ...",
                            4007 );
        clearSession.addActionListener( this );
        clearSession.setVisible( false );
        clearSession.setEnabled( false );
        clearSession.setOpaque( false );
        clearSession.setBackground( Color.black );

        buttonpanel.add( clearSession );

        telepointerbutton = new TaskToggleButton( new ImageIcon( HelpMenuText.TELEPOINTER ), "", 4000 );
        telepointerbutton.addActionListener( this );
        telepointerbutton.setVisible( false );
        telepointerbutton.setEnabled( false );
        telepointerbutton.setOpaque( false );
        telepointerbutton.setBackground( Color.black );

        buttonpanel.add( telepointerbutton );

        mainpanel.add( BorderLayout.EAST, buttonpanel );

        JScrollPane viewportscroll = getViewportBase();

        telepointer = new Telepointer();

        messagescroll = new JScrollPane( networkMessage );
        // A zero minimum size on the scroll pane, not just on the editor, is what lets the divider
        // move fully down.
        messagescroll.setMinimumSize( new Dimension( 0, 0 ) );

        splitPane = new JSplitPane( JSplitPane.VERTICAL_SPLIT, viewportscroll, messagescroll );

        splitPane.setOneTouchExpandable( false );

        splitPane.setContinuousLayout( false );

        splitPane.setMinimumSize( new Dimension( 400, 300 ) );

        // The drawing area gets 455 px above the divider, and the split as a whole is kept at no
        // less than 400 x 300.
        splitPane.setDividerLocation( 455 );

        mainpanel.add( BorderLayout.CENTER, splitPane );

        tabbedpane.setTabPlacement( JTabbedPane.BOTTOM );

        return mainpanel;
    }

    /**
     * Restores the activity and replays its stored context, recording a frame after each step.
     * When the restore fails, the error is printed and nothing is replayed.
     */
    public void realize()
    {

        // The empty list only gives the variable a starting value; on success restoreAllContext
        // replaces it before the loop.
        List context = new ArrayList();
        try
        {
            // The three restores run in sequence. A BusinessException in any of them prints the
            // trace and skips the replay entirely, even if earlier restores succeeded.
            ActivityBusinessDelegate.getInstance().restore( activity );
            context = ActivityBusinessDelegate.getInstance().restoreAllContext( activity );
            CollaborativeSessionBusinessDelegate.getInstance().restore( activity.getCollaborativeSession() );
        }
        catch( BusinessException e )
        {
            e.printStackTrace();
            return;
        }

        // Replay uses its own handler rather than the remoteHandler field.
        SessionRemoteHandler handle = new SessionRemoteHandler( this );

        // Items are taken from the front in stored order. For example, three items give three
        // handle calls, each followed by a record call.
        while( !context.isEmpty() )
        {
            handle.handle( context.remove( 0 ) );
            record();
        }

    }

    /**
     * Does nothing when no video recorder is set. Otherwise it captures the GUI at its current
     * width and height. An IOException is printed and swallowed, so the replay loop keeps going.
     */
    public void record()
    {

        if( videoRecorder != null )
        {
            try
            {

                videoRecorder.recordTempImageImediately( (Component) getGUI(), getGUI().getWidth(),
                                                         getGUI().getHeight() );
            }
            catch( IOException e )
            {

                e.printStackTrace();
            }
        }
    }

}
