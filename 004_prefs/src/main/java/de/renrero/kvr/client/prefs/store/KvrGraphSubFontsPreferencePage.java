/*
 * Lets the user pick the font and colour of six chart text elements: main title, X and Y axis
 * titles, X and Y axis values and legend. createContents fetches the shared
 * KvrChartPropertyManager and builds one three-column row per element, each with a caption, a
 * "..." button and a preview label. A button opens a FontDialog seeded from the manager, writes
 * the choice back to it and restyles its preview. performDefaults resets the fonts in the manager,
 * and performOk calls doStore and then fires a store event named PAGE_ID so listeners can reload.
 * createContents must run before any of these, since it alone sets the manager field.
 */
package de.renrero.kvr.client.prefs.store;

import de.renrero.kvr.client.prefs.Activator;
import de.renrero.kvr.client.prefs.Messages;
import de.renrero.kvr.client.prefs.graph.KvrChartProperties;
import de.renrero.kvr.client.prefs.graph.KvrChartPropertyManager;
import de.renrero.kvr.client.prefs.util.KvrHelpUtil;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FontDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class KvrGraphSubFontsPreferencePage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

  /**
   * Each chart element has a caption label, a "..." button and a preview label that shows the
   * sample text in the element's current font and colour.
   */
  private Label titleLabel;
  private Label titleLabelDisplayFont;
  private Button titleButton;

  private Label xAxisTitleLabel;
  private Button xAxisTitleButton;
  private Label xAxisTitleLabelDisplayFont;

  private Label yAxisTitleLabel;
  private Button yAxisTitleButton;
  private Label yAxisTitleLabelDisplayFont;

  private Label xAxisValueLabel;
  private Button xAxisValueButton;
  private Label xAxisValueLabelDisplayFont;

  private Label yAxisValueLabel;
  private Button yAxisValueButton;
  private Label yAxisValueLabelDisplayFont;

  /**
   * Assigned only in createContents, so it stays null until the page contents exist;
   * performDefaults, performOk and the button listeners all dereference it.
   */
  private KvrChartPropertyManager chartPropertyManager;

  private Label legendNamesLabel;
  private Button legendNamesButton;
  private Label legendNamesLabelDisplayFont;

  public static int ID_GENERATE_ORDER_KEY = 778;
  /**
   * Set by each constructor call to the simple class name "KvrGraphSubFontsPreferencePage" and
   * null before the first page is built; performOk uses it as the property name of the change
   * event.
   */
  public static String PAGE_ID;

  public KvrGraphSubFontsPreferencePage() {
    super(FieldEditorPreferencePage.GRID);
    // Writing the static field from the constructor makes PAGE_ID valid for listeners only once a
    // page instance has been created.
    KvrGraphSubFontsPreferencePage.PAGE_ID = this.getClass().getSimpleName();
    IPreferenceStore store = Activator.getDefault().getPreferenceStore();
    setPreferenceStore(store);
    String theNlText = Messages.KvrGraphSubFontsPreferencePage_Description;
    setDescription(theNlText);
  }

  @Override
  protected void createFieldEditors() {
  }

  @Override
  public void init(IWorkbench workbench) {
  }

  @Override
  protected void initialize() {
    super.initialize();
  }

  @Override
  protected void performDefaults() {
    // The manager resets the font values, and the previews are then refreshed so the labels show
    // the restored fonts at once.
    chartPropertyManager.initializeFontsDefaults();
    setFontPreviewLabels();
  }

  @Override
  public boolean performOk() {
    // Schriften speichern und die Änderung über den PreferenceStore bekannt machen
    chartPropertyManager.doStore();

    // The event carries no old or new value, only the page name, so listeners on the store must
    // react to the property name alone; it is fired after doStore so they see the stored fonts.
    getPreferenceStore().firePropertyChangeEvent(PAGE_ID, null, null);

    // The superclass result is returned, so the dialog closes only if the superclass agrees.
    boolean theFlag = super.performOk();

    return theFlag;
  }

  /**
   * Left empty, so no extra buttons are added to the page's button row.
   */
  @Override
  protected void contributeButtons(Composite parent) {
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

    // The manager must be set before createControls, because createControls ends with
    // setFontPreviewLabels, which reads colours and fonts from it.
    chartPropertyManager = KvrChartPropertyManager.getInstance();
    chartPropertyManager.checkFonts();
    Composite content = new Composite(parent, SWT.NONE);
    GridLayout layout = new GridLayout();
    // Three columns match the caption, button and preview created per element, so the controls
    // wrap into one row per element in creation order.
    layout.numColumns = 3;
    layout.marginHeight = 0;
    layout.marginWidth = 0;
    content.setLayout(layout);

    createControls(content);
    String theCtxId = "de.renrero.kvr.client.app.help.KvrGraphSubFontsPreferencePage";
    // The help context is attached to the parent composite, not to the returned content.
    KvrHelpUtil.contributeHelp(parent, theCtxId);

    return content;
  }

  public void createControls(Composite aParent) {

    // These three GridData objects serve only as templates; every control gets its own copy
    // through copyOf, because SWT layout data must not be shared between controls.
    GridData labelData = new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_CENTER);
    GridData labelDataDisplay = new GridData(GridData.FILL_BOTH | GridData.VERTICAL_ALIGN_CENTER);
    GridData buttonData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);

    // Captions are 100 pixels wide and all rows at least 30 pixels high, so a larger preview font
    // does not shrink the row.
    labelData.widthHint = 100;
    labelData.heightHint = 30;
    labelData.minimumHeight = 30;
    // The explicit field decides the alignment, whatever the combined style bits in the
    // constructor set.
    labelData.verticalAlignment = SWT.FILL;

    labelDataDisplay.heightHint = 30;
    labelDataDisplay.minimumHeight = 30;
    labelDataDisplay.verticalAlignment = SWT.FILL;

    // The "..." buttons are kept narrow at 40 pixels; previews take the remaining width through
    // FILL_BOTH.
    buttonData.widthHint = 40;

    // This label spans all three columns and acts as a blank first row, so the element rows below
    // still start in column one.
    Label theEmptyLine = new Label(aParent, SWT.SHADOW_IN);
    GridData emptyLabelData = new GridData(GridData.FILL_HORIZONTAL);
    emptyLabelData.horizontalSpan = 3;
    theEmptyLine.setLayoutData(emptyLabelData);

    String theDisplayString = "Beispieltext";

    // Each block below has the same shape: caption, button, preview, then the two data entries and
    // the listener; a new element needs all of these plus an entry in setFontPreviewLabels.
    titleLabel = new Label(aParent, SWT.SHADOW_IN);
    titleLabel.setLayoutData(copyOf(labelData));
    titleLabel.setText("Titel Diagramm");

    titleButton = new Button(aParent, SWT.PUSH);
    titleButton.setLayoutData(copyOf(buttonData));
    titleButton.setText("...");

    titleLabelDisplayFont = new Label(aParent, SWT.SHADOW_IN);
    titleLabelDisplayFont.setLayoutData(copyOf(labelDataDisplay));
    titleLabelDisplayFont.setText(theDisplayString);

    // The "buttonId" and "label" keys are read back in the selection listener; renaming them here
    // without changing widgetSelected would break the lookup with a ClassCastException-free null.
    titleButton.setData("buttonId", KvrChartProperties.GRAPH_PROP_MAIN_TITLE);
    titleButton.setData("label", titleLabelDisplayFont);
    addSelectionListener(titleButton);

    // Title X-Axis

    xAxisTitleLabel = new Label(aParent, SWT.SHADOW_IN);
    xAxisTitleLabel.setLayoutData(copyOf(labelData));
    xAxisTitleLabel.setText("Titel X-Achse");

    xAxisTitleButton = new Button(aParent, SWT.PUSH);
    xAxisTitleButton.setLayoutData(copyOf(buttonData));
    xAxisTitleButton.setText("...");

    xAxisTitleLabelDisplayFont = new Label(aParent, SWT.SHADOW_IN);
    xAxisTitleLabelDisplayFont.setLayoutData(copyOf(labelDataDisplay));
    xAxisTitleLabelDisplayFont.setText(theDisplayString);

    xAxisTitleButton.setData("buttonId", KvrChartProperties.GRAPH_PROP_X_TITLE);
    xAxisTitleButton.setData("label", xAxisTitleLabelDisplayFont);
    addSelectionListener(xAxisTitleButton);

    // Title Y-Axis

    yAxisTitleLabel = new Label(aParent, SWT.SHADOW_IN);
    yAxisTitleLabel.setLayoutData(copyOf(labelData));
    yAxisTitleLabel.setText("Titel Y-Achse");

    yAxisTitleButton = new Button(aParent, SWT.PUSH);
    yAxisTitleButton.setLayoutData(copyOf(buttonData));
    yAxisTitleButton.setText("...");

    yAxisTitleLabelDisplayFont = new Label(aParent, SWT.SHADOW_IN);
    yAxisTitleLabelDisplayFont.setLayoutData(copyOf(labelDataDisplay));
    yAxisTitleLabelDisplayFont.setText(theDisplayString);

    yAxisTitleButton.setData("buttonId", KvrChartProperties.GRAPH_PROP_Y_TITLE);
    yAxisTitleButton.setData("label", yAxisTitleLabelDisplayFont);
    addSelectionListener(yAxisTitleButton);

    // xAxisValues

    xAxisValueLabel = new Label(aParent, SWT.SHADOW_IN);
    xAxisValueLabel.setLayoutData(copyOf(labelData));
    xAxisValueLabel.setText("Werte X-Achse");

    xAxisValueButton = new Button(aParent, SWT.PUSH);
    xAxisValueButton.setLayoutData(copyOf(buttonData));
    xAxisValueButton.setText("...");

    xAxisValueLabelDisplayFont = new Label(aParent, SWT.SHADOW_IN);
    xAxisValueLabelDisplayFont.setLayoutData(copyOf(labelDataDisplay));
    xAxisValueLabelDisplayFont.setText(theDisplayString);

    xAxisValueButton.setData("buttonId", KvrChartProperties.GRAPH_PROP_X_VALUES);
    xAxisValueButton.setData("label", xAxisValueLabelDisplayFont);
    addSelectionListener(xAxisValueButton);

    // yAxisValues

    yAxisValueLabel = new Label(aParent, SWT.SHADOW_IN);
    yAxisValueLabel.setLayoutData(copyOf(labelData));
    yAxisValueLabel.setText("Werte Y-Achse");

    yAxisValueButton = new Button(aParent, SWT.PUSH);
    yAxisValueButton.setLayoutData(copyOf(buttonData));
    yAxisValueButton.setText("...");

    yAxisValueLabelDisplayFont = new Label(aParent, SWT.SHADOW_IN);
    yAxisValueLabelDisplayFont.setLayoutData(copyOf(labelDataDisplay));
    yAxisValueLabelDisplayFont.setText(theDisplayString);

    yAxisValueButton.setData("buttonId", KvrChartProperties.GRAPH_PROP_Y_VALUES);
    yAxisValueButton.setData("label", yAxisValueLabelDisplayFont);
    addSelectionListener(yAxisValueButton);

    // legend names

    legendNamesLabel = new Label(aParent, SWT.SHADOW_IN);
    legendNamesLabel.setLayoutData(copyOf(labelData));
    legendNamesLabel.setText("Legende");

    legendNamesButton = new Button(aParent, SWT.PUSH);
    legendNamesButton.setLayoutData(copyOf(buttonData));
    legendNamesButton.setText("...");

    legendNamesLabelDisplayFont = new Label(aParent, SWT.SHADOW_IN);
    legendNamesLabelDisplayFont.setLayoutData(copyOf(labelDataDisplay));
    legendNamesLabelDisplayFont.setText(theDisplayString);

    legendNamesButton.setData("buttonId", KvrChartProperties.GRAPH_PROP_LEGEND_NAMES);
    legendNamesButton.setData("label", legendNamesLabelDisplayFont);
    addSelectionListener(legendNamesButton);

    // Preview setzen
    setFontPreviewLabels();

  }

  /**
   * Pairs each property key with its preview label, the same pairs as the setData calls in
   * createControls; used after building the controls and after performDefaults.
   */
  private void setFontPreviewLabels() {

    setLabelPreview(KvrChartProperties.GRAPH_PROP_MAIN_TITLE, titleLabelDisplayFont);
    setLabelPreview(KvrChartProperties.GRAPH_PROP_X_TITLE, xAxisTitleLabelDisplayFont);
    setLabelPreview(KvrChartProperties.GRAPH_PROP_Y_TITLE, yAxisTitleLabelDisplayFont);
    setLabelPreview(KvrChartProperties.GRAPH_PROP_X_VALUES, xAxisValueLabelDisplayFont);
    setLabelPreview(KvrChartProperties.GRAPH_PROP_Y_VALUES, yAxisValueLabelDisplayFont);
    setLabelPreview(KvrChartProperties.GRAPH_PROP_LEGEND_NAMES, legendNamesLabelDisplayFont);
  }

  /**
   * One listener per button; the property key and preview label are not captured directly but read
   * from the button's data at click time.
   */
  private void addSelectionListener(final Button aButton) {

    aButton.addSelectionListener(new SelectionAdapter() {

      @Override
      public void widgetSelected(SelectionEvent event) {
        // The dialog is modal to this page's shell, and the same shell's display is later passed
        // to the manager to create the chosen font.
        Shell theS = getShell();
        FontDialog fd = new FontDialog(theS, SWT.NONE);
        fd.setText("Select Font");
        String theKey = (String) aButton.getData("buttonId");
        Label lblPreviewDisplay = (Label) aButton.getData("label");

        // The preview takes the current colour before the dialog opens, so it matches the manager
        // even if the user cancels.
        Color theColor = chartPropertyManager.getSwtColor(theKey);
        lblPreviewDisplay.setForeground(theColor);

        Font theFont = chartPropertyManager.getSwtFont(theKey);

        // Use colour here
        fd.setRGB(theColor.getRGB());

        // A Font can hold several FontData entries; only the first seeds the dialog.
        FontData theFontData = theFont.getFontData()[0];
        fd.setFontData(theFontData);
        // open blocks until the dialog closes and returns null when it is cancelled.
        FontData newFontData = fd.open();

        // On cancel nothing is written to the manager and the preview keeps its current font.
        if (newFontData != null) {
          RGB theRGB = fd.getRGB();
          // The chosen font and colour go to the manager at once, but performOk is the step that
          // calls doStore.
          chartPropertyManager.setFont(theKey, theS.getDisplay(), newFontData, theRGB);
          setLabelPreview(theKey, lblPreviewDisplay);
        }
      }

    });
  }

  /**
   * Reads colour and font from the manager for one key and applies both to the given label.
   */
  private void setLabelPreview(String aKey, Label lblPreviewDisplay) {

    Color theColor = chartPropertyManager.getSwtColor(aKey);
    lblPreviewDisplay.setForeground(theColor);

    Font theFont = chartPropertyManager.getSwtFont(aKey);
    lblPreviewDisplay.setFont(theFont);
  }

  /**
   * Copies the constructor fields plus hints, minimum sizes, indents and exclude; any other
   * GridData field set on a template would not reach the copies.
   */
  private static GridData copyOf(GridData aData) {
    GridData theCopy = new GridData(aData.horizontalAlignment, aData.verticalAlignment,
        aData.grabExcessHorizontalSpace, aData.grabExcessVerticalSpace, aData.horizontalSpan,
        aData.verticalSpan);
    theCopy.widthHint = aData.widthHint;
    theCopy.heightHint = aData.heightHint;
    theCopy.minimumWidth = aData.minimumWidth;
    theCopy.minimumHeight = aData.minimumHeight;
    theCopy.horizontalIndent = aData.horizontalIndent;
    theCopy.verticalIndent = aData.verticalIndent;
    theCopy.exclude = aData.exclude;
    return theCopy;
  }

  /**
   * Runs when the page size is computed and relabels the Apply button with localized text; it
   * depends on that button having been created, which fails if noDefaultAndApplyButton is used on
   * this page.
   */
  @Override
  public Point computeSize() {

    String theNlText = Messages.KvrSubPreferencePage_Button_Apply;
    getApplyButton().setText(theNlText);
    return super.computeSize();
  }

}
