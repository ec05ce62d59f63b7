package br.melvetro.labma.enibam.gui.skin;

/**
 * The images of a skin; the program's icons are the only ones, so it holds none of its own.
 */
public class ImageMap {
}
