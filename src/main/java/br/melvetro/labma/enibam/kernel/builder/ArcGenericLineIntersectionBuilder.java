package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.Program;
import br.melvetro.labma.enibam.kernel.constraint.Constraint;
import br.melvetro.labma.enibam.kernel.exception.AmbiguousConstructorRequestException;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Esse Builder automatiza construções que são intereseções de Arco e GenericLine
 * onde o Arco é o operando 1.
 *
 */


public class ArcGenericLineIntersectionBuilder extends OutputElementsBuilder {
	
	/**
	 * Classe do Elemento Geométrico de saída.
	 */
        private Class elementClass;

	/**
	 * Standard Constructor Args.
	 */
	private static Class[] itsConstructorStandardArgs;
	
	/**
	 * Inicializando a variável estática.
   */	
	static {
		// Parameter types (Integer, Program) of the output element constructor looked up in
		// create. Every output element class must declare this constructor.
		try {
			itsConstructorStandardArgs = new Class[2];
			itsConstructorStandardArgs[0] = Class.forName("java.lang.Integer");
			itsConstructorStandardArgs[1] = Class.forName("br.melvetro.labma.enibam.kernel.Program");
		} catch (ClassNotFoundException e) {
			System.out.println("Problemas no bloco estático do OutputElementsBuilder!\n");
		}
	}
	
	/**
	 * Construtor do Builder.
	 * 
	 * @param ConstructionClass Classe do Elemento de Construção.
	 * @param ConstructionID ID da Construção a ser feita.
	 * @param ElementClass Classe do Elemento
	 * @param constraintClass 
	 * @param OutputNumber Numero de saídas (resultados) dessa construção.
	 */	
	public ArcGenericLineIntersectionBuilder(Class ConstructionClass, Integer ConstructionID, Class ElementClass, Class constraintClass, int OutputNumber) {
		// The superclass receives constraintClass and OutputNumber, but create picks its own
		// constraint class and output count from the number of shared points.
		super(ConstructionClass, ConstructionID, ElementClass, constraintClass, OutputNumber);
		elementClass=ElementClass;
	}
	
