package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.Areable;
import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelAreaD;
import br.melvetro.labma.enibam.kernel.KernelUnitaryMeasure;
import br.melvetro.labma.enibam.kernel.constraint.AreaConstraint;
import br.melvetro.labma.enibam.kernel.constraint.Constraint;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

import java.util.HashSet;
import java.util.Set;

/**
 * Builder da área de um elemento Areable (o pai), medida na unidade do ambiente. A medida unitária
 * não está entre os pais do FCP, mas entra no grafo como pai, para que a área acompanhe a mudança
 * de unidade.
 */
public class TrickyAreaBuilder extends AbstractBuilder {

	public TrickyAreaBuilder(Class ConstructionClass, Integer ConstructionID) {
		super(ConstructionClass, ConstructionID);
	}

	public int[] create(FactoryCreationParameter FCP) throws BuilderException {
		checkConstructionID(FCP);
		try {
			Integer parentMID = (Integer) FCP.getParentsList().get(0);
			Areable areable = (Areable) IM.getInstance(parentMID);
			KernelUnitaryMeasure unit = KEnv.getUnitaryMeasure();

			int mid = KF.alocaMID();
			Integer MID = new Integer(mid);
			KernelAreaD area = new KernelAreaD(MID, null);
			Set parents = new HashSet(FCP.getParentsList());
			parents.add(unit.getMID());
			GM.add(MID, parents, itsConstructionID);
			IM.add(MID, area);
			Constraint c = new AreaConstraint(areable, unit, area);
			area.setConstraint(c);
			PM.addConstraint(c, GM.getAllEssentialUpdateOriginators(MID));
			return new int[] { mid };
		} catch (ClassCastException e) {
			throw new BuilderException(e.toString());
		}
	}
}
