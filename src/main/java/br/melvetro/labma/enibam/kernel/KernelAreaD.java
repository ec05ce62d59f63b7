/*
 * Holds one double-precision area value and copies it to and from an AreaState. Incoming states
 * are applied only if the element's constraint allows them. The measure dimension is fixed at 2.
 */
package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.exception.MeasureDimensionException;
import br.melvetro.labma.enibam.kernel.state.AreaState;
import br.melvetro.labma.enibam.kernel.state.State;

/**
 * An area measure stored as a double value
 */
public class KernelAreaD extends AbstractKernelArea {
  private double itsArea;
  private static final int itsDimension=2;

  public KernelAreaD (Integer id, Program prog) {
    super(id, prog);
  }

  public double getArea () { return itsArea; }

  public void setArea (double area) { itsArea=area; }

  public double getMeasure() { return itsArea; }

  @Override public int getMeasureDimension () { return itsDimension; }

  public void setMeasure(double measure) {itsArea=measure;}

  /**
   * Only 2 is accepted, and even then nothing changes; any other value throws
   * MeasureDimensionException and leaves the element as it was.
   */
  public void setMeasureDimension(int measureDimension) 
  { if(measureDimension!=itsDimension)
    { // An area can only have dimension 2
      throw new MeasureDimensionException("Tentando mudar a Dimensão dessa medida para uma Dimensão Inválida!");
    }
  }

   /** Change element state */
  @Override
  public void changeState (State _state) throws ClassCastException {
    // With no constraint every state is applied. Otherwise a rejected state is silently ignored
    // and the cast below never runs, so a wrong state type throws ClassCastException only when the
    // state is accepted.
    if (theConstraint == null || theConstraint.isOk( _state)) {
      AreaState _st = (AreaState) _state;
      itsDeletedStatus = _st.itsDeletedStatus;
      itsDefinedStatus = _st.itsDefinedStatus;
      itsArea    = _st.itsArea;
    }
  }

  /** Get element state */
  @Override
  public void getState (State _state) throws ClassCastException {
    // Fills the caller's AreaState in place rather than returning a new one, including the
    // element's MID.
    AreaState _st = (AreaState) _state;
    _st.itsMID           = getMID();
    _st.itsDeletedStatus = itsDeletedStatus;
    _st.itsDefinedStatus = itsDefinedStatus;
    _st.itsArea = itsArea;
  }
}
