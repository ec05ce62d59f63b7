package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.TextBuilder;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

public class TextConstruction extends AbstractOutputConstruction {

	public TextConstruction(){
		super(new Integer(1091), "br.melvetro.labma.enibam.kernel.KernelTextD", "br.melvetro.labma.enibam.kernel.constraint.TextConstraint", 1);
	}
  
	/**
	 * Cria um TextBuilder para a classe de elemento desta construção.
	 * @return Builder
	 * @throws BuilderException se a classe do elemento não for encontrada
	 */
  public Builder createBuilder() throws BuilderException {
    try {
      // The element class is looked up by name only here, so a wrong name fails when a builder is
      // requested, not when the construction is created.
      return new TextBuilder(getClass(), getConstructionID(), Class.forName(itsElementClassName));
    } catch (ClassNotFoundException e) {
      // The same text is printed and carried by the unchecked BuilderException.
      String str = "N\u00e3o foi poss\u00edvel criar " + this.getClass().getName() + '\n';
      System.out.println(str);
      throw new BuilderException(str);
    }
  }


}
