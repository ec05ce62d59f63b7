/*
 * Draws a length measurement as the text "label = value" at a screen anchor, with the value
 * rounded to three decimals and suffixed with "cm" unless the unit is turned off. setState
 * converts the kernel's world length into screen units through the view, and getState converts it
 * back, so itsLength holds screen units in between. draw picks colors from the selection and label
 * flags and stores the pixel width of the text it drew in length. atMe and inside use that width
 * for their hit box, so they reflect the most recent draw. toEPS repeats the text layout for EPS
 * export without updating that width.
 */
package br.melvetro.labma.enibam.graphic;

import br.melvetro.labma.enibam.gui.ConversionFunctions;
import br.melvetro.labma.enibam.kernel.state.LengthState;
import br.melvetro.labma.enibam.kernel.state.State;
import br.melvetro.labma.enibam.tm.EPSGraphics2D;
import br.melvetro.labma.enibam.util.GraphicUtilities;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

/*******************************************************************************
 * This class is responsible for the length graphic representation.
 ******************************************************************************/
public final class GraphicLength extends GraphicObject implements GraphicParameters {

    public GraphicLength() {

        GS = new GraphicState("length: ");
        this.setDotState(GS.itsDotStatus);
        showUM = true;
        graphicLabel = new GraphicLabel(this);
    }

    public GraphicLength(boolean showUnity) {

        GS = new GraphicState("length: ");
        this.setDotState(GS.itsDotStatus);
        showUM = showUnity;
        graphicLabel = new GraphicLabel(this);
    }

    /**
     * The anchor sits 10 pixels left of and above the given point, so (100, 50) puts the text
     * baseline start at (90, 40).
     */
    public GraphicLength(int x, int y) {

        GS = new GraphicState("length: ");
        GS.itsX = x - 10;
        GS.itsY = y - 10;
        this.setDotState(GS.itsDotStatus);
        showUM = true;
        graphicLabel = new GraphicLabel(this);
    }

    public GraphicLength(int x, int y, boolean showUnity) {

        GS = new GraphicState("length: ");
        GS.itsX = x - 10;
        GS.itsY = y - 10;
        this.setDotState(GS.itsDotStatus);
        showUM = showUnity;
        graphicLabel = new GraphicLabel(this);
    }

    public final double getLength() {
        return itsLength;
    }

    /**
     * Sets the anchor directly, without the 10-pixel offset the constructors apply.
     */
    public final void Move(int x, int y) {
        GS.itsX = x;
        GS.itsY = y;
    }

    public final void translate(int dx, int dy) {
        GS.itsX += dx;
        GS.itsY += dy;
    }

    public final boolean atMe(int x, int y) {

        // The hit box spans itsX to itsX + length horizontally and runs from 20 above to 5 below
        // the baseline. Every bound is strict, so with the anchor at (90, 40) and width 60, (120,
        // 30) hits but (90, 30) misses. Before the first draw length is 0, so nothing hits.
        if (GS.itsDefinedStatus == true && GS.itsVisibleStatus == true) {

            double _x0 = GS.itsX;
            double _x1 = GS.itsX + length; // criar uma aproximação
            double _y0 = GS.itsY - 20;
            double _y1 = GS.itsY + 5;

            boolean _b = _x0 < x && _x1 > x && _y0 < y && _y1 > y;

            return _b;

        } else {

            return false;
        }

    }

    /**
     * Draws the whole string in one stroke color without checking the defined or visible flags,
     * and leaves length unchanged.
     */
    private void drawHideMode(Graphics g) {

        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(STROKE_COLOR);
        g2.setStroke(STROKE_HIDE_MODE);

        LengthStr = this.valueOf(itsLength);

        g2.drawString(GS.itsLabel + " = " + LengthStr, GS.itsX, GS.itsY);
    }

