/*
 * Turns a click in a plant column of the checkbox table into a toggle of the matching
 * KvrGraphPlantSelector's visible flag; the two fixed columns are left alone. The toggle is done
 * inside canModify, which returns false, while getValue and modify do nothing. If the row is
 * active, a check-state event is sent back to the table viewer so it can reapply the row with the
 * new plant visibility, and the table is then refreshed.
 */
package de.renrero.kvr.client.views.graphics.views;

import de.renrero.kvr.model.emf.kvrcore.KvrGraphPlantSelector;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphSelectEntry;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ICheckable;

/**
 * 
 * Oberste Kategorie:
 * Visualisierung
 * 
 */
public class KvrCheckboxTableCellModifier implements ICellModifier
{
	/**
	 * KvrCheckboxTableViewer der Zelle
	 */
	KvrCheckboxTableViewer tableViewer;

	/**
	 * Erzeugt ein KvrCheckboxTableCellModifier zu gegebenem KvrCheckboxTableViewer
	 */
	public KvrCheckboxTableCellModifier(KvrCheckboxTableViewer aKvrCheckboxTableViewer)
	{
		super();
		// The viewer is used both to resend check-state events and to refresh after a toggle.
		this.tableViewer=aKvrCheckboxTableViewer;
	}
	
	/**
	 *  (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ICellModifier#canModify(java.lang.Object, java.lang.String)
	 */
	public boolean canModify(Object element, String property)
	{
		boolean theRet=false;
		
			// Column properties are decimal column indices; a non-numeric property throws
			// NumberFormatException.
			int theCol=Integer.parseInt(property);
			
			switch(theCol)
			{
				case 0: ;
				case 1:
				{
					break;
				}
				
				default:
				{
					//aktuelles Element bestimmen
					KvrGraphSelectEntry theE=(KvrGraphSelectEntry)element;					
					// Plant columns follow the fixed ones: if FIXED_COLUMNS is 2, column 3 maps to
					// plant selector index 1.
					KvrGraphPlantSelector thePlSel=theE.getPlantSelectors().get(theCol-KvrCheckboxTableViewer.FIXED_COLUMNS);
					
					//Selection umdrehen
					if(thePlSel.getVisible())
					{
						thePlSel.setVisible(false);
					}
					else
					{
						thePlSel.setVisible(true);
					}
					
					//wenn aktuelles Element (de)aktiviert war, dieses neu (de)aktivieren
					if(theE.getActive())
					{
						// The event carries the row's current active state, so an active row is
						// re-checked with the new plant visibility.
						CheckStateChangedEvent theEv=new CheckStateChangedEvent((ICheckable)tableViewer.getViewer(), theE, theE.getActive());
						tableViewer.checkStateChanged(theEv);
					}
					tableViewer.refresh();
				}
			}
		// false in every column keeps the viewer from opening a cell editor.
		return theRet;
	}

	/**
	 *  (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ICellModifier#getValue(java.lang.Object, java.lang.String)
	 */
	public Object getValue(Object element, String property)
	{
		Object theRet=null;
		return theRet;
	}

	/**
	 *  (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ICellModifier#modify(java.lang.Object, java.lang.String, java.lang.Object)
	 */
	public void modify(Object element, String property, Object value)
	{
		
	}
}
