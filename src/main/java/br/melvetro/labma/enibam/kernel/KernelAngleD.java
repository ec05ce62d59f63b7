/*
 * Stores an angle as one number that serves as both the angle and its measure, with a fixed
 * dimension of 0. changeState and getState copy the angle and status flags from and to an
 * AngleState.
 */
package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.exception.MeasureDimensionException;
import br.melvetro.labma.enibam.kernel.state.AngleState;
import br.melvetro.labma.enibam.kernel.state.State;

public    class   KernelAngleD        extends AbstractKernelAngle   {

// Initialize

public KernelAngleD (Integer _id, Program _p)	{

super( _id, _p);

}


// General methods

public double	getAngle()	{
	return (itsAngle); }

public void 	setAngle(double a)	{
	itsAngle = a; }

public double getMeasure()       { return itsAngle;  }

/**
 * The dimension is fixed at 0 for every instance.
 */
private static final int itsDimension = 0;

public int getMeasureDimension()       { return itsDimension;  }

public void setMeasure(double _fv)         { itsAngle = _fv;  }

public void setMeasureDimension(int _dim)  {

   // Only dimension 0 is accepted; any other value throws MeasureDimensionException.
   if (_dim != itsDimension)
      throw new MeasureDimensionException("Tentando mudar a Dimensão " +
         "dessa medida para uma Dimensão Inválida!");
   }



public void changeState(State _state) throws ClassCastException	{

   // A rejecting constraint leaves the angle and flags unchanged.
   if (theConstraint != null) {
            if (!theConstraint.isOk (_state))        return;
        }
   AngleState _st = (AngleState) _state;

   itsDeletedStatus = _st.itsDeletedStatus;
   itsDefinedStatus = _st.itsDefinedStatus;
   itsAngle = _st.itsAngle;

}


public void getState(State _state) throws ClassCastException	{

   AngleState _st = (AngleState) _state;

   // getState also records the MID, which changeState does not read back.
   _st.itsMID = getMID();
   _st.itsDeletedStatus = itsDeletedStatus;
   _st.itsDefinedStatus = itsDefinedStatus;
   _st.itsAngle = itsAngle;

}

}
