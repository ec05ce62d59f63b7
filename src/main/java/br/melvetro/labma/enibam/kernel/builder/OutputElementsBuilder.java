package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.Program;
import br.melvetro.labma.enibam.kernel.constraint.Constraint;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Builder das construções de saída: cria outputNumber elementos da classe dada, ligados aos pais
 * por um Constraint, que recebe os pais (na ordem da lista) e depois as saídas.
 */
public class OutputElementsBuilder extends AbstractBuilder {

	/**
	 * Argumentos (Integer, Program) do construtor dos elementos de saída.
	 */
	private static Class[] itsConstructorStandardArgs;

	static {
		try {
			itsConstructorStandardArgs = new Class[] { Class.forName("java.lang.Integer"),
					Class.forName("br.melvetro.labma.enibam.kernel.Program"), };
		} catch (ClassNotFoundException e) {
			System.out.println("Problemas no bloco estático do OutputElementsBuilder!\n");
		}
	}

	/**
	 * Construtor do Builder.
	 * 
	 * @param ConstructionClass Classe do Elemento de Construção.
	 * @param ConstructionID ID da Construção a ser feita.
	 * @param ElementClass Classe dos Elementos de saída.
	 * @param ConstraintClass Classe do Constraint que liga os pais às saídas.
	 * @param OutputNumber Número de saídas (resultados) dessa construção.
	 */
	public OutputElementsBuilder(Class ConstructionClass, Integer ConstructionID, Class ElementClass,
			Class ConstraintClass, int OutputNumber) {
		super(ConstructionClass, ConstructionID);
		itsElementClass = ElementClass;
		itsConstraintClass = ConstraintClass;
		itsOutputNumber = OutputNumber;
	}

	/**
	 * Método que constroe efetivamente os Elementos Geométricos.
	 * 
	 * @param FCP Fábrica de Parâmetros para a construção.
	 */
	public int[] create(FactoryCreationParameter FCP) throws BuilderException {
		try {
			List ParentsList = FCP.getParentsList();
			checkConstructionID(FCP);

			Constructor _constKE = itsElementClass.getDeclaredConstructor(itsConstructorStandardArgs);

			// argumentos do Constraint: os pais, na ordem da lista, e depois as saídas.
			Object[] _args = new KernelElement[ParentsList.size() + itsOutputNumber];
			int _j = 0;
			for (Iterator _i = ParentsList.iterator(); _i.hasNext(); _j++)
				_args[_j] = IM.getInstance((Integer) _i.next());

			KernelElement[] _outputs = new KernelElement[itsOutputNumber];
			int[] _midArray = new int[itsOutputNumber];
			for (int _k = 0; _k < itsOutputNumber; _k++) {
				int _mid = KF.alocaMID();
				_midArray[_k] = _mid;
				Integer _MID = new Integer(_mid);
				Program _prog = null;
				_outputs[_k] = (KernelElement) _constKE.newInstance(new Object[] { _MID, _prog });
				_args[_j++] = _outputs[_k];
				GM.add(_MID, new HashSet(ParentsList), itsConstructionID);
				IM.add(_MID, _outputs[_k]);
			}

			// o Constraint é criado por reflexão, usando o seu único construtor declarado.
			Constraint _Cons = newConstraint(itsConstraintClass, _args);

			for (int _k = 0; _k < itsOutputNumber; _k++)
				_outputs[_k].setConstraint(_Cons);

			PM.addConstraint(_Cons, GM.getAllEssentialUpdateOriginators(new Integer(_midArray[0])));
			return _midArray;
		} catch (InvocationTargetException ex) {
			throw new BuilderException(ex.toString());
		} catch (IllegalAccessException ex) {
			throw new BuilderException(ex.toString());
		} catch (InstantiationException ex) {
			throw new BuilderException(ex.toString());
		} catch (NoSuchMethodException ex) {
			throw new BuilderException(ex.toString());
		}
	}

	/** Classe dos Elementos de saída. */
	protected Class itsElementClass;

	/** Classe do Constraint. */
	protected Class itsConstraintClass;

	/** Número de saídas. */
	protected int itsOutputNumber;
}
