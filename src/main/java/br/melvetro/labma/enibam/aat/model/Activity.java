package br.melvetro.labma.enibam.aat.model;

import java.io.Serializable;

/**
 * Atividade de uma sessão colaborativa: identificada pelo código, com a sua sessão colaborativa.
 */
public class Activity implements Serializable {

	public long getCode() {
		return itsCode;
	}

	public void setCode(long theCode) {
		itsCode = theCode;
	}

	/**
	 * A sessão colaborativa da atividade; null enquanto nenhuma foi recuperada.
	 */
	public Object getCollaborativeSession() {
		return itsCollaborativeSession;
	}

	public String toString() {
		return "Atividade " + itsCode;
	}

	private long itsCode;
	private Object itsCollaborativeSession;
}
