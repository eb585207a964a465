/*
 * Gives one column of the catalog cost tree in-place text editing: every element gets the same
 * shared text cell editor, and the cell's value is read and written through
 * KvrCatCostTreeLabelProvider's static getColText and setColText, using the column index stored
 * here.
 */
package de.renrero.kvr.model.emf.kvrcat.presentation;

import de.renrero.kvr.model.emf.kvrcat.KvrCatalogNode;
import de.renrero.kvr.model.emf.kvrcat.provider.KvrCatCostTreeLabelProvider;
import de.renrero.kvr.model.emf.kvrcat.util.KvrCatUtil;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TextCellEditor;

public class KvrCatTreeEditingSupport extends EditingSupport  {
	
	private TextCellEditor textCellEditor;
	private int columnIx;
	
	public KvrCatTreeEditingSupport(ColumnViewer viewer, TextCellEditor textCellEditor, int colIx) {
		super( viewer );
		this.textCellEditor = textCellEditor;
		this.columnIx = colIx;
	}
	
	@Override
	protected CellEditor getCellEditor(Object element) {
		return textCellEditor;
	}

	@Override
	protected boolean canEdit(Object element) {
		boolean theRet = true;
		// The catalog-wide check comes first, so a node that fails it stays read-only in every
		// column, whatever its children.
		if ( KvrCatUtil.checkCatIsEditable(element) == false) {
			return false;
		}
		// Indexes 1 to 4 are Pos, Menge, Einheit and E-Preis in the provider's title order. For
		// example, column 4 on a node with two children returns false, while column 0 or column 5
		// on the same node stays editable.
		if ( this.columnIx != 0 && this.columnIx <= 4 ) {
			// columns 1 to 4 are only editable for nodes without children
			if ( element instanceof KvrCatalogNode ) {
				KvrCatalogNode theCatNode = (KvrCatalogNode)element;
				if ( theCatNode.getChildren().isEmpty() == false ) {
					theRet = false;
				}
			}
		}
		return theRet;
	}

	@Override
	protected Object getValue(Object element) {
		if ( element instanceof KvrCatalogNode ) {
			KvrCatalogNode theCatNode = (KvrCatalogNode)element;
			return KvrCatCostTreeLabelProvider.getColText(theCatNode, this.columnIx);

		} else {
			// Elements that are not catalog nodes get a placeholder text, and setValue ignores
			// them.
			return "noVal";
		}
	}

	@Override
	protected void setValue(Object element, Object value) {
		if ( element instanceof KvrCatalogNode ) {
			KvrCatalogNode theCatNode = (KvrCatalogNode)element;
			KvrCatCostTreeLabelProvider.setColText(theCatNode, this.columnIx, value);
		} 
		// The refresh runs even when nothing was written, so the cell always shows the model's
		// current text after editing ends.
		getViewer().update(element, null);
		
	}
}
