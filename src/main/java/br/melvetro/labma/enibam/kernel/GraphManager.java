/*
 * Declares the dependency graph of kernel elements, keyed by MID. Nodes are added with their
 * parents' MIDs and a construction ID, then queried for parents, children, levels, and update
 * originators or receivers.
 */
package br.melvetro.labma.enibam.kernel;

import java.util.Set;
import java.util.SortedSet;

/**
 * Grafo de dependência dos elementos do kernel, por MID.
 */
public interface GraphManager {
	public void add(Integer MID, Set FathersMIDs, Integer ConstructionID);

	public Set remove(Integer MID);

	public Set removeAllChildren(Integer MID);

	public Set getAllEssentialUpdateOriginators(Integer MID);

	public Set getAllEssentialUpdateReceivers(Integer MID);

	public Set getImediateParents(Integer MID);

	public void getImediateParents(Integer MID, Set s);

	/**
	 * ConstraintComparator sorts by this value first, so lower levels come earlier.
	 */
	public int getLevel(Integer MID);

	public Integer getConstructionID(Integer MID);

	public void getImediateChildren(Integer MID, Set s);

	public SortedSet getAllChildrenLevelOrdered(Integer MID);
}
