package br.melvetro.labma.enibam.kernel;

/**
 * An imaginary kernel arc interior/segment without any numerical properties.
 * The idea of this class is to merely provide the basic features of a kernel
 * interior/segment object, so that further versions could be differently built.
 */
public abstract class AbstractKernelArcInteriorSegment extends AbstractKernelElement implements
        KernelArcInteriorSegment {
    /**
     * Constructs a new AbstractKernelArcInteriorSegment with the given
     * <code>id</code> and <code>prog</code>.
     * 
     * @param id the MID.
     * @param prog the initial KernelProgram.
     */
    protected AbstractKernelArcInteriorSegment(Integer id, Program prog) {
        // The MID and program go to AbstractKernelElement, and the segment starts defined and not
        // deleted.
        super(id, prog);
    }

    public String toString() {
        // No forward set is kept here, so this text is the only extra behaviour over
        // AbstractKernelElement.
        return "Interior do Arco (Segmento)" + getClass().getName() + " : MathID = " + getMID() + "\n" +
                "Centro = (" + getCenterX() + ", " + getCenterY() + ")\n" + "Raio: " + getRadius() + "\n" +
                "Ângulo inicial: " + getStartingAngle() + "\n" + "Ângulo do Arco: " + getAngle() + "\n" +
                "Estah Definido: " + getDefinedStatus() + "\n" + "Estah Apagado: " + getDeletedStatus() + "\n";
    }
}
