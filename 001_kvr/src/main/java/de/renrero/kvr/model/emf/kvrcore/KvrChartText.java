package de.renrero.kvr.model.emf.kvrcore;

/**
 * Text consisting of a string and a font
 * 
 */
public interface KvrChartText extends KvrChartBaseItem
{

	// Getters

	String getText();

	/**
	 * Font for rendering this text, held apart from the axis font.
	 */
	KvrChartFont getFont();

	// Setters

	/**
	 * Sets the axis text
	 * 
	 * @param value
	 */
	void setText(String value);

	/**
	 * Sets the font for the rendering
	 * 
	 * @param value
	 */
	void setFont(KvrChartFont value);
}
