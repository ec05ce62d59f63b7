package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.PolygonState;
import br.melvetro.labma.enibam.kernel.state.State;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A simple polygon defined by an arbitrary number of points.
 */
public class KernelPolygonNP extends AbstractKernelPolygon {
  /**
   * Constructor
   *
   * @param id ID of the object
   * @param prog program of from where this object is created
   */
  public KernelPolygonNP( Integer id, Program prog ) {
    super( id, prog );
  }


  /**
   * The shifted copy is built in the scratch state _st1. If a constraint rejects it and there is
   * no forward set, nothing changes.
   */
  public void translate( double dx, double dy ) {
    _st1.itsCoorSysList = createCoorSysList();
    // acessa os coordSys
    Iterator _i = _st1.itsCoorSysList.iterator();
    CoorSys cs;

    while ( _i.hasNext() ) {
      cs = (CoorSys)_i.next();
      cs.itsX += dx;
      cs.itsY += dy;
    }
    // A translate that passes the constraint also marks the polygon as defined.
    _st1.itsDefinedStatus = true;
    _st1.itsDeletedStatus = itsDeletedStatus;

    if ( theConstraint == null || theConstraint.isOk( _st1 ) ) {
      PolygonState _st = _st1;

      // MID não muda
      itsDeletedStatus = _st.itsDeletedStatus;
      itsDefinedStatus = _st.itsDefinedStatus;

      setPoints( _st.itsCoorSysList );
    } else if ( ( theConstraint != null ) && ( itsFWSet != null ) ) {
      // Runs only when a constraint exists and rejected the shifted points.
      forwardTranslate( dx, dy );
    }
  }


  /**
   * This method changes the state of this Polygon
   *
   * @param _state the new state
   *
   * @exception ClassCastException
   */
  public void changeState( State _state ) throws ClassCastException {
    PolygonState _st = (PolygonState)_state;

    // MID não muda
    itsDeletedStatus = _st.itsDeletedStatus;
    itsDefinedStatus = _st.itsDefinedStatus;
    setPoints( _st.itsCoorSysList );
  }


  /**
   * Gets the actual state of this element
   *
   * @param _state oject to get the state
   *
   * @exception ClassCastException
   */
  public void getState( State _state ) throws ClassCastException {
    PolygonState _st = (PolygonState)_state;
    _st.itsMID = getMID();
    _st.itsDeletedStatus = itsDeletedStatus;
    _st.itsDefinedStatus = itsDefinedStatus;
    _st.sizeIt( itsCSList.size() );
    updateCoorSysList( _st.itsCoorSysList );
  }


  /**
   * This function return a copy of the list of points of the object
   *
   * @return list of the CoorSys of this object
   */
  public List getPoints() {
    // Returns fresh copies, so edits to the list do not change the polygon.
    return createCoorSysList();
  }


  /**
   * This function return the number points of the object
   *
   * @return the number of points
   */
  public int getNumberOfPoints() {
    return itsCSList.size();
  }


  /**
   * This function set the point list of the object
   *
   * @param Points an new list of points for the object
   */
  public void setPoints( CoorSys[] Points ) {
    int j;

    // With the same count, the existing CoorSys objects are overwritten in place. Otherwise the
    // list is rebuilt. Either way only copies of the caller's points are stored.
    if ( Points.length == itsCSList.size() ) {
      Iterator _i = itsCSList.iterator();
      CoorSys cs;

      for ( j = 0; j < Points.length; j++ ) {
        cs = (CoorSys)_i.next();
        cs.itsX = (double)Points[j].itsX;
        cs.itsY = (double)Points[j].itsY;
      }
    } else {
      itsCSList.clear();

      for ( j = 0; j < Points.length; j++ ) {
        itsCSList.add( new CoorSys( Points[j].itsX, Points[j].itsY ) );
      }
    }
  }


  /**
   * This function set the point list of the object
   *
   * @param Points an new list of points for the object
   */
  public void setPoints( List Points ) {
    // Same rule as the array version: overwrite in place when the sizes match, otherwise rebuild
    // with copies.
    if ( Points.size() == itsCSList.size() ) {
      Iterator _i = Points.iterator();
      Iterator _j = itsCSList.iterator();
      CoorSys cso;
      CoorSys csd;

      while ( _i.hasNext() ) {
        cso = (CoorSys)_i.next();
        csd = (CoorSys)_j.next();

        csd.itsX = cso.itsX;
        csd.itsY = cso.itsY;
      }
    } else {
      itsCSList.clear();

      Iterator _i = Points.iterator();
      CoorSys cso;

      while ( _i.hasNext() ) {
        cso = (CoorSys)_i.next();

        itsCSList.add( new CoorSys( cso.itsX, cso.itsY ) );
      }
    }
  }


