/*
 * Modal dialog for editing axis titles, axis bounds and the Y unit factor of two chart descriptors
 * taken from a KvrChartPropertyMapManager, one keyed "plant" and one keyed "project". When the
 * contents are built, both descriptors are deep-copied with EcoreUtil, the widgets are filled from
 * the copies, and only then is the verify listener on the unit combo attached. Edits go into the
 * copies first. On OK the text fields are parsed into the copies, and if all four parse, the
 * bounds are written back to the original descriptor chosen by the mode string. Titles and the
 * unit factor always belong to the project descriptor, whatever the mode.
 */
package de.renrero.kvr.client.views.graphics.dialogs;

import de.renrero.kvr.client.util.format.KvrNumberFormatter;
import de.renrero.kvr.client.views.graphics.Messages;
import de.renrero.kvr.client.views.graphics.ctrl.KvrChartPropertyMapManager;
import de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptor;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrChartDescriptorItemProvider;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrCoreItemProviderAdapterFactory;

import java.text.ParseException;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;

/**
 * This allows to edit chart descriptor.
 *
 */
public class KvrChartPropertyDialog extends Dialog {
	/**
	 * Numeric counterparts of the combo entries; selectComboUnit compares the stored unit factor
	 * against them to decide between item 1 and item 2.
	 */
	private final static int COMBO_YUNIT_1000000 = 1000000;
	private final static int COMBO_YUNIT_1000 = 1000;
	
	/**
	 * Texts of the Y unit combo. setItems places them as ONE, THOUSAND, MILLION, so index 1 and
	 * index 2 match the numeric constants above.
	 */
	private final static String COMBO_YUNIT_MILLION = "1000000";
	private final static String COMBO_YUNIT_THOUSAND = "1000";
	private final static String COMBO_YUNIT_ONE = "1";
	
	/**
	 * Input fields for the axis titles and bounds; they are read only in okPressed and
	 * doValidateNumbers, not on each keystroke.
	 */
	private Text textXAxisTitleLabel;
	private Text textYAxisTitleLabel;
	private Text textXAxisMinVal;
	private Text textXAxisMaxVal;
	private Text textYAxisMinVal;
	private Text textYAxisMaxVal;
	KvrChartPropertyMapManager chartPropertyMapManager;
	/**
	 * Originals handed out by the map manager; they are changed only in okPressed and in the
	 * methods it calls.
	 */
	private KvrChartDescriptor chartDescriptorPlant;
	private KvrChartDescriptor chartDescriptorPlantProject;
	
	/**
	 * Deep copies made in initializeDialogValues that collect edits, so cancelling leaves the
	 * originals untouched. Both must exist before the combo listener or doValidateNumbers runs.
	 */
	private KvrChartDescriptor cloneChartDescriptorPlant;
	private KvrChartDescriptor cloneChartDescriptorPlantProject;
	/**
	 * Selects the target model: exactly "project" means the project descriptor, and any other
	 * string means the plant descriptor. It must not be null, since every branch calls equals on
	 * it.
	 */
	private String modus;
	private Combo comboYUnit;
	
	/**
	 * Created on first use by getItemProviderAdapterFactory and then reused.
	 */
	private KvrCoreItemProviderAdapterFactory itemProviderAdapterFactory;


	/**
	 * Only stores the manager and mode; the descriptors are fetched later, when createContents
	 * runs.
	 */
	public KvrChartPropertyDialog(Shell parentShell, KvrChartPropertyMapManager aChartPropertyMapManager, String aModus) {
		super(parentShell);
		this.chartPropertyMapManager = aChartPropertyMapManager;
		this.modus = aModus;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout(SWT.HORIZONTAL));
		
		TabFolder tabFolder = new TabFolder(container, SWT.NONE);
		
		TabItem tbtmAxis = new TabItem(tabFolder, SWT.NONE);
		tbtmAxis.setText(Messages.KvrChartPropertyDialog_Label_Axis);
		
		Composite composite = new Composite(tabFolder, SWT.NONE);
		tbtmAxis.setControl(composite);
		composite.setLayout(new GridLayout(1, false));
		
