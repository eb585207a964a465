/*
 * Edits a double as text. doCheckState parses the text with the default-locale NumberFormat and
 * accepts it only if the whole text is consumed and the value is within range. The text comes from
 * the initialText given at construction, not from the store, and doStore is empty, so the owner
 * reads the result through getDoubleValue.
 */
package de.renrero.kvr.client.prefs.store;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;

import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Preferences-Editor zur Eingabe von Double-Werten Beispiele: 9e-09 9.9999999999E07
 * 
 */
public class KvrPrefDoubleFieldEditor extends StringFieldEditor {

	private String initialText;

	/**
	 * The default range runs from 9e-9 up to about 1e8, so zero and negative values are rejected
	 * unless the constructor lowers the minimum.
	 */
	private double minValidValue = 0.000000009D;
	private double maxValidValue = 9.9999999999E07;

	/**
	 * Der Konstruktor mit einer Intervall-Prüfung.
	 * 
	 * @param pref
	 * @param label
	 * @param parent
	 * @param initialText
	 */
	public KvrPrefDoubleFieldEditor(String pref, String label, Composite parent,
			String initialText) {
		super(pref, label, parent);

		// The five price-increase-rate keys allow zero as the lower bound.
		if (pref.equals("_UI_KvrPlantProjectParams_priceIncreaseRate_feature")
				|| pref.equals("_UI_KvrPlantProjectParams_priceIncreaseRateMin_feature")
				|| pref.equals(
						"_UI_KvrPlantProjectParams_priceIncreaseRateLow_feature")
				|| pref.equals(
						"_UI_KvrPlantProjectParams_priceIncreaseRateAverage_feature")
				|| pref.equals(
						"_UI_KvrPlantProjectParams_priceIncreaseRateHigh_feature")) {
			minValidValue = 0D;
		}

		this.initialText = initialText;
	}

	@Override
	protected boolean doCheckState() {
		Text text = getTextControl();
		if (text == null) {
			return false;
		}
		try {
			// The format depends on the locale, so the same text can be read differently in
			// different locales.
			NumberFormat numberFormatter = NumberFormat.getInstance();
			ParsePosition parsePosition = new ParsePosition(0);
			Number parsedNumber = numberFormatter.parse(text.getText(), parsePosition);

			if (parsedNumber == null) {
				showErrorMessage();
				return false;
			}

			Double number = parsedNumber.doubleValue();
			if (number >= minValidValue && number <= maxValidValue
					&& parsePosition.getIndex() == text.getText().length()) {
				clearErrorMessage();
				return true;
			}
			showErrorMessage();
			return false;

		} catch (NumberFormatException e) {

			showErrorMessage();
			return false;
		}
	}

	@Override
	protected void doLoadDefault() {

		Text text = getTextControl();

		if (text != null) {
			double value = getPreferenceStore().getDefaultDouble(getPreferenceName());
			// Uses grouping and two decimals, for example 1234.5 becomes "1,234.50" in an English
			// locale. The locale-based parse in doCheckState reads that text back.
			String theStrVal = String.format("%,.2f", value);
			text.setText(theStrVal);
		}

		valueChanged();
	}

	@Override
	protected void doLoad() {
		Text text = getTextControl();
		text.setText(initialText);
	}

	@Override
	protected void doStore() {
	}

	@Override
	public void setPresentsDefaultValue(boolean booleanValue) {
		super.setPresentsDefaultValue(booleanValue);

	}

	/**
	 * Returns -9999.0 when the default-locale format, as in doCheckState, cannot parse the text.
	 * Example: in a German locale "1.234,5" gives 1234.5.
	 */
	public Double getDoubleValue() {
		String theStr = getStringValue();

		Double theRet = -9999.00D;
		try {
			theRet = NumberFormat.getInstance().parse(theStr).doubleValue();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return theRet;
	}

}
