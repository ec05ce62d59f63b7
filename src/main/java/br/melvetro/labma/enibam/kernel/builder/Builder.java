package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelEnvironment;

/**
 * A interface de Builder é super simples.
 *
 */
public interface Builder
{

  /**
   * Define o Environment de Computação para esse Builder.
   * 
   * @param ke Environment de Computação para esse Builder
   */
  public void setEnvironment(KernelEnvironment ke);

  /**
   * Este método é usado para construir elementos.
   * 
   * @param FCP Fábrica de parâmetros para construção
   * @return int[] Array com os MIDs dos elementos de saída
   */
  public int[] create(FactoryCreationParameter FCP);

  /**
   * Método usado para obter a Classe do Elemento de Construção
   * 
   * @return Class Classe do Elemento de Construção
   */
  public Class getConstructionClass();

  /**
   * Método usado para obter o ID (interno) do Elemento de Construção
   * 
   * @return Integer ID (interno) do Elemento de Construção
   */
  public Integer getConstructionID();
}
