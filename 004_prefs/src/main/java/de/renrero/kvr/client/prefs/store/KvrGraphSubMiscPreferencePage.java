/*
 * Lets the user edit the chart export width and height as text fields and the X and Y grid flags
 * as check boxes. The values live in the shared KvrChartProperties from KvrChartPropertyManager,
 * not in field editors. createContents fetches the manager and builds the widgets.
 * contributeButtons, which runs after the widgets exist, fills them from the properties and only
 * then attaches the modify listeners. Each text change reruns validation, which toggles the page's
 * validity and the Apply button. performOk copies the controls back, stores them through the
 * manager and fires a change on the preference store named by PAGE_ID.
 */
package de.renrero.kvr.client.prefs.store;

import de.renrero.kvr.client.prefs.Activator;
import de.renrero.kvr.client.prefs.Messages;
import de.renrero.kvr.client.prefs.graph.KvrChartProperties;
import de.renrero.kvr.client.prefs.graph.KvrChartPropertyManager;
import de.renrero.kvr.client.prefs.util.KvrHelpUtil;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class KvrGraphSubMiscPreferencePage extends FieldEditorPreferencePage implements ModifyListener, IWorkbenchPreferencePage {
  
  /**
   * Static, but assigned in every constructor call; it is the property name fired in performOk.
   */
  public static String  PAGE_ID;

  private KvrChartPropertyManager chartPropertyManager;
  
  private Text exportGraphSizeXText;
  private Text exportGraphSizeYText;
  private Button gridXButton;
  private Button gridYButton;

  public KvrGraphSubMiscPreferencePage() {
    super(FLAT);
    // Uses the runtime class's simple name, so each construction overwrites the one shared static
    // value.
    PAGE_ID                           = KvrGraphSubMiscPreferencePage.this.getClass().getSimpleName();
    setPreferenceStore(Activator.getDefault().getPreferenceStore());
    String theNlText                  = Messages.KvrGraphSubMiscPreferencePage_Description;
    setDescription(theNlText);
  }

  public void init(IWorkbench workbench) {  }

  @Override
  protected void initialize() {
    super.initialize();
    getFieldEditorParent();
    
  }

  
  @Override
  protected void performDefaults() {
    // The defaults are written into the shared properties object first; setControlValues then
    // reads them back into the widgets.
    chartPropertyManager.getKvrChartProperties().initializeExportSize();
    chartPropertyManager.getKvrChartProperties().initializeGrid();
    setControlValues();
  }
  
  
  @Override
  public boolean performOk() {
    // Parsing here has no fallback for bad text; it relies on isValid having kept the page invalid
    // while either size field is not a positive integer.
    getControlValues();
    chartPropertyManager.doStore();
    // Old and new values are null, so listeners learn only which page changed, through the
    // property name.
    getPreferenceStore().firePropertyChangeEvent(PAGE_ID, null, null);
    return super.performOk();
  }
  
  @Override
  protected void contributeButtons(Composite theParent) {
    // Listeners are attached after setText so that filling the fields does not trigger modifyText
    // and validation.
    setControlValues();
    addListener();
  }
  
  private void addListener() {
    exportGraphSizeXText.addModifyListener(this);
    exportGraphSizeYText.addModifyListener(this);
  }
  
  @Override
  public void propertyChange(PropertyChangeEvent event) {
    super.propertyChange(event);
  }
  
  @Override
  public boolean isValid() {
    // Apply is enabled only when both sizes parse as positive integers; for example "800" and "0"
    // give false and disable Apply.
    boolean theRet                    = true;
    theRet                            = checkValues();
    enableControls(theRet);
    return theRet;
  }

  private void enableControls(boolean aFlag) {
    if (aFlag) {
      getApplyButton().setEnabled(true);
    } else {
      getApplyButton().setEnabled(false);
    }
  }
  
  /**
   * Each size must parse and be above zero: "abc" yields null and "-5" fails the range test, both
   * giving false, while "640" and "480" give true.
   */
  private boolean checkValues() {
    boolean theRet                  = true;
    Integer theInt                  = getInteger(exportGraphSizeXText.getText());
    theRet                          = (theRet && (theInt != null ) && (theInt.intValue()>0));
    theInt                          = getInteger(exportGraphSizeYText.getText());
    theRet                          = (theRet && (theInt != null ) && (theInt.intValue()>0));
    return theRet;
  }

  /**
   * Returns null for anything parseInt rejects, including empty text, surrounding spaces and
   * values beyond int range such as "3000000000".
   */
  private Integer getInteger(String aText) {
    Integer theVal            = null;
    try {
      theVal                        = Integer.parseInt(aText);
    } catch (Exception e) {
    }
    return theVal;
  }
  
  @Override
  protected Control createContents(Composite parent) {
    // The manager is set only here, so performDefaults, performOk and setControlValues depend on
    // createContents having run first.
    chartPropertyManager            = KvrChartPropertyManager.getInstance();
    Composite content               = new Composite(parent, SWT.NONE);
    GridLayout layout               = new GridLayout();
    // Two columns put each label and its control on one row.
    layout.numColumns               = 2;
    content.setLayout(layout);
    createControls(content);
    String theCtxId                 = "de.renrero.kvr.client.app.help.KvrGraphSubMiscPreferencePage"; //$NON-NLS-1$
    KvrHelpUtil.contributeHelp(parent, theCtxId);
    return content;
  }

  @Override
  protected void createFieldEditors() {
  }
  
  public void createControls(Composite composite) {
    String theNls                   = Messages.KvrGraphSubMiscPreferencePage_exportGraphSizeXText;
    // The order of these calls fixes the row order: width, height, grid X, grid Y.
    exportGraphSizeXText                = addTransientField(composite, theNls);
    theNls = Messages.KvrGraphSubMiscPreferencePage_exportGraphSizeYText;
    exportGraphSizeYText                = addTransientField(composite, theNls);

    theNls = Messages.KvrGraphSubMiscPreferencePage_gridXButton;
    gridXButton             = addTransientCheckButton(composite, theNls);
    theNls = "Gitternetz Y"; //$NON-NLS-1$
    theNls = Messages.KvrGraphSubMiscPreferencePage_gridYButton;
    gridYButton             = addTransientCheckButton(composite, theNls);
  }
  
  private void setControlValues() {
    String theVal = ""+chartPropertyManager.getKvrChartProperties().getExportGraphSizeX(); //$NON-NLS-1$
    exportGraphSizeXText.setText(theVal);
    theVal = ""+chartPropertyManager.getKvrChartProperties().getExportGraphSizeY(); //$NON-NLS-1$
    exportGraphSizeYText.setText(theVal);
    int theIntVal         = chartPropertyManager.getKvrChartProperties().getGridX();
    // Grid flags are stored as ints, and any positive value shows as checked; getControlValues
    // writes back 1 or 0, so a stored 5 becomes 1 after OK.
    boolean theCheck      = (theIntVal>0);
    gridXButton.setSelection(theCheck);
    theIntVal             = chartPropertyManager.getKvrChartProperties().getGridY();
    theCheck              = (theIntVal>0);
    gridYButton.setSelection(theCheck);
  }
   
  /**
   * Builds a label and a bordered single-line text in the next two grid cells; the text's value is
   * held only in the widget until performOk copies it.
   */
  private Text addTransientField(Composite aParent, String aLabelText) {
    Label theLabel            = new Label(aParent, SWT.SINGLE);
    GridData labelData        = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    GridData textData         = new GridData(GridData.GRAB_HORIZONTAL);
    GridData theGridDataText  = new GridData(GridData.FILL_HORIZONTAL);
    theLabel.setLayoutData(labelData);
    theLabel.setText(aLabelText);
    Text theText              = new Text(aParent, SWT.BORDER | SWT.SINGLE);
    theText.setLayoutData(textData);
    // This layout data replaces the GRAB_HORIZONTAL data set on the line before, so the field
    // fills its column.
    theText.setLayoutData(theGridDataText);
    return theText;
  }

  /**
   * The label takes the first column and an unlabeled check box the second.
   */
  private Button addTransientCheckButton(Composite aParent, String aLabelText) {
    Label theLabel            = new Label(aParent, SWT.SINGLE);
    GridData labelData        = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
    theLabel.setLayoutData(labelData);
    theLabel.setText(aLabelText);
    return new Button(aParent, SWT.CHECK);
  }
  
  @Override
  public void modifyText(ModifyEvent e) {
    // isValid is overridden to check the text fields, so page validity follows every edit.
    setValid(isValid());
  }
 
  private void getControlValues() {
    KvrChartProperties theProps = chartPropertyManager.getKvrChartProperties();
    theProps.setExportGraphSizeX(Integer.parseInt(exportGraphSizeXText.getText()));
    theProps.setExportGraphSizeY(Integer.parseInt(exportGraphSizeYText.getText()));
    int theVal                = gridXButton.getSelection()?1:0;
    theProps.setGridX(theVal);
    theVal                    = gridYButton.getSelection()?1:0;
    theProps.setGridY(theVal);
  }

  @Override
  public Point computeSize() {
    // Relabels the Apply button with localized text each time the page size is computed.
    String theNlText         = Messages.KvrSubPreferencePage_Button_Apply;
    getApplyButton().setText(theNlText);
    return super.computeSize();
  }
  
  public static int ID_GENERATE_ORDER_KEY          = 778;
  
}
