package de.renrero.kvr.model.emf.kvrcore;

/**
 * A simple character font beginning per chart, axis, labels. Includes a
 * representation (e.g. a SWT font or a XY chart font) and a color using the
 * above color object
 * 
 */
public interface KvrChartFont extends KvrChartBaseItem {

	// Getters

	String getFontRepresentation();

	/**
	 * Color of the font, held as a separate KvrChartColor with red, green and blue values.
	 */
	KvrChartColor getColor();

	// Setters

	/**
	 * Sets a String representation for the font. Must be interpreted by the
	 * client for rendering
	 * 
	 * @param value
	 */
	void setFontRepresentation(String value);

	/**
	 * Sets the color
	 * 
	 * @param value
	 */
	void setColor(KvrChartColor value);
}
