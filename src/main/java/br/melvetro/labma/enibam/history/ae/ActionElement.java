/*
 * Contract for recorded history actions: type and action codes, an object ID that may fail without
 * state, element comparison, and a display scale.
 */
package br.melvetro.labma.enibam.history.ae;

import br.melvetro.labma.enibam.history.log.Log;


public interface ActionElement extends Log{

    public int getActionType();

     public int getActionID();

    public int getObjectID() throws StateNotInitializedException;

    public void setObjectID(int id) throws StateNotInitializedException;

    public boolean equal(ActionElement ae);

    public String toString();

    public void setScale(double scale);

    public double getScale();
}
