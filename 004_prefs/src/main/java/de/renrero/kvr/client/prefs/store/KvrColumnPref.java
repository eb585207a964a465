/*
 * Extends the base column settings with a stored width and a display width.
 */
package de.renrero.kvr.client.prefs.store;

public class KvrColumnPref extends KvrBasePref {

  public Integer width;
  public Integer displayWidth;

  /**
   * width is parsed from its string, e.g. "120" gives 120, and displayWidth starts equal to it.
   */
  public KvrColumnPref(String columnId, String columnTitle, String aOrderPos, String aWidth, String aVisible) {
    super(columnId, columnTitle, aOrderPos, aVisible);
    width = Integer.parseInt(aWidth);
    displayWidth = this.width;

  }

  /**
   * Konstruktor für die java<->json-Konvertierung
   */
  public KvrColumnPref() {
  }

  public Integer getWidth() {
    return width;
  }

  public void setWidth(Integer width) {
    this.width = width;
  }

  public Integer getDisplayWidth() {
    return displayWidth;
  }

  public void setDisplayWidth(Integer displayWidth) {
    this.displayWidth = displayWidth;
  }

}
