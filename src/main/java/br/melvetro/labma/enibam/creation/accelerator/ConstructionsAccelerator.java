package br.melvetro.labma.enibam.creation.accelerator;

import java.util.List;

/**
 * Tells whether a machine can build at once from objects already chosen.
 */
public interface ConstructionsAccelerator {

	public boolean accept(List obj);
}
