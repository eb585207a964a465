package de.renrero.kvr.model.emf.kvrcore;

/**
 * 
 * Color 
 */
public interface KvrChartColor extends KvrChartBaseItem {

	// Getters

	Integer getRed();

	Integer getGreen();

	Integer getBlue();

	// Setters

	/**
	 * Sets the red, green and blue values
	 * 
	 * @param value
	 */
	void setRed(Integer value);

	/**
	 * Sets the green value; see setRed.
	 */
	void setGreen(Integer value);

	/**
	 * Sets the blue value; see setRed.
	 */
	void setBlue(Integer value);
}
