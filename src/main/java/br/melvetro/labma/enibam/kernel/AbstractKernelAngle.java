package br.melvetro.labma.enibam.kernel;

/**
 * An imaginary kernel angle without any numerical properties. The idea of this
 * class is to merely provide the basic features of a kernel angle object, so
 * that further versions could be differently built.
 */
public abstract class AbstractKernelAngle extends AbstractKernelElement implements KernelAngle {
    /**
     * Constructs a new AbstractdKernelAngle with the given <code>id</code> and
     * <code>prog</code>.
     * 
     * @param id the MID.
     * @param prog the initial KernelProgram.
     */
    public AbstractKernelAngle(Integer id, Program prog) {
        // The MID and the program are stored by AbstractKernelElement, and the angle starts out
        // defined and not deleted.
        super(id, prog);
    }

    /**
     * Returns the angle.
     * 
     * @return the angle.
     */
    abstract public double getAngle();

    /**
     * Sets the angle of this kernel angle.
     * 
     * @param angle the angle.
     */
    abstract public void setAngle(double angle);

    /** The angle */
    protected double itsAngle;

    public String toString() {
        // Reads the angle through getAngle rather than itsAngle, so the text shows whatever value
        // the subclass reports.
        return getClass().getName() + ": MathID= " + getMID() + "\n" + "Angulo = " + getAngle() + "\n" +
                "Estah Definido: " + getDefinedStatus() + "\n" + "Estah Apagado: " + getDeletedStatus() + "\n";
    }
}