    public final void draw(Graphics g) {

        // Hide mode is checked before visibility, so a hidden or undefined length is still drawn
        // in this mode.
        if (GS.hideMode == true) {
            drawHideMode(g);
            return;
        }

        if (GS.itsDefinedStatus == true && GS.itsVisibleStatus == true) {

            g.setFont(GS.itsFont);
            // The metrics are kept in a field because the decorator step below measures the text
            // again.
            fm = g.getFontMetrics(GS.itsFont);

            LengthStr = this.valueOf(itsLength);

            if (isSelected == false) {

                if (GS.itsLabelStatus == true) {

                    g.setColor(GS.labelColor);

                    if (debug) {
                        g.drawString("ID: " + this.getID(), GS.itsX, GS.itsY);
                    } else {
                        g.drawString(GS.itsLabel + " = ", GS.itsX, GS.itsY);
                    }

                    g.setColor(GS.myColor);
                    // The value starts where the measured label text ends, so the two colors join
                    // with no gap.
                    g.drawString(LengthStr,
                            GS.itsX + fm.stringWidth(GS.itsLabel + " = "),
                            GS.itsY);

                    // The measured width is the hit-box width that atMe and inside read later.
                    length = fm.stringWidth(GS.itsLabel + " = " + LengthStr);

                } else {
                    g.setColor(GS.myColor);
                    g.drawString(LengthStr, GS.itsX, GS.itsY);
                    length = fm.stringWidth(LengthStr);
                }

            } else { // se estiver selecionado

                // When selected, the whole text is drawn in the selection color as one string.
                if (GS.itsLabelStatus == true) {

                    g.setColor(GS.colorWhenSelected);
                    if (debug) {
                        g.drawString("ID: " + this.getID(), GS.itsX, GS.itsY);
                    } else {
                        g.drawString(GS.itsLabel + " = " + LengthStr, GS.itsX,
                                GS.itsY);
                    }
                    length = fm.stringWidth(GS.itsLabel + " = " + LengthStr);

                } else {
                    g.setColor(GS.colorWhenSelected);
                    g.drawString(LengthStr, GS.itsX, GS.itsY);
                    length = fm.stringWidth(LengthStr);
                }
            }

            if (decoratorOverMe) {
                Graphics2D g2 = (Graphics2D) g;
                g2.setPaint(DECORATOR_STROKE_COLOR);
                g2.setStroke(DECORATOR_SOLID_STROKE);
                if (GS.itsLabelStatus) {
                    // The decorator box starts from the measured bounds of the trimmed text. It is
                    // then moved to 5 left of and 15 above the anchor and made 10 wider and 5
                    // taller.
                    rect2D = fm.getStringBounds((GS.itsLabel + " = " + LengthStr)
                            .trim(), g);
                } else {
                    rect2D = fm.getStringBounds(LengthStr.trim(), g);
                }
                rect2D.setFrame(GS.itsX - 5, GS.itsY - 15, rect2D.getWidth() +
                        10, rect2D.getHeight() + 5);
                g2.draw(rect2D);
            }
        }

        return;

    }

    /**
     * Uses the same text layout as draw but ignores hide mode, draws no decorator and does not
     * touch length.
     */
    public final void toEPS(EPSGraphics2D g) {

        if (GS.itsDefinedStatus == true && GS.itsVisibleStatus == true) {

            g.setFont(GS.itsFont);
            fm = g.getFontMetrics(GS.itsFont);
            LengthStr = this.valueOf(itsLength);

            if (isSelected == false) {

                if (GS.itsLabelStatus == true) {

                    g.setColor(GS.labelColor);
                    if (debug) {
                        g.drawString("ID: " + this.getID(), GS.itsX, GS.itsY);
                    } else {
                        g.drawString(GS.itsLabel + " = ", GS.itsX, GS.itsY);
                    }
                    g.setColor(GS.myColor);
                    g.drawString(LengthStr,
                            GS.itsX + fm.stringWidth(GS.itsLabel + " = "),
                            GS.itsY);

                } else {
                    g.setColor(GS.myColor);
                    g.drawString(LengthStr, GS.itsX, GS.itsY);
                }

            } else { // se estiver selecionado

                if (GS.itsLabelStatus == true) {

                    g.setColor(GS.colorWhenSelected);
                    if (debug) {
                        g.drawString("ID: " + this.getID(), GS.itsX, GS.itsY);
                    } else {
                        g.drawString(GS.itsLabel + " = " + LengthStr, GS.itsX,
                                GS.itsY);
                    }

                } else {
                    g.setColor(GS.colorWhenSelected);
                    g.drawString(LengthStr, GS.itsX, GS.itsY);
                }
            }

        }

        return;
    }

