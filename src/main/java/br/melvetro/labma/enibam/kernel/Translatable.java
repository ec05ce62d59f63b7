package br.melvetro.labma.enibam.kernel;

/***********************************************************************
 * Module: Translatable.java
 * Descrição: Translatable é uma interface utilizada no Kernel. Deve ser implementada
 *			 por quem pode receber o Método Translate.
 **********************************************************************/

public interface Translatable {
	/**
	 * Receives a displacement, not a position; TabulaeKernel calls update() on the element
	 * afterwards.
	 */
	public void translate(double x, double y);
};
