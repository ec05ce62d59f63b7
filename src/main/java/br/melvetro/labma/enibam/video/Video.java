/*
 * Swing panel with no behavior beyond that of JPanel.
 */
package br.melvetro.labma.enibam.video;

import java.awt.HeadlessException;

import javax.swing.JPanel;

public class Video extends JPanel
{
  public Video() throws HeadlessException
  {
    super();

  }
  

}
