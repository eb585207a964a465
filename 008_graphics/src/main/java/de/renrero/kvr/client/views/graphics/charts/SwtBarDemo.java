/*
 * Builds standalone JFreeChart bar, XY bar, area and step-area charts with fixed titles and axis
 * labels. Their data comes either from generated sample series or from a caller's value list. Each
 * public factory builds its dataset through a private helper and hands it to ChartFactory. It then
 * restyles the renderer with a flat painter, no shadow and a blue first series. The class keeps no
 * state, so the factories can be called in any order.
 */
package de.renrero.kvr.client.views.graphics.charts;

import java.awt.Color;
import java.util.List;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.NumberTickUnit;
import org.jfree.chart.axis.TickUnits;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.AreaRendererEndType;
import org.jfree.chart.renderer.category.AreaRenderer;
import org.jfree.chart.renderer.category.BarRenderer;
import org.jfree.chart.renderer.category.StandardBarPainter;
import org.jfree.chart.renderer.xy.StandardXYBarPainter;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYStepAreaRenderer;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.xy.DefaultTableXYDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

public class SwtBarDemo {

	public static JFreeChart createBarChart() {
		DefaultCategoryDataset theDs = new DefaultCategoryDataset();
		fill(theDs);
		// The last three flags switch off the legend, tooltips and URLs, so the series name r1
		// never appears.
		JFreeChart chart = ChartFactory.createBarChart("Invest", "Jahr", "Kosten", theDs, PlotOrientation.VERTICAL, false, false, false);
		chart.setBackgroundPaint(Color.white);
		CategoryPlot thePlot = (CategoryPlot)chart.getPlot();
		
		BarRenderer theRenderer = (BarRenderer)thePlot.getRenderer();
		// Caps each bar at 1% of the axis length, which keeps bars thin across the 239 categories
		// that fill adds.
		theRenderer.setMaximumBarWidth(0.01);

		StandardBarPainter theBarPainter = new StandardBarPainter();
		theRenderer.setBarPainter(theBarPainter);
		theRenderer.setShadowVisible(false);

		theRenderer.setSeriesPaint(0, Color.BLUE);

		return chart;
	}
	
	public static JFreeChart createXYBarChart() {
		XYSeries theXySeries = getXYSeries();
		DefaultTableXYDataset theDs = new DefaultTableXYDataset();
		theDs.addSeries(theXySeries);
		// The false after the domain label makes the x values plain numbers rather than dates.
		JFreeChart chart = ChartFactory.createXYBarChart("Invest", "Jahr", false, "Kosten", theDs, PlotOrientation.VERTICAL, false, false, false);
		chart.setBackgroundPaint(Color.white);
		XYPlot thePlot = (XYPlot)chart.getPlot();
		
		XYBarRenderer theRenderer = (XYBarRenderer)thePlot.getRenderer();

		StandardXYBarPainter theBarPainter = new StandardXYBarPainter();
		theRenderer.setBarPainter(theBarPainter);
		theRenderer.setShadowVisible(false);

		theRenderer.setSeriesPaint(0, Color.BLUE);

		return chart;
	}
	
	public static JFreeChart createXYBarChart(List aValueList) {
		XYSeries theXySeries = getXYSeries(aValueList);
		DefaultTableXYDataset theDs = new DefaultTableXYDataset();
		theDs.addSeries(theXySeries);
	    
		JFreeChart chart = ChartFactory.createXYBarChart("Invest", "Jahr", false, "Kosten", theDs, PlotOrientation.VERTICAL, false, false, false);
		
		chart.setBackgroundPaint(Color.white);
		XYPlot thePlot = (XYPlot)chart.getPlot();
		
		thePlot.setDomainGridlinesVisible(false);
		
		ValueAxis theDomAxis = thePlot.getDomainAxis();
	    // Integer tick units stop the x axis from labelling fractional positions such as 2.5
	    // between bars.
	    theDomAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
	    
		XYBarRenderer theRenderer = (XYBarRenderer)thePlot.getRenderer();
		theRenderer.setBarPainter(new StandardXYBarPainter());
		theRenderer.setShadowVisible(false);
		Color theColBlue = new Color(79, 129, 189);
		theRenderer.setSeriesPaint(0, theColBlue);
		
		return chart;
	}

	/**
	 * Builds exactly twelve tick units at the multiples 0, d, 2d up to 11d, whatever aValueCount
	 * is. With d = 5 the units are 0, 5, 10 up to 55.
	 */
	private static TickUnits createTickUnits(double d, int aValueCount) {
		TickUnits theRet = new TickUnits();
		int theCount = 12;
		for (int i = 0; i < theCount; i++) {
			theRet.add(new NumberTickUnit(i * d));
		}
		return theRet;
	}

	private static XYSeries getXYSeries() {
		// Auto-sort and duplicate x values are both off, and the loop index supplies rising x
		// values with no repeats. DefaultTableXYDataset rejects series that allow duplicate x
		// values.
		XYSeries theRet = new XYSeries("XYSeries", false, false);
		Double theDo = 22304.34;
		Double theDoSave = theDo;
		for (int i = 0; i < 240; i++) {
			// The level changes every 40 points and holds in between, giving 240 points in six
			// plateaus. At i = 0 it is 1% of the base, about 223.04, and at i = 40 it is 41%,
			// about 9144.78.
			if(i%40 == 0) {
				Double theDo2 = (i + 1) * 1.0 / 100.0 * theDo;
				theDoSave = theDo2;
			}
			theRet.add(i, theDoSave);
		}
		return theRet;
	}

