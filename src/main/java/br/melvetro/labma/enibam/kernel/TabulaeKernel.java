package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.exception.ElementNotFoundException;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.LocusState;
import br.melvetro.labma.enibam.kernel.state.PolygonState;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

/***********************************************************************
 * Módulo: TabulaeKernel.java
 * Descrição: Estrutura Básica do Kernel claseo vindo todas as funcionalidades
 *			 quer serão usadas nesse domínio..
 **********************************************************************/

public class TabulaeKernel implements KernelProxy{

	/**
	 * All five managers come from the single KernelEnvironment built in initDefault, so they share
	 * one graph, one set of instances and one set of programs.
	 */
	private KernelEnvironment KEnv;
	private GraphManager GM;
	private ProgramManager PM;
	private InstanceManager IM;
	private KernelFactory KF;

	/**
	 * States returned by getState come from this pool, chosen by the runtime class of the element.
	 */
	private StateInstancePool itsStatePool;

	/******************
	* Constructor
	******************/
	public TabulaeKernel() {
		// Must run before any other method, since every public method uses the managers set here.
		initDefault();
	}



	/**
	 * Realiza construções baseadas nos parentes da construção e no tipo da
	 * construção
	 * @param constructionID
	 * @param ParamList, a listada dos parentes de construção
	 */
	public int[] create(int constructionID, List ParamList) {
		List _l;
		// The caller's list is copied before it is passed on, because builders may append to the
		// parents list (ArcCircleIntersectionBuilder does). A null list stays null.
		if (ParamList != null)
			_l = new ArrayList(ParamList);
		else
			_l = null;
		FactoryCreationParameter _FCP = new FactoryCreationParameter(
			new Integer(constructionID), _l);

		return create(_FCP);
	}

	/**
	 * Realiza construções complexas baseadas nos parâmetros definidos pelo FCP
	 * @param FCP
	 */
	public int[] create(FactoryCreationParameter FCP) {

		// Timing and the console log run only when DebugMode is not "0".
		long _t0 = 0;
		if (!DebugMode.equals("0")) {
			_t0 = System.currentTimeMillis();
		}

		FCP.setParentsList(FCP.getParentsList());
		// One construction can yield several MIDs, for example two intersection points, and all of
		// them are returned.
		int[] mid = KF.create(FCP);

		if (!DebugMode.equals("0")) {
			long _t1 = System.currentTimeMillis();
			String str = "KernelProxy: Construindo MID(s): ";
			for (int _i = 0; _i < mid.length; _i++)
				str += mid[_i] + " ";
			str += "\nArgumentos da construção: " + FCP + "\n";
			str += "Tempo gasto no kernel para realizar a construção: =>"
				+ (_t1 - _t0) + " millisecond(s)\n";
			System.out.println(str);
			return mid;
		} else
			return mid;
	}

	/**
	 * Dado um MathID, conhecido como MID, devolve um array com os MIDs dos
	 * elementos construídos junto com ele (gêmeos), segundo a KernelFactory.
	 * @param mathID
	 * @return MIDGemeos
	 */
	public int [] getSiblings (int mathID){
		// Siblings are derived from the stored FCP of the element, so an unknown MID fails in
		// getFCP.
		return KF.getSiblings(getFCP(mathID));
	}
	/**
	 * Destrói o elemento e toda a árvore genealógica. Removendo assim o elementos de todo o kernel
	 * @param mathID
	 * @return MIDsDestruidos
	 */
	public Set destroy (int mathID) {
		Integer MID = new Integer(mathID);
		// An unknown MID is rejected here with ElementNotFoundException before anything is
		// destroyed.
		KF.checkExistence(MID);
		return KF.destroy(MID);
	}

	/**
	 * Retorna todos os parâmetros para construção de um elemento.
	 * @param MID, MathIDMID do elemento que se quer saber os parâmetros para construí-lo.
	 * @return FCP, instância com o valores completos para construção do elemento.
	 */
	public FactoryCreationParameter getFCP (Integer MID) {
		KF.checkExistence(MID);
		return KF.getFCP(MID);
	}
	/**
	 * Dado um MID pega o ConstructionID.
	 * @param MathID
	 * @return ConstructionID
	 */
	public int getConstructionID (int MathID) {
		Integer MID = new Integer(MathID);
		KF.checkExistence(MID);
		return GM.getConstructionID(MID);
	}

