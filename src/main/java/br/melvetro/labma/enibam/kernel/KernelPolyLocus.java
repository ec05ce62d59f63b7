package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.dummy.KernelDummySegment;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.LocusState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.util.GraphicUtilities;
import br.melvetro.labma.enibam.util.MathVector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 *  This class represents a PolyLocus, the table of ( x,y ) coordinates with a curve.
 *  It is build from an existent element based on linear interpolation
 */
public class KernelPolyLocus extends AbstractKernelLocus {
  public KernelPolyLocus( Integer id, Program prog ) {
    super( id, prog );
  }

  public void changeState( State _state ) throws ClassCastException {
    // A state rejected by the constraint leaves the locus unchanged. Only the first min(own,
    // state) points are copied, so a shorter state leaves the trailing points as they were.
    if ( ( theConstraint == null ) || ( theConstraint.isOk( _state ) ) ) {
      LocusState _st = (LocusState)_state;

      // MID não muda
      itsDeletedStatus = _st.itsDeletedStatus;
      itsDefinedStatus = _st.itsDefinedStatus;
      int _i, _n = _st.pointList.size();
      CoorSys _p1, _p2;

      for ( _i = 0; ( ( _i < itsPointList.size() ) && ( _i < _n ) ); _i++ ) {
        _p1 = (CoorSys)_st.pointList.get( _i );
        _p2 = (CoorSys)( itsPointList.get( _i ) );
        _p2.itsX = _p1.itsX;
        _p2.itsY = _p1.itsY;
      }
    }
  }


  public void getState( State _state ) throws ClassCastException {

    // An empty locus, such as one before initDefault, leaves the state untouched, including its
    // status flags.
    if ( itsPointList.size() == 0 ) {
      return ;
    }


    LocusState _st = (LocusState)_state;

    _st.itsDeletedStatus = itsDeletedStatus;
    _st.itsDefinedStatus = itsDefinedStatus;
    int _i;
    CoorSys _p1, _p2;

    _st.sizeIt( itsPointList.size() );
    // The state is grown to this locus first, so every point of the locus is copied.
    for ( _i = 0; ( ( _i < itsPointList.size() ) && ( _i < _st.pointList.size() ) ); _i++ ) {
      _p1 = (CoorSys)_st.pointList.get( _i );
      _p2 = (CoorSys)( itsPointList.get( _i ) );
      _p1.itsX = _p2.itsX;
      _p1.itsY = _p2.itsY;
    }
  }


  public void initDefault( KernelElement I, KernelPoint P, int numElements, KernelElement path ) {
    // setType first
    setType( path );
    itsPath = path;
    itsPointList = new ArrayList( numElements );

    int _ii;

    // The loop runs to numElements inclusive, so numElements 100 yields 101 points.
    for ( _ii = 0; _ii <= numElements; _ii++ ) {
      itsPointList.add( new CoorSys( 0, 0 ) );
    }

    // Create a segment list
    Object _o2;
    Object _o1 = new CoorSys();
    itsSegmentList = new ArrayList( 100 );
    int _s = itsPointList.size();
    KernelDummySegment _e;
    int _i;

    _o2 = itsPointList.get( 0 );
    _o1 = _o2;

    // With 101 points this loop builds 100 segments, one per neighbouring pair, before the closing
    // one below.
    for ( _i = 1; _i < _s; _i++ ) {
      _o2 = itsPointList.get( _i );
      _e = new KernelDummySegment( (CoorSys)_o1, (CoorSys)_o2 );
      itsSegmentList.add( _e );
      _o1 = _o2;
    }

    // last dummySegment
    _e = new KernelDummySegment( (CoorSys)_o2, (CoorSys)_o2 );
    // calculate only advances through the first size-1 segments, so this degenerate last one is
    // never reassigned there.
    itsSegmentList.add( _e );

    GraphicUtilities.loadScreenDimension();

    // P's position is saved because calculate leaves P at its last sample; it is restored and
    // dependents are refreshed afterwards.
    CoorSys _startP = new CoorSys();
    P.getXY( _startP );

    calculate( I, P );

    P.setXY( _startP.itsX, _startP.itsY );

    P.updateFromLocus();
  }


  public List build( KernelElement I, KernelPoint P, int numElements ) {
    return null;
  }


