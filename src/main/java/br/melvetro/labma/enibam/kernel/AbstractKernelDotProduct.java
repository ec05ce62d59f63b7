package br.melvetro.labma.enibam.kernel;

/**
 * An imaginary kernel dot product without any numerical properties. The idea of
 * this class is to merely provide the basic features of a transparent kernel
 * dot product object, so that further versions could be differently built.
 */
public abstract class AbstractKernelDotProduct extends AbstractKernelElement implements KernelDotProduct {
    /**
     * Constructs a new AbstractKernelDotProduct with the given <code>id</code>
     * and <code>prog</code>.
     * 
     * @param id the MID.
     * @param prog the initial KernelProgram.
     */
    public AbstractKernelDotProduct(Integer id, Program prog) {
        // The MID and program go to AbstractKernelElement, and the value starts defined and not
        // deleted.
        super(id, prog);
    }

    abstract public double getDotProduct();

    abstract public void setDotProduct(double dotProduct);

    public String toString() {
        // Reads the value through getDotProduct, so the text shows what the subclass reports
        // rather than itsDotProduct.
        return getClass().getName() + ": MathID= " + getMID() + "\n" + "Produto Escalar = " + getDotProduct() +
                "\n" + "Estah Definido: " + getDefinedStatus() + "\n" + "Estah Apagado: " +
                getDeletedStatus() + "\n";
    }

    /** The dot product value */
    protected double itsDotProduct;
}
