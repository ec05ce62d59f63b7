/*
 * Sets up a free construction by handing AbstractFreeConstruction a construction ID and the fully
 * qualified name of a polygon element class.
 */
package br.melvetro.labma.enibam.kernel.construction;

public class FreePolygonConstruction extends AbstractFreeConstruction
{
    
    //==============================================================================
    public
    FreePolygonConstruction()
    {
        // ID 1090 and the class name are fixed here and cannot be changed after construction.
        super(new Integer(1090), /* construction ID.*/
              "br.melvetro.labma.enibam.kernel.KernelPolygonNP"
              );
    }
    
    //------------------------------------------------------------------------------
    
}