	/**
	 * Método que constroe efetivamente o Elemento Geométrico.
	 * 
	 * @param FCP Fábrica de Parâmetros para a construção.
	 */
	public int[] create(FactoryCreationParameter FCP) throws BuilderException {
		try {
			// lista de argumentos
			List ParentsList = FCP.getParentsList();
						
			// pegando a construção
			Integer CID = FCP.getConstructionID();
			// Requests for any other construction ID are rejected before anything is read or
			// allocated.
			if (!CID.equals(itsConstructionID)) throw new BuilderException("Este Builder : "+this.getClass().getName()+" não está habilitado a realizar construcões de ConstID = "+CID+"\n");
			
			// acessando o construtor da classe do Elemento Geométrico
			Constructor _constKE = elementClass.getDeclaredConstructor(itsConstructorStandardArgs);
			
			//*************** INÍCIO DA ÁREA ESPECÍFICA DA CONSTRUÇÃO ******************						
			// os pontos já ligados a cada operando são candidatos a pontos comuns da interseção.
			// ==> PEGAR OS SIBLING DO ARCO
			Integer A_MID1 = (Integer) ParentsList.get(0);
			IM.getInstance(A_MID1);
			Integer A_CID1 = GM.getConstructionID(A_MID1);
			// s1 gathers points already tied to the arc: its immediate parents when the arc has
			// construction ID 6100, plus its children with ID 2030 or 3050.
			Set s1 = new HashSet();
			if (A_CID1.intValue()==6100) {
				s1.addAll(GM.getImediateParents(A_MID1));
			}
			HashSet _tmp1 = new HashSet();
			GM.getImediateChildren(A_MID1, _tmp1);
			Iterator _t1 = _tmp1.iterator();
			while (_t1.hasNext()) {
				Integer _MID1 = (Integer) _t1.next();
				Integer _CID1 = GM.getConstructionID(_MID1);
				if ((_CID1.intValue()==2030) || (_CID1.intValue()==3050)) {
					s1.add(_MID1);
				}
			}

			// ==> PEGAR OS SIBLING DA GenericLine
			Integer GL_MID = (Integer) ParentsList.get(1);
			IM.getInstance(GL_MID);
			Integer GL_CID = GM.getConstructionID(GL_MID);
			// s2 gathers points already tied to the line: all parents for IDs 6010, 6011 and 6012,
			// and for 3200 and 3210 a single parent that is a KernelPoint.
			Set s2 = new HashSet();
			if ((GL_CID.intValue()==6010) || (GL_CID.intValue()==6012)|| (GL_CID.intValue()==6011)) {
				HashSet tmp = new HashSet();
				GM.getImediateParents(GL_MID, tmp);
				s2.addAll(tmp);
			}
			else if ((GL_CID.intValue()==3210) || (GL_CID.intValue()==3200)) {
				HashSet _tmp=new HashSet();
				GM.getImediateParents(GL_MID, _tmp);
				Iterator _parents = _tmp.iterator();
				Integer _MID1 = (Integer) _parents.next();
				// At least one parent is expected. With a single parent, both checks look at the
				// same element. If both parents are points, only the one the HashSet yields first
				// is added.
				Integer _MID2 = _parents.hasNext() ? (Integer) _parents.next() : _MID1;
				Object obj1 = IM.getInstance(_MID1);
				Object obj2 = IM.getInstance(_MID2);
				if (obj1 instanceof KernelPoint ) {s2.add(_MID1);}
				else if (obj2 instanceof KernelPoint ) 	{s2.add(_MID2);}
			}
			HashSet _tmp = new HashSet();
			GM.getImediateChildren(GL_MID, _tmp);
			Iterator _t = _tmp.iterator();
			while (_t.hasNext()) {
				Integer _MID = (Integer) _t.next();
				Integer _CID = GM.getConstructionID(_MID);
				// Children with ID 2000, 2001, 2002 or 3020 also count as points on the line.
				if ((_CID.intValue()==2000) || (_CID.intValue()==2002) || (_CID.intValue()==2001) || (_CID.intValue()==3020)) {
					s2.add(_MID);
				}
			}
					
			//Tratamento especial
			s1.retainAll(s2);				
			
			// o número de pontos comuns define a classe do Constraint e o número de saídas.
			Class itsConstraintClass;
			int itsOutputNumber;
			// After retainAll, s1 holds the points common to both operands. None gives two new
			// points under the generic constraint, and one gives a single new point under the
			// smart constraint. Two means nothing is built and the existing MIDs are returned, and
			// more raises BuilderException.
			switch (s1.size()) {
				case 0: {
					itsOutputNumber=2;
					System.out.println("generica");
					itsConstraintClass = Class.forName("br.melvetro.labma.enibam.kernel.constraint.ArcGenericLineIntersectionConstraint");
					break;}
				case 1: {
					itsOutputNumber=1;
					System.out.println("smart");
					itsConstraintClass = Class.forName("br.melvetro.labma.enibam.kernel.constraint.SmartArcGenericLineIntersectionConstraint");
					// The common point is appended after the two operands. It reaches the
					// constraint constructor third and is recorded as a parent of the new point.
					ParentsList.addAll(s1);
					break;}
				case 2: {
					// The order of the returned MIDs follows HashSet iteration.
					int[] _mid = new int[s1.size()];
					Iterator _j = s1.iterator();
					for (int i=0;i<s1.size();i++) {
						_mid[i]=((Integer)_j.next()).intValue();
					}
					return _mid;}
				default: throw new BuilderException("Os objetos são coincidentes!"); 
			}				
	
			//*************** FIM DA ÁREA ESPECÍFICA DA CONSTRUÇÃO ******************			
			// esse elemento é usado para alocar espaço para os argumentos e para as classes de argumentos.
			int _i;
			// Arguments are the parents in list order followed by the new outputs, matching the
			// constraint constructor. For example, no common point gives 2 + 2 = 4 slots and one
			// common point gives 3 + 1 = 4. The array is KernelElement[], so every stored instance
			// must be a KernelElement.
			Object[] _args = new KernelElement[ParentsList.size()+itsOutputNumber];
			Class[]  _argsClasses = new Class[ParentsList.size()+itsOutputNumber];
			
			// pegando os elementos na lista
			_i = 0;
			Iterator _j = ParentsList.iterator();
			while (_j.hasNext()) {	
				_args[_i] = IM.getInstance((Integer) _j.next());
				_argsClasses[_i] = _args[_i].getClass();
				_i++;
			}
			
			// criando o(s) elemento(s) de saída
			List _instance = new ArrayList();
			int[] _midArray= new int[itsOutputNumber];
			Integer _MID;
			Program _prog;
			KernelElement _ke;
			
			// colocando o(s) elemento(s) na fábrica também
			
			for (int _k=0; _k < itsOutputNumber; _k++) {
				// alocando espaço para o MID desse elemento.
				int _mid = KF.alocaMID();
				_midArray[_k] = _mid;
				_MID = new Integer(_mid);
				_prog = null;
				// Outputs are created with a null Program.
				_ke = (KernelElement) _constKE.newInstance(new Object[] {_MID, _prog});
				_instance.add(_ke);
				_args[_i] = _ke;
				_argsClasses[_i] = _ke.getClass();
				_i++;
				// Each output records its own copy of the parents list as its parents.
				GM.add(_MID, new HashSet(ParentsList),itsConstructionID);
				IM.add(_MID, _ke);
			}
			
			// o Constraint é criado por reflexão, usando o seu único construtor declarado.

	    // Reflection
			Constructor[] _constCons = itsConstraintClass.getDeclaredConstructors();
			// The constraint class must declare exactly one constructor, since no parameter types
			// are matched.
			if (_constCons.length != 1) {throw new AmbiguousConstructorRequestException("Essa Constraint possui mais de um construtor! Qual usar???");}
			Constraint _Cons = (Constraint) _constCons[0].newInstance(_args);
			
			// aplicando o Constraint a todos os elementos
			Iterator _i2 = _instance.iterator();
			while (_i2.hasNext()) {	
				KernelElement _k1=(KernelElement) _i2.next();				
				// All outputs share one constraint instance.
				_k1.setConstraint(_Cons);
			}

			// adicionando o Constraint para ser atualizado
			PM.addConstraint(_Cons,GM.getAllEssentialUpdateOriginators(new Integer(_midArray[0])));
				
			// finalmente, retornando o MID novo criado.
			if (s1.size()==1) {
				// The existing common point follows the new one, so every successful call returns
				// exactly two MIDs.
				return new int[] {_midArray[0],((Integer) s1.iterator().next()).intValue()};
			}
			
			else {return _midArray;}
		} 
		catch (InvocationTargetException invocationException) {
			// Reflection and class-loading failures are rethrown as BuilderException carrying the
			// exception's text.
			throw new BuilderException(invocationException.toString());
		} catch (IllegalAccessException accessException) {
			throw new BuilderException(accessException.toString());
		} catch (InstantiationException instantiationException) {
			throw new BuilderException(instantiationException.toString());
		} catch (NoSuchMethodException noSuchMethodException) {
			throw new BuilderException(noSuchMethodException.toString());
		} catch (ClassNotFoundException e) {
			throw new BuilderException(e.toString());
		}
	}
}
