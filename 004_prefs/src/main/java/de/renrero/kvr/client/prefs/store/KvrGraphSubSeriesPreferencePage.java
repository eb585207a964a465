package de.renrero.kvr.client.prefs.store;

import de.renrero.kvr.client.prefs.Activator;
import de.renrero.kvr.client.prefs.Messages;
import de.renrero.kvr.client.prefs.graph.KvrChartPropertyManager;
import de.renrero.kvr.client.prefs.graph.KvrSeriesInfo;
import de.renrero.kvr.client.prefs.graph.KvrSeriesInfoList;
import de.renrero.kvr.client.prefs.util.KvrHelpUtil;

import java.util.List;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Configuration page to adapt properties for the graph subseries.
 * 
 * Lines for specific data series can be modified
 * 
 */
public class KvrGraphSubSeriesPreferencePage extends FieldEditorPreferencePage
		implements IWorkbenchPreferencePage {

	private KvrChartPropertyManager chartPropertyManager;

	/** page id, also used as a property id for general property change */
	public static String PAGE_ID;

	private KvrSeriesInfoList seriesInfoList;

	private Combo comboSerieNr;
	private Combo comboLineWidth;
	private Combo comboLineType;

	private Label lblColorPreview;

	public static int ID_GENERATE_ORDER_KEYX = 779;

	/**
	 * Static, so the chosen series is kept across instances of this page. -1 means no series
	 * chosen yet, and setPreview turns it into 0.
	 */
	private static int lastSelectedSeries = -1;

	/**
	 * Constructor
	 * 
	 */
	public KvrGraphSubSeriesPreferencePage() {
		// use grid layout
		super(FieldEditorPreferencePage.GRID);
		// Set again by every constructor. performOk uses it as the property name of the change
		// event, so listeners compare against this simple class name.
		PAGE_ID = this.getClass().getSimpleName();
		setPreferenceStore(Activator.getDefault().getPreferenceStore());
		String theNlText = Messages.KvrGraphSubSeriesPreferencePage_Description;
		setDescription(theNlText);
	}

	/**
	 * Initialisers
	 * 
	 * @param workbench
	 *            IWorkbench
	 */
	public void init(IWorkbench workbench) {
		// nothing to initialise
	}

	/**
	 * Initialises the field editors of this page
	 * 
	 */
	@Override
	protected void initialize() {
		super.initialize();
		getFieldEditorParent();
	}

	/**
	 * Operate when button restore default is selected
	 */
	@Override
	protected void performDefaults() {
		// default settings
		seriesInfoList = chartPropertyManager.setDefaultSeriesInfoList();
		// Replaces the working list with the defaults and refreshes the controls for the
		// remembered series. Nothing is stored until performOk.
		setPreview();
	}

	/**
	 * Operate when ok button is selected
	 * 
	 * result Boolean true if operation(s) are successful
	 */
	@Override
	public boolean performOk() {
		// implement behaviour to store the modified series info list
		chartPropertyManager.doStore(seriesInfoList);

		// inform all interested listeners
		chartPropertyManager.setSeriesInfoList(seriesInfoList);
		// The old and new values are null, so listeners must read the new list from the chart
		// property manager. That is why setSeriesInfoList runs before this event is fired.
		getPreferenceStore().firePropertyChangeEvent(PAGE_ID, null, null);

		return super.performOk();
	}

	/**
	 * Contribute extra button to the default bar
	 * 
	 * @param parent
	 *            Composite
	 */
	@Override
	protected void contributeButtons(Composite parent) {
		// no extra buttons
	}

	/**
	 * Handles property changes of the field editors
	 * 
	 * @param event
	 *            PropertyChangeEvent
	 */
	@Override
	public void propertyChange(PropertyChangeEvent event) {
		super.propertyChange(event);
	}

	/**
	 * Check if the actual set properties are valid
	 * 
	 * @return true if all values are ok, otherwise false
	 */
	@Override
	public boolean isValid() {
		return super.isValid();
	}

	/**
	 * Defintion of the content
	 * 
	 * @param parent
	 *            Composite
	 */
	@Override
	protected Control createContents(Composite parent) {
		// performDefaults and performOk use this manager and the working list, so both rely on
		// createContents having run first.
		chartPropertyManager = KvrChartPropertyManager.getInstance();
		seriesInfoList = getWorkingSeriesInfoList();

		Composite content = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		content.setLayout(layout);

		createControls(content);

		// set help content
		String theCtxId = "de.renrero.kvr.client.app.help.KvrGraphSubSeriesPreferencePage";
		KvrHelpUtil.contributeHelp(parent, theCtxId);

		return content;
	}

	/**
	 * Retrieve a clone of the actual seriesInfoList
	 * 
	 * @return KvrSeriesInfoList
	 */
	private KvrSeriesInfoList getWorkingSeriesInfoList() {
		// Edits go to this clone only, so cancelling the page leaves the manager's list untouched.
		return chartPropertyManager.checkPreferenceStoreSeriesInfoList().cloneList();
	}

	/**
	 * creates the field editors. Field Editors are abstractions of the common GUI blocks needed to
	 * manipulate various types of preferences.
	 * 
	 */
	@Override
	protected void createFieldEditors() {
		// method to fulfill abstract
	}

	/**
	 * Creates the controls of the page
	 * 
	 * @param aParent
	 *            Composite
	 */
	public void createControls(Composite aParent) {
		Composite container = aParent;

		Label lblNewLabel_1 = new Label(container, SWT.NONE);
		String theNlText = Messages.KvrGraphSubSeriesPreferencePage_Label_Select;
		lblNewLabel_1.setText(theNlText);

		comboSerieNr = new Combo(container, SWT.READ_ONLY);
		// Spans the two remaining columns of the three-column grid, so the next label starts a new
		// row.
		GridData gd_combo = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_combo.widthHint = 80;
		comboSerieNr.setLayoutData(gd_combo);
		theNlText = Messages.KvrGraphSubSeriesPreferencePage_ComboSeries;
		// Combo index n selects entry n of the series info list, so the list needs at least nine
		// entries.
		String[] theNlsArray = new String[9];
		theNlsArray[0] = "1. " + theNlText;
		theNlsArray[1] = "2. " + theNlText;
		theNlsArray[2] = "3. " + theNlText;
		theNlsArray[3] = "4. " + theNlText;
		theNlsArray[4] = "5. " + theNlText;
		theNlsArray[5] = "6. " + theNlText;
		theNlsArray[6] = "7. " + theNlText;
		theNlsArray[7] = "8. " + theNlText;
		theNlsArray[8] = "9. " + theNlText;
		comboSerieNr.setItems(theNlsArray);
		addSelectionListener(comboSerieNr);

		Label lblNewLabel = new Label(container, SWT.NONE);
		theNlText = Messages.KvrGraphSubSeriesPreferencePage_Label_LineColor;
		lblNewLabel.setText(theNlText);

		lblColorPreview = new Label(container, SWT.BORDER);
		GridData gd_lblColor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_lblColor.widthHint = 100;
		lblColorPreview.setLayoutData(gd_lblColor);
		// color preview filling at the end
		lblColorPreview.setText("   ");

		Button btnColor = new Button(container, SWT.NONE);
		GridData gd_btnColor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnColor.widthHint = 40;
		btnColor.setLayoutData(gd_btnColor);
		btnColor.setText("...");
		addSelectionListener(btnColor);

		Label lblLineSize = new Label(container, SWT.NONE);
		theNlText = Messages.KvrGraphSubSeriesPreferencePage_Label_LineWidth;
		lblLineSize.setText(theNlText);

		comboLineWidth = new Combo(container, SWT.READ_ONLY);
		GridData gd_combo_1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_combo_1.widthHint = 80;
		comboLineWidth.setLayoutData(gd_combo_1);
		// Items "1" to "6" sit at indexes 0 to 5, so the width is index + 1. For example, index 2
		// gives width 3.
		comboLineWidth.setItems(new String[] { "1", "2", "3", "4", "5", "6" });
		// Empty filler for the third grid column.
		new Label(container, SWT.NONE);

		Label lblLineType = new Label(container, SWT.NONE);
		theNlText = Messages.KvrGraphSubSeriesPreferencePage_Label_LineType;
		lblLineType.setText(theNlText);

		comboLineType = new Combo(container, SWT.READ_ONLY);
		GridData gd_combo_2 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_combo_2.widthHint = 80;
		comboLineType.setLayoutData(gd_combo_2);
		String theNlText1 = Messages.KvrGraphSubSeriesPreferencePage_ComboLineType_Solid;
		String theNlText2 = Messages.KvrGraphSubSeriesPreferencePage_ComboLineType_Dashed;
		String theNlText3 = Messages.KvrGraphSubSeriesPreferencePage_ComboLineType_DashDot;
		// Item order must match the stored line style values, because the style is set and read as
		// the combo index (Solid 0, Dashed 1, DashDot 2).
		comboLineType.setItems(new String[] { theNlText1, theNlText2, theNlText3 });
		new Label(container, SWT.NONE);

		addSelectionListener(comboLineWidth);
		addSelectionListener(comboLineType);

		// Runs last because it needs every combo and the color label to exist.
		setPreview();
	}

	/**
	 * Selects the last selected series and shows its line type, line width and color.
	 */
	private void setPreview() {
		if (lastSelectedSeries < 0) {
			lastSelectedSeries = 0;
		}
		comboSerieNr.select(lastSelectedSeries);
		List<KvrSeriesInfo> theInfoList = seriesInfoList.getSeriesInfoList();
		int theIx = comboSerieNr.getSelectionIndex();
		KvrSeriesInfo theEntry = theInfoList.get(theIx);
		comboLineType.select(theEntry.getLineStyle());
		
		// Stored widths are 1-based and combo indexes 0-based. For example, width 3 selects index
		// 2.
		comboLineWidth.select(theEntry.getLineWidth() - 1);
		// Special color preview for the color icon
		Color theColor = chartPropertyManager.getSwtColor(theEntry.getRed(), theEntry.getGreen(),
				theEntry.getBlue());
		lblColorPreview.setBackground(theColor);
	}

	/**
	 * Configuration for objects of type Button
	 * 
	 * @param aButton
	 *            Button object after creation in the popup
	 */
	private void addSelectionListener(Button aButton) {
		aButton.addSelectionListener(new SelectionAdapter() {
			/**
			 * default event, use when the color button is selected
			 * 
			 * @param event
			 *            SelectionEvent object
			 */
			@Override
			public void widgetSelected(final SelectionEvent event) {
				Shell theS = getShell();
				ColorDialog cd = new ColorDialog(theS, SWT.NONE);
				RGB newRGB = cd.open();
				// A null result means the dialog was cancelled, and the entry keeps its color.
				if (newRGB != null) {
					// Change the chart color
					int theIx = comboSerieNr.getSelectionIndex();
					// The new color goes to the series currently chosen in the series combo.
					KvrSeriesInfo theEntry = seriesInfoList.getSeriesInfoList().get(theIx);
					theEntry.setRed(newRGB.red);
					theEntry.setGreen(newRGB.green);
					theEntry.setBlue(newRGB.blue);
					// Set the color preview
					Color theColor = chartPropertyManager.getSwtColor(newRGB);
					lblColorPreview.setBackground(theColor);
				}
			}
		});
	} 	// addSelectionListener

	/**
	 * Configuration for objects of type Combo
	 * 
	 * @param aCombo
	 *            Combo object after creation in the popup
	 */
	private void addSelectionListener(Combo aCombo) {
		aCombo.addSelectionListener(new SelectionAdapter() {
			/**
			 * default event, use when a selection in the Combo box is done
			 * 
			 * @param event
			 *            SelectionEvent object
			 */
			@Override
			public void widgetSelected(final SelectionEvent event) {
				Combo theCombo = (Combo) event.getSource();
				// Read before lastSelectedSeries changes. For width and type this is the series
				// the controls currently show. setPreview has already run in createControls, so
				// the index is at least 0 here.
				KvrSeriesInfo theEntry = seriesInfoList.getSeriesInfoList().get(lastSelectedSeries);
				if (theCombo == comboSerieNr) {
					lastSelectedSeries = theCombo.getSelectionIndex();
					setPreview();
				} else if (theCombo == comboLineWidth) {
					theEntry.setLineWidth(theCombo.getSelectionIndex() + 1);
				} else if (theCombo == comboLineType) {
					theEntry.setLineStyle(theCombo.getSelectionIndex());
				}
			} 	// widgetSelected
		});
	} 	// addSelectionListener

	/**
	 * Sets the resource bundle dependent text of the apply button and computes the size.
	 * 
	 */
	@Override
	public Point computeSize() {
		String theNlText = Messages.KvrSubPreferencePage_Button_Apply;
		// The localized text is set before the size is computed, so the button is sized to fit it.
		getApplyButton().setText(theNlText);
		return super.computeSize();
	}

} // KvrGraphSubSeriesPreferencePage
