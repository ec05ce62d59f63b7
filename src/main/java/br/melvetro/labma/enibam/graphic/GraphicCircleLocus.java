package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.gui.ViewportInterface;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.LocusState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Ellipse2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Draws a locus as a set of circles. itsPointList holds screen points in pairs: an even entry is a
 * circle's center, and the next odd entry keeps that circle's radius in its itsX.
 */
public final class GraphicCircleLocus extends GraphicObject implements GraphicParameters {
    private List itsPointList; // pontos do lugar geométrico (centro, raio) em pares
    /**
     * Holds one locCircle per complete (center, radius) pair. It starts empty and is built by mountList.
     */
    private List itsCircleList = new ArrayList();

    private CoorSys worldPoint;
    private CoorSys screenPoint = new CoorSys();

    /**
     * Circulo do lugar geometrico, dado por um centro e um ponto cujo X guarda o raio
     *
     */

    private final class locCircle {
        public CoorSys Center,radix;
        public double itsRadius,itsDiameter;
        /**
         * Keeps references to the CoorSys objects in itsPointList, so when setState updates those
         * points in place, the circle follows without being rebuilt.
         */
        private locCircle(CoorSys Center, CoorSys radix) {
            this.Center = Center;
            this.radix = radix;
        }
        /**
         * A hit is any point whose distance from the center is within 5 pixels of the radius, a
         * ring 10 pixels wide. itsRadius is only set by draw or toEPS, so it is the radius from
         * the last paint.
         */
        private boolean atMe(double x, double y) {
            distance = Math.sqrt((Math.pow((x - Center.itsX), 2)) + (Math.pow((y - Center.itsY), 2)));
            // Verificando se o ponto "X" e "Y" está dentro dos limites da seleção
            if ( Math.abs(distance-itsRadius)<=5)
                return true; //objeto localizado
            return false;
        }

        private void draw(Graphics2D g) {
            // The radius is read at paint time, so a setState change shows on the next paint.
            itsRadius = radix.itsX;
            itsDiameter = 2*itsRadius;
            // Reuses the shared circle2D, resetting its frame for each circle. With radius 10 and
            // center (100, 50), the frame starts at (90, 40) with size 19 by 19.
            circle2D.setFrame(Center.itsX - itsRadius, Center.itsY - itsRadius, itsDiameter-1, itsDiameter-1);
            g.draw(circle2D);
        }
        private void toEPS(EPSGraphics2D g2) {
            itsRadius = radix.itsX; // o X do ponto radix guarda o raio do circulo
            itsDiameter = 2*itsRadius;
            circle2D.setFrame(Center.itsX - itsRadius, Center.itsY - itsRadius, itsDiameter-1, itsDiameter-1);
            g2.draw(circle2D);
        }
    };// class locCircle

    private LocusState itsTmp;
    private boolean itsVisiblePoints; //tem os dots para ser setados
    /**
     * Number of entries in itsPointList, twice the number of circles. A value of 0 means it is
     * taken from the size of the first state list.
     */
    private int NPOINTS = 0; // numero de pontos como entrada
    private double distance;

    public GraphicCircleLocus()
        {
            GS = new GraphicState("Lugar Geometrico");
            setDotState(GS.itsDotStatus);
            itsPointList = new ArrayList();
            graphicLabel = new GraphicLabel(this);
        }
    public GraphicCircleLocus(int points) // pontos vem em pares (centro, raio)
        {
            GS = new GraphicState("Lugar Geometrico");
            // For example, 3 circles give NPOINTS = 6.
            NPOINTS = points +points; // cada ponto virou o par do centro X e de X no Readdix
            itsPointList = new ArrayList(NPOINTS);
            setDotState(GS.itsDotStatus);
            graphicLabel = new GraphicLabel(this);
        }

    /**
     * The locus is placed only through setState, so moving it does nothing.
     */
    public final void Move(int x, int y) {
        // o lugar geometrico nao pode ser movido
    }

    public final void translate(int x, int y) {

    }

