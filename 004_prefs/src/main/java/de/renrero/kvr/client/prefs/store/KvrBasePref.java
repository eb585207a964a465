/*
 * Holds one column's saved display settings: id, title, visibility and position, ordered by
 * position through compareTo.
 */
package de.renrero.kvr.client.prefs.store;

public class KvrBasePref implements Comparable<KvrBasePref> {

  public String columnId;
  public Boolean visible;
  public String columnTitle;
  public Integer orderPos;

  /**
   * The strings are parsed: orderPos via Integer.parseInt, which throws NumberFormatException on
   * text like "abc", and visible is true only for exactly "1", so "0", "true" or null give false.
   */
  public KvrBasePref(String columnId, String columnTitle, String aOrderPos, String aVisible) {
    this.columnId = columnId;
    this.columnTitle = columnTitle;
    this.orderPos = Integer.parseInt(aOrderPos);
    if ("1".equals(aVisible)) {
      this.visible = true;
    } else {
      this.visible = false;
    }
  }

  /**
   * Konstruktor für die java<->json-Konvertierung
   */
  public KvrBasePref() {
  }

  public String getColumnId() {
    return columnId;
  }

  public void setColumnId(String columnId) {
    this.columnId = columnId;
  }

  public Boolean getVisible() {
    return visible;
  }

  public void setVisible(Boolean visible) {
    this.visible = visible;
  }

  public String getColumnTitle() {
    return columnTitle;
  }

  public void setColumnTitle(String columnTitle) {
    this.columnTitle = columnTitle;
  }

  public Integer getOrderPos() {
    return orderPos;
  }

  public void setOrderPos(Integer orderPos) {
    this.orderPos = orderPos;
  }

  /**
   * Sorts ascending by orderPos, e.g. 2 before 5; both objects need a non-null orderPos.
   */
  @Override
  public int compareTo(KvrBasePref other) {
    if (this.orderPos.intValue() < other.getOrderPos().intValue()) {
      return -1;
    } else if (this.orderPos.intValue() > other.getOrderPos().intValue()) {
      return 1;
    }
    return 0;
  }

}
