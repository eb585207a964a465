package de.renrero.kvr.client.views.graphics.charts;

import de.renrero.kvr.client.prefs.graph.KvrChartProperties;
import de.renrero.kvr.client.prefs.graph.KvrChartPropertyManager;
import de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptor;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.util.List;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.ClusteredXYBarRenderer;
import org.jfree.chart.renderer.xy.StandardXYBarPainter;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.renderer.xy.XYStepAreaRenderer;
import org.jfree.chart.title.LegendTitle;
import org.jfree.data.xy.XYDataset;
import org.jfree.ui.HorizontalAlignment;
import org.jfree.ui.RectangleEdge;
import org.jfree.ui.VerticalAlignment;

/**
 * KVR Plant Chart Base Class.
 */
public class KvrChartBase {

    /** chart title font. */
    protected Font chartFontTitle = new Font("SansSerif", Font.BOLD, 11);

    /** chart domain axis font. */
    protected Font chartFontDomAxis = new Font("SansSerif", Font.PLAIN, 9);

    /** chart range axis font. */
    protected Font chartFontRangeAxis = new Font("SansSerif", Font.PLAIN, 9);

    /** chart property manager. */
    protected KvrChartPropertyManager chartPropertyManager;

    /** current plant chart descriptor. */
    protected KvrChartDescriptor currentPlantChartDescriptor;

    /** current project chart descriptor. */
    protected KvrChartDescriptor currentProjectChartDescriptor;

    /**
     * The datasets for the chart.
     */
    protected List<List<Double>> lastListOfValueLists;

    /**
     * The domain values.
     */
    protected List<Object> lastDomainValueList;

    /**
     * The last chart type.
     */
    protected String lastGraphicType;

    /**
     * The list of labels.
     */
    protected List<String> lastLabelList;

    /**
     * logical data chart rectangle: x stands for x axis.
     */
    private double worldXMin;

    /** logical data chart rectangle: x stands for x axis. */
    private double worldXMax;

    /** logical data chart rectangle: y stands for y axis. */
    private double worldYMin;

    /** logical data chart rectangle: y stands for y axis. */
    private double worldYMax;

    /**
     * constructor.
     *
     * @param aChartPropertyManager chart propertyManager
     */
    public KvrChartBase(KvrChartPropertyManager aChartPropertyManager) {
        chartPropertyManager = aChartPropertyManager;
    }

    /**
     * Configures grid attributes after chart was created.
     * @param aChart The chart
     * @param aPropMgr property manager
     */
    public void configureGridAttributes(JFreeChart aChart, KvrChartPropertyManager aPropMgr) {
        XYPlot thePlot = aChart.getXYPlot();
        handleGrid(aPropMgr, thePlot);
    }

    /**
     * Configures basic attributes after chart was created.
     *
     * @param aChartType chart type
     * @param aChart chart
     * @param aPropMgr property manager
     */
    public void configureBasicAttributes(int aChartType, JFreeChart aChart, KvrChartPropertyManager aPropMgr) {
        // Title, legend and grid come first, then label and tick fonts and colors of both axes;
        // all values are read through aPropMgr, not through the bound chartPropertyManager.
        handleTitleFont(aPropMgr, aChart);
        XYPlot thePlot = aChart.getXYPlot();
        handleLegend(aPropMgr, aChart);
        handleLegendFont(aPropMgr, aChart, KvrChartProperties.GRAPH_PROP_LEGEND_NAMES);
        handleGrid(aPropMgr, thePlot);
        ValueAxis theDomainAxis = thePlot.getDomainAxis();
        ValueAxis theRangeAxis = thePlot.getRangeAxis();
        handleAxisFont(aPropMgr, theDomainAxis, KvrChartProperties.GRAPH_PROP_X_TITLE);
        handleAxisFont(aPropMgr, theRangeAxis, KvrChartProperties.GRAPH_PROP_Y_TITLE);
        handleAxisTickLabelFont(aPropMgr, theDomainAxis, KvrChartProperties.GRAPH_PROP_X_VALUES);
        handleAxisTickLabelFont(aPropMgr, theRangeAxis, KvrChartProperties.GRAPH_PROP_Y_VALUES);
    }

