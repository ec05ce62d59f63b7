package br.melvetro.labma.enibam.gui;

import br.melvetro.labma.enibam.graphic.GraphicObject;
import br.melvetro.labma.enibam.history.HistoryInterface;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.Collection;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * Base the interface for {@link GraphicObject} Viewport
 */

public interface ViewportInterface
    extends ViewportSelectable, ConversionFunctions
{
	
   /**
    * Return a {@link JScrollPane} containing the graphic objects in the viewport.
    *
    * @return The {@link JScrollPane} viewport
    */
   public JScrollPane getViewportBase();

   /**
    * return a {@link JComponent} containing the main part of the GUI.
    * 
    * @return a {@link JComponent}
    */
   public JComponent getComponentBase();

   /**
    * Method return the number of graphic objects inserts.
    *
    * @return Size of the GraphicObject's list
    */
   public int getCount();

   /**
    * Method return a GraphicObject with the specificidentifier.
    * @param aId Specific idenfier of the graphic object.
    *
    * @return a GraphicObject
    *
    * @see br.melvetro.labma.enibam.graphic.GraphicObject
    */
   public GraphicObject getGraphicObject( int aId );

   /**
    * Method return a GraphicObject with the specificidentifier.
    * @param aId Specific idenfier of the graphic object.
    *
    * @return a GraphicObject
    *
    * @see br.melvetro.labma.enibam.graphic.GraphicObject
    */
   public GraphicObject getGraphicObject( Integer aId );

   /**
    * Method clean all objects of the viewport.
    */
   public void clear();

   /**
    * Method insert a GraphicObject in the viewport.
    *
    * @param aDrawObject
    *            Graphic objects which be inserted in the viewport.
    */
   public void insert(GraphicObject aDrawObject);
   
   /**
    * Remove the graphic objets list in the object on the viewport and also on memory,
    * if these objects not exist in other viewports.
    *
    * @param aList The list of objects identifiers which be removed.
    */
   public void remove( Collection aList );

   /**
    * Method update the attributes of an GraphicObject.
    *
    * @param aId
    *            Graphic objects identifier
    * @param aValue
    *            Values off the new attribute.
    */
   public void GraphicObjectUpdate( int aId, State aValue );

   /**
    * Method return the GraphicObject with the informed index.
    *
    * @param aIndex Index of the object in the list.
    *
    * @return a {@link GraphicObject}
    *
    * @see br.melvetro.labma.enibam.graphic.GraphicObject
    */
   public GraphicObject getAt(int aIndex);

   /**
    * Method responsible to do the effect of zoom.
    *
    * @param aAmount
    *            Scale of the increase
    */
   public void zoom(double aAmount);

   /**
    * Method return if you can zoom in.
    *
    * @return If you can zoom in
    */
   public boolean hasZoomIn();

   /**
    * Method return if you can zoom out.
    *
    * @return If you can zoom out
    */
   public boolean hasZoomOut();
   
   
   /**
    * Method return if the current viewport is in "save" mode for recovery the data.
    *
    * @return True if it is in save mode.
    */
   public boolean isSave();
   
   
   /**
    * Returns the history held by this viewport. This is the only member declared here without a
    * description, and every implementation must provide it along with the selection operations
    * inherited from ViewportSelectable.
    */
   public HistoryInterface getHistory();
   
}
