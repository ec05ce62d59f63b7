package br.melvetro.labma.enibam.kernel.state;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

import java.util.ArrayList;
import java.util.List;

/**
 * The list starts empty; sizeIt pads it with blank CoorSys points.
 */
public class PolyLineState extends State{

    public List pointList = new ArrayList();

    /**
     * Grows the point list until it holds at least the given number of points.
     *
     * @param size minimum number of points in the list.
     */

    public void sizeIt(int size) {
        // Never shrinks: a smaller size leaves the extra points in place.
        while (pointList.size() < size) {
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
        // The list reference from super.clone is replaced with copied points.
        PolyLineState clone = (PolyLineState) super.clone();
        for (int i = 0; i < pointList.size(); i++) {
            clonedList.add(((CoorSys) pointList.get(i)).clone());
        }
           clone.pointList = clonedList;
        return clone;
    }

}
