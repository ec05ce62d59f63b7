/*
 * Creates and destroys kernel elements by passing each FactoryCreationParameter to the Builder
 * registered under its construction ID. initFactory must run first: it fetches the graph, instance
 * and program managers from the environment and loads the builders that create and destroy rely
 * on. FCPStore records each created MID both ways, from MID to parameter and from parameter to MID
 * array, so repeated output or inverse-propagation requests reuse earlier results. ZM keeps zombie
 * MIDs, which are outputs whose deletion waits while a sibling output of the same constraint is
 * alive; checkExistence and filterZombis treat them as gone.
 */
package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.builder.Builder;
import br.melvetro.labma.enibam.kernel.constraint.Constraint;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;
import br.melvetro.labma.enibam.kernel.exception.ConstructionNotFoundException;
import br.melvetro.labma.enibam.kernel.exception.ElementNotFoundException;
import br.melvetro.labma.enibam.kernel.exception.InvalidParameterException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class KernelFactory2 implements KernelFactory,KernelFactoryRegister
{
	public KernelFactory2()
	{
        FCPStore = new FactoryCreationParameterStore();
        ZM = new ZombiManipulator();
	}

	public void initFactory(KernelEnvironment KEnv)
	{
		this.KEnv = KEnv;
		this.GM = KEnv.getGraphManager();
		this.IM = KEnv.getInstanceManager();
		this.PM = KEnv.getProgramManager();
		
		KernelFactoryInitializer.loadBuilders(this);		
	}

	public int[] getSiblings(FactoryCreationParameter FCP)
	{
		// Returns a copy of all MIDs recorded for FCP, which must already be stored.
		return FCPStore.mathIdentificationOf(FCP);
	}

    /**
     * Registers B under its construction ID, replacing any builder with the same ID, and hands it
     * this factory's environment, so KEnv must be set first.
     */
    public void attach(Builder B)
    {
        itsBuilderMap.put(B.getConstructionID(),B);
        B.setEnvironment(KEnv);
    }

    public void deattach(Builder B)
    {
        itsBuilderMap.remove( B.getConstructionID() );
    }

	public int[] create(FactoryCreationParameter param)
	  throws
		InvalidParameterException,
		ConstructionNotFoundException,
		BuilderException
	{
        int MID[]; 
		Integer CID = param.getConstructionID();
        int cid = CID.intValue();
        
        //Construções de saída ou de propagação inversa já construídas
        //não são construídas de novo.
        if( (ConstructionIDMap.isOutputConstruction(cid)
        		|| ConstructionIDMap.isInversePropagationConstruction(cid))
                && FCPStore.hasAlreadyBeenConstructed(param)
          )
        {
            // mathIdentificationOf returns a copy, so the caller cannot alter the stored array.
            System.out.println(param + " já foi construído!\n");
            //Recupera os MIDs já construídos para este FCP.
            MID = FCPStore.mathIdentificationOf(param); 
        }
        else
        {
		    try{
		    	Builder c = (Builder)itsBuilderMap.get(CID);
		        
		        // A construction ID with no attached builder raises ConstructionNotFoundException,
		        // and an IllegalArgumentException from the builder is rethrown as
		        // InvalidParameterException.
		        if(c == null)
		           throw new ConstructionNotFoundException("Construção não disponível na Factory.");	
		        
		        MID = c.create(param);
		    }
		    catch(IllegalArgumentException e)
		    {
		    	throw new InvalidParameterException("Erro na passagem de Parâmentros para KernelFactory.\n" +
		    										"Verifique se os MathID's da lista de argumentos representam Elementos\n " +
		    										"do tipo certo e se estão na ordem certa."
		    	);
		    }
        }
        
        //Se o segundo MID for anterior ao primeiro, registra-se somente o primeiro.
        if(MID.length == 2 && MID[1] < MID[0])
        	FCPStore.addConstructedElement(new int[]{MID[0]},param);
        else
        	FCPStore.addConstructedElement(MID,param);
		// For example, a builder returning {7, 3} records only 7 under param, so 3 keeps the
		// parameter it was first built with. Every returned MID then leaves zombie state, which
		// revives outputs fetched again through the reuse branch.
		ZM.removeZombi(MID);

		return MID;		
	}

	/**
	 * Removes MID's descendants from the graph, then decides MID's own fate. If cantDelete holds,
	 * MID becomes a zombie and its instance stays. Otherwise every output of its constraint is
	 * removed, or MID alone when it has no constraint. Each MID in s then loses its constraint and
	 * program and leaves the zombie set, IM and FCPStore. For example, with outputs A and B of one
	 * constraint, destroy(A) zombifies A; destroy(B) then finds A a zombie, so both are removed.
	 */
	public Set destroy(Integer MID)
	{
		KernelElement ke = IM.getInstance(MID);
		Constraint c = ke.getConstraint();
		
		Set s = GM.removeAllChildren(MID);
		
		if(ZM.cantDelete(MID))
		{
			// Keeps MID out of the cleanup loop below so its instance survives as a zombie.
			s.remove(MID);
			ZM.addZombi(MID);
		}
		else if(c != null)
		{
			for(int i = 0; i < c.getOutputNumber(); i++)
			{
				Integer outputMID = c.getOutput(i).getMID();
				s.add(outputMID);
				GM.remove(outputMID);	
			}
		}
		else
		{
			s.add(MID);
			GM.remove(MID);			
		}
			
		System.out.println(s);
		
		// Each element is read from IM before IM.remove drops it, since its constraint and program
		// are needed for cleanup.
		for(Iterator i = s.iterator();i.hasNext();)
		{
			Integer MID2 = (Integer)i.next();
			ke = IM.getInstance(MID2);
			
			//Destrói o programa e a constraint
			PM.removeConstraint(ke.getConstraint());
			PM.removeProgram(ke.getProgram());
			//remove as ligações do elemento com o programa e a constraint.
			ke.setConstraint(null);
			ke.setProgram(null);

			ZM.removeZombi(MID2);
			IM.remove(MID2);
			FCPStore.remove(MID2);			
		}
		
		// MID is added back so the result names it even when it was only turned into a zombie.
		s.add(MID);
		return s;
	}
    
	/**
	 * Removes every zombie MID from s in place.
	 */
	public void filterZombis(Set s)
	{
		ZM.filterZombis(s);
	}
    
	/**
	 * A zombie counts as missing, just like an MID with no instance.
	 */
	public void checkExistence(Integer MID)
	{
        if(IM.getInstance(MID) == null || ZM.isZombi(MID))
            throw new ElementNotFoundException("CheckExistence=> " + MID + " Não Existe!");
	}
    
	/**
	 * Post-increment: the first call returns 1 and the counter only grows.
	 */
	public int alocaMID()
	{
		return nextMID++;
	}
    
    /**
     * Lists the next MID, each attached builder with its construction ID, then the FCPStore and
     * zombie dumps.
     */
    public String toString()
    {
        String str = "====================\n";
        str += "   KERNEL FACTORY   \n";
        str += "====================\n"; 
        str += "\nPróximo MID disponível: " + nextMID + "\n";
        str += "Lista de Builders Disponíveis: \n";
        
        for(Iterator i = itsBuilderMap.entrySet().iterator();i.hasNext();)
        {
            Map.Entry entry = (Map.Entry)i.next();
            
            str += "   Constr.ID: " + entry.getKey() +
                   " " + (Builder)entry.getValue() + "\n";
        }
        
        str += FCPStore.toString();
        str += ZM.toString();
        return str;
    }

	/**
	 * Recupera o parâmetro de criação do elemento MID
	 */
	public FactoryCreationParameter getFCP(Integer MID)
	{
		return FCPStore.get(MID);
	}
    
    /**
     * Two-way registry between MIDs and the parameters that built them; lookups by parameter rely
     * on FactoryCreationParameter's equals and hashCode.
     */
    private class FactoryCreationParameterStore
    {
        /**
         * Existing entries are not overwritten, so an MID or parameter keeps the first mapping it
         * got.
         */
        private void addConstructedElement(int[] MID,FactoryCreationParameter FCP)
        {
           for(int i = 0 ; i < MID.length ; i++)
           {
               Integer I = new Integer(MID[i]);
               if(!itsMIDMap.containsKey(I))
               		itsMIDMap.put(I,FCP);
           }
           if(!itsFCPMap.containsKey(FCP))
        	   itsFCPMap.put(FCP,MID);
            
        }
        
        /**
         * Drops the parameter's MID array only once none of its MIDs still has an entry. For
         * example, if parameter P built {4, 5}, remove(4) keeps P because 5 is still mapped;
         * remove(5) then drops P, so a later create of P builds anew.
         */
        private void remove(Integer MID)
        {
            FactoryCreationParameter fcp = get(MID);
            itsMIDMap.remove(MID);
            
            int[] mid = (int[])itsFCPMap.get(fcp);
            if(mid != null)
            {
	            for(int i = 0 ; i < mid.length ; i++)
	            	if(get(new Integer(mid[i])) != null)
	            		return;
            }
            
            itsFCPMap.remove(fcp);       
        }
        
        private FactoryCreationParameter get(Integer MID)
        {
           return (FactoryCreationParameter)itsMIDMap.get(MID);
        }
        
        private boolean hasAlreadyBeenConstructed(FactoryCreationParameter FCP)
        {
            return itsFCPMap.containsKey(FCP);
        }
        
        /**
         * Expects FCP to be stored, and returns a copy so callers cannot change the recorded MIDs.
         */
        public int[] mathIdentificationOf(FactoryCreationParameter FCP)
        {
            int mid[] = (int[])itsFCPMap.get(FCP);
            int nmid[]=new int[mid.length]; 
            System.arraycopy(mid,0,nmid,0,mid.length);
            return nmid;
        }
        
        public String toString()
        {
            String str = "=================\n";
            str += " Kernel Factory  \n";
            str += "    FCPStore     \n";
            str += "=================\n"; 
            
            for(Iterator i = itsMIDMap.entrySet().iterator();i.hasNext();)
            {
                Map.Entry entry = (Map.Entry)i.next();
                
                str += "MID: " + entry.getKey() +
                       " " + (FactoryCreationParameter)entry.getValue() +
                       "\n";
            }
           	str += "\n=================\n\n";
           	
            for(Iterator i = itsFCPMap.entrySet().iterator();i.hasNext();)
            {
                Map.Entry entry = (Map.Entry)i.next();
                
                int[] mids = (int[])entry.getValue(); 
                for( int j = 0 ; j < mids.length ; j++)
                {
	                str += "MID: " + mids[j] +
	                       " " + (FactoryCreationParameter)entry.getKey() +
	              		   "\n";
	            }
            }
            
            return str;
        }
        
        private Map itsMIDMap = new HashMap();
        private Map itsFCPMap = new HashMap();
    }
    
    /**
     * Holds the MIDs of elements kept only because sibling outputs of their constraint still
     * exist.
     */
    private class ZombiManipulator
    {
    	private void addZombi(Integer MID)
    	{
    		ZombiSet.add(MID);
    	}

    	private void removeZombi(Integer MID)
    	{
    		ZombiSet.remove(MID);
    	}

    	private void removeZombi(int[] MID)
    	{
    		for(int i = 0 ; i < MID.length ; i++)
        		ZombiSet.remove(new Integer(MID[i]));
    	}

    	private void filterZombis(Set s)
    	{
    		s.removeAll(ZombiSet);
    	}
    	
    	/**
    	 * True only when the element's constraint has a number of outputs other than one and some
    	 * other output, compared by reference, is not a zombie. An element with a single-output
    	 * constraint or with no constraint can always be deleted.
    	 */
    	private boolean cantDelete(Integer MID)
    	{
    		KernelElement elem = IM.getInstance(MID);
    		Constraint c = elem.getConstraint();
    		int n;
    		if(c != null)
    			if((n = c.getOutputNumber()) != 1)
    				// verifica se alguma outra saída não está em estado zombi
    				for(int i = 0 ; i < n ; i++)
    					if(c.getOutput(i) != elem && !isZombi(c.getOutput(i).getMID()))
    						return true;

    		return false;
    	}
    	
    	private boolean isZombi(Integer MID)
    	{
    		return ZombiSet.contains(MID);
    	}
	    
	    public String toString()
	    {
	        String str = "=================\n";
	        str += " Kernel Factory  \n";
	        str += "Zombi Manipulator\n";
	        str += "=================\n"; 
	        Iterator i = ZombiSet.iterator();
	        Integer zombi;
	        str += "Lista de MID's em estado 'zombi': ";
	        while(i.hasNext())
	        {
	        	zombi = (Integer)i.next();
	        	str += zombi + " ";
	        }
	        str += "\n=================\n";
	        return str;
	    }
	    
    	private Set ZombiSet = new HashSet();
	}
    
    private int nextMID = 1;
    private KernelEnvironment KEnv;
	private GraphManager GM;
    private ProgramManager PM;
    private InstanceManager IM;
    private FactoryCreationParameterStore FCPStore;
    private ZombiManipulator ZM;
    
    private Map itsBuilderMap = new HashMap();
    private Map itsDestroyerMap = new HashMap();
}
