/*
 * Replays an activity's recorded session commands in a viewport with play, stop, pause and forward
 * controls. getComponentBase builds a button bar, a vertical split of the drawing view over an
 * HTML message pane, and a progress bar. refresh fetches roles, users, comment types and the full
 * command context through GroupwareAdapter. play resets the view and starts a thread running run,
 * which hands each command to the remote handler and waits between commands. stop, pause and
 * forward only flip volatile flags that the loop polls, and a slider sets the frame length of that
 * wait.
 */
package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.aat.model.Activity;
import br.melvetro.labma.enibam.gui.component.TaskButton;
import br.melvetro.labma.enibam.gui.text.HelpMenuText;
import br.melvetro.labma.enibam.gui.window.WindowManager;
import br.melvetro.labma.enibam.network.data.command.AbstractSessionCommand;
import br.melvetro.labma.enibam.network.data.response.ResponseContext;
import br.melvetro.labma.enibam.network.manager.GroupwareAdapter;
import br.melvetro.labma.enibam.tm.TransactionManager;
import br.melvetro.labma.enibam.tm.manager.ConfigurationManager;
import br.xdev.framework.logging.Logger;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSlider;
import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Session viewport that replays the recorded context of an activity.
 */

public class ReviewViewport extends SessionViewport implements MouseMotionListener,MouseListener,ViewportInterface,KeyListener,ComponentListener, AdjustmentListener,Runnable, ChangeListener{

	/**
	 * Maps the 0..100 slider to the frame length, so value 30 gives TIME_FRAME 70 ms and run waits
	 * 500/70 = 7 frames, about 490 ms, per command. TIME_FRAME is static, so every instance shares
	 * it.
	 */
	public void stateChanged(ChangeEvent e) {
            TIME_FRAME = 100 - ((JSlider) e.getSource()).getValue();
        }

	public ReviewViewport(GraphicInterface app, int x,int y, Activity activity){
		super(app, x, y,  activity);
		FLICK_NUMBER = 1;
		// Makes the first run call refresh to load the context.
		firstTime = true;
	}

	public  ReviewViewport(GraphicInterface app, int x,int y, java.net.URL path_img, Activity activity){
		super(app, x, y, path_img, activity);
		FLICK_NUMBER = 1;
		firstTime = true;
	}

	/**
	 * Runs again on every play through resetMovie, so the remote handler, transaction manager,
	 * command pool and slider are rebuilt for each replay.
	 */
	protected void initialize(){
            super.initialize();			
            //Setup remote event handler
            remoteHandler = new SessionRemoteHandler(this);
            itsTM = new TransactionManager(this, true);
            commandpool = new ArrayList();
            
            delay = new JSlider(0,100,10);
            delay.addChangeListener(this);
            delay.setMajorTickSpacing(50);
            delay.setMinorTickSpacing(1);
            delay.setPaintLabels(false);
            delay.setSnapToTicks(true);
            commandpool = new ArrayList();
            // The editor pane is created once; later calls only empty its text, so the pane
            // already inside messagescroll stays in place.
            if(networkMessage == null){
                networkMessage = new JEditorPane();
                networkMessage.addHyperlinkListener(WindowManager.getInstance());
            }else{
                networkContentMessage = "";
                networkMessage.setText(networkContentMessage);
            }
		networkMessage.setContentType("text/html");
		networkMessage.setEditable(false);	
		networkMessage.setMinimumSize(new Dimension(0,0));
	}