	/**
	 * Move tem por objetivo fazer com que o elemento passe a ter uma nova
	 * imposição em suas coordenadas de referencia (Coordenadas Canônicas).
	 * @param mathID, MathIDMID do elemento
	 * @param coord, instância com o novo valor das imposições das coordenadas
	 * @param s, coleção com os MathIDs dos elementos que foram
	 * updated
	 */
	public void move (int mathID, CoorSys coord, Set s) {
		Integer MID = new Integer(mathID);
		KF.checkExistence(MID);
		// The element must be Movable, otherwise the cast throws ClassCastException; isMoveable
		// lets callers check first.
		KernelElement ke = IM.getInstance(MID);
		((Movable)ke).move(coord.itsX, coord.itsY);
		// The element is updated from its new coordinates before the affected MIDs are collected.
		ke.update();
		// s is an output parameter. Its old content is discarded, then it gets the receivers plus
		// the moved element itself. Zombies are filtered last so both kinds of entry are checked.
		s.clear();
		Set _tmp = GM.getAllEssentialUpdateReceivers(MID);
		s.addAll(_tmp);
		s.add(MID);
		KF.filterZombis(s);
	}

	/**
	 * Translate desloca o elemento segundo as coordenadas dadas, faz o update
	 * do elemento e coleta os elementos que receberam update.
	 * @param mathID, MathIDMID do elemento
	 * @param coord, instância com o valor do deslocamento
	 * @param s, coleção com os MathIDs dos elementos que foram
	 * updated
	 */
	public void translate(int mathID, CoorSys coord, Set s) {
		Integer MID = new Integer(mathID);
		KF.checkExistence(MID);
		long _t0 = 0;
		if (!DebugMode.equals("0")) {
			_t0 = System.currentTimeMillis();
		}

		KernelElement ke = IM.getInstance(MID);
		((Translatable)ke).translate(coord.itsX, coord.itsY);
		ke.update();
		
		s.clear();
		Set _tmp = GM.getAllEssentialUpdateReceivers(MID);
		s.addAll(_tmp);
		s.add(MID);
		KF.filterZombis(s);

		if (!DebugMode.equals("0")) {
			long _t1 = System.currentTimeMillis();
			String str = "KernelProxy: Transladando MID " + mathID + " em  " + coord;
			str += "Tempo gasto no kernel para fazer translate + update: ==>" + (_t1 - _t0) + "millisecond(s)\n";
			System.out.println(str);
		}
	}

