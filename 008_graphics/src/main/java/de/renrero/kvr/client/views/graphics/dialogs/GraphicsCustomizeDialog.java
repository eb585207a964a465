/*
 * A JFace dialog that edits chart display settings held by a KvrChartPropertyManager.
 * createDialogContents builds four stacked groups (object fonts, title and legend position, axis
 * grid, export size), then loads their current values from the manager and attaches listeners.
 * okPressed writes the grid flags, export sizes, title alignment and legend settings back to the
 * manager. Font and colour are different: the font button writes them to the manager as soon as
 * the font dialog is confirmed, whether or not the user later presses OK. The combo items are the
 * property keys themselves, and the stored combo index tells the font button which key to edit.
 */
package de.renrero.kvr.client.views.graphics.dialogs;

import de.renrero.kvr.client.prefs.graph.KvrChartProperties;
import de.renrero.kvr.client.prefs.graph.KvrChartPropertyManager;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FontDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.jfree.experimental.swt.SWTUtils;

public class GraphicsCustomizeDialog extends Dialog {


	private Composite dialogContainer;

	
	/**
	 * Supplies the values shown when the dialog opens and receives every change the dialog makes.
	 */
	KvrChartPropertyManager chartPropertyManager;
	
	private Label lblPreviewDisplay;
	private Combo comboObjectSelector;
	/**
	 * Index of the chosen combo item. Its initial 0 matches the combo's first selection and the
	 * main-title preview, so the font button works before the combo is touched.
	 */
	private  int currentComboIx;
	/**
	 * Used both as the combo's visible items and as the keys passed to the manager.
	 */
	private String[] comboObjectSelectorKeys;
	private Text txtMaxValX;
	private Text txtMaxValY;

	private Text textSizeX;
	private Text textSizeY;

	private Button btnCheckGridY;

	private Button btnCheckGridX;
	private Button btnTitleLeft;
	private Button btnTitleMiddle;
	private Button btnTitleRight;
	private Button btnLegendAllignTop;
	private Button btnLegendAllignVerticalMiddle;
	private Button btnLegendAllignBottom;
	private Button btnLegendAllignLeft;
	private Button btnLegendAllignRight;
	private Button btnLegendAllignHorizontalMiddle;
	private Button btnLegendPositionTop;
	private Button btnLegendPositionBottom;
	private Button btnLegendPositionLeft;
	private Button btnLegendPositionRight;

	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public GraphicsCustomizeDialog(Shell parentShell, KvrChartPropertyManager aChartPropertyManager) {
		super(parentShell);

		chartPropertyManager = aChartPropertyManager;
		
		// The keys are built here because createDialogArea runs later, when the dialog opens, and
		// it needs them to fill the combo.
		initializeCombo();
	}
	
	
	private void initializeCombo() {
		 comboObjectSelectorKeys = 
			 new String[]{
						KvrChartProperties.GRAPH_PROP_MAIN_TITLE,
						KvrChartProperties.GRAPH_PROP_X_TITLE,
						KvrChartProperties.GRAPH_PROP_Y_TITLE,
						KvrChartProperties.GRAPH_PROP_X_VALUES,
						KvrChartProperties.GRAPH_PROP_Y_VALUES,
						KvrChartProperties.GRAPH_PROP_LEGEND_NAMES,
			};
	}


	
	/**
	 * Shows the colour and font stored for the key on the preview label. The label must already
	 * exist, so this is only called after the widgets are built.
	 */
	private void setLabelPreview(String aKey )
	{
		Color theColor = chartPropertyManager.getSwtColor( aKey );
		lblPreviewDisplay.setForeground(theColor);
		Font theFont = chartPropertyManager.getSwtFont( aKey );
		lblPreviewDisplay.setFont(theFont);
	}
	
	

