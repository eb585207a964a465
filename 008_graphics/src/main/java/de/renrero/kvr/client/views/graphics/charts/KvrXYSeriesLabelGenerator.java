/*
 * Supplies the legend label for each XY series by its position in a given label list, so series i
 * shows the i-th label.
 */
package de.renrero.kvr.client.views.graphics.charts;

import java.util.List;

import org.jfree.chart.labels.XYSeriesLabelGenerator;
import org.jfree.data.xy.XYDataset;

/**
 * Liefert die Legendenbeschriftung einer Serie aus einer vorgegebenen Liste.
 */
public class KvrXYSeriesLabelGenerator implements XYSeriesLabelGenerator {

	List<String> labelList;
	
	public KvrXYSeriesLabelGenerator(List<String> aLabelList) {
		labelList = aLabelList;
	}
	

	@Override
	public String generateLabel(XYDataset dataset, int series) {
		// A series index past the end of the list gets a placeholder label instead of an
		// IndexOutOfBoundsException.
		if (series < labelList.size()) {
		  return labelList.get(series);
		}
		return "noInit";
	}

}
