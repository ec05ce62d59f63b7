package br.melvetro.labma.enibam.kernel;

import br.melvetro.labma.enibam.kernel.exception.StateNotFoundException;
import br.melvetro.labma.enibam.kernel.state.*;

import java.util.HashMap;
import java.util.Map;

/**
 * Dá o State de cada classe de elemento do kernel. Cada pedido recebe uma instância nova: os
 * estados de lista (lugar, polígono, poligonal, cônica) são dimensionados pelo próprio elemento
 * no seu getState, e uma instância reaproveitada traria pontos de um elemento maior.
 */
public class StateInstancePool {

	public StateInstancePool() {
		put("KernelPointXY", PointState.class);
		put("KernelLine2P", GenericLineState.class);
		put("KernelSegment2P", GenericLineState.class);
		put("KernelRay2P", GenericLineState.class);
		put("KernelCircle2P", CircleState.class);
		put("KernelCircleInterior2P", CircleInteriorState.class);
		put("KernelArcCR2A", ArcState.class);
		put("KernelAngleD", AngleState.class);
		put("KernelAreaD", AreaState.class);
		put("KernelLengthD", LengthState.class);
		put("KernelRatioD", RatioState.class);
		put("KernelTextD", TextState.class);
		put("KernelFunctionD", FunctionState.class);
		put("KernelAxes2P", AxesState.class);
		put("KernelAxes3P", AxesState.class);
		put("KernelPolygonNP", PolygonState.class);
		put("KernelPolyLine", PolyLineState.class);
		put("KernelTriangle3P", TriangleState.class);
		put("KernelVector2P", VectorState.class);
		put("KernelConic5P", ConicState.class);
		put("KernelCoordinateXY", CoordinateState.class);
		put("KernelDotProductD", DotProductState.class);
		put("KernelUnitaryMeasureD", UnitaryMeasureState.class);
		put("KernelCircularSector3P", CircularSectorState.class);
		put("KernelCircularSegment2PC", CircularSegmentState.class);
		put("KernelAdapLocus", LocusState.class);
		put("KernelLineLocus", LocusState.class);
		put("KernelPolyLocus", LocusState.class);
		put("KernelSplineLocus", LocusState.class);
		put("KernelCircleLocus", LocusState.class);
	}

	private void put(String elementClass, Class stateClass) {
		itsStateMap.put("br.melvetro.labma.enibam.kernel." + elementClass, stateClass);
	}

	/**
	 * Um State novo para um elemento da classe dada.
	 * 
	 * @throws StateNotFoundException se a classe não tem State.
	 */
	public State getStateOfType(Class elementClass) {
		Class stateClass = (Class) itsStateMap.get(elementClass.getName());
		if (stateClass == null)
			throw new StateNotFoundException("Não há State para " + elementClass.getName());
		try {
			return (State) stateClass.newInstance();
		} catch (InstantiationException e) {
			throw new StateNotFoundException(e.toString());
		} catch (IllegalAccessException e) {
			throw new StateNotFoundException(e.toString());
		}
	}

	private Map itsStateMap = new HashMap();
}
