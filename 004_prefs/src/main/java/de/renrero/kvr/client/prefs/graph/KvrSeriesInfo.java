/*
 * Describes how one chart series is drawn, as a bean that the JSON converter can read and write.
 */
package de.renrero.kvr.client.prefs.graph;

/**
 * Colour, line width (1-6) and line style (stroke index of KvrChartSeriesInfoList) of one chart
 * series.
 */
public class KvrSeriesInfo {
    private int red;
    private int green;
    private int blue;
    /**
     * Both constructors leave width 1 and style 0, and the no-arg constructor also leaves the
     * colour at 0,0,0.
     */
    private int lineWidth = 1;
    private int lineStyle = 0;

    /**
     * Konstruktor für die java<->json-Konvertierung
     */
    public KvrSeriesInfo() {
    }

    public KvrSeriesInfo(int aRed, int aGreen, int aBlue) {
        red = aRed;
        green = aGreen;
        blue = aBlue;
    }

    /**
     * The copy is independent, so a chart can change it without touching this info. A field added
     * later must be copied here too, or clones drop it.
     */
    public KvrSeriesInfo cloneInfo() {
        KvrSeriesInfo theClone = new KvrSeriesInfo(red, green, blue);
        theClone.setLineWidth(lineWidth);
        theClone.setLineStyle(lineStyle);
        return theClone;
    }

    public int getRed() {
        return red;
    }

    public void setRed(int red) {
        this.red = red;
    }

    public int getGreen() {
        return green;
    }

    public void setGreen(int green) {
        this.green = green;
    }

    public int getBlue() {
        return blue;
    }

    public void setBlue(int blue) {
        this.blue = blue;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getLineStyle() {
        return lineStyle;
    }

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
    }

}
