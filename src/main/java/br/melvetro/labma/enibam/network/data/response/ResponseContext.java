package br.melvetro.labma.enibam.network.data.response;

import br.melvetro.labma.enibam.network.data.command.AbstractSessionCommand;

import java.io.Serializable;

/**
 * Resposta com o contexto de uma atividade: os seus comandos de sessão, na ordem em que foram
 * feitos.
 */
public class ResponseContext implements Serializable {

	public ResponseContext(AbstractSessionCommand[] theCommands) {
		itsCommands = theCommands;
	}

	public AbstractSessionCommand[] getCommands() {
		return itsCommands;
	}

	private AbstractSessionCommand[] itsCommands;
}
