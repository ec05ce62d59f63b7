package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelCircle;
import br.melvetro.labma.enibam.kernel.KernelElement;
import br.melvetro.labma.enibam.kernel.Program;
import br.melvetro.labma.enibam.kernel.constraint.CircleGlueConstraint;
import br.melvetro.labma.enibam.kernel.constraint.Constraint;
import br.melvetro.labma.enibam.kernel.exception.AmbiguousConstructorRequestException;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Classe parte da aplicação dos conceitos dos designs patterns:
 * "Factory Method" e "Abstract Factory."
 *
 *>Builder desse estilo caracteriza-se por executar funções como a intersecção de arco
 * que deve possuir todas as inteligência para decidir o tipo de construção.
 */

public class ArcCircleIntersectionBuilder extends AbstractBuilder{

    /**
     * Class of the output elements. It must declare a constructor taking (Integer, Program), the
     * signature in itsConstructorStandardArgs.
     */
    private Class itsElementClass;
    private static Class [] itsConstructorStandardArgs;

    static{
      try{
        itsConstructorStandardArgs = new Class[]{
          Class.forName("java.lang.Integer"),
          Class.forName("br.melvetro.labma.enibam.kernel.Program"),
        };
      }catch(ClassNotFoundException e){
        System.out.println
          ("Problemas no bloco estático do OutputElementsBuilder!\n");
      }
    }

    public ArcCircleIntersectionBuilder(Class ConstructionClass, Integer ConstructionID, Class ElementClass) {
      super(ConstructionClass, ConstructionID);
      itsElementClass = ElementClass;
    }