    /**
     * before graph is created, configure X-/Y-Axis.
     * @param aChart chart
     * @param aPropMgr property manager
     */
    public void configureAxis(JFreeChart aChart, KvrChartPropertyManager aPropMgr) {
        XYPlot thePlot = aChart.getXYPlot();
        ValueAxis theDomainAxis = thePlot.getDomainAxis();
        ValueAxis theRangeAxis = thePlot.getRangeAxis();
        // The plant descriptor takes precedence for the axis limits; the labels are read from the
        // project descriptor, or from the plant descriptor when there is none.
        if (currentPlantChartDescriptor != null) {
            KvrChartDescriptor theLabelDesc = currentProjectChartDescriptor != null
                    ? currentProjectChartDescriptor : currentPlantChartDescriptor;
            setXAxisLabel(theLabelDesc, theDomainAxis);
            setYAxisLabel(theLabelDesc, theRangeAxis);
            setAxisMinMax(thePlot, currentPlantChartDescriptor);
        } else if (currentProjectChartDescriptor != null) {
            setXAxisLabel(currentProjectChartDescriptor, theDomainAxis);
            setYAxisLabel(currentProjectChartDescriptor, theRangeAxis);
            setAxisMinMax(thePlot, currentProjectChartDescriptor);
        }
    }

    /**
     *
     * @param aPlot - chart plot
     * @param aChartDescriptor - chart descriptor
     */
    private void setAxisMinMax(XYPlot aPlot, KvrChartDescriptor aChartDescriptor) {
        // Both axes must be NumberAxis instances; any other axis type fails this cast.
        NumberAxis theDomainAxis = (NumberAxis) aPlot.getDomainAxis();
        NumberAxis theRangeAxis = (NumberAxis) aPlot.getRangeAxis();

        Double theMin = aChartDescriptor.getXMin();
        Double theMax = aChartDescriptor.getXMax();

        // Must run before the paddings are computed, since they are derived from the world
        // rectangle.
        calcWorldRect(aPlot);

        double theXMinAdapt = 0.0d;
        // Y padding is one twentieth of the data's Y span, added above the top and below the
        // bottom; for Y values from 0 to 40 it is 2.0, giving a range of -2.0 to 42.0.
        double theYMaxAdapt = (worldYMax - worldYMin) / 10.0d / 2.0d;
        double theYMinAdapt = theYMaxAdapt;

        XYItemRenderer theRenderer = aPlot.getRenderer();
        // Bar and step-area charts instead pad X on the left by one twentieth of the X span (X
        // from 0 to 100 gives 5.0, so the axis starts at -5.0) and get no bottom padding, so they
        // start at the data minimum.
        if (theRenderer instanceof XYBarRenderer || theRenderer instanceof XYStepAreaRenderer) {
            theXMinAdapt = (worldXMax - worldXMin) / 10.0d / 2.0d;
            theYMinAdapt = 0.0d;
        }

        if (theMin != null) {
            if (theMax != null) {
                // With both X limits given they are used exactly, with no padding.
                theDomainAxis.setRange(theMin.doubleValue(), theMax.doubleValue());
            } else {
                theDomainAxis.setRange(theMin.doubleValue() - theXMinAdapt, worldXMax);
            }
        } else {
            theDomainAxis.getRange();
            if (theMax != null) {
                theDomainAxis.setRange(worldXMin, theMax.doubleValue());
            } else {
                theDomainAxis.setRange(worldXMin - theXMinAdapt, worldXMax);
            }
        }

        theMin = aChartDescriptor.getYMin();
        theMax = aChartDescriptor.getYMax();
        if (theMin != null) {
            if (theMax != null) {
                // An explicit Y maximum still gets the top padding; an explicit Y minimum never
                // gets padding.
                theRangeAxis.setRange(theMin.doubleValue(), theMax.doubleValue() + theYMaxAdapt);
            } else {
                theRangeAxis.setRange(theMin.doubleValue(), worldYMax + theYMaxAdapt);
            }
        } else {
            theRangeAxis.getRange();
            if (theMax != null) {
                aPlot.getDataRange(theRangeAxis);
                theRangeAxis.setRange(worldYMin - theYMinAdapt, theMax.doubleValue() + theYMaxAdapt);
            } else {
                // With no series in the dataset the world Y bounds keep their start values,
                // maximum below minimum, and flat data leaves them equal; the range axis then
                // falls back to auto range.
                if (worldYMax <= worldYMin) {
                    worldYMax = worldYMin;
                    theRangeAxis.setAutoRange(true);
                } else {
                    theRangeAxis.setRange(worldYMin - theYMinAdapt, worldYMax + theYMaxAdapt);
                }
            }
        }
    }

