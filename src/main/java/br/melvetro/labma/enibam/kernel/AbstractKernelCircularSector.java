package br.melvetro.labma.enibam.kernel;

/**
 * An imaginary kernel circular sector kernel element without any numerical
 * properties. The idea of this class is to merely provide the basic features
 * of a transparent circular sector object, so that further versions could be
 * differently built.
 */
public abstract class AbstractKernelCircularSector extends AbstractKernelElement implements
        KernelCircularSector {
    /**
     * Elements that may move with this sector. It must be set before forwardTranslate or getFWSet
     * is called, and non-null entries must implement Translatable.
     */
    protected KernelElement[] itsFWSet;

    /**
     * Constructs a new AbstractKernelCircularSector with the given
     * <code>id</code> and <code>prog</code>.
     * 
     * @param id the MID.
     * @param prog the initial KernelProgram.
     */
    protected AbstractKernelCircularSector(Integer id, Program prog) {
        super(id, prog);
    }

    /**
     * Only KernelCircle entries are moved, each after its class name is written to standard
     * output. Any other Translatable entry is left in place.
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

    public double getLength() {
        // Arc length is |angle × radius|, which holds when getAngle is in radians. For example,
        // angle −π/2 and radius 2 give π ≈ 3.14, positive because of the abs.
        return Math.abs(this.getAngle() * this.getRadius());
    }

    public String toString() {
        return "Setor Circular" + getClass().getName() + " : MathID = " + getMID() + "\n" + "Centro = ("
                + getCenterX() + ", " + getCenterY() + ")\n" + "Raio: " + getRadius() + "\n"
                + "Ângulo inicial: " + getStartingAngle() + "\n" + "Ângulo do Arco: " + getAngle() + "\n"
                + "Estah Definido: " + getDefinedStatus() + "\n" + "Estah Apagado: " + getDeletedStatus()
                + "\n";
    }
}
