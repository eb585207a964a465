package de.renrero.kvr.model.emf.kvrcore.presentation;

import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrPlants;
import de.renrero.kvr.model.emf.kvrcore.editor.provider.KvrCostTreeLabelProvider;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.EditingSupport;

/**
 * Editing for one cost tree column; every element in that column shares the single cell editor
 * passed in.
 */
public class KvrCostTreeEditingSupport extends EditingSupport {
	public static final int TEXT = 0;
	public static final int COMBO = 1;
	private CellEditor cellEditor;
	protected int columnIx;
	protected int editorType;
	public KvrCostTreeEditingSupport(ColumnViewer viewer, CellEditor textCellEditor, int colIx) {
		super(viewer);
		this.cellEditor = textCellEditor;
		this.columnIx = colIx;
	}

	@Override
	protected CellEditor getCellEditor(Object element) {
		return cellEditor;
	}

	/**
	 * Project and plants rows edit only column 0, parameter rows nothing. Other rows edit columns
	 * 0, 2, 3, 4 and above 6, but nodes with children lose 2, 3 and 4.
	 */
	@Override
	protected boolean canEdit(Object element) {
		boolean theRet = true;
		if ((element instanceof KvrPlantProject) || (element instanceof KvrPlants)) {
			// Beim KvrPlantProject kann nur die TreeColumn 0 editiert werden
			if (columnIx > 0) {
				theRet = false;
			}
		}
		else if (element instanceof KvrPlantProjectParams) {
			// Parameter generell nicht editierbar
			theRet = false;
		}
		else {
			// Allgemein, z.B. KvrPlantNode
			// Alles bis einschl. Index 6 editierbar, ausser 1, 5 und 6
			// Faelle:
			// colIx: 	editierbar:
			//		0	ja
			//		1	nein
			//		2	ja
			//		3	ja
			//		4	ja
			//		5	nein
			//		6	nein
			if (columnIx == 0) {
				// 0: immer editierbar
			}
			else if (columnIx > 6) {
				// keine weitere Spalte
			}
			else if ((columnIx == 1) || (columnIx == 5) || (columnIx == 6)) {
				theRet = false;
			}
			else { // 2,3,4
				if (element instanceof KvrPlantNode) {
					KvrPlantNode theNode = (KvrPlantNode)element;
					if (!theNode.getChildren().isEmpty()) {
						if (columnIx != 1) {
							// Knoten mit Kindern nicht editierbar
							theRet = false;
						}
					}
				}
			}
		}
		return theRet;
	}

	// getValue wird durch Eclipse von CellEditor-Klassen verwendet, um die Objekt-Werte mit dem aktuellen Beabeitungsinhalt abzugleichen und ggf. setValue aufzurufen.
	@Override
	protected Object getValue(Object element) {
		if (element instanceof KvrPlantNode) {
			KvrPlantNode theNode = (KvrPlantNode)element;
			return KvrCostTreeLabelProvider.getColText(theNode, columnIx);
		}
		else if (element instanceof KvrPlants) {
			KvrPlants theNode = (KvrPlants)element;
			return KvrCostTreeLabelProvider.getColText(theNode, columnIx);

		}
		else if (element instanceof KvrPlantProject) {
			KvrPlantProject theNode = (KvrPlantProject)element;
			return KvrCostTreeLabelProvider.getColText(theNode, columnIx);

		}
		return "nichtEditierbar";
	}

	// wird immer ausgefuehrt, wenn der Dialog zur Uebernahme des Editierwertes beendet wird
	@Override
	protected void setValue(Object element, Object value) {
		if (element instanceof KvrPlantNode) {
			KvrPlantNode theNode = (KvrPlantNode)element;
			KvrCostTreeLabelProvider.setColText(theNode, columnIx, value);
		}
		else if (element instanceof KvrPlants) {
			KvrPlants theNode = (KvrPlants)element;
			KvrCostTreeLabelProvider.setColText(theNode, columnIx, value);
		}
		else if (element instanceof KvrPlantProject) {
			KvrPlantProject theNode = (KvrPlantProject)element;
			KvrCostTreeLabelProvider.setColText(theNode, columnIx, value);
		}
		// Refreshes the row after writing so the cell shows the stored value; null properties
		// means all labels are updated.
		getViewer().update(element, null);
	}
}
