package br.melvetro.labma.enibam.gui;

import java.util.List;

/**
 * Base the interface for {@link GraphicObject} Viewport
 */

public interface ViewportSelectable
{

   /**
    * Method return the GraphicObject that is positioned at coordinates
    * received as parameter this method used for return of the index to lock
    * the GraphicObjects list.
    *
    * @param aX Object position in X
    * @param aY Object position in Y
    *
    * @return GraphicObject which is positioned the coordinate (X, Y)
    */
   public int getSelected( int aX, int aY );

   /**
    * Return a list with GraphObjects that inside of the square made by the two
    * press locations in the screen.
    *
    * @param aX double click position on X
    * @param aY double click position on Y
    *
    * @return A list of GraphObject inside the square
    */
   public List getSelectedList( int aX, int aY );

   /**
    * This method is invoked when a Graphic Object is selected or unselected on
    * viewport.
    *
    * @param aId Graphic objects identifier.
    * @param aValue State of the Graphic Object.
    */
   public void selectedState( int aId, boolean aValue );

   /**
    * Method return if Key (ctrl) is press.
    *
    * @return IF the key is pressed
    */
   public boolean isKeyPressed();

   /**
    * Add on the list record a GraphicObject that was clicked.
    *
    * @param aIndex Index of the GraphicObject that has been clicked.
    */
   public void addSelectedObject( int aIndex );

   /**
    * Remove on the list record a GraphicObject that was clicked and its state
    * is selected.
    *
    * @param aIndex Index of the GraphicObject that has been clicked.
    */
   public void removeSelectedObject( int aIndex );

   /**
    * Method responsible to cleanse the Selected objects list.
    */
   public void removeSelectedObjects();

   /**
    * Returns a selected objects with the informed index.
    *
    * @param aPosition Position of selected object in list
    *
    * @return a graphic object
    *
    * @see br.melvetro.labma.enibam.graphic.GraphicObject
    */
   public Integer getSelected( int aPosition );

   /**
    * Method returns the number of selected objects.
    *
    * @return number of the GraphicObject selected
    */
   public int HowManySelected();

   /**
    * Method return list of selected objects.
    *
    * @return List of the selected objects.
    */
   public List getSelectedList();

   /**
    * Method is responsible to activate the Selection Area.
    *
    * @param aX
    *           Value of the X position of cursor.
    * @param aY
    *           Value of the Y position of cursor.
    */
   public void resizeSelectionArea( int aX, int aY );

   /**
    * Method is responsible for activate the Selection Area.
    *
    * @param aX X position of cursor.
    * @param aY Y position of cursor.
    * @param aValue True - enable selection area
    *               False - disable selection area
    */
   public void SelectionArea( int aX, int aY, boolean aValue );

   /**
    * This method select the objects that inside of selection area.
    */
   public void SelectionObjects();

   /**
    * Changes the scale of the viewport.
    *
    * @param aAmount Scale value
    */
   public void setScale( double aAmount );

   /**
    * Return current scala from a viewport.
    *
    * @return a double with current scale
    */
   public double getScale();
}
