package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.kernel.state.TextState;

/**
*	Diese Klasse repräsentiert einen Text (Kernel).
*/
public class KernelTextD extends AbstractKernelText
{
	
    public KernelTextD(Integer id, Program prog) {
		super(id, prog);
    }

    /**
    *	Liefert den Text dieses Textes.
    *	@return Der Text als String
    */
    public String getText()
    {
    return itsText;
    }
    
    public void setText(String value) {
    	itsText = value;
    }

    /**
     *  Stellt den dynamischen Attributalgorithmus dieser Klasse dar.
     *
     */
	public void changeState(State _state) throws ClassCastException {
		System.out.println("Contraint: " + theConstraint);
    	// A failing constraint leaves the whole object unchanged, status flags included.
    	if (theConstraint != null)	{
    		if (theConstraint.isOk(_state) == false)	{
    			return;	
    		}
    	}
        TextState _st = (TextState)_state;
        itsDeletedStatus = _st.itsDeletedStatus;
        itsDefinedStatus = _st.itsDefinedStatus;
        itsText = _st.itsText;
        System.out.println("Entrou no changeState: " + itsText + "  state=" + _st.itsText);
    }

    /**
     *  Stellt den dynamischen Attributalgorithmus dieser Klasse dar.
     *
     */

	public void getState(State _state) throws ClassCastException{
    TextState _st = (TextState)_state;
    // The MID goes into the state, but changeState never reads it back.
    _st.itsMID            = getMID();
    _st.itsDeletedStatus = itsDeletedStatus;
    _st.itsDefinedStatus = itsDefinedStatus;
    _st.itsText = itsText;
  }
  
}
