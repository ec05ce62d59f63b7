package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.constraint.CircleGlueConstraint;
import br.melvetro.labma.enibam.kernel.constraint.GenericLineCircleIntersectionConstraint;
import br.melvetro.labma.enibam.kernel.constraint.SmartGenericLineCircleIntersectionConstraint;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Esse Builder automatiza as interseções de GenericLine (operando 1) e Círculo (operando 2).
 * Os pontos já ligados aos dois operandos são pontos comuns: nenhum dá dois pontos novos, um
 * dá um ponto novo (seguido do comum) e dois ou mais devolvem os comuns.
 */
public class GenericLineCircleIntersectionBuilder extends AbstractBuilder {

	/**
	 * Classe do Elemento Geométrico de saída.
	 */
	private Class itsElementClass;

	public GenericLineCircleIntersectionBuilder(Class ConstructionClass, Integer ConstructionID, Class ElementClass) {
		super(ConstructionClass, ConstructionID);
		itsElementClass = ElementClass;
	}

	public int[] create(FactoryCreationParameter FCP) throws BuilderException {
		checkConstructionID(FCP);
		List ParentsList = FCP.getParentsList();

		// ==> pontos ligados à GenericLine
		Integer GL_MID = (Integer) ParentsList.get(0);
		int GL_CID = GM.getConstructionID(GL_MID).intValue();
		Set s1 = new HashSet();
		if (GL_CID == 6010 || GL_CID == 6011 || GL_CID == 6012) {
			GM.getImediateParents(GL_MID, s1);
		}
		else if (GL_CID == 3200 || GL_CID == 3210) {
			HashSet _tmp = new HashSet();
			GM.getImediateParents(GL_MID, _tmp);
			Iterator _parents = _tmp.iterator();
			while (_parents.hasNext()) {
				Integer _MID = (Integer) _parents.next();
				if (IM.getInstance(_MID) instanceof KernelPoint) {s1.add(_MID); break;}
			}
		}
		addChildren(GL_MID, s1, new int[] {2000, 2001, 2002, 3020});

		// ==> pontos ligados ao círculo
		Integer CI_MID = (Integer) ParentsList.get(1);
		KernelCircle CI = (KernelCircle) IM.getInstance(CI_MID);
		int CI_CID = GM.getConstructionID(CI_MID).intValue();
		Set s2 = new HashSet();
		if (CI_CID == 6021) {
			s2.addAll(GM.getImediateParents(CI_MID));
		}
		else if (CI_CID == 6020) {
			s2.add(((CircleGlueConstraint) CI.getConstraint()).getOrbitMID());
		}
		addChildren(CI_MID, s2, new int[] {2010, 3010, 3020});
		s1.retainAll(s2);

		OutputElementsBuilder _builder;
		switch (s1.size()) {
			case 0:
				_builder = new OutputElementsBuilder(itsConstructionClass, itsConstructionID, itsElementClass,
						GenericLineCircleIntersectionConstraint.class, 2);
				break;
			case 1:
				// o ponto comum vai para o construtor do Constraint em terceiro lugar e vira pai do novo ponto.
				ParentsList.addAll(s1);
				_builder = new OutputElementsBuilder(itsConstructionClass, itsConstructionID, itsElementClass,
						SmartGenericLineCircleIntersectionConstraint.class, 1);
				break;
			default: {
				int[] _mid = new int[s1.size()];
				Iterator _j = s1.iterator();
				for (int i = 0; i < _mid.length; i++) {
					_mid[i] = ((Integer) _j.next()).intValue();
				}
				return _mid;}
		}
		_builder.setEnvironment(KEnv);
		int[] _midArray = _builder.create(FCP);
		if (s1.size() == 1) {
			return new int[] {_midArray[0], ((Integer) s1.iterator().next()).intValue()};
		}
		return _midArray;
	}

	/**
	 * Junta a s os filhos de MID feitos por uma das construções cids.
	 */
	private void addChildren(Integer MID, Set s, int[] cids) {
		HashSet _tmp = new HashSet();
		GM.getImediateChildren(MID, _tmp);
		Iterator _t = _tmp.iterator();
		while (_t.hasNext()) {
			Integer _MID = (Integer) _t.next();
			int _CID = GM.getConstructionID(_MID).intValue();
			for (int i = 0; i < cids.length; i++) {
				if (_CID == cids[i]) {s.add(_MID); break;}
			}
		}
	}
}