	/**
	 * Only the help button starts enabled; play becomes usable once refresh calls resetControls.
	 */
	public final JComponent getComponentBase () 
	{
		JPanel panel = new JPanel(new BorderLayout());
		JPanel buttonpanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		buttonpanel.setBorder(BorderFactory.createLineBorder(Color.black,1));
		buttonpanel.setBackground(new Color(187,194,146));

		// The numbers are command ids passed to TaskButton; clicks reach this viewport as its
		// action listener.
		helpbutton = new TaskButton(new ImageIcon(HelpMenuText.DETAIL_SESSION_ICON_16),"Configuração da Sessão Colaborativa ...",4002);
		helpbutton.addActionListener(this);
		helpbutton.setOpaque(false);
		helpbutton.setBackground(Color.black);
		buttonpanel.add(helpbutton);
		
		JLabel spaceLabel = new JLabel("                     ");
		spaceLabel.setBorder(BorderFactory.createEmptyBorder());
		spaceLabel.setOpaque(false);
		buttonpanel.add(spaceLabel);

		playButton = new TaskButton(new ImageIcon(HelpMenuText.PLAY_ICON_16),"Iniciar",4010);
		playButton.addActionListener(this);
		playButton.setOpaque(false);
		playButton.setBackground(Color.black);
		playButton.setEnabled(false);
		buttonpanel.add(playButton);

		stopButton = new TaskButton(new ImageIcon(HelpMenuText.STOP_ICON_16),"Parar",4011);
		stopButton.addActionListener(this);
		stopButton.setOpaque(false);
		stopButton.setBackground(Color.black);
		stopButton.setEnabled(false);
		buttonpanel.add(stopButton);

		pauseButton = new TaskButton(new ImageIcon(HelpMenuText.PAUSE_ICON_16),"Pausa",4012);
		pauseButton.addActionListener(this);
		pauseButton.setOpaque(false);
		pauseButton.setBackground(Color.black);
		pauseButton.setEnabled(false);
		buttonpanel.add(pauseButton);

		forwardButton = new TaskButton(new ImageIcon(HelpMenuText.FORWARD_ICON_16),"Avançar",4013);
		forwardButton.addActionListener(this);
		forwardButton.setOpaque(false);
		forwardButton.setBackground(Color.black);
		forwardButton.setEnabled(false);
		buttonpanel.add(forwardButton);
		
		panel.add("North",buttonpanel);

		JScrollPane viewportscroll = getViewportBase(); 
		
		telepointer = new Telepointer(); 
		/*Add the scroll panes to a split pane. */ 
		messagescroll = new JScrollPane(networkMessage);
		messagescroll.setMinimumSize(new Dimension(0,0));
		// The drawing view sits above the message pane, with the divider 455 px from the top.
		splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, viewportscroll, messagescroll);
		splitPane.setOneTouchExpandable(false);
		splitPane.setContinuousLayout(false);
		splitPane.setMinimumSize(new Dimension(400,300));
		splitPane.setDividerLocation(455);
		panel.add("Center",splitPane);
		setTelepointer(false);
		
		progressBar = new JProgressBar();
		progressBar.setPreferredSize(new Dimension(20,5));
		progressBar.setBorderPainted(true);
		progressBar.setForeground(Color.blue);
		progressBar.setValue(0);
		panel.add("South",progressBar);

		// Recheck activity
		activity = GroupwareAdapter.getInstance().getActivity(activity.getCode());	
		
