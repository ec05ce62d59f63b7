package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * An imaginary kernel circle interior without any numerical properties. The
 * idea of this class is to merely provide the basic features of a kernel
 * circle interior object, so that further versions could be differently built.
 */
public abstract class AbstractKernelCircleInterior extends AbstractKernelElement implements
        KernelCircleInterior {
    /**
     * Constructs a new AbstractKernelCircleInterior with the given <code>id</code>
     * and <code>prog</code>.
     * 
     * @param id the MID.
     * @param prog the initial KernelProgram.
     */
    protected AbstractKernelCircleInterior(Integer id, Program prog) {
        // Unlike AbstractKernelCircle, this class keeps no forward set of elements to move along
        // with it.
        super(id, prog);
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
     * Redeclared from AbstractKernelElement so that each concrete interior must handle its own
     * state.
     */
    abstract public void changeState(State state);

    abstract public void getState(State state);

    public String toString() {
        // Center and radius come from the abstract getters, so the text follows whatever the
        // subclass holds.
        return getClass().getName() + " : MathID= " + getMID() + "\n" + "Centro = (" + getCenterX() + "," +
                getCenterY() + ") \t" + "Raio: " + getRadius() + "\n" + "Estah Definido: " +
                getDefinedStatus() + "\n" + "Estah Apagado: " + getDeletedStatus() + "\n";
    }
}
