package br.melvetro.labma.enibam.kernel.construction;

/**
 * Vector2PConstruction é uma AbstractInverseTranslatePropagationConstruction
 * que tem como "outputObject" o elemento KernelVector2P sendo este
 * instanciado/concretizado através da classe VectorGlueConstraint
 * passada como argumento.
 *
 */
public class Vector2PConstruction extends AbstractInverseTranslatePropagationConstruction {


  public Vector2PConstruction() {
    // This extends a different base class than its sibling constructions. Class names are strings,
    // so the compiler does not check them.
    super(new Integer(6030), "br.melvetro.labma.enibam.kernel.KernelVector2P", "br.melvetro.labma.enibam.kernel.constraint.VectorGlueConstraint" , 1);
  }

}
