package br.melvetro.labma.enibam.gui;

import java.awt.Cursor;

/**
 * The cursors of the viewport modes: the default cursor in selection mode, the crosshair while a
 * creation machine is current.
 */
public class CustomerCursor extends Cursor {

	public static final Cursor CREATION = getPredefinedCursor(CROSSHAIR_CURSOR);

	private CustomerCursor(int type) {
		super(type);
	}
}
