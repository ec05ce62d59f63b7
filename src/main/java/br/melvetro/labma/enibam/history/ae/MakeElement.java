/*
 * Records the creation of one construction object for the history: the creation machine ID, a
 * private copy of the object's State (whose itsMID holds the object ID), a GraphicState, parent
 * object IDs, parameters and flags. setStateList and getStateList convert between these states and
 * a list of up to two maps through the shared StateManager, which readObject fetches again after
 * deserialization. The State and the parent and parameter lists are copied on the way in and out,
 * while the GraphicState accessors pass the object itself; clone copies all of them.
 */
package br.melvetro.labma.enibam.history.ae;

import br.melvetro.labma.enibam.graphic.GraphicState;
import br.melvetro.labma.enibam.kernel.ConstructionIDMap;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.manager.StateManager;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MakeElement implements ActionElement, Cloneable, Serializable {

    private State itsState;
    
    /**
     * Leaves itsState null, so the object-ID methods throw StateNotInitializedException until
     * setState or setStateList provides one.
     */
    public MakeElement(int CID) {
        CreationMachineID = CID;
        SM = StateManager.getInstance();
    }
    
	/**
	 * The State is cloned so later changes by the caller do not reach the recorded element; a null
	 * state is not stored.
	 */
	public MakeElement(State st, int CID) {
		if (st != null) {
			this.itsState = (State) st.clone();			
		}
        CreationMachineID = CID;
        SM = StateManager.getInstance();
	}

	// action type code of a creation element
	public int getActionType() {
		return 500;
	}

    public int getActionID() {
        return CreationMachineID;
    }

    public void setActionID(int id) {
        CreationMachineID = id;
    }
    
    public int getObjectID() throws StateNotInitializedException {
        if (itsState == null) {
            throw new StateNotInitializedException("State não foi inicializado");
        }
        return ((Integer)itsState.itsMID).intValue();
    }

    /**
     * Also records the creation order, unlike setObjectID(int), which only changes the ID.
     */
    public void setObjectID(int id, int _order) throws StateNotInitializedException {
        if (itsState == null) {
            throw new StateNotInitializedException("State não foi inicializado");
        }
        itsState.itsMID = new Integer(id);
        order = _order;
    }
    
    public void setObjectID(int id) throws StateNotInitializedException {
    	changeObjectID(id);
    }

    public void changeObjectID(int id) throws StateNotInitializedException {
        if (itsState == null) {
            throw new StateNotInitializedException("State não foi inicializado");
        }
        itsState.itsMID = new Integer(id);
    }

    /**
     * Matches only elements whose action type is 500, casting them to MakeElement, and compares
     * action ID, object ID and parents in order; states, flags and scale are not compared.
     */
    public boolean equal(ActionElement ae) {
        if (ae.getActionType() == 500) {
            MakeElement me = (MakeElement)ae;
            if (me.getActionID() == getActionID()) {
                if (me.getObjectID() == getObjectID()) {
                    if (itsParentsList.equals(me.getParents())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public State getState() {
        return (State)itsState.clone();
    }

    public void setState(State st) {
        if (st != null) {
        	itsState = (State)st.clone();
        }
    }
    
    public GraphicState getGraphicState() {
        return itsGraphicState;
    }

    public void setGraphicState(GraphicState st) {
        itsGraphicState = st;
    }

    public List getParents() {
        List copyParentsList = new ArrayList(itsParentsList);
        return copyParentsList;
    }

    public void setParents(List list) {
        if (list != null) {
            itsParentsList = new ArrayList(list);
        }
    }
    
    /**
     * Entry 0 becomes the State and entry 1 the GraphicState, each built by StateManager from the
     * map after SM.toUpperCase; a one-entry list sets only the State. Because the outer catch also
     * catches the exceptions thrown inside it, callers always receive the final generic message,
     * whether the list was null, empty, longer than two or unconvertible.
     */
    public void setStateList(List list) throws ParametersListException {
        try {
            if (list == null) {
                throw new ParametersListException("Não é possível criar ajustar a lista de Parâmetro do MakeElement");
            } else {
                if (list.size() > PARAMETERS_SIZE || list.size() <= 0) {
                    throw new ParametersListException("Excesso de parâmetro na lista do MakeElement");
                } else {
                    try {
                        for (int i=0; i<list.size(); i++) {
                            if (i == 0) {
                                setState(SM.createState(getActionID(), SM.toUpperCase((Map)list.get(i))));                              
                            } else if (i == 1) {
                                setGraphicState(SM.createGraphicState(getActionID(), SM.toUpperCase((Map)list.get(i))));
                            } 
                        }                    
                    } catch (Exception e) {
                        throw new ParametersListException("Não é possível criar os estados dos objetos");
                    }
                }
            }
        } catch (Exception e) {
            throw new ParametersListException("Não é possível criar os estados dos objetos");
        }
    }

    /**
     * Builds the entries in the same order setStateList reads them: the State map first, then the
     * GraphicState map.
     */
    public List getStateList() throws ParametersListException {
        try {
            List stateList = new ArrayList();            
        	for (int i = 0; i < PARAMETERS_SIZE; i++) {
        		if (i == 0) {
        			stateList.add(SM.createMap(getActionID(), getState()));
        		} else if (i == 1) {
        			stateList.add(SM.createMap(getActionID(), getGraphicState()));
        		}
        	}
            return stateList;
        }
        catch (Exception e) {
            throw new ParametersListException("Não é possível ajustar os estados dos objetos");
        }
    }
        
    public List getParameterList() {
        return new ArrayList(parameterList);
    }

    public void setParameterList(List list) {
        if (list != null) {
            parameterList = new ArrayList(list);
        } else {
            parameterList = new ArrayList();
        }
    }

    /**
     * Only the first matching parent is replaced; e.g. [4, 7, 4] with (4, 10) becomes [10, 7, 4].
     */
    public void changeParents(int old_id, int new_id) {
        for (int i=0; i<itsParentsList.size(); i++) {
            if ( ((Integer)itsParentsList.get(i)).intValue() == old_id) {
                itsParentsList.set(i, new Integer(new_id));
                break;
            }
        }
    }

    /**
     * Replaces every parent that the map sends to a different ID and leaves unmapped ones alone;
     * e.g. [4, 7, 4] with {4→10} becomes [10, 7, 10].
     */
    public void changeParents(Map map) {
        for (int i=0; i<itsParentsList.size(); i++) {
            Integer id = (Integer)itsParentsList.get(i);
            Integer new_id = (Integer)map.get( id );
            if ((new_id != null) && !(new_id).equals(id) ){
                itsParentsList.set(i, new_id);
            }
        }
    }

     /**
      * In HTML mode values are wrapped in $ and $$ markers, lines end with <br>, and the attribute
      * block is enclosed in % and %%; plain mode adds no markers.
      */
     public String description(boolean isHtml) {

         String PRE_TAG = "";
         String POS_TAG = "";
         String BREAK_TAG = "";

         if (isHtml) {
             PRE_TAG = "$";
             POS_TAG = "$$";
             BREAK_TAG = "<br>";
         }

        String str = ActionMap.parseStr(getActionType(), isHtml) + ActionMap.LINE_SEPARATOR;
        if (isHtml) {
            str += "%";
        }
        str += ActionMap.attribute(4, isHtml) + " " + PRE_TAG + getObjectID() + POS_TAG + BREAK_TAG + ActionMap.LINE_SEPARATOR;
        str += ActionMap.attribute(5, isHtml) + " " + PRE_TAG + ConstructionIDMap.parseString(getActionID()) + POS_TAG + BREAK_TAG + ActionMap.LINE_SEPARATOR;

        List list = getParents();
        // Parents are joined with ", ", e.g. [3, 5] gives "3, 5"; with no parents attribute 7 is
        // written instead.
        if (list.size() != 0) {
            String parents = "";
            for (int i=0; i<list.size()-1; i++) {
                parents += ((Integer)list.get(i)).intValue() + ", ";
            }
            parents += ((Integer)list.get(list.size()-1)).intValue();
            str += ActionMap.attribute(6, isHtml) + " " + PRE_TAG + parents + POS_TAG + ActionMap.LINE_SEPARATOR;
        } else {
            str += ActionMap.attribute(7, isHtml) + ActionMap.LINE_SEPARATOR;
        }

        if (isHtml) {
            str += "%%";
        }

        return str;
    }

    public String toString(){
        // Throws StateNotInitializedException through getObjectID when no State is set.
        String str = "    CRIAR\t " + getObjectID() + "\t ";
        if (itsParentsList != null) {
            for (int i=0; i< itsParentsList.size(); i++) {
                Integer it = (Integer)itsParentsList.get(i);
                str += it.intValue() + "  ";
            }
        } else {
            str += "\t";
        }
        str += "\t " + ConstructionIDMap.parseString(getActionID());
        str += "\tisJoker=[" + isJokerElement() + "], isOutput=[" + isOutput() + "], order=[" + order + "]";
        str += "\n";
        return str;
    }

    public void setScale(double x) {
        scale = x;
    }

    public double getScale() {
        return scale;
    }

	public boolean isJokerElement() {
		return isJoker;
	}

	public void setJokerElement(boolean b) {
		isJoker = b;
	}

	public boolean isOutput() {
		return output;
	}

    public void setOutput(boolean b) {
        output = b;
    }
    
    public void setOrder(int x) {
        order = x;
    }
    
    public int getOrder() {
        return order;
    }
    
    /**
     * super.clone copies the primitive fields and the action ID, then the lists, State and
     * GraphicState are replaced with copies so the clone does not share them; null is returned
     * only if cloning is refused.
     */
    public Object clone() {
        try {
            MakeElement ae = (MakeElement)super.clone();
            ae.setParameterList( getParameterList() );
            ae.setParents( getParents() ); 
            ae.setState( (State)getState().clone() );
            ae.setGraphicState( (GraphicState) itsGraphicState.clone() );

            
            return ae;
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    private boolean isJoker = false;

    private boolean output = false;
    
    /**
     * Stays -1 until setOrder or setObjectID(int, int) assigns a creation order.
     */
    private int order = -1;

    private int CreationMachineID;

    /**
     * Parent object IDs as Integers, kept in order because equal compares them position by
     * position.
     */
    private List itsParentsList = new ArrayList();

    private List parameterList = new ArrayList();
    
    private GraphicState itsGraphicState = new GraphicState("");
    
    /**
     * Largest list length setStateList accepts, and the number of entries getStateList builds.
     */
    private static final int PARAMETERS_SIZE = 2;
    
    /**
     * Transient, so a deserialized element fetches it again in readObject; setStateList and getStateList use it.
     */
    private transient StateManager SM;

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        SM = StateManager.getInstance();
    }

    private double scale = 0;
    
    
}