	/**
	 * TranslateSet translada o conjunto de MIDs dado. Esse método é análogo ao
	 * translate, porém opera em um conjunto de MIDs, segundo a seguinte regra:
	 *		1) MIDs de InversePropagationElements - translada os elementos do seu FWSet,
	 *		   mas não o próprio elemento.
	 * 		2) MIDs dos demais elementos - translada o próprio elemento.
	 * @param mathIDs, conjunto de MathIDs dos elementos
	 * @param coord, instância com o valor do deslocamento
	 * @param s, coleção com os MathIDs dos elementos que foram
	 * updated
	 */	
	public void translateSet(Set mathIDs, CoorSys coord, Set s) {
		// Example: inputs {A, P}, where A is an InversePropagationElement with FWSet {P, Q}. P and
		// Q are each translated once, because the sets drop duplicates, and A is not translated.
		Set invPropSet = new HashSet();
		Set translateSet = new HashSet();
		Iterator i = mathIDs.iterator();

		while (i.hasNext()) {
			Integer MID = (Integer) i.next();
			KernelElement ke = IM.getInstance(MID);
			KF.checkExistence(MID);
			if (ke instanceof InversePropagationElement) {
				invPropSet.add(ke);
				//coleta os FWE's do Set de ID's
				KernelElement[] fw = ((InversePropagationElement)ke).getFWSet();
				// A null FWSet contributes nothing.
				if (fw !=null) {
					for (int j=0; j<fw.length; j++) {
						translateSet.add(fw[j]);
					}
				}
			}
			else {
				translateSet.add(ke);
			}
		}
		//exclui do conjunto a transladar os InversePropagationElements passados
		translateSet.removeAll(invPropSet);

		// s is cleared once so the receivers of every translated element accumulate. filterZombis
		// then runs once over the union.
		s.clear();
		Iterator i2 = translateSet.iterator();
		while (i2.hasNext()) {
			KernelElement ke = (KernelElement) i2.next();
			Integer MID = ke.getMID();
			((Translatable)ke).translate(coord.itsX, coord.itsY);
			ke.update();
			Set _tmp = GM.getAllEssentialUpdateReceivers(MID);
			s.addAll(_tmp);
			s.add(MID);
		}
		KF.filterZombis(s);
	}
	/**
	 * Recebe MID de um elemento e devolve as informações de estado do elemento.
	 * @param mathID
	 * @return State,Informações de estado armazenadas.
	 */
	public State getState(int mathID) {
		Integer MID = new Integer(mathID);
		KF.checkExistence(MID);
		KernelElement ke = IM.getInstance(MID);
		// The element fills the pooled State. itsMID is set afterwards so the returned state
		// carries the requested MID.
		State _state = itsStatePool.getStateOfType(ke.getClass());
		ke.getState(_state);
		if (!DebugMode.equals("0")) {
			String str = "KernelProxy: Fazendo getState() no MID " + MID;
			System.out.println(str);
		}
		_state.itsMID = new Integer(mathID);
		return _state;
	}

	/**
	 * Getter de ImmediateParents
	 * @param MID
	 * @return Lista<MathIDMID's> ordenada
	 */
	public List getImediateParents(Integer MID) {
		KF.checkExistence(MID);
		// The TreeSet drops duplicates and sorts the MIDs in ascending order before they are
		// returned as a list.
		Set s  = new TreeSet(GM.getImediateParents(MID));
		List l = new ArrayList(s);
		return l;
	}

	/**
	 * Getter de AllChildrenLevelOrdered
	 * @param MID
	 * @return MIDs dos descendentes ordenados por nível
	 */
	public SortedSet getAllChildrenLevelOrdered(Integer MID) {
		KF.checkExistence(MID);
		return GM.getAllChildrenLevelOrdered (MID);
	}

	/**
	 * Getter de MOVEABLE.
	 * @param MID
	 * @return True/False, se o elemento é Movable.
	 */
	public boolean isMoveable(Integer MID) {
		KF.checkExistence(MID);
		KernelElement ke = IM.getInstance(MID);
		return (ke instanceof Movable);
	}

	/**
	 * Getter de Translatable
	 * @param MID
	 * @return True/False, se o elemento é Translatable
	 */
	public boolean isTranslatable(Integer MID) {
		KF.checkExistence(MID);
		KernelElement ke = IM.getInstance(MID);
		return (ke instanceof Translatable);
	}

	/**
	 * Getter de AreaABLE.
	 * @param MID
	 * @return True/False, se o elemento é Areable.
	 */
	public boolean isAreable(Integer MID) {
		KF.checkExistence(MID);
		KernelElement ke = IM.getInstance(MID);
		return (ke instanceof Areable);
	}

	/**
	 * Getter de area. O elemento deve ser Areable.
	 * @param MID
	 * @return area
	 */
	public double getArea(Integer MID) {
		KF.checkExistence(MID);
		KernelElement ke = IM.getInstance(MID);
		// The element must be Areable, or the cast throws ClassCastException. The same holds for
		// getLength and getMeasure.
		return ((Areable) ke).getArea();
	}

	/**
	 * Getter de LengthABLE.
	 * @param MID
	 * @return True/False, se o elemento é Lengthable.
	 */
	public boolean isLengthable(Integer MID) {
		KF.checkExistence(MID);
		KernelElement ke = IM.getInstance(MID);
		return (ke instanceof Lengthable);
	}