  /**
   * This function verify if a point is or not contained in this object.
   * Note: This function do nothing!!
   *
   * @param Point A Coordinated point
   *
   * @return true If the point is contained in this object
   */
  public boolean contains( CoorSys Point ) {
    return false;
  }


  /**
   * This function return the area of the polygon
   *
   * @return a double value that represent the area of the polygon
   */
  public double getArea() {
    // Fewer than 3 points give no area.
    if ( itsCSList.size() < 3 ) {
      return 0;
    }

    double _area = 0;
    double p0x, p0y, pk1x, pk1y, pk2x, pk2y, uy, ux, vy, vx;
    Iterator _i = itsCSList.iterator();
    CoorSys _cs;
    // Get first point
    _cs = (CoorSys)_i.next();
    p0x = (double)_cs.itsX;
    p0y = (double)_cs.itsY;
    // Get second point
    _cs = (CoorSys)_i.next();
    pk1x = (double)_cs.itsX;
    pk1y = (double)_cs.itsY;

    // Fan of triangles from the first point. The result is signed. For (0,0),(1,0),(1,1),(0,1) the
    // cross products are 1 and 1, so the area is 2/2 = 1; the reverse order gives -1.
    while ( _i.hasNext() ) {
      // Get k point
      _cs = (CoorSys)_i.next();
      pk2x = (double)_cs.itsX;
      pk2y = (double)_cs.itsY;

      // Cross product of the two edges from the first point
      ux = pk1x - p0x;
      uy = pk1y - p0y;
      vx = pk2x - p0x;
      vy = pk2y - p0y;
      _area += ( ux * vy ) - ( uy * vx );

      pk1x = pk2x;
      pk1y = pk2y;
    }
    return _area / 2;
  }


  /**
   * This function return the length of the polygon
   *
   * @return a double value that represent the length of the polygon
   */
  public double getLength() {
    // Sums the distances between consecutive points in list order and back to the first point.
    // (0,0),(3,0),(3,4) gives 3+4+5 = 12.
    if ( itsCSList.size() < 2 ) {
      return 0;
    }

    double _length = 0;
    double dx, dy;
    double pk0x, pk0y, pk1x, pk1y;
    Iterator _i = itsCSList.iterator();
    CoorSys _cs;
    // Get first point
    _cs = (CoorSys)_i.next();
    pk0x = (double)_cs.itsX;
    pk0y = (double)_cs.itsY;

    while ( _i.hasNext() ) {
      // Get k point
      _cs = (CoorSys)_i.next();
      pk1x = (double)_cs.itsX;
      pk1y = (double)_cs.itsY;

      dx = pk1x - pk0x;
      dy = pk1y - pk0y;
      _length += Math.sqrt( dx * dx + dy * dy );

      pk0x = pk1x;
      pk0y = pk1y;
    }
    _cs = (CoorSys)itsCSList.get( 0 );
    dx = _cs.itsX - pk0x;
    dy = _cs.itsY - pk0y;
    return _length + Math.sqrt( dx * dx + dy * dy );
  }


  /**
   * This function is a help to get the points.
   *
   * @param CSList destination of CoorSystem Points list
   */
  private void updateCoorSysList( List CSList ) {
    // Copies pairwise up to the shorter list into the destination's existing objects. Extra
    // destination entries are left unchanged.
    Iterator _origem = itsCSList.iterator();
    Iterator _destino = CSList.iterator();
    CoorSys cso;
    CoorSys csd;

    while ( _origem.hasNext() && _destino.hasNext() ) {
      cso = (CoorSys)_origem.next();
      csd = (CoorSys)_destino.next();

      csd.itsX = cso.itsX;
      csd.itsY = cso.itsY;
    }
  }


  /**
   * This function is a help to get the points.
   *
   * @return A list of the Coordinated points
   */
  private List createCoorSysList() {
    List _retorno = new ArrayList();
    Iterator _origem = itsCSList.iterator();
    CoorSys cso;

    while ( _origem.hasNext() ) {
      cso = (CoorSys)_origem.next();

      _retorno.add( new CoorSys( cso.itsX, cso.itsY ) );
    }
    return _retorno;
  }

  //Attributes
  private List itsCSList = new ArrayList();
  /**
   * Scratch state reused by every translate call.
   */
  private PolygonState _st1 = new PolygonState();
}