	private static XYSeries getXYSeries(List aValueList) {
		XYSeries theRet = new XYSeries("XYSeries", false, false);
		
		for (int i = 0; i < aValueList.size(); i++) {
			// An element that is not a Double throws ClassCastException here. The x value is the
			// list position, starting at 0.
			Double theD = (Double)aValueList.get(i);
			theRet.add(i, theD);
		}
		return theRet;
	}
	
	private static double[][] getArray() {
		// Uses the same stepped levels as getXYSeries, but it steps every 20 and stores them as
		// 240 rows of one column each.
		double[][] theRet = new double[240][1];
		Double theDo = 22304.34;
		Double theDoSave = theDo;
		for (int i = 0; i < 240; i++) {
			if(i%20 == 0) {
				Double theDo2 = (i + 1) * 1.0 / 100.0 * theDo;
				theDoSave = theDo2;
			}
			theRet[i][0] = theDoSave;
		}
		return theRet;
	}
	
	public static JFreeChart createAreaChart() {
		DefaultCategoryDataset theDs = new DefaultCategoryDataset();
		fillArea(theDs);
		JFreeChart chart = ChartFactory.createAreaChart("Invest", "Jahr", "Kosten", theDs, PlotOrientation.VERTICAL, false, false, false);
		chart.setBackgroundPaint(Color.white);
		CategoryPlot thePlot = (CategoryPlot)chart.getPlot();
		
		AreaRenderer theRenderer = (AreaRenderer)thePlot.getRenderer();
		// TRUNCATE ends the filled area at the first and last category instead of running it down
		// to zero.
		theRenderer.setEndType(AreaRendererEndType.TRUNCATE);
		theRenderer.setSeriesPaint(0, Color.BLUE);

		return chart;
	}
	
	public static JFreeChart createXYStepAreaChart() {
		XYSeries xySeries = getXYStepAreaChartSeries();
		XYSeriesCollection theDs = new XYSeriesCollection(xySeries);
		JFreeChart chart = ChartFactory.createXYStepAreaChart("Invest", "Jahr", "Kosten", theDs, PlotOrientation.VERTICAL, false, false, false);
		XYPlot thePlot = (XYPlot)chart.getPlot();
		
		XYStepAreaRenderer theRenderer = (XYStepAreaRenderer)thePlot.getRenderer();
		theRenderer.setSeriesPaint(0, Color.BLUE);
		
		return chart;
	}

	private static XYSeries getXYStepAreaChartSeries() {
		XYSeries xySeries = new XYSeries("StepAreaChartSeries");
		
		Double theDo = 22304.34;
		Double theDoSave = theDo;
		// The loop starts at 1, so the level stays at the full base value until i = 20. There it
		// becomes 20%, about 4460.87, and each later multiple of 20 sets i percent.
		for (int i = 1; i < 240; i++) {
			if(i%20 == 0) {
				Double theDo2 = (i - 0) * 1.0 / 100.0 * theDo;
				theDoSave = theDo2;
			}
			xySeries.add(i, theDoSave);
		}		
		return xySeries;
	}
	
	private static void fill(DefaultCategoryDataset aDs) {
		double theDo = 22460.0;
		double theDoSave = 0;
		for (int i = 1; i < 240; i++) {
			
			// The first category gets 1% of the base, 224.6. From i = 20 on, each multiple of 20
			// sets i percent, for example 4492.0 at 20. The values in between repeat the last
			// level.
			if(i == 1) {
				theDoSave = 1 * 1.0 / 100.0 * theDo;
			}
			if(i%20 == 0) {
				Double theDo2 = i * 1.0 / 100.0 * theDo;
				theDoSave = theDo2;
				aDs.addValue(theDoSave, "r1", "" + i);
			} else {
				aDs.addValue(theDoSave, "r1", "" + i);
			}
		}
	}
	
	private static void fillArea(DefaultCategoryDataset aDs) {

		double theDo = 22460.0;
		
		// Fills fourteen categories in three plateaus: the base for 1 to 3, 1.3 times it for 4 to
		// 9 and 1.4 times it for 10 to 14.
		aDs.addValue(theDo, "r1", "1");
		aDs.addValue(theDo, "r1", "2");
		aDs.addValue(theDo, "r1", "3");
		aDs.addValue(theDo * 1.3, "r1", "4");
		aDs.addValue(theDo * 1.3, "r1", "5");
		aDs.addValue(theDo * 1.3, "r1", "6");
		aDs.addValue(theDo * 1.3, "r1", "7");
		aDs.addValue(theDo * 1.3, "r1", "8");
		aDs.addValue(theDo * 1.3, "r1", "9");
		aDs.addValue(theDo * 1.4, "r1", "10");
		aDs.addValue(theDo * 1.4, "r1", "11");
		aDs.addValue(theDo * 1.4, "r1", "12");
		aDs.addValue(theDo * 1.4, "r1", "13");
		aDs.addValue(theDo * 1.4, "r1", "14");
	}

}
