/*
 * Turns mouse input into calls on the transaction manager. A press while inactive only activates
 * the panel. After that, a left press (alone or with shift) selects and then creates at the point,
 * a right press reopens the transaction, and every active press ends with a conversion-type check.
 * Drags move labels first and fall back to moving the selection and simulating, while plain moves
 * only simulate.
 */
package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.tm.TransactionInterface;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JPanel;

public class AppletViewport extends JPanel implements MouseMotionListener, MouseListener {
	
	public AppletViewport(GraphicInterface g){
		this.itsGUI = g;
	}
	
	public void mouseDragged(MouseEvent e) {
		System.out.println("dragged");
		System.out.println(this.isActived());
		if(!this.isActived()) 
			return;
		// When a label was moved, the object move and simulate are skipped so that one drag moves
		// only one thing.
		boolean labelsMoved = itsTM.moveLabels(e.getX(), e.getY());
		System.out.println(labelsMoved);
		if(labelsMoved)
			return;
		itsTM.move(e.getX(),e.getY());
		itsTM.simulate(e.getX(), e.getY());	
	}
	
	public void mouseMoved(MouseEvent e) {	
		if(!this.isActived()) return;
		itsTM.simulate(e.getX(), e.getY());
	}
	
	public void mouseClicked(MouseEvent arg0) {	}
	public void mouseEntered(MouseEvent arg0) { }
	public void mouseExited(MouseEvent arg0) { }

	public void mousePressed(MouseEvent e) {
		
		this.requestFocus();
		itsGUI.setSelected("");
		// the first press only activates the viewport
		if(!this.isActived()){
			this.setActived(true);
			return;
		}
		modifiers = e.getModifiers();
		// The masks are compared with ==, so a press with extra modifiers such as ctrl matches
		// neither branch.
		if((modifiers==InputEvent.BUTTON1_MASK)
		   ||(modifiers==(InputEvent.BUTTON1_MASK|InputEvent.SHIFT_MASK))){
			itsTM.select(e.getX(),e.getY());
			itsTM.create(e.getX(),e.getY());
		}
		else	
			if(modifiers==InputEvent.BUTTON3_MASK) this.itsTM.reopenTransaction();
		itsTM.verifyConvertionTypes();
	}
	
	private void setActived(boolean b) {
		this.actived = b;	
	}
	
	private boolean isActived() {
		return this.actived;
	}

	public void mouseReleased(MouseEvent arg0) {
		
	}
	

	public TransactionInterface getTM() {
		return null;
	}
	
	protected GraphicInterface itsGUI;
	protected TransactionInterface itsTM;
	protected int modifiers = 0;
	private boolean actived = false;
	
	public Component getViewportBase() {
		return null;
	}
	

	
}
