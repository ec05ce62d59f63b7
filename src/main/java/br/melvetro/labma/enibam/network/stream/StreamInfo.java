package br.melvetro.labma.enibam.network.stream;

/**
 * Constantes da conexão com o servidor de groupware (valores padrão da configuração).
 */
public final class StreamInfo {

	/** Tempo de espera de uma resposta, em milissegundos. */
	public static final int TIMEOUT = 30000;

	/** Porta de transporte dos comandos e respostas. */
	public static final int PORT_TRANSPORT = 7070;

	private StreamInfo() {
	}
}
