package br.melvetro.labma.enibam.gui.window;

import java.awt.Component;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * This class is responsible to show modal windows of the application.
 * The standard Java Library Java Swing {@link JOptionPane} uses to create the windows.
 */
public class WindowManagerApplet
{
    /** Singleton instance */
    private static WindowManagerApplet
        theInstance;

    /** Status of the last window */
    private boolean
        lastWindow;

    /** Value return by {@link JOptionPane} */
    private int
        RESULT = 0;

    /** Initializes a new instance of WindowManagerApplet class */
    private WindowManagerApplet()
    {
    }

    /**
     * Show the dialog with an error message.
     *
     * @param aParent
     *            Container where the dialog will be shown.
     * @param aMessage
     *            Error message.
     * @param aTitle
     *            Dialog title.
     */
    public void showErrorDialogApplet( Component aParent, String aMessage, String aTitle )
    {
        // An error pane with the default option type shows only an OK button.
        JOptionPane
            pane = new JOptionPane( aMessage, JOptionPane.ERROR_MESSAGE, JOptionPane.DEFAULT_OPTION );

        JDialog
            dialog = pane.createDialog( aParent, aTitle );

        lastWindow = execute( dialog, pane );

    }

    /**
     * Method responsible to set the dialog position and show it. This method return the
     * dialog pressed button status.
     *
     * @param aDialog
     *            Dialog containing the data of theconfirmation alert.
     * @param aPane
     *            Dialog to be shown on the screen.
     * @return boolean Status of the button pressed.
     */
    public boolean execute( JDialog aDialog, JOptionPane aPane )
    {
        aDialog.setResizable( false );

        // Centering uses the dialog's size at this point, so a size change from the following
        // pack() is not taken into account.
        centerLocation( aDialog );

        aDialog.pack();

        // The dialog is modal, so this call returns only after the user closes it. The value below
        // then holds the choice.
        aDialog.setVisible( true );

        aDialog.dispose();

        // If you click in the cross window button
        aPane.requestFocus();

        Object
            selectedValue = aPane.getValue();

        // A null value means the window was closed without pressing a button. In that case RESULT
        // keeps its value from the previous call.
        if( selectedValue == null )
        {
            lastWindow = false;

            return lastWindow;
        }
        int
            i;

        // Any non-Integer value is treated as a cancel.
        RESULT = JOptionPane.CANCEL_OPTION;

        if( selectedValue instanceof Integer )
        {
            i = ( (Integer) selectedValue ).intValue();

            RESULT = i;

            // Only OK_OPTION gives true. YES_OPTION has the same value, so a Yes button also
            // counts.
            if( i == JOptionPane.OK_OPTION )
            {
                lastWindow = true;
            }
            else
            {
                lastWindow = false;
            }
            return lastWindow;
        }
        lastWindow = false;
        return lastWindow;
    }

    /**
     * Method responsible to set the position where the window will be drawn.
     *
     * @param aDialog The dialog.
     */
    public static void centerLocation( Component aDialog )
    {
        int
            cx,
            cy;

        // For example, a 1280-pixel-wide screen and a 300-pixel dialog give cx = 490. A dialog
        // larger than the screen gives a negative offset.
        cx = (int) ( ( Toolkit.getDefaultToolkit().getScreenSize().getWidth() - aDialog.getSize().getWidth() ) / 2 );

        cy = (int) ( ( Toolkit.getDefaultToolkit().getScreenSize().getHeight() - aDialog.getSize().getHeight() ) / 2 );

        aDialog.setLocation( new Point( cx, cy ) );

    }

    /**
     * Return the unique instance of class WindowManagerApplet.
     *
     * @return {@link WindowManagerApplet} Single instance of the window manager.
     */
    public static final WindowManagerApplet getInstance()
    {
        // The single instance is created on the first call.
        if( theInstance == null )
        {
            theInstance = new WindowManagerApplet();
        }
        return theInstance;
    }
}
