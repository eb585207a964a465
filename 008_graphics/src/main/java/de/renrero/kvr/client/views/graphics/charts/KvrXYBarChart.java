package de.renrero.kvr.client.views.graphics.charts;

import de.renrero.kvr.client.prefs.graph.KvrChartPropertyManager;

import java.util.ArrayList;
import java.util.List;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.Range;
import org.jfree.data.xy.DefaultTableXYDataset;
import org.jfree.data.xy.XYDataset;
import org.jfree.data.xy.XYSeries;

/**
 * Erzeugt ein Stufendiagramm (xy Chart), um Daten anzuzeigen
 * 
 */
public class KvrXYBarChart extends KvrChartBase {

	/**
	 * The shift is -0.0, so adding it changes nothing: x values equal index plus years before
	 * operations.
	 */
	private static Double DOMAIN_AXIS_SHIFT = -0.0;

	JFreeChart xyStepAreaChart;

	private Range rangeAxisRange;

	private Range domainAxisRange;

	public KvrXYBarChart(KvrChartPropertyManager chartPropertyManager) {
		super(chartPropertyManager);
	}

	/**
	 * Erzeugt einen leeren X-Y-Stufen-Chart mit Default-Properties.
	 * 
	 * @return xyStepAreaChart
	 */
	public JFreeChart createXYStepArea() {
		xyStepAreaChart = KvrChartProducer.createChart(KvrChartProducer.XY_STEP_AREA);
		configurePlot(xyStepAreaChart);
		configureRenderer(KvrChartProducer.XY_STEP_AREA, xyStepAreaChart, getChartPropertyManager());
		configureBasicAttributes(KvrChartProducer.XY_STEP_AREA, xyStepAreaChart, getChartPropertyManager());
		configureSeriesColor(KvrChartProducer.XY_STEP_AREA, xyStepAreaChart, getChartPropertyManager());
		return xyStepAreaChart;
	}

	/**
	 * Erzeugt einen leeren X-Y-Stufen-Chart mit Default-Properties.
	 * 
	 * @return der erzeugte Chart
	 */
	public JFreeChart createEmptyXYChart() {
		JFreeChart theChart = KvrChartProducer.createChart(KvrChartProducer.XY_STEP_AREA);
		configurePlot(theChart);
		configureRenderer(KvrChartProducer.XY_STEP_AREA, theChart, getChartPropertyManager());
		configureBasicAttributes(KvrChartProducer.XY_STEP_AREA, theChart, getChartPropertyManager());
		return theChart;
	}

	/**
	 * Übergibt der internen Diagramm-Instanz die Daten aus den übergebenen Listen.
	 * 
	 * @param aListOfValueLists
	 * @param aLabelList
	 * @param aMinYearsBefore Minimum Years Before Operations
	 */
	public void setDataMultiple(int aIx, List<List<Double>> aListOfValueLists, List<String> aLabelList,
			Integer aMinYearsBefore, Double aScaleFactor) {
		setLastGraphicType("singleXyBarchart");
		setLastLabelList(aLabelList);
		setLastListOfValueLists(aListOfValueLists);
		// The chart title is the first label; with no labels the title stays as it was.
		if (aLabelList.size() > 0)
			xyStepAreaChart.setTitle(aLabelList.get(0));
		DefaultTableXYDataset theDS = new DefaultTableXYDataset();
		int ix = 0;
		int theValueListSize = -1;
		for (List<Double> theValList : aListOfValueLists) {
			XYSeries theXYSeries = getXYSeries(theValList, aMinYearsBefore, aScaleFactor);
			theDS.addSeries(theXYSeries);
			ix++;
			// Only the first list's size sets the x range; with no lists the domain axis is left
			// unchanged.
			if (theValueListSize == -1)
				theValueListSize = theValList.size();
		}
		XYPlot thePlot = xyStepAreaChart.getXYPlot();
		thePlot.setDataset(aIx, theDS);
		if(theValueListSize > 0){
			Double theDomShift = DOMAIN_AXIS_SHIFT; 
			// With 20 values and 2 years before operations the domain runs from 2 to 21.
			double theMax = theValueListSize + aMinYearsBefore - 1;
			calculateDomainRangeForValueLists(theDomShift+aMinYearsBefore, theMax);
			this.resetDomainAxis();
		}
		// This runs last because resetRangeAxis also sets the domain range, replacing the one
		// resized in resetDomainAxis.
		calculateRangeForValueLists(aListOfValueLists, aScaleFactor);
		resetRangeAxis();
	}

