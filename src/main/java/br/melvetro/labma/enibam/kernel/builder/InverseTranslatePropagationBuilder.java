package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.InversePropagationElement;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * O OutputElementsBuilder mais a propagação inversa: cada saída que é um
 * InversePropagationElement recebe como FW set os pontos pais que a definem, que são
 * transladados quando o seu Constraint recusa uma translação.
 */
public class InverseTranslatePropagationBuilder extends OutputElementsBuilder {

	public InverseTranslatePropagationBuilder(Class ConstructionClass, Integer ConstructionID,
			Class ElementClass, Class ConstraintClass, int OutputNumber) {
		super(ConstructionClass, ConstructionID, ElementClass, ConstraintClass, OutputNumber);
	}

	public int[] create(FactoryCreationParameter FCP) throws BuilderException {
		int[] _mids = super.create(FCP);
		// Só os pontos entram no FW set: o círculo-modelo das construções não-euclidianas, por
		// exemplo, não é transladado junto.
		List _fw = new ArrayList();
		Iterator _j = FCP.getParentsList().iterator();
		while (_j.hasNext()) {
			KernelElement _parent = IM.getInstance((Integer) _j.next());
			if (_parent instanceof KernelPoint) _fw.add(_parent);
		}
		for (int _k = 0; _k < _mids.length; _k++) {
			KernelElement _ke = IM.getInstance(new Integer(_mids[_k]));
			if (_ke instanceof InversePropagationElement) {
				((InversePropagationElement) _ke).setFWSet((KernelElement[]) _fw.toArray(new KernelElement[_fw.size()]));
			}
		}
		return _mids;
	}
}
