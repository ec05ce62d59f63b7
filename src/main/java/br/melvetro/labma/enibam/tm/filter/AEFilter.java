package br.melvetro.labma.enibam.tm.filter;

import br.melvetro.labma.enibam.history.AEConversion;
import br.melvetro.labma.enibam.history.ConversionEngine;

/**
 * Filter of construction texts (.ae files): it makes their conversion engine.
 */
public class AEFilter {

	public ConversionEngine getConversionEngine(String path) {
		return new AEConversion(path);
	}
}
