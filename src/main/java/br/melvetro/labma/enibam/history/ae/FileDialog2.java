/*
 * Lets the user pick a file through a Swing file chooser and returns its whole content as bytes;
 * getName derives a display name from a path.
 */
package br.melvetro.labma.enibam.history.ae;

import br.melvetro.labma.enibam.gui.window.WindowManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

import javax.swing.JFileChooser;
import javax.swing.JPanel;

public class FileDialog2 extends JPanel {

    public FileDialog2() {
        super(new BorderLayout() );
    }

    /**
     * Returns null when the dialog is cancelled, the file does not exist, or reading fails; only
     * the read failure shows an error dialog.
     */
    public byte[] execute(Component parent) {

        byte[] buffer;
        FC.setDialogTitle("Selecionar arquivo");

        int returnVal = FC.showOpenDialog(parent);
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            File file = new File(FC.getSelectedFile().getPath());
            if (file.exists()) {
                try {
                    FileInputStream in = new FileInputStream(file);
                    try {
                        // The buffer is sized once from available() before reading, and readFully
                        // throws if the stream ends before the buffer is full, which lands in the
                        // error branch.
                        buffer = new byte[in.available()];
                        new DataInputStream(in).readFully(buffer);
                    } finally {
                        in.close();
                    }
                    return buffer;
                } catch (Exception e) {
                    WindowManager.getInstance().showErrorDialog( parent,
"Não foi possível ler o \n arquivo especificado. Verifique se o disco não está \nprotegido ou se você tem permissão para\n realizar esta tarefa. " ,"Erro");
                    return null;
                }
            }
        }
        return null;
    }

    public static String getName(String path) {

        // Takes the text after the last platform separator, e.g. "docs" + separator + "fig.tab"
        // gives "fig.tab"; a path with no separator gives "default".
        int index = path.lastIndexOf(File.separatorChar);
        if (index >= 0 && index < path.length() ) {
            return path.substring(index+1, path.length());
        } else {
            return "default";
        }
        
    }

    private JFileChooser FC = new JFileChooser( new File(".\\"));
}