		// Each axis group uses a four-column grid of label, field, label, field, and the title
		// field spans the three columns after its label.
		Group grpXAxis = new Group(composite, SWT.NONE);
		grpXAxis.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		grpXAxis.setText(Messages.KvrChartPropertyDialog_Label_Axis_X);
		grpXAxis.setLayout(new GridLayout(4, false));
		
		Label lblXAxisTitle = new Label(grpXAxis, SWT.NONE);
		lblXAxisTitle.setSize(56, 15);
		lblXAxisTitle.setText(Messages.KvrChartPropertyDialog_Label_Legend);
		
		textXAxisTitleLabel = new Text(grpXAxis, SWT.BORDER);
		textXAxisTitleLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		textXAxisTitleLabel.setSize(76, 21);
		
		Label lblXAxisMinVal = new Label(grpXAxis, SWT.NONE);
		lblXAxisMinVal.setSize(70, 15);
		lblXAxisMinVal.setText(Messages.KvrChartPropertyDialog_Label_Min);
		
		textXAxisMinVal = new Text(grpXAxis, SWT.BORDER);
		GridData gd_textXAxisMinVal = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_textXAxisMinVal.widthHint = 130;
		textXAxisMinVal.setLayoutData(gd_textXAxisMinVal);
		textXAxisMinVal.setSize(76, 21);
		
		Label lblXAxisMaxVal = new Label(grpXAxis, SWT.NONE);
		lblXAxisMaxVal.setSize(71, 15);
		lblXAxisMaxVal.setText(Messages.KvrChartPropertyDialog_Label_Max);
		
		textXAxisMaxVal = new Text(grpXAxis, SWT.BORDER);
		GridData gd_textXAxisMaxVal = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_textXAxisMaxVal.widthHint = 130;
		textXAxisMaxVal.setLayoutData(gd_textXAxisMaxVal);
		textXAxisMaxVal.setSize(76, 21);
		
		Group grpYAxis = new Group(composite, SWT.NONE);
		GridData gd_grpYAxis = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_grpYAxis.heightHint = 100;
		grpYAxis.setLayoutData(gd_grpYAxis);
		grpYAxis.setText(Messages.KvrChartPropertyDialog_Label_Axis_Y);
		grpYAxis.setLayout(new GridLayout(4, false));
		
		Label lblYAxisTitle = new Label(grpYAxis, SWT.NONE);
		lblYAxisTitle.setSize(56, 15);
		lblYAxisTitle.setText(Messages.KvrChartPropertyDialog_Label_Legend);
		
		textYAxisTitleLabel = new Text(grpYAxis, SWT.BORDER);
		textYAxisTitleLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		textYAxisTitleLabel.setSize(76, 21);
		
		Label lblYAxisMinVal = new Label(grpYAxis, SWT.NONE);
		lblYAxisMinVal.setText(Messages.KvrChartPropertyDialog_Label_Min);
		lblYAxisMinVal.setBounds(0, 0, 70, 15);
		
		textYAxisMinVal = new Text(grpYAxis, SWT.BORDER);
		GridData gd_textYAxisMinVal = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_textYAxisMinVal.widthHint = 130;
		textYAxisMinVal.setLayoutData(gd_textYAxisMinVal);
		textYAxisMinVal.setBounds(0, 0, 76, 21);
		
		Label lblYAxisMaxVal = new Label(grpYAxis, SWT.NONE);
		lblYAxisMaxVal.setText(Messages.KvrChartPropertyDialog_Label_Max);
		lblYAxisMaxVal.setBounds(0, 0, 71, 15);
		
		textYAxisMaxVal = new Text(grpYAxis, SWT.BORDER);
		GridData gd_textYAxisMaxVal = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_textYAxisMaxVal.widthHint = 130;
		textYAxisMaxVal.setLayoutData(gd_textYAxisMaxVal);
		textYAxisMaxVal.setBounds(0, 0, 76, 21);
		
		Label lblYachseSkalierung = new Label(grpYAxis, SWT.NONE);
		lblYachseSkalierung.setSize(58, 15);
		lblYachseSkalierung.setText(Messages.KvrChartPropertyDialog_Label_Unit);
		
