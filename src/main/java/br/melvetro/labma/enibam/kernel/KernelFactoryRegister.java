package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.builder.Builder;

/**
 * Registro dos Builders de uma fábrica.
 */
public interface KernelFactoryRegister {
	public void attach(Builder B);
}
