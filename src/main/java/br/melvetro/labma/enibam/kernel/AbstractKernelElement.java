package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.constraint.Constraint;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * An imaginary kernel element without any numerical properties. The idea of this
 * class is to merely provide the basic features of a kernel element object, so
 * that further versions could be differently built.
 */
abstract public class AbstractKernelElement implements KernelElement {
    protected AbstractKernelElement(Integer id, Program prog) {
        // The MID is stored once here, and nothing in this class changes it afterwards.
        itsMID = id;
        theProgram = prog;
        // Runs last, so every element begins defined and not deleted whatever the subclass does
        // later.
        InitDefault();
    }

    /**
     * Sets the MID (Mathematical Identifier) of this kernel element.
     * 
     * @return true if succesful, false otherwise.
     */
    public boolean setMID(Integer id) {
        // Always returns false and leaves the MID unchanged, because the identifier is fixed at
        // construction.
        return false;
    }

    /**
     * Returns the MID (Mathematical Identifier) of this kernel element. It
     * is set <b>only</b> on the constructor, and cannot be modifed.
     * 
     * @return the MID as an Integer.
     */
    public final Integer getMID() {
        // Final, so subclasses cannot report a different identifier from the one given to the
        // constructor.
        return itsMID;
    }

    /**
     * Returns the defined/undefined status of this kernel element.
     * 
     * @return true, if it is defined. False, otherwise.
     */
    public final boolean getDefinedStatus() {
        return itsDefinedStatus;
    }

    /**
     * Sets the defined/undefined status of this kernel element.
     * 
     * @param status true if defined, false otherwise.
     */
    public final void setDefinedStatus(boolean status) {
        itsDefinedStatus = status;
    }

    /**
     * Returns the deleted/not-deleted status of this kernel element.
     * 
     * @return true, if it has been deleted. False, otherwise.
     */
    public final boolean getDeletedStatus() {
        return itsDeletedStatus;
    }

    /**
     * Sets this kernel element deleted/not-deleted status.
     * 
     * @param status true if deleted, false otherwise.
     */
    public final void setDeletedStatus(boolean status) {
        itsDeletedStatus = status;
    }

    /**
     * Runs the associated program, updating all the parent (antecessor)
     * objects and itself.
     */
    public void update() {
        // With no program this does nothing, so the element keeps its current values.
        if (theProgram != null)
            theProgram.run();
    }

    /**
     * Runs just the associated program.
     */
    public void updateFromLocus() {
        // Like update, this does nothing when no program is set.
        if (theProgram != null)
            theProgram.runFromLocus();
    }

    /**
     * Returns this kernel element kernel constraint.
     */
    public Constraint getConstraint() {
        return theConstraint;
    }

    /**
     * Sets a new program to update this kernel element.
     */
    public void setProgram(Program p) {
        // Passing null makes update and updateFromLocus do nothing. theProgram is also public and
        // can be replaced directly.
        theProgram = p;
    }

    /**
     * Returns the associated program.
     */
    public Program getProgram() {
        return theProgram;
    }

    /**
     * Sets a new kernel constraint to this kernel element.
     */
    public void setConstraint(Constraint theConstraint) {
        // Null is accepted, and getConstraint then returns null.
        this.theConstraint = theConstraint;
    }

    /**
     * Changes the actual state of this kernel element.
     */
    abstract public void changeState(State state);

    /**
     * Gets the actual state of this kernel element.
     */
    abstract public void getState(State state);

    /**
     * Private, so subclasses cannot change these starting values.
     */
    private void InitDefault() {
        itsDeletedStatus = false;
        itsDefinedStatus = true;
    }

    public String toString() {
        // Reads the fields directly. A missing constraint prints as "null" because string
        // concatenation does that.
        return getClass().getName() + ": MathID= " + itsMID + "\n" + "Estah Definido: " + itsDefinedStatus +
                "\n" + "Estah Apagado: " + itsDeletedStatus + "\n" + "itsConstraint: " + theConstraint + "\n";
    }

    /** Indicator if object is removed or not. */
    protected boolean itsDeletedStatus;

    /** Indicator if object is defined or not. (ie if it's value has been set) */
    protected boolean itsDefinedStatus;

    /** The selected math identifier or id. */
    private Integer itsMID;

    /** The program necessary to recalculate this object. */
    public Program theProgram;

    /** The optional constraint. */
    protected Constraint theConstraint;
}
