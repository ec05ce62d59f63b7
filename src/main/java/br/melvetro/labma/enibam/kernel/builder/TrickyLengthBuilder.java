package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelLengthD;
import br.melvetro.labma.enibam.kernel.KernelUnitaryMeasure;
import br.melvetro.labma.enibam.kernel.Lengthable;
import br.melvetro.labma.enibam.kernel.constraint.Constraint;
import br.melvetro.labma.enibam.kernel.constraint.LengthConstraint;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

import java.util.HashSet;
import java.util.Set;

/**
 * Builder do comprimento de um elemento Lengthable (o pai), medido na unidade do ambiente. A medida
 * unitária não está entre os pais do FCP, mas entra no grafo como pai, para que o comprimento
 * acompanhe a mudança de unidade.
 */
public class TrickyLengthBuilder extends AbstractBuilder {

	public TrickyLengthBuilder(Class ConstructionClass, Integer ConstructionID) {
		super(ConstructionClass, ConstructionID);
	}

	public int[] create(FactoryCreationParameter FCP) throws BuilderException {
		checkConstructionID(FCP);
		try {
			Integer parentMID = (Integer) FCP.getParentsList().get(0);
			Lengthable lengthable = (Lengthable) IM.getInstance(parentMID);
			KernelUnitaryMeasure unit = KEnv.getUnitaryMeasure();

			int mid = KF.alocaMID();
			Integer MID = new Integer(mid);
			KernelLengthD length = new KernelLengthD(MID, null);
			Set parents = new HashSet(FCP.getParentsList());
			parents.add(unit.getMID());
			GM.add(MID, parents, itsConstructionID);
			IM.add(MID, length);
			Constraint c = new LengthConstraint(lengthable, unit, length);
			length.setConstraint(c);
			PM.addConstraint(c, GM.getAllEssentialUpdateOriginators(MID));
			return new int[] { mid };
		} catch (ClassCastException e) {
			throw new BuilderException(e.toString());
		}
	}
}
