/*
 * Resizable base dialog that shows a description label above a multi-line text box. Subclasses
 * fill the protected title, description, textContent and textEnabled fields in their constructors,
 * since configureShell and createDialogArea read them when the window is built on open.
 */
package de.renrero.kvr.client.prefs.store;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class KvrPrefInputDialog extends Dialog {

	protected String title;
	protected String description;
	protected String textContent;
	protected boolean textEnabled;
	/**
	 * Created in createDialogArea, so it is null until the dialog opens.
	 */
	protected Text textControl;

	public KvrPrefInputDialog(Shell parentShell) {
		super(parentShell);
	}

	public KvrPrefInputDialog(Shell shell, String aInitialValue) {
		this(shell);
	}

	@Override
	protected Point getInitialSize() {
		// Fixed starting size of 500 by 400 pixels, which the user can then resize.
		return new Point(500, 400);
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		Composite theContainer = (Composite) super.createDialogArea(parent);

		Label theLabelDescription = new Label(theContainer, SWT.NONE);

		theLabelDescription.setLayoutData(new GridData(GridData.BEGINNING, GridData.CENTER,
				false, false, 1, 1));
		theLabelDescription.setText(description);

		// Text erstellen
		textControl = new Text(theContainer, SWT.BORDER | SWT.MULTI);
		textControl.setLayoutData(new GridData(GridData.FILL_BOTH));
		// With textEnabled false, the text can still be selected and copied, but not edited.
		textControl.setEditable(this.textEnabled);
		textControl.setText(textContent);

		return theContainer;

	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(title);
	}

	/**
	 * Returns the field, not the live control, so a subclass must copy the control text into it
	 * before the dialog closes.
	 */
	public String getTextContent() {
		return textContent;
	}

	public void setTextContent(String textContent) {
		this.textContent = textContent;
	}

}