		// The drop-down is editable, so a factor other than the three listed can be typed; the
		// verify listener accepts only text that parses as an int.
		comboYUnit = new Combo(grpYAxis, SWT.DROP_DOWN);
		comboYUnit.setSize(426, 23);
		comboYUnit.setItems(new String[] {COMBO_YUNIT_ONE, COMBO_YUNIT_THOUSAND, COMBO_YUNIT_MILLION});
		// Preselects factor 1; selectComboUnit later adjusts this from the stored factor.
		comboYUnit.select(0);
		
		// Two empty labels fill the remaining cells of the four-column row after the unit label
		// and combo.
		new Label(grpYAxis, SWT.NONE);
		new Label(grpYAxis, SWT.NONE);
		
		
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// OK is the default button, so pressing Enter runs okPressed and its validation.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL,
				true);
		createButton(parent, IDialogConstants.CANCEL_ID,
				IDialogConstants.CANCEL_LABEL, false);
	}

	@Override
	protected Point getInitialSize() {
		return new Point(500, 300);
	}

	@Override
	protected Control createContents(Composite parent) {
		// Order matters: the widgets must exist before initializeDialogValues fills them. The
		// listener is attached afterwards, so the clone it writes to already exists and loading
		// the values does not run it.
		Control theRet = super.createContents(parent);
		initializeDialogValues();
		addListeners();
		return theRet;
	}
	
	private void addListeners() {
		comboYUnit.addVerifyListener(new VerifyListener() {
			
			@Override
			public void verifyText(VerifyEvent e) {
				// Rebuilds the text as it would read after the edit. For example, typing "5" at
				// the end of "1000" gives start = end = 4 and newText "10005". Replacing the whole
				// "1000" with "x" gives "x", which fails to parse.
				String text = comboYUnit.getText();
				String newText = text.substring(0, e.start) + e.text + text.substring(e.end);
				try {
					// An empty field is allowed while typing, but it leaves the stored factor
					// unchanged.
					if (newText.length() != 0) {
						int theInt = Integer.parseInt(newText);
						// Änderung merken
						cloneChartDescriptorPlantProject.getYAxis().getUnit().setUnitFactor(theInt);
					} 
				} catch (NumberFormatException ex) {
					System.out.println(ex);
					// Rejects the edit, so the combo text stays as it was.
					e.doit = false;
				}
				
			}
			
		});
	}
	
	private void initializeDialogValues() {
		// Jetzt die Daten für die Anzeige besorgen
		chartDescriptorPlant = this.chartPropertyMapManager.getCurrentChartDescriptor("plant");
		// The copy is what the dialog edits; the original is changed only when OK succeeds.
		cloneChartDescriptorPlant = EcoreUtil.copy(chartDescriptorPlant);
		
		chartDescriptorPlantProject = this.chartPropertyMapManager.getCurrentChartDescriptor("project");
		cloneChartDescriptorPlantProject = EcoreUtil.copy(chartDescriptorPlantProject);
		
		this.getShell().setText(Messages.KvrChartPropertyDialog_Title);
		
		// Titles are always read from the project copy, whatever the mode.
		String theStrVal = cloneChartDescriptorPlantProject.getXAxis().getTitle().getText();
		textXAxisTitleLabel.setText(theStrVal);
		
		Double theDoubleVal ;
		// Bounds come from the copy selected by the mode; the same choice repeats for X max, Y min
		// and Y max.
		if (modus.equals("project")) {
			theDoubleVal = cloneChartDescriptorPlantProject.getXMin();
		} else {
			theDoubleVal = cloneChartDescriptorPlant.getXMin(); 
		}
		
		theStrVal = getSafeNumberString(theDoubleVal);		
		textXAxisMinVal.setText(theStrVal);
		
		if (modus.equals("project")) {
			theDoubleVal = cloneChartDescriptorPlantProject.getXMax();
		} else {
			theDoubleVal = cloneChartDescriptorPlant.getXMax();
		}
		theStrVal = getSafeNumberString(theDoubleVal);
		textXAxisMaxVal.setText(theStrVal);
		
		theStrVal = cloneChartDescriptorPlantProject.getYAxis().getTitle().getText();
		textYAxisTitleLabel.setText(theStrVal);
		if (modus.equals("project")) {
			theDoubleVal = cloneChartDescriptorPlantProject.getYMin();
		} else {
			theDoubleVal = cloneChartDescriptorPlant.getYMin(); 
		}
		theStrVal = getSafeNumberString(theDoubleVal);
		textYAxisMinVal.setText(theStrVal);
		
		if (modus.equals("project")) {
			theDoubleVal = cloneChartDescriptorPlantProject.getYMax();
		} else {
			theDoubleVal = cloneChartDescriptorPlant.getYMax();
		}
		theStrVal = getSafeNumberString(theDoubleVal);
		textYAxisMaxVal.setText(theStrVal);
		
		// Y Einheit auswählen
		selectComboUnit();
		
	}
	
	private String getSafeNumberString(Double aDoubleVal) {
		String theRet = "";
		
		// A null bound shows as an empty field, which doValidateNumbers turns back into null.
		if (aDoubleVal != null) {
			try {
				theRet = KvrNumberFormatter.formatDouble(aDoubleVal, KvrNumberFormatter.FORMAT_DE);
			} catch (ParseException e) {
				// If formatting fails, the plain Double string is shown instead; for example,
				// 1234.5 becomes "1234.5".
				e.printStackTrace();
				theRet = "" + aDoubleVal;
			}
		}

		return theRet;
	}
	
	@Override
	protected void okPressed() {
		// Titles and the unit factor are copied to the project descriptor before validation, so
		// they are kept even when a bound fails to parse and the dialog stays open.
		chartDescriptorPlantProject.getXAxis().getTitle().setText(textXAxisTitleLabel.getText());
		chartDescriptorPlantProject.getYAxis().getTitle().setText(textYAxisTitleLabel.getText());
		chartDescriptorPlantProject.getYAxis().getUnit().setUnitFactor(cloneChartDescriptorPlantProject.getYAxis().getUnit().getUnitFactor());
		String theMsg = doValidateNumbers();
		// An empty message means all four bounds were parsed into the clone.
		if (theMsg.isEmpty()) {
			// Änderung der Werte am chartDescriptor
			setXYValues(modus);
			
			// jetzt den Deskriptor in der Liste setzen ...
			KvrPlantProject theProject = chartPropertyMapManager.getProject();
			// The project descriptor is added to the project's descriptor list in every mode. The
			// plant descriptor is added to the plant's list only outside project mode.
			theProject.getChartDescriptors().getDescriptors().add(chartDescriptorPlantProject);
			
			doChangeNotification(modus);
			
			if (! modus.equals("project")) {
				KvrPlant thePlant = chartPropertyMapManager.getPlant();
				thePlant.getChartDescriptors().getDescriptors().add(chartDescriptorPlant);
			}
			
			// Closes the dialog with the OK return code only after a successful write-back; on
			// failure the dialog stays open behind the message box.
			super.okPressed();
		} else {
			MessageBox theMsgBox = new MessageBox(getShell(), SWT.ICON_WARNING | SWT.OK);
			theMsgBox.setText(Messages.KvrChartPropertyDialog_Msg_Info_Title);
			theMsgBox.setMessage(theMsg);
			theMsgBox.open();
			System.out.println(theMsg);
		}
	}

	/**
	 * Notify listeners.
	 * 
	 * @param aModus - the model plant or project
	 */
	private void doChangeNotification(String aModus) {
		KvrChartDescriptor theAdaptee;
		
		// Picks the original descriptor for the mode as the object to adapt.
		if (aModus.equals("project")) {			
			theAdaptee = this.chartDescriptorPlantProject;
		} else {
			theAdaptee = this.chartDescriptorPlant;			
		}
		
		KvrChartDescriptorItemProvider theProv;
		// The factory's result is cast to KvrChartDescriptorItemProvider, so the cast fails if
		// adapt returns another type.
		theProv = (KvrChartDescriptorItemProvider) getItemProviderAdapterFactory().
				              adapt(theAdaptee, KvrChartDescriptor.class);

		IItemPropertyDescriptor thePropDesc;
		thePropDesc = theProv.getPropertyDescriptor(theAdaptee, 
				KvrCorePackage.Literals.KVR_CHART_DESCRIPTOR__XMIN);
		// Only the X minimum is set through the item property descriptor rather than the plain
		// setter. It uses the same value that setXYValues has already copied.
		if (aModus.equals("project")) {
			thePropDesc.setPropertyValue(theAdaptee, cloneChartDescriptorPlantProject.getXMin());			
		} else {
			thePropDesc.setPropertyValue(theAdaptee, cloneChartDescriptorPlant.getXMin());
		}
	}
	
	/**
	 * Die neuen Min/Max-Werte in das richtige Modell schreiben.
	 * 
	 * @param aModus - das Modell Anlage oder Projekt 
	 */
	private void setXYValues(String aModus) {
		// Copies all four bounds, including nulls, from the clone to the original of the same
		// mode; the other descriptor is left alone.
		if (aModus.equals("project")) {			
			chartDescriptorPlantProject.setXMin(cloneChartDescriptorPlantProject.getXMin());
			chartDescriptorPlantProject.setXMax(cloneChartDescriptorPlantProject.getXMax());
			chartDescriptorPlantProject.setYMin(cloneChartDescriptorPlantProject.getYMin());
			chartDescriptorPlantProject.setYMax(cloneChartDescriptorPlantProject.getYMax());
		} else {
			chartDescriptorPlant.setXMin(cloneChartDescriptorPlant.getXMin());
			chartDescriptorPlant.setXMax(cloneChartDescriptorPlant.getXMax());
			chartDescriptorPlant.setYMin(cloneChartDescriptorPlant.getYMin());
			chartDescriptorPlant.setYMax(cloneChartDescriptorPlant.getYMax());
		}
	}
	
	/**
	 * Parses the 4 min/max values and stores them in the cloned descriptor.
	 * 
	 * @return the error message for the first invalid value or the empty string
	 */
	private String doValidateNumbers() {
		String theRet = "";
		
		// theCurrEval names the field being parsed, so the catch can report which one failed.
		Double theDVal = null;
		String theCurrEval = "";
		try {
			String theNumStr = textXAxisMinVal.getText();
			theCurrEval = "X-Minimum";
			// Dots are removed before parsing, so "1.234,5" reaches the parser as "1234,5". An
			// empty field stores null as the bound.
			if (! theNumStr.isEmpty()) {
				if (theNumStr.contains(".")) {
					String theStripped = theNumStr.replace(".", "");
					theDVal = KvrNumberFormatter.getDoubleValueEx(theStripped);
					setXMin(theDVal, modus); 
				} else {
					theDVal = KvrNumberFormatter.getDoubleValueEx(theNumStr);
					setXMin(theDVal, modus);
				}	
			} else {
				setXMin(null, modus);
			}
			
			// Fields are parsed in the order X-Min, X-Max, Y-Min, Y-Max. The first failure jumps
			// to the catch, which leaves the bounds parsed before it stored in the clone and the
			// later ones unchanged.
			theNumStr = textXAxisMaxVal.getText();
			theCurrEval = "X-Maximum";
			if (! theNumStr.isEmpty()) {
				if (theNumStr.contains(".")) {
					String theStripped = theNumStr.replace(".", "");
					theDVal = KvrNumberFormatter.getDoubleValueEx(theStripped);
					setXMax(theDVal, modus);
				} else {
					theDVal = KvrNumberFormatter.getDoubleValueEx(theNumStr);
					setXMax(theDVal, modus);
				}
			} else {
				setXMax(null, modus);
			}
			
			theNumStr = textYAxisMinVal.getText();
			theCurrEval = "Y-Minimum";
			if (! theNumStr.isEmpty()) {
				if (theNumStr.contains(".")) {
					String theStripped = theNumStr.replace(".", "");
					theDVal = KvrNumberFormatter.getDoubleValueEx(theStripped);
					setYMin(theDVal, modus);
				} else {
					theDVal = KvrNumberFormatter.getDoubleValueEx(theNumStr);
					setYMin(theDVal, modus);
				}
			} else {
				setYMin(null, modus);
			}
			
			theNumStr = textYAxisMaxVal.getText();
			theCurrEval = "Y-Maximum";
			if (! theNumStr.isEmpty()) {
				if (theNumStr.contains(".")) {
					String theStripped = theNumStr.replace(".", "");
					theDVal = KvrNumberFormatter.getDoubleValueEx(theStripped);
					setYMax(theDVal, modus);
				} else {
					theDVal = KvrNumberFormatter.getDoubleValueEx(theNumStr);
					setYMax(theDVal, modus);
				}
			} else {
				setYMax(null, modus);
			}
			
		} catch (ParseException e) {
			// The message is the localized error text plus the field name, for example ":
			// X-Maximum" appended.
			theRet = Messages.KvrChartPropertyDialog_Msg_Err_Num + ": " + theCurrEval;
		}
		
		return theRet;
	}

	/**
	 * Wenn es noch kein ItemProviderAdapter gibt, so wird dieser erzeugt.
	 * Ansonsten wird das existente Objekt zurück geliefert.
	 * 
	 * @return die ItemProviderAdapterFactory
	 */
	private KvrCoreItemProviderAdapterFactory getItemProviderAdapterFactory() {
		// Creates the factory on the first call; later calls return the same instance.
		if (itemProviderAdapterFactory == null) {
			itemProviderAdapterFactory = new KvrCoreItemProviderAdapterFactory();
		}
		
		return itemProviderAdapterFactory;
	}

	/**
	 * Setzen der richtigen Property.
	 * 
	 * @param aDVal
	 *            - der neue Wert für die Eigenschaft
	 * @param aModus
	 *            - das Modell Anlage oder Projekt
	 */
	private void setXMin(Double aDVal, String aModus) {
		// Writes to the clone only; setXYValues copies the value to the original once all fields
		// have parsed.
		if (aModus.equals("project")) {
			cloneChartDescriptorPlantProject.setXMin(aDVal);
		} else {
			cloneChartDescriptorPlant.setXMin(aDVal);
		}
	}
	
	/**
	 * Setzen der richtigen Property.
	 * 
	 * @param aDVal
	 *            - der neue Wert für die Eigenschaft
	 * @param aModus
	 *            - das Modell Anlage oder Projekt
	 */
	private void setXMax(Double aDVal, String aModus) {
		// Same pattern as setXMin, for the X maximum.
		if (aModus.equals("project")) {
			cloneChartDescriptorPlantProject.setXMax(aDVal);
		} else {
			cloneChartDescriptorPlant.setXMax(aDVal);
		}
	}
	
	/**
	 * Setzen der richtigen Property.
	 * 
	 * @param aDVal
	 *            - der neue Wert für die Eigenschaft
	 * @param aModus
	 *            - das Modell Anlage oder Projekt
	 */
	private void setYMin(Double aDVal, String aModus) {
		// Same pattern as setXMin, for the Y minimum.
		if (aModus.equals("project")) {
			cloneChartDescriptorPlantProject.setYMin(aDVal);
		} else {
			cloneChartDescriptorPlant.setYMin(aDVal);
		}
	}

	/**
	 * Setzen der richtigen Property.
	 * 
	 * @param aDVal
	 *            - der neue Wert für die Eigenschaft
	 * @param aModus
	 *            - das Modell Anlage oder Projekt
	 */
	private void setYMax(Double aDVal, String aModus) {
		// Same pattern as setXMin, for the Y maximum.
		if (aModus.equals("project")) {
			cloneChartDescriptorPlantProject.setYMax(aDVal);
		} else {
			cloneChartDescriptorPlant.setYMax(aDVal);
		}
	}
	
	/**
	 * Selektieren der richtigen Combobox.
	 */
	private void selectComboUnit() {
		// The factor is read from the project copy, whatever the mode.
		int theYUnit = cloneChartDescriptorPlantProject.getYAxis().getUnit().getUnitFactor();
		// Only the exact factors 1000 and 1000000 select items 1 and 2. Any other factor replaces
		// the text of item 0; for example, 500 turns the first entry from "1" into "500", which
		// stays selected from the earlier select(0).
		if (theYUnit == COMBO_YUNIT_1000) {
			comboYUnit.select(1);
		} else if (theYUnit == COMBO_YUNIT_1000000) {
			comboYUnit.select(2);
		} else {
			// Defaultfall
			comboYUnit.setItem(0, "" + theYUnit);
		}
	}

}
