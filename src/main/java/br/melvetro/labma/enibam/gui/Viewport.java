/*
 * Shows the drawing's graphic objects on a Swing panel inside its own scroll pane. It converts
 * between screen and world coordinates using the shared GraphicEnviroment's source, zoom and
 * offset, and passes mouse and key input on to a TransactionManager. Objects are kept in an id map
 * and in a list sorted by class ID, and that list sets the order for hit testing and painting.
 * Selection is held as a list of ids plus separate state for cycling through overlapping hits, and
 * traces collect the states passed through GraphicObjectUpdate. The panel ignores input until the
 * first mouse press activates it, and an attached video observer receives frames on presses, on
 * releases and at most once per 400 ms while the mouse moves.
 */
package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.graphic.GraphicLabel;
import br.melvetro.labma.enibam.graphic.GraphicObject;
import br.melvetro.labma.enibam.graphic.GraphicParameters;
import br.melvetro.labma.enibam.graphic.GraphicPoint;
import br.melvetro.labma.enibam.gui.menu.MenuStateStore;
import br.melvetro.labma.enibam.gui.text.WindowMenuText;
import br.melvetro.labma.enibam.history.History;
import br.melvetro.labma.enibam.history.HistoryInterface;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.TransactionInterface;
import br.melvetro.labma.enibam.tm.TransactionManager;
import br.melvetro.labma.enibam.tm.manager.MenuUpdateManager;
import br.melvetro.labma.enibam.util.FileAttribute;
import br.melvetro.labma.enibam.util.GraphicAttribute;
import br.melvetro.labma.enibam.util.GraphicUtilities;
import br.melvetro.labma.enibam.util.Identification;
import br.melvetro.labma.enibam.video.TabulaeVideoObserver;
import br.melvetro.labma.enibam.video.VideoSubject;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.geom.Rectangle2D;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;

