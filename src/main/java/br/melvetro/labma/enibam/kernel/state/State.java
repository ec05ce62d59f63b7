/*
 * Base for all object states: an optional Integer id plus defined and deleted flags, cloned
 * shallowly, so subclasses holding point lists override clone to copy them.
 */
package br.melvetro.labma.enibam.kernel.state;

import java.io.Serializable;

public abstract class State implements Cloneable, Serializable
{
	protected State() 
	{
        
    }
	
	protected State(Integer MID) 
	{
		this.itsMID = MID;        
	}
	
    public Integer itsMID;
    
    public boolean itsDefinedStatus = true;

	public boolean itsDeletedStatus = false;
    
	/**
	 * Shallow copy of the state; null if cloning is not supported.
	 */
	public Object clone()
    {
        try
        {
            return super.clone();
        } catch(CloneNotSupportedException cns)
        {
            // Not reached for State subclasses, since State implements Cloneable.
            return null;
        }
    }
}
