package br.melvetro.labma.enibam.kernel;

/**
 * An imaginary kernel area without any numerical properties. The idea of this
 * class is to merely provide the basic features of a kernel area object, so
 * that further versions could be differently built.
 */
public abstract class AbstractKernelArea extends AbstractKernelElement implements KernelArea {
    /**
     * Constructs a new AbstractKernelArea with the given <code>id</code> and
     * <code>prog</code>.
     * 
     * @param id The kernel MID.
     * @param prog The kernel program.
     */
    public AbstractKernelArea(Integer id, Program prog) {
        // The MID and program go to AbstractKernelElement, and the area starts defined and not
        // deleted.
        super(id, prog);
    }

    /**
     * Returns the area value.
     */
    abstract public double getArea();

    /**
     * Sets the area of this kernel area. An area is a positive real number
     * related to a geometric form or object. It represents the amount of flat
     * space occupied by this objects.
     * 
     * @param area The new area.
     */
    abstract public void setArea(double area);

    public String toString() {
        // Reads the area through getArea, so the text shows the subclass's value rather than any
        // stored field.
        return getClass().getName() + ": MathID= " + getMID() + "\n" + "Área = " + getArea() + "\n" +
                "Estah Definido: " + getDefinedStatus() + "\n" + "Estah Apagado: " + getDeletedStatus() + "\n";
    }
}