	/**
	 * Getter de length. O elemento deve ser Lengthable.
	 * @param MID
	 * @return length
	 */
	public double getLength(Integer MID) {
		KF.checkExistence(MID);
		KernelElement ke = IM.getInstance(MID);
		return ((Lengthable) ke).getLength();
	}

	/**
	 * Getter de MeasureABLE.
	 * @param MID
	 * @return True/False, se o elemento é Measure.
	 */
	public boolean isMeasure(Integer MID) {
		KF.checkExistence(MID);
		KernelElement ke = IM.getInstance(MID);
		return (ke instanceof Measure);
	}

	/**
	 * Getter de measure. O elemento deve ser Measure.
	 * @param MID
	 * @return measure
	 */
	public double getMeasure(Integer MID) {
		KF.checkExistence(MID);
		KernelElement ke = IM.getInstance(MID);
		return ((Measure) ke).getMeasure();
	}

	/**
	 * Devolve true para os caso onde houver algum objeto com o determinado MID
	 * na KernelFactory e false no caso contrário.
	 * @param MID
	 * @return
	 */
	public boolean exists(Integer MID) {
		// Only ElementNotFoundException is mapped to false; any other exception propagates.
		try {
			KF.checkExistence(MID);
			return true;
		} catch (ElementNotFoundException e) {
			return false;
		}
	}

	/**
	 * Esse método seta o valor da medida unitária do KernelEnvironment
	 * @param k
	 */
	public void setUnitaryMeasure(double k){
		KernelUnitaryMeasure um = KEnv.getUnitaryMeasure();
		um.setUnitaryMeasure(k);
		// update() runs after the new value is set so the elements depending on the unitary
		// measure are recomputed.
		um.update();
	}

	/**
	 * Esse método devolve o valor da medida unitária de KernelEnvironment
	 * @return
	 */
	public double getUnitaryMeasure(){
		KernelUnitaryMeasure um = KEnv.getUnitaryMeasure();
		return um.getUnitaryMeasure();
	}

	/**
	 * Getter do Unitary Measure MathID
	 * @return
	 */
	public Integer getUnitaryMeasureID(){
		return KEnv.getUnitaryMeasure().getMID();
	}

	/**
	 * Troca o estado de um elemento por um novo estado.
	 * @param mathID
	 * @param st
	 * @return 
	 */
	public State changeState(int mathID, State st){
		Integer MID = new Integer(mathID);
		KF.checkExistence(MID);
		KernelElement ke = IM.getInstance(MID);
		
		// Locus and polygon states get their specific changeState first, and the generic
		// ke.changeState always runs after. A LocusState sent to a non-KernelLocus element throws
		// ClassCastException.
		if (st instanceof LocusState) {
			((KernelLocus)ke).changeState(st);
		}
		if (st instanceof PolygonState) {
			((KernelPolygon)ke).changeState(st);
		}
		ke.changeState(st);
		return st;
	}
	
	/**
	 * Inicializa o "environment" do kernel com os seus padrões default
	 *
	 */
	private void initDefault() {
		KEnv = new KernelEnvironment();
		GM = KEnv.getGraphManager();
		PM = KEnv.getProgramManager();
		IM = KEnv.getInstanceManager();
		KF = KEnv.getKernelFactory();
		itsStatePool = new StateInstancePool();
	}

	/**
	 * Construtor de String da classe para Debug
	 */
	public String toString() {
		return IM + "" + PM + "" + GM + "" + KF;
	}

	/**
	 * Built-in Getter: Devolve a referência para os Managers do kernel.
	 */
	public GraphManager getGraphManager() {
		return GM;
	}
	public InstanceManager getInstanceManager() {
		return IM;
	}
	public ProgramManager getProgamManager() {
		return PM;
	}
	public KernelFactory getKernelFactory() {
		return KF;
	}
	
	// DEBUG MODE
	private String DebugMode = "0";
};
