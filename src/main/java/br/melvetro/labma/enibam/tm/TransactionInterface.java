/*
 * Declares, as an abstract class with no state, the operations a transaction manager exposes.
 * These are pointer-driven actions at x, y coordinates (select, move, create, simulate, disturb),
 * the transaction lifecycle (open by type, abort, reopen, set mode), and edits addressed by
 * graphic id (move, translate, delete, create from factory parameters). It also gives access to
 * the kernel proxy, viewport, configuration state, cursor and unit-of-measure settings.
 * Implementations decide how these calls combine, since nothing here enforces an order.
 */
package br.melvetro.labma.enibam.tm;

import br.melvetro.labma.enibam.graphic.GraphicExpression;
import br.melvetro.labma.enibam.gui.ViewportInterface;
import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelProxy;
import br.melvetro.labma.enibam.tm.manager.ConfigurationState;

import java.awt.Cursor;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class TransactionInterface {
	/**
	 * The coordinate-only move and moveLabels forms take no object id. Their overloads further
	 * down name the object by graphic id and add a cursor-adjust flag.
	 */
	public abstract void move(int x, int y);
	public abstract boolean moveLabels(int x, int y);
	public abstract boolean select(int x, int y);
	public abstract void openTransaction(int transaction_type);
	public abstract void abortTransaction();
	public abstract void create(int x, int y);
	public abstract void create(int abstractBuilder);
	public abstract List getCreationMachine();
	public abstract boolean execute(int creation_mode,String text,boolean inside_command);
	public abstract void setMousePosition(int x, int y);
	public abstract KernelProxy getProxy();
	public abstract ViewportInterface getViewport();
	/**
	 * Takes a raw List, so the element type is left to the implementation.
	 */
	public abstract void register(List list);
	public abstract ConfigurationState getCS();
	public abstract void simulate(int x, int y);
	public abstract void disturb(int x, int y);
	public abstract Cursor getCursor();
	public abstract void disturbAndValidate(int x, int y);
	public abstract void reopenTransaction();
	public abstract void initializeUnitaryMeasure();
	public abstract Integer getActualUnitaryMeasure();
	public abstract boolean isDefaultUnitaryMeasure();
	public abstract void verifyConvertionTypes();
	public abstract Object getToggleComponentSelected();
	public abstract void setToggleComponentSelected(Object component);
	public abstract boolean ignoreProhibitionMessage(int transaction_mode_id);
	public abstract void create(FactoryCreationParameter fcp, List parents);
	public abstract void createObjectFixed(double value, int transaction_type,GraphicExpression graphic);
	public abstract void move(int graphic_oid,double new_x, double new_y, boolean new_cursor_adjust);
	public abstract void moveLabels(int graphic_oid, int dx, int dy, boolean new_cursor_adjust);
	public abstract void translateGUIObject(int graphic_oid,int dx, int dy, boolean new_cursor_adjust);
	public abstract void moveGUIObject(int graphic_oid,int dx,int dy, boolean new_cursor_adjust);
	public abstract void translateSet(Set list_translate, double dx, double dy, boolean new_cursor_adjust);
	public abstract void delete(Collection list_delete, boolean new_cursor_adjust);
	
	public abstract void setTransactionMode(int mode);

}
