/*
 * Combines the generic-line and length-reporting contracts into one type.
 */
package br.melvetro.labma.enibam.kernel;

public interface KernelSegment extends KernelGenericLine, Lengthable {

}
