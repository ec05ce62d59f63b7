package br.melvetro.labma.enibam.kernel;

/**
 * Modela uma reta. Essa interface não acrescenta métodos a KernelGenericLine.
 */
public interface KernelLine extends KernelGenericLine {}
