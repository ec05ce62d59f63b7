/*
 * Keeps a directed acyclic graph of elements keyed by MID and caches, for each vertex, its level,
 * ancestors, descendants and the sets of vertices its updates come from and go to, so queries are
 * a map lookup plus a copy to MIDs. Adding a vertex resolves its fathers from the map, fills its
 * ancestor-derived caches once, links it under its fathers and then walks upward refreshing
 * descendant-derived caches. Removal detaches a whole subtree and repeats that upward walk. Public
 * methods speak in MIDs while the inner Vertex holds references to other vertices, and fathers
 * must be added before their children.
 */
package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.exception.AmbiguousFatherRequestException;

import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * segundo algoritmo de gerenciador do grafo, usando Vertex
 * 
 */


public final class CachedGraphManager
	implements GraphManager
{

// API PUBLICA ===================================
	public void add(Integer MID,Set FathersMIDs,Integer ConstructionID)	
	{
		// Fathers are looked up in itsGraphMap while the vertex is built, so each father MID must
		// already have been added; a missing one would leave a null in the parent set.
		Vertex _entry = new Vertex(MID,ConstructionID,FathersMIDs);

		itsGraphMap.put(MID,_entry);
		
		// initDefault reads the fathers' cached sets, registers the vertex as their child and
		// refreshes descendant caches up to the roots.
		_entry.initDefault();
	}	
	
	public Set remove(Integer MID)	
	{
		// Removing a vertex takes its whole subtree, so no surviving vertex keeps a removed vertex
		// among its ancestors.
		Vertex v = getVertex(MID);
		// Copied because the private remove makes parents run updateToTop, which clears and
		// rebuilds this vertex's itsAllChildren during the loop.
		HashSet s = new HashSet(v.itsAllChildren);
		s.add(v);
		return remove(s);
	}	
	public Set removeAllChildren(Integer MID)	
	{
		// Keeps MID itself but drops every descendant; afterwards its own child sets end up empty.
		Vertex v = getVertex(MID);
		HashSet s = new HashSet(v.itsAllChildren);
		return remove(s);
	}	
	
	
	private Set remove(Set s)	
	{
		// Each vertex in s is unhooked from its immediate parents and each parent refreshes its
		// caches up to the roots, so ancestors outside s drop the removed vertices from
		// itsAllChildren and itsUpdateReceivList; the removed MIDs are returned.
		for (Iterator _i = s.iterator() ; _i.hasNext() ;)
		{
			Vertex vfilho = (Vertex)_i.next();							
			
			for (Iterator _j = vfilho.itsImediateParents.iterator() ; _j.hasNext() ;)
			{
				Vertex tmp = (Vertex)_j.next();
				tmp.deattachImediateChild(vfilho);
				tmp.updateToTop();
			}

			itsGraphMap.remove(vfilho.itsMID);
		}
		
		return VertexSetToMIDSet(s);
	}
	
	
	
	public Set getAllEssentialUpdateOriginators(Integer MID)
	{				
		// Ancestors whose updates reach MID; fixed when it was added and shrunk only by
		// dontUpdate.
		return VertexSetToMIDSet(getVertex(MID).itsUpdateOriginList);
	}	
	
	public Set getAllEssentialUpdateReceivers(Integer MID)
	{		
		// Descendants of MID minus those excluded by dontUpdate, as last rebuilt by updateToTop.
		return VertexSetToMIDSet(getVertex(MID).itsUpdateReceivList);
	}
	
	public void dontUpdate(Integer origem,Integer destino)
	{
		// Both MIDs must be registered, since the vertices are used without a null check.
		Vertex _origem 	= (Vertex)itsGraphMap.get(origem);
		Vertex _destino = (Vertex)itsGraphMap.get(destino);
		
		// destino joins origem's exclusion list, which updateToTop keeps subtracting, so the cut
		// survives later changes below origem; destino loses only origem from its origins, not
		// origem's ancestors.
		_origem.removeUpdateReceivList(destino);
		_destino.removeUpdateOriginList(origem);						
		_origem.updateToTop();
	}
	
	public Set getImediateParents(Integer MID)
	{						
		return new HashSet( VertexSetToMIDSet( ((Vertex)itsGraphMap.get(MID)).itsImediateParents ) );
	}
	
	/**
	 * Clears and refills the caller's set instead of allocating a new one.
	 */
	public void getImediateParents(Integer MID, Set s)
	{
		s.clear();
		s.addAll(VertexSetToMIDSet(((Vertex)itsGraphMap.get(MID)).itsImediateParents));
	}
	
	public Set getAllParents(Integer MID)
	{						
		return new HashSet( VertexSetToMIDSet( ((Vertex)itsGraphMap.get(MID)).itsAllParents ) );
	}
	
	public void getAllParents(Integer MID, Set s)
	{						
		s.clear();
		s.addAll(VertexSetToMIDSet( ((Vertex)itsGraphMap.get(MID)).itsAllParents));
	}			
	
	public int getLevel(Integer MID)
	{
		// Level 0 for a vertex without fathers, otherwise one more than its deepest father.
		return ((Vertex)itsGraphMap.get(MID)).itsLevel; 
	}		
	
	public Integer getConstructionID(Integer MID)
	{	
		return ((Vertex)itsGraphMap.get(MID)).itsConstructionID; 
	}
	
	public Integer getTheParent(Integer MID) throws AmbiguousFatherRequestException
	{	
		Set s = ((Vertex)itsGraphMap.get(MID)).itsImediateParents;
		
		// Succeeds only with exactly one immediate parent; a root or a vertex with several fathers
		// raises the exception.
		if (s.size() == 1)
		{
			return ((Vertex)s.iterator().next()).itsMID;						
		}
		else
		{
			throw new AmbiguousFatherRequestException("Esse Elemento não possui pai ou possui vários pais!");
		}
	}	
	
	public void getImediateChildren(Integer MID,Set s)
	{		
		s.clear();
		s.addAll(VertexSetToMIDSet(getVertex(MID).itsImediateChildren));
	}
	
	public void getAllChildren(Integer MID,Set s)
	{							
		s.clear();
		s.addAll(VertexSetToMIDSet(getVertex(MID).itsAllChildren) );
	}


// PRIVATE ========================================================

		
	
	private Vertex getVertex(Integer MID)
	{
		return (Vertex)itsGraphMap.get(MID);
	}
	
	private Set VertexSetToMIDSet(Set VList)
	{	
		// Maps vertex references back to MIDs in a fresh HashSet, so callers never receive the
		// internal sets.
		Set s = new HashSet();
		
		for(Iterator _i = VList.iterator() ; _i.hasNext() ; )
		{
			s.add(((Vertex)_i.next()).itsMID);				
		}
		
		return s;
	}			
	
	
	public String toString()
	{
		String str = "===================\n";
		str += "   GRAPH MANAGER   \n";
		str += "===================\n";		
		// Entries appear in HashMap order, each followed by the vertex's own toString.
		for(Iterator _i = itsGraphMap.entrySet().iterator() ; _i.hasNext();) 
		{
			Map.Entry _e = (Map.Entry)_i.next();
			
			str += "MID: " + _e.getKey() + "\n" + _e.getValue();
		}
		
		return str;			
	}		
	
//	 ########################################## VERTEX ###########################################################################	
	private final class Vertex
	{												
		/**
		 * Only the MIDs and the father references are set here; every other cache waits for
		 * initDefault.
		 */
		private Vertex(Integer MID,Integer ConstID,Set ImediateFathers)
		{	
			itsMID				= MID;
			itsConstructionID	= ConstID;
			
			itsImediateParents	= new HashSet();
			
			for(Iterator _i = ImediateFathers.iterator() ; _i.hasNext() ;)
				itsImediateParents.add(itsGraphMap.get(_i.next()));			
		}
		
		private void initDefault()
		{
			// Ancestor-derived values are computed once from the fathers' caches and never
			// refreshed; subtree removal keeps them valid.
			itsLevel					= getLevel();
			itsAllParents				= getAllFathers();
			itsImediateChildren			= new HashSet();
			itsAllChildren				= new HashSet();
			itsUpdateOriginList			= getUpdateOriginList();
			itsUpdateReceivList			= new HashSet();
			itsUpdateReceivExclusionList= new HashSet();
			
			//conecta-se aos seus pais, informando-se a eles
			for (Iterator _i = itsImediateParents.iterator() ; _i.hasNext() ;)
				((Vertex)_i.next()).attachImediateChild(this);
			
			// Attaching alone would leave the ancestors' itsAllChildren stale, so the upward
			// refresh follows.
			updateToTop();
		}
		
		private void removeUpdateReceivList(Integer MID)
		{
			// Kept as a separate set because updateToTop rebuilds itsUpdateReceivList from scratch
			// each time.
			itsUpdateReceivExclusionList.add(getVertex(MID));
		}				
		
		private void removeUpdateOriginList(Integer MID)
		{
			itsUpdateOriginList.remove(getVertex(MID));
		}
						
		private Set getAllFathers()
		{
			// Union of the fathers and their cached ancestor sets; no recursion is needed because
			// fathers were built first.
			Set _s = new HashSet(itsImediateParents);
			
			for(Iterator _i = itsImediateParents.iterator(); _i.hasNext();)
			{
				Vertex _entry = (Vertex)_i.next();
				_s.addAll( _entry.itsAllParents);
			}
			return _s;		
		}
		
		private Set getUpdateOriginList()
		{
			// Fathers plus each father's origins, so an origin cut from a father by dontUpdate is
			// missing here too.
			Set _s = new HashSet(itsImediateParents);
			
			for(Iterator _i = itsImediateParents.iterator(); _i.hasNext();)
			{
				Vertex _entry = (Vertex)_i.next();
				_s.addAll( _entry.itsUpdateOriginList);
			}
			return _s;		
		}		
		
	// Retorna o nivel photogramatico do vertice no grafo. Top = 0	
		private int getLevel()
		{
			// Starting at -1 gives 0 with no fathers; fathers at levels 0 and 2 give 3.
			int GreaterLevel = -1;
			
			for (Iterator _i = itsImediateParents.iterator() ; _i.hasNext();)
			{	
				Vertex e = (Vertex)_i.next();									
										
				int temp = e.itsLevel;
			
				GreaterLevel = (temp > GreaterLevel) ? temp : GreaterLevel;
			}			
			
			return GreaterLevel + 1;
		}
		
		private void attachImediateChild(Vertex v)
		{
			itsImediateChildren.add(v);			
		}
		
		private void deattachImediateChild(Vertex v)
		{
			itsImediateChildren.remove(v);
		}
		
	// quando ocorre imodificacoes na estrutura deste vertice ou de sua prole,
	// é realizado um updateToTop() que atualiza itsAllChildren e itsUpdateReceivList de todos os elementos 
	// acima
		private void updateToTop()
		{	
			Vertex v;
			
		// atualizando itsUpdateReceivList e allChildren
			itsAllChildren.clear();
			// Rebuilt from immediate children plus their cached descendants, so children must be
			// current first, which the bottom-up walk ensures.
			for (Iterator _i = itsImediateChildren.iterator() ; _i.hasNext();)
			{
				v = (Vertex)_i.next();
				itsAllChildren.add(v);
				itsAllChildren.addAll(v.itsAllChildren);
			}		
			
			itsUpdateReceivList.clear();		
			itsUpdateReceivList.addAll(itsAllChildren);
			
			itsUpdateReceivList.removeAll(itsUpdateReceivExclusionList);					
			
		// atualizando os fathers						
			for(Iterator _j = itsImediateParents.iterator(); _j.hasNext();)
			{				
				// Recursion climbs to the roots along every path and ends because fathers never
				// change after construction and always predate the vertex; a vertex reached by
				// several paths is refreshed once per path.
				v = (Vertex)_j.next();
				v.updateToTop();
			}		
		}
		
		public String toString()
		{
			return 	"Level: "			+ itsLevel 							+ "\n"+
				"ImediateParents: "		+ VertexSetToMIDSet(itsImediateParents) 				+ "\n"+
				"AllParents: "			+ VertexSetToMIDSet(itsAllParents) 				+ "\n"+			
				"UpdateOriginatorsSet : "	+ VertexSetToMIDSet(itsUpdateOriginList) 	+ "\n"+			
				"ImediateChildren: "		+ VertexSetToMIDSet(itsImediateChildren)			+ "\n"+
				"AllChildren : "		+ VertexSetToMIDSet(itsAllChildren) 				+ "\n"+
				"UpdateReceiversSet : "		+ VertexSetToMIDSet(itsUpdateReceivList) 		+ "\n" +
				"UpdateReceiversExclusionList : "
				+ VertexSetToMIDSet(itsUpdateReceivExclusionList)
				+ "\n" +
				"ConstructionID : "				+ itsConstructionID 							+ "\n\n";
		}
		
		private Integer itsMID;
		private Integer itsConstructionID;				
		/**
		 * Set in the constructor and never changed afterwards.
		 */
		private Set itsImediateParents;		
		private int itsLevel;			
		private Set itsAllParents;
		/**
		 * Changed only through attachImediateChild and deattachImediateChild.
		 */
		private Set itsImediateChildren;
		private Set itsAllChildren;
		private Set itsUpdateOriginList;
		private Set itsUpdateReceivList;
		/**
		 * Only ever grows, so exclusions persist for the vertex's lifetime.
		 */
		private Set itsUpdateReceivExclusionList; 
	}
	
//	 ########################################## -- END --  ###########################################################################
	
	private Map itsGraphMap	= new HashMap();

	/**
	 * All descendants, ordered by level (the nearest first) and by MID within a level.
	 */
	public SortedSet getAllChildrenLevelOrdered(Integer MID)
	{
		// Levels are captured first so the comparator orders MIDs by ascending level, then by MID:
		// descendants 7 and 3 at level 2 and 5 at level 3 come out as 3, 7, 5.
		final Map _levels = new HashMap();
		for (Iterator _i = getVertex(MID).itsAllChildren.iterator() ; _i.hasNext() ;)
		{
			Vertex v = (Vertex)_i.next();
			_levels.put(v.itsMID, new Integer(v.itsLevel));
		}
		SortedSet s = new TreeSet(new Comparator()
		{
			public int compare(Object o1, Object o2)
			{
				int c = ((Integer)_levels.get(o1)).compareTo((Integer)_levels.get(o2));
				return (c != 0) ? c : ((Integer)o1).compareTo((Integer)o2);
			}
		});
		s.addAll(_levels.keySet());
		return s;
	}	

}
