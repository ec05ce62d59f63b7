package br.melvetro.labma.enibam.network.data.response;

import java.io.Serializable;

/**
 * Resposta com a última versão publicada do programa e o tamanho, em bytes, do seu pacote.
 */
public class ResponseLastVersion implements Serializable {

	public ResponseLastVersion(String theVersion, long theLength) {
		itsVersion = theVersion;
		itsLength = theLength;
	}

	public String getVersion() {
		return itsVersion;
	}

	public long getLength() {
		return itsLength;
	}

	private String itsVersion;
	private long itsLength;
}
