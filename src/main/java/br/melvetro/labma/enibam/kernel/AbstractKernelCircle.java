package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * <p>
 * An imaginary kernel circle without any numerical properties. The idea of this
 * class is to merely provide the basic features of a kernel circle object, so
 * that further versions could be differently built.
 * </p>
 * 
 * <p>
 * For documentation on the methods defined by this interface, meet
 * <code>KernelCircle</code>, <code>KernelElement</code> and
 * <code>Translatable</code>.
 * </p>
 */
public abstract class AbstractKernelCircle extends AbstractKernelElement implements KernelCircle {
    /**
     * Elements moved with this circle. Non-null entries must implement Translatable, and the field
     * must be set before forwardTranslate or getFWSet is called.
     */
    protected KernelElement[] itsFWSet;

    /**
     * Constructs a new AbstractKernelCircle with the given <code>id</code> and
     * <code>prog</code>.
     * 
     * @param id the MID.
     * @param prog the initial KernelProgram.
     */
    protected AbstractKernelCircle(Integer id, Program prog) {
        super(id, prog);
    }

    /**
     * Moves each element by (x, y). Null entries are skipped, and a non-Translatable entry throws
     * ClassCastException at the cast.
     */
    void forwardTranslate(double x, double y) {
        for (int i = 0; i < itsFWSet.length; i++) {
            Translatable _fw = ((Translatable) itsFWSet[i]);
            if (_fw != null)
                _fw.translate(x, y);
        }
    }

    /**
     * Fills the given CoorSys with the center instead of returning a new object.
     */
    abstract public void getCenter(CoorSys center);

    abstract public double getCenterX();

    abstract public double getCenterY();

    abstract public double getRadius();

    abstract public void setCenterPoint(double centerX, double centerY, double pointX, double pointY);

    abstract public void setCenterPoint(CoorSys center, CoorSys point);

    abstract public void setCenterRadius(double centerX, double centerY, double radius);

    abstract public void setCenterRadius(CoorSys center, double radius);

    abstract public void set3Points(double x1, double y1, double x2, double y2, double x3, double y3);

    abstract public void set3Points(CoorSys p1, CoorSys p2, CoorSys p3);

    /**
     * Redeclared from AbstractKernelElement so that each concrete circle must handle its own
     * state.
     */
    abstract public void changeState(State state);

    abstract public void getState(State state);

    public void setFWSet(KernelElement[] FwSet) {
        // Keeps the caller's array itself, so later edits to it affect forwardTranslate.
        itsFWSet = FwSet;
    }

    public KernelElement[] getFWSet() {
        // Shallow copy: a new array holding the same elements.
        return (KernelElement[]) itsFWSet.clone();
    }

    public String toString() {
        // Reads center and radius through the abstract getters, so the text follows the subclass.
        return getClass().getName() + " : MathID= " + getMID() + "\n" + "Centro = (" + getCenterX() + "," +
                getCenterY() + ") \t" + "Raio: " + getRadius() + "\n" + "Estah Definido: " +
                getDefinedStatus() + "\n" + "Estah Apagado: " + getDeletedStatus() + "\n";
    }
}
