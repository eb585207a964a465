/*
 * Editable variant for entering a license key; the constructor sets the title, the description,
 * the current key as the initial text, and turns editing on.
 */
package de.renrero.kvr.client.prefs.store;

import de.renrero.kvr.client.prefs.Messages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class KvrPrefInputDialogGenKey extends KvrPrefInputDialog {

	public KvrPrefInputDialogGenKey(Shell parentShell) {
		super(parentShell);
	}

	public KvrPrefInputDialogGenKey(Shell shell, String aInitialValue) {
		this(shell);
		this.title = Messages.KvrPrefInputDialogGenKey_Title;
		this.description = Messages.KvrPrefInputDialogGenKey_Desc;
		this.textContent = aInitialValue;
		this.textEnabled = true;
	}

	/**
	 * Copies the typed text before super closes the dialog and disposes the control, and does so
	 * for every button. After Cancel, getTextContent therefore also returns the edited text, so
	 * callers check the result of open.
	 */
	@Override
	protected void buttonPressed(int buttonId) {

		textContent = textControl.getText();

		super.buttonPressed(buttonId);

	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// create OK and Cancel buttons by default
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, false);
		// Cancel is the default button, so pressing Enter cancels.
		createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL,
				true);
	}

}
