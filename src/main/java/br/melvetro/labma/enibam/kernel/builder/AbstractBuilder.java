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
   * Recusa o FCP de uma construção que não é a deste Builder.
   */
  protected void checkConstructionID(FactoryCreationParameter FCP) {
    Integer CID = FCP.getConstructionID();
    if (!CID.equals(itsConstructionID)) throw new BuilderException("Este Builder : "+getClass().getName()+" não está habilitado a realizar construcões de ConstID = "+CID+"\n");
  }

  /**
   * Cria um elemento da classe dada pelo seu construtor (Integer, Program), sem programa.
   */
  protected KernelElement newElement(Class elementClass, Integer MID) {
    try {
      return (KernelElement) newInstance(elementClass.getDeclaredConstructor(new Class[] {Integer.class, Program.class}),
          new Object[] {MID, null});
    } catch (NoSuchMethodException e) {
      throw new BuilderException(e.toString());
    }
  }

  /**
   * Cria o Constraint da classe dada com os argumentos dados, pelo único construtor que ela declara.
   */
  protected Constraint newConstraint(Class constraintClass, Object[] args) {
    Constructor[] cons = constraintClass.getDeclaredConstructors();
    if (cons.length != 1) throw new AmbiguousConstructorRequestException("Essa Constraint possui mais de um construtor! Qual usar???");
    return (Constraint) newInstance(cons[0], args);
  }

  /**
   * Uma falha da reflexão vira BuilderException.
   */
  private static Object newInstance(Constructor constructor, Object[] args) {
    try {
      return constructor.newInstance(args);
    } catch (InstantiationException e) {
      throw new BuilderException(e.toString());
    } catch (IllegalAccessException e) {
      throw new BuilderException(e.toString());
    } catch (InvocationTargetException e) {
      throw new BuilderException(e.toString());
    }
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
