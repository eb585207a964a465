/*
 * Lets the user choose the chart title alignment, the legend alignment and the legend position
 * through three sets of radio buttons, backed by the shared KvrChartProperties from
 * KvrChartPropertyManager. createContents fetches the manager and builds the groups.
 * contributeButtons then selects the buttons matching the stored integer codes. performOk maps the
 * selected buttons back to codes, stores them through the manager and fires a change named by
 * PAGE_ID. Alignment codes are 0, 1 and 2 for the three buttons in each alignment set; legend
 * position uses 1 for right and 3 for bottom. No input can be invalid, so there is no validation.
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
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class KvrGraphSubPositionPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {
  
  /**
   * The initializer value is replaced in the constructor by the runtime class's simple name.
   */
  public static String  PAGE_ID = "KvrGraphSubPositionPreferencePage"; //$NON-NLS-1$

  private KvrChartPropertyManager chartPropertyManager;
   
  private Button btnTitleLeft;
  private Button btnTitleMiddle;
  private Button btnTitleRight;
  private Button btnLegendAllignLeft;
  private Button btnLegendAllignMiddle;
  private Button btnLegendAllignRight;
  private Button btnLegendPositionRight;
  private Button btnLegendPositionBottom;

  public KvrGraphSubPositionPreferencePage() {
    super(FLAT);
    PAGE_ID               = KvrGraphSubPositionPreferencePage.this.getClass().getSimpleName();
    setPreferenceStore(Activator.getDefault().getPreferenceStore());
    String theNlText      = Messages.KvrGraphSubPositionPreferencePage_Description;
    setDescription(theNlText);
  }
 
  @Override
  public void init(IWorkbench workbench) {  }

  @Override
  protected void initialize() {
    super.initialize();
    getFieldEditorParent();

  }
  
  @Override
  protected void performDefaults() {
    // Only this initializer is called; setControlValues then shows all three settings from the
    // properties object, including any it did not reset.
    chartPropertyManager.getKvrChartProperties().initializeLegenPosition();
    setControlValues();
  }
  
  
  @Override
  public boolean performOk() {
    getControlValues();
    chartPropertyManager.doStore();
    // Old and new values are null, so listeners only see the page name as the property.
    getPreferenceStore().firePropertyChangeEvent(PAGE_ID, null, null);
    return super.performOk();
  }
  
  @Override
  protected void contributeButtons(Composite theParent) {
    // Runs after createContents, so the buttons exist when they are selected here; unlike the misc
    // page, no listeners are needed.
    setControlValues();
  }
  
  @Override
  public void propertyChange(PropertyChangeEvent event) {
    super.propertyChange(event);
  }
  
  @Override
  public boolean isValid() {
    return super.isValid();
  }

  @Override
  protected Control createContents(Composite parent) {
    chartPropertyManager      = KvrChartPropertyManager.getInstance();
    Composite content         = new Composite(parent, SWT.NONE);
    GridLayout layout         = new GridLayout();
    // The default GridLayout has one column, so the title group sits above the legend group.
    content.setLayout(layout);
    createControls(content);
    String theCtxId           = "de.renrero.kvr.client.app.help.KvrGraphSubPositionPreferencePage"; //$NON-NLS-1$
    KvrHelpUtil.contributeHelp(parent, theCtxId);
    return content;
  }

  @Override
  protected void createFieldEditors() {
  }
  
  public void createControls(Composite composite) {
    String theText                                = Messages.KvrGraphSubPositionPreferencePage_TitlePosition;
    Group grpTitle                                = new Group(composite, SWT.NONE);
    grpTitle.setText(theText);
    grpTitle.setLayout(new GridLayout(3, false));

    // SWT radio buttons that share a parent are mutually exclusive, so each set gets its own
    // Group; otherwise choosing a title alignment would clear the legend choices.
    Group grpAllignmentTitle                      = new Group(grpTitle, SWT.NONE);
    theText                                       = Messages.KvrGraphSubPositionPreferencePage_TitleAllignment;
    grpAllignmentTitle.setText(theText);
    grpAllignmentTitle.setLayout(new GridLayout(3, false));

    btnTitleLeft                                  = new Button(grpAllignmentTitle, SWT.RADIO);
    theText                                       = Messages.KvrGraphSubPositionPreferencePage_TitleAllignment_Left;
    btnTitleLeft.setText(theText);

    btnTitleMiddle                                = new Button(grpAllignmentTitle, SWT.RADIO);
    theText                                       = Messages.KvrGraphSubPositionPreferencePage_TitleAllignment_Middle;
    btnTitleMiddle.setText(theText);

    btnTitleRight                                 = new Button(grpAllignmentTitle, SWT.RADIO);
    theText                                       = Messages.KvrGraphSubPositionPreferencePage_TitleAllignment_Right;
    btnTitleRight.setText(theText);

    // Spacer in the title group's three-column grid; the group's GridLayout sets its final bounds
    // when it lays out.
    Label lblEmpty                                = new Label(grpTitle, SWT.NONE);
    lblEmpty.setBounds(0, 0, 23, 15);

    Group grpLegende                              = new Group(composite, SWT.NONE);
    theText                                       = Messages.KvrGraphSubPositionPreferencePage_Legend;
    grpLegende.setText(theText);
    grpLegende.setLayout(new GridLayout(3, false));

    // Alignment and position each get their own sub-group inside the legend group, so their radio
    // buttons don't clear each other.
    Group grpLegendAllignment                     = new Group(grpLegende, SWT.NONE);
    theText                                       = Messages.KvrGraphSubPositionPreferencePage_LegendAllign;
    grpLegendAllignment.setText(theText);
    grpLegendAllignment.setLayout(new GridLayout(3, false));

    btnLegendAllignLeft                           = new Button(grpLegendAllignment, SWT.RADIO);
    theText                                       = Messages.KvrGraphSubPositionPreferencePage_LegendAllign_Begin;
    btnLegendAllignLeft.setText(theText);

    btnLegendAllignMiddle                         = new Button(grpLegendAllignment, SWT.RADIO);
    theText                                       = Messages.KvrGraphSubPositionPreferencePage_LegendAllign_Middle;
    btnLegendAllignMiddle.setText(theText);

    btnLegendAllignRight                          = new Button(grpLegendAllignment, SWT.RADIO);
    theText                                       = Messages.KvrGraphSubPositionPreferencePage_LegendAllign_End;
    btnLegendAllignRight.setText(theText);

    Group grpLegendPosition                       = new Group(grpLegende, SWT.NONE);
    theText                                       = Messages.KvrGraphSubPositionPreferencePage_LegendPos;
    grpLegendPosition.setText(theText);
    grpLegendPosition.setLayout(new GridLayout(4, false));

    btnLegendPositionRight                        = new Button(grpLegendPosition, SWT.RADIO);
    theText                                       = Messages.KvrGraphSubPositionPreferencePage_LegendPos_Right;
    btnLegendPositionRight.setText(theText);

    btnLegendPositionBottom                       = new Button(grpLegendPosition, SWT.RADIO);
    theText                                       = Messages.KvrGraphSubPositionPreferencePage_LegendPos_Bottom;
    btnLegendPositionBottom.setText(theText);
  }
  
  /**
   * Every button in a set is cleared before the matching one is chosen; a code outside the cases,
   * such as 5, leaves the whole set unselected.
   */
  private void setControlValues() {
    int theIntVal                 = chartPropertyManager.getKvrChartProperties().getTitleAllignment();
    btnTitleLeft.setSelection(false);
    btnTitleMiddle.setSelection(false);
    btnTitleRight.setSelection(false);
    switch (theIntVal) {
    case 0:
      btnTitleLeft.setSelection(true);
      break;
    case 1:
      btnTitleMiddle.setSelection(true);
      break;
    case 2:
      btnTitleRight.setSelection(true);
      break;
    default:
      break;
    }

    int theIntValLegendPosition   = chartPropertyManager.getKvrChartProperties().getLegendPosition();
    btnLegendPositionRight.setSelection(false);
    btnLegendPositionBottom.setSelection(false);
    // Only codes 1 and 3 are handled here; a stored 0 or 2 leaves both position buttons
    // unselected.
    switch (theIntValLegendPosition) {
    case 1:
      btnLegendPositionRight.setSelection(true);
      break;
    case 3:
      btnLegendPositionBottom.setSelection(true);
      break;
    default:
      break;
    }
    
    theIntVal                     = chartPropertyManager.getKvrChartProperties().getLegendAllignment();
    btnLegendAllignLeft.setSelection(false);
    btnLegendAllignMiddle.setSelection(false);
    btnLegendAllignRight.setSelection(false);
    switch (theIntVal) {
    case 0:
      btnLegendAllignLeft.setSelection(true);
      break;
    case 1:
      btnLegendAllignMiddle.setSelection(true);
      break;
    case 2:
      btnLegendAllignRight.setSelection(true);
      break;
    default:
      break;
    }
  }  

  /**
   * If no button in a set is selected, that property keeps its old value; for example a stored
   * title alignment of 7 shows no selection and stays 7 after OK.
   */
  private void getControlValues() {
    KvrChartProperties theProps = chartPropertyManager.getKvrChartProperties();
    if (btnTitleLeft.getSelection()) {
      theProps.setTitleAllignment(0);      
    } else if (btnTitleMiddle.getSelection()) {
      theProps.setTitleAllignment(1);      
    } else if (btnTitleRight.getSelection()) {
      theProps.setTitleAllignment(2);      
    }
    if (btnLegendPositionRight.getSelection()) {
      theProps.setLegendPosition(1);
    } else if (btnLegendPositionBottom.getSelection()) { 
      theProps.setLegendPosition(3);      
    }
    if (btnLegendAllignLeft.getSelection()) { 
      theProps.setLegendAllignment(0);      
    } else if (btnLegendAllignMiddle.getSelection()) {
      theProps.setLegendAllignment(1);      
    } else if (btnLegendAllignRight.getSelection()) {
      theProps.setLegendAllignment(2);      
    }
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
