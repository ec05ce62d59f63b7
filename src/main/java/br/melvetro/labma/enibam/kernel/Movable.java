package br.melvetro.labma.enibam.kernel;

/**
 * Objeto que pode ser levado a uma posição absoluta.
 */
public interface Movable {
	public void move(double x, double y);
}
