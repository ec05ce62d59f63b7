package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.GraphManager;
import br.melvetro.labma.enibam.kernel.InstanceManager;
import br.melvetro.labma.enibam.kernel.KernelEnvironment;
import br.melvetro.labma.enibam.kernel.KernelFactory;
import br.melvetro.labma.enibam.kernel.ProgramManager;

/**
 * Classe parte da aplicação dos conceitos dos designs patterns:
 * "Factory Method" e "Abstract Factory."
 * 
 *>AbstractBuilder implementa a interface Builder e é base para "FinalBuilders"
 * da aplicação
 */

abstract public class AbstractBuilder implements Builder {

  /*
      ******* Atributos ********
   */
  // Referências a todos os atores do kernel
  protected KernelEnvironment KEnv;
  /**
   * These stay null until setEnvironment runs, and subclass create methods use them, so the
   * environment must be set first.
   */
  protected KernelFactory KF;
  protected InstanceManager IM;
  protected GraphManager GM;
  protected ProgramManager PM;

  protected Class itsConstructionClass;
  /**
   * Subclasses compare this ID with the one in the FCP and refuse any other construction.
   */
  protected Integer itsConstructionID;

  /*
      ******* Construtores ********
   */

  protected AbstractBuilder(Class ConstructionClass, Integer ConstructionID) {
    itsConstructionClass = ConstructionClass;
    itsConstructionID = ConstructionID;
  }

  /*
      ******* Métodos ********
   */
  public void setEnvironment(KernelEnvironment KE){
    KEnv = KE;
    KF = KE.getKernelFactory();
    IM = KE.getInstanceManager();
    GM = KE.getGraphManager();
    PM = KE.getProgramManager();
  }
  abstract public int[] create( FactoryCreationParameter FCP);

  public Class getConstructionClass(){
    return itsConstructionClass;
  }

  public Integer getConstructionID(){
    return itsConstructionID;
  }

  public String toString(){
    // Gives the construction class name, not the builder class name.
    return itsConstructionClass.getName();
  }

};
