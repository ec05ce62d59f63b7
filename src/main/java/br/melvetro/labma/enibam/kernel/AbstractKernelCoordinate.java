package br.melvetro.labma.enibam.kernel;

/**
 * An imaginary kernel coordinate without any numerical properties. The idea of
 * this class is to merely provide the basic features of a kernel coordinate
 * object, so that further versions could be differently built.
 */
public abstract class AbstractKernelCoordinate extends AbstractKernelElement implements KernelCoordinate {
    public AbstractKernelCoordinate(Integer id, Program prog) {
        // The MID and program go to AbstractKernelElement, and the point starts defined and not
        // deleted.
        super(id, prog);
    }

    /**
     * Returns the X coordinate value.
     */
    abstract public double getXCoordinate();

    /**
     * Returns the Y coordinate value.
     */
    abstract public double getYCoordinate();

    /**
     * Sets the coordinate, x and y, of this point.
     * 
     * @param x The X coordinate.
     * @param y The Y coordinate.
     */
    abstract public void setCoordinate(double x, double y);

    public String toString() {
        // Coordinates are read through the getters, so the text shows the subclass's values.
        return getClass().getName() + ": MathID= " + getMID() + "\n" + "X = " + getXCoordinate() + "\n" +
                "Y = " + getYCoordinate() + "\n" + "Estah Definido: " + getDefinedStatus() + "\n" +
                "Estah Apagado: " + getDeletedStatus() + "\n";
    }

    /**
     * Storage for subclasses only. Nothing in this class reads or writes itsX or itsY.
     */
    protected double itsX;

    protected double itsY;
}
