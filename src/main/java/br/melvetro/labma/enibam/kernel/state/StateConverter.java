package br.melvetro.labma.enibam.kernel.state;

import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.util.GraphicUtilities;

public class StateConverter
{
	private static StateConverter theInstance;
	
    private StateConverter()
    {
    	// Screen dimensions are loaded once, when the single instance is first built.
    	GraphicUtilities.loadScreenDimension();
    }

	/**
	 * Returns one converter instance to process the JPad objects.
	 * 
	 * @return instance, the converter.
	 */
	public static final StateConverter getInstance()
	{
		if ( theInstance == null )
			theInstance =  new StateConverter();
		return theInstance;
	}

	/**
	 * Converts a generic state to the device; point coordinates are
	 * currently passed through unchanged.
	 */
	public final State toDevice( State aState )
	{
		if ( aState instanceof PointState )
		{
			// Coordinates pass through the coorsys field and come back unchanged; other state
			// types are returned untouched.
			coorsys.itsX = ((PointState)aState).itsX;
			coorsys.itsY = ((PointState)aState).itsY;		
			((PointState)aState).itsX = coorsys.itsX;
			((PointState)aState).itsY = coorsys.itsY;
		}
		
		return aState;
	}

	/**
	 * Converts a generic state to the stream; point coordinates are
	 * currently passed through unchanged.
	 */
	public final State toStream( State aState )
	{
		if ( aState instanceof PointState )
		{
			// Same pass-through as toDevice, sharing the same coorsys field between both methods.
			coorsys.itsX = ((PointState)aState).itsX;
			coorsys.itsY = ((PointState)aState).itsY;		
			((PointState)aState).itsX = coorsys.itsX;
			((PointState)aState).itsY = coorsys.itsY;
		}
		
		return aState;
	}
	
	/**
	 * Retrieves the numeric value from the variable state.
	 * 
	 * @param aState the object state.
	 * @return the value.
	 */
	public double getValue( State aState )
	{
		if ( aState instanceof RatioState )
			return ((RatioState)aState).itsRatio;
		else if ( aState instanceof AngleState )
			return ((AngleState)aState).itsAngle;
		else if ( aState instanceof LengthState )
			return ((LengthState)aState).itsLength;
		else if ( aState instanceof AreaState )
			return ((AreaState)aState).itsArea;
		
		// Any other state type, and null, yields 0.0.
		return 0.0;
	}
	
	/**
	 * Scratch holder reused by toDevice and toStream.
	 */
	private CoorSys coorsys = new CoorSys();
}
