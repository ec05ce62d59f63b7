/*
 * Base for constraints that link fixed-size arrays of input and output kernel elements. A subclass
 * constructor passes the slot counts here, fills each slot, and then typically calls calculate to
 * set the outputs from the inputs. isSomeInputUndefined lets calculate stop early, and toString
 * lists the MID of every filled slot.
 */
package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.state.State;

import java.io.Serializable;

public abstract class AbstractConstraint implements Constraint, Serializable {

    public abstract boolean isOk(State currentState);

    public abstract void calculate();

    /**
     * Slots start out null. Every input must be filled before isSomeInputUndefined runs, because
     * it calls getDefinedStatus on each one.
     */
    protected AbstractConstraint(int inputNumber, int outputNumber) {
        theInput = new KernelElement[inputNumber];
        theOutput = new KernelElement[outputNumber];
    }

    /**
     * With zero inputs the loop never runs, so the result is false.
     */
    protected final boolean isSomeInputUndefined() {
        for (int i = 0; i < theInput.length; i++) {
            if (theInput[i].getDefinedStatus() == false)
                return true;
        }
        return false;
    }

    public int getInputNumber() {
        return theInput.length;
    }

    public int getOutputNumber() {
        return theOutput.length;
    }

    public int getConstraintID() {
        return 0;
    }

    public KernelElement getInput(int pos) {
        return theInput[pos];
    }

    public KernelElement getOutput(int pos) {
        return theOutput[pos];
    }

    public String toString() {
        String str = "";
        str = str + "\nConstraint: " + getClass().getName() + "\n";
        for (int i = 0; i < theInput.length; i++) {
            if (theInput[i] != null)
                str = str + "Input[" + i + "]: MID = " + theInput[i].getMID() + "\n";
        }
        for (int i = 0; i < theOutput.length; i++) {
            if (theOutput[i] != null)
                str = str + "Output[" + i + "]: MID = " + theOutput[i].getMID() + "\n";
        }
        return str;
    }

    // The input elements of the constraint
    protected KernelElement[] theInput;

    // The output elements of the constraint
    protected KernelElement[] theOutput;

}
