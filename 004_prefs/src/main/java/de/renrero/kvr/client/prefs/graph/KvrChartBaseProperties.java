package de.renrero.kvr.client.prefs.graph;

/**
 * Plain holder of basic chart settings with no validation. Dataset and plotOrientation are
 * untyped, so callers must cast them back to whatever type they stored.
 */
public class KvrChartBaseProperties {

	private String title;
	private String domAxisLabel;
	private String rangeAxisLabel;
	private boolean legend;
	private boolean toolTips;
	private boolean urls;
	private Object dataset;
	private Object plotOrientation;
	
	public KvrChartBaseProperties() {
		// Empty strings rather than null, so the label getters return non-null until null is
		// stored.
		this("", "", "");
	}

	public KvrChartBaseProperties(String title, String domAxisLabel, String rangeAxisLabel) {
		super();
		this.title = title;
		this.domAxisLabel = domAxisLabel;
		this.rangeAxisLabel = rangeAxisLabel;
		// All three flags start off, and dataset and orientation stay null until set.
		this.legend = false;
		this.toolTips = false;
		this.urls = false;
		this.dataset = null;
		this.plotOrientation = null;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the domAxisLabel
	 */
	public String getDomAxisLabel() {
		return domAxisLabel;
	}

	/**
	 * @param domAxisLabel the domAxisLabel to set
	 */
	public void setDomAxisLabel(String domAxisLabel) {
		this.domAxisLabel = domAxisLabel;
	}

	/**
	 * @return the rangeAxisLabel
	 */
	public String getRangeAxisLabel() {
		return rangeAxisLabel;
	}

	/**
	 * @param rangeAxisLabel the rangeAxisLabel to set
	 */
	public void setRangeAxisLabel(String rangeAxisLabel) {
		this.rangeAxisLabel = rangeAxisLabel;
	}

	/**
	 * @return the legend
	 */
	public boolean getLegend() {
		return legend;
	}

	/**
	 * @param legend the legend to set
	 */
	public void setLegend(boolean legend) {
		this.legend = legend;
	}

	/**
	 * @return the toolTips
	 */
	public boolean getToolTips() {
		return toolTips;
	}

	/**
	 * @param toolTips the toolTips to set
	 */
	public void setToolTips(boolean toolTips) {
		this.toolTips = toolTips;
	}

	public Object getDataset() {
		return dataset;
	}

	public void setDataset(Object dataset) {
		this.dataset = dataset;
	}

	public Object getPlotOrientation() {
		return plotOrientation;
	}

	public void setPlotOrientation(Object plotOrientation) {
		this.plotOrientation = plotOrientation;
	}

	/**
	 * @return the urls
	 */
	public boolean getUrls() {
		return urls;
	}

	/**
	 * @param urls the urls to set
	 */
	public void setUrls(boolean urls) {
		this.urls = urls;
	}
	
	
}
