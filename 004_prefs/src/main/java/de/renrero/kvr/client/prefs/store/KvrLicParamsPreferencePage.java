/*
 * Builds a preference page where the user enters six customer details, creates an order text and
 * enters a license key. The customer fields are string field editors bound to the plug-in
 * preference store, keyed by feature names from the license model. Below them, three disabled text
 * rows show the license name, type and a shortened key. initialize loads the stored key and calls
 * checkGenKey, which asks KvrComUtil to evaluate the key against the company field and fills those
 * rows. contributeButtons adds the order and license buttons, and propertyChange re-runs
 * checkAllFieldsFilled so the order button is enabled only while every customer field has text.
 */
package de.renrero.kvr.client.prefs.store;

import de.renrero.kvr.client.com.util.KvrComUtil;
import de.renrero.kvr.client.prefs.Activator;
import de.renrero.kvr.client.prefs.Messages;
import de.renrero.kvr.client.prefs.util.KvrHelpUtil;
import de.renrero.kvr.client.prefs.util.KvrPrefsGuiUtil;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseEntry;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseFactory;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicensePackage;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseType;
import de.renrero.kvr.license.model.emf.kvrlicense.provider.KvrlicenseEditPlugin;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.FieldEditor;
import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.StringFieldEditor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class KvrLicParamsPreferencePage extends FieldEditorPreferencePage implements
		IWorkbenchPreferencePage {

	protected Map<String, FieldEditor> fieldList;

	private Button orderKeyButton;
	private Button licenseButton;

	/**
	 * Kept as fields so checkAllFieldsFilled, checkGenKey and getCustomerOrderText can read the
	 * current values after createFieldEditors has built them.
	 */
	private StringFieldEditor customerNameFieldEditor;
	private StringFieldEditor customerCompanyFieldEditor;
	private StringFieldEditor customerEmailFieldEditor;
	private StringFieldEditor customerZipCodeFieldEditor;
	private StringFieldEditor customerCityFieldEditor;
	private StringFieldEditor customerStreetFieldEditor;
	/**
	 * Disabled status rows created by addTransientField and filled by checkGenKey.
	 */
	private Text licenseTypeText;
	private Text licenseNameText;
	private Text licenseFreeKeyText;
	/**
	 * Full license key as last read from or written to the preference store; the status row shows
	 * at most its first 20 characters.
	 */
	private String licenseFreeKeyString;

	/**
	 * Attached to the order button with setData; the button's selection listener does the work,
	 * not this id.
	 */
	public static int ID_GENERATE_ORDER_KEY = 778;

	public KvrLicParamsPreferencePage() {
		super(GRID);
		noDefaultAndApplyButton(); // Removes the "Defaults" and "Apply" buttons

		// Every field editor added later loads from and stores to this store.
		setPreferenceStore(Activator.getDefault().getPreferenceStore());
		String theDesc = KvrlicenseEditPlugin.INSTANCE
				.getString("_UI_KvrPrefPageLicParams");
		setDescription(theDesc);
		fieldList = new HashMap<String, FieldEditor>();
	}

	@Override
	public void createFieldEditors() {

		// Every field editor and every control added in contributeButtons goes into this one grid
		// parent, in creation order.
		Composite theParent = getFieldEditorParent();

		// Appended to each customer label to mark it required; checkAllFieldsFilled enforces this
		// only for the order button.
		String ask = "*";
		String thePrefId = null;
		String thePrefNlsTitle = null;

		// TOP SECTION Customer Params ----------------------------------

		// Customer Params: Name
		thePrefId = KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerName()
				.getName().toString();
		thePrefNlsTitle = KvrlicenseEditPlugin.INSTANCE
				.getString("_UI_KvrLicenseEntry_customerName_feature");
		customerNameFieldEditor = new StringFieldEditor(thePrefId, thePrefNlsTitle + ask,
				theParent);
		// addField registers the editor, so the page loads it in initialize, stores it in
		// performOk and listens to its changes.
		addField(customerNameFieldEditor);

		// Customer Params: Company
		thePrefId = KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerCompany()
				.getName().toString();
		thePrefNlsTitle = KvrlicenseEditPlugin.INSTANCE
				.getString("_UI_KvrLicenseEntry_customerCompany_feature");
		customerCompanyFieldEditor = new StringFieldEditor(thePrefId, thePrefNlsTitle
				+ ask, theParent);
		addField(customerCompanyFieldEditor);

		// Customer Params: Email
		thePrefId = KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerEmail()
				.getName().toString();
		thePrefNlsTitle = KvrlicenseEditPlugin.INSTANCE
				.getString("_UI_KvrLicenseEntry_customerEmail_feature");
		customerEmailFieldEditor = new StringFieldEditor(thePrefId, thePrefNlsTitle
				+ ask, theParent);
		addField(customerEmailFieldEditor);

		// Customer Params: ZipCode
		thePrefId = KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerAddressZipCode()
				.getName().toString();
		thePrefNlsTitle = KvrlicenseEditPlugin.INSTANCE
				.getString("_UI_KvrLicenseEntry_customerAddressZipCode_feature");
		customerZipCodeFieldEditor = new StringFieldEditor(thePrefId, thePrefNlsTitle
				+ ask, theParent);
		addField(customerZipCodeFieldEditor);

		// Customer Params: City
		thePrefId = KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerAddressCity()
				.getName().toString();
		thePrefNlsTitle = KvrlicenseEditPlugin.INSTANCE
				.getString("_UI_KvrLicenseEntry_customerAddressCity_feature");
		customerCityFieldEditor = new StringFieldEditor(thePrefId, thePrefNlsTitle + ask,
				theParent);
		addField(customerCityFieldEditor);

		// Customer Params: Street
		thePrefId = KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerAddressStreet()
				.getName().toString();
		thePrefNlsTitle = KvrlicenseEditPlugin.INSTANCE
				.getString("_UI_KvrLicenseEntry_customerAddressStreet_feature");
		customerStreetFieldEditor = new StringFieldEditor(thePrefId, thePrefNlsTitle
				+ ask, theParent);
		addField(customerStreetFieldEditor);

		// BOTTOM SECTION: License Status -------------------------------

		// Bottom Section: License Status
		thePrefNlsTitle = KvrlicenseEditPlugin.INSTANCE
				.getString("_UI_KvrLicParamsPreferencePage_Label_LicNr");
		// Transient rows are not field editors, so they are never loaded from or stored to the
		// preference store.
		licenseNameText = addTransientField(thePrefNlsTitle, "");

		// Bottom Section: License Status Type
		thePrefNlsTitle = KvrlicenseEditPlugin.INSTANCE
				.getString("_UI_KvrLicParamsPreferencePage_Label_LicTyp");
		licenseTypeText = addTransientField("Typ", "");

		// Bottom Section: License Free Key
		thePrefNlsTitle = KvrlicenseEditPlugin.INSTANCE
				.getString("_UI_KvrLicParamsPreferencePage_Label_LicFreeKey");
		licenseFreeKeyText = addTransientField(thePrefNlsTitle, "");

	}

	/**
	 * Adds one grid row made of a disabled label and a disabled single-line text, and returns the
	 * text so checkGenKey can set it later.
	 */
	private Text addTransientField(String aLabelText, String aTextString) {

		Label theLabel = new Label(getFieldEditorParent(), SWT.SINGLE);
		GridData labelData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		theLabel.setLayoutData(labelData);
		theLabel.setText(aLabelText);
		theLabel.setEnabled(false);

		Text theText = new Text(getFieldEditorParent(), SWT.SINGLE | SWT.BORDER);
		theText.setLayoutData(labelData);
		theText.setText(aTextString);
		theText.setEnabled(false);

		return theText;

	}

	private String getCustomerMachineId() {
		return KvrComUtil.getCustomerMachineId(); // Get Identifier
	}

	@Override
	public void init(IWorkbench workbench) {
	}

	/**
	 * super.initialize loads every registered editor from the store, so the company field already
	 * holds its saved value when checkGenKey compares the key against it.
	 */
	@Override
	protected void initialize() {
		super.initialize();
		getFieldEditorParent();

		// The license key is stored under the same string that serves as the key-row label key,
		// not through a field editor.
		licenseFreeKeyString = getPreferenceStore().getString(
				"_UI_KvrLicParamsPreferencePage_Label_LicFreeKey");
		checkGenKey(licenseFreeKeyString);

	}

	/**
	 * Left empty because the constructor removed the Defaults button.
	 */
	@Override
	protected void performDefaults() {
	}

	/**
	 * super.performOk stores the customer field editors; the license key was already saved in
	 * performLicenceButton.
	 */
	@Override
	public boolean performOk() {
		return super.performOk();
	}

	/**
	 * Adds controls to the field-editor parent rather than to the given composite, so they appear
	 * below the status rows in the same grid.
	 */
	@Override
	protected void contributeButtons(Composite parent) {

		Label theLabel = new Label(getFieldEditorParent(), SWT.SINGLE);
		GridData labelData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
		// A span of 2 gives each hint label a whole row; the same GridData is reused for the
		// second label.
		labelData.horizontalSpan = 2;
		theLabel.setLayoutData(labelData);

		String theNlText = Messages.KvrLicParamsPreferencePage_Label_FillAllParams;
		theLabel.setText(theNlText);

		// OrderKey-Button
		orderKeyButton = new Button(getFieldEditorParent(), SWT.PUSH);
		theNlText = Messages.KvrLicParamsPreferencePage_Button_OrderKeyButton;
		orderKeyButton.setText(theNlText);
		orderKeyButton.setFont(JFaceResources.getDialogFont());
		orderKeyButton.setData(new Integer(ID_GENERATE_ORDER_KEY));

		Label theLabel2 = new Label(getFieldEditorParent(), SWT.SINGLE);
		theNlText = Messages.KvrLicParamsPreferencePage_Label_EnterLicenseKey;
		theLabel2.setText(theNlText);
		theLabel2.setLayoutData(labelData);

		orderKeyButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				performOrderKeyButton();
			}
		});

		// Lizenz-Key Button
		licenseButton = new Button(getFieldEditorParent(), SWT.PUSH);
		theNlText = Messages.KvrLicParamsPreferencePage_Button_LicenseKeyButton;
		licenseButton.setText(theNlText);
		licenseButton.setFont(JFaceResources.getDialogFont());
		licenseButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				performLicenceButton();
			}
		});

		// Sets the order button's first state from the values that initialize has already loaded.
		checkAllFieldsFilled();

	}

	/**
	 * Returns true only when every customer field has text, and enables the order button to match.
	 * Example: if street is empty, theRet becomes true, the button is disabled and false is
	 * returned.
	 */
	private boolean checkAllFieldsFilled() {
		boolean theRet = false;

		theRet = customerNameFieldEditor.getStringValue().isEmpty()
				|| customerNameFieldEditor.getStringValue().isEmpty()
				|| customerCompanyFieldEditor.getStringValue().isEmpty()
				|| customerEmailFieldEditor.getStringValue().isEmpty()
				|| customerZipCodeFieldEditor.getStringValue().isEmpty()
				|| customerCityFieldEditor.getStringValue().isEmpty()
				|| customerStreetFieldEditor.getStringValue().isEmpty();

		if (theRet) {
			orderKeyButton.setEnabled(false); // Button disabled
		} else {
			orderKeyButton.setEnabled(true); // Button enabled
		}
		return !theRet;
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// Field editors added with addField report their value changes here, so the order button
		// follows what the user types in any customer field.
		checkAllFieldsFilled();
		super.propertyChange(event);
	}

	@Override
	public boolean isValid() {
		return super.isValid();
	}

	/**
	 * Opens the editable key dialog filled with the current key. On OK, the new key is written to
	 * the store at once, even if the page is later cancelled, and then evaluated. Cancel changes
	 * nothing.
	 */
	private void performLicenceButton() {
		KvrPrefInputDialog dialog = new KvrPrefInputDialogGenKey(getShell(),
				licenseFreeKeyString);
		int theRes = dialog.open();
		if (theRes == Dialog.OK) {
			licenseFreeKeyString = dialog.getTextContent();
			getPreferenceStore().setValue("_UI_KvrLicParamsPreferencePage_Label_LicFreeKey",
					licenseFreeKeyString);
			checkGenKey(licenseFreeKeyString);
		}
	}

	/**
	 * Asks KvrComUtil to evaluate the key for the company field value and shows the result.
	 * INVALID, INVALID_EMPTY and EVALUATION each get their own message and keep the name
	 * "Demoversion". Any other type shows the workplace message with the entry's own name.
	 */
	private void checkGenKey(String theLicenseText) {

		String theLicenseNameString = "Demoversion";
		String theCustomerName = this.customerCompanyFieldEditor.getStringValue();
		// checkEntry gets an empty string in place of null.
		if (theCustomerName == null) {
			theCustomerName = "";
		}
		KvrLicenseEntry theLicEntry = KvrComUtil.checkEntry(theLicenseText, theCustomerName);
		KvrLicenseType theType = theLicEntry.getType();

		String theMsgNls = "";
		if (theType == KvrLicenseType.INVALID) {
			theMsgNls = KvrlicenseEditPlugin.INSTANCE
					.getString("_UI_KvrLicParamsPreferencePage_Label_LicTyp_Invalid");
		} else if (theType == KvrLicenseType.INVALID_EMPTY) {
			theMsgNls = KvrlicenseEditPlugin.INSTANCE
					.getString("_UI_KvrLicParamsPreferencePage_Label_LicTyp_Invalid_Empty");
			licenseTypeText.setText(theType.getLiteral());
		}
		else if (theType == KvrLicenseType.EVALUATION) {
			theMsgNls = KvrlicenseEditPlugin.INSTANCE
					.getString("_UI_KvrLicParamsPreferencePage_Label_LicTyp_Evaluation");
		} else {
			theMsgNls = KvrlicenseEditPlugin.INSTANCE
					.getString("_UI_KvrLicParamsPreferencePage_Label_LicTyp_Workplace");
			theLicenseNameString = theLicEntry.getName();
		}

		String theCutted = "";
		// Example: a 25-character key shows its first 20 characters plus " ...", while a
		// 20-character key is shown whole.
		if (licenseFreeKeyString.length() > 20) {
			theCutted = licenseFreeKeyString.substring(0, 20) + " ...";
		} else {
			theCutted = licenseFreeKeyString;
		}
		this.licenseTypeText.setText(theMsgNls);
		this.licenseFreeKeyText.setText(theCutted);
		this.licenseNameText.setText(theLicenseNameString);
		// The demo title follows KvrComUtil.getFunctionsEnabled, not theType worked out above.
		KvrPrefsGuiUtil.setDemoTitle(!KvrComUtil.getFunctionsEnabled());
	}

	/**
	 * Shows the order text read-only so it can be copied; the dialog result is not used.
	 */
	private void performOrderKeyButton() {

		String theInitialText = getCustomerOrderText();

		KvrPrefInputDialog dialog = new KvrPrefInputDialogOrderKey(getShell(),
				theInitialText);

		dialog.open();
	}

	/**
	 * Builds a fresh, unsaved license entry from the current editor texts, including edits not yet
	 * stored, plus the machine id. KvrComUtil then turns it into the order text.
	 */
	private String getCustomerOrderText() {
		KvrLicenseEntry theE = KvrLicenseFactory.eINSTANCE.createKvrLicenseEntry();

		theE.setCustomerAddressCity(this.customerCityFieldEditor.getStringValue());
		theE.setCustomerAddressStreet(this.customerStreetFieldEditor.getStringValue());
		theE.setCustomerAddressZipCode(this.customerZipCodeFieldEditor.getStringValue());
		theE.setCustomerName(this.customerNameFieldEditor.getStringValue());
		theE.setCustomerCompany(this.customerCompanyFieldEditor.getStringValue());
		theE.setCustomerEmail(this.customerEmailFieldEditor.getStringValue());
		theE.setCustomerMachineId(this.getCustomerMachineId());

		return KvrComUtil.getOrderInfoAsString(theE);
	}

	// Help context
	@Override
	protected Control createContents(Composite parent) {

		String theCtxId = "de.renrero.kvr.client.app.help.KvrLicParamsPreferencePage";
		// Help is registered on the parent before super.createContents builds the field editors
		// and runs initialize.
		KvrHelpUtil.contributeHelp(parent, theCtxId);

		return super.createContents(parent);
	}

}