    /**
     * retrieve dataset from chart and calculate chart rectangle.
     *
     * @param aPlot chart plot
     */
    private void calcWorldRect(XYPlot aPlot) {
        int theDsCount = aPlot.getDatasetCount();
        // Without a dataset the world fields are left untouched, so the bounds of the previous
        // call, or 0.0 on first use, are taken.
        if (theDsCount <= 0) {
            return;
        }
        XYDataset theDs = aPlot.getDataset(0);
        int theSeriesCount = theDs.getSeriesCount();
        double theY1V;

        // Start values are chosen so that the first Y value read replaces both bounds when it lies
        // within plus or minus 100000000.
        worldYMin = 100000000d;
        worldYMax = -100000000d;
        if (theSeriesCount <= 0) {
            return;
        }
        int theItemCount = theDs.getItemCount(0);
        // The X extent comes from the first and last item of series 0 only, so that series is
        // taken to be sorted by X and to span the other series.
        worldXMin = theDs.getXValue(0, 0);
        worldXMax = theDs.getXValue(0, theItemCount - 1);

        // Y bounds cover every item of every series in dataset 0; other datasets are not read.
        for (int iSer = 0; iSer < theSeriesCount; iSer++) {
            theItemCount = theDs.getItemCount(iSer);
            for (int i = 0; i < theItemCount; i++) {
                theY1V = theDs.getYValue(iSer, i);
                if (theY1V <= worldYMin) {
                    worldYMin = theY1V;
                }
                if (theY1V >= worldYMax) {
                    worldYMax = theY1V;
                }
            }
        }
    }

    /**
     * set chart X axis label from chart descriptor.
     *
     * @param aDesc chart descriptor
     * @param aValueAxis chart value axis
     */
    private void setXAxisLabel(KvrChartDescriptor aDesc, ValueAxis aValueAxis) {
        String theTitle = aDesc.getXAxis().getTitle().getText();
        // A null title text keeps the axis's current label; the descriptor's X axis and its title
        // must not be null.
        if (theTitle != null) {
            aValueAxis.setLabel(theTitle);
        }
    }

    /**
     * set chart Y axis label from chart descriptor.
     *
     * @param aDesc chart descriptor
     * @param aValueAxis chart value axis
     */
    private void setYAxisLabel(KvrChartDescriptor aDesc, ValueAxis aValueAxis) {
        String theTitle = aDesc.getYAxis().getTitle().getText();
        // A null title text keeps the axis's current label; the descriptor's Y axis and its title
        // must not be null.
        if (theTitle != null) {
            aValueAxis.setLabel(theTitle);
        }
    }