    public final boolean atMe(int x, int y) {

        if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
            boolean itIsInside = false;

            int npoints = itsCircleList.size() ;

            // basta que um dos circulos seja localizado
            for (int pointIndex = 0; pointIndex < npoints; pointIndex++) {
                locCircle thePoint = (locCircle) itsCircleList.get(pointIndex);
                itIsInside = thePoint.atMe(x, y);

                if (itIsInside) // basta o localize na soh no circulo
                    return true;
                }
            return false;
            }
        return false;
    }


    private void drawHideMode(Graphics g) {
        Graphics2D g2 =  (Graphics2D)g;
        g2.setPaint(STROKE_COLOR);
        g2.setStroke(STROKE_HIDE_MODE);

        // Draw locus circles
        int npoints = itsCircleList.size();
        // Hide mode draws every circle whatever the defined and visible status.
        for (int pointIndex = 0; pointIndex < npoints; pointIndex++) {
            locCircle thePoint = (locCircle) itsCircleList.get(pointIndex);
            thePoint.draw(g2);
            }
        }

    public final void draw(Graphics g) {
        // Draw hide mode

        if (GS.hideMode) {
            drawHideMode(g);
            return;
            }

        if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
            Graphics2D g2 = (Graphics2D)g;
            if (isSelected)
            {
                g2.setPaint(GS.colorWhenSelected);
            }
            else
            {
                g2.setPaint(GS.myColor);
            }
            g2.setStroke(stroke);

            // Draw circle
            int npoints = itsCircleList.size();
            for (int pointIndex = 0; pointIndex < npoints; pointIndex++) {
                locCircle thePoint = (locCircle) itsCircleList.get(pointIndex);
                thePoint.draw(g2);
            } // for
            return;
        }

    }

    public final void toEPS(EPSGraphics2D g2) {

        if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
            // Seleciona a cor de acordo com o estado de selecao
            if (isSelected)
            {
                g2.setPaint(GS.colorWhenSelected);
            }
            else
            {
                g2.setPaint(GS.myColor);
            }
            g2.setStroke(stroke);

            // Draw circles
            int npoints = itsCircleList.size();
            for (int pointIndex = 0; pointIndex < npoints; pointIndex++) {
                locCircle thePoint = (locCircle) itsCircleList.get(pointIndex);
                thePoint.toEPS(g2);

            }

            return;
        }

    }

    public final int getClassID() {
        return 5095;
    }

    /**
     * Always false, so rectangle selection never picks the locus.
     */
    public boolean inside(Rectangle rectangle) {

        if (GS.itsDefinedStatus && GS.itsVisibleStatus) {
            return false;
        }

        return false;
    }

    public String toString() {
        return "ID: " + getID() + " ClassID: " + getClassID() +
            " Construction: " + getConstructionID() + "\n";
    }

	public boolean hasKernelState()
	{
		return true; 
	}

	public boolean GUIonly()
	{
		return false; 
	}

	public String getDescription()
	{
		return "locus de círculo " + GS.itsLabel; 
	}

    /**
     * O lugar geometrico nao tem um unico ponto de origem.
     */
    public float getXSource()
    {
    	return 0;
    }
    public float getYSource()
    {
    	return 0;
    }
    /**
     * The first call with an empty itsPointList builds both lists from the state. Later calls only
     * update the existing points in place, so later states need at least as many entries as the
     * first.
     */
    public void setState(ConversionFunctions view, State state )
    {
        itsTmp = (LocusState) state;

        // If the state had fewer than two entries, mountList builds nothing and the next call
        // tries again.
        if (itsPointList.size() == 0) {
            mountList(itsTmp.pointList);
        }
        for (int index = 0; index < itsPointList.size(); index++) {
            worldPoint = (CoorSys) itsTmp.pointList.get(index);
            screenPoint = (CoorSys) itsPointList.get(index);
            if (index % 2 == 0) { // posicoes pares sao coordenadas para o centro do circulo
                view.ToScreen(worldPoint,screenPoint);
            } else { // lugar dos raios
                // Only itsX carries the radius, and itsY is left alone. A world radius of 50 at
                // zoom 2 gives 25 pixels.
                screenPoint.itsX = (double)worldPoint.itsX/(double)((ViewportInterface)view).getZoom();

            }
        }
        GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
    }

    /**
     * The inverse of setState: even entries are converted as points, and odd entries only get itsX
     * scaled back by the zoom.
     */
    public State getState(ConversionFunctions view) {
        LocusState cs = new LocusState();

        cs.itsMID = itsID;
        cs.itsDefinedStatus = GS.itsDefinedStatus;
        cs.sizeIt( itsPointList.size() );

        //pontos
        for (int i = 0; i < itsPointList.size(); i++) {

            worldPoint = (CoorSys) cs.pointList.get( i );
            screenPoint = (CoorSys) itsPointList.get( i );
            if (i % 2 == 0) { // posicoes pares sao coordenadas para o centro do circulo
                view.ToWorld(screenPoint,worldPoint);
            } else { // lugar dos raios
                worldPoint.itsX = (double)screenPoint.itsX*(double)((ViewportInterface)view).getZoom();

            }

        }

        return cs;

    }

    /**
     * Shared by every locCircle. Each draw sets its frame again before painting.
     */
    private Ellipse2D   circle2D = new Ellipse2D.Float(); // circulo a ser desenhado dentro do locus
    /**
     * Monta a lista de pontos e de circulos a partir dos pares (centro, raio).
     * @param pointList
     */
    private void mountList(List pointList) {

        itsVisiblePoints = false;
        int i = 0;
        int aux = pointList.size();
        // With fewer than two entries there is no complete pair, so nothing is built.
        if ( aux < 2 ) { // pode ser intransicao, entra apenas um ponto
        	return;
        }
        // NPOINTS is fixed by the constructor or by the first list. Only that many entries are
        // read.
        if ( NPOINTS == 0 )
        	NPOINTS = aux;

        if (itsPointList == null) {
            itsPointList = new ArrayList(NPOINTS );
        }
        itsCircleList = new ArrayList(NPOINTS/2);
        // If NPOINTS is odd, the last center is copied but gets no circle.
        while (i < NPOINTS) {

                CoorSys worldPoint = (CoorSys) pointList.get(i); // Centros dos circulos

                // Copies are made so the screen list never shares objects with the state's world
                // list.
                CoorSys newPoint = new CoorSys( worldPoint.itsX,  worldPoint.itsY );
                itsPointList.add(newPoint);
                i++;

                // readix de cada um dos cumulos
                if ( i < NPOINTS) {
                    CoorSys radix = (CoorSys) pointList.get(i); // raio
                    // The starting coordinates of the radius point are overwritten by setState
                    // right after mountList returns.
                    radix = new CoorSys( worldPoint.itsX,  worldPoint.itsY );
                    itsPointList.add(radix);
                    locCircle theCircle = new locCircle(newPoint,radix);
                    itsCircleList.add(theCircle);
                    i++;
                }
            }
    }



}