  public void calculate( KernelElement theI, KernelPoint theP ) {
    GraphicUtilities.getXResolution();
    GraphicUtilities.getYResolution();

    double startx, starty, _l, step, _vx, _vy;
    CoorSys o;
    KernelPoint _theI = (KernelPoint)theI;
    // old aliases auxl1, so once getP1P2 has been read for the start position the same object
    // holds the previous sample.
    CoorSys old = auxl1;
    boolean first = true;

    _l = itsPointList.size();
    KernelDummySegment _kseg;
    // Segments come from this iterator in order; the first sample only fills old, and each later
    // one sets the next segment from the previous sample to itself.
    Iterator _ks = itsSegmentList.iterator();

    if ( type == 0 ) { // It is a GenericLine
      KernelGenericLine _line = (KernelGenericLine)itsPath;
      _line.getP1P2( auxl1, auxl2 );

      // The step stretches the whole walk to 1000 + 2*l units: with 101 points the step is
      // 1202/101 ≈ 11.90 along the unit direction.
      step = ( 1000 + 2 * _l ) / _l;
      _line.getVector( _v ); // get its vector
      _v.unitario().productByNumber( step ); // get unitary vector and dilate it
      _vx = _v.getX();
      _vy = _v.getY();
      startx = 0.5 * ( auxl1.itsX + auxl2.itsX );
      starty = 0.5 * ( auxl1.itsY + auxl2.itsY ); // In the middle of it
      // Step back half of the total walk
      startx -= 0.5 * _l * _vx;
      // Because the position advances before each sample, the first sample lies one step past this
      // start.
      starty -= 0.5 * _l * _vy;

      for ( int _i = 0; _i < _l; _i++ ) {
        o = (CoorSys)itsPointList.get( _i );
        startx += _vx;
        starty += _vy;
        theP.move( startx, starty );
        theP.updateFromLocus();
        o.itsX = _theI.getX();
        o.itsY = _theI.getY();
        // undefined points are sent out of the screen
        if ( !_theI.getDefinedStatus() ) {
          o.itsX = -10000;
          o.itsY = -10000;
        }
        if ( first ) {
          first = false;
        } else {
          _kseg = (KernelDummySegment)_ks.next();
          _kseg.setP1P2( old, o );
        }
        old.itsX = o.itsX;
        old.itsY = o.itsY;
      }
    }

    // Segments
    if ( type == 1 ) {
      KernelSegment _line = (KernelSegment)itsPath;
      _line.getP1P2( auxl1, auxl2 );
      _line.getVector( _v );
      // The vector is split into l steps, so with 100 points each step is 1/100 of it and the last
      // sample lands at P1 plus the full vector.
      _vx = _v.getX() / _l;
      _vy = _v.getY() / _l;

      startx = auxl1.itsX;
      starty = auxl1.itsY;
      for ( int _ii = 0; _ii < _l; _ii++ ) {
        o = (CoorSys)itsPointList.get( _ii );
        startx += _vx;
        starty += _vy;
        theP.move( startx, starty );
        theP.updateFromLocus();
        o.itsX = _theI.getX();
        o.itsY = _theI.getY();
        if ( !_theI.getDefinedStatus() ) {
          o.itsX = -10000;
          o.itsY = -10000;
        }
        if ( first ) {
          first = false;
        } else {
          _kseg = (KernelDummySegment)_ks.next();
          _kseg.setP1P2( old, o );
        }
        old.itsX = o.itsX;
        old.itsY = o.itsY;
      }
    }

    // Ray
    if ( type == 2 ) {
      KernelRay _line = (KernelRay)itsPath;
      _line.getP1P2( auxl1, auxl2 );

      step = ( 1000 + 2 * _l ) / _l;
      _line.getVector( _v );
      _v.unitario().productByNumber( step );

      _vx = _v.getX();
      _vy = _v.getY();
      // Unlike the line, the walk starts at the first point from getP1P2 and runs in one direction
      // only.
      startx = auxl1.itsX;
      starty = auxl1.itsY;

      for ( int _i = 0; _i < _l; _i++ ) {
        o = (CoorSys)itsPointList.get( _i );
        startx += _vx;
        starty += _vy;
        theP.move( startx, starty );
        theP.updateFromLocus();
        o.itsX = _theI.getX();
        o.itsY = _theI.getY();
        if ( !_theI.getDefinedStatus() ) {
          o.itsX = -10000;
          o.itsY = -10000;
        }
        if ( first ) {
          first = false;
        } else {
          _kseg = (KernelDummySegment)_ks.next();
          _kseg.setP1P2( old, o );
        }

        old.itsX = o.itsX;
        old.itsY = o.itsY;
      }
    }

    // Circle
    if ( type == 3 ) {
      KernelCircle _c = (KernelCircle)itsPath;
      double _cx = _c.getCenterX(),
        _cy = _c.getCenterY();
      // The radius is the current distance from the center to P, so the circle is traced at P's
      // own distance.
      _v.setVector( _cx, _cy, theP.getX(), theP.getY() );
      _l = itsPointList.size() - 2;
      // With 102 points the step is 2π/100, so rotating before each of the 102 samples goes two
      // steps past a full turn.
      double _stepp = 2 * Math.PI / _l;
      _l += 2;

      for ( int _i = 0; _i < _l; _i++ ) {
        o = (CoorSys)itsPointList.get( _i );
        _v.rotation( _stepp );
        theP.move( _cx + _v.getX(), _cy + _v.getY() );
        theP.updateFromLocus();
        o.itsX = _theI.getX();
        o.itsY = _theI.getY();
        if ( !_theI.getDefinedStatus() ) {
          o.itsX = -10000;
          o.itsY = -10000;
        }
        if ( first ) {
          first = false;
        } else {
          _kseg = (KernelDummySegment)_ks.next();
          _kseg.setP1P2( old, o );
        }
        old.itsX = o.itsX;
        old.itsY = o.itsY;
      }
    }

    // Locus
    if ( type == 4 ) {
      KernelLocus _loc = (KernelLocus)itsPath;
      // Samples reuse the other locus's points index by index; it must hold at least
      // itsPointList.size() points or ArrayList.get throws. P is placed with setXY here rather
      // than move.
      ArrayList _points = (ArrayList)( _loc.getPointVector() );
      int _s = itsPointList.size();

      for ( int _i = 0; _i < _s; _i++ ) {

        o = (CoorSys)itsPointList.get( _i );

        CoorSys _p = (CoorSys)_points.get( _i );
        theP.setXY( _p.itsX, _p.itsY );
        theP.updateFromLocus();
        o.itsX = _theI.getX();
        o.itsY = _theI.getY();
        if ( !_theI.getDefinedStatus() ) {
          o.itsX = -10000;
          o.itsY = -10000;
        }
        if ( first ) {
          first = false;
        } else {
          _kseg = (KernelDummySegment)_ks.next();
          _kseg.setP1P2( old, o );
        }

        old.itsX = o.itsX;
        old.itsY = o.itsY;
      }
    }

    if ( type == 5 ) {}

    // Arc
    if ( type == 6 ) {
      KernelArc _c = (KernelArc)itsPath;

      double _cx = _c.getCenterX(),
        _cy = _c.getCenterY(),
        _cr = _c.getRadius();

      // The radius vector starts along +x and is turned by the negated starting angle before
      // stepping.
      _v.setVector( _cx, _cy, _cx + _cr, _cy );
      _v.rotation( -_c.getStartingAngle() );
      _l = itsPointList.size() - 1;
      // With 101 points the step is -arcAngle/100; rotating before each of the 101 samples totals
      // 101/100 of the arc angle.
      double _stepp = -_c.getArcAngle() / _l;
      _l++;
      for ( int _i = 0; _i < _l; _i++ ) {
        o = (CoorSys)itsPointList.get( _i );
        _v.rotation( _stepp );
        theP.move( _cx + _v.getX(), _cy + _v.getY() );
        theP.updateFromLocus();
        o.itsX = _theI.getX();
        o.itsY = _theI.getY();
        if ( !_theI.getDefinedStatus() ) {
          o.itsX = -10000;
          o.itsY = -10000;
        }
        if ( first ) {
          first = false;
        } else {
          _kseg = (KernelDummySegment)_ks.next();
          _kseg.setP1P2( old, o );
        }
        old.itsX = o.itsX;
        old.itsY = o.itsY;
      }
    }
  }


  /**
   * Scratch vector reused on every calculate for the path direction or the radius.
   */
  private MathVector _v = new MathVector();
  /**
   * auxl1 and auxl2 receive the path's endpoints; auxl1 also serves as the previous sample in
   * calculate.
   */
  private CoorSys auxl1 = new CoorSys();
  private CoorSys auxl2 = new CoorSys();
}
