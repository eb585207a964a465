package de.renrero.kvr.client.prefs.store;

/**
 * One result column of the plant chart: visibility and order from KvrBasePref, plus line type,
 * colour ("r,g,b") and line weight.
 */
public class KvrGraphicsPref extends KvrBasePref {

  public Integer type;
  public String color;
  public Integer weight;

  public KvrGraphicsPref(String columnId, String columnTitle, String aOrderPos, String aType, String aVisible,
      String aColor, String aWeight) {
    super(columnId, columnTitle, aOrderPos, aVisible);
    type = Integer.parseInt(aType);
    color = aColor;
    weight = Integer.parseInt(aWeight);
  }

  /**
   * Konstruktor für die java<->json-Konvertierung
   */
  public KvrGraphicsPref() {
  }

  public Integer getType() {
    return type;
  }

  public void setType(Integer type) {
    this.type = type;
  }

  public String getColor() {
    return color;
  }

  public void setColor(String color) {
    this.color = color;
  }

  public Integer getWeight() {
    return weight;
  }

  public void setWeight(Integer weight) {
    this.weight = weight;
  }

}
