/*
 * Sets up a function construction. The constructor gives AbstractOutputConstruction an ID, an
 * element class name, a constraint class name and a final argument of 1. createBuilder then turns
 * the inherited element class name into a FunctionBuilder.
 */
package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.FunctionBuilder;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

public class FunctionConstruction extends AbstractOutputConstruction
{

    //==============================================================================
    public
    FunctionConstruction()
    {
        // ID 5042 is paired with the function element and the FunctionConstraint class names.
        super(new Integer(5042), /* construction ID.*/
              "br.melvetro.labma.enibam.kernel.KernelFunctionD",
              "br.melvetro.labma.enibam.kernel.constraint.FunctionConstraint",
              1
              );
    }
    
    //------------------------------------------------------------------------------
    
    public Builder
	createBuilder() throws BuilderException
	{
		Builder builder;
		// Class.forName runs on each call, so every createBuilder call loads the name again and
		// returns a new FunctionBuilder built from the runtime class, the ID and the loaded class.
		try
		{ builder = new FunctionBuilder(this.getClass(),
												getConstructionID(),
												Class.forName((String) itsElementClassName)); }
                    catch (ClassNotFoundException e)
                    {
                    // A ClassNotFoundException is printed to standard output and rethrown as the
                    // BuilderException that the signature declares, with a message naming this
                    // class.
                    String s = "Não foi possível criar "
                                    + this.getClass().getName() + "\n";
                    System.out.println(s);
                    throw (new BuilderException(s));
                    }
                    return (builder);
                    }
    
    //------------------------------------------------------------------------------
    
}
