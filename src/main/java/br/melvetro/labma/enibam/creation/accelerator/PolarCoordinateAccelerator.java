/*
 * Lets the polar coordinate tool build at once from a chosen pair of Identifications, judged only
 * by their class ids.
 */
package br.melvetro.labma.enibam.creation.accelerator;

import br.melvetro.labma.enibam.tm.TransactionInterface;
import br.melvetro.labma.enibam.util.Identification;

import java.util.List;

/**
 * Accepts a choice of exactly one axes and one point, in either order.
 */
public class PolarCoordinateAccelerator implements ConstructionsAccelerator {

	/**
	 * The transaction manager is not kept.
	 */
	public PolarCoordinateAccelerator(TransactionInterface ti) {
	}

	public boolean accept(List obj) {
		// A null list or any size other than two fails before any element is read.
		if (obj == null || obj.size() != 2)
			return false;
		int axes = 0;
		int points = 0;
		for (int i = 0; i < obj.size(); i++) {
			int classID = ((Identification) obj.get(i)).getClassID();
			if (classID == 5200)
				axes++;
			else if (classID == 5000)
				points++;
		}
		// Example: class ids [5000, 5200] count one of each and pass, while [5200, 5200] fails;
		// any other class counts for neither.
		return axes == 1 && points == 1;
	}
}
