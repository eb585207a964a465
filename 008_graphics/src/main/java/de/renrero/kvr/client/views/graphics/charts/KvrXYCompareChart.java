package de.renrero.kvr.client.views.graphics.charts;

import de.renrero.kvr.client.prefs.graph.KvrChartPropertyManager;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrcoreEditPlugin;

import java.util.ArrayList;
import java.util.List;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.data.Range;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.xy.DefaultXYDataset;
import org.jfree.data.xy.IntervalXYDataset;
import org.jfree.data.xy.XYBarDataset;
import org.jfree.data.xy.XYDataset;

/**
 * Ein Vergleichsdiagramm mit einem XY-Liniendiagramm und einem
 * XY-Balkendiagramm.
 */
public class KvrXYCompareChart extends KvrChartBase {
	
	/**
	 * Each setData method uses one of these charts without a null check, so the matching chart
	 * must exist before it is called.
	 */
	JFreeChart chartXYBar;
	JFreeChart chartXYLine;
	JFreeChart chartBar;
    
	/**
	 * The reset methods apply this range only when it is not null; otherwise the axis keeps its
	 * current range.
	 */
	private Range rangeAxisRange;
    /**
     * Konstruktor.
     * 
     * @param aChartPropertyManager
     */
	public KvrXYCompareChart(KvrChartPropertyManager aChartPropertyManager) {
		super(aChartPropertyManager);
	} 	

	/**
	 * Erzeugt ein XY- Liniendiagramm.
	 * @return die Diagramminstanz.
	 */
	public JFreeChart createXYLineChart() {
		// Starts with fixed axis labels and no dataset; setDataMultipleXYLine attaches the data
		// later.
		return createXYLineChart("", "Jahre", "Wert", null);
	}
	

	/**
	 * Erzeugt ein XY- Balkendiagramm.
	 * @return die Diagramminstanz.
	 */
	public JFreeChart createXYBarChart() {
		// Stored so that setDataMultipleXYBar and getChart work on this same instance; a second
		// call replaces it.
		chartXYBar = createEmptyXYChart();
		return chartXYBar;
	}
	
	/**
	 * Erzeugt eine neue Standard XY- Plot- Instanz und vergibt Farben, Titel
	 * Hintergründe etc...
	 * 
	 * @return die Diagramminstanz.
	 */
	public JFreeChart createEmptyXYChart() {
		// The same type code goes to every configure call so that plot, renderer and colours match
		// the created chart.
		JFreeChart theRet = KvrChartProducer.createChart(KvrChartProducer.XY_BAR_CHART);
		configurePlot(theRet);
		configureRenderer(KvrChartProducer.XY_BAR_CHART, theRet, getChartPropertyManager());
		configureBasicAttributes(KvrChartProducer.XY_BAR_CHART, theRet, getChartPropertyManager());
		configureSeriesColor(KvrChartProducer.XY_BAR_CHART, theRet, getChartPropertyManager());
		return theRet;
	}
	
	/**
	 * Erzeugt das XY- Liniendiagramm und konfiguriert es.
	 * 
	 * @param aTitle
	 * @param aDomAxisLabel
	 * @param aRangeAxisLabel
	 * @param aDS
	 * @return die Diagramminstanz.
	 */
	public JFreeChart createXYLineChart(String aTitle, String aDomAxisLabel, String aRangeAxisLabel, IntervalXYDataset aDS) {
		// Stored in chartXYLine, so a later call replaces the chart that setDataMultipleXYLine and
		// getChart use.
		chartXYLine = KvrChartProducer.createChart(KvrChartProducer.XY_LINE_CHART);
		configurePlot(chartXYLine);
		configureRenderer(KvrChartProducer.XY_LINE_CHART, chartXYLine, getChartPropertyManager());
		configureBasicAttributes(KvrChartProducer.XY_LINE_CHART, chartXYLine, getChartPropertyManager());
		configureSeriesColor(KvrChartProducer.XY_LINE_CHART, chartXYLine, getChartPropertyManager());
		
        // Die Wertachse muss den Nullpunkt nicht enthalten.
        NumberAxis theAxis = (NumberAxis) chartXYLine.getXYPlot().getRangeAxis();
        theAxis.setAutoRangeIncludesZero(false);
        chartXYLine.setTitle(aTitle);
        chartXYLine.getXYPlot().getDomainAxis().setLabel(aDomAxisLabel);
        theAxis.setLabel(aRangeAxisLabel);
        chartXYLine.getXYPlot().setDataset(aDS);
        return chartXYLine;	
	}
	