	@Override
	protected void okPressed() {

		// A checked box is stored as 1 and an unchecked one as 0; when the dialog opens, any value
		// above 0 shows as checked.
		int theVal = btnCheckGridX.getSelection() ? 1 : 0;
		chartPropertyManager.setGridX(theVal);

		theVal = btnCheckGridY.getSelection() ? 1 : 0;
		chartPropertyManager.setGridY(theVal);

		// The current size is kept when the text gives 0 or less, for example an empty field,
		// "abc" or "-5".
		int theSize = getSafeInt(textSizeX.getText());
		if(theSize > 0)
		{
			chartPropertyManager.setExportGraphSizeX(theSize);
		}
		
		theSize = getSafeInt(textSizeY.getText());
		if(theSize > 0)
		{
			chartPropertyManager.setExportGraphSizeY(theSize);
		}
		
		// The radio buttons become codes: 0 = left, 1 = middle, 2 = right.
		theVal = getTitleAllignment();
		chartPropertyManager.setTitleAllignment(theVal);
		
		theVal = getLegendAllignment();
		chartPropertyManager.setLegendAllignment(theVal);
		
		theVal = getLegendPosition();
		chartPropertyManager.setLegendPosition(theVal);
		
		// Called last so that every value is written to the manager before the dialog closes.
		super.okPressed();
	}
	
	

