/*
 * Stand-in for the activity server's ActivityBusinessDelegate (the server is not to be had): it
 * serves the activities from the local store that SystemInitializer sets up, one file per activity
 * (activity-<code>.ser) holding the activity's context, a serialized List of session commands in
 * their stored order. save() is the server's write side.
 */
package br.melvetro.labma.enibam.aat.business;

import br.melvetro.labma.enibam.aat.model.Activity;
import br.xdev.framework.controller.web.SystemInitializer;
import br.xdev.framework.exception.BusinessException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public final class ActivityBusinessDelegate {

	private static final ActivityBusinessDelegate theInstance = new ActivityBusinessDelegate();

	private ActivityBusinessDelegate() {
	}

	public static ActivityBusinessDelegate getInstance() {
		return theInstance;
	}

	/**
	 * Loads the stored activity with the activity's code; BusinessException when there is none.
	 */
	public void restore(Activity theActivity) throws BusinessException {
		getFile(theActivity);
	}

	/**
	 * The activity's stored context, in stored order, as a new mutable list.
	 */
	public List restoreAllContext(Activity theActivity) throws BusinessException {
		File aFile = getFile(theActivity);
		try {
			ObjectInputStream anInput = new ObjectInputStream(new FileInputStream(aFile));
			try {
				return new ArrayList((List) anInput.readObject());
			} finally {
				anInput.close();
			}
		} catch (Exception e) {
			throw new BusinessException("Contexto ilegível da atividade " + theActivity.getCode() + ": " + e);
		}
	}

	/**
	 * Stores the context (session commands, in order) of the activity, replacing a stored one.
	 */
	public void save(Activity theActivity, List theContext) throws BusinessException {
		try {
			ObjectOutputStream anOutput = new ObjectOutputStream(new FileOutputStream(fileOf(theActivity)));
			try {
				anOutput.writeObject(new ArrayList(theContext));
			} finally {
				anOutput.close();
			}
		} catch (IOException e) {
			throw new BusinessException("Não foi possível gravar a atividade " + theActivity.getCode() + ": " + e);
		}
	}

	private File getFile(Activity theActivity) throws BusinessException {
		if (theActivity == null || !fileOf(theActivity).isFile())
			throw new BusinessException("Atividade desconhecida: " + theActivity);
		return fileOf(theActivity);
	}

	private File fileOf(Activity theActivity) {
		return new File(SystemInitializer.getStore(), "activity-" + theActivity.getCode() + ".ser");
	}
}
