package br.melvetro.labma.enibam.kernel.construction;

/**
 * VectorMultiplyedByNumberConstruction é uma AbstractOutputConstruction que
 * tem como "outputObject" o elemento KernelVector2P sendo este
 * instanciado/concretizado através da classe VectorMultiplyedByNumberConstraint
 * passada como argumento.
 *
 */
public class VectorMultiplyedByNumberConstruction extends AbstractOutputConstruction {

	public VectorMultiplyedByNumberConstruction() {
		// This uses the same KernelVector2P element class as Vector2PConstruction. Only the
		// constraint class differs.
		super(new Integer(5032), "br.melvetro.labma.enibam.kernel.KernelVector2P", "br.melvetro.labma.enibam.kernel.constraint.VectorMultiplyedByNumberConstraint", 1);
	}
  
}
