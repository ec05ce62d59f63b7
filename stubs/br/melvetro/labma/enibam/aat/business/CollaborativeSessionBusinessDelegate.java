/*
 * Stand-in for the activity server's CollaborativeSessionBusinessDelegate (the server is not to be
 * had). The local store (see ActivityBusinessDelegate) keeps no session data besides the activity's
 * context, so there is nothing more to load.
 */
package br.melvetro.labma.enibam.aat.business;

import br.xdev.framework.exception.BusinessException;

public final class CollaborativeSessionBusinessDelegate {

	private static final CollaborativeSessionBusinessDelegate theInstance = new CollaborativeSessionBusinessDelegate();

	private CollaborativeSessionBusinessDelegate() {
	}

	public static CollaborativeSessionBusinessDelegate getInstance() {
		return theInstance;
	}

	public void restore(Object theSession) throws BusinessException {
	}
}