    /**
     * handles title font. The font is taken from prefrence page,
     * if it is different to current chart font. Update chart font.
     *
     * @param aPropMgr property manager
     * @param aChart chart
     */
    protected void handleTitleFont(KvrChartPropertyManager aPropMgr, JFreeChart aChart) {
        Font theOldFont = aChart.getTitle().getFont();
        Font theCfgFont = aPropMgr.getAwtFont(KvrChartProperties.GRAPH_PROP_MAIN_TITLE);
        // Fonts and colors are compared by reference, so a preference object that is equal but not
        // the same instance is still applied.
        if (theOldFont != theCfgFont) {
            aChart.getTitle().setFont(theCfgFont);
        }
        Color theOldColor = (Color) aChart.getTitle().getPaint();
        Color theCfgColor = aPropMgr.getAwtColor(KvrChartProperties.GRAPH_PROP_MAIN_TITLE);
        if (theOldColor != theCfgColor) {
            aChart.getTitle().setPaint(theCfgColor);
        }
        HorizontalAlignment theOldAlign = aChart.getTitle().getHorizontalAlignment();
        int theCfgAlignInt = aPropMgr.getTitleAllignment();
        HorizontalAlignment theCfgAlign = null;
        // Preference codes 0, 1 and 2 mean left, center and right.
        switch (theCfgAlignInt) {
            case KvrChartProperties.TITLE_POSITION_LEFT:
                theCfgAlign = HorizontalAlignment.LEFT;
                break;
            case KvrChartProperties.TITLE_POSITION_CENTER:
                theCfgAlign = HorizontalAlignment.CENTER;
                break;
            case KvrChartProperties.TITLE_POSITION_RIGHT:
                theCfgAlign = HorizontalAlignment.RIGHT;
                break;
            default:
                break;
        }
        if (theOldAlign != theCfgAlign) {
            aChart.getTitle().setHorizontalAlignment(theCfgAlign);
        }
    }

