/*
 * Supplies cell text for the sensitivity table by indexing into each row, which the entry manager
 * builds as a String array in column-position order; cells get no images.
 */
package de.renrero.kvr.client.views.table.sens.views;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Label-Provider fuer die Sensitivity-Table.
 */
public class SensSeriesTableLabelProvider extends LabelProvider implements ITableLabelProvider {

  @Override
  public String getColumnText(Object element, int columnIndex) {
    // Fallback text for non-array elements or column indexes past the row's end.
    String theRet = "nup";
    if (element instanceof Object[]) {
      // The cast requires the row to be a String[]; any other Object[] throws ClassCastException.
      String[] theA = (String[]) element;
      if (theA != null) {
        // Example: a row of length 4 and index 4 yields the fallback text.
        if (columnIndex < theA.length) {
          theRet = theA[columnIndex];
        }
      }
    }
    return theRet;
  }

  /**
   * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnImage(java.lang.Object, int)
   */
  @Override
  public Image getColumnImage(Object obj, int index) {
    return null;
  }

  /**
   * @see org.eclipse.jface.viewers.ILabelProvider#getImage(java.lang.Object)
   */
  @Override
  public Image getImage(Object obj) {
    // Shared workbench element icon; table cells use getColumnImage instead.
    return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_ELEMENT);
  }

}