public class Viewport extends JPanel implements MouseMotionListener, MouseListener, ViewportInterface,
		KeyListener, ComponentListener, AdjustmentListener, VideoSubject {


	public Viewport(GraphicInterface app, int x, int y) {
		this(app, x, y, null);
	}


	public Viewport(GraphicInterface app, int x, int y, URL path_img) {
		// A null layout manager means any children are placed by hand.
		super(null);

		itsImage = path_img != null ? Toolkit.getDefaultToolkit().getImage(path_img) : null;

		itsGUI = app;
		// The scroller must exist before initialize(), because initVariables() reads its
		// scrollbars and registers listeners on it.
		scroller = new JScrollPane(this);
		scroller.setPreferredSize(new Dimension(x, y));

		initialize();
		// the view starts at the environment's offset (4700, 4700), where moveViewToVisible() puts it
		scroller.getViewport().setViewPosition(new Point(GE.getXOffset(), GE.getYOffset()));

		addKeyListener(this);
		addMouseListener(this);
		addMouseMotionListener(this);

		MUM = MenuUpdateManager.getInstance();
	}


	public JScrollPane getViewportBase() {
		// Each call installs a new row header label, so repeated calls replace the header rather
		// than stacking labels.
		scroller.setRowHeaderView(new JLabel(new ImageIcon(WindowMenuText.VIEWPORT_ESPIRAL)));
		return scroller;
	}


	public JComponent getComponentBase() {
		return getViewportBase();
	}


	public final int getCount() {
		return theObjectList.size();
	}


	public final GraphicObject getGraphicObject(int i) {
		return (GraphicObject) theObjectList.get(i);
	}


	public final GraphicObject getGraphicObject(Integer id) {
		return (GraphicObject) theHashMap.get(id);
	}


	// limpa toda a estrutura que fica "por baixo" dos OG's
	public final void clear() {
		theHashMap.clear();
		theObjectList.clear();
		theSelectedList.clear();
		selectedObjects.clear();
		traceMap.clear();
		traceList.clear();
		// keyReleased ignores its argument, so null is fine here; it resets the shift flag and the
		// cursor.
		keyReleased(null);
		selectedID = null;
		selectedIDtmp = null;
		// The zoom is reset to 1 before moveViewToVisible() recentres the view, so later
		// coordinate conversions start from a unit scale.
		GE.setZoom(1);
		
		theClassifiedObjectsList.clear(); 
		classified = 0;
		isSave = true;
		moveViewToVisible();
		itsTM.initializeUnitaryMeasure();
		itsHistory.removeAll();

		repaint();
	}


	public void insert(GraphicObject tmp) {
		
		int y = 0;
		int x = 0;
		// Objects with class ID 5000 are handled as GraphicPoint: they receive the shared point
		// images, and Move to their own coordinates places them with those images attached.
		if (tmp.getClassID() == 5000) {
			GraphicPoint p = (GraphicPoint) tmp;
			p.setGraphic(IMAGE_POINT, IMAGE_POINT_SELECTED, this);
			x = p.get_X(); 
			y = p.get_Y();
			p.Move(x, y);
		}

		// ObjectAdd keeps the list sorted by class ID, and the map gives lookup by id; both must
		// hold the object for removal and painting to stay in step.
		ObjectAdd(tmp);
		theHashMap.put(tmp.getID(), tmp);
		isSave = false;
	}


	public final void remove(Collection list) {
		boolean clear = false;

		// Each id is dropped from the trace map, the id map and the object list.
		for (Iterator i = list.iterator(); i.hasNext();) {
			Integer id = (Integer) i.next();
			GraphicObject graphic = (GraphicObject) theHashMap.get(id);
			removeTrace(graphic);
			theHashMap.remove(id); //remove do hash map

			theObjectList.remove(graphic);
			clear = true;
		}

		// After any removal, the selection, the cycling list and the simulation list are emptied,
		// since they could still refer to removed objects.
		if (clear) {
			if (selectedObjects != null)
				selectedObjects.clear();
			if (theClassifiedObjectsList != null)
				theClassifiedObjectsList.clear();
			if (simulationList != null)
				simulationList.clear();
		}

		isSave = false;
	}


	public final int getSelected(int x, int y) {
		boolean hasPoint = false;
		// theSelectedList is shared with the other hit queries, so it is emptied before each use.
		theSelectedList.removeAll(theSelectedList);

		for (int i = 0; i < theObjectList.size(); i++) {
			itsSelected = (GraphicObject) theObjectList.get(i);

			if (itsSelected.atMe(x, y)) {
				// Once a point (class 5000) is hit, only points are added from then on. Non-point
				// hits found earlier in the class-sorted list stay in the result.
				if (itsSelected.getClassID() == 5000)
					hasPoint = true;

				if (hasPoint && itsSelected.getClassID() == 5000)
					theSelectedList.add(itsSelected);
				else if (!hasPoint)
					theSelectedList.add(itsSelected);
			}
		}

		if (theSelectedList.size() == 0) {
			classified = 0;
			selectedIDtmp = null;
			theClassifiedObjectsList.clear();

			// -10 is returned as the no-hit value, and the cycling state is reset so the next hit
			// starts again at index 0.
			return -10;
		}

		// theClassifiedObjectsList keeps a copy of the previous hits, so successive calls at the
		// same spot step through the overlapping hits.
		if (theClassifiedObjectsList.equals(theSelectedList)) {
			// Example: with three hits and classified at 1, successive calls return indices 1, 2
			// and then 0 (3 % 3).
			selectedIDtmp = (GraphicObject) theSelectedList.get(classified++ % theSelectedList.size());
			return selectedIDtmp.getID();
		}

		classified = 0;
		// A new set of hits starts a new cycle at index 0 and is stored as the comparison copy.
		theClassifiedObjectsList = new ArrayList(theSelectedList);
		selectedIDtmp = (GraphicObject) theSelectedList.get(classified++);
		return selectedIDtmp.getID();
	}


	public final GraphicLabel getSelectedLabel(int x, int y) {
		// Returns the label of the first object, in class order, whose label lies under (x, y).
		// itsSelected is left on the last object examined.
		for (int i = 0; i < theObjectList.size(); i++) {
			itsSelected = (GraphicObject) theObjectList.get(i);

			if (itsSelected.getGraphicLabel().atMe(x, y)) {
				return itsSelected.getGraphicLabel();
			}
		}

		return null;
	}


	public GraphicObject getCurrentSelectedObject() {
		// itsSelected is the loop cursor of every hit query, so this returns the last object
		// examined, not necessarily a hit.
		return itsSelected;
	}


	public final List getSelectedList(int x, int y) {
		// The returned list is the shared field itself, so the next query call clears and refills
		// it.
		theSelectedList.clear();
		
		for (int i = 0; i < theObjectList.size(); i++) {
			itsSelected = (GraphicObject) theObjectList.get(i);

			if (itsSelected.atMe(x, y)) {
				theSelectedList.add(new Identification(itsSelected.getID().intValue(), itsSelected.getClassID()));

				// Stops at the first point hit; because the list is sorted by class ID, only
				// objects with lower class IDs can precede it.
				if (itsSelected.getClassID() == 5000)
					return theSelectedList;
			}
		}

		return theSelectedList;
	}


	public final List getSelectedLabelList(int x, int y) {
		theSelectedList.clear();

		for (int i = 0; i < theObjectList.size(); i++) {
			itsSelected = (GraphicObject) theObjectList.get(i);

			if (itsSelected.getGraphicLabel().atMe(x, y)) {
				theSelectedList.add(itsSelected.getGraphicLabel());
			}
		}

		return theSelectedList;
	}


	public final void getSelectedList(int x, int y, List lst) {
		// Fills the caller's list with raw Integer ids instead of Identification objects; it stops
		// at the first point, like the overload above.
		lst.clear();
		for (int i = 0; i < theObjectList.size(); i++) {
			itsSelected = (GraphicObject) theObjectList.get(i);

			if (itsSelected.atMe(x, y)) {
				lst.add(itsSelected.getID());

				if (itsSelected.getClassID() == 5000)
					return;
			}
		}
	}


	public final boolean showSelected(int x, int y) {
		// The previously marked object is unmarked whenever a new hit is found, and also when
		// nothing is hit.
		GraphicObject tmpID = selectedID;

		for (int i = 0; i < theObjectList.size(); i++) {
			selectedID = (GraphicObject) theObjectList.get(i);

			if (selectedID.atMe(x, y)) {
				if (tmpID != null)
					tmpID.selected(false);

				selectedID.selected(true);

				return true;
			}
		}

		if (tmpID != null) {
			tmpID.selected(false);
		}

		return false;
	}


	public final boolean resetSelection() {
		// Drops the hit-cycling highlight; returns true only if there was a marked object to
		// unmark.
		selectedIDtmp = null;

		if (selectedID != null) {
			selectedID.selected(false);
			return true;
		}

		return false;
	}


	public final void GraphicObjectUpdate(int id, State state) {
		itsSelected = (GraphicObject) theHashMap.get(new Integer(id));

		if (itsSelected != null) {
			// The state is applied through this viewport so the object can convert coordinates,
			// and it is then appended to the object's trace if one is being recorded.
			itsSelected.setState(this, state);
			
			Trace trace = (Trace) traceMap.get(itsSelected);
			if (trace != null) trace.add(state);
		}
		isSave = false;
	}


	public final boolean ToWorld(CoorSys screen, CoorSys world) {
		// compensa a origem quando o modo de zoom está ativo
		if (zoomMode) {
			screen.itsX -= GE.getXSource();
			screen.itsY -= GE.getYSource();

			zoomMode = false;
		}

		// define os valores das coordenadas X e Y do mundo real a partir das coordenadas da tela
		world.itsX = (-GE.getXSource() + screen.itsX) * GE.getZoom();
		world.itsY = (GE.getYSource() - screen.itsY) * GE.getZoom();

		// retorna true caso alguma coordenada esteja fora dos limites do mundo real
		return world.itsX < 0 || world.itsY < 0 || world.itsX > worldWidth || world.itsY > worldHeight;
	}


	public Component getParents() {
		return (Component) getGUI();
	}


	public GraphicInterface getGUI() {
		return itsGUI;
	}


	public TransactionInterface getTM() {
		return itsTM;
	}


	public final boolean ToScreen(CoorSys world, CoorSys screen) {
		// Inverse of ToWorld: with source (100, 200) and zoom 2, world (100, 300) maps back to
		// screen (150, 50).
		screen.itsX = world.itsX / GE.getZoom() + GE.getXSource();
		screen.itsY = GE.getYSource() - world.itsY / GE.getZoom();

		if (zoomMode) {
			screen.itsX += GE.getXSource();
			screen.itsY += GE.getYSource();

			zoomMode = false;
		}

		// retorna true caso alguma coordenada esteja fora da área visível
		return screen.itsX < 0 || screen.itsY < 0 || screen.itsX > scroller.getWidth() || screen.itsY > scroller.getHeight();
	}


	public final boolean ToScale(CoorSys screen, CoorSys world) {
		// Converts only a displacement, with no source shift, so it suits vectors and lengths but
		// not positions; it always reports true.
		world.itsX = screen.itsX * GE.getZoom();
		world.itsY = -screen.itsY * GE.getZoom();

		return true;
	}


	public double worldLengthToScreen(double a) {
		// scale is world units per screen unit: with scale 2, a world length of 10 is 5 on screen.
		return a / scale;
	}


	public double screenLengthToWorld(double a) {
		return a * scale;
	}


	public double worldAreaToScreen(double a) {
		// Areas scale by the square: with scale 2, a world area of 40 is 10 on screen.
		return a / scale / scale;
	}


	public double screenAreaToWorld(double a) {
		return a * scale * scale;
	}


	public double getScale() {
		return scale;
	}


	public void setScale(double a) {
		scale = a;
	}


	// altera o estado de seleção do OG
	public final void selectedState(int id, boolean b) {
		itsSelected = (GraphicObject) theHashMap.get(new Integer(id));

		if (itsSelected != null) {
			itsSelected.selected(b);
		}

		// The GUI is told the object's label only when it is selected and exists; otherwise it
		// gets an empty string.
		if (b && itsSelected != null)
			itsGUI.setSelected(itsSelected.getLabel());
		else
			itsGUI.setSelected("");

		isSave = false;
		repaint();
	}


	// retorna o GraphicObject com o id informado
	public final GraphicObject getAt(int id) {
		return (GraphicObject) theHashMap.get(new Integer(id));
	}


	public int getDiagonal() {
		// Example: a 300 by 400 panel gives a diagonal of 500.
		return (int) Math.sqrt(Math.pow(getWidth(), 2) + Math.pow(getHeight(), 2));
	}


	// ====== Escuta para o mouse ================================================
	public void mousePressed(MouseEvent e) { //mousePressed
		requestFocus(); // pega o foco do viewport
		itsGUI.setSelected("");
		
		GraphicObject GO;
		// The scan calls decoratorOverMe on each object until the first point whose decorator is
		// under the cursor; nothing is kept from it.
		for (int i = 0; i < theObjectList.size(); i++) {
			GO = (GraphicObject) theObjectList.get(i);

			// para no primeiro ponto cujo decorador está sob o cursor
			if (GO.decoratorOverMe(e.getX(), e.getY()) && GO.getClassID() == 5000) {
				break;
			}
		}

		// The first press on an inactive viewport only activates it, so that click never reaches
		// the transaction manager.
		if(!this.isActived()){
			this.setActived(true);
			return;
		}
		
		modifiers = e.getModifiers();

		// botão esquerdo (com ou sem shift) seleciona e cria; botão direito reabre a transação
		if (modifiers == 16 || modifiers == 17) {
			itsTM.select(e.getX(), e.getY());
			itsTM.create(e.getX(), e.getY());
		}
		else if (modifiers == 4) {
			itsTM.reopenTransaction();
		}

		itsTM.verifyConvertionTypes();
		// A frame is recorded after every active press.
		record();
	}



	public void mouseMoved(MouseEvent e) { //mouseMoved
		boolean off = false;
		GraphicObject GO;

		for (int i = 0; i < theObjectList.size(); i++) {
			GO = (GraphicObject) theObjectList.get(i);
			// After the first point whose decorator is under the cursor, every later object has
			// its decorator status set to false.
			if (!off) {
				if (GO.decoratorOverMe(e.getX(), e.getY()) && GO.getClassID() == 5000) {
					off = true;
				}
			} else {
				GO.setDecoratorOverMeStatus(false);
			}
		}

		if(!this.isActived()){
			return;
		}
		
		itsTM.simulate(e.getX(), e.getY());
		// Record
		if(Calendar.getInstance().getTime().getTime() - lastRecordCall > TIME_FRAME_TO_RECORD){
			lastRecordCall = Calendar.getInstance().getTime().getTime();
			record();
		}
	}


	public void mouseDragged(MouseEvent e) {

		
		if(!this.isActived()) return;
		
		// Dragging a label takes precedence and skips moving and simulating objects.
		if (itsTM.moveLabels(e.getX(), e.getY())) return;

		itsTM.move(e.getX(), e.getY());
		itsTM.simulate(e.getX(), e.getY());
		
		// Record
		if(Calendar.getInstance().getTime().getTime() - lastRecordCall > TIME_FRAME_TO_RECORD){
			lastRecordCall = Calendar.getInstance().getTime().getTime();
			record();
		}
	}


	public final void mouseClicked(MouseEvent e) {}


	public void mouseReleased(MouseEvent e) {
		boolean off = false;
		GraphicObject GO;

		for (int i = 0; i < theObjectList.size(); i++) {
			GO = (GraphicObject) theObjectList.get(i);
			if (!off) {
				if (GO.decoratorOverMe(e.getX(), e.getY()) && GO.getClassID() == 5000) {
					off = true;
				}
			} else {
				GO.setDecoratorOverMeStatus(false);
			}
		}

		// A frame is recorded even while the viewport is inactive, since this call comes before
		// the activity check.
		record();
		
		if (!this.isActived()) {
			return;
		}
		
		int x = e.getX();
		int y = e.getY();

		itsTM.setMousePosition(x, y);
		itsTM.execute(25, null, true);

		// habilita a unidade de referência apenas quando uma medida linear está selecionada
		MenuStateStore.getInstance().CreateByName("Calcular").setValue("Unidade de refer\u00eancia", false);

		if (HowManySelected() == 1) {
			// getSelected(0) returns the Integer id, so the lookup goes through the id map.
			GO = getGraphicObject(getSelected(0));
			if (GO != null && GO.getClassID() == 5010) {
				MenuStateStore.getInstance().CreateByName("Calcular").setValue("Unidade de refer\u00eancia", true);
			}
		}

		itsTM.verifyConvertionTypes();
	}


	public final void mouseEntered(MouseEvent e) {
		// The cursor follows the transaction manager's current mode, and taking focus lets arrow
		// keys pan without a click.
		setCursor(itsTM.getCursor());
		requestFocus();
		repaint();
		keyReleased(null);
	}


	public final void mouseExited(MouseEvent e) {
		setCursor(CustomerCursor.getDefaultCursor());
		keyReleased(null);
	}

	// ====== Escuta para o teclado =============================================
	public void keyTyped(KeyEvent e) {}


	public void keyPressed(KeyEvent e) {
		isKeyPressed = false;

		// Key codes follow KeyEvent: 16 is shift, 27 escape and 37 to 40 the arrow keys. Any press
		// of another key clears the shift flag.
		if (e.getKeyCode() == 16) {
			isKeyPressed = true;
			return;
		}

		if (e.getKeyCode() == 27) {
			itsTM.reopenTransaction();
		}
		else if (e.getKeyCode() == 37) {
			// Arrow keys pan by 100 pixels from the environment's current offset;
			// moveViewToVisible clamps the result to the world bounds.
			moveViewToVisible(GE.getXOffset() - 100, GE.getYOffset());
		} else if (e.getKeyCode() == 39) {
			moveViewToVisible(GE.getXOffset() + 100, GE.getYOffset());
		} else if (e.getKeyCode() == 38) {
			moveViewToVisible(GE.getXOffset(), GE.getYOffset() - 100);
		} else if (e.getKeyCode() == 40) {
			moveViewToVisible(GE.getXOffset(), GE.getYOffset() + 100);
		}
	}


	public void keyReleased(KeyEvent e) {
		isKeyPressed = false;
		setCursor(itsTM.getCursor());
	}


	public boolean isKeyPressed() {
		return isKeyPressed;
	}


	// ====== Escuta para o scrollbar ==============================================
	// acionado quando a barra de rolamento é movida; atualiza o deslocamento no GraphicEnviroment
	public void adjustmentValueChanged(AdjustmentEvent e) {
		// Keeps the environment's offset equal to the scrollbar positions, which ToWorld and
		// ToScreen depend on through GE.
		GE.setOffset(horizontal_scroll.getValue(), vertical_scroll.getValue());
	}


	public void zoom(double x) {
		// The zoom stays within about 0.1 to 8: factors that would shrink below 0.1 or grow past 8
		// are ignored, as is a factor of 0.
		if (x == 0 || (GE.getZoom() <= 0.1 && x < 1) || (GE.getZoom() >= 8 && x > 1))
			return;

		final double zoom_tmp = GE.getZoom();
		// força a alteração do valor final do mundo real ao efetuar a mudança de escala
		for (Iterator _i = theObjectList.iterator(); _i.hasNext();) {
			GraphicObject _p = (GraphicObject) _i.next();
			setZoomMode(true);
			// For each object, its state is read under the old zoom and written back under the
			// scaled zoom. zoomMode is set before each conversion so the one-shot source shift
			// applies to both.
			State st = _p.getState(this);
			GE.setZoom(GE.getZoom() * x);
			// worldWidth and worldHeight are multiplied and then divided by the same zoom, so each
			// pass leaves them as they were, apart from rounding, while setState runs.
			worldWidth *= GE.getZoom();
			worldHeight *= GE.getZoom();
			setZoomMode(true);
			_p.setState(this, st);
			worldWidth /= GE.getZoom();
			worldHeight /= GE.getZoom();
			// The zoom is restored after each object so every object is converted from the same
			// starting zoom.
			GE.setZoom(zoom_tmp);
		}
		
		// The world extents are multiplied by x. From zoom 2 with x = 2, zoom becomes 4 and
		// worldWidth doubles.
		GE.setZoom(GE.getZoom() * x);
		worldWidth *= x;
		worldHeight *= x;
		// chamada somente para validar os componentes ao efetuar a mudança de escala
		itsTM.disturbAndValidate(0, 0);

		repaint();
		isSave = false;
	}


	public double getZoom() {
		return GE.getZoom();
	}

	public void setZoom(double x){
		GE.setZoom(x);
	}

	public boolean hasZoomIn() {
		if (GE.getZoom() > 0.1)
			return true;

		return false;
	}


	public boolean hasZoomOut() {
		if (GE.getZoom() < 8.0)
			return true;

		return false;
	}


	protected void paintComponent(Graphics g) {
		// ajusta o retangulo que será pintado a partir do tamanho do painel
		clipping.setRect(0, 0, getWidth(), getHeight());
		((Graphics2D) g).clip(clipping);

		super.paintComponent(g);

		// Simulation objects are painted first, so traces and real objects appear over them.
		if (simulate) {
			printSimulation(g);
		}

		boolean b = true;

		if (traceList.size() > 0) {
			for (Iterator i = traceList.iterator(); i.hasNext();) {
				((Trace) i.next()).drawTrace(g, this);
			}
		}

		// Painting runs from the highest class ID down, so objects with lower class IDs end up on
		// top.
		for (int i = theObjectList.size() - 1; i >= 0; i--) {
			GraphicObject GO = (GraphicObject) theObjectList.get(i);
			// The cycled hit object is drawn once, just before the first point reached in this
			// reverse order, so it sits below all points.
			if (selectedIDtmp != null && b && GO.getClassID() == 5000) {
				selectedIDtmp.draw(g);
				b = false; // desenha o objeto selecionado uma única vez, antes do primeiro ponto
			}

			GO.draw(g);
		}

		// The rubber-band rectangle is drawn last with the dashed stroke, so it stays visible over
		// everything.
		if (hasSelectionArea) {
			g.setColor(SelectionColor);
			((Graphics2D) g).setStroke(stroke);
			((Graphics2D) g).draw(selectionArea);
		}
	}


	public void moveViewToVisible() {
		moveViewToVisible(4700, 4700);
	}


	public void moveViewToVisible(int x, int y) {
		// Example: with a 10000-wide world, x = -50 becomes 0 and x = 12000 becomes 10000.
		if (x <= 0) {
			x = 0;
		} else if (x >= GE.getWidth()) {
			x = GE.getWidth();
		}

		if (y <= 0) {
			y = 0;
		} else if (y >= GE.getHeight()) {
			y = GE.getHeight();
		}

		vertical_scroll.setValue(y);
		horizontal_scroll.setValue(x);
		// The offset is read back from the scrollbars, so GE receives whatever values the
		// scrollbars actually accepted after their own range limits.
		GE.setOffset(horizontal_scroll.getValue(), vertical_scroll.getValue());
	}


	public FileAttribute getFileAttribute() {
		// Each call returns a new copy, which also becomes the stored attribute; the first call
		// with nothing stored creates a default one.
		return FA = FA != null ? new FileAttribute(FA) : new FileAttribute();
	}


	public void setFileAttribute(FileAttribute f) {
		FA = f;
	}


	public GraphicAttribute getGraphicAttribute() {
		return GE.getGraphicAttribute();
	}


	public void setGraphicAttribute(GraphicAttribute g) {
		GE.setGraphicAttribute(g);
		// The panel is resized to the new world size before the current offset is re-applied, so
		// the offset is clamped against the new bounds.
		updateViewportDimension();
		moveViewToVisible(GE.getXOffset(), GE.getYOffset());
		revalidate();
	}


	public void updateViewportDimension() {
		setPreferredSize(new Dimension(GE.getWidth(), GE.getHeight()));
		revalidate();
		scroller.revalidate();
	}


	private void ObjectAdd(GraphicObject o) {
		if (o == null)
			return;
		isSave = false;

		// Insertion keeps the list sorted by class ID, and equal IDs go after existing ones.
		// Example: classes [10, 5000] receiving 20 become [10, 20, 5000]; receiving 5000 appends.
		if (theObjectList.isEmpty()) { // verifica a lista de objetos correspondentes ao viewport
			theObjectList.add(o);
			return;
		}

		// mantém a lista ordenada pelo id de classe
		for (int i = 0; i < theObjectList.size(); i++) {
			if (o.getClassID() < ((GraphicObject) theObjectList.get(i)).getClassID()) {
				theObjectList.add(i, o);
				return;
			}
		}

		theObjectList.add(o);
	}


	public String toString() {
		return getTitle();
	}


	public void addSelectedObject(int id) {
		// Toggles membership: a selected id is deselected and removed, and any other id is
		// selected and added.
		Integer Id = new Integer(id);

		if (selectedObjects.contains(Id)) {
			selectedState(id, false);
			selectedObjects.remove(Id);
		} else {
			selectedState(id, true);
			selectedObjects.add(Id);
		}
	}


	public void removeSelectedObject(int id) {
		selectedState(id, false);
		selectedObjects.remove(new Integer(id));
	}


	public void removeSelectedObjects() {
		Integer id;
		// Each id is deselected one by one before the list is cleared, so every object's own flag
		// is reset too.
		for (int i = 0; i < selectedObjects.size(); i++) {
			id = (Integer) selectedObjects.get(i);
			selectedState(id.intValue(), false);
		}
		selectedObjects.clear();
		keyReleased(null);
	}

	
	public void SelectionArea(int x, int y, boolean b) {
		// Starts a rubber band anchored at (x, y) with zero size; resizeSelectionArea grows it
		// from this anchor.
		hasSelectionArea = b;
		selectionArea.x = startX = x;
		selectionArea.y = startY = y;
		selectionArea.height = selectionArea.width = 0;
	}

	public Rectangle getSelectionArea(){
		// null means no usable area: either the untouched 500 by 500 rectangle at the origin, or a
		// band of zero size.
		if((selectionArea.x == 0 && selectionArea.y == 0 && selectionArea.width == 500 && selectionArea.height == 500)||(selectionArea.width == 0 && selectionArea.height == 0)){
			return null;
		}else
			return selectionArea;
	}
	
	public void resizeSelectionArea(int endX, int endY) {
		// Normalises the rectangle for any drag direction. Example: anchor (100, 100) dragged to
		// (40, 160) gives x 40, width 60, y 100, height 60.
		if (endX > startX) {
			selectionArea.x = startX;
			selectionArea.width = endX - startX;
		} else {
			selectionArea.x = endX;
			selectionArea.width = startX - endX;
		}

		if (endY > startY) {
			selectionArea.y = startY;
			selectionArea.height = endY - startY;
		} else {
			selectionArea.y = endY;
			selectionArea.height = startY - endY;
		}

		repaint();
	}


	public Integer getSelected(int i) {
		return (Integer) selectedObjects.get(i);
	}


	public int HowManySelected() {
		return selectedObjects.size();
	}


	public List getSelectedList() {
		// Returns a copy, so callers can change it without affecting the selection.
		return new ArrayList(selectedObjects);
	}


	public List getSelectedIDList() {
		Identification ID;
		List list = new ArrayList();

		for (Iterator i = selectedObjects.iterator(); i.hasNext();) {
			Integer ID_ = ((Integer) i.next());
			GraphicObject object = null;

			// Ids with no matching object are printed for diagnosis and left out of the result.
			if (ID_ == null || (object = getGraphicObject(ID_)) == null) {
				System.out.println("LIST: " + list + "\nID " + ID_ + "\nGO" + getGraphicObject(ID_));
			} else {
				ID = new Identification(ID_.intValue(), object.getClassID());

				list.add(ID);
			}
		}
		return list;
	}


	public void SelectionObjects() {
		GraphicParameters GP;
		for (int i = 0; i < theObjectList.size(); i++) {
			// Every object in the list is treated as GraphicParameters for the containment test.
			GP = (GraphicParameters) theObjectList.get(i);
			if (GP.inside(selectionArea)) {
				Integer Id = ((GraphicObject) GP).getID();
				// Objects inside the area are added to the selection; objects already selected and
				// lying outside are kept.
				if (!selectedObjects.contains(Id)) {
					selectedState(Id.intValue(), true);
					selectedObjects.add(Id);
				}
			}
		}
	}


	public void setSimulate(boolean x) {
		simulate = x;
	}


	public void setSimulationList(List simulation) {
		simulationList = simulation;
	}


	public boolean isSave() {
		return isSave;
	}


	public void setSave(boolean b) {
		isSave = b;
	}


	private void printSimulation(Graphics g) {
		if (simulationList == null)
			return;

		for (int i = 0; i < simulationList.size(); i++) {
			((GraphicObject) simulationList.get(i)).draw(g);
		}
	}


	public void setZoomMode(boolean x) {
		zoomMode = x;
	}


	private void init_image() { // GRAPHIC POINT TYPES
		// The point images are static and shared by all viewports, and they are reloaded from the
		// GUI's path each time a viewport is built.
		IMAGE_POINT = Toolkit.getDefaultToolkit().getImage(ClassLoader.getSystemResource(itsGUI.getImagePoint()));
		// The selected-point image is a grayscale version of the normal one.
		IMAGE_POINT_SELECTED = GraphicUtilities.grayScale(IMAGE_POINT, false);
	}


	protected void initVariables() { // inicialização de alguns atributos
		// GE is a shared instance, so zoom and offsets changed here are seen by every user of
		// GraphicEnviroment.getInstance().
		GE = GraphicEnviroment.getInstance();
		theHashMap = new HashMap(150, (float) 0.75);
		itsHistory = new History(this);
		theSelectedList = new ArrayList();
		theObjectList = new ArrayList();
		selectedObjects = new ArrayList();
		
		traceList = new ArrayList();
		traceMap = new HashMap();

		theClassifiedObjectsList = new ArrayList();
		// The listeners are registered now, but their handlers call itsTM, which initialize()
		// creates right after this method.
		scroller.addComponentListener(this);

		horizontal_scroll = scroller.getHorizontalScrollBar();
		horizontal_scroll.addAdjustmentListener(this);
		vertical_scroll= scroller.getVerticalScrollBar();
		vertical_scroll.addAdjustmentListener(this);

		setPreferredSize(GE.getDimension());
		revalidate();
	}


	protected void initialize(){
		initVariables();
		// The transaction manager is created after the collections and GE exist; the cursor and
		// unit-measure calls below need it.
		itsTM = new TransactionManager(this, false);

		scroller.setBorder(BorderFactory.createLineBorder(itsGUI.getBorderColor(), 0));

		init_image();
		setCursor(itsTM.getCursor());
		itsTM.initializeUnitaryMeasure();
	}


	// atualiza o tamanho do mundo real quando o painel de rolamento é alterado
	public void componentResized(ComponentEvent e) {
		// World extents are the scroller size times the zoom: at zoom 2, a 400 by 300 scroller
		// gives 800 by 600. The other component events below use the same recompute.
		worldWidth = GE.getZoom() * scroller.getWidth();
		worldHeight = GE.getZoom() * scroller.getHeight();
		itsTM.disturb(0, 0);
	}


	public Point getNewFixedObjectLocation(int px, int py) {
		if (theObjectList != null && theObjectList.size()> 0) {
			for (int i = 0; i < theObjectList.size(); i++) {
				// The point 10 pixels right of and 10 above the requested spot is probed; if any
				// object lies there, null signals that the place is taken.
				if(((GraphicObject)theObjectList.get(i)).atMe(px+10, py-10)) 
					return null;
			}
		}

		return new Point(px, py);
	}

	// atualiza o tamanho do mundo real quando o painel de rolamento é alterado
	public void componentMoved(ComponentEvent e) {
		worldWidth = GE.getZoom() * scroller.getWidth();
		worldHeight = GE.getZoom() * scroller.getHeight();
		itsTM.disturb(0, 0);
	}


	public void componentShown(ComponentEvent e) {
		worldWidth = GE.getZoom() * scroller.getWidth();
		worldHeight = GE.getZoom() * scroller.getHeight();
		itsTM.disturb(0, 0);
	}


	public void componentHidden(ComponentEvent e) {
		worldWidth = GE.getZoom() * scroller.getWidth();
		worldHeight = GE.getZoom() * scroller.getHeight();
		itsTM.disturb(0, 0);
	}

	
	public void addTrace(GraphicObject o) {
		// Calling this again for a traced object stops its trace, so the method toggles.
		if (traceMap.containsKey(o)) {
			removeTrace(o);
			return;
		}
		traceMap.put(o, new Trace(o));
		// values() is a live view of the map, so traceList is what the painting loop walks.
		traceList = traceMap.values();
	}
	
	private void removeTrace(GraphicObject o) {
		traceMap.remove(o);
		traceList = traceMap.values();
	}

	
	public void setTitle(String name){
		if(parent != null) parent.setTitle(name);
	}
	
	public String getTitle(){
		// Without a parent frame the title is null, and so is toString().
		return parent != null ? parent.getTitle() : null;
	}
	

	public HistoryInterface getHistory(){
		return itsHistory;
	}


	public void setParentFrame(JInternalFrame frame){
		parent = frame;
	}

	public JInternalFrame getParentFrame(){
		return parent;
	}

	
	private Image itsImage = null;
	protected TransactionInterface itsTM;// GERENCIADOR DE TRANSACOES DO PAINEL
	protected GraphicInterface itsGUI;
	private GraphicObject itsSelected;// GraphicObject selecionado (atual)
	private List theSelectedList; // objetos que estão sobre o cursor
	private List theObjectList; // objetos visíveis no viewport
	private List selectedObjects; // ids dos objetos selecionados
	private List theClassifiedObjectsList; // usada para alternar entre objetos sobrepostos no mesmo ponto
	private List simulationList; // lista de simulações
	private Map traceMap; //Lista de objetos para gravar traço
	private Collection traceList;
	private int classified = 0; // índice de alternância entre objetos sobrepostos
	private Map theHashMap;
	private HistoryInterface itsHistory;
	private Color SelectionColor = Color.black;
	private double worldWidth, worldHeight; // largura e altura do mundo real
	private double scale = 1.0;// fator de escala
	protected int modifiers = 0;
	private GraphicObject selectedID = null; // objeto selecionado
	private GraphicObject selectedIDtmp = null; // idem
	private boolean isKeyPressed = false;
	private boolean hasSelectionArea = false;
	private boolean simulate = false;
	private boolean zoomMode = false;
	private boolean isSave = true;
	private boolean actived = false; 
	private Rectangle selectionArea = new Rectangle(0,0,500,500);
	private int startX, startY ;
	private static Image IMAGE_POINT;
	private static Image IMAGE_POINT_SELECTED;
	private MenuUpdateManager MUM;
	public final transient float[] dash = new float[] { 12f, 12f };
	private BasicStroke stroke = new BasicStroke(1f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_BEVEL, 0f, dash, 0f);
	private Rectangle2D clipping = new Rectangle2D.Double(0, 0, 0, 0);
	private FileAttribute FA;
	private JInternalFrame parent;

	protected GraphicEnviroment GE; 	// controle de descrição e formato do mundo real
	private JScrollPane scroller; 		// Painel de rolamento
	private JScrollBar vertical_scroll; // Barra vertical do scroller
	private JScrollBar horizontal_scroll;

	protected TabulaeVideoObserver videoRecorder = null;
	private long lastRecordCall = 0;
	private long TIME_FRAME_TO_RECORD = 400; //Em milisegundos
	
	public void attach(TabulaeVideoObserver observer){
		// Any current observer is finished before the new one is started, so at most one recorder
		// runs.
		detach(null);
		if(observer != null){
			this.videoRecorder = observer;
			videoRecorder.start();
		}
	}

	public void detach(TabulaeVideoObserver observer){
		// Finishes both the given observer and the current one, then leaves no recorder attached.
		if(observer != null) observer.finish();
		if(videoRecorder != null) videoRecorder.finish();
		videoRecorder = null;
	}

	public void record(){
		if(videoRecorder != null)
			videoRecorder.recordTempImage(scroller, scroller.getWidth(), scroller.getHeight());
	}

	
	public TabulaeVideoObserver getAttachment(){
		return videoRecorder;
	}


	public boolean isActived() {
		return actived;
	}

	public void setActived(boolean actived) {
		// Set to true by the first mouse press; while false, mouse input only updates decorator
		// status and records.
		this.actived = actived;
	}
}