	/**
	 * Fügt der Balkendiagramm- Datenstruktur- Instanz eine Wertliste innerhalb der Kategorien hinzu
	 * @param aCatDS  
	 * @param aValueList 
	 * @param aCategory 
	 * @param aMinYearsBefore 
	 */
	private void addCategoryValues(DefaultCategoryDataset aCatDS, List<Double> aValueList, String aCategory, Integer aMinYearsBefore) {
	  	// Only strictly positive values become bars, so zero or negative years have no entry in
	  	// the category. The column key is the index plus aMinYearsBefore, e.g. index 3 with offset
	  	// 2 gives "5". A null entry throws on unboxing.
	  	for (int i = 0; i < aValueList.size(); i++) {
	    	  Double theD = aValueList.get(i);
	    	  if(theD > 0.0) {
	    		  String theYear = "" + (i + aMinYearsBefore);
	    		  aCatDS.addValue(theD, aCategory, theYear);
	    	  }
	    }
	}
	  
	/**
	 * Setzt den Bereich der Wertachse auf den gespeicherten Bereich.
	 * 
	 * @param aChart Input Diagramm
	 */
	public void resetRangeBarChart(JFreeChart aChart) {
		// The cast requires a category plot, and an XY chart throws ClassCastException here.
		CategoryPlot thePlot = (CategoryPlot)aChart.getPlot();
		if (rangeAxisRange != null) {
			thePlot.getRangeAxis().setRange(rangeAxisRange);
		}
	}	
	/**
	 * Setzt den Bereich der Wertachse auf den gespeicherten Bereich, sofern vorhanden.
	 * 
	 * @param aChart Input Diagramm
	 */
	public void resetRangeXYBarChart(JFreeChart aChart) {
		XYPlot thePlot = (XYPlot)aChart.getPlot();
		if (rangeAxisRange != null) {
			thePlot.getRangeAxis().setRange(rangeAxisRange);
		}
	}
	
	/**
	 * Setzt die Daten des XY- Balkendiagramms.
	 * 
	 * @param aTitle
	 * @param aListOfValueLists
	 * @param aLabelList
	 * @param aMinYearsBefore
	 * @param aScaleFactor
	 */
	public void setDataMultipleXYBar(String aTitle, List<List<Double>> aListOfValueLists, List<String> aLabelList, Integer aMinYearsBefore, Double aScaleFactor) {
		// Setze die Daten für den letzten Export
		setLastGraphicType("multiXyBar");
		// The export data is recorded before the chart is touched.
		setLastLabelList(aLabelList);
		setLastListOfValueLists(aListOfValueLists);
		
		// Vorbereitungen und allgemeine Einstellungen
		chartXYBar.setTitle(aTitle);
	    XYPlot thePlot = chartXYBar.getXYPlot();
	    // Legend text is looked up by series index, so aLabelList must be in the order the series
	    // are added below.
	    thePlot.getRenderer().setLegendItemLabelGenerator(new KvrXYSeriesLabelGenerator(aLabelList));
	    
	    // Erzeugen der notwendigen DS
	    DefaultXYDataset theDS = new DefaultXYDataset();
	    // The series count follows aLabelList, so aListOfValueLists needs at least as many
	    // entries.
	    for (int i = 0; i < aLabelList.size(); i++) {
	    	List<Double> theValueList = aListOfValueLists.get(i);
	    	double[][] theValArray = new double[2][theValueList.size()];
	    	for (int j = 0; j < theValueList.size(); j++) {
	    		// X is the year, index plus aMinYearsBefore; with offset 2 the first bar sits at x
	    		// = 2. A zero aScaleFactor gives Infinity or NaN, not an exception.
	    		theValArray[0][j] = j + aMinYearsBefore;
	    		theValArray[1][j] = theValueList.get(j) / aScaleFactor;
	    	}
	    	theDS.addSeries(aLabelList.get(i), theValArray);
	    }

	    // A bar width of 1 makes each bar span one x unit, which is one year.
	    XYBarDataset theXYBarDS = new XYBarDataset(theDS, 1);
	    
	    thePlot.setDataset(theXYBarDS);
	}
	
	/**
	 * Same as the bar variant, but x values come from aDomainValueList. Each value list needs at
	 * least as many entries as aDomainValueList, and entries beyond that length are ignored.
	 */
	public void setDataMultipleXYLine(String aTitle, List<Double> aDomainValueList, List<List<Double>> aListOfValueLists, List<String> aLabelList, Integer aMinYearsBefore, Double aScaleFactor) {
		// Setze die Daten für den letzten Export
		setLastGraphicType("multiXYLine");
		setLastLabelList(aLabelList);
		setLastListOfValueLists(aListOfValueLists);
		
		// Vorbereitungen und allgemeine Einstellungen
	    chartXYLine.setTitle(aTitle);
	    XYPlot thePlot = chartXYLine.getXYPlot();
	    thePlot.getRenderer().setLegendItemLabelGenerator(new KvrXYSeriesLabelGenerator(aLabelList));
	    DefaultXYDataset theDS = new DefaultXYDataset();
	    for (int i = 0; i < aLabelList.size(); i++) {
	    	List<Double> theValueList = aListOfValueLists.get(i);
	    	double[][] theValArray = new double[2][aDomainValueList.size()];
	    	for (int j = 0; j < aDomainValueList.size(); j++) {
	    		theValArray[0][j] = aDomainValueList.get(j);
	    		theValArray[1][j] = theValueList.get(j) / aScaleFactor;
	    	}
	    	theDS.addSeries(aLabelList.get(i), theValArray);
	    }
	    thePlot.setDataset(theDS);
	}

