package br.melvetro.labma.enibam.kernel.builder;

import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelAxes;
import br.melvetro.labma.enibam.kernel.KernelAxes3P;
import br.melvetro.labma.enibam.kernel.KernelPoint;
import br.melvetro.labma.enibam.kernel.constraint.AxesGlueConstraint;
import br.melvetro.labma.enibam.kernel.constraint.Constraint;
import br.melvetro.labma.enibam.kernel.exception.BuilderException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Esse Builder constrói eixos a partir de uma origem e dois pontos,
 * criando também as retas da origem a cada ponto.
 *
 */


public class AxesBuilder extends AbstractBuilder {
	
	/**
	 * Construtor do Builder.
	 * 
	 * @param ConstructionClass Classe do Elemento de Construção.
	 * @param ConstructionID ID da Construção a ser feita.
	 */	
	public AxesBuilder(Class ConstructionClass, Integer ConstructionID) {
		super(ConstructionClass, ConstructionID);
	}

	/**
	 * Método que constroe efetivamente o Elemento Geométrico.
	 * 
	 * @param FCP Fábrica de Parâmetros para a construção.
	 */
	public int[] create(FactoryCreationParameter FCP) throws BuilderException {

		// Only ClassCastException becomes a BuilderException here, for example when a parent is
		// not a KernelPoint.
		try {
			Integer CID = FCP.getConstructionID();
			List parents = FCP.getParentsList();	
			if (!CID.equals(itsConstructionID)) throw new BuilderException("Este Builder : "+this.getClass().getName()+" não está habilitado a realizar construcões de ConstID = "+CID+"\n");

			// primeira applicação
			Integer origemMID = (Integer) parents.get(0);
			// Parents are read in the order origin, point 1, point 2. With fewer than three,
			// IndexOutOfBoundsException is raised.
			KernelPoint origem = (KernelPoint) IM.getInstance(origemMID);
			Integer ponto1MID = (Integer) parents.get(1);
			KernelPoint ponto1 = (KernelPoint) IM.getInstance(ponto1MID);
			Integer ponto2MID = (Integer) parents.get(2);
			KernelPoint ponto2 = (KernelPoint) IM.getInstance(ponto2MID);		
			List l1 = new ArrayList();
			l1.add(origemMID);
			l1.add(ponto1MID);
			// Each line from the origin is built through the factory with construction ID 6010
			// before the axes exist. Only the first MID of each result is kept.
			FactoryCreationParameter FCP1 = new FactoryCreationParameter(new Integer(6010), l1);
			int[] midR1 = KF.create(FCP1);
			List l2 = new ArrayList();
			l2.add(origemMID);
			l2.add(ponto2MID);		
			FactoryCreationParameter FCP2 = new FactoryCreationParameter(new Integer(6010), l2);
			int[] midR2 = KF.create(FCP2);
			
			// segunda aplicação		
			// alocando espaço para o MID
			int mid = KF.alocaMID();			
			Integer MID = new Integer(mid);		
			Set s = new HashSet();
			s.add(MID);

			// criando os eixos
			KernelAxes axes =new KernelAxes3P(MID,null);

			// inserting into model
			GM.add(MID, new HashSet(parents),itsConstructionID);
			IM.add(MID, axes);
			// The constraint receives the three parent points in parent order, followed by the
			// axes.
			Constraint _const = new AxesGlueConstraint(origem, ponto1, ponto2, axes);
			axes.setConstraint(_const);
			
			// adicionando o Constraint para ser atualizado
			PM.addConstraint(_const,GM.getAllEssentialUpdateOriginators(MID));
			// The result order is the axes MID, then the line to point 1, then the line to point
			// 2.
			return new int[] {mid, midR1[0], midR2[0]};
			}
			catch (ClassCastException c) {
				throw new BuilderException(c.toString());
			}
		}
}
