package br.melvetro.labma.enibam.creation.engine;

import br.melvetro.labma.enibam.creation.AbstractEngine;
import br.melvetro.labma.enibam.graphic.GraphicCoord;
import br.melvetro.labma.enibam.graphic.GraphicPoint;
import br.melvetro.labma.enibam.gui.GraphicEnviroment;
import br.melvetro.labma.enibam.gui.ViewportInterface;
import br.melvetro.labma.enibam.kernel.FactoryCreationParameter;
import br.melvetro.labma.enibam.kernel.KernelProxy;
import br.melvetro.labma.enibam.tm.TransactionInterface;
import br.melvetro.labma.enibam.util.Identification;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * First an axes, then a point: builds the coordinate of the point in the frame of the axes
 * (construction 5410, parents point and axes) and shows it as a GraphicCoord beside the point.
 */
public class PolarCoordinateEngine extends AbstractEngine {

	private static final int AXES = 5200;

	private static final int POINT = 5000;

	private static final int COORDINATE_CONSTRUCTION = 5410;

	public static final String FIRST_MESSAGE = "Criar uma Coordenada : clique em um eixo";

	public static final String SECOND_MESSAGE = "Criar uma Coordenada : clique em um ponto";

	public static final String CREATED_MESSAGE = "Coordenada criada";

	/**
	 * Id of the chosen axes, or null while the engine waits for one.
	 */
	private Integer itsAxes;

	public PolarCoordinateEngine(TransactionInterface ti) {
		super(ti);
		itsClassIDExpectedList.add(new Integer(AXES));
		itsClassIDExpectedList.add(new Integer(POINT));
		itsRulePossibilityList.add(Arrays.asList(new Integer[] { new Integer(AXES), new Integer(POINT) }));
	}

	public void stop() {
		itsAxes = null;
		itsUpDateList.clear();
	}

	/**
	 * Takes the axes, then the point, from the objects given, so a choice of both builds at once
	 * in either order. A step with no object of the expected class changes nothing.
	 */
	public String run(List obj, double x, double y) {
		itsUpDateList.clear();
		if (itsAxes == null)
			itsAxes = find(obj, AXES);
		if (itsAxes == null)
			return FIRST_MESSAGE;
		Integer point = find(obj, POINT);
		if (point == null)
			return SECOND_MESSAGE;
		build(point);
		itsAxes = null;
		return CREATED_MESSAGE;
	}

	private static Integer find(List obj, int classID) {
		for (int i = 0; obj != null && i < obj.size(); i++) {
			Identification id = (Identification) obj.get(i);
			if (id.getClassID() == classID)
				return new Integer(id.getID());
		}
		return null;
	}

	private void build(Integer point) {
		KernelProxy proxy = itsTI.getProxy();
		ViewportInterface viewport = itsTI.getViewport();
		List parents = new ArrayList();
		parents.add(point);
		parents.add(itsAxes);
		int[] mid = proxy.create(new FactoryCreationParameter(new Integer(COORDINATE_CONSTRUCTION), parents));

		GraphicPoint p = (GraphicPoint) viewport.getGraphicObject(point);
		GraphicCoord coord = new GraphicCoord(p.get_X() + 10, p.get_Y() - 10);
		coord.setID(new Integer(mid[0]));
		coord.setConstructionID(COORDINATE_CONSTRUCTION);
		GraphicEnviroment.setGraphicParameters(coord, coord.getClassID());
		coord.setState(viewport, proxy.getState(mid[0]));
		viewport.insert(coord);

		List created = new ArrayList();
		created.add(coord);
		itsTI.register(created);
		itsUpDateList.add(new Integer(mid[0]));
		if (viewport instanceof Component)
			((Component) viewport).repaint();
	}
}
