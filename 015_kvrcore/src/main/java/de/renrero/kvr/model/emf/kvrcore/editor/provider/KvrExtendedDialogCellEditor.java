/*
 * Provides a cell editor that shows the current value next to a "..." button. Pressing the button
 * opens a multi-line input dialog preloaded with the value's text. OK returns the dialog's text;
 * cancel returns null, which JFace's DialogCellEditor treats as leaving the value unchanged.
 */
package de.renrero.kvr.model.emf.kvrcore.editor.provider;

import org.eclipse.emf.common.ui.celleditor.ExtendedDialogCellEditor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class KvrExtendedDialogCellEditor extends ExtendedDialogCellEditor {

  public KvrExtendedDialogCellEditor(Composite composite,
      ILabelProvider labelProvider) {
    super(composite, labelProvider);
  }

  @Override
  protected Button createButton(Composite parent) {
    Button result = new Button(parent, SWT.DOWN);
    result.setText("...");
    return result;
  }

  @Override
  protected Object openDialogBox(Control cellEditorWindow) {
    Object theCellText = getValue();
    String theText = "";
    // A null cell value opens the dialog with an empty text.
    if (theCellText != null) {
      theText = theCellText.toString();
    }
    KvrMultiLineInputDialog dialog = new KvrMultiLineInputDialog(cellEditorWindow.getShell(), "Text", "Text", theText, null);
    // Null on cancel keeps the old value, since only a non-null result is applied.
    return dialog.open() == Window.OK ? dialog.getValue() : null;
  }

  @Override
  protected Control createControl(Composite parent) {
    return super.createControl(parent);
  }

}