	/**
	 * Paßt die Daten für ein durch einen Index im Container- Objekt gegebenes Diagramm neu an.
	 * @param aIx Index
	 * @param aListOfValueLists Listen mit den Plänen
	 * @param aLabelList Liste von Kategorie Labels
	 * @param aMinYearsBefore Anzahl der dem Planungsleben vorrangegangenen Jahre 
	 */
	public void setDataMultipleBarChart(int aIx, List<List<Double>> aListOfValueLists, List<String> aLabelList, Integer aMinYearsBefore) {
		// With an empty label list the previous title stays.
		if (aLabelList.size() > 0) {
		  chartBar.setTitle(aLabelList.get(0));
		}
	    DefaultCategoryDataset theCatDS = new DefaultCategoryDataset();
		// Each value list becomes its own row and needs a label at the same index.
		for (int i = 0; i < aListOfValueLists.size(); i++) {
			addCategoryValues(theCatDS, aListOfValueLists.get(i), aLabelList.get(i), aMinYearsBefore);
		}
		CategoryPlot thePlot = (CategoryPlot)chartBar.getPlot();
	    thePlot.setDataset(theCatDS);
	}	

	public JFreeChart getChartXYBar() {
		return chartXYBar;
	}
	public void setChartXYBar(JFreeChart chartXYBar) {
		this.chartXYBar = chartXYBar;
	}
	
	public JFreeChart getChartXYLine() {
		return chartXYLine;
	}

	public void setChartXYLine(JFreeChart chartXYLine) {
		this.chartXYLine = chartXYLine;
	}
	
	/**
	 * Macht eine Serie basierend auf dem Index für XY Diagramme sichtbar.
	 * 
	 *  @param aChart Die jeweilige Diagramminstanz
	 *  @param aSeries Der Index für den Serienplan im Diagramm
	 */
	public void setSeriesVisible(JFreeChart aChart, int aSeries) {
		 // Only works for XY charts, because the cast fails for category plots.
		 XYPlot thePlot = (XYPlot) aChart.getPlot();
		 XYItemRenderer theRenderer = thePlot.getRenderer();
		 theRenderer.setSeriesVisible(aSeries, true);
	}
	
	/**
	 * Funktionstoaufe für XY Diagramme. Bisher keine Implementierung.
	 * 
	 * @param aChart
	 * @param aSeries
	 * @param aVisible
	 */
	public void  setSeriesVisibleInLegend(JFreeChart aChart, int aSeries, Boolean aVisible) {
		
	}
	


	public String getRangeAxisLabel(String aItemId) {
        return KvrcoreEditPlugin.INSTANCE.getString("Graph_KvrGraphicsCompareView_RangeAxisLabel");
	}

	public String getDomainAxisLabel(String aItemId) {
		String theLabel = "";
		// This is a prefix match. Ids starting with sensIn or sensPr get their own label, and
		// every other id, including an empty one, gets the default. A null id throws.
		if (aItemId.startsWith("sensIn")) {
			theLabel = KvrcoreEditPlugin.INSTANCE.getString("Graph_KvrGraphicsCompareView_DomainAxisLabel_Sens_Interest");
		} else if (aItemId.startsWith("sensPr")) {
			theLabel = KvrcoreEditPlugin.INSTANCE.getString("Graph_KvrGraphicsCompareView_DomainAxisLabel_Sens_PriceIncrease");
		} else {
			theLabel = KvrcoreEditPlugin.INSTANCE.getString("Graph_KvrGraphicsCompareView_DomainAxisLabel");
		}
		return theLabel;
	}
	
	@Override
	public JFreeChart getChart(String aChartType) {
		JFreeChart theChart = null;
		// Any other type string yields null.
		if (aChartType.equals("graphTypeXYLine")) {
			theChart = chartXYLine;
		} else if(aChartType.equals("graphTypeXYBar")) {
			theChart = chartXYBar;
		}
		return theChart;
	}

	@Override
	public List<Object> getDomainValueList(String aChartType) {
		// aChartType must be one getChart knows, otherwise the null chart throws. Only the x
		// values of series 0 are read, and the list is empty when there is no series.
		List theReturn = new ArrayList<Object>();
		XYPlot thePlot = getChart(aChartType).getXYPlot();
		XYDataset theDataSet = thePlot.getDataset();
		int theCount = theDataSet.getSeriesCount();
		if (theCount > 0) {
			int theItemCount = theDataSet.getItemCount(0);
			for (int i = 0; i < theItemCount; i++) {
				theReturn.add(theDataSet.getX(0, i));
			}
			return theReturn;
		}
		return theReturn;
	}
	
}
