/*
 * Creates n points tied to a single parent element, with n taken from parameter 0. Each point gets
 * its own MID from KF and is added to GM with the construction's parents and to IM. Then one
 * Constraint built from (parent, point list) is set on every point and registered with PM.
 */
package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.constraint.Constraint;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Builder das divisões em n partes (segmento, circunferência, arco): o primeiro parâmetro da
 * construção é n; cria n pontos e os amarra ao pai com o Constraint (pai, lista dos pontos).
 */
public class NDivisionBuilder extends AbstractBuilder {

	private Class itsElementClass;
	private Class itsConstraintClass;

	public NDivisionBuilder(Class ConstructionClass, Integer ConstructionID, Class ElementClass, Class ConstraintClass) {
		super(ConstructionClass, ConstructionID);
		itsElementClass = ElementClass;
		itsConstraintClass = ConstraintClass;
	}

	public int[] create(FactoryCreationParameter FCP) throws BuilderException {
		checkConstructionID(FCP);
		List ParentsList = FCP.getParentsList();
		List _param = FCP.getParameters();
		// Rejects a null or empty parameter list and any n below 1. Without this, n = 0 would
		// leave the MID array empty, and the lookup of its first entry further down would fail.
		if (_param == null || _param.isEmpty() || ((Number) _param.get(0)).intValue() < 1)
			throw new BuilderException("A divisão precisa de pelo menos um ponto.\n");
		int _n = ((Number) _param.get(0)).intValue();
		// The divided element is the first parent.
		KernelElement _parent = IM.getInstance((Integer) ParentsList.get(0));
		List _points = new ArrayList();
		int[] _midArray = new int[_n];
		for (int _k = 0; _k < _n; _k++) {
			int _mid = KF.alocaMID();
			_midArray[_k] = _mid;
			Integer _MID = new Integer(_mid);
			KernelElement _ke = newElement(itsElementClass, _MID);
			_points.add(_ke);
			// Each point gets its own copy of the same parent set.
			GM.add(_MID, new HashSet(ParentsList), itsConstructionID);
			IM.add(_MID, _ke);
		}
		// The Constraint is built only after the loop, so it receives the full point list; for n =
		// 3 that is three points and three MIDs returned.
		Constraint _Cons = newConstraint(itsConstraintClass, new Object[] {_parent, _points});
		for (int _k = 0; _k < _n; _k++) {
			((KernelElement) _points.get(_k)).setConstraint(_Cons);
		}
		// All the points have the same parents, so the originators looked up from the first point
		// serve for all of them.
		PM.addConstraint(_Cons, GM.getAllEssentialUpdateOriginators(new Integer(_midArray[0])));
		return _midArray;
	}
}
