package de.renrero.kvr.client.views.graphics.charts;

import de.renrero.kvr.client.prefs.graph.KvrChartBaseProperties;
import de.renrero.kvr.client.prefs.graph.KvrChartPropertyManager;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrcoreEditPlugin;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.xy.IntervalXYDataset;
import org.jfree.data.xy.XYDataset;

/**
 * Hilfsklasse zum Erzeugen einzelner Grafikdiagramm-Ansichten
 */
public class KvrChartProducer {

	/**
	 * Typ für Stufendiagramm (xy Step Area)
	 */
	public static final int XY_STEP_AREA = 0;

	/**
	 * Typ für Balkendiagramm (xy Bar Chart)
	 */
	public static final int XY_BAR_CHART = 1;

	/**
	 * Typ für Liniendiagramm (xy Line Chart)
	 */
	public static final int XY_LINE_CHART = 2;

	/**
	 * Erzeugt eine Standard-Ansicht für den übergebenen Charttyp
	 * 
	 * @param aChartType
	 * @return einen erzeugten JFreeChart
	 */
	public static JFreeChart createChart(int aChartType) {
		// Unknown chart types give null. Charts are built without a dataset; data is put on the
		// plot later.
		JFreeChart theRet = null;
		switch (aChartType) {
		case XY_STEP_AREA:
			String theCategoryAxisLabel = KvrcoreEditPlugin.INSTANCE
					.getString("Graph_KvrChartProducer_XYStepArea_CategoryAxisLabel");
			String theValueAxisLabel = KvrcoreEditPlugin.INSTANCE
					.getString("Graph_KvrChartProducer_XYStepArea_ValueAxisLabel");
			// The step area chart has no legend, unlike the bar and line charts below.
			theRet = ChartFactory.createXYStepAreaChart("", theCategoryAxisLabel,
					theValueAxisLabel, (XYDataset) null,
					PlotOrientation.VERTICAL, false, false, false);
			break;

		case XY_BAR_CHART:
			theCategoryAxisLabel = KvrcoreEditPlugin.INSTANCE
			.getString("Graph_KvrChartProducer_XYBar_CategoryAxisLabel");
			theValueAxisLabel = KvrcoreEditPlugin.INSTANCE
				.getString("Graph_KvrChartProducer_XYBar_ValueAxisLabel");
			// The false argument gives a numeric x axis instead of a date axis.
			theRet = ChartFactory.createXYBarChart("", theCategoryAxisLabel,
					false, theValueAxisLabel, (IntervalXYDataset) null,
					PlotOrientation.VERTICAL, true, false, false);
			break;
		case XY_LINE_CHART:
			// Line charts start with empty title and axis labels.
			theRet = ChartFactory.createXYLineChart("", "", "", (XYDataset) null,
					PlotOrientation.VERTICAL, true, false, false);
		}
		return theRet;
	}

	/**
	 * Erzeugt eine Chart-Ansicht für den übergebenen Charttyp mit Properties
	 * 
	 * @param aChartType
	 * @param aPropMgr
	 * @param aChartBaseProperties 
	 * @return einen erzeugten JFreeChart
	 */
	public static JFreeChart createChart(int aChartType, KvrChartPropertyManager aPropMgr, KvrChartBaseProperties aChartBaseProperties) {
		// Only XY_STEP_AREA is handled here; every other type returns null.
		JFreeChart theRet = null;
		switch (aChartType) {
		case XY_STEP_AREA:
			theRet = ChartFactory.createXYStepAreaChart(aChartBaseProperties.getTitle(),
					aChartBaseProperties.getDomAxisLabel(),
					aChartBaseProperties.getRangeAxisLabel(),
					(XYDataset) aChartBaseProperties.getDataset(),
					(PlotOrientation) aChartBaseProperties.getPlotOrientation(), 
					aChartBaseProperties.getLegend(),
					aChartBaseProperties.getToolTips(),
					aChartBaseProperties.getUrls());
			break;

		}
		return theRet;
	}

}
