package de.renrero.kvr.client.views.table.sens.views;

import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrResultColumn;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EMap;

/**
 * Verwalter fuer die Sensitivity-Table.
 */
public class SensSeriesTableEntryManager {

  /** Jahr absolut. */
  String yearAbs;

  /** Jahr relativ. */
  String yearRel;

  /**
   * Getter TableEntry.
   * 
   * @param aPlant Plant-Container-Element
   * @param aPositionMap Positionen
   * @param aColKeys Liste der Keys
   * @param aViewInstanceId Id der View-Instanz
   * @return TableEntries des Content-Providers
   */
  public static Object[] createAsArray(KvrPlant aPlant, Map<String, Integer> aPositionMap,
      List<String> aColKeys, String aViewInstanceId) {
    Object[] theRet = new Object[0];
    // Zugriff auf Szenarien ...
    EMap<String, KvrResultColumn> theAllMap;
    if (SensitivityTableViewPart.ID.equals(aViewInstanceId)) {
      theAllMap = aPlant.getSensInterestMap();
    } else {
      theAllMap = aPlant.getSensPriceIncreaseMap();
    }
    // ... und Jahr-Zeile
    KvrResultColumn theYearRelCol = aPlant.getCalcResultMap().get("yearRelative");
    KvrResultColumn theYearAbsCol = aPlant.getCalcResultMap().get("yearAbsolute");
    theAllMap.values();
    theAllMap.keySet();
    // ohne Jahr-Spalte bleibt die Tabelle leer
    KvrResultColumn theCol = theYearAbsCol;
    if (theCol != null) {
      List<?> theYearAbs = theCol.getValues();
      int theYearRows = theYearAbs.size();
      if (theYearRows > 0) {
        theRet = new Object[theYearRows];
        // yearRelative must exist and hold at least as many values as yearAbsolute.
        List<?> theYearRel = theYearRelCol.getValues();
        for (int i = 0; i < theYearRows; i++) {
          // The row width is the number of mapped columns. Positions must therefore run 0..n-1
          // without gaps, or a write goes out of bounds.
          String[] theRow = new String[aPositionMap.size()];
          // Unboxing throws NullPointerException if the position map lacks yearAbsolute,
          // yearRelative or any delta key.
          int ix = aPositionMap.get("yearAbsolute");
          theRow[ix] = theYearAbs.get(i).toString();
          ix = aPositionMap.get("yearRelative");
          theRow[ix] = theYearRel.get(i).toString();
          // alle Dynamischen Spalten werden eingetragen
          for (String theKey : aColKeys) {
            ix = aPositionMap.get(theKey);
            KvrResultColumn theMapObj = theAllMap.get(theKey);
            // A delta key without a result column shows 0.00. An existing column must hold at
            // least theYearRows values.
            Double theV = 0.0;
            if (theMapObj != null) {
              theV = (Double) theMapObj.getValues().get(i);
            }
            // Grouping and decimal marks follow the default locale. For example, 1234.5 becomes
            // "1,234.50" in English and "1.234,50" in German.
            theRow[ix] = String.format("%,.2f", theV);
          }
          theRet[i] = theRow;
        }
        return theRet;
      }
    }
    return theRet;
  }
}
