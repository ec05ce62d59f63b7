/*
 * Represents an unbounded straight line through two screen points, P1 and P2, drawn across the
 * whole visible area. setState maps the kernel's world endpoints to the screen and records the
 * view diagonal; getState maps them back. draw derives the slope and extends the line to the edges
 * of the clip area. It also refreshes the unit direction vector that getXSource and getYSource use
 * to place the label, so the label position depends on a prior draw or toEPS. atMe accepts points
 * whose perpendicular distance to the line is under 4 pixels.
 */
package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.operations.CoorSys;
import br.melvetro.labma.enibam.kernel.state.GenericLineState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

/**
 * This class is responsible for the line graphic representation.
 */
public final class GraphicLine extends GraphicObject implements
        GraphicParameters {

    /**
     * Construtor da classe.
     */
    public GraphicLine() {

        GS = new GraphicState("Reta");

        // Both points start at the origin, so the line has no direction until setP1_P2 or setState
        // supplies distinct points.
        P1.itsX = 0;
        P1.itsY = 0;
        P2.itsX = 0;
        P2.itsY = 0;

        this.setDotState(GS.itsDotStatus);
        graphicLabel = new GraphicLabel(this);
    }

    /**
     * Construtor da classe.
     */
    public GraphicLine(GraphicPoint p1, GraphicPoint p2) {

        GS = new GraphicState("Reta");

        // Only the coordinates are copied, so later changes to the GraphicPoints are not followed.
        P1.itsX = p1.get_X();
        P1.itsY = p1.get_Y();
        P2.itsX = p2.get_X();
        P2.itsY = p2.get_Y();

        this.setDotState(GS.itsDotStatus);
        graphicLabel = new GraphicLabel(this);
    }

    /**
     * Only P2 changes, so the line pivots about P1.
     */
    public final void Move(int x, int y) {
        P2.itsX = x;
        P2.itsY = y;
    }

    public final void setP1_P2(int x1, int y1, int x2, int y2) {

        // define os dois pontos básicos da reta
        P1.itsX = x1;
        P1.itsY = y1;
        P2.itsX = x2;
        P2.itsY = y2;
    }

    public final void translate(int dx, int dy) {};

    /**
     * Utiliza-se a propriedade de cruz do produto vetorial P1xC.
     */
    public final boolean atMe(int x, int y) {

        // delta função D=(x-x1)*(y2-y1)-(y-y1)*(x2-x1)
        // Para C está sobre a reta , temos que D=0

        if (GS.itsDefinedStatus == true && GS.itsVisibleStatus == true) {

            // The line is written as a*x + b*y + c = 0 with a = y2 - y1, b = x1 - x2 and c = x2*y1
            // - x1*y2, and the distance is |a*x + b*y + c| / sqrt(a² + b²). For P1 (0,0) and P2
            // (10,0), the point (5,3) is 3 away and hits, while (5,5) is 5 away and misses. If P1
            // equals P2 the quotient is NaN or infinite, the comparison fails and the result is
            // false.
            _dx1 = P2.itsY - P1.itsY;
            _dx2 = P1.itsX - P2.itsX;

            _dy1 = (_dx1 * x) + (_dx2 * y) +
                    (P2.itsX * P1.itsY - P1.itsX * P2.itsY);
            _dy2 = _dx1 * _dx1 + _dx2 * _dx2;

            if (Math.abs(_dy1 / Math.sqrt(_dy2)) < TOLERANCE) {
                return true;
            } else {
                return false;
            }

        } else {

            return false;
        }

    }

    public void drawHideMode(Graphics g) {

        Graphics2D g2 = (Graphics2D) g;

        g2.setPaint(STROKE_COLOR);
        g2.setStroke(STROKE_HIDE_MODE);

        // A null clip is treated as a 20000 by 20000 area from the origin.
        r2 = g.getClipBounds();

        if (r2 == null) {

            r2 = new Rectangle2D.Float(0, 0, 20000, 20000);
        }

        // As assigned, _myright holds the clip's smallest x and _myleft its largest.
        _myright = r2.getX();
        _mytop = r2.getY();
        _myleft = r2.getX() + r2.getWidth();
        _mybottom = r2.getY() + r2.getHeight();

        // A horizontal gap under 0.01 is treated as vertical, using the sentinel slope 100000.
        _dif = P2.itsX - P1.itsX;

        if ((_dif < 0 ? -_dif : _dif) >= 0.01) {
            itsAngularCoef = (P2.itsY - P1.itsY) / (_dif);
        } else {
            itsAngularCoef = 100000;
        }

        if (itsAngularCoef != 100000) {

            // For steep lines (|slope| > 7) x is solved at the top and bottom edges; otherwise y
            // is solved at the left and right edges. For P1 (0,0) and P2 (1,10) the slope is 10,
            // so with a clip from y 0 to 500 the line runs from x 0 to x 50.
            if (Math.abs(itsAngularCoef) > 7) {

                double _xtop = (((_mytop - P1.itsY) / itsAngularCoef) +
                        P1.itsX);
                double _xbottom = (((_mybottom - P1.itsY) / itsAngularCoef) +
                        P1.itsX);
                line2D.setLine(_xtop, _mytop, _xbottom, _mybottom);

            } else {

                double _yright = ((_myright - P1.itsX) * (itsAngularCoef) +
                        P1.itsY);
                double _yleft = ((_myleft - P1.itsX) * (itsAngularCoef) +
                        P1.itsY);
                line2D.setLine(_myleft, _yleft, _myright, _yright);
            }

        } else {

            // The vertical line uses P2's x; both points share it to within 0.01.
            line2D.setLine(P2.itsX, _mytop, P2.itsX, _mybottom);
        }

        g2.draw(line2D);

    }

    public final void draw(Graphics g) {

        if (GS.hideMode == true) {
            drawHideMode(g);
            return;
        }

        if (GS.itsDefinedStatus == true && GS.itsVisibleStatus == true) {

            Graphics2D g2 = (Graphics2D) g;

            if (isSelected == true) {
                g2.setPaint(GS.colorWhenSelected);
            } else {
                g2.setPaint(GS.myColor);
            }

            r2 = g.getClipBounds();

            if (r2 == null) {
                r2 = new Rectangle2D.Float(0, 0, 20000, 20000);
            }

            _myright = r2.getX();
            _mytop = r2.getY();

            _myleft = (r2.getX() + r2.getWidth());
            _mybottom = (r2.getY() + r2.getHeight());

            _dif = P2.itsX - P1.itsX;

            if ((_dif < 0 ? -_dif : _dif) >= 0.01) {

                itsAngularCoef = (P2.itsY - P1.itsY) / (_dif);
            } else {
                itsAngularCoef = 100000;
            }

            if (itsAngularCoef != 100000) {

                if (Math.abs(itsAngularCoef) > 7) {

                    double _xtop = (((_mytop - P1.itsY) / itsAngularCoef) +
                            P1.itsX);
                    double _xbottom = (((_mybottom - P1.itsY) /
                            itsAngularCoef) + P1.itsX);
                    line2D.setLine(_xtop, _mytop, _xbottom, _mybottom);

                } else {

                    double _yright = ((_myright - P1.itsX) *
                            (itsAngularCoef) + P1.itsY);
                    double _yleft = ((_myleft - P1.itsX) *
                            (itsAngularCoef) + P1.itsY);
                    line2D.setLine(_myleft, _yleft, _myright, _yright);
                }

            } else {

                line2D.setLine(P2.itsX, _mytop, P2.itsX, _mybottom);
            }

            g2.setStroke(stroke);
            g2.draw(line2D);

            // Unit vector pointing from P2 toward P1. If the points coincide, modulo is 0 and the
            // components become NaN.
            vx = P1.itsX - P2.itsX;
            vy = P1.itsY - P2.itsY;

            modulo = Math.sqrt(Math.pow(vx, 2) + Math.pow(vy, 2));

            VunitX = vx / modulo;
            VunitY = vy / modulo;

            graphicLabel.draw(g2);

            if (decoratorOverMe) {
                g2.setPaint(DECORATOR_STROKE_COLOR);
                g2.setStroke(DECORATOR_SOLID_STROKE);
                int dx = 5;
                int dy = 5;
                // Draws two parallel copies offset by (-5,-5) and (+5,+5). The second shift adds
                // 2*dx to the already moved line.
                line2D.setLine(line2D.getX1() - dx, line2D.getY1() - dy,
                        line2D.getX2() - dx, line2D.getY2() - dy);
                g2.draw(line2D);
                line2D.setLine(line2D.getX1() + 2 * dx,
                        line2D.getY1() + 2 * dy, line2D.getX2() + 2 * dx,
                        line2D.getY2() + 2 * dy);
                g2.draw(line2D);
            }

        }

        return;

    }

    public final void toEPS(EPSGraphics2D g2) {

        if (GS.itsDefinedStatus == true && GS.itsVisibleStatus == true) {

            if (isSelected == true) {
                g2.setPaint(GS.colorWhenSelected);
            } else {
                g2.setPaint(GS.myColor);
            }

            vx = P1.itsX - P2.itsX;
            vy = P1.itsY - P2.itsY;

            modulo = Math.sqrt(Math.pow(vx, 2) + Math.pow(vy, 2));

            VunitX = vx / modulo;
            VunitY = vy / modulo;

            g2.setStroke(stroke);

            // EPS output has no clip, so the line runs MAX_VALUE units each way from P1 along the
            // unit vector.
            line2D.setLine(P1.itsX + MAX_VALUE * VunitX, P1.itsY + MAX_VALUE *
                    VunitY, P1.itsX - MAX_VALUE * VunitX, P1.itsY - MAX_VALUE *
                    VunitY);
            g2.draw(line2D);
            graphicLabel.draw(g2);
        }

        return;

    }

    public final int getClassID() {
        return 5005;
    }

    public void setState(ConversionFunctions view, State s) {

        // The cast fails for any State that is not a GenericLineState.
        itsTmp = (GenericLineState) s; // atual

        world.itsX = itsTmp.itsX1;
        world.itsY = itsTmp.itsY1;
        view.ToScreen(world, P1);

        world.itsX = itsTmp.itsX2;
        world.itsY = itsTmp.itsY2;
        view.ToScreen(world, P2);

        // After this call the view's diagonal replaces the default MAX_VALUE of 10000 used by
        // toEPS.
        MAX_VALUE = view.getDiagonal();

        GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
    }

    public State getState(ConversionFunctions view) {

        GenericLineState ls = new GenericLineState();

        ls.itsMID = itsID;
        ls.itsDefinedStatus = GS.itsDefinedStatus;

        // coord and world are reused as scratch for both conversions, so each endpoint is read out
        // before the next overwrites them.
        coord.itsX = P1.itsX;
        coord.itsY = P1.itsY;

        view.ToWorld(coord, world);
        ls.itsX1 = world.itsX;
        ls.itsY1 = world.itsY;

        coord.itsX = P2.itsX;
        coord.itsY = P2.itsY;

        view.ToWorld(coord, world);
        ls.itsX2 = world.itsX;
        ls.itsY2 = world.itsY;

        return ls;
    }

    public boolean inside(Rectangle rect) {

        if (GS.itsDefinedStatus == true && GS.itsVisibleStatus == true) {

            // Both defining points must lie in the rectangle, edges included; the drawn extension
            // plays no part.
            if (P1.itsX >= rect.x &&
                    P1.itsX <= rect.x + rect.width &&
                    P1.itsY >= rect.y &&
                    P1.itsY <= rect.y + rect.height &&
                    P2.itsX >= rect.x &&
                    P2.itsX <= rect.x + rect.width &&
                    P2.itsY >= rect.y &&
                    P2.itsY <= rect.y + rect.height) {
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }

    }

    public String getDescription() {

        return "reta " + GS.itsLabel;
    }

    public String toString() {
        return new StringBuilder("ID: ").append(getID())
                .append(" ClassID: ").append(getClassID())
                .append(" Construction: ").append(getConstructionID())
                .append("\n")
                .toString();
    }

    public boolean hasKernelState() {
        return true;
    }

    public boolean GUIonly() {
        return false;
    }

    public float getXSource() {

        // The label anchor lies LABEL_VALUE pixels past P2, on the side away from P1. With P1
        // (0,0) and P2 (200,0) the unit vector is (-1,0), so x = 200 + 100 = 300.
        return (float) (P2.itsX - LABEL_VALUE * VunitX);
    }

    public float getYSource() {

        // The +10 moves the anchor 10 pixels down, since screen y grows downward; the example
        // above gives y = 10.
        return (float) (P2.itsY - LABEL_VALUE * VunitY + 10);
    }

    public CoorSys getP1() {
        return P1;
    }

    public CoorSys getP2() {
        return P2;
    }

    /**
     * P1 and P2 are in screen coordinates, set by setState, setP1_P2, Move or the constructors.
     */
    private CoorSys P1 = new CoorSys(); // Ponto para detecção e translação da
                                        // reta
    private CoorSys P2 = new CoorSys(); // Ponto visualmente extremo da reta

    private double _dx1;
    private double _dx2;

    private double _dy1;
    private double _dy2;

    /**
     * These stay 0 until draw or toEPS runs, so the label anchor starts at P2 shifted down by 10.
     */
    double vx, vy, modulo, VunitX, VunitY; // vetor unitário

    private GenericLineState itsTmp; // State temporário

    // utilizados na formula parametrica para gerar dois pontos:
    private int MAX_VALUE = 10000;
    /**
     * Distance in pixels from P2 to the label anchor.
     */
    private int LABEL_VALUE = 100;

    // Margem de erro para o atMe
    private static final double TOLERANCE = 4;

    // utilizados em draw
    private Rectangle2D r2 = new Rectangle2D.Float();

    /**
     * Clip edges and slope, recomputed on every draw and shared with drawHideMode.
     */
    private double _myright;
    private double _mytop;
    private double _myleft;
    private double _mybottom;
    private double _dif;
    private double itsAngularCoef;
    private Line2D line2D = new Line2D.Float();

}
