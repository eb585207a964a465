/*
 * Integer editor that keeps IntegerFieldEditor's checks but shows the initialText given at
 * construction instead of the stored value. Loading defaults and storing do nothing, so the editor
 * never writes to the preference store.
 */
package de.renrero.kvr.client.prefs.store;

import org.eclipse.jface.preference.IntegerFieldEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Preferences-Editor zur Eingabe von Integer-Werten
 * 
 */
public class KvrPrefIntegerFieldEditor extends IntegerFieldEditor {

	private String initialText;

	protected KvrPrefIntegerFieldEditor() {
	}

	/**
	 * Der Konstruktor mit einer Intervall-Prüfung.
	 * 
	 * @param name
	 * @param labelText
	 * @param parent
	 * @param initialText
	 */
	public KvrPrefIntegerFieldEditor(String name, String labelText, Composite parent,
			String initialText) {
		super(name, labelText, parent);

		this.initialText = initialText;

	}

	@Override
	protected void doLoad() {
		Text text = getTextControl();
		text.setText(initialText);
	}

	@Override
	protected void doLoadDefault() {
	}

	@Override
	protected void doStore() {
	}

	@Override
	public void setPresentsDefaultValue(boolean booleanValue) {
		super.setPresentsDefaultValue(booleanValue);

	}

}
