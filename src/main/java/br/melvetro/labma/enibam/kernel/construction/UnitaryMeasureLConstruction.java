/*
 * Fixed code 5060 and two class-name strings go to AbstractOutputConstruction; the constructor
 * holds no other logic.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class UnitaryMeasureLConstruction extends AbstractOutputConstruction {

	public UnitaryMeasureLConstruction() {
		super(new Integer(5060), "br.melvetro.labma.enibam.kernel.KernelUnitaryMeasureD", "br.melvetro.labma.enibam.kernel.constraint.UnitaryMeasureLConstraint", 1);
	}
}
