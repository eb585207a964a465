/*
 * Text input dialog whose field takes several wrapping lines and grows with the resizable dialog,
 * starting from a 500 × 250 size hint.
 */
package de.renrero.kvr.model.emf.kvrcore.editor.provider;

import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

/**
 * Input dialog with a multi-line, wrapping text field (chapter texts of the report).
 */
public class KvrMultiLineInputDialog extends InputDialog {

  public KvrMultiLineInputDialog(Shell aParentShell, String aDialogTitle, String aDialogMessage,
      String aInitialValue, IInputValidator aValidator) {
    super(aParentShell, aDialogTitle, aDialogMessage, aInitialValue, aValidator);
  }

  @Override
  protected int getInputTextStyle() {
    // MULTI allows line breaks in the value; WRAP and V_SCROLL keep long text within the field's
    // width.
    return SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL;
  }

  @Override
  protected Control createDialogArea(Composite aParent) {
    Control theRet = super.createDialogArea(aParent);
    // the text field takes the room the dialog gets
    GridData theData = (GridData) getText().getLayoutData();
    // InputDialog lays the field out with GridData, which the cast relies on; FILL and
    // grabExcessVerticalSpace hand extra height from resizing to the field.
    theData.widthHint = 500;
    theData.heightHint = 250;
    theData.verticalAlignment = GridData.FILL;
    theData.grabExcessVerticalSpace = true;
    return theRet;
  }

  @Override
  protected boolean isResizable() {
    return true;
  }
}
