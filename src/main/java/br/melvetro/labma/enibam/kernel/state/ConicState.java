package br.melvetro.labma.enibam.kernel.state;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

import java.util.ArrayList;
import java.util.List;

/**
 * Records the points of a conic section.
 */
public class ConicState  
	extends State  {

    /**
     * List of CoorSys with the points of the curve.
     */
	public List pointList = new ArrayList(401);

	public ConicState()
	{
	// Fills the list with 401 blank points, matching the initial capacity, so callers can write by
	// index.
	sizeIt(401);
	}
    /**
     * Grows the point list until it holds at least the given number of points.
     *
     * @param __size  minimum number of points in the list.
    */
	public void sizeIt(int __size) {
		while (pointList.size() < __size) {
			pointList.add(new CoorSys());
		}
	}

  /**
   * Deep copy: the points of the list are cloned too.
   *
   * @return clone
   */

	public Object clone() {
		List clonedList = new ArrayList();
		// super.clone copies only the list reference; the loop gives the copy its own cloned
		// points.
		ConicState clone = (ConicState) super.clone();
		for (int i = 0; i < pointList.size(); i++) {
			clonedList.add(((CoorSys) pointList.get(i)).clone());
		}
		clone.pointList = clonedList;
		return clone;
	}
}
