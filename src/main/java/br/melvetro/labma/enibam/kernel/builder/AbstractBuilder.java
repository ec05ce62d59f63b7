package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.GraphManager;
import br.melvetro.labma.enibam.kernel.InstanceManager;
import br.melvetro.labma.enibam.kernel.KernelEnvironment;
import br.melvetro.labma.enibam.kernel.KernelFactory;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.Program;
import br.melvetro.labma.enibam.kernel.ProgramManager;
import br.melvetro.labma.enibam.kernel.constraint.Constraint;
import br.melvetro.labma.enibam.kernel.exception.AmbiguousConstructorRequestException;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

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

  /**
   * Cria um elemento de valor (medida, texto, função) da classe dada. O valor inicial vem dos
   * parâmetros do FCP (initElement); com pais, o elemento é ligado a eles por um Constraint da
   * classe dada, criado com (pais..., elemento).
   */
  protected int[] createValueElement(FactoryCreationParameter FCP, Class elementClass, Class constraintClass) {
    Integer CID = FCP.getConstructionID();
    if (!CID.equals(itsConstructionID)) throw new BuilderException("Este Builder : "+getClass().getName()+" não está habilitado a realizar construcões de ConstID = "+CID+"\n");
    try {
      List parents = (FCP.getParentsList() != null) ? FCP.getParentsList() : new ArrayList();
      int mid = KF.alocaMID();
      Integer MID = new Integer(mid);
      KernelElement ke = (KernelElement) elementClass.getDeclaredConstructor(new Class[] {Integer.class, Program.class})
          .newInstance(new Object[] {MID, null});
      if (FCP.getParameters() != null && !FCP.getParameters().isEmpty())
        initElement(ke, FCP.getParameters());
      GM.add(MID, new HashSet(parents), itsConstructionID);
      IM.add(MID, ke);
      if (!parents.isEmpty()) {
        Object[] args = new Object[parents.size() + 1];
        for (int i = 0; i < parents.size(); i++)
          args[i] = IM.getInstance((Integer) parents.get(i));
        args[parents.size()] = ke;
        Constructor[] cons = constraintClass.getDeclaredConstructors();
        if (cons.length != 1) throw new AmbiguousConstructorRequestException("Essa Constraint possui mais de um construtor! Qual usar???");
        Constraint c = (Constraint) cons[0].newInstance(args);
        ke.setConstraint(c);
        PM.addConstraint(c, GM.getAllEssentialUpdateOriginators(MID));
      }
      return new int[] {mid};
    }
    catch (InvocationTargetException e) { throw new BuilderException(e.toString()); }
    catch (IllegalAccessException e) { throw new BuilderException(e.toString()); }
    catch (InstantiationException e) { throw new BuilderException(e.toString()); }
    catch (NoSuchMethodException e) { throw new BuilderException(e.toString()); }
  }

  /**
   * Dá ao elemento o seu valor inicial, tirado dos parâmetros (não vazios) do FCP.
   */
  protected void initElement(KernelElement ke, List parameters) {
  }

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
