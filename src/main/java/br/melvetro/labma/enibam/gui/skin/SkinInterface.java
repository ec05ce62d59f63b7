package br.melvetro.labma.enibam.gui.skin;

/**
 * A look of the program: its colours and images, loaded from and written to its file.
 */
public interface SkinInterface {

	public ColorMap getColorMap();

	public ImageMap getImageMap();

	public void load();

	public void write();
}
