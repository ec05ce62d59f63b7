/*
 * Contract for converting coordinates, lengths and areas between screen and world systems, also
 * exposing the zoom, the diagonal and the transaction manager.
 */
package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.tm.TransactionInterface;

public interface ConversionFunctions {
	public boolean ToWorld(CoorSys s1, CoorSys s2);
	public boolean ToScreen(CoorSys s1, CoorSys s2);
	public boolean ToScale(CoorSys s1, CoorSys s2);
	public double screenLengthToWorld(double d);
	public double worldLengthToScreen(double d);
	public double worldAreaToScreen(double d);
	public double screenAreaToWorld(double d);
	public TransactionInterface getTM();
	public int getDiagonal();
	public double getZoom();
}
