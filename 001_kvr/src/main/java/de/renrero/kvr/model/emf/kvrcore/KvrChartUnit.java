package de.renrero.kvr.model.emf.kvrcore;

/**
 * Represents a unit of an axis
 * 
 */
public interface KvrChartUnit extends KvrChartBaseItem {

	// getters

	Integer getUnitFactor();

	/**
	 * Text shown alongside values for output, e.g. EUR / m2; the factor is interpreted only by the
	 * client.
	 */
	String getUnitDecoratorText();

	// setters

	/**
	 * Sets the unit factor defined which % number of units are plotted at the
	 * axis. The factor is only interpreted by the client
	 * 
	 * @param value
	 */
	void setUnitFactor(Integer value);

	/**
	 * Sets a decorator text (e.g. EUR / m2) for output purposes
	 * 
	 * @param value
	 */
	void setUnitDecoratorText(String value);
}
