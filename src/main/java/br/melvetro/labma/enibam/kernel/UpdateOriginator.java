package br.melvetro.labma.enibam.kernel;

/***********************************************************************
 * Module: UpdateOriginator.java
 * Purpose: Define Operations
 **********************************************************************/

interface UpdateOriginator {

	/**
	 * Faz o update do elemento e dos seus UpdateReceivers.
	 * 
	 */
	public void update();

	/**
	 * Faz o update a partir de um KernelLocus.
	 *
	 */
	public void updateFromLocus();

	/**
	 * Devolve um objeto do tipo Program.
	 * @return
	 */
	public br.melvetro.labma.enibam.kernel.Program getProgram();

	/**
	 * Define o Programa de um KernelElement
	 * @param prog
	 */
	public void setProgram(Program prog);

};
