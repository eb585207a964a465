/*
 * Gives cell text for row arrays: the cell at the column index cast to String, or "nup" when the
 * element is not an array or the index lies past its end. getImage returns the workbench's shared
 * elements image for any element.
 */
package de.renrero.kvr.client.views.table.series.views;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;

public class FunctionValuesTableLabelProvider extends LabelProvider implements ITableLabelProvider
{
	@Override
	public String getColumnText(Object element, int columnIndex)
	{
		String theRet = "nup";
		if (element instanceof Object[])
		{
			Object[] theA = (Object[]) element;
			if (theA != null && columnIndex < theA.length)
			{
				theRet = (String)theA[columnIndex];
			}
		}
		return theRet;
	}

	@Override
	public Image getColumnImage(Object obj, int index)
	{
		return null;
	}

	@Override
	public Image getImage(Object obj)
	{
		return PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJ_ELEMENTS");
	}

}
