package de.renrero.kvr.client.prefs.store;

import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * String field editor for the license key that enables or disables a linked button field editor
 * depending on whether the key is empty.
 */
public class KvrLicKeyStringFieldEditor extends StringFieldEditor {
	
	/**
	 * Assigned only by the four-argument constructor. valueChanged uses it on every change.
	 */
	KvrStringButtonFieldEditor buttonFieldEditor;

	/**
	 * Constructor
	 */
	public KvrLicKeyStringFieldEditor() {
		super();
	}
	
	/**
	 * Constructor
	 * @param name String
	 * @param labelText String
	 * @param parent Composite
	 */
	public KvrLicKeyStringFieldEditor(final String name, 
										final String labelText,
										final Composite parent) {
		super(name, labelText, parent);
	}

	/**
	 * Constructor
	 * @param name String
	 * @param labelText String
	 * @param parent Composite
	 * @param aButtonFieldEditor KvrStringButtonFieldEditor button to be disabled if licKey is empty
	 */
	public KvrLicKeyStringFieldEditor(final String name, 
										final String labelText,
										final Composite parent,
										final KvrStringButtonFieldEditor aButtonFieldEditor) {
		super(name, labelText, parent);
		buttonFieldEditor = aButtonFieldEditor;
	}

	
	// overrides delegating to super
	

	@Override
	protected boolean checkState() {
		return super.checkState();
	}

	@Override
	protected boolean doCheckState() {
		return super.doCheckState();
	}

	@Override
	public String getStringValue() {
		return super.getStringValue();
	}

	@Override
	protected Text getTextControl() {
		return super.getTextControl();
	}

	@Override
	public boolean isValid() {
		return super.isValid();
	}

	// changed methods
	
	
	@Override
	protected void valueChanged() {
		// Only a zero-length key disables the button. Whitespace counts as a value.
		if (getStringValue().isEmpty()) {
			buttonFieldEditor.setEnabled(false, getTextControl().getParent());
		} else {
			buttonFieldEditor.setEnabled(true, getTextControl().getParent());
		}
		// Runs after the button state changes, so listeners notified by the superclass already see
		// the updated enabled state.
		super.valueChanged();
	} // valueChanged

}
