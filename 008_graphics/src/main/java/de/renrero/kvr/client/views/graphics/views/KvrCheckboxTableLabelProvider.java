package de.renrero.kvr.client.views.graphics.views;

import de.renrero.kvr.model.emf.kvrcore.KvrGraphPlantSelector;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphSelectEntry;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Columns match the cell modifier: 0 is the id, 1 the name, and from 2 on there is one column per
 * plant selector.
 */
public class KvrCheckboxTableLabelProvider extends LabelProvider implements ITableLabelProvider
{
	/**
	 * Liefert zu gegebenem Objekt und einem Index der Spalte das jeweilige LabelBild
	 * @param element - Element, zu dessen Index ein Bild bestimmt werden soll
	 * @param columnIndex - Index der Spalte in welcher ein Bild gewaelt werden soll
	 * 
	 * @return Bild zum aktuellen Index. Im Standardfall <code>null</code>.
	 */
	public Image getColumnImage(Object element, int columnIndex)
	{	
		return null;
	}

	/**
	 * Liefert zu gegebenem Objekt und einem Index der Spalte den jeweiligen Label-Text
	 * @param element - Element, zu dessen Index ein Text bestimmt werden soll
	 * @param columnIndex - Index der Spalte in welcher ein Text bestimmt werden soll
	 * 
	 * @return Label-Text aktuellen Index
	 */
	public String getColumnText(Object element, int columnIndex)
	{
		// Elements other than KvrGraphSelectEntry get empty text.
		String theRet="";

		if(element instanceof KvrGraphSelectEntry)
		{
			//Text liegt als KvrGraphSelectEntry vor
			KvrGraphSelectEntry theE=(KvrGraphSelectEntry)element;
			
			switch(columnIndex)
			{
				case 0:
				{
					theRet=theE.getId();
					break;
				}
				
				case 1:
				{
					theRet=theE.getName();
					break;
				}
				default:
				{
					// Column n shows "x" when plant selector n-2 is visible, e.g. column 2 reads
					// selector 0. A column with no matching selector throws
					// IndexOutOfBoundsException.
					KvrGraphPlantSelector thePl=theE.getPlantSelectors().get(columnIndex-KvrCheckboxTableViewer.FIXED_COLUMNS);
					
					if(thePl.getVisible())
					{
						theRet="x";
					}
					else
					{
						theRet="";
					}
					break;
				}
			}
		}
		
		return theRet;
	}
}
