package br.melvetro.labma.enibam.kernel.operations;

import java.io.Serializable;

/**
 * This class contains a couple of coordinates X, Y.
 */
public final class CoorSys implements Serializable, Cloneable {
    /**
     * X coordinate value.
     */
    public double itsX = 0;

    /**
     * Y coordinate value.
     */
    public double itsY = 0;

    /**
     * This point booleann defined status.
     */
    public boolean itsDefinedStatus = true;

    /**
     * Constructor
     */
    public CoorSys() {
        super();
    }

    /**
     * Constructor that parses a point written as "( X , Y )".
     */
    public CoorSys(String point) {
        super();
        // Null, or text with no comma after its first character, leaves the point at (0,0). A
        // non-numeric part makes Double.parseDouble throw NumberFormatException.
        if (point != null) {
            point = point.replace('(', ' ');
            point = point.replace(')', ' ');
            // Parentheses become spaces, then all spaces are removed. "( 1.5 , -2 )" becomes
            // "1.5,-2", giving X 1.5 and Y -2.
            point = point.replaceAll(" ", "");
            int index = point.indexOf(',');
            if (index > 0) {
                itsX = Double.parseDouble(point.substring(0, index));
                itsY = Double.parseDouble(point.substring(index+1));
            }
        }
    }
    
    /**
     * Constructor
     *
     * @param X coordinate x.
     * @param Y coordinate y.
     */
    public CoorSys(double X, double Y) {
        super();
        itsX = X;
        itsY = Y;
    }

    /**
     * This method returns the ( X , Y ) point.
     *
     * @return The point (XY) format.
     */
    public final String toString() {
        // An undefined point prints a fixed text instead of its coordinates.
        if (itsDefinedStatus) {
            return new StringBuffer("( ").append(itsX).append(" , ").append(itsY).append(" )").toString();
        } else
            return "( Não Definido )";
    }

    /**
     * This method sets this point with A point.
     *
     * @param A Point whose coordinates are copied.
     */
    public void setPoint(CoorSys A) {
        // Only the coordinates are copied; itsDefinedStatus keeps its own value.
        this.itsX = A.itsX;
        this.itsY = A.itsY;
    }

    /**
     * returns a clone of this object.
     */
    public Object clone() {
        // The class implements Cloneable, so super.clone does not throw here. The copy also
        // carries itsDefinedStatus.
        try {
            return super.clone();
        } catch (CloneNotSupportedException exception) {
            return null;
        }
    }
}
