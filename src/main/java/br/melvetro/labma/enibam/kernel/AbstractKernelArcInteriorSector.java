package br.melvetro.labma.enibam.kernel;

/**
 * <p>
 * An imaginary kernel arc interior/sector without any numerical properties. The
 * idea of this class is to merely provide the basic features of a kernel
 * interior/sector object, so that further versions could be differently built.
 * </p>
 * 
 * <p>
 * For documentation on the methods defined by this interface, meet
 * <code>KernelArcInteriorSector</code>, <code>KernelElement</code> and
 * <code>Translatable</code>.
 * </p>
 */
public abstract class AbstractKernelArcInteriorSector extends AbstractKernelElement implements KernelArcInteriorSector {
    /**
     * Elements that may move with this sector. Non-null entries must implement Translatable, and
     * the field must be set before forwardTranslate or getFWSet is used.
     */
    protected KernelElement[] itsFWSet;

    /**
     * Constructs a new AbstractKernelArcInteriorSector with the given <code>id</code>
     * and <code>prog</code>.
     * 
     * @param id the MID.
     * @param prog the initial KernelProgram.
     */
    protected AbstractKernelArcInteriorSector(Integer id, Program prog) {
        super(id, prog);
    }

    /**
     * Only KernelCircle entries are moved, each after its class name is written to standard
     * output. Any other Translatable entry stays where it is.
     */
    void forwardTranslate(double x, double y) {
        for (int i = 0; i < itsFWSet.length; i++) {
            Translatable _fw = ((Translatable) itsFWSet[i]);
            if (_fw != null) {
                if (_fw instanceof KernelCircle) {
                    System.out.println(_fw.getClass().getName());
                    _fw.translate(x, y);
                }
            }
        }
    }

    public void setFWSet(KernelElement[] FwSet) {
        // Keeps the caller's array itself, not a copy.
        itsFWSet = FwSet;
    }

    public KernelElement[] getFWSet() {
        // Shallow copy: a new array holding the same elements.
        return (KernelElement[]) itsFWSet.clone();
    }

    public String toString() {
        // Reports the arc angle through getAngle, where the arc class uses getArcAngle.
        return "Interior do Arco - Setor" + getClass().getName() + " : MathID = "
                + getMID() + "\n" + "Centro = (" + getCenterX() + ", " + getCenterY() + ")\n" + "Raio: "
                + getRadius() + "\n" + "Ângulo inicial: " + getStartingAngle() + "\n" + "Ângulo do Arco: "
                + getAngle() + "\n" + "Estah Definido: " + getDefinedStatus() + "\n" + "Estah Apagado: "
                + getDeletedStatus() + "\n";
    }
}
