/*
 * Editing support for the operating-cost tree that applies its own column rules and sends each
 * cell read and write to the static getColText/setColText methods of
 * KvrOperatingCostTreeLabelProvider. It uses the column index fixed at construction, and the cell
 * editor comes from the superclass.
 */
package de.renrero.kvr.model.emf.kvrcore.presentation;

import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.editor.provider.KvrOperatingCostTreeLabelProvider;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;

public class KvrOperatingCostTreeEditingSupport extends	KvrCostTreeEditingSupport {
	public KvrOperatingCostTreeEditingSupport(ColumnViewer viewer, CellEditor textCellEditor, int colIx) {
		super(viewer, textCellEditor, colIx);
	}
	
	/**
	 * Only plant nodes have a real value; any other element shows the fixed text "noVal".
	 */
	@Override
	protected Object getValue(Object element) {
		if (element instanceof KvrPlantNode) {
			KvrPlantNode theNode = (KvrPlantNode)element;
			return KvrOperatingCostTreeLabelProvider.getColText(theNode, columnIx);
		}
		return "noVal";
	}

	@Override
	protected void setValue(Object element, Object value) {
		if (element instanceof KvrPlantNode) {
			KvrPlantNode theNode = (KvrPlantNode)element;
			KvrOperatingCostTreeLabelProvider.setColText(theNode, columnIx, value);
		}
		getViewer().update(element, null);
	}
	
	/**
	 * Column 0 is always editable, and columns 1-3, 7, 8, 13, 14, 19 and 20 never are. Columns 9,
	 * 15 and 21 are editable on every plant node, while other columns are editable only on leaves;
	 * for example, column 10 on a node with children gives false. Elements that are not plant
	 * nodes stay editable outside the protected columns.
	 */
	@Override
	protected boolean canEdit(Object element) {
		boolean theRet = true;
		if (columnIx == 0) {
			return theRet;
		}
		
		if ((columnIx == 1) || (columnIx == 2) || (columnIx == 3) || (columnIx == 7) || (columnIx == 8)
				|| (columnIx == 13) || (columnIx == 14) || (columnIx == 19) || (columnIx == 20)) {
			// Per definitionem alle geschuetzten SpaltenIndexen
			theRet = false;
		}
		else {
			if (element instanceof KvrPlantNode) {
				// default: KvrPlantNode kann editiert werden
				if ((columnIx == 9) || (columnIx == 15) || (columnIx == 21)) {
					theRet = true;
				}
				else {
					KvrPlantNode theNode = (KvrPlantNode)element;
					if (!theNode.getChildren().isEmpty()) {
						// Knoten mit Kindern koennen in diesen Spalten nicht geaendert werden
						theRet = false;
					}
				}
			}
		}
		return theRet;
	}
}
