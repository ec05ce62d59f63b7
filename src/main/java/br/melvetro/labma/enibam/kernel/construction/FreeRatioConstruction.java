/*
 * Sets up a free ratio construction and overrides createBuilder so that it returns a
 * FreeRatioBuilder built from this class, the construction ID and an element class loaded by name.
 */
package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.builder.FreeRatioBuilder;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

public class FreeRatioConstruction extends AbstractFreeConstruction
{
    
    //==============================================================================
    public
    FreeRatioConstruction()
    {
        // ID 1040 is paired with the ratio element class name.
        super(new Integer(1040), /* construction ID.*/
              "br.melvetro.labma.enibam.kernel.KernelRatioD"
              );
    }
    
    //------------------------------------------------------------------------------
    
    
    public Builder createBuilder()
    {
        Builder builder;
        // The inherited itsElementClassName is cast to String and loaded on every call; getClass()
        // passes the runtime class, so a subclass would pass itself.
        try
        { builder = new FreeRatioBuilder(this.getClass(), getConstructionID(), Class.forName((String) itsElementClassName)); }
        catch (ClassNotFoundException e)
        {
            // If the class cannot be loaded, a message naming this class is printed to standard
            // output and thrown as BuilderException.
            String s = "Não foi possível criar "
                    + this.getClass().getName() + "\n";
            System.out.println(s);
            throw (new BuilderException(s));
        }
        return (builder);
    }
    
    
    
    //------------------------------------------------------------------------------
    
}
