package br.melvetro.labma.enibam.kernel;

/**
 * <p>
 * An imaginary kernel arc without any numerical properties. The idea of this
 * class is to merely provide the basic features of a kernel arc object, so that
 * further versions could be differently built.
 * </p>
 * 
 * <p>
 * For documentation on the methods defined by this interface, meet See
 * <code>KernelArc</code>, <code>KernelElement</code> and
 * <code>Translatable</code>.
 * </p>
 */
public abstract class AbstractKernelArc extends AbstractKernelElement implements KernelArc {
    /**
     * Elements moved along with this arc. Every non-null entry must implement Translatable. It
     * must be set before forwardTranslate or getFWSet is called, or they throw
     * NullPointerException.
     */
    protected KernelElement[] itsFWSet;

    /**
     * Constructs a new AbstractKernelArc with the given <code>id</code> and
     * <code>prog</code>.
     * 
     * @param id the MID.
     * @param prog the initial KernelProgram.
     */
    protected AbstractKernelArc(Integer id, Program prog) {
        super(id, prog);
    }

    /**
     * Moves each element of the forward set by (x, y). Null entries are skipped, and a
     * non-Translatable entry makes the cast throw ClassCastException.
     */
    void forwardTranslate(double x, double y) {
        for (int i = 0; i < itsFWSet.length; i++) {
            Translatable _fw = ((Translatable) itsFWSet[i]);
            if (_fw != null)
                _fw.translate(x, y);
        }
    }

    public void setFWSet(KernelElement[] FwSet) {
        // Keeps the caller's array itself, so later changes to that array are seen here.
        itsFWSet = FwSet;
    }

    public KernelElement[] getFWSet() {
        // Returns a shallow copy: the array is new, but the elements are the same objects.
        return (KernelElement[]) itsFWSet.clone();
    }

    public String toString() {
        return getClass().getName() + " : MathID= " + getMID() + "\n" + "Centro = (" + getCenterX() + "," +
                getCenterY() + ") \t" + "Raio: " + getRadius() + "\n" + "Ânguloinicial: " + getStartingAngle() +
                "\t" + "Ângulo do Arco: " + getArcAngle() + "\n" + "Estah Definido: " + getDefinedStatus() +
                "\n" + "Estah Apagado: " + getDeletedStatus() + "\n";
    }
}