    public int[] create( FactoryCreationParameter FCP) throws
      BuilderException{
      try {
        // Instanciação dos MID's
        List ParentsList = FCP.getParentsList();

        Integer CID = FCP.getConstructionID();

        // An FCP for another construction ID is refused with BuilderException.
        if (!CID.equals(itsConstructionID)) {
          throw new BuilderException("Este Builder : " + getClass().getName() +
                                     " não está habilitado a realizar construcões de ConstID = " +
                                     CID + "\n");
        }
        Constructor _constKE = itsElementClass.getDeclaredConstructor(itsConstructorStandardArgs);

        /********************
         * 1) achar o conjunto de MIDs ligados ao Arco
         *******************/
        Integer A_MID1 = (Integer) ParentsList.get(0);
        IM.getInstance(A_MID1);
        Integer A_CID1 = (Integer) GM.getConstructionID(A_MID1);

        Set s1 = new HashSet();
        // s1 gathers the MIDs tied to the arc: its parents for construction 6100, plus its
        // immediate children with construction 2030 or 3040.
        if (A_CID1.intValue() == 6100) { // arco gêmeo: usa os pais
          s1.addAll(GM.getImediateParents(A_MID1));
        }

        /************* 1  ************
         * Através do Arco fixado => devo encontrar os atores filhos
         * com ConstructionID 2030 ou 3040.
         ************************************************************************/

        HashSet _tmp1 = new HashSet();
        GM.getImediateChildren(A_MID1, _tmp1);
        Iterator _t1 = _tmp1.iterator();
        while (_t1.hasNext()) {
          Integer _MID1 = (Integer) _t1.next();
          Integer _CID1 = GM.getConstructionID(_MID1);

          if (_CID1.intValue() == 2030 || _CID1.intValue() == 3040) {
            s1.add(_MID1);
          }

        }

        // 2) Circulo de Interseção
        Integer CI_MID2 = (Integer) ParentsList.get(1);
        KernelCircle CI2 = (KernelCircle) IM.getInstance(CI_MID2);
        Integer CI_CID2 = (Integer) GM.getConstructionID(CI_MID2);

        Set s2 = new HashSet();
        // s2 gathers the MIDs tied to the circle in the same way. For 6020 the constraint is cast
        // to CircleGlueConstraint and its orbit is used.
        if (CI_CID2.intValue() == 6021) { // círculo gêmeo: usa os pais
          s2.addAll(GM.getImediateParents(CI_MID2));
        }
        else if (CI_CID2.intValue() == 6020) { //  sou membro da ClasseAtor: CircleGlue
          /*************** 2 ****************
           * Círculo oriundo de um CircleGlue: usa a órbita da constraint.
           ************************************************************************/
          CircleGlueConstraint CC2 = (CircleGlueConstraint)CI2.getConstraint();
          s2.add(CC2.getOrbitMID());
        }
        HashSet _tmp2 = new HashSet();
        GM.getImediateChildren(CI_MID2, _tmp2);
        Iterator _t2 = _tmp2.iterator();
        while (_t2.hasNext()) {
          Integer _MID2 = (Integer) _t2.next();
          Integer _CID2 = GM.getConstructionID(_MID2);
          if (_CID2.intValue() == 2010 || _CID2.intValue() == 3010 || _CID2.intValue() == 3020) {
            s2.add(_MID2);
          }
        }

        /******************** 3) fazer a inteseção entre todos os conjuntos de MIDs e
         * comparar.
          ********************/
        s1.retainAll(s2);

        /******************** ********************
         * O construtor de ArcCircleIntersection deve descobrir a quantidade de saidas
         * previstas, dependendo do tamanho da interseção.
          ********************/

        int itsOutputNumber = 0;
        Class itsConstraintClass;
        // Size 2 returns the existing pair. Size 1 builds one new output with the smart
        // constraint. Size 0 builds two outputs. Anything larger throws BuilderException.
        switch (s1.size()) {

          case 2: {
            // As duas saídas já existem: devolve-as
            int _mid[] = new int [s1.size()];
            Iterator _j = s1.iterator();
            // The order of the pair follows HashSet iteration, not MID order.
            for (int i = 0;i < s1.size(); i++) {
              _mid[i] = ( (Integer) _j.next()).intValue();
            }
            return _mid;
          }

          case 1: {
            // Existe apenas 1 ator => criar a outra saída
            itsOutputNumber = 1;

            // Diz que a classe SmartArcCircleIntersection é a responsável por fazer a
            // a intersecção com os círculos apontados!
            itsConstraintClass = (Class.forName(
                "br.melvetro.labma.enibam.kernel.constraint.SmartArcCircleIntersectionConstraint"));

            // The existing output is appended so it becomes a constraint argument and a graph
            // parent of the new output.
            ParentsList.addAll(s1);
            break;
          }
          case 0: {
            // Não existe nenhum ator como construção!
            itsOutputNumber = 2;
            itsConstraintClass = (Class.forName(
                "br.melvetro.labma.enibam.kernel.constraint.ArcCircleIntersectionConstraint"));
            break;
          }
          default: {
            // Interseção com mais de 2 elementos
            throw new BuilderException("Os objetos são coincidentes!");
          }
        } // switch

        // Parents come first in the argument array, then the outputs. Example: case 0 gives arc,
        // circle and 2 outputs, so 4 slots; case 1 gives arc, circle, the existing output and 1
        // new output, also 4.
        Object[] _args = new KernelElement[ParentsList.size() + itsOutputNumber];
        Class[] _argsClasses = new Class[ParentsList.size() + itsOutputNumber];
        int _j = 0;
        Iterator _i = ParentsList.iterator();
        while (_i.hasNext()) {
          // Transformar em KernelElements os MID's para poder usar a partir
          // do construtor da classe de atores de KernelElement...
          _args[_j] = IM.getInstance( (Integer) _i.next());
          _argsClasses[_j] = _args[_j].getClass();
          _j++;
        }

        /********************
         * Construção dos KernelElements de saída, que recebem a Restrição
         * de intersecção.
         *******************/
        List _instance = new ArrayList();
        int _midArray[] = new int[itsOutputNumber];
        for (int k = 0;k < _midArray.length; k++) {
          // Each output gets a fresh MID from the factory and starts with a null Program.
          int _mid = KF.alocaMID();
          _midArray[k] = _mid;
          Integer _MID = new Integer(_mid);
          Program _prog = null;
          KernelElement _ke = (KernelElement) _constKE.newInstance(new Object[] {
              _MID, _prog});
          _instance.add(_ke);
          _args[_j] = _ke;
          _argsClasses[_j] = _ke.getClass();

          // Every output is registered with the whole parents list, which in case 1 includes the
          // appended existing output.
          GM.add(_MID, new HashSet(ParentsList), itsConstructionID);
          IM.add(_MID, _ke);
          _j++;
        }

        /********************
         * Criando uma Constraint de Fato
         *******************/
        Constructor[] _constCons = itsConstraintClass.getDeclaredConstructors();
        // The constructor is invoked positionally with _args, so exactly one declared constructor
        // is accepted.
        if (_constCons.length != 1) {
          throw new AmbiguousConstructorRequestException(
              "Essa Constraint possui mais de um construtor! Qual usar???");
        }

        Constraint _Cons = (Constraint) _constCons[0].newInstance(_args);

        /********************
         * Colocando no Kernel a nova: constraint, programa e atores.
         *******************/
        Iterator _i2 = _instance.iterator();
        while (_i2.hasNext()) {
          KernelElement _k1 = (KernelElement) _i2.next();
          // All new outputs share the same constraint instance.
          _k1.setConstraint(_Cons);
        }

        // All outputs were added with the same parents, so the originators of the first output are
        // used to register the program.
        PM.addConstraint(_Cons, GM.getAllEssentialUpdateOriginators(new Integer(_midArray[0])));

        /********************
         * Finalizando construção e devolvendo o valor da construção
         *******************/

        if (s1.size() == 1) {
          return new int[] {
              _midArray[0], ( (Integer) s1.iterator().next()).intValue()};
        }
        return _midArray;

      }
      catch (InvocationTargetException ex) {
        // Reflection failures are rethrown as BuilderException carrying the cause's text.
        throw new BuilderException(ex.toString());
      }
      catch (IllegalAccessException ex) {
        throw new BuilderException(ex.toString());
      }
      catch (InstantiationException ex) {
        throw new BuilderException(ex.toString());
      }
      catch (NoSuchMethodException ex) {
        throw new BuilderException(ex.toString());
      }
      catch (ClassNotFoundException ex) {
        throw new BuilderException(ex.toString());
      }
    }
};
