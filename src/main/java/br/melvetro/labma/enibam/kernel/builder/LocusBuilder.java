package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.KernelLocus;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.constraint.Constraint;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

import java.lang.reflect.Modifier;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Builder dos lugares geométricos. Pais: (elemento traçado, ponto que o guia). Parâmetros:
 * [código de interpolação, número de pontos]. O código escolhe a classe do lugar: 8030 retas,
 * 8040 circunferências, 8050 spline, 8060 passo adaptativo; os demais (8020, o padrão) usam a
 * classe da construção, ou a interpolação linear (KernelPolyLocus) quando ela é a interface
 * KernelLocus. O caminho do ponto guia é o pai do ponto sobre objeto.
 */
public class LocusBuilder extends AbstractBuilder {

	private static final String PACKAGE = "br.melvetro.labma.enibam.kernel.";

	private Class itsElementClass;
	private Class itsConstraintClass;

	public LocusBuilder(Class ConstructionClass, Integer ConstructionID, Class ElementClass, Class ConstraintClass) {
		super(ConstructionClass, ConstructionID);
		itsElementClass = ElementClass;
		itsConstraintClass = ConstraintClass;
	}

	public int[] create(FactoryCreationParameter FCP) throws BuilderException {
		checkConstructionID(FCP);
		List ParentsList = FCP.getParentsList();
		List _param = FCP.getParameters();
		int _code = (_param != null && _param.size() > 0) ? ((Number) _param.get(0)).intValue() : 8020;
		int _n = (_param != null && _param.size() > 1) ? ((Number) _param.get(1)).intValue() : 300;
		try {
			Class _locusClass = locusClass(_code);
			KernelElement _I = IM.getInstance((Integer) ParentsList.get(0));
			Integer _P_MID = (Integer) ParentsList.get(1);
			KernelPoint _P = (KernelPoint) IM.getInstance(_P_MID);
			// o caminho do ponto guia: o único pai de um ponto sobre objeto (2000..2030).
			KernelElement _path = null;
			int _pCID = GM.getConstructionID(_P_MID).intValue();
			Set _pParents = GM.getImediateParents(_P_MID);
			if (_pCID >= 2000 && _pCID <= 2030 && _pParents != null && _pParents.size() == 1) {
				_path = IM.getInstance((Integer) _pParents.iterator().next());
			}

			int _mid = KF.alocaMID();
			Integer _MID = new Integer(_mid);
			KernelLocus _loc = (KernelLocus) newElement(_locusClass, _MID);
			GM.add(_MID, new HashSet(ParentsList), itsConstructionID);
			IM.add(_MID, _loc);
			_loc.initDefault(_I, _P, _n, _path);

			Constraint _Cons = newConstraint(itsConstraintClass, new Object[] {_I, _P, _loc});
			_loc.setConstraint(_Cons);
			PM.addConstraint(_Cons, GM.getAllEssentialUpdateOriginators(_MID));
			return new int[] {_mid};
		} catch (ClassNotFoundException e) {
			throw new BuilderException(e.toString());
		}
	}

	private Class locusClass(int code) throws ClassNotFoundException {
		switch (code) {
			case 8030: return Class.forName(PACKAGE + "KernelLineLocus");
			case 8040: return Class.forName(PACKAGE + "KernelCircleLocus");
			case 8050: return Class.forName(PACKAGE + "KernelSplineLocus");
			case 8060: return Class.forName(PACKAGE + "KernelAdapLocus");
			default:
				if (itsElementClass.isInterface() || Modifier.isAbstract(itsElementClass.getModifiers()))
					return Class.forName(PACKAGE + "KernelPolyLocus");
				return itsElementClass;
		}
	}
}
