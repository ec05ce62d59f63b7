package br.melvetro.labma.enibam.gui.component;

import javax.swing.JTabbedPane;

/**
 * Painel de abas da sessão colaborativa.
 */
public class CustomTabbedPane extends JTabbedPane {
}
