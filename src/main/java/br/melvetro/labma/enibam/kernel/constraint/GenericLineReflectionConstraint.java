package br.melvetro.labma.enibam.kernel.constraint;

import br.melvetro.labma.enibam.kernel.KernelGenericLine;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.operations.Reflection;

/**
 * Builds the image of a line reflected in a mirror line: both defining points are reflected.
 */
public class GenericLineReflectionConstraint extends AbstractGenericLineMapConstraint {
	private KernelGenericLine theMirror;

	public GenericLineReflectionConstraint(KernelGenericLine subject, KernelGenericLine mirror, KernelGenericLine image) {
		super(2, subject, image);
		theInput[0] = subject;
		theInput[1] = theMirror = mirror;
		calculate();
	}

	protected void mapPoint(CoorSys point) {
		Reflection.getPointReflection(point, theMirror);
	}
}
