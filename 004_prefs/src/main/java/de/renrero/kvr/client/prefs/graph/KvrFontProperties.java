/*
 * Holds one chart font as a serialized font string plus an RGB colour, as a bean that the JSON
 * converter fills through the no-arg constructor and the setters.
 */
package de.renrero.kvr.client.prefs.graph;

/**
 * Font of one chart text as FontData.toString() form plus its colour.
 */
public class KvrFontProperties {

	/**
	 * Kept as a plain string and never parsed here.
	 */
	private String fontDataRep;
	/**
	 * The colour parts are stored as given, with no range check.
	 */
	private int colorRed;
	private int colorGreen;
	private int colorBlue;

	/**
	 * Konstruktor für die java<->json-Konvertierung
	 */
	public KvrFontProperties() {
	}

	public KvrFontProperties(String aFontDataRep, int aRed, int aGreen, int aBlue) {
		fontDataRep = aFontDataRep;
		colorRed = aRed;
		colorGreen = aGreen;
		colorBlue = aBlue;
	}

	public String getFontDataRep() {
		return fontDataRep;
	}

	public void setFontDataRep(String fontDataRep) {
		this.fontDataRep = fontDataRep;
	}

	public int getColorRed() {
		return colorRed;
	}

	public void setColorRed(int colorRed) {
		this.colorRed = colorRed;
	}

	public int getColorGreen() {
		return colorGreen;
	}

	public void setColorGreen(int colorGreen) {
		this.colorGreen = colorGreen;
	}

	public int getColorBlue() {
		return colorBlue;
	}

	public void setColorBlue(int colorBlue) {
		this.colorBlue = colorBlue;
	}

}