	public void resetRangeAxis() {
		XYPlot thePlot = xyStepAreaChart.getXYPlot();
		thePlot.getRangeAxis().setRange(rangeAxisRange);
		if (domainAxisRange != null)
			thePlot.getDomainAxis().setRange(domainAxisRange);
	}

	public void resetDomainAxis() {
		XYPlot thePlot = xyStepAreaChart.getXYPlot();
		thePlot.getDomainAxis().setRange(domainAxisRange);
		thePlot.getDomainAxis().resizeRange(100.0);
	}

	/**
	 * Ermittelt die Grenzen der Wertachse: Minimum 0, Maximum ist der größte Wert
	 * geteilt durch den Skalierungsfaktor zuzüglich 5 %.
	 * 
	 * @param aListOfValueLists
	 * @param aScaleFactor
	 * @return der ermittelte Bereich
	 */
	private Range calculateRangeForValueLists(List<List<Double>> aListOfValueLists, Double aScaleFactor) {
		// The axis always starts at 0. With a largest value of 200 and scale factor 10 it ends at
		// 21.0.
		double theAxisMinDefault = 0.0d;
		double theCalcMin = 1000000000d;
		double theMax = 0d;
		for (List<Double> aDoubleList : aListOfValueLists) {
			for (Double theDoubleValue : aDoubleList) {
				if (theDoubleValue < theCalcMin)
					theCalcMin = theDoubleValue;
				if (theDoubleValue > theMax)
					theMax = theDoubleValue;
			}
		}
		theCalcMin = theCalcMin / aScaleFactor;
		theMax = theMax / aScaleFactor;
		theMax *= 1.05;
		// Empty lists leave min at 1e9 above max 0, all-zero values give no range length, and NaN
		// values fail the comparison; all fall back to this default.
		if (!(theCalcMin < theMax)) {
			theCalcMin = 0;
			theMax = 1;
		}
		rangeAxisRange = new Range(theAxisMinDefault, theMax);
		return rangeAxisRange;
	}

	/**
	 * Setzt die Grenzen der Domain-Achse
	 * 
	 * @return der gesetzte Bereich
	 */
	private Range calculateDomainRangeForValueLists(Double theMin, Double theMax){
		domainAxisRange = new Range(theMin, theMax);
		return domainAxisRange;
	}
	
	/**
	 * Gibt eine XYSeries für die übergebene Liste von Werten zurück
	 * 
	 * @param aValueList
	 * @return
	 */
	private XYSeries getXYSeries(List<Double> aValueList, Integer aMinYearsBefore, Double aScaleFactor) {
		// Series is neither sorted nor allows duplicate x values, as DefaultTableXYDataset needs
		// for its shared x values.
		XYSeries theRet = new XYSeries("XYSeries", false, false);
		int theSize = aValueList.size();
		for (int i = 0; i < theSize; i++) {
			Double theD = aValueList.get(i) / aScaleFactor;
			Double theVal = 0.0;
			theVal = i + DOMAIN_AXIS_SHIFT;
			theRet.add(theVal+aMinYearsBefore, theD);
		}
		// Abschlusspunkt, damit die letzte Stufe sichtbar wird
		if (theSize > 0)
			theRet.add((double) theSize + aMinYearsBefore - DOMAIN_AXIS_SHIFT,aValueList.get(theSize - 1) / aScaleFactor);
		return theRet;
	}

	public JFreeChart getChart() {
		return xyStepAreaChart;
	}

	/**
	 * Setzt das interne Diagramm
	 * 
	 * @param aChart
	 */
	public void setChart(JFreeChart aChart) {
		this.xyStepAreaChart = aChart;
	}

	/**
	 * Getter für einen Diagrammtyp
	 */
	@Override
	public JFreeChart getChart(String aChartType) {
		return xyStepAreaChart;
	}

	/**
	 * Bestimmt die Liste der X-Achsen-Werte für einen Diagrammtyp
	 */
	@Override
	public List<Object> getDomainValueList(String aChartType) {
		// Reads x values of the first series of dataset 0 only; with no series the list is empty.
		List theReturn = new ArrayList<>();
		XYPlot thePlot = xyStepAreaChart.getXYPlot();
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
