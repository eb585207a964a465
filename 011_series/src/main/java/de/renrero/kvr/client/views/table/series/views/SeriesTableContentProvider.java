/*
 * Turns a plant given as viewer input into table rows for the series table. getElements builds a
 * map from column id to order position out of the column preferences given at construction and
 * passes it with the plant to CostSeriesTableEntryManager.createAsArray. Any input that is not a
 * plant, or a null result, becomes an empty array so the viewer always gets a non-null result.
 */
package de.renrero.kvr.client.views.table.series.views;

import de.renrero.kvr.client.prefs.store.KvrColumnPref;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class SeriesTableContentProvider implements IStructuredContentProvider {
    /**
     * Replaced only when the new input is a plant; other input keeps the previous plant.
     */
    KvrPlant plant;
    List<KvrColumnPref> columnPrefList;
    Map<String, Integer> columnOrderMap;

    public SeriesTableContentProvider(List<KvrColumnPref> aColumnPrefList) {
        super();
        // The list reference is stored, so later changes to its contents show up the next time the
        // map is built.
        columnPrefList = aColumnPrefList;
    }

    public void dispose() {

    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        if (newInput instanceof KvrPlant) {
            this.plant = (KvrPlant) newInput;
        }
    }

    public Object[] getElements(Object inputElement) {
        Object[] theRet = new Object[0];
        if (inputElement instanceof KvrPlant) {
            theRet = prepareTable((KvrPlant) inputElement);
        }
        if (theRet == null) {
            theRet = new Object[0];
        }
        return theRet;
    }

    /**
     * Creates the table rows of the given plant, or null if there is no plant.
     */
    private Object[] prepareTable(KvrPlant aPlant) {
        if (aPlant != null) {
            // The map is rebuilt on every getElements call, and the preference list must not be
            // null when a plant is shown.
            Map<String, Integer> theM = initColumnOrderMap(columnPrefList);
            return CostSeriesTableEntryManager.createAsArray(aPlant, theM);
        }
        return null;
    }

    /**
     * Maps each column id to its order position.
     */
    private Map<String, Integer> initColumnOrderMap(List<KvrColumnPref> aColumnPrefList) {
        Map<String, Integer> theRet = new HashMap<String, Integer>();
        for (KvrColumnPref theCol : aColumnPrefList) {
            // For duplicate column ids the later entry wins; ids "x" at positions 1 then 4 map x
            // to 4.
            theRet.put(theCol.getColumnId(), theCol.getOrderPos());
        }
        return theRet;
    }

}
