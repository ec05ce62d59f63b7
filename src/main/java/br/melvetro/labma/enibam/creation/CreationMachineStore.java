package br.melvetro.labma.enibam.creation;

import br.melvetro.labma.enibam.tm.TransactionInterface;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Registry of the creation machines. A machine registers itself in its static block, so the store
 * loads the classes it knows by name before it hands out the machines.
 */
public class CreationMachineStore {

	/**
	 * The machine classes of the program, loaded by getCreationMachines.
	 */
	private static final String[] itsMachineClassNames = {
		"br.melvetro.labma.enibam.creation.PolarCoordinateCreationMachine"
	};

	private static final CreationMachineStore theInstance = new CreationMachineStore();

	private final List itsProxyList = new ArrayList();

	private CreationMachineStore() {
	}

	public static CreationMachineStore getInstance() {
		return theInstance;
	}

	public void Register(CreationMachineProxyBase proxy) {
		itsProxyList.add(proxy);
	}

	/**
	 * One new machine per registered proxy, each working for ti, in registration order.
	 */
	public List getCreationMachines(TransactionInterface ti) {
		for (int i = 0; i < itsMachineClassNames.length; i++) {
			try {
				Class.forName(itsMachineClassNames[i]);
			} catch (ClassNotFoundException e) {
				System.out.println("Não foi possível carregar " + itsMachineClassNames[i]);
			}
		}
		List machines = new ArrayList();
		for (Iterator i = itsProxyList.iterator(); i.hasNext();) {
			machines.add(((CreationMachineProxyBase) i.next()).CreateObject(ti));
		}
		return machines;
	}
}
