package br.melvetro.labma.enibam.kernel;

/**
 * An imaginary kernel circular segment element without any numerical
 * properties. The idea of this class is to merely provide the basic features
 * of a transparent circular segment object, so that further versions could be
 * differently built.
 */
public abstract class AbstractKernelCircularSegment extends AbstractKernelElement implements
        KernelCircularSegment {
    /**
     * Constructs a new AbstractKernelCircularSegment with the given
     * <code>id</code> and <code>prog</code>.
     * 
     * @param id the MID.
     * @param prog the initial KernelProgram.
     */
    protected AbstractKernelCircularSegment(Integer id, Program prog) {
        // The MID and program go to AbstractKernelElement, and the segment starts defined and not
        // deleted.
        super(id, prog);
    }

    public String toString() {
        // The label is followed straight by the class name, and the arc angle comes from getAngle.
        return "Segmento Circular" + getClass().getName() + " : MathID = " + getMID() + "\n" + "Centro = ("
                + getCenterX() + ", " + getCenterY() + ")\n" + "Raio: " + getRadius() + "\n"
                + "Ângulo inicial: " + getStartingAngle() + "\n" + "Ângulo do Arco: " + getAngle() + "\n"
                + "Estah Definido: " + getDefinedStatus() + "\n" + "Estah Apagado: " + getDeletedStatus()
                + "\n";
    }
}
