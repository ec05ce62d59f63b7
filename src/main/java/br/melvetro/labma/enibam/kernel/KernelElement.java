package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.constraint.Constraint;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * Contrato de um objeto do kernel identificado pelo seu MID (Mathematical Identifier).
 */
public interface KernelElement extends UpdateOriginator {
	public Integer getMID();

	public boolean getDefinedStatus();

	public void setDefinedStatus(boolean status);

	public boolean getDeletedStatus();

	public Constraint getConstraint();

	public void setConstraint(Constraint theConstraint);

	public void changeState(State state);

	public void getState(State state);
}