	/**
	 * The text is parsed as a float and then truncated, so "800.9" gives 800. An empty or null
	 * text, or one that does not parse, gives 0.
	 */
	private int getSafeInt(String aText) {
		int theRet = 0;
		if(aText !=null && !aText.isEmpty())
		{
			try
			{
				Float theF = Float.parseFloat(aText);
				theRet = theF.intValue();
			}
			catch (Exception theE)
			{
				theRet = 0;
			}
		}
		
		
		return theRet;
	}


	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		dialogContainer = createDialogContents(parent);
		

		
		return dialogContainer;
	}



	private Composite createDialogContents(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		// The vertical FillLayout gives each of the four top-level groups an equal share of the
		// height.
		composite.setLayout(new FillLayout(SWT.VERTICAL));
		
		Group grpTitle = new Group(composite, SWT.SHADOW_OUT);
		grpTitle.setText("Diagram");
		grpTitle.setLayout(new GridLayout(2, false));
		
		Label lblObjectSelector = new Label(grpTitle, SWT.NONE);
		lblObjectSelector.setText("Selection");
		lblObjectSelector.setBounds(0, 0, 23, 15);
		
		comboObjectSelector = new Combo(grpTitle, SWT.READ_ONLY);
		comboObjectSelector.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		comboObjectSelector.setBounds(0, 0, 91, 23);
		comboObjectSelector.select(0);
		
		
		
		Label lblFontColor = new Label(grpTitle, SWT.NONE);
		GridData gd_lblFontColor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_lblFontColor.widthHint = 70;
		lblFontColor.setLayoutData(gd_lblFontColor);
		lblFontColor.setText("Font");
		
		
		Button btnFontColor = new Button(grpTitle, SWT.NONE);
		GridData gd_btnFontColor = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_btnFontColor.widthHint = 70;
		btnFontColor.setLayoutData(gd_btnFontColor);
		btnFontColor.setText("...");

		Label lblPreview = new Label(grpTitle, SWT.NONE);
		lblPreview.setText("Preview");

		lblPreviewDisplay = new Label(grpTitle, SWT.NONE);
		GridData gd_lblPreviewDisplay = new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1);
		gd_lblPreviewDisplay.heightHint = 30;
		lblPreviewDisplay.setLayoutData(gd_lblPreviewDisplay);
		lblPreviewDisplay.setText("this is a very long text");
		
		
		Group grpPosition = new Group(composite, SWT.NONE);
		grpPosition.setText("Position");
		grpPosition.setLayout(new GridLayout(3, false));
		
		Label lblPositionTitel = new Label(grpPosition, SWT.NONE);
		lblPositionTitel.setBounds(0, 0, 55, 15);
		lblPositionTitel.setText("Titel");
		
		Group grpAllignmentTitle = new Group(grpPosition, SWT.NONE);
		grpAllignmentTitle.setText("Allignment");
		grpAllignmentTitle.setLayout(new GridLayout(3, false));
		
		btnTitleLeft = new Button(grpAllignmentTitle, SWT.RADIO);
		btnTitleLeft.setText("Left");
		
		btnTitleMiddle = new Button(grpAllignmentTitle, SWT.RADIO);
		btnTitleMiddle.setText("Middle");
		
		btnTitleRight = new Button(grpAllignmentTitle, SWT.RADIO);
		btnTitleRight.setText("Right");
		
		Label lblEmpty = new Label(grpPosition, SWT.NONE);
		lblEmpty.setBounds(0, 0, 23, 15);
		
		Label lblPositionLegend = new Label(grpPosition, SWT.NONE);
		lblPositionLegend.setText("Legend");
		lblPositionLegend.setBounds(0, 0, 23, 15);
		
		Group grpLegendAllignmentVertical = new Group(grpPosition, SWT.NONE);
		grpLegendAllignmentVertical.setText("Allignment");
		grpLegendAllignmentVertical.setLayout(new GridLayout(3, false));
		
		btnLegendAllignLeft = new Button(grpLegendAllignmentVertical, SWT.RADIO);
		btnLegendAllignLeft.setText("Left");
		
		btnLegendAllignVerticalMiddle = new Button(grpLegendAllignmentVertical, SWT.RADIO);
		btnLegendAllignVerticalMiddle.setText("Middle");
		
		btnLegendAllignRight = new Button(grpLegendAllignmentVertical, SWT.RADIO);
		btnLegendAllignRight.setText("Right");
		
		Group grpPositionLegendVertical = new Group(grpPosition, SWT.NONE);
		grpPositionLegendVertical.setText("Vertical");
		grpPositionLegendVertical.setLayout(new GridLayout(2, false));
		
		btnLegendPositionBottom = new Button(grpPositionLegendVertical, SWT.RADIO);
		btnLegendPositionBottom.setText("Bottom");
		
		btnLegendPositionTop = new Button(grpPositionLegendVertical, SWT.RADIO);
		btnLegendPositionTop.setText("Right");
		btnLegendPositionTop.setBounds(0, 0, 61, 16);
		btnLegendAllignVerticalMiddle.setText("Middle");
		btnLegendAllignRight.setText("Right");
		btnLegendPositionBottom.setText("Bottom");
		btnLegendPositionTop.setText("Top");
		btnLegendPositionTop.setBounds(0, 0, 61, 16);
		
		Group grpLegendAllignmentHorizontal = new Group(grpPosition, SWT.NONE);
		grpLegendAllignmentHorizontal.setText("Allignment");
		grpLegendAllignmentHorizontal.setBounds(0, 0, 174, 44);
		grpLegendAllignmentHorizontal.setLayout(new GridLayout(3, false));
		
		btnLegendAllignTop = new Button(grpLegendAllignmentHorizontal, SWT.RADIO);
		btnLegendAllignTop.setText("Top");
		
		btnLegendAllignHorizontalMiddle = new Button(grpLegendAllignmentHorizontal, SWT.RADIO);
		btnLegendAllignHorizontalMiddle.setText("Middle");
		
		btnLegendAllignBottom = new Button(grpLegendAllignmentHorizontal, SWT.RADIO);
		btnLegendAllignBottom.setText("Bottom");
		
		Group grpPositionLegendHorizontal = new Group(grpPosition, SWT.NONE);
		grpPositionLegendHorizontal.setText("Horizontal");
		grpPositionLegendHorizontal.setLayout(new GridLayout(2, false));
		
		btnLegendPositionLeft = new Button(grpPositionLegendHorizontal, SWT.RADIO);
		btnLegendPositionLeft.setText("Left");
		
		btnLegendPositionRight = new Button(grpPositionLegendHorizontal, SWT.RADIO);
		btnLegendPositionRight.setText("Right");
		
		Group grpAxis = new Group(composite, SWT.NONE);
		grpAxis.setText("Axis");
		grpAxis.setLayout(new GridLayout(4, false));
		
		Label lblXMaxVal = new Label(grpAxis, SWT.NONE);
		GridData gd_lblXMaxVal = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_lblXMaxVal.widthHint = 70;
		lblXMaxVal.setLayoutData(gd_lblXMaxVal);
		lblXMaxVal.setText("X Max. Val");
		txtMaxValX = new Text(grpAxis, SWT.BORDER);
		GridData gd_txtMaxValX = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 1);
		gd_txtMaxValX.widthHint = 60;
		txtMaxValX.setLayoutData(gd_txtMaxValX);
		
		Label lblYMaxVal = new Label(grpAxis, SWT.NONE);
		GridData gd_lblYMaxVal = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1);
		gd_lblYMaxVal.widthHint = 70;
		lblYMaxVal.setLayoutData(gd_lblYMaxVal);
		lblYMaxVal.setText("Y Max. Val");
		txtMaxValY = new Text(grpAxis, SWT.BORDER);
		GridData gd_txtMaxValY = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_txtMaxValY.widthHint = 60;
		txtMaxValY.setLayoutData(gd_txtMaxValY);
		
		Label lblGridX = new Label(grpAxis, SWT.NONE);
		lblGridX.setText("X Grid");
		
		btnCheckGridX = new Button(grpAxis, SWT.CHECK);
		
		Label lblGridY = new Label(grpAxis, SWT.NONE);
		lblGridY.setText("Y Grid");
		
		btnCheckGridY = new Button(grpAxis, SWT.CHECK);
		
		Group grpGraphicExport = new Group(composite, SWT.NONE);
		grpGraphicExport.setText("Export");
		// Without a layout, the absolute setBounds values below place the export fields. In the
		// groups above, their GridLayout repositions the children, so setBounds has no lasting
		// effect there.
		grpGraphicExport.setLayout(null);
		
		Label lblX = new Label(grpGraphicExport, SWT.NONE);
		lblX.setBounds(10, 23, 70, 22);
		lblX.setText("Size X");
		
		textSizeX = new Text(grpGraphicExport, SWT.BORDER);
		textSizeX.setBounds(82, 20, 70, 23);
		
		Label lblSizeY = new Label(grpGraphicExport, SWT.NONE);
		lblSizeY.setBounds(170, 23, 54, 23);
		lblSizeY.setText("Size Y");
		
		textSizeY = new Text(grpGraphicExport, SWT.BORDER);
		textSizeY.setBounds(230, 20, 70, 23);
		
		addSelectionListener(btnFontColor);
		
		// Items are set here, after the widgets exist, and selected again, because the earlier
		// select(0) ran on an empty combo.
		comboObjectSelector.setItems(comboObjectSelectorKeys);
		comboObjectSelector.select(0);
		addSelectionListener(comboObjectSelector);
		

		// The stored values are loaded into the widgets before the position listeners are
		// attached, so this initial selection does not trigger them.
		btnCheckGridX.setSelection( chartPropertyManager.getGridX() > 0 );
		btnCheckGridY.setSelection( chartPropertyManager.getGridY() > 0 );
		
		setLabelPreview(KvrChartProperties.GRAPH_PROP_MAIN_TITLE);
		textSizeX.setText(""+chartPropertyManager.getExportGraphSizeX());
		textSizeY.setText(""+chartPropertyManager.getExportGraphSizeY());
		
		setTitleAllignment(chartPropertyManager);
		
		setLegendPosition(chartPropertyManager);
		
		// Each pair of listeners lets a choice in one position group clear the buttons in the
		// other group.
		addLegendPositionListener(btnLegendPositionLeft, btnLegendPositionTop, btnLegendPositionBottom);
		addLegendPositionListener(btnLegendPositionRight, btnLegendPositionTop, btnLegendPositionBottom);
		addLegendPositionListener(btnLegendPositionTop, btnLegendPositionLeft, btnLegendPositionRight);
		addLegendPositionListener(btnLegendPositionBottom, btnLegendPositionLeft, btnLegendPositionRight);
		
		return composite;
	}


	// 0 = left, 1 = middle, 2 = right
	private int getTitleAllignment() {
		
		// If no title button is selected, the result is 0, meaning left.
		int theRet = 0;
		
		if(btnTitleLeft.getSelection())
		{
			theRet = 0;
		}
		else if(btnTitleMiddle.getSelection())
		{
			theRet = 1;
		}
		else if(btnTitleRight.getSelection())
		{
			theRet = 2;
		}
		
		return theRet;
	}
	
	private void setTitleAllignment(KvrChartPropertyManager aChartPropertyManager) {
		int theValue =  aChartPropertyManager.getTitleAllignment();
		
		// Code 0 selects left, 2 selects right, and any other value, including 1, selects middle.
		switch (theValue)
		{
			case 0:
				btnTitleLeft.setSelection(true);
				break;
			case 2:
				btnTitleRight.setSelection(true);
				break;
			default:

				btnTitleMiddle.setSelection(true);
				break;
		}
	}
	

	private int getLegendAllignment() {

		int theRet = 0;

		
		return theRet;
	}
	
	// 0 = left, 1 = right, 2 = top, 3 = bottom
	private int getLegendPosition() {

		int theRet = 0;

		// Checked in order left, right, top, bottom, so the first selected button decides the
		// code; with none selected the result is 0, meaning left.
		if(btnLegendPositionLeft.getSelection())
		{
			theRet = 0;
		}
		else if(btnLegendPositionRight.getSelection())
		{
			theRet = 1;
		}
		else if(btnLegendPositionTop.getSelection())
		{
			theRet = 2;
		}
		else if(btnLegendPositionBottom.getSelection())
		{
			theRet = 3;
		}
		return theRet;
	}
	
	private void setLegendPosition(KvrChartPropertyManager aChartPropertyManager) {
		int theVal =  aChartPropertyManager.getLegendPosition();
		
		// Codes 0, 1 and 3 select left, right and bottom; 2 and any unknown value select top.
		switch (theVal)
		{
			case 0:
				btnLegendPositionLeft.setSelection(true);
				break;
			case 1:
				btnLegendPositionRight.setSelection(true);
				break;
			case 3:
				btnLegendPositionBottom.setSelection(true);
				break;
			default:
				btnLegendPositionTop.setSelection(true);
				break;

		}
	}
	
	// The position buttons sit in two radio groups; selecting one clears the other group.
	private void addLegendPositionListener(final Button aButton, final Button anOther1, final Button anOther2) {
		aButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				// SWT also fires this event when a radio button is deselected, so the other group
				// is cleared only on selection.
				if(aButton.getSelection())
				{
					anOther1.setSelection(false);
					anOther2.setSelection(false);
				}
			}
		});
	}
	
	private void addSelectionListener(Combo aCombo) {

		aCombo.addSelectionListener(new SelectionAdapter() {
			 public void widgetSelected(SelectionEvent event) {
				 Combo theCombo = (Combo) event.getSource();
				 
				 // A read-only combo only allows one of its items to be chosen, so this index
				 // refers to an existing item.
				 currentComboIx = theCombo.getSelectionIndex();
				 
				 String theItem = theCombo.getItem(currentComboIx);
				 setLabelPreview(theItem);
			 }
		});
	}
	
	
	private void addSelectionListener(Button aButton) {
		
		// Opens a font dialog preset with the current font and colour of the chosen key. On
		// confirmation it stores both values at once and refreshes the preview. The new Font is
		// kept in the listener field and handed to the manager.
		aButton.addSelectionListener(new SelectionAdapter() { private Font swtFont;
			public void widgetSelected(SelectionEvent event) {
				Shell theS = getShell();
				FontDialog fd = new FontDialog(theS, SWT.NONE);
				fd.setText("Select Font");

				String theKey =  comboObjectSelector.getItem(currentComboIx);

				Color theColor = chartPropertyManager.getSwtColor( theKey );
				lblPreviewDisplay.setForeground(theColor);
				Font theFont = chartPropertyManager.getSwtFont( theKey );
				
				// The dialog is preset with the first FontData entry of the current font and the
				// RGB of the current colour.
				fd.setRGB(theColor.getRGB());
				FontData theFontData = theFont.getFontData()[0];
				fd.setFontData(theFontData);
				
				// open returns null when the font dialog is cancelled, and then nothing is stored.
				FontData newFontData = fd.open();
			    if (newFontData != null) 
			    {
			        // convert font and save to configuration
			    	java.awt.Font awtFont = SWTUtils.toAwtFont(theS.getDisplay(), newFontData, false);
			        // A new SWT Color is made from the chosen RGB; its AWT equivalent is derived
			        // from it before both are stored.
			        Color theC = new Color(theS.getDisplay(), fd.getRGB());
			        java.awt.Color awtColor = SWTUtils.toAwtColor(theC);
			        swtFont = new Font(theS.getDisplay(), newFontData);
			        // The colour and font are stored in both AWT and SWT form under the same key.
			        // setLabelPreview reads back the SWT ones.
			        chartPropertyManager.setAwtColor( theKey, awtColor);
			        chartPropertyManager.setSwtColor( theKey, theC);
			        chartPropertyManager.setAwtFont( theKey, awtFont);
			        chartPropertyManager.setSwtFont( theKey, swtFont);
			        
			        // The preview reads the SWT colour and font just stored under the same key.
			        setLabelPreview(theKey);
			    }
			}
		});
	}
}