    public final int getClassID() {
        return 5031;
    }

    public void setState(ConversionFunctions view, State s) {

        // The cast fails with ClassCastException for any State that is not a LengthState.
        // Visibility is left as it was; only the defined flag is copied.
        itsTmp = (LengthState) s; // atual
        itsLength = view.worldLengthToScreen(itsTmp.itsLength);

        GS.itsDefinedStatus = itsTmp.itsDefinedStatus;
    }

    public State getState(ConversionFunctions view) {

        // Builds a fresh LengthState each call, converting the screen length back to world units.
        LengthState ls = new LengthState();

        ls.itsMID = itsID;
        ls.itsDefinedStatus = GS.itsDefinedStatus;
        ls.itsLength = view.screenLengthToWorld(itsLength);

        return ls;
    }

    public boolean inside(Rectangle rect) {

        if (GS.itsDefinedStatus == true && GS.itsVisibleStatus == true) {

            // Both the baseline start (itsX, itsY) and the top-right corner (itsX + length, itsY -
            // 20) must fall within the rectangle, with edges counted as inside.
            if (GS.itsX >= rect.x &&
                    GS.itsX <= rect.x + rect.width &&
                    GS.itsY >= rect.y &&
                    GS.itsY <= rect.y + rect.height &&
                    GS.itsX + length >= rect.x &&
                    GS.itsX + length <= rect.x + rect.width &&
                    GS.itsY - 20 >= rect.y &&
                    GS.itsY - 20 <= rect.y + rect.height) {
                return true; // dentro
            } else {
                return false;
            }

        } else {

            return false;
        }

    }

    public String toString() {
        return new StringBuilder("ID: ").append(getID())
                .append(" ClassID: ").append(getClassID())
                .append(" Construction: ").append(getConstructionID())
                .append("\n").toString();
    }

    private String valueOf(double x) {
        // The unit is appended right after the rounded text, with no space between them.
        String rounded = GraphicUtilities.roundValue(x, precision);
        if (showUM) {
            return rounded + UNITARY_MEASURE;
        } else {
            return rounded;
        }
    }

    public boolean hasKernelState() {
        return true;
    }

    public boolean GUIonly() {
        return true;
    }

    public String getDescription() {

        return "tamanho " + GS.itsLabel;
    }

    public void setReferenceName(String s) {
        GS.itsReferenceName = s;
    }

    public String getReferenceName() {
        return GS.itsReferenceName;
    }

    public float getXSource() {

        return GS.itsX;
    }

    public float getYSource() {

        return GS.itsY;
    }

    /**
     * Holds screen units, converted in setState.
     */
    private double itsLength = 0;
    private String LengthStr = "";
    private FontMetrics fm;
    /**
     * Pixel width of the text last drawn by draw.
     */
    private int length;
    /**
     * Number of decimal places passed to roundValue.
     */
    private int precision = 3;
    private LengthState itsTmp; // State temporário
    private String UNITARY_MEASURE = "cm";
    private boolean showUM = true; // saber se a unidade de medida deve ser
                                   // exibida
    private Rectangle2D rect2D = new Rectangle2D.Float();
}
