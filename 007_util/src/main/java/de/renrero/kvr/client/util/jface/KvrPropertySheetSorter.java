package de.renrero.kvr.client.util.jface;

import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.PropertySheetSorter;

/**
 * Diese Sorter macht nichts bei der Sortierung
 *
 */
public class KvrPropertySheetSorter extends PropertySheetSorter {
	
	/**
	 * Returning 0 and leaving sort empty keeps entries in the order the source supplies them.
	 */
	public int compare(IPropertySheetEntry entryA, IPropertySheetEntry entryB) {
		return 0;
	}
	public void sort(IPropertySheetEntry[] entries) {
		// sort nothing
	}
	
}
