/*
 * Maps stream IDs to kernel IDs in a HashMap, and a repeated stream ID overwrites its earlier
 * entry. Tables can be copied, merged, queried and printed, and getMap hands out the live map that
 * the copy constructor and merge read from.
 */
package br.melvetro.labma.enibam.history;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RelationshipTable {

	public RelationshipTable() {
		itsHashMap = new HashMap(150, 0.75f);
	}

	public RelationshipTable(RelationshipTable rt) {
		itsHashMap = new HashMap(rt.getMap());
	}

	public void insert(int stream_id, int kernel_id) {
		itsHashMap.put(new Integer(stream_id), new Integer(kernel_id));
	}

	/**
	 * Stores only the first candidate not yet used as a value; e.g. with {1→7}, insert(3, {7, 9})
	 * adds 3→9, and if every candidate is taken nothing is added.
	 */
	public void insert(int stream_id, int vectorID[]) {
		for (int i=0; i<vectorID.length; i++) {
			Integer ID = new Integer(vectorID[i]);
			if (!itsHashMap.containsValue(ID)) {
				itsHashMap.put(new Integer(stream_id), ID);
				return;
			}
		}
	}

	public void insert(RelationshipTable rt) {
		itsHashMap.putAll(rt.getMap());
	}	

	public void remove(int id) {
		itsHashMap.remove(new Integer(id));
	}	

	/**
	 * Returns -1 when the ID has no entry.
	 */
	public int getKernelID(int id) {
		Object integer = itsHashMap.get(new Integer(id));
		return (integer!=null) ? ((Integer)integer).intValue() : -1;
	}

	public boolean isEmpty() {
	    return itsHashMap.isEmpty();
	}

	public Map getMap() {
		return itsHashMap;
        }
	
	public String toString() {
		String result = "\tKERNEL\t\tGUI\n\n";
		Set set = itsHashMap.keySet();
		Iterator i = set.iterator();
		while (i.hasNext()) {
			Integer ID_GUI = (Integer)i.next();
			result += "\t" + ID_GUI.intValue() + "\t\t" 
					+ ((Integer)itsHashMap.get(ID_GUI)).intValue() + "\n";
		}
		return result;
	}
	
	public void clear() {
		itsHashMap.clear();
	}
	
	private HashMap itsHashMap;
}
