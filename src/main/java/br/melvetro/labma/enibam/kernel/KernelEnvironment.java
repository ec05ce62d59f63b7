/*
 * Builds and holds the kernel's shared services: the instance, graph and program managers, the
 * constraint comparator, and a factory wired back to this environment. The constructor also has
 * the factory build construction 1100. It keeps the resulting instance as the current unitary
 * measure, which setUnitaryMeasure can later swap for another stored instance.
 */
package br.melvetro.labma.enibam.kernel;

public class KernelEnvironment
{
	/**
	 *Construtor KernelEnvironment
	 */
	public KernelEnvironment()
	{
		itsIM=new InstanceManager();
		// itsGM is already set here because field initializers run before the constructor body.
		itsConstComp=new ConstraintComparator(itsGM);
		itsPM.setEnvironment(itsIM, itsConstComp);
		
		itsKF=new KernelFactory2();
		
		// Must come after itsIM is created, since initFactory reads the managers back through the
		// getters.
		itsKF.initFactory(this);
		FactoryCreationParameter FCP = new FactoryCreationParameter(new Integer(1100),null);
		int MID[] = itsKF.create(FCP);
		theFreeKernelUnitaryMeasure = 
			(KernelUnitaryMeasure) itsIM.getInstance(new Integer(MID[0]));
	}
	
	/**
	 * @return Retorna a Factory.
	 */
	public KernelFactory getKernelFactory()
	{
		return itsKF;
	}

	/**
	 * @return Retorna a InstanceManager.
	 */
	public InstanceManager getInstanceManager()
	{
		return itsIM;
	}

	/**
	 * @return Retorna a GraphManager.
	 */
	public GraphManager getGraphManager()
	{
		return itsGM;
	}

	/**
	 * @return Retorna a ProgramManager.
	 */
	public ProgramManager getProgramManager()
	{
		return itsPM;
	}

	/**
	 * @return Retorna a ConstraintComparator.
	 */
	public ConstraintComparator getConstraintComparator()
	{
		return itsConstComp;
	}
    
	/**
	 * @return Retorna a KernelUnitaryMeasure.
	 */
	public KernelUnitaryMeasure getUnitaryMeasure()
	{
		return theFreeKernelUnitaryMeasure;
	}
    
    public boolean setUnitaryMeasure(Integer MID)
    {
        // Returns false and keeps the current measure when the instance manager holds nothing
        // under MID.
        KernelUnitaryMeasure om = (KernelUnitaryMeasure) itsIM.getInstance(MID);
        if (om != null)
        {
            theFreeKernelUnitaryMeasure = om;
            return true;
        }
        return false;
    }
    
	private KernelFactory itsKF;
	private InstanceManager itsIM;
	private GraphManager itsGM = new CachedGraphManager();
	private ProgramManager itsPM = new ProgramManager();    
	private ConstraintComparator itsConstComp;    
	private KernelUnitaryMeasure theFreeKernelUnitaryMeasure;    
}
