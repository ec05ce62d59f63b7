package br.melvetro.labma.enibam.kernel.state;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

import java.util.ArrayList;
import java.util.List;

/**
 * Locus as a polygonal curve; the list starts empty, unlike ConicState's preallocated points.
 */
public class LocusState  extends State {

    /**
     * pointList is a list of CoorSys that contains the coordinates of
     * the points of the polygonal curve approximating the locus.
     */
    public List pointList;

    /** changeNPoints is the new number of points the user wants.
     * Default value: 0, ie the user doesn't want to change the number of points. */

    public int changeNPoints = 0;

    public LocusState()
    {
        pointList = new ArrayList();
    }

    /**
     * Grows the point list until it holds at least the given number of points.
     *
     * @param __size  minimum number of points in the list.
     */

    public void sizeIt(int __size) {
        // Only grows: a larger list is never trimmed, so size may exceed the requested count.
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
        // super.clone shares the list; it is replaced below so copies never alter each other's
        // points.
        LocusState clone = (LocusState) super.clone();
        for (int i = 0; i < pointList.size(); i++) {
            clonedList.add(((CoorSys) pointList.get(i)).clone());
        }
        clone.pointList = clonedList;
        return clone;
    }
}
