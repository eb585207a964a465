/*
 * Supplies cell text for a table whose rows are string arrays, picking the entry at the column
 * index. Elements that are not arrays, and columns beyond the end of a row, show "nup". Cells have
 * no image, while getImage returns the shared workbench element icon.
 */
package de.renrero.kvr.client.views.table.series.views;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Label provider for a table showing the serieses.
 */
public class SeriesTableLabelProvider extends LabelProvider implements ITableLabelProvider {
    public String getColumnText(Object element, int columnIndex) {
        String theRet = "nup";
        if (element instanceof Object[]) {
            // Rows must really be String arrays; an Object array of another runtime type fails
            // this cast.
            String[] theA = (String[]) element;
            if (theA != null) {
                // With a 2-entry row, columns 0 and 1 show its entries and column 2 keeps the
                // default text.
                if (columnIndex < theA.length) {
                    theRet = theA[columnIndex];
                }
            }
        }
        return theRet;
    }

    public Image getColumnImage(Object obj, int index) {
        return null;
    }

    public Image getImage(Object obj) {
        return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_ELEMENT);
    }
}
