/*
 * Preference page for editing the plant project parameters that KvrPreferenceStoreManager keeps as
 * JSON. createFieldEditors reads the current parameters through the manager, builds integer,
 * double and combo editors prefilled with formatted values, and files each under its localization
 * key in fieldList. performOk reloads the parameters, overwrites the edited fields from those
 * editors and saves through the manager, while performDefaults refills the editors from
 * getInitialProjectParams without saving. The same key strings are used in all three methods, and
 * each lookup casts the map entry to one editor class, so a key or type must change everywhere at
 * once.
 */
package de.renrero.kvr.client.prefs.store;

import de.renrero.kvr.client.prefs.Activator;
import de.renrero.kvr.client.prefs.Messages;
import de.renrero.kvr.client.prefs.util.KvrHelpUtil;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrProjectCalcReinvestSwitchEnum;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrcoreEditPlugin;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class KvrProjectParamsPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

	/**
	 * Maps each localization key to its editor. It also holds the combo editor, which is never
	 * passed to addField.
	 */
	protected Map<String, FieldEditor> fieldList;
	
	public KvrProjectParamsPreferencePage() {
		
		super(FieldEditorPreferencePage.GRID);
		
		// The manager's init() takes its store from the same Activator preference store.
		setPreferenceStore(Activator.getDefault().getPreferenceStore());
		String theDesc = Messages.KvrProjectParamsPreferencePage_Description;		
		setDescription(theDesc);
		
		// Filled only by createFieldEditors, so performOk and performDefaults depend on that
		// method having run first.
		fieldList = new HashMap<String, FieldEditor>();
	}

	@Override
	public void createFieldEditors() {
		
		KvrPlantProjectParams thePP = KvrPreferenceStoreManager.INSTANCE().getProjectParams();
		
		String theNlsTitle = KvrcoreEditPlugin.INSTANCE.getString("_UI_KvrPlantProjectParams_yearReference_feature");
		// The initial text is handed to the editor as its last argument, so the shown value comes
		// from the JSON parameters rather than from a store key of the same name.
		String theFormatted = String.format("%d", thePP.getYearReference()); //$NON-NLS-1$
		FieldEditor theFE = new KvrPrefIntegerFieldEditor("_UI_KvrPlantProjectParams_yearReference_feature", 
				theNlsTitle, getFieldEditorParent(), theFormatted);
		addField(theFE);
		fieldList.put("_UI_KvrPlantProjectParams_yearReference_feature", theFE);
		
		theNlsTitle = KvrcoreEditPlugin.INSTANCE.getString("_UI_KvrPlantProjectParams_yearIndex_feature");
		theFormatted = String.format("%d", thePP.getYearIndex()); //$NON-NLS-1$
		theFE = new KvrPrefIntegerFieldEditor("_UI_KvrPlantProjectParams_yearIndex_feature", theNlsTitle, getFieldEditorParent(), theFormatted);
		addField(theFE);
		fieldList.put("_UI_KvrPlantProjectParams_yearIndex_feature", theFE);

		theNlsTitle = KvrcoreEditPlugin.INSTANCE.getString("_UI_KvrPlantProjectParams_yearsObservation_feature");
		theFormatted = String.format("%d", thePP.getYearsObservation()); //$NON-NLS-1$
		theFE = new KvrPrefIntegerFieldEditor("_UI_KvrPlantProjectParams_yearsObservation_feature", 
				theNlsTitle, getFieldEditorParent(), theFormatted);
		addField(theFE);
		fieldList.put("_UI_KvrPlantProjectParams_yearsObservation_feature", theFE);
		
		theNlsTitle = KvrcoreEditPlugin.INSTANCE.getString("_UI_KvrPlantProjectParams_interestRate_feature");
		// "%,.2f" follows the default locale, with grouping separators and two decimals, e.g. 3.0
		// becomes "3.00" or "3,00".
		theFormatted = String.format("%,.2f", thePP.getInterestRate()); //$NON-NLS-1$
		theFE = new KvrPrefDoubleFieldEditor("_UI_KvrPlantProjectParams_interestRate_feature", theNlsTitle, getFieldEditorParent(), theFormatted);
		addField(theFE);
		fieldList.put("_UI_KvrPlantProjectParams_interestRate_feature", theFE);

		
		
		// This one GridData is given to every spacer and to the heading label below.
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.grabExcessHorizontalSpace = true;
		
		// Empty labels take up grid cells as spacers, which sets the price-increase block apart
		// from the fields above.
		Label theEmptyLabel = new Label(getFieldEditorParent(), SWT.NONE);
		theEmptyLabel.setLayoutData(gridData);
		theEmptyLabel = new Label(getFieldEditorParent(), SWT.NONE);
		theEmptyLabel.setLayoutData(gridData);
		
		Label theLabel = new Label(getFieldEditorParent(), SWT.NONE);
		String theNls = Messages.KvrProjectParamsPreferencePage_LabelDefPriceIncrease;		
		theLabel.setText(theNls);
		theLabel.setLayoutData(gridData);

		theEmptyLabel = new Label(getFieldEditorParent(), SWT.NONE);
		theEmptyLabel.setLayoutData(gridData);

		theNlsTitle = KvrcoreEditPlugin.INSTANCE.getString("_UI_KvrPlantProjectParams_priceIncreaseRateLow_feature");
		theFormatted = String.format("%,.2f", thePP.getPriceIncreaseRateLow()); //$NON-NLS-1$
		theFE = new KvrPrefDoubleFieldEditor("_UI_KvrPlantProjectParams_priceIncreaseRateLow_feature", 
				theNlsTitle, getFieldEditorParent(), theFormatted);
		addField(theFE);
		fieldList.put("_UI_KvrPlantProjectParams_priceIncreaseRateLow_feature", theFE);

		theNlsTitle = KvrcoreEditPlugin.INSTANCE.getString("_UI_KvrPlantProjectParams_priceIncreaseRateAverage_feature");
		theFormatted = String.format("%,.2f", thePP.getPriceIncreaseRateAverage()); //$NON-NLS-1$
		theFE = new KvrPrefDoubleFieldEditor("_UI_KvrPlantProjectParams_priceIncreaseRateAverage_feature", 
				theNlsTitle, getFieldEditorParent(), theFormatted);
		addField(theFE);
		fieldList.put("_UI_KvrPlantProjectParams_priceIncreaseRateAverage_feature", theFE);

		theNlsTitle = KvrcoreEditPlugin.INSTANCE.getString("_UI_KvrPlantProjectParams_priceIncreaseRateHigh_feature");
		theFormatted = String.format("%,.2f", thePP.getPriceIncreaseRateHigh()); //$NON-NLS-1$
		theFE = new KvrPrefDoubleFieldEditor("_UI_KvrPlantProjectParams_priceIncreaseRateHigh_feature", 
				theNlsTitle, getFieldEditorParent(), theFormatted);
		addField(theFE);
		fieldList.put("_UI_KvrPlantProjectParams_priceIncreaseRateHigh_feature", theFE);

		theEmptyLabel = new Label(getFieldEditorParent(), SWT.NONE);
		theEmptyLabel.setLayoutData(gridData);
		theEmptyLabel = new Label(getFieldEditorParent(), SWT.NONE);
		theEmptyLabel.setLayoutData(gridData);
			
		String theNlText = KvrcoreEditPlugin.INSTANCE.getString("_UI_KvrPlantProjectParams_priceIncreaseCalculationSwitch_feature");
		// Each row is one choice: [i][0] is the shown localized label, [i][1] the enum literal the
		// combo stores as its value.
		String [][] theEntryNamesAndValues = new String [2][2];
		theEntryNamesAndValues[0][0] = KvrcoreEditPlugin.INSTANCE.getString("_UI_KvrProjectCalcReinvestSwitchEnum_refYearNormal_literal");
		theEntryNamesAndValues[0][1] = KvrProjectCalcReinvestSwitchEnum.REF_YEAR_NORMAL.getLiteral();
		
		theEntryNamesAndValues[1][0] = KvrcoreEditPlugin.INSTANCE.getString("_UI_KvrProjectCalcReinvestSwitchEnum_refYearZero_literal");
		theEntryNamesAndValues[1][1] = KvrProjectCalcReinvestSwitchEnum.REF_YEAR_ZERO.getLiteral();
		
		KvrPrefComboFieldEditor theCFE = new KvrPrefComboFieldEditor("_UI_KvrPlantProjectParams_priceIncreaseCalculationSwitch_feature", 
				theNlText, theEntryNamesAndValues, getFieldEditorParent());
		
		// The combo is registered only in fieldList, and performOk and performDefaults set and
		// read it by hand.
		fieldList.put("_UI_KvrPlantProjectParams_priceIncreaseCalculationSwitch_feature", theCFE);

		// Selects the entry whose literal matches the stored switch.
		theCFE.select(thePP.getPriceIncreaseCalculationSwitch().getLiteral());
		

	}

	
	@Override
	public boolean performOk(){

		Collection<FieldEditor> theFieldCol = fieldList.values();
		// Clears the default flag on each numeric editor; the combo belongs to neither class and
		// is skipped.
		for (FieldEditor theFE: theFieldCol){
			if (theFE instanceof KvrPrefDoubleFieldEditor){
				((KvrPrefDoubleFieldEditor) theFE).setPresentsDefaultValue(false);
			} else if (theFE instanceof KvrPrefIntegerFieldEditor) {
				((KvrPrefIntegerFieldEditor) theFE).setPresentsDefaultValue(false);
			}
		}	
		
		// The parameters are reloaded from the store, so fields this page doesn't edit (rate
		// bounds, steps, year difference) keep their stored values.
		KvrPlantProjectParams thePP = KvrPreferenceStoreManager.INSTANCE().getProjectParams();
		KvrPrefIntegerFieldEditor theIntegerFE = (KvrPrefIntegerFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_yearReference_feature");
		thePP.setYearReference(theIntegerFE.getIntValue());
		
		theIntegerFE = (KvrPrefIntegerFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_yearIndex_feature");
		thePP.setYearIndex(theIntegerFE.getIntValue());
		
		theIntegerFE = (KvrPrefIntegerFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_yearsObservation_feature");
		thePP.setYearsObservation(theIntegerFE.getIntValue());
		
		KvrPrefDoubleFieldEditor theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_interestRate_feature");
		thePP.setInterestRate(theDoubleFE.getDoubleValue());

		theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_priceIncreaseRateLow_feature");
		thePP.setPriceIncreaseRateLow(theDoubleFE.getDoubleValue());
		
		theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_priceIncreaseRateAverage_feature");
		thePP.setPriceIncreaseRateAverage(theDoubleFE.getDoubleValue());

		theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_priceIncreaseRateHigh_feature");
		thePP.setPriceIncreaseRateHigh(theDoubleFE.getDoubleValue());

		KvrPrefComboFieldEditor theCFE = (KvrPrefComboFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_priceIncreaseCalculationSwitch_feature");
		String theValue = theCFE.getValue();
		// Any value other than the REF_YEAR_NORMAL literal ends up as REF_YEAR_ZERO.
		if (theValue.equals(KvrProjectCalcReinvestSwitchEnum.REF_YEAR_NORMAL.getLiteral())){
			thePP.setPriceIncreaseCalculationSwitch(KvrProjectCalcReinvestSwitchEnum.REF_YEAR_NORMAL);
		} else {
			thePP.setPriceIncreaseCalculationSwitch(KvrProjectCalcReinvestSwitchEnum.REF_YEAR_ZERO);
		}

		// Values reach the store only here, as one JSON string. This method doesn't call super, so
		// the field editors' own store step is not used.
		KvrPreferenceStoreManager.INSTANCE().saveProjectParams(thePP);
		
		// Always returns true, even if doStore() could not write the file.
		return true;
	}
	
	@Override
	protected void performDefaults(){
		// Built from the current year, so year fields show that year. Nothing is saved until
		// performOk runs.
		KvrPlantProjectParams thePP = KvrPreferenceStoreManager.INSTANCE().getInitialProjectParams();
		KvrPrefIntegerFieldEditor theIntegerFE = (KvrPrefIntegerFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_yearReference_feature");
		// Integer values use toString, without the locale formatting the double fields get.
		theIntegerFE.setStringValue(thePP.getYearReference().toString());
		
		theIntegerFE = (KvrPrefIntegerFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_yearIndex_feature");
		theIntegerFE.setStringValue(thePP.getYearIndex().toString());
		
		theIntegerFE = (KvrPrefIntegerFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_yearsObservation_feature");
		theIntegerFE.setStringValue(thePP.getYearsObservation().toString());
		
		KvrPrefDoubleFieldEditor theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_interestRate_feature");
		String theFormatted = String.format("%,.2f", thePP.getInterestRate()); //$NON-NLS-1$
		theDoubleFE.setStringValue(theFormatted);

		theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_priceIncreaseRateLow_feature");
		theFormatted = String.format("%,.2f", thePP.getPriceIncreaseRateLow()); //$NON-NLS-1$
		theDoubleFE.setStringValue(theFormatted);

		theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_priceIncreaseRateAverage_feature");
		theFormatted = String.format("%,.2f", thePP.getPriceIncreaseRateAverage()); //$NON-NLS-1$
		theDoubleFE.setStringValue(theFormatted);
		
		theDoubleFE = (KvrPrefDoubleFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_priceIncreaseRateHigh_feature");
		theFormatted = String.format("%,.2f", thePP.getPriceIncreaseRateHigh()); //$NON-NLS-1$
		theDoubleFE.setStringValue(theFormatted);

		KvrPrefComboFieldEditor theCFE = (KvrPrefComboFieldEditor) fieldList.get("_UI_KvrPlantProjectParams_priceIncreaseCalculationSwitch_feature");
		// The combo's default is always REF_YEAR_NORMAL, whatever the initial parameters hold.
		theCFE.setValue(KvrProjectCalcReinvestSwitchEnum.REF_YEAR_NORMAL.getLiteral());
		
	}

	
	/**
	 * Nothing to set up here, because the constructor already sets the store and description.
	 */
	@Override
	public void init(IWorkbench workbench) {
		
	}
	
	@Override
	protected Control createContents(Composite parent) {
		// This context id links the page to its help topic. It is registered on the parent before
		// the base class builds the contents.
		String theCtxId = "de.renrero.kvr.client.app.help.KvrProjectParamsPreferencePage";
		KvrHelpUtil.contributeHelp(parent, theCtxId);
		return super.createContents(parent);
	}
	
	@Override
	public Point computeSize(){
		String theNlText = Messages.KvrSubPreferencePage_Button_Apply;
		// Replaces the Apply button's label with the localized text on every size computation,
		// before the base class measures the page.
		getApplyButton().setText(theNlText);
		return super.computeSize();
	}

	
	
}
