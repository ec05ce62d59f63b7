/*
 * Turns a list of graphic objects into MakeElement history entries on the viewport, one per
 * object, in list order. For each object the kernel proxy supplies its state and its creation
 * parameters, and the parents from those parameters are passed to the entry. The graphic's class
 * or construction identifier then decides which extra parameters the entry records. The current
 * zoom is stored as the entry's scale before the entry is appended to the viewport history.
 */
package br.melvetro.labma.enibam.tm;

import br.melvetro.labma.enibam.graphic.GraphicExpression;
import br.melvetro.labma.enibam.graphic.GraphicFunction;
import br.melvetro.labma.enibam.graphic.GraphicObject;
import br.melvetro.labma.enibam.graphic.GraphicPoint;
import br.melvetro.labma.enibam.graphic.GraphicText;
import br.melvetro.labma.enibam.gui.Viewport;
import br.melvetro.labma.enibam.history.ae.MakeElement;
import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.state.StateConverter;
import br.melvetro.labma.enibam.tm.manager.ConfigurationManager;

import java.util.ArrayList;
import java.util.List;

public class TinyTransactionManager   extends TransactionManager{
	
	
	public TinyTransactionManager(Viewport app) {
		super(app);
	}

	/**
	 * Each element must be a GraphicObject, or the cast throws ClassCastException. An empty list
	 * adds nothing.
	 */
	public void register(List list){
		for (int i=0;i< list.size();i++){
			int value;
			GraphicObject graphic = (GraphicObject)list.get(i);
			MakeElement me = new MakeElement(getProxy().getState(graphic.getID().intValue()),graphic.getConstructionID());
			me.setGraphicState(graphic.getGraphicState());
			FactoryCreationParameter FCP = getProxy().getFCP(graphic.getID());
			me.setParents(FCP.getParentsList());
			
			// The branches are tested in order, and only the first match fills the parameter list.
			// Some branches test the class ID and others the construction ID, so an object that
			// passes tests of both kinds takes the earlier branch. An object that matches none
			// gets no parameter list.
			if (graphic.getClassID()== 5040 ){
				List lp = new ArrayList();
				// These values are read from the configuration at registration time and boxed into
				// immutable Integers, so later configuration changes don't alter an entry already
				// recorded.
				lp.add(new Integer(ConfigurationManager.getInstance().CS.INTERPOLATION_TYPE));
				lp.add(new Integer(ConfigurationManager.getInstance().CS.NUMBER_OF_POINTS));
				me.setParameterList(lp);
			}else if (graphic.getClassID()== 5090 ){ 
		        List lp = new ArrayList();
				lp.add(new Integer(8030));
				lp.add(new Integer(ConfigurationManager.getInstance().CS.NUMBER_OF_OBJECTS));
				me.setParameterList(lp);
			}else if (graphic.getClassID()== 5097 ){
		        List lp = new ArrayList();
				lp.add(new Integer(8050));
				lp.add(new Integer(ConfigurationManager.getInstance().CS.NUMBER_OF_OBJECTS));
				me.setParameterList(lp);
			}else if (graphic.getClassID()== 5099 ){
		        List lp = new ArrayList();
				lp.add(new Integer(8060));
				lp.add(new Integer(ConfigurationManager.getInstance().CS.NUMBER_OF_OBJECTS));
				me.setParameterList(lp);
			}else if (graphic.getClassID()== 5095 ){
				List lp = new ArrayList();
				lp.add(new Integer(8040));
				lp.add(new Integer(ConfigurationManager.getInstance().CS.NUMBER_OF_OBJECTS));
				me.setParameterList(lp);		
			}else if (graphic.getConstructionID() == 5020 || 
					graphic.getConstructionID() == 5039 ||	
					graphic.getConstructionID() == 5100 ){
				List lp = new ArrayList();
				// Objects with these construction IDs must be GraphicPoint instances, or the cast
				// fails.
				value = ((GraphicPoint)graphic).getParameter(); 
				lp.add(new Integer(value));
				me.setParameterList(lp);
			}else if (graphic.getConstructionID() == 5042){
				List lp = new ArrayList();
				lp.add(((GraphicFunction)graphic).getExpression());
				me.setParameterList(lp);	
			}else if (graphic.getClassID() == 5034){
				// The token list returned by the graphic is handed to the entry directly; no new
				// list is built here.
				List lp = ((GraphicExpression)graphic).getTokens();
				me.setParameterList(lp);	
			}else if (graphic.getConstructionID() == 1091 ){
				List lp = new ArrayList();
				lp.add(((GraphicText)graphic).getText());
				me.setParameterList(lp);
			//se for distância, perímetro, comprimento, área
			}else if (graphic.getConstructionID() == 1050 || 
					graphic.getConstructionID() == 1051 ||
					graphic.getConstructionID() == 1052 ||
					graphic.getConstructionID() == 1040	
					){
				List lp = new ArrayList();
				// The object's state, taken for the current viewport, is reduced to a single
				// number and stored as a Double.
				lp.add(new Double(StateConverter.getInstance().getValue(graphic.getState(getViewport()))));
				me.setParameterList(lp);
			}
			me.setScale(getViewport().getZoom());
			getViewport().getHistory().add(me);
		}

	}
}
