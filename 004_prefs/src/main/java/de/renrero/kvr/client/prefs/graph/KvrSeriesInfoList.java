/*
 * Holds the ordered series descriptions from which KvrChartSeriesInfoList derives colors and
 * strokes. setDefault supplies ten RGB entries, and cloneList makes a copy with its own list.
 */
package de.renrero.kvr.client.prefs.graph;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of series info used to build the chart series colors and strokes.
 */
public class KvrSeriesInfoList {
    /**
     * Stays null until setDefault or setSeriesInfoList assigns it.
     */
    private List<KvrSeriesInfo> seriesInfoList;

    /**
     * Replaces any current list with ten entries: four distinct colors for the first series, then
     * six blue shades that repeat values. For example, 79,129,189 appears three times in total.
     */
    public void setDefault() {
        seriesInfoList = new ArrayList<KvrSeriesInfo>();

        seriesInfoList.add(new KvrSeriesInfo(79, 129, 189));
        seriesInfoList.add(new KvrSeriesInfo(255, 28, 28));
        seriesInfoList.add(new KvrSeriesInfo(28, 255, 28));
        seriesInfoList.add(new KvrSeriesInfo(255, 255, 28));

        seriesInfoList.add(new KvrSeriesInfo(59, 109, 169));
        seriesInfoList.add(new KvrSeriesInfo(79, 129, 189));
        seriesInfoList.add(new KvrSeriesInfo(59, 109, 169));
        seriesInfoList.add(new KvrSeriesInfo(79, 129, 189));
        seriesInfoList.add(new KvrSeriesInfo(99, 149, 209));
        seriesInfoList.add(new KvrSeriesInfo(119, 159, 229));
    }

    public List<KvrSeriesInfo> getSeriesInfoList() {
        return seriesInfoList;
    }

    public void setSeriesInfoList(List<KvrSeriesInfo> seriesInfoList) {
        this.seriesInfoList = seriesInfoList;
    }

    /**
     * Copies each entry through cloneInfo into a new ArrayList, so adding or removing entries on
     * the clone leaves this list unchanged. seriesInfoList must be set before the call, or the
     * loop fails on null.
     */
    public KvrSeriesInfoList cloneList() {
        KvrSeriesInfoList theClone = new KvrSeriesInfoList();
        List<KvrSeriesInfo> theCloneList = new ArrayList<KvrSeriesInfo>();

        for (KvrSeriesInfo kvrSeriesInfo : seriesInfoList) {
            theCloneList.add(kvrSeriesInfo.cloneInfo());
        }

        theClone.setSeriesInfoList(theCloneList);

        return theClone;
    }

}