		return panel;
	}

	/**
	 * Drives the shared window progress bar over four fetches (maximum 5), then loads the recorded
	 * commands.
	 */
	public void refresh()
	{
		ResponseContext context;
        WindowManager.getInstance().getProgressBar().setMaximum(5);
        roles = GroupwareAdapter.getInstance().requestMyRolesInActivity(activity);
        WindowManager.getInstance().getProgressBar().setValue(WindowManager.getInstance().getProgressBar().getValue() + 1);        
		sessionUser = GroupwareAdapter.getInstance().requestActivedSessionUsers(activity);
		WindowManager.getInstance().getProgressBar().setValue(WindowManager.getInstance().getProgressBar().getValue() + 1);
		sessionroles = GroupwareAdapter.getInstance().requestUsersAndRoles(activity);
		WindowManager.getInstance().getProgressBar().setValue(WindowManager.getInstance().getProgressBar().getValue() + 1);
		typeComments = GroupwareAdapter.getInstance().requestAllTypeOfComment();	
		WindowManager.getInstance().getProgressBar().setValue(WindowManager.getInstance().getProgressBar().getValue() + 1);
		WindowManager.getInstance().getProgressBar().setValue(0);
        WindowManager.getInstance().getProgressBar().setBackground(new Color(255,255,225));
        WindowManager.getInstance().getProgressBar().setForeground(Color.GREEN);
        WindowManager.getInstance().getProgressBar().setBorder(BorderFactory.createEmptyBorder());
        Logger.debug("########## FULL CONTEXT ############");
	// If the context request returns null, fullContext keeps its earlier value, and run skips
	// replay when that is null.
	if((context=GroupwareAdapter.getInstance().requestContext(activity,ConfigurationManager.getInstance().CS.USE_DATA_COMPRESSION))!=null){
			fullContext = context.getCommands();
	}
        Logger.debug("########## END FULL CONTEXT ############");
        resetControls();
		WindowManager.getInstance().getProgressBar().setValue(WindowManager.getInstance().getProgressBar().getMaximum());
		WindowManager.getInstance().hideHintFrame();
		// Stops run from fetching the context a second time.
		firstTime = false;
	}



	/**
	 * Answers true for role 3 only, whatever roles were fetched.
	 */
	public boolean hasRole(int role)
	{
		if(role == 3){
			return true;
		}else{
			return false;
		}		
			
	}


	public void play()
	{
		// resetMovie leaves only play enabled, so stop and pause are re-enabled after it.
		resetMovie();	
		playButton.setEnabled(false);	
		stopButton.setEnabled(true);
		pauseButton.setEnabled(true);
		this.playButton.setIcon(playIcon2);
		this.isStop = false;
		this.isForward = false;
		this.isRunning =  true;
		
		//	 Starts separated thread for movie execution
		player = new Thread(this);
		player.start();	
	}
	
	/**
	 * run checks isStop at the top of each step, in the pause wait and in each frame wait, so the
	 * thread ends within one frame or one TIME_SLEEP.
	 */
	public void stop()
	{
		this.isStop = true;
		this.isForward = false;
		this.isRunning = false;
		stopButton.setEnabled(false);
		playButton.setEnabled(true);
		pauseButton.setEnabled(false);
		playButton.setIcon(playIcon);
		stopButton.setIcon(stopIcon2);
		pauseButton.setIcon(pauseIcon);
		forwardButton.setIcon(forwardIcon);
	}
	
	/**
	 * isForward releases the pause wait for one step only, because run clears it at each step
	 * while isRunning stays false.
	 */
	public void forward()
	{
		this.isForward = true;
		this.isStop = false;
		playButton.setIcon(playIcon);
		stopButton.setIcon(stopIcon);
		pauseButton.setIcon(pauseIcon2);
		forwardButton.setIcon(forwardIcon2);
		if(fullContext!=null && step < fullContext.length){
			forwardButton.setEnabled(true);
			pauseButton.setEnabled(true);
		}else{
			this.resetControls(); 
		}
	}	
	
	/**
	 * Toggles running and paused: pausing enables forward and disables stop, resuming does the
	 * reverse.
	 */
	public void pause()
	{
		this.isForward = false;
		this.isStop = false;
		this.isRunning = !this.isRunning;
		forwardButton.setEnabled(!this.isRunning);
		stopButton.setEnabled(isRunning);
		playButton.setEnabled(false);
		playButton.setIcon(playIcon);
		stopButton.setIcon(stopIcon);
		pauseButton.setIcon(isRunning?pauseIcon:pauseIcon2);
		forwardButton.setIcon(forwardIcon);
	}
	// Run movie in review mode
	public void run()
	{
		// The context is fetched on the first run unless refresh has fetched it already (its
		// resetControls would otherwise idle the controls of the running replay). Later plays
		// replay the same fullContext.
		Thread me = Thread.currentThread();
		if(firstTime){
			firstTime = false;
			this.refresh();
		}		
        if (fullContext != null){
            progressBar.setValue(0);
            // One command spans TIME_STEP_MOVIE progress units, so 20 commands give a maximum of
            // 10000.
            progressBar.setMaximum(fullContext.length * TIME_STEP_MOVIE);
            for (int s = 0; s < fullContext.length && me == player; s++){
                if(isStop){
                    break;
                }
                step = s;
                isForward = false;
                Logger.debug(fullContext[s]);
                progressBar.setValue((s + 1) * TIME_STEP_MOVIE);
                remoteHandler.handle(fullContext[s]);
                if(!isRunning){
                    // Paused: wait until resumed, stepped forward or stopped
                    while(true && !this.isRunning && !this.isForward){
                        try {
                            if(isStop){
                                break;
                            }
                            Thread.sleep(TIME_SLEEP);
                        }
                        catch(InterruptedException e){
                            Logger.error(e.getMessage(), e);
                        }
                    }
                }else{
                    // After the last command the loop ends without waiting.
                    if(s+1 < fullContext.length){
                        try {
                            // With 500 ms per step and 25 ms frames this is 20 sleeps; the short
                            // sleeps let stop or a new player take effect quickly and move the bar
                            // from 500 toward 975 for the first step.
                            int nframes = TIME_STEP_MOVIE/TIME_FRAME; 
                            for(int i = 0; i < nframes; i++){
                                if(isStop || me != player){
                                    break;
                                }                                
                                progressBar.setValue((s + 1) * TIME_STEP_MOVIE + (i * TIME_FRAME));
                                Thread.sleep(TIME_FRAME);
                            } 
                        }
                        catch(InterruptedException e){
                            Logger.error(e.getMessage(), e);
                        }
                    }else{
                        break;
                    }
                }
            }	
            // Only the current player resets the controls, so a replaced thread does not idle the
            // buttons of the newer replay.
            if(me == player){
                resetControls();
            }
        }
	}
	
	/**
	 * Idle state: only play is enabled and every icon shows its normal form.
	 */
	private void resetControls()
	{
		stopButton.setEnabled(false);
		this.stopButton.setIcon(stopIcon);
		pauseButton.setEnabled(false);
		this.pauseButton.setIcon(pauseIcon);
		forwardButton.setEnabled(false);
		this.forwardButton.setIcon(forwardIcon);
		playButton.setEnabled(true);
		this.playButton.setIcon(playIcon);
	}
	
	/**
	 * initialize rebuilds handlers, clear empties the view, then the controls go idle.
	 */
	private void resetMovie()
	{
        initialize();
        clear();
        this.resetControls();
	}
	
	
	
	/**
	 * The variants ending in 2 mark the control that is currently active.
	 */
	private static final ImageIcon stopIcon = new ImageIcon(HelpMenuText.STOP_ICON_16); 
	private static final ImageIcon stopIcon2 = new ImageIcon(HelpMenuText.STOP_ICON_16_2);
	private static final ImageIcon playIcon = new ImageIcon(HelpMenuText.PLAY_ICON_16); 
	private static final ImageIcon playIcon2 = new ImageIcon(HelpMenuText.PLAY_ICON_16_2);
	private static final ImageIcon pauseIcon = new ImageIcon(HelpMenuText.PAUSE_ICON_16); 
	private static final ImageIcon pauseIcon2 = new ImageIcon(HelpMenuText.PAUSE_ICON_16_2);
	private static final ImageIcon forwardIcon = new ImageIcon(HelpMenuText.FORWARD_ICON_16); 
	private static final ImageIcon forwardIcon2 = new ImageIcon(HelpMenuText.FORWARD_ICON_16_2);


	/**
	 * Index of the last command handled; forward compares it with the context length.
	 */
	private int step;
	/**
	 * These flags are written by button handlers and read by the player thread, hence volatile.
	 */
	private volatile boolean isRunning;
	private volatile boolean isStop;
	private volatile boolean isForward;
	/**
	 * Identifies the current replay thread; run stops when it no longer matches.
	 */
	private volatile Thread player;
	private TaskButton playButton;
	private TaskButton stopButton;
	private TaskButton pauseButton;
	private TaskButton forwardButton;	
	private AbstractSessionCommand[] fullContext;
	private JProgressBar progressBar;
	private JSlider delay;
	/**
	 * Poll interval in ms while paused.
	 */
	private static int TIME_SLEEP = 1000;
	/**
	 * Wait in ms after each command, also the progress units per command.
	 */
	private static int TIME_STEP_MOVIE = 500;
	/**
	 * Frame length in ms; set from the slider.
	 */
	private static int TIME_FRAME = 25;
	private static final int TIME_SLEEP_MAX = 1000;
	private static final int TIME_STEP_MOVIE_MAX = 2000;
	private static final int TIME_FRAME_MAX = 100;
	private boolean firstTime;
	
}
