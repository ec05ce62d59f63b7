package br.melvetro.labma.enibam.kernel.state;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;

import java.util.ArrayList;
import java.util.List;

public class PolygonState  extends State {

	public List itsCoorSysList;

	public PolygonState()
	{
		// The capacity of 10 is only a sizing hint; the list starts empty.
		itsCoorSysList = new ArrayList(10);
	}
    public void sizeIt(int size) {
        // Pads with blank points and never removes any when size is smaller.
        while (itsCoorSysList.size() < size) {
            itsCoorSysList.add(new CoorSys());
        }
    }


/** changeNPoints is the new number of points the user wants.
 * Default value: 0, ie the user doesn't want
 * to change the number of points. */

public int changeNPoints = 0;

    public Object clone() {
        List clonedList = new ArrayList();
        // Points are cloned, so the copy's list is independent of this one.
        PolygonState clone = (PolygonState) super.clone();
        for (int i = 0; i < itsCoorSysList.size(); i++) {
            clonedList.add(((CoorSys) itsCoorSysList.get(i)).clone());
        }
           clone.itsCoorSysList = clonedList;
        return clone;
    }
}
