/*
 * Thin subclass of EMF's ExtendedComboBoxCellEditor; its only constructor passes the parent
 * composite, the list of choices and the label provider unchanged to the superclass.
 */
package de.renrero.kvr.model.emf.kvrcore.presentation;

import java.util.List;

import org.eclipse.emf.common.ui.celleditor.ExtendedComboBoxCellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Composite;

public class KvrComboBoxCellEditor extends ExtendedComboBoxCellEditor {

	public KvrComboBoxCellEditor(Composite composite, List<?> list, ILabelProvider labelProvider) {
		super(composite, list, labelProvider);
	}

}
