/*
 * Shows display names in a read-only combo and keeps the matching value string in its own field.
 * doLoad and doLoadDefault select by value from the store. A user selection maps the index back to
 * a value and fires a VALUE change, and doStore writes that value.
 */
package de.renrero.kvr.client.prefs.store;

import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Preferences-Editor mit einer Auswahlliste: each row of entryNamesAndValues is a shown name
 * [i][0] and the value [i][1] that getValue returns.
 */
public class KvrPrefComboFieldEditor extends FieldEditor {

	private Combo combo;
	private String value;
	private String[][] entryNamesAndValues;

	public KvrPrefComboFieldEditor(String name, String labelText, String[][] entryNamesAndValues,
			Composite parent) {
		init(name, labelText);
		this.entryNamesAndValues = entryNamesAndValues;
		// This must come after entryNamesAndValues is set, because creating the control runs
		// doFillIntoGrid, which fills the combo from that array.
		createControl(parent);
	}

	@Override
	protected void adjustForNumColumns(int numColumns) {
		Control theLabel = getLabelControl();
		int theSpan = numColumns;
		// With a label and at least two columns, the label takes one column and the combo takes
		// the rest, for example 3 columns give 1 and 2. Otherwise the combo spans all columns.
		if (theLabel != null && numColumns > 1) {
			((GridData) theLabel.getLayoutData()).horizontalSpan = 1;
			theSpan = numColumns - 1;
		}
		((GridData) combo.getLayoutData()).horizontalSpan = theSpan;
	}

	@Override
	protected void doFillIntoGrid(Composite parent, int numColumns) {
		Control theLabel = getLabelControl(parent);
		theLabel.setLayoutData(new GridData());
		combo = new Combo(parent, SWT.READ_ONLY);
		for (String[] theEntry : entryNamesAndValues) {
			combo.add(theEntry[0]);
		}
		combo.setFont(parent.getFont());
		combo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		combo.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent evt) {
				String theOld = value;
				int theIx = combo.getSelectionIndex();
				// A negative index means nothing is selected, so the value becomes null.
				value = theIx < 0 ? null : entryNamesAndValues[theIx][1];
				fireValueChanged(VALUE, theOld, value);
			}
		});
		adjustForNumColumns(numColumns);
	}

	@Override
	protected void doLoad() {
		select(getPreferenceStore().getString(getPreferenceName()));
	}

	@Override
	protected void doLoadDefault() {
		select(getPreferenceStore().getDefaultString(getPreferenceName()));
	}

	@Override
	protected void doStore() {
		// A null value, such as when no stored value matched an entry, writes nothing and leaves
		// the store unchanged.
		if (value != null) {
			getPreferenceStore().setValue(getPreferenceName(), value);
		}
	}

	@Override
	public int getNumberOfControls() {
		// One control for the label and one for the combo.
		return 2;
	}

	/**
	 * Shows the entry whose value is aValue; an unknown value leaves the selection as it is.
	 */
	public void select(String aValue) {
		// There is no break, so if several rows share aValue, the last matching row ends up
		// selected.
		for (int i = 0; i < entryNamesAndValues.length; i++) {
			if (entryNamesAndValues[i][1].equals(aValue)) {
				value = aValue;
				combo.select(i);
			}
		}
	}

	public void setValue(String aValue) {
		String theOld = value;
		select(aValue);
		// This fires even when aValue was unknown and the value stayed the same.
		fireValueChanged(VALUE, theOld, value);
	}

	public String getValue() {
		return value;
	}

	@Override
	public void setEnabled(boolean enabled, Composite parent) {
		super.setEnabled(enabled, parent);
		combo.setEnabled(enabled);
	}

}
