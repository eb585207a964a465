package de.renrero.kvr.client.prefs.store;

import org.eclipse.jface.preference.StringButtonFieldEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * This class is the abstract base class for string field editors with a button.
 */
public abstract class KvrStringButtonFieldEditor extends StringButtonFieldEditor {

	/** The parent object. */
	Composite parent;

	/**
	 * The constructor for field editor.
	 * 
	 * @param name the name of the property.
	 * @param labelText the label text of the field editor.
	 * @param parent the parent of the field editor's control.
	 * @param aTextEnabled the enabled mode of the text part.
	 */
	public KvrStringButtonFieldEditor(String name, String labelText, Composite parent,
			boolean aTextEnabled) {
		super(name, labelText, parent);
		this.parent = parent;
		// The text control exists only after the super constructor has built the controls, so
		// enabling must follow it; with the text disabled, the button is the user's way to change
		// the value.
		getTextControl().setEnabled(aTextEnabled);
	}

	@Override
	protected void valueChanged() {
		checkEmptyValue();
		super.valueChanged();
	}

	/**
	 * Evaluates whether the current value is empty.
	 */
	private void checkEmptyValue() {
		getStringValue().isEmpty();
	}
}
