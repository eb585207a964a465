/*
 * Converts a list of series descriptions into two parallel arrays, one AWT color and one stroke
 * per entry, indexed like the source list. Both getters return null until makeSeriesInfos has run.
 */
package de.renrero.kvr.client.prefs.graph;

import java.awt.BasicStroke;
import java.awt.Color;
import java.util.List;

public class KvrChartSeriesInfoList {
    protected Color[] colors;
    protected BasicStroke[] strokes;

    /**
     * Reallocates both arrays to the list size, so an empty list gives empty arrays. Each color
     * takes the entry's red, green and blue values, which java.awt.Color rejects outside 0 to 255.
     */
    public void makeSeriesInfos(KvrSeriesInfoList theDefList) {

        List<KvrSeriesInfo> theList = theDefList.getSeriesInfoList();

        colors = new Color[theList.size()];
        strokes = new BasicStroke[theList.size()];

        for (int i = 0; i < theList.size(); i++) {
            KvrSeriesInfo theInfo = theList.get(i);

            colors[i] = new Color(theInfo.getRed(), theInfo.getGreen(), theInfo.getBlue());

            strokes[i] = getStroke(theInfo);
        }
    }

    /**
     * Maps line style 0 to solid, 1 to butt-capped dashes, 2 to round short dashes and 3 to round
     * longer dashes; any other style yields null. For style 1 the width is also the miter limit,
     * which BasicStroke rejects below 1 with JOIN_MITER. Example: width 2 with style 3 gives
     * 6-unit dashes and gaps, but round caps add 1 at each dash end, so about 8 units show and 4
     * stay empty.
     */
    private BasicStroke getStroke(KvrSeriesInfo aEntry) {
        BasicStroke theRet = null;
        switch (aEntry.getLineStyle()) {
            case 0:
                theRet = new BasicStroke(aEntry.getLineWidth());
                break;

            case 1:
                // A one-element dash array uses the same length for dash and gap, so this draws 7
                // on and 7 off, starting 4 units into the pattern.
                float[] floatArray = {7.0f};
                theRet = new BasicStroke(aEntry.getLineWidth(), BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER,
                        aEntry.getLineWidth(), floatArray, 4.0f);
                break;

            case 2:
                floatArray = new float[]{2f};
                theRet = new BasicStroke(aEntry.getLineWidth(), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND,
                        aEntry.getLineWidth(), floatArray, 0.0f);
                break;

            case 3:
                floatArray = new float[]{6f, 6};
                theRet = new BasicStroke(aEntry.getLineWidth(), BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND,
                        aEntry.getLineWidth(), floatArray, 0.0f);
                break;

            default:
        }

        return theRet;
    }

    public Color[] getColors() {
        return colors;
    }

    public void setColors(Color[] colors) {
        this.colors = colors;
    }

    public BasicStroke[] getStrokes() {
        return strokes;
    }

    public void setStrokes(BasicStroke[] strokes) {
        this.strokes = strokes;
    }

}
