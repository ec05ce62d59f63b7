package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.List;
import java.util.Set;
import java.util.SortedSet;

/**
 *The interface for the kernel proxy.
 */
public interface KernelProxy {

    /**
     * Creates a construction with the given factory type and parameters.
     * @param type Factory type.
     * @param parameters List of parameters (ids).
     * @return  int[], Array of Created IDs.
     */
    int[] create(int type,  List parameters );

      /**
       * Takes the creation data as one FactoryCreationParameter instead of a type and a parameter
       * list. Returns the created IDs.
       */
      int[] create( FactoryCreationParameter fcp );

      /**
       * Returns the FactoryCreationParameter for the element mid.
       */
      FactoryCreationParameter getFCP( Integer mid );

    /**
     * Destroys the construction.
     * @param constructionID Construction ID to be destroyed.
     * @return  Set of the destroyed ids.
     */
      Set destroy( int constructionID );

      int getConstructionID( int constructionID );


      /**
     * Moves a point construction to a new position.
     * @param constructionID Construction ID.
     * @param newPoint A CoorSys with the new point's coordinates.
     * @param idIntersection Set with all id intersections that are affected by this movimentation.
     */
      void move( int constructionID, CoorSys newPoint, Set idIntersection );

    /**
     * Translates a figure by a vector.
     * @param constructionID Construction ID.
     * @param pointsVector A CoorSys containing the "vector of traslation".
     * @param idIntersection Set with all id intersections that are affected by this movimentation.
     */
      void translate( int constructionID, CoorSys pointsVector, Set idIntersection );

    /**
     * Translates a group of figures by a vector.
     * @param collectionID The collection of object's must move.
     * @param pointsVector A CoorSys containing the "vector of traslation".
     * @param idIntersection Set with all id intersections that are affected by this movimentation.
     */
      void translateSet( Set collectionID, CoorSys pointsVector, Set idIntersection );

    /**
     * Return the state of a construction ID
     * @param constructionID Construction ID.
     * @return  State; the current object's state
     */
      State getState( int constructionID );

    /**
     * Return a list with all the imediat parents IDs of this element
     * @param constructionID The value of the ID whose imediat parents IDs are requested
     */
      List getImediateParents( Integer constructionID );

    /**
     * Return a set (sorted in ascending order of level) with all the children
     * (directly and indirecty related to this element) IDs of this element.
     * @param constructionID The value of the ID whose children IDs are requested
     */
      SortedSet getAllChildrenLevelOrdered( Integer constructionID );

    /**
     * Tells whether an object is Moveable or not.
     * @param constructionID The value of the ID which will be tested
     */
      boolean isMoveable( Integer constructionID );

    /**
     * Tells whether an object is Translatable or not.
     * @param constructionID The value of the ID which will be tested
     */
      boolean isTranslatable( Integer constructionID );

    /**
     * Tells whether an object is Areable or not.
     * @param constructionID The value of the ID which will be tested
     */
      boolean isAreable( Integer constructionID );

    /**
     * Return the area of an object.
     * @param constructionID The value of the ID whose area is requested
     */
      double getArea( Integer constructionID );

    /**
     * Tells whether an object is Lengthable or not.
     * @param constructionID The value of the ID which will be tested
     */
      boolean isLengthable( Integer constructionID );

    /**
     * Return the length of an object.
     * @param constructionID The value of the ID whose length is requested
     */
      double getLength( Integer constructionID );

    /**
     * Tells whether an object is a Measure or not.
     * @param constructionID The value of the ID which will be tested
     */
      boolean isMeasure( Integer constructionID );

    /**
     * Return the measure of an object.
     * @param constructionID The value of the ID whose measure is requested
     */
      double getMeasure( Integer constructionID );

    /**
     * Tells whether an object exists or not.
     * @param constructionID The value of the ID which will be tested
     */
      boolean exists( Integer constructionID );

    /**
     * Sets the unitary distance/measure of the Proxy.
     * @param u The value to be set as unitary measure
     */
      void setUnitaryMeasure(double u);

    /**
     * Gets the unitary distance/measure of the Proxy.
     */
      double getUnitaryMeasure();

      Integer getUnitaryMeasureID();

    /**
     * Changes the state of an element in the proxy.
     * @param to_be_changed The ID of the element to change
     * @param result The new state
     */
      State changeState( int to_be_changed, State result );

    /**
     * Return the IDs of all objects with same parents as c. ( brothers ).
     * @param c The value of the ID which siblings is requested
     */
      int[] getSiblings( int c );
}
