package br.melvetro.labma.enibam.tm.filter;

import br.melvetro.labma.enibam.history.ConversionEngine;
import br.melvetro.labma.enibam.history.MOVConversion;

/**
 * Filter of QuickTime movie files (.mov): it makes their conversion engine.
 */
public class MOVFilter {

	public ConversionEngine getConversionEngine(String path) {
		return new MOVConversion(path);
	}
}
