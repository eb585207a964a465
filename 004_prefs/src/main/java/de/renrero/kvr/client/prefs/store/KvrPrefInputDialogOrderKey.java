/*
 * Read-only variant that shows the generated order text, with an OK button and a button that
 * copies the text to the clipboard.
 */
package de.renrero.kvr.client.prefs.store;

import de.renrero.kvr.client.prefs.Messages;
import de.renrero.kvr.client.prefs.util.KvrPrefsGuiUtil;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class KvrPrefInputDialogOrderKey extends KvrPrefInputDialog {

	/**
	 * Custom button id, routed through buttonPressed.
	 */
	private static final int ID_COPY_CLIPBOARD = 777;

	public KvrPrefInputDialogOrderKey(Shell parentShell) {
		super(parentShell);
	}

	public KvrPrefInputDialogOrderKey(Shell shell, String aInitialValue) {
		this(shell);
		this.title = Messages.KvrPrefInputDialogOrderKey_Title;
		this.description = Messages.KvrPrefInputDialogOrderKey_Desc;
		this.textContent = aInitialValue;
		this.textEnabled = false;
	}

	@Override
	protected void buttonPressed(int buttonId) {

		// The copy button is handled here without calling super, so the dialog stays open. OK goes
		// to the default handling, which closes it.
		if (ID_COPY_CLIPBOARD == buttonId) {
			this.copyTextToClipBoard();
		}
		else {
			super.buttonPressed(buttonId);
		}

	}

	private void copyTextToClipBoard() {
		// Copies textContent, which matches the shown text because the control is not editable.
		KvrPrefsGuiUtil.copyToClipboard(this.getShell().getDisplay(), this.textContent);
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// create OK and Copy-to-Clipboard buttons
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
		createButton(parent, ID_COPY_CLIPBOARD,
				Messages.KvrPrefInputDialogOrderKey_ButtonClipboard, false);
	}

}
