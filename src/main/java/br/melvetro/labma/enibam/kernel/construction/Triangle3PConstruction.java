/*
 * Configures AbstractOutputConstruction with fixed values; renaming either named class means
 * editing these strings, since the compiler does not check them.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class Triangle3PConstruction extends AbstractOutputConstruction {

	public Triangle3PConstruction() {
		super(new Integer(6070), "br.melvetro.labma.enibam.kernel.KernelTriangle3P", "br.melvetro.labma.enibam.kernel.constraint.TriangleGlue3PConstraint", 1);
	}
}
