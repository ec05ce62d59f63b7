package br.melvetro.labma.enibam.network.data.command;

import java.io.Serializable;

/**
 * One recorded or received action of a collaborative session. The objects it names carry the ids of
 * the instance that made them (Long); SessionRemoteHandler maps them to the local ids.
 */
public abstract class AbstractSessionCommand implements Serializable {
}
