package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.function.Calculator;

/**
 * An imaginary kernel function without any numerical properties. The idea of
 * this class is to merely provide the basic features of a kernel function
 * object, so that further versions could be differently built.
 */
public abstract class AbstractKernelFunction extends AbstractKernelElement implements KernelFunction {
    public AbstractKernelFunction(Integer id, Program prog) {
        // The MID and program go to AbstractKernelElement, and the function starts defined and not
        // deleted.
        super(id, prog);
    }

    /**
     * Returns the value.
     */
    abstract public double getValue();

    /**
     * Sets the value of this kernel function.
     * 
     * @param value The value of this function.
     */
    abstract public void setValue(double value);

    public String toString() {
        // Reads the value through getValue, so the text shows what the subclass reports rather
        // than itsValue.
        return getClass().getName() + ": MathID= " + getMID() + "\n" + "Valor: " + getValue() + "\n" +
                "Estah Definido: " + getDefinedStatus() + "\n" + "Estah Apagado: " + getDeletedStatus() + "\n";
    }

    /** The value */
    protected double itsValue;

    protected Calculator calculator;
}