    /**
     * Handles the position and alignment for the chart legend.
     *
     * @param aPropMgr the property manager
     * @param aChart the current chart
     */
    protected void handleLegend(KvrChartPropertyManager aPropMgr, JFreeChart aChart) {
        LegendTitle theLegend = aChart.getLegend();

        if (theLegend != null) {
            // Left and right positions take a vertical alignment, top and bottom a horizontal one;
            // getLegendAlignment returns the matching type, so each cast fits its case.
            int theLegendPos = aPropMgr.getLegendPosition();
            int theLegendAlign = aPropMgr.getLegendAllignment();

            switch (theLegendPos) {
                case KvrChartProperties.LEGEND_POSITION_LEFT:
                    theLegend.setPosition(RectangleEdge.LEFT);
                    Object theA = getLegendAlignment(theLegendPos, theLegendAlign);
                    theLegend.setVerticalAlignment((VerticalAlignment) theA);
                    break;
                case KvrChartProperties.LEGEND_POSITION_RIGHT:
                    theLegend.setPosition(RectangleEdge.RIGHT);
                    Object theA1 = getLegendAlignment(theLegendPos, theLegendAlign);
                    theLegend.setVerticalAlignment((VerticalAlignment) theA1);
                    break;
                case KvrChartProperties.LEGEND_POSITION_TOP:
                    Object theA2 = getLegendAlignment(theLegendPos, theLegendAlign);
                    theLegend.setHorizontalAlignment((HorizontalAlignment) theA2);
                    theLegend.setPosition(RectangleEdge.TOP);
                    break;
                case KvrChartProperties.LEGEND_POSITION_BOTTOM:
                    theLegend.setPosition(RectangleEdge.BOTTOM);
                    Object theA3 = getLegendAlignment(theLegendPos, theLegendAlign);
                    theLegend.setHorizontalAlignment((HorizontalAlignment) theA3);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     *
     * @param aLegendPos - legend position
     * @param aLegendAlign - legend aligment
     * @return object - aligment Object
     */
    private Object getLegendAlignment(int aLegendPos, int aLegendAlign) {
        // Returns VerticalAlignment for positions 0 and 1, HorizontalAlignment for 2 and 3, and
        // null for any other position or for an alignment code outside 0 to 2.
        Object theRet = null;
        switch (aLegendPos) {
            case KvrChartProperties.LEGEND_POSITION_LEFT:
            case KvrChartProperties.LEGEND_POSITION_RIGHT: // vertical alignment
                if (aLegendAlign == KvrChartProperties.LEGEND_ALLIGN_BEGINNING) {
                    theRet = VerticalAlignment.TOP;
                } else if (aLegendAlign == KvrChartProperties.LEGEND_ALLIGN_MIDDLE) {
                    theRet = VerticalAlignment.CENTER;
                } else if (aLegendAlign == KvrChartProperties.LEGEND_ALLIGN_END) {
                    theRet = VerticalAlignment.BOTTOM;
                }
                break;

            case KvrChartProperties.LEGEND_POSITION_TOP:
            case KvrChartProperties.LEGEND_POSITION_BOTTOM: //  horizontal alignment
                if (aLegendAlign == KvrChartProperties.LEGEND_ALLIGN_BEGINNING) {
                    theRet = HorizontalAlignment.LEFT;
                } else if (aLegendAlign == KvrChartProperties.LEGEND_ALLIGN_MIDDLE) {
                    theRet = HorizontalAlignment.CENTER;
                } else if (aLegendAlign == KvrChartProperties.LEGEND_ALLIGN_END) {
                    theRet = HorizontalAlignment.RIGHT;
                }
                break;
            default:
                break;
        }
        return theRet;
    }

    /**
     * handles legend. The font is taken from preference page,
     * if it is different to current chart font. Update chart font.
     *
     * @param aPropMgr property manager
     * @param aChart chart
     * @param aSelector property identifier text
     */
    protected void handleLegendFont(KvrChartPropertyManager aPropMgr, JFreeChart aChart, String aSelector) {
        LegendTitle theLegend = aChart.getLegend();
        if (theLegend != null) {
            Font theOldFont = theLegend.getItemFont();
            Font theCfgFont = aPropMgr.getAwtFont(aSelector);
            Color theOldColor = (Color) theLegend.getItemPaint();
            Color theCfgColor = aPropMgr.getAwtColor(aSelector);

            if (theOldFont != theCfgFont) {
                theLegend.setItemFont(theCfgFont);
            }
            if (theOldColor != theCfgColor) {
                theLegend.setItemPaint(theCfgColor);
            }
        }
    }

    /**
     * handles axis label. The font is taken from preference page, if it is different to current chart font.
     * Update chart font.
     *
     * @param aPropMgr property manager
     * @param aAxis value axis
     * @param aSelector property identifier text
     */
    protected void handleAxisFont(KvrChartPropertyManager aPropMgr, ValueAxis aAxis, String aSelector) {
        Font theOldFont = aAxis.getLabelFont();
        Font theCfgFont = aPropMgr.getAwtFont(aSelector);

        Color theOldColor = (Color) aAxis.getLabelPaint();
        Color theCfgColor = aPropMgr.getAwtColor(aSelector);
        if (theOldFont != theCfgFont) {
            aAxis.setLabelFont(theCfgFont);
        }
        if (theOldColor != theCfgColor) {
            aAxis.setLabelPaint(theCfgColor);
        }
    }

    /**
     *
     * @param aChart chart to which the labels are set
     * @param aDomainLabel text for x-axis label
     * @param aRangeLabel text for y-axis label
     */
    public void setXYAxisLabel(JFreeChart aChart, String aDomainLabel, String aRangeLabel) {
        XYPlot thePlot = aChart.getXYPlot();
        ValueAxis theDomainAxis = thePlot.getDomainAxis();
        theDomainAxis.setLabel(aDomainLabel);
        ValueAxis theRangeAxis = thePlot.getRangeAxis();
        theRangeAxis.setLabel(aRangeLabel);
    }

    /**
     * handles Domain/Range axis. The font is taken from preference page,
     * if it is different to current chart font. Update chart font.
     *
     * @param aPropMgr property manager
     * @param aAxis value axis
     * @param aSelector property identifier text
     */
    protected void handleAxisTickLabelFont(KvrChartPropertyManager aPropMgr, ValueAxis aAxis, String aSelector) {
        Font theOldFont = aAxis.getTickLabelFont();
        Font theCfgFont = aPropMgr.getAwtFont(aSelector);

        Color theOldColor = (Color) aAxis.getTickLabelPaint();
        Color theCfgColor = aPropMgr.getAwtColor(aSelector);
        if (theOldFont != theCfgFont) {
            aAxis.setTickLabelFont(theCfgFont);
        }
        if (theOldColor != theCfgColor) {
            aAxis.setTickLabelPaint(theCfgColor);
        }
    }

    /**
     * handles Grid preference settings.
     *
     * @param aPropMgr property manager
     * @param thePlot plot with chart data
     */
    protected void handleGrid(KvrChartPropertyManager aPropMgr, XYPlot thePlot) {

        // Any positive grid setting shows the gridlines; zero or a negative value hides them.
        boolean theGridOn = aPropMgr.getGridX() > 0;
        thePlot.setDomainGridlinesVisible(theGridOn);

        theGridOn = aPropMgr.getGridY() > 0;
        thePlot.setRangeGridlinesVisible(theGridOn);
    }

    /**
     * Configures plot attributes after chart was created.
     * @param aChart chart, which needs configuration
     */
    protected void configurePlot(JFreeChart aChart) {
        aChart.setBackgroundPaint(Color.white);
        XYPlot thePlot = (XYPlot) aChart.getPlot();
        // Domain gridlines are turned off here whatever the preference says; a later handleGrid
        // call sets them from the preference again.
        thePlot.setDomainGridlinesVisible(false);
        thePlot.setDomainPannable(true);
    }

    /**
     * Configure graph view.
     *
     * @param aChartType chart type
     * @param aChart chart
     * @param aChartPropertyManager proerty manager
     */
    public void configureRenderer(int aChartType, JFreeChart aChart, KvrChartPropertyManager aChartPropertyManager) {
        Color[] theColors = KvrChartPropertyManager.getColors();
        BasicStroke[] theStrokes = KvrChartPropertyManager.getStrokes();
        //check, if all series info (color and stroke) entries are given
        //depending on what dataset is dsplayed.
        //Adapt in case we've got more data
        chartPropertyManager.checkPreferenceStoreSeriesInfoList();
        switch (aChartType) {
            case KvrChartProducer.XY_STEP_AREA: // step chart
                XYPlot thePlotS = (XYPlot) aChart.getPlot();
                // The step chart must already carry an XYStepAreaRenderer; only its shapes are
                // hidden here.
                XYStepAreaRenderer theRendererS = (XYStepAreaRenderer) thePlotS.getRenderer();
                theRendererS.setShapesVisible(false);
                break;
            case KvrChartProducer.XY_BAR_CHART: // histogram
                XYPlot thePlotB = (XYPlot) aChart.getPlot();
                // The histogram renderer is replaced here, so series paints set on the old
                // renderer are lost; configureSeriesColor has to run after this.
                thePlotB.setRenderer(new ClusteredXYBarRenderer());
                XYBarRenderer theRend = (XYBarRenderer) thePlotB.getRenderer();
                // Bars are drawn flat, without gradient and without shadow.
                theRend.setBarPainter(new StandardXYBarPainter());
                theRend.setShadowVisible(false);
                break;
            case KvrChartProducer.XY_LINE_CHART: // time series
                XYPlot thePlotT = (XYPlot) aChart.getPlot();
                XYLineAndShapeRenderer theRendT = (XYLineAndShapeRenderer) thePlotT.getRenderer();
                // Strokes are indexed by the color count, so the stroke array must be at least as
                // long as the color array.
                for (int i = 0; i < theColors.length; i++) {
                    theRendT.setSeriesStroke(i, theStrokes[i]);
                }
                theRendT.setShapesVisible(false);
                break;
            default:
                break;
        }
    }

    /**
     * Set the color for series.
     *
     * @param aChartType chart type
     * @param aChart diagram2D
     * @param aChartPropertyManager property manager of chart
     */
    public void configureSeriesColor(int aChartType, JFreeChart aChart, KvrChartPropertyManager aChartPropertyManager) {
        Color[] theColors = KvrChartPropertyManager.getColors();
        aChartPropertyManager.getSeriesInfoList();

        switch (aChartType) {
            case KvrChartProducer.XY_STEP_AREA: // step chart
                XYPlot thePlotS = (XYPlot) aChart.getPlot();
                XYStepAreaRenderer theRend = (XYStepAreaRenderer) thePlotS.getRenderer();
                // Series i gets color i; series beyond the color array keep the renderer's default
                // paint.
                for (int i = 0; i < theColors.length; i++) {
                    theRend.setSeriesPaint(i, theColors[i]);
                }
                break;
            case KvrChartProducer.XY_BAR_CHART: // histogram
                XYPlot thePlotB = (XYPlot) aChart.getPlot();
                // This cast holds only once a bar renderer is installed, as configureRenderer does
                // for chart type 1.
                XYBarRenderer theRendBar = (XYBarRenderer) thePlotB.getRenderer();
                for (int i = 0; i < theColors.length; i++) {
                    theRendBar.setSeriesPaint(i, theColors[i]);
                }
                break;
            case KvrChartProducer.XY_LINE_CHART: // time series
                XYPlot thePlotT = (XYPlot) aChart.getPlot();
                XYLineAndShapeRenderer theRendLine = (XYLineAndShapeRenderer) thePlotT.getRenderer();
                for (int i = 0; i < theColors.length; i++) {
                    theRendLine.setSeriesPaint(i, theColors[i]);
                }
                break;
            default:
                break;

        }
    }

    /**
     * Gets the chart property manager bound to this chart.
     * @return chart property manager
     */
    public KvrChartPropertyManager getChartPropertyManager() {
        return chartPropertyManager;
    }

    /**
     * Sets the chart property manager bound to this chart.
     * @param aChartPropertyManager chart property manager
     */
    public void setChartPropertyManager(KvrChartPropertyManager aChartPropertyManager) {
        chartPropertyManager = aChartPropertyManager;
    }

    public KvrChartDescriptor getCurrentPlantChartDescriptor() {
        return currentPlantChartDescriptor;
    }

    public void setCurrentPlantChartDescriptor(KvrChartDescriptor currentPlantChartDescriptor) {
        this.currentPlantChartDescriptor = currentPlantChartDescriptor;
    }

    public KvrChartDescriptor getCurrentProjectChartDescriptor() {
        return currentProjectChartDescriptor;
    }

    public void setCurrentProjectChartDescriptor(KvrChartDescriptor currentProjectChartDescriptor) {
        this.currentProjectChartDescriptor = currentProjectChartDescriptor;
    }

    public List<List<Double>> getLastListOfValueLists() {
        return lastListOfValueLists;
    }

    public void setLastListOfValueLists(List<List<Double>> lastListOfValueLists) {
        this.lastListOfValueLists = lastListOfValueLists;
    }

    public String getLastGraphicType() {
        return lastGraphicType;
    }

    public void setLastGraphicType(String lastGraphicType) {
        this.lastGraphicType = lastGraphicType;
    }

    public List<String> getLastLabelList() {
        return lastLabelList;
    }

    public void setLastLabelList(List<String> lastLabelList) {
        this.lastLabelList = lastLabelList;
    }

    public List<Object> getLastDomainValueListX() {
        return lastDomainValueList;
    }

    public void setLastDomainValueListX(List<Object> lastDomainValueList) {
        this.lastDomainValueList = lastDomainValueList;
    }

    /**
     * This base always returns null.
     */
    public JFreeChart getChart(String aChartType) {
        // nothing to do here
        return null;
    }

    /**
     * This base always returns null.
     */
    public List<Object> getDomainValueList(String aChartType) {
        // nothing to do here
        return null;
    }

}
