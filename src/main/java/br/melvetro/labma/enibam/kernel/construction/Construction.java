/*
 * Each construction exposes an Integer ID and a factory for its Builder.
 */
package br.melvetro.labma.enibam.kernel.construction;

import br.melvetro.labma.enibam.kernel.builder.Builder;

public interface Construction
{
	public Integer getConstructionID();

	public Builder createBuilder();
}
