/*
 * Passes AbstractOutputConstruction fixed values: a numeric code, an element class name and a
 * constraint class name.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class TangentPointConstruction extends AbstractOutputConstruction {

	public TangentPointConstruction() {
		super(new Integer(4241), "br.melvetro.labma.enibam.kernel.KernelPointXY", "br.melvetro.labma.enibam.kernel.constraint.TangentPointConstraint", 1);
	}
}
