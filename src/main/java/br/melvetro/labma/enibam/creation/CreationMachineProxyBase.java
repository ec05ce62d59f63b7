package br.melvetro.labma.enibam.creation;

import br.melvetro.labma.enibam.tm.TransactionInterface;

/**
 * Factory registered in the CreationMachineStore: makes the machine that works for one
 * transaction manager.
 */
public interface CreationMachineProxyBase {

	public CreationMachine CreateObject(TransactionInterface ti);
}
