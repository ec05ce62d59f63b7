/*
 * Keeps a two-way registry between MIDs and kernel elements in two HashMaps, so either side can be
 * looked up directly; add and both removes update the two maps together.
 */
package br.melvetro.labma.enibam.kernel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class InstanceManager 
{
	public void add(Integer MID,KernelElement KE)
	{
		itsMIDMap		.put(MID	,KE	);
		itsInstanceMap	.put(KE		,MID);
	}		
	
	public KernelElement remove(Integer MID)
	{
		KernelElement KE = (KernelElement)itsMIDMap.remove(MID);
		itsInstanceMap.remove(KE);
		return KE;
	}
	
	public KernelElement remove(KernelElement KE)
	{
		// Returns the argument even if it was not registered; lookups rely on KernelElement's
		// equals and hashCode.
		Integer MID = (Integer)itsInstanceMap.remove(KE);
		itsMIDMap.remove(MID);
		return KE;
	}
	
	public Integer getMID(KernelElement KE)
	{
		return (Integer)itsInstanceMap.get(KE);
	}
	
	public KernelElement getInstance(Integer MID)
	{
		return (KernelElement)itsMIDMap.get(MID);
	}

	public KernelElement getInstance(int MID)
	{
		// Boxes the int and does the same lookup as the Integer overload.
		return (KernelElement)itsMIDMap.get(new Integer(MID));
	}
		
	public String toString()
	{
		String str = "====================\n";
		str += "  INSTANCE MANAGER  \n";
		str += "====================\n";

		for(Iterator _i = itsMIDMap.entrySet().iterator() ; _i.hasNext() ;)
		{
			Map.Entry _e = (Map.Entry)_i.next();
			
			str += "MID: " + _e.getKey() + "\n" + ((KernelElement)_e.getValue()) + "\n";	
		}
		
		return str;
		
	}	
	
	private Map itsMIDMap		= new HashMap();		
	private Map itsInstanceMap	= new HashMap();		
}
