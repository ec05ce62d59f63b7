/*
 * Stand-in for the private br.xdev framework's SortedList (not served by any registry):
 * a list that keeps its items in natural order as they are added.
 */
package br.xdev.framework.util;

import java.util.ArrayList;
import java.util.Collections;

public class SortedList extends ArrayList {

	public boolean add(Object theItem) {
		int anIndex = Collections.binarySearch((ArrayList) this, theItem);
		super.add(anIndex < 0 ? -anIndex - 1 : anIndex, theItem);
		return true;
	}
}
