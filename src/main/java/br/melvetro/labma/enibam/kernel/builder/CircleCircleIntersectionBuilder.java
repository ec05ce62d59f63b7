package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.Program;
import br.melvetro.labma.enibam.kernel.constraint.CircleGlueConstraint;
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
 * Esse Builder automatiza construções que são intereseções duas a duas
 * de Círculos.
 *
 */


public class CircleCircleIntersectionBuilder extends AbstractBuilder {
	
	/**
	 * Classe do Elemento Geométrico de saída.
	 */
        private Class itsElementClass;

	/**
	 * Standard Constructor Args.
	 */
	private static Class[] itsConstructorStandardArgs;
	
	/**
	 * Inicializando a variável estática.
   */	
	static {
		// The (Integer, Program) constructor signature is required of the output element class.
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
	 */	
	public CircleCircleIntersectionBuilder(Class ConstructionClass, Integer ConstructionID, Class ElementClass) {
		super(ConstructionClass, ConstructionID);
		itsElementClass=ElementClass;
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
			Constructor _constKE = itsElementClass.getDeclaredConstructor(itsConstructorStandardArgs);
			
			//*************** INÍCIO DA ÁREA ESPECÍFICA DA CONSTRUÇÃO ******************						
			// os pontos já ligados a cada círculo são candidatos a pontos comuns da interseção.
			// ==> PEGAR OS SIBLING DO CIRCLE 1
			Integer CI_MID1 = (Integer) ParentsList.get(0);
			// Both operands must be KernelCircle. Otherwise ClassCastException escapes, because
			// the catch clauses below do not include it.
			KernelCircle CI1 = (KernelCircle) IM.getInstance(CI_MID1);
			Integer CI_CID1 = GM.getConstructionID(CI_MID1);
			// s1 gathers points already tied to circle 1: its parents for ID 6021, the orbit MID
			// of its constraint for ID 6020, plus children with ID 2010, 3010 or 3020.
			Set s1 = new HashSet();
			if (CI_CID1.intValue()==6021) {
				s1.addAll(GM.getImediateParents(CI_MID1));
			}
			else if (CI_CID1.intValue()==6020) {				
				// A circle with ID 6020 must carry a CircleGlueConstraint.
				CircleGlueConstraint CC1 = (CircleGlueConstraint) CI1.getConstraint();
				s1.add(CC1.getOrbitMID());
			}
			HashSet _tmp1 = new HashSet();
			GM.getImediateChildren(CI_MID1, _tmp1);
			Iterator _t1 = _tmp1.iterator();
			while (_t1.hasNext()) {
				Integer _MID1 = (Integer) _t1.next();
				Integer _CID1 = GM.getConstructionID(_MID1);
				if ((_CID1.intValue()==2010) || (_CID1.intValue()==3010) || (_CID1.intValue()==3020)) {			
					s1.add(_MID1);
				}
			}
			// ==> PEGAR OS SIBLING DO CIRCLE 2
			Integer CI_MID2 = (Integer) ParentsList.get(1);
			KernelCircle CI2 = (KernelCircle) IM.getInstance(CI_MID2);
			Integer CI_CID2 = GM.getConstructionID(CI_MID2);
			// Same collection rules for circle 2.
			Set s2 = new HashSet();
			if (CI_CID2.intValue()==6021) {
				s2.addAll(GM.getImediateParents(CI_MID2));
			}
			else if (CI_CID2.intValue()==6020) {				
				CircleGlueConstraint CC2 = (CircleGlueConstraint) CI2.getConstraint();
				s2.add(CC2.getOrbitMID());
			}
			HashSet _tmp2 = new HashSet();
			GM.getImediateChildren(CI_MID2, _tmp2);
			Iterator _t2 = _tmp2.iterator();
			while (_t2.hasNext()) {
				Integer _MID2 = (Integer) _t2.next();
				Integer _CID2 = GM.getConstructionID(_MID2);
				if ((_CID2.intValue()==2010) || (_CID2.intValue()==3010) || (_CID2.intValue()==3020)) {			
					s2.add(_MID2);
				}
			}
			s1.retainAll(s2);				
			// o número de pontos comuns define a classe do Constraint e o número de saídas.
			Class itsConstraintClass;
			int itsOutputNumber;
			// Zero common points gives two new points under CircleCircleIntersectionConstraint,
			// and one gives a single new point under the smart constraint. With two or more,
			// nothing is created and the common MIDs are returned in HashSet order, so the result
			// may hold more than two entries.
			switch (s1.size()) {
				case 0: {
					itsOutputNumber=2;
					itsConstraintClass = Class.forName("br.melvetro.labma.enibam.kernel.constraint.CircleCircleIntersectionConstraint");
					break;}
				case 1: {
					itsOutputNumber=1;
					itsConstraintClass = Class.forName("br.melvetro.labma.enibam.kernel.constraint.SmartCircleCircleIntersectionConstraint");
					// The common point follows both circles in the parents list. It reaches the
					// constraint constructor third and becomes a parent of the new point.
					ParentsList.addAll(s1);
					break;}
				default: {
					int[] _mid = new int[s1.size()];
					Iterator _j = s1.iterator();
					for (int i=0;i<s1.size();i++) {
						_mid[i]=((Integer)_j.next()).intValue();
					}
					return _mid;}
			}	
	
			//*************** FIM DA ÁREA ESPECÍFICA DA CONSTRUÇÃO ******************			
			// esse elemento é usado para alocar espaço para os argumentos e para as classes de argumentos.
			int _i;
			// Arguments are the parents followed by the outputs. For example, 2 + 2 = 4 with no
			// common point and 3 + 1 = 4 with one. Every stored instance must be a KernelElement.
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
				// Outputs are created with a null Program, and each records its own copy of the
				// parents.
				_ke = (KernelElement) _constKE.newInstance(new Object[] {_MID, _prog});
				_instance.add(_ke);
				_args[_i] = _ke;
				_argsClasses[_i] = _ke.getClass();
				_i++;
				GM.add(_MID, new HashSet(ParentsList),itsConstructionID);
				IM.add(_MID, _ke);
			}
			
			// o Constraint é criado por reflexão, usando o seu único construtor declarado.

	    // Reflection
			Constructor[] _constCons = itsConstraintClass.getDeclaredConstructors();
			// Exactly one declared constructor is required, since no parameter types are matched.
			if (_constCons.length != 1) {throw new AmbiguousConstructorRequestException("Essa Constraint possui mais de um construtor! Qual usar???");}
			Constraint _Cons = (Constraint) _constCons[0].newInstance(_args);
			
			// aplicando o Constraint a todos os elementos
			Iterator _i2 = _instance.iterator();
			while (_i2.hasNext()) {	
				KernelElement _k1=(KernelElement) _i2.next();				
				_k1.setConstraint(_Cons);
			}

			// adicionando o Constraint para ser atualizado
			PM.addConstraint(_Cons,GM.getAllEssentialUpdateOriginators(new Integer(_midArray[0])));
				
			// finalmente, retornando o MID novo criado.
			if (s1.size()==1) {
				// The new MID comes first, then the existing common point.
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
