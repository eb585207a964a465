package de.renrero.kvr.client.views.table.sens.views;

import de.renrero.kvr.client.prefs.store.KvrColumnPref;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * ContentProvider fuer die Sensitivity-Table.
 */
public class SensSeriesTableContentProvider implements IStructuredContentProvider {

  /** Referenz auf Plant als Input. */
  KvrPlant plant = null;

  /** Liste der KvrColumnPref: auszugebende Spalten. */
  List<KvrColumnPref> columnPrefList = null;

  /** Map mit Position der Spalten. */
  Map<String, Integer> columnOrderMap = null;

  /** Referenz auf Sensitivity-Table-View-Part. */
  SensitivityTableViewPart viewPart = null;

  /**
   * Konstruktor.
   * 
   * @param aViewPart Referenz auf den View-Part
   * @param aColumnPrefList Praeferenz-Liste
   */
  public SensSeriesTableContentProvider(SensitivityTableViewPart aViewPart,
      List<KvrColumnPref> aColumnPrefList) {
    this.viewPart = aViewPart;
    this.columnPrefList = aColumnPrefList;
  }

  @Override
  public void dispose() {}

  @Override
  public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    // newInput wird eine KvrPlant sein
    if (newInput instanceof KvrPlant) {
      // Other inputs leave the previous plant in this field, such as the view site used to clear
      // the table. getElements works only from its own argument.
      plant = (KvrPlant) newInput;
    }
  }

  @Override
  public Object[] getElements(Object inputElement) {
    Object[] theRet = new Object[0];
    if (inputElement instanceof KvrPlant) {
      theRet = prepareTable((KvrPlant) inputElement);
    }
    // prepareTable yields null for a null plant. The viewer always receives an array, and an empty
    // one means no rows.
    if (theRet == null) {
      theRet = new Object[0];
    }
    return theRet;
  }

  /**
   * Erzeugt das Zeilen-Array fuer die Sensitivity-Tabelle.
   * 
   * @param aPlant Plant
   * @return Tabellen-Zeilen
   */
  private Object[] prepareTable(KvrPlant aPlant) {
    if (aPlant != null) {
      String theViewInstanceId = viewPart.getViewSite().getId();
      // invert columnPrefList
      Map<String, Integer> theM = initColumnOrderMap(columnPrefList);
      // The plant must sit exactly two containment levels below its KvrPlantProject, or this cast
      // or call fails.
      KvrPlantProject theProj = (KvrPlantProject) aPlant.eContainer().eContainer();
      List<String> theColKeys = null;
      // The view id decides the delta type: ID gets interest deltas, and every other id gets
      // price-increase deltas. This must match the choice in SensSeriesTableEntryManager and in
      // the view part so that the column keys line up.
      if (SensitivityTableViewPart.ID.equals(theViewInstanceId)) {
        theColKeys = theProj.getInterestDeltaAsStringList();
      } else {
        theColKeys = theProj.getPriceIncreaseDeltaAsStringList();
      }
      return SensSeriesTableEntryManager.createAsArray(aPlant, theM, theColKeys, theViewInstanceId);
    }
    return null;
  }

  /**
   * Baue Map mit Spaltennamen und Spaltenposition.
   * 
   * @param aColumnPrefList Liste der KvrColumnPref
   * @return Map Spalten-Id auf Spaltenposition
   */
  private Map<String, Integer> initColumnOrderMap(List<KvrColumnPref> aColumnPrefList) {
    Map<String, Integer> theRet = new HashMap<String, Integer>();
    // A duplicate column id keeps the last position. With the defaults the map is yearAbsolute→0,
    // yearRelative→1, first delta→2, and so on.
    for (KvrColumnPref theCol : aColumnPrefList) {
      theRet.put(theCol.getColumnId(), theCol.getOrderPos());
    }
    return theRet;
  }

  /**
   * Setter ColumnPrefList.
   * 
   * @param columnPrefList the columnPrefList to set
   */
  public void setColumnPrefList(List<KvrColumnPref> columnPrefList) {
    this.columnPrefList = columnPrefList;
  }

  /**
   * Setter ViewPart.
   * 
   * @param viewPart the viewPart to set
   */
  public void setViewPart(SensitivityTableViewPart viewPart) {
    this.viewPart = viewPart;
  }

}
