package br.melvetro.labma.enibam.creation;

import br.melvetro.labma.enibam.tm.TransactionInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The state machine of one creation tool: which objects it expects, in which order, and what it
 * builds from them through the transaction manager.
 */
public abstract class AbstractEngine {

	protected TransactionInterface itsTI;

	/**
	 * Each entry is a List of the class ids (Integer) of one accepted sequence of clicks.
	 */
	protected List itsRulePossibilityList = new ArrayList();

	/**
	 * Class ids of the objects the engine takes.
	 */
	protected List itsClassIDExpectedList = new ArrayList();

	protected Set itsUpDateList = new HashSet();

	protected AbstractEngine(TransactionInterface ti) {
		itsTI = ti;
	}

	public Collection getRulePossibilityList() {
		return itsRulePossibilityList;
	}

	public Collection getClassIDExpectedList() {
		return itsClassIDExpectedList;
	}

	public Set getUpDateList() {
		return itsUpDateList;
	}

	/**
	 * Back to the first step.
	 */
	public abstract void stop();

	/**
	 * One step with the objects hit (Identifications) and the click position; returns the message
	 * to show.
	 */
	public abstract String run(List obj, double x, double y);
}
