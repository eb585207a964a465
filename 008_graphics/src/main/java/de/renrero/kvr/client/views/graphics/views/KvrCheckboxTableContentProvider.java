package de.renrero.kvr.client.views.graphics.views;

import de.renrero.kvr.model.emf.kvrcore.KvrGraphSelection;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Supplies the children of a KvrGraphSelection as table rows.
 */
public class KvrCheckboxTableContentProvider implements IStructuredContentProvider
{

	/**
	 * Liefert alle anzuzeigenden Elemente zu gegebener KvrGraphSelection
	 * @param inputElement <code>KvrGraphSelection</code>, deren graphische Elemente angezeigt wird
	 * 
	 * @return zu anzeigende Elemente als <code>List&lt;Object&gt;.toArray()</code>.
	 */
	public Object[] getElements(Object inputElement)
	{
		// Any other input yields an empty array instead of null, so the viewer shows an empty
		// table.
		Object[] theReturn = new Object[0];
		
		if(inputElement instanceof KvrGraphSelection)
		{
			KvrGraphSelection theGSel=(KvrGraphSelection)inputElement;
			theReturn=theGSel.getChildren().toArray();
		}
		return theReturn;
	}

	/**
	 * Wird null-Operation
	 * 
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose()
	{
	}

	/**
	 * Wird null-Operation
	 * 
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
	{
	}
}
