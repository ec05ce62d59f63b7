/*
 * Builds a MakeElement from a point state with ID, coordinates and a labelled graphic state,
 * writes its states out as maps, then feeds those maps to a second MakeElement and checks that the
 * values come back equal.
 */
package br.melvetro.labma.enibam.tm.manager;

import static org.junit.Assert.assertEquals;

import br.melvetro.labma.enibam.graphic.GraphicState;
import br.melvetro.labma.enibam.history.ae.MakeElement;
import br.melvetro.labma.enibam.kernel.state.PointState;

import java.awt.Color;
import java.awt.Font;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * A MakeElement's states go to String-keyed maps and back, as a construction file needs them.
 */
public class StateManagerTest {

	@Test
	public void statesRoundTripThroughMaps() throws Exception {
		PointState st = new PointState();
		st.itsMID = new Integer(7);
		st.itsX = 1.5;
		st.itsY = -2.25;
		MakeElement me = new MakeElement(st, 1000);
		GraphicState gs = new GraphicState("A");
		gs.myColor = new Color(10, 20, 30);
		gs.itsFont = new Font("Serif", Font.BOLD, 14);
		gs.itsLabelStatus = true;
		me.setGraphicState(gs);

		List maps = me.getStateList();
		// The first map is expected to hold the point state, with each field under its upper-cased
		// name and its value as text, so 1.5 becomes "1.5".
		assertEquals("1.5", ((Map) maps.get(0)).get("ITSX"));

		// This element gets no state of its own, so its ID, point state and graphic state can only
		// come from the maps.
		MakeElement read = new MakeElement(1000);
		read.setStateList(maps);
		PointState back = (PointState) read.getState();
		// The object ID is expected to come from the point state's itsMID, set to 7 above.
		assertEquals(7, read.getObjectID());
		// A delta of 0 demands an exact match; -2.25 is exact in binary, so it must survive the
		// text round trip unchanged.
		assertEquals(-2.25, back.itsY, 0);
		assertEquals(gs.myColor, read.getGraphicState().myColor);
		assertEquals(gs.itsFont, read.getGraphicState().itsFont);
		// The label was given only through GraphicState's constructor, never set as a field.
		assertEquals("A", read.getGraphicState().itsLabel);
		assertEquals(true, read.getGraphicState().itsLabelStatus);
	}
}
