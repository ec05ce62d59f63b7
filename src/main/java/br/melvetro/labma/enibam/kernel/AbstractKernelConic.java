package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.dummy.KernelDummySegment;

import java.util.List;

/**
 * An imaginary kernel conic without any numerical properties. The idea of this
 * class is to merely provide the basic features of a transparent kernel conic
 * object, so that further versions could be differently built.
 */
public abstract class AbstractKernelConic extends AbstractKernelElement implements KernelConic {
    public AbstractKernelConic(Integer id, Program prog) {
        // itsPointList, itsSegmentList and itsFWSet start null, and SegmentSelected starts at −1.
        super(id, prog);
    }

    /**
     * Sets the vector of (<code>KernelCoordinate</code>) points this kernel
     * conic is constrained to.
     * 
     * @param pv the vector of <code>KernelCoordinate</code> points.
     */
    public void setPointVector(List pv) {
        // Stores the list itself, so getPointVector and getNumberOfPoints see later changes made
        // to it by the caller.
        itsPointList = pv;
    }

    /**
     * Calculates the equation, plus some parameters.
     * 
     * @param ev the vector of the input points.
     */
    abstract public void calculate(List ev);

    /**
     * Returns all the matrix parameters for a given conic.
     */
    abstract public double[] getEquation();

    /**
     * Returns the vector of (<code>KernelDummySegment</code>) segments this kernel
     * conic is constrained to.
     * 
     * @return the vector of (<code>KernelDummySegment</code>) segments.
     */
    public List getSegmentVector() {
        // Returns the internal list, not a copy, so changes made by the caller affect this conic.
        return itsSegmentList;
    }

    /**
     * Returns the vector of (<code>KernelCoordinate</code>) points this kernel
     * conic is constrained to.
     * 
     * @return the vector of (<code>KernelCoordinate</code>) points.
     */
    public List getPointVector() {
        return itsPointList;
    }

    /**
     * Returns the number of points of which this conic was calculated, in order
     * to obtain its matrix of parameters.
     * 
     * @return the number of points.
     */
    public int getNumberOfPoints() {
        // Throws NullPointerException until setPointVector has supplied a list.
        return itsPointList.size();
    }

    /**
     * Returns the given KernelDummySegment. If the given <code>num</code> does not
     * correspond to any actual segment, it returns an default "dummy" one.
     * 
     * @param num the index of the wanted segment.
     * @return the wanted segment.
     */
    public KernelDummySegment getSegment(int num) {
        KernelDummySegment v;
        // An index outside the list does not throw. It falls back to a default segment from (0, 0)
        // to (1, 1) after printing a message.
        try {
            v = (KernelDummySegment) itsSegmentList.get(num);
        }
        catch (IndexOutOfBoundsException IOOBE) {
            System.out.println("out of BOUNDS!");
            v = new KernelDummySegment(0, 0, 1, 1);
        }
        // Callers always get a new segment with the same end points, never the stored object.
        return new KernelDummySegment(v.getX1(), v.getY1(), v.getX2(), v.getY2());
    }

    /**
     * Returns the selected KernelDummySegment.
     * 
     * @return the selected segment.
     */
    public KernelDummySegment getSelected() {
        // SegmentSelected must first hold a valid index, because its initial −1 makes get throw
        // IndexOutOfBoundsException.
        return (KernelDummySegment) itsSegmentList.get(SegmentSelected);
    }

    /**
     * Moves each element by (x, y) and skips null entries. itsFWSet must be set first, and every
     * entry must implement Translatable.
     */
    void forwardTranslate(double x, double y) {
        for (int i = 0; i < itsFWSet.length; i++) {
            Translatable _fw = ((Translatable) itsFWSet[i]);
            if (_fw != null)
                _fw.translate(x, y);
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
        return getClass().getName() + " : MathID= " + getMID() + "\n" + "Estah Definido: " +
                getDefinedStatus() + "\n" + "Estah Apagado: " + getDeletedStatus() + "\n";
    }

    protected List itsPointList;

    protected List itsSegmentList;

    /**
     * Starts at −1, which is not a valid list index.
     */
    protected int SegmentSelected = -1;

    protected KernelElement[] itsFWSet;
}
