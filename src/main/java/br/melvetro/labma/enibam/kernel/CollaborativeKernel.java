package br.melvetro.labma.enibam.kernel;

/**
 * O kernel de uma sessão colaborativa: um kernel próprio, separado do kernel local.
 */
public class CollaborativeKernel extends TabulaeKernel {
}
