/*
 * Holds one ratio value and its dimension, exposes that value both as a ratio and as a measure,
 * and copies both to and from a RatioState.
 */
package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.state.RatioState;
import br.melvetro.labma.enibam.kernel.state.State;

public class KernelRatioD extends AbstractKernelRatio {
  public KernelRatioD( Integer id, Program prog ) {
    super( id, prog );
  }


  public void changeState( State _state ) throws ClassCastException {
    // A state rejected by the constraint is ignored entirely. The MID is never copied in, although
    // getState writes it out.
    if ( ( theConstraint == null ) || ( theConstraint.isOk( _state ) ) ) {
      RatioState _st = (RatioState)_state;
      // ID n?o mudo
      itsDeletedStatus = _st.itsDeletedStatus;
      itsDefinedStatus = _st.itsDefinedStatus;
      itsRatio = _st.itsRatio;
      itsDimension = _st.itsRatioDimension;
    }
  }


  public void getState( State _state ) throws ClassCastException {
    RatioState _st = (RatioState)_state;

    _st.itsMID = getMID();
    _st.itsDeletedStatus = itsDeletedStatus;
    _st.itsDefinedStatus = itsDefinedStatus;
    _st.itsRatio = itsRatio;
    _st.itsRatioDimension = itsDimension;
  }


  public double getRatio() {
    return itsRatio;
  }


  public void setRatio( double ratio ) {
    itsRatio = ratio;
  }


  public double getMeasure() {
    return itsRatio;
  }


  public int getMeasureDimension() {
    return itsDimension;
  }


  /**
   * The measure accessors and the ratio accessors read and write the same field itsRatio.
   */
  public void setMeasure( double measure ) {
    itsRatio = measure;
  }


  public void setMeasureDimension( int measureDimension ) {
    itsDimension = measureDimension;
  }


  private double itsRatio;
  /**
   * The dimension stays 0 until a state or setMeasureDimension sets it.
   */
  private int itsDimension = 0;
}
