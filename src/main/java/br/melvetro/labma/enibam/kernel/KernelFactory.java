/*
 * Contract for creating and destroying kernel elements by MID, allocating MIDs, looking up
 * creation parameters and siblings, and handling zombie elements.
 */
package br.melvetro.labma.enibam.kernel;

import java.util.Set;

public interface KernelFactory
{
	public int [] create(FactoryCreationParameter FCP);
	public Set destroy(Integer MID);
    public void initFactory(KernelEnvironment KEnv);
    public FactoryCreationParameter getFCP( Integer MID );
    public int alocaMID();
    public void filterZombis(Set s);
    public void checkExistence(Integer MID);
    public int[] getSiblings(FactoryCreationParameter FCP);
}
