package de.renrero.kvr.model.emf.kvrcore;

/**
 * Represents the x- and y-axes of a chart
 */
public interface KvrChartAxis extends KvrChartBaseItem
{

	// Getters

	KvrChartText getTitle();

	/**
	 * Font of the axis title, as set by setFont.
	 */
	KvrChartFont getFont();

	/**
	 * Unit whose factor scales the axis values, e.g. 1000 for kilo units.
	 */
	KvrChartUnit getUnit();

	// Setters

	/**
	 * Sets the name of the axis
	 * 
	 * @param value
	 */
	void setTitle(KvrChartText value);

	/**
	 * Sets the font for the title
	 * 
	 * @param value
	 */
	void setFont(KvrChartFont value);

	/**
	 * Sets the factor allowing to adjust values of the axis (e.g. y=1000 sets
	 * unit to kilo* units, y=10 sets unit to 10s of units)
	 * 
	 * @param value
	 */
	void setUnit(KvrChartUnit value);
}
