package br.melvetro.labma.enibam.kernel;

/**
 * Diese Klasse representiert einen Text (Kernel).
 */
public interface KernelText extends KernelElement {
	/**
	 * KernelTextD returns the stored value as it is.
	 */
	public String getText();

	/**
	 * Setzt den Text dieses Textes.
	 */
	public void setText(String _text);

}
