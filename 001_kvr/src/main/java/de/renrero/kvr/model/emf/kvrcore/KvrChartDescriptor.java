package de.renrero.kvr.model.emf.kvrcore;

/**
 * A single chart
 * 
 */
public interface KvrChartDescriptor extends KvrChartBaseItem
{

	// Getters

	KvrChartAxis getXAxis();

	KvrChartAxis getYAxis();

	/**
	 * Each of the four limits may be null; a null limit must then be calculated automatically, as
	 * the setters describe.
	 */
	Double getXMin();

	Double getXMax();

	Double getYMin();

	Double getYMax();

	/**
	 * Id of the graph, as set by setId.
	 */
	String getId();

	// Setters

	/**
	 * Sets the x axis of the chart
	 * 
	 * @param value
	 */
	void setXAxis(KvrChartAxis value);

	/**
	 * Sets the y axis of the chart
	 * 
	 * @param value
	 */
	void setYAxis(KvrChartAxis value);

	/**
	 * Sets the minimum value of the x axis. If null a limit for the minimum
	 * point in the graph must be calculated automatically and set
	 * 
	 * @param value
	 */
	void setXMin(Double value);

	/**
	 * Sets the maximum value of the x axis. If null a limit for the maximum
	 * point in the graph must be calculated automatically and set
	 * 
	 * @param value
	 */
	void setXMax(Double value);

	/**
	 * Sets the minimum value of the y axis. If null a limit for the minimum
	 * point in the graph must be calculated automatically and set
	 * 
	 * @param value
	 */
	void setYMin(Double value);

	/**
	 * Sets the maximum value of the y axis. If null a limit for the maximum
	 * point in the graph must be calculated automatically and set
	 * 
	 * @param value
	 */
	void setYMax(Double value);

	/**
	 * Sets the id of the graph
	 * 
	 * @param value
	 */
	void setId(String value);
}
