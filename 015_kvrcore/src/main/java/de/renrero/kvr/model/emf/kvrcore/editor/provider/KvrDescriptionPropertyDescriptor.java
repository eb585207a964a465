/*
 * Gives its property a dialog-based cell editor, KvrExtendedDialogCellEditor, in place of the
 * default editor and passes along the descriptor's label provider for showing the value.
 */
package de.renrero.kvr.model.emf.kvrcore.editor.provider;

import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

public class KvrDescriptionPropertyDescriptor extends PropertyDescriptor {

  public KvrDescriptionPropertyDescriptor(Object object,
      IItemPropertyDescriptor itemPropertyDescriptor) {
    super(object, itemPropertyDescriptor);
  }

  @Override
  public CellEditor createPropertyEditor(Composite parent) {
    // Called each time the property is edited, so every edit gets a new dialog cell editor.
    return new KvrExtendedDialogCellEditor(parent, getLabelProvider());

  }
}
