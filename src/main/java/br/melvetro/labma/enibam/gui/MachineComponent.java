package br.melvetro.labma.enibam.gui;

/**
 * A menu item or button of a creation machine: its identification is the machine's id.
 */
public interface MachineComponent extends MenuComponentInterface {
}
