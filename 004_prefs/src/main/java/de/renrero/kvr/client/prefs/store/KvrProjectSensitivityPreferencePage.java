/*
 * Shows and edits the sensitivity parameters of a plant project: six decimal fields for the ranges
 * and steps of interest rate and price increase rate, plus a combo for the sensitivity calculation
 * switch. The constructor creates fieldList, createFieldEditors reads the current params from
 * KvrPreferenceStoreManager and files each editor in fieldList under its resource key, and
 * performOk and performDefaults later find the editors again through that map. For this reason
 * createFieldEditors must run before either of them. performOk copies the editor values into the
 * params object and saves it through the same manager, while performDefaults loads the initial
 * params into the editors without saving them.
 */
package de.renrero.kvr.client.prefs.store;

import de.renrero.kvr.client.prefs.Activator;
import de.renrero.kvr.client.prefs.Messages;
import de.renrero.kvr.client.prefs.util.KvrHelpUtil;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrSensitivityCalcSwitchEnum;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrcoreEditPlugin;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * This class is the preference page for the sensitivity parameters.
 */
public class KvrProjectSensitivityPreferencePage extends FieldEditorPreferencePage
		implements IWorkbenchPreferencePage {

	/** a map that returns the fieldeditors based on their feature name. */
	protected Map<String, FieldEditor> fieldList;

	/**
	 * Creates a new instance.
	 */
	public KvrProjectSensitivityPreferencePage() {
		// GRID lets the page lay the editors out in columns, one label column and one control
		// column per editor row.
		super(GRID);
		IPreferenceStore thePS = Activator.getDefault().getPreferenceStore();
		setPreferenceStore(thePS);
		String theDesc = Messages.KvrProjectSensitivityPreferencePage_Description;
		// The same localized text is used as both the page title and the description.
		setTitle(theDesc);
		setDescription(theDesc);
		// The map is created here, before createFieldEditors fills it, so lookups in performOk and
		// performDefaults find entries only after the editors have been built.
		fieldList = new HashMap<String, FieldEditor>();
	}

	/**
	 * Adds the field editors to the page.
	 */
	public void createFieldEditors() {

		// get the stored values
		KvrPlantProjectParams thePP = KvrPreferenceStoreManager.INSTANCE().getProjectParams();

		// The stored values are formatted into strings and handed to each double editor's
		// constructor, so the page opens showing the saved params rather than values from the
		// preference store.
		String theNlsTitle;
		String theFormatted;

		// Each feature key does three jobs: resource key for the label, name of the field editor,
		// and key in fieldList. performOk and performDefaults repeat the same literals, so
		// renaming a key means changing it in all three methods.
		theNlsTitle = KvrcoreEditPlugin.INSTANCE.getString("_UI_KvrPlantProjectParams_interestRateMin_feature"); //$NON-NLS-1$
		// "%,.2f" rounds to two decimals with locale grouping, so 1234.567 becomes "1,234.57" in
		// an English locale and "1.234,57" in a German one, while 3.5 becomes "3.50".
		theFormatted = String.format("%,.2f", thePP.getInterestRateMin()); //$NON-NLS-1$
		FieldEditor theFE = new KvrPrefDoubleFieldEditor("_UI_KvrPlantProjectParams_interestRateMin_feature", //$NON-NLS-1$
				theNlsTitle, getFieldEditorParent(), theFormatted);
		addField(theFE);
		fieldList.put("_UI_KvrPlantProjectParams_interestRateMin_feature", theFE); //$NON-NLS-1$

		theFormatted = String.format("%,.2f", thePP.getInterestRateMax()); //$NON-NLS-1$
		theNlsTitle = KvrcoreEditPlugin.INSTANCE.getString("_UI_KvrPlantProjectParams_interestRateMax_feature"); //$NON-NLS-1$
		theFE = new KvrPrefDoubleFieldEditor("_UI_KvrPlantProjectParams_interestRateMax_feature", //$NON-NLS-1$
				theNlsTitle, getFieldEditorParent(), theFormatted);
		addField(theFE);
		fieldList.put("_UI_KvrPlantProjectParams_interestRateMax_feature", theFE); //$NON-NLS-1$

		theFormatted = String.format("%,.2f", thePP.getInterestRateDelta()); //$NON-NLS-1$
		theNlsTitle = KvrcoreEditPlugin.INSTANCE.getString("_UI_KvrPlantProjectParams_interestRateDelta_feature"); //$NON-NLS-1$
		theFE = new KvrPrefDoubleFieldEditor("_UI_KvrPlantProjectParams_interestRateDelta_feature", //$NON-NLS-1$
				theNlsTitle, getFieldEditorParent(), theFormatted);
		addField(theFE);
		fieldList.put("_UI_KvrPlantProjectParams_interestRateDelta_feature", theFE); //$NON-NLS-1$

		theFormatted = String.format("%,.2f", thePP.getPriceIncreaseRateMin()); //$NON-NLS-1$
		theNlsTitle = KvrcoreEditPlugin.INSTANCE.getString("_UI_KvrPlantProjectParams_priceIncreaseRateMin_feature"); //$NON-NLS-1$
		theFE = new KvrPrefDoubleFieldEditor("_UI_KvrPlantProjectParams_priceIncreaseRateMin_feature", //$NON-NLS-1$
				theNlsTitle, getFieldEditorParent(), theFormatted);
		addField(theFE);
		fieldList.put("_UI_KvrPlantProjectParams_priceIncreaseRateMin_feature", theFE); //$NON-NLS-1$

		theFormatted = String.format("%,.2f", thePP.getPriceIncreaseRateMax()); //$NON-NLS-1$
		theNlsTitle = KvrcoreEditPlugin.INSTANCE.getString("_UI_KvrPlantProjectParams_priceIncreaseRateMax_feature"); //$NON-NLS-1$
		theFE = new KvrPrefDoubleFieldEditor("_UI_KvrPlantProjectParams_priceIncreaseRateMax_feature", //$NON-NLS-1$
				theNlsTitle, getFieldEditorParent(), theFormatted);
		addField(theFE);
		fieldList.put("_UI_KvrPlantProjectParams_priceIncreaseRateMax_feature", theFE); //$NON-NLS-1$

		theFormatted = String.format("%,.2f", thePP.getPriceIncreaseRateDelta()); //$NON-NLS-1$
		theNlsTitle = KvrcoreEditPlugin.INSTANCE
				.getString("_UI_KvrPlantProjectParams_priceIncreaseRateDelta_feature"); //$NON-NLS-1$
		theFE = new KvrPrefDoubleFieldEditor("_UI_KvrPlantProjectParams_priceIncreaseRateDelta_feature", //$NON-NLS-1$
				theNlsTitle, getFieldEditorParent(), theFormatted);
		addField(theFE);
		fieldList.put("_UI_KvrPlantProjectParams_priceIncreaseRateDelta_feature", theFE); //$NON-NLS-1$
		
		// The two empty labels fill one whole two-column row, leaving a blank line between the
		// decimal fields and the combo below. Both labels share one GridData object.
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.grabExcessHorizontalSpace = true;
		Label theEmptyLabel = new Label(getFieldEditorParent(), SWT.NONE); 
		theEmptyLabel.setLayoutData(gridData);
		theEmptyLabel = new Label(getFieldEditorParent(), SWT.NONE); 
		theEmptyLabel.setLayoutData(gridData);

		String theNlText = KvrcoreEditPlugin.INSTANCE
				.getString("_UI_KvrPlantProjectParams_sensitivityCalculationSwitch_feature"); //$NON-NLS-1$
		// Each row pairs a localized display name with the enum literal that is stored. The
		// literal column is what select and setValue match and what performOk compares against.
		String[][] theEntryNamesAndValues = new String[3][2];
		theEntryNamesAndValues[0][0] = KvrcoreEditPlugin.INSTANCE.getString("_UI_KvrSensitivityCalcSwitchEnum_low_literal"); //$NON-NLS-1$
		theEntryNamesAndValues[0][1] = KvrSensitivityCalcSwitchEnum.LOW.getLiteral(); 
		theEntryNamesAndValues[1][0] = KvrcoreEditPlugin.INSTANCE.getString("_UI_KvrSensitivityCalcSwitchEnum_average_literal"); //$NON-NLS-1$
		theEntryNamesAndValues[1][1] = KvrSensitivityCalcSwitchEnum.AVERAGE.getLiteral(); 
		theEntryNamesAndValues[2][0] = KvrcoreEditPlugin.INSTANCE.getString("_UI_KvrSensitivityCalcSwitchEnum_high_literal"); //$NON-NLS-1$
		theEntryNamesAndValues[2][1] = KvrSensitivityCalcSwitchEnum.HIGH.getLiteral(); 
		KvrPrefComboFieldEditor theCFE = new KvrPrefComboFieldEditor(
				"_UI_KvrPlantProjectParams_sensitivityCalculationSwitch_feature", //$NON-NLS-1$
				theNlText, theEntryNamesAndValues, getFieldEditorParent());
		// The combo goes only into fieldList and is not passed to addField, so this page's own
		// performOk and performDefaults read and reset it.
		fieldList.put("_UI_KvrPlantProjectParams_sensitivityCalculationSwitch_feature", theCFE); //$NON-NLS-1$

		// Preselects the entry whose literal equals the saved switch, so the combo opens on the
		// current setting.
		theCFE.select(thePP.getSensitivityCalculationSwitch().getLiteral());

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
	}

	/**
	 * performs the ok button action.
	 * 
	 * @return true, if the changes were applied.
	 */
	@Override
	public boolean performOk() {

		// handle the user input Double and Integer components
		Collection<FieldEditor> theFieldCol = fieldList.values();
		// Clears the default-value flag on every decimal or integer editor before any values are
		// read back.
		for (FieldEditor theFE : theFieldCol) {
			if (theFE instanceof KvrPrefDoubleFieldEditor) {
				KvrPrefDoubleFieldEditor theDoubleFE = (KvrPrefDoubleFieldEditor) theFE;
				theDoubleFE.setPresentsDefaultValue(false);
			} else if (theFE instanceof KvrPrefIntegerFieldEditor) {
				KvrPrefIntegerFieldEditor theIntFE = (KvrPrefIntegerFieldEditor) theFE;
				theIntFE.setPresentsDefaultValue(false);
			}
		}

		// A freshly fetched params object receives all the edited values and is then saved as a
		// whole.
		KvrPlantProjectParams thePP = KvrPreferenceStoreManager.INSTANCE().getProjectParams();

		// first the values from the double field editors
		KvrPrefDoubleFieldEditor theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_interestRateMin_feature"); //$NON-NLS-1$
		// getDoubleValue converts the editor's text back to a number, reversing the locale
		// formatting applied when the field was filled.
		thePP.setInterestRateMin(theDoubleFE.getDoubleValue());
		theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_interestRateMax_feature"); //$NON-NLS-1$
		thePP.setInterestRateMax(theDoubleFE.getDoubleValue());
		theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_interestRateDelta_feature"); //$NON-NLS-1$
		thePP.setInterestRateDelta(theDoubleFE.getDoubleValue());
		theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_priceIncreaseRateMin_feature"); //$NON-NLS-1$
		thePP.setPriceIncreaseRateMin(theDoubleFE.getDoubleValue());
		theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_priceIncreaseRateMax_feature"); //$NON-NLS-1$
		thePP.setPriceIncreaseRateMax(theDoubleFE.getDoubleValue());
		theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_priceIncreaseRateDelta_feature"); //$NON-NLS-1$
		thePP.setPriceIncreaseRateDelta(theDoubleFE.getDoubleValue());

		KvrPrefComboFieldEditor theCFE = (KvrPrefComboFieldEditor) fieldList
				.get("_UI_KvrPlantProjectParams_sensitivityCalculationSwitch_feature"); //$NON-NLS-1$

		// map the selected literal to the enum value
		String theValue = theCFE.getValue();
		// The selected literal is mapped back to the enum by comparing it with each literal in
		// turn. Any value other than LOW or AVERAGE ends up as HIGH.
		if (theValue.equals(KvrSensitivityCalcSwitchEnum.LOW.getLiteral())) {
			thePP.setSensitivityCalculationSwitch(KvrSensitivityCalcSwitchEnum.LOW);
		} else if (theValue.equals(KvrSensitivityCalcSwitchEnum.AVERAGE.getLiteral())) {
			thePP.setSensitivityCalculationSwitch(KvrSensitivityCalcSwitchEnum.AVERAGE);
		} else {
			thePP.setSensitivityCalculationSwitch(KvrSensitivityCalcSwitchEnum.HIGH);
		}

		// Saving goes through the manager rather than the field editors' store methods. Returning
		// true lets the dialog accept the changes.
		KvrPreferenceStoreManager.INSTANCE().saveProjectParams(thePP);
		return true;
	}

	/**
	 * Restores the default data for the sensitivity calculation.
	 */
	@Override
	protected void performDefaults() {

		// Reads the initial params instead of the saved ones, so this shows default values in the
		// editors. They are not stored until performOk runs.
		KvrPlantProjectParams thePP = KvrPreferenceStoreManager.INSTANCE()
				.getInitialProjectParams();

		String theFormatted;

		// first the values from the double field editors
		KvrPrefDoubleFieldEditor theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_interestRateMin_feature"); //$NON-NLS-1$
		// Uses the same "%,.2f" formatting as createFieldEditors, so the defaults look just like
		// the originally shown values and getDoubleValue can parse them back.
		theFormatted = String.format("%,.2f", thePP.getInterestRateMin()); //$NON-NLS-1$
		theDoubleFE.setStringValue(theFormatted);

		theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_interestRateMax_feature"); //$NON-NLS-1$
		theFormatted = String.format("%,.2f", thePP.getInterestRateMax()); //$NON-NLS-1$
		theDoubleFE.setStringValue(theFormatted);

		theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_interestRateDelta_feature"); //$NON-NLS-1$
		theFormatted = String.format("%,.2f", thePP.getInterestRateDelta()); //$NON-NLS-1$
		theDoubleFE.setStringValue(theFormatted);

		theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_priceIncreaseRateMin_feature"); //$NON-NLS-1$
		theFormatted = String.format("%,.2f", thePP.getPriceIncreaseRateMin()); //$NON-NLS-1$
		theDoubleFE.setStringValue(theFormatted);

		theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_priceIncreaseRateMax_feature"); //$NON-NLS-1$
		theFormatted = String.format("%,.2f", thePP.getPriceIncreaseRateMax()); //$NON-NLS-1$
		theDoubleFE.setStringValue(theFormatted);

		theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList
				.get("_UI_KvrPlantProjectParams_priceIncreaseRateDelta_feature");
		theFormatted = String.format("%,.2f", thePP.getPriceIncreaseRateDelta()); //$NON-NLS-1$
		theDoubleFE.setStringValue(theFormatted);

		KvrPrefComboFieldEditor theCFE = (KvrPrefComboFieldEditor) fieldList
				.get("_UI_KvrPlantProjectParams_sensitivityCalculationSwitch_feature"); //$NON-NLS-1$
		// The combo is set to the LOW literal directly, not to the switch value from the initial
		// params.
		theCFE.setValue(KvrSensitivityCalcSwitchEnum.LOW.getLiteral());
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.preference.PreferencePage#createContents(org.eclipse.swt.widgets.Composite
	 * )
	 */
	@Override
	protected Control createContents(Composite parent) {
		// add help support
		String theCtxId = "de.renrero.kvr.client.app.help.KvrProjectSensitivityPreferencePage"; //$NON-NLS-1$
		// Registers the help context on the parent before super builds the page, so the page's
		// controls fall under that context.
		KvrHelpUtil.contributeHelp(parent, theCtxId);

		return super.createContents(parent);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.preference.PreferencePage#computeSize()
	 */
	@Override
	public Point computeSize() {
		// Replaces the apply button label with the localized message before the size is computed,
		// so the computed size takes the new text into account.
		String theNlText = Messages.KvrSubPreferencePage_Button_Apply;
		getApplyButton().setText(theNlText);
		
		return super.computeSize();
	}

}
