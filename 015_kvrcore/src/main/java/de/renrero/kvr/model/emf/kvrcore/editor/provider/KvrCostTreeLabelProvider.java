/*
 * Shows and edits a cost tree of plant nodes in an SWT tree viewer with fourteen columns. The
 * constructor stores the editing domain in a static field and then builds the columns from four
 * parallel arrays: titles, tooltips, widths and alignments. Each column gets a
 * KvrCostTreeEditingSupport that uses one shared text cell editor, except column 7, which uses a
 * combo editor. Column 0 takes its text and image from the adapter factory; the other columns are
 * formatted by the static getColText from node attributes. The static setColText writes edits back
 * through item property descriptors of the static editing domain, so a provider must be
 * constructed before any edit is written.
 */
package de.renrero.kvr.model.emf.kvrcore.editor.provider;

import de.renrero.kvr.client.util.format.KvrNumberFormatter;
import de.renrero.kvr.client.util.jface.KvrCostTextCellEditor;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlants;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIncreaseRateEnum;
import de.renrero.kvr.model.emf.kvrcore.presentation.KvrCoreEditor;
import de.renrero.kvr.model.emf.kvrcore.presentation.KvrCostTreeEditingSupport;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrcoreEditPlugin;
import de.sydro.common.util.data.SafeTypeManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.ui.celleditor.ExtendedComboBoxCellEditor;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

public class KvrCostTreeLabelProvider extends AdapterFactoryLabelProvider {

  /**
   * Static and shared by all instances, so the static setColText methods use the domain of the
   * most recently constructed provider.
   */
  protected static AdapterFactoryEditingDomain editingDomain;
  private KvrCoreEditor kvrCoreEditor;
  /**
   * Lazily filled cache of the four localized price-increase labels, in the order none, low,
   * average, high.
   */
  private static String[] priceIncreaseInvestEnumArray;
  /**
   * Lazily filled cache that maps each localized label back to its enum value, for writing combo
   * selections.
   */
  private static Map<String, KvrPriceIncreaseRateEnum> priceIncreaseEnumMap;

  /**
   * Created on the first call to getColumnEditingSupport and then shared by every text-edited
   * column.
   */
  protected KvrCostTextCellEditor textCellEditor;
  /**
   * Created on the first call to getColumnEditingSupport and used only for column 7.
   */
  protected ExtendedComboBoxCellEditor cbCellEditor;

  public KvrCostTreeLabelProvider(KvrCoreEditor editor,
      AdapterFactoryEditingDomain editingDomain, AdapterFactory adapterFactory,
      TreeViewer treeViewer) {
    super(adapterFactory);
    // Assigned before any cell can be edited, because setColText reads this static field to adapt
    // nodes.
    KvrCostTreeLabelProvider.editingDomain = editingDomain;
    // Must be set before initCostTree, which passes the editor's action bars to the cell editors.
    this.kvrCoreEditor = editor;
    initCostTree(treeViewer);

  }

  /**
   * Get the column text.
   *
   */
  @Override
  public String getColumnText(Object object, int columnIndex) {
    String theRet = "";
    // Column 0 is the type-dependent name column; every other index is formatted from plant-node
    // attributes.
    switch (columnIndex) {
      case 0:
        // super typuabhängige name col
        theRet = super.getColumnText(object, columnIndex);
        break;
      default:
        // plantnode typabhängige Spalten
        theRet = getPlantNodeColumn(object, columnIndex);
    }
    return theRet;
  }

  /**
   * Get the column text for a PlantNode object
   *
   * @param object
   * @param columnIndex
   * @return
   */
  protected String getPlantNodeColumn(Object object, int columnIndex) {
    String theRet = "";
    // Objects that are not plant nodes, such as KvrPlants or KvrPlantProject rows, get empty text
    // in every column after the first.
    if (object instanceof KvrPlantNode) {
      KvrPlantNode theNode = (KvrPlantNode) object;
      theRet = getColText(theNode, columnIndex);
    }
    return theRet;
  }

  /**
   * Get the column image.
   *
   */
  @Override
  public Image getColumnImage(Object object, int columnIndex) {
    Image theRet = null;
    // Only the name column shows an icon; all other columns return null.
    switch (columnIndex) {
      case 0:
        theRet = super.getColumnImage(object, columnIndex);
        break;
      default:
        break;
    }
    return theRet;
  }

  /**
   * Initialisiert den kompletten Kostenbaum
   * 
   * @param treeViewer
   */
  public void initCostTree(TreeViewer treeViewer) {
    Tree theTree = treeViewer.getTree();
    theTree.setLayoutData(new FillLayout());
    theTree.setHeaderVisible(true);
    theTree.setLinesVisible(true);

    // The four arrays are parallel and indexed by column. The loop runs over the length of the
    // titles array, so the other three arrays must be at least as long.
    String[] theTitles = getColTitles();
    String[] theToolTips = getColToolTips();
    int[] theColWidths = getColWidth();
    int[] theColAlignments = getColAlignments();

    new KvrCostTextCellEditor(treeViewer.getTree(), kvrCoreEditor.getActionBars());
    createComboboxEditor(treeViewer.getTree());

    // The creation order fixes each column's index, and that index is what getColText, setColText
    // and the editing supports switch on.
    for (int i = 0; i < theTitles.length; i++) {
      TreeColumn theColumn = new TreeColumn(theTree, SWT.NONE);
      theColumn.setText(theTitles[i]);
      theColumn.setToolTipText(theToolTips[i]);
      theColumn.setResizable(true);
      theColumn.setWidth(theColWidths[i]);
      theColumn.setAlignment(theColAlignments[i]);
      TreeViewerColumn theViewerColumn = new TreeViewerColumn(treeViewer, theColumn);
      EditingSupport theEdSup = getColumnEditingSupport(i, treeViewer, kvrCoreEditor);
      theViewerColumn.setEditingSupport(theEdSup);
    }

  }

  /**
   * Instanziert das Editierungswerkzeug für eine Spalte
   * 
   * @param aIx Spaltenindex
   * @param aTreeViewer
   * @param aKvrCoreEditor
   * @return
   */
  protected EditingSupport getColumnEditingSupport(int aIx, final TreeViewer aTreeViewer,
      KvrCoreEditor aKvrCoreEditor) {
    EditingSupport theRet;

    // The null check makes the editor a single instance across all fourteen calls from
    // initCostTree.
    if (textCellEditor == null) {
      textCellEditor = new KvrCostTextCellEditor(aTreeViewer.getTree(), aKvrCoreEditor.getActionBars());
    }

    if (cbCellEditor == null) {
      cbCellEditor = createComboboxEditor(aTreeViewer.getTree());
    }

    // Column 7 holds the price-increase type, which is chosen from a fixed list rather than typed.
    if (aIx == 7) {
      theRet = getEditingSupport(aTreeViewer, cbCellEditor, aIx);
    } else {
      theRet = getEditingSupport(aTreeViewer, textCellEditor, aIx);
    }
    return theRet;
  }

  /**
   * Intialisiert den Auswahl Bereich für Preissteigerung
   * 
   * @param tree
   * @return
   */
  protected ExtendedComboBoxCellEditor createComboboxEditor(Tree tree) {
    // The combo items are the four cached labels in enum order, and this provider serves as the
    // combo's label provider.
    List<String> theList = Arrays.asList(getPriceIncreaseInvestEnumArray());
    return new ExtendedComboBoxCellEditor(tree, theList, this);
  }

  /**
   * Legt den EditingSupport für einen Spaltentyp fest
   * 
   * @param treeViewer
   * @return EditingSupport der Spalte
   */
  protected EditingSupport getEditingSupport(final TreeViewer treeViewer, final CellEditor textCellEditor, final int aColNr) {
    EditingSupport theEdSup;
    // The parameter shadows the field of the same name, so whichever editor the caller passes is
    // the one bound to this column.
    theEdSup = new KvrCostTreeEditingSupport(treeViewer, textCellEditor, aColNr);
    return theEdSup;
  }

  /**
   * The order of titles defines the column indices used throughout: 0 name, 1 position, 2 count, 3
   * unit, 4 unit price, 5 total, 6 total in reference year, 7 price-increase type, 8 DIN 276, 9
   * DWA, 10 ordering number, 11 operating life, 12 and 13 years.
   */
  public String[] getColTitles() {
    String[] theColTitles = new String[] {
        "Bezeichnung", "Position", "Menge", "Einheit", "E-Preis",
        "G-Preis", "G-Preis(Bezugsjahr)", "Preissteig(Typ)", "DIN 276", "DWA", "OrdnungsNr",
        "Nutzungsdauer",
        " ZtPkt Investition", "ZtPkt Inbetriebnahme" };
    return theColTitles;
  }

  public String[] getColToolTips() {
    String[] theRet = new String[] {
        "Bezeichnung", "Positionsnummer", "Menge", "Einheit", "Einzelpreis",
        "Gesamtpreis", "Gesamtpreis im Bezugsjahr", "Preissteigerung(Typ)",
        "DIN 276 Ordnungsnummer", "DWA Strukturelementnummer M801",
        "Ordnungsnummer(benutzerdefiniert)", "Nutzungsdauer in Jahren", "Investitionszeitpunkt Jahr(rel)",
        "Inbetriebnahmezeitpunkt Jahr(rel)" };
    return theRet;
  }

  /**
   * Liefert die Default-Weite für die Spalten
   * 
   * @return
   */
  public int[] getColWidth() {
    // Widths are in pixels, one for each column in title order.
    int[] theColWidth = new int[] { 300, 50, 50, 30, 60, 90, 90, 60, 50, 50, 50, 50, 50, 50 };
    return theColWidth;
  }

  /**
   * Each attribute is read through SafeTypeManager before formatting, so a null attribute yields
   * an empty string or a default number instead of failing.
   */
  public static String getColText(final KvrPlantNode aNode, int columnIndex) {
    String theRet = "";
    switch (columnIndex) {
      case 0:
        String theName = aNode.getName();
        if (theName != null) {
          theRet = theName;
        }
        break;
      case 1:
        // Position
        theRet = SafeTypeManager.getSafeString(aNode.getPositionCode());
        break;
      case 2:
        // Menge
        Double theVal = SafeTypeManager.getSafeDouble(aNode.getCount());
        // A count of zero leaves the cell blank. For example, 1234.5 is formatted with %,.3f as
        // "1,234.500" in an English default locale, because String.format uses the default locale.
        if (theVal != 0.0) {
          theRet = String.format("%,.3f", theVal);
        }
        break;
      case 3:
        // Einheit
        theRet = SafeTypeManager.getSafeString(aNode.getUnit());
        break;
      case 4:
        // E-Preis
        theVal = SafeTypeManager.getSafeDouble(aNode.getUnitPrice());
        if (theVal != 0.0) {
          theRet = String.format("%,.3f", theVal);
        }
        break;
      case 5:
        // G-Preis
        theRet = String.format("%,.2f", SafeTypeManager.getSafeDouble(aNode.getTotalPrice()));
        break;
      case 6:
        // G-Preis(Bezugsjahr)
        theRet = String.format("%,.2f", SafeTypeManager.getSafeDouble(aNode.getTotalPriceYear()));
        break;
      case 7:
        // Preissteigerung KvrPriceIncreaseRateEnum
        final KvrPriceIncreaseRateEnum theType = aNode.getPriceIncreaseTypeInvest();
        final int theTypeValue = theType.getValue();
        String theTypeLabel = getPriceIncreaseInvestEnumArray()[theTypeValue + 1];
        theRet = SafeTypeManager.getSafeString(theTypeLabel);
        break;
      case 8:
        // DIN 276
        theRet = SafeTypeManager.getSafeString(aNode.getGrpCodeDin276());
        break;
      case 9:
        // DWA
        theRet = SafeTypeManager.getSafeString(aNode.getGrpCodeDWA());
        break;
      case 10:
        // Ordunsnummer
        theRet = SafeTypeManager.getSafeString(aNode.getExternalIdentCode());
        break;
      case 11:
        // Operating life
        final Integer theOpLife = SafeTypeManager.getSafeInteger(aNode.getOperatingLife());
        // The operating life is shown only when it is positive; zero or a negative value leaves
        // the cell blank.
        if (theOpLife > 0) {
          theRet = SafeTypeManager.getSafeInteger(aNode.getOperatingLife()).toString();
          theRet = theOpLife.toString();
        }
        break;
      case 12:
        // Bis Inbetriebnahme
        theRet = SafeTypeManager.getSafeInteger(aNode.getYearsBeforeOperation()).toString();
        break;
      case 13:
        // Zeitpunkt Inbetriebnahme
        theRet = SafeTypeManager.getSafeInteger(aNode.getYearOfOperation()).toString();
        break;
    }
    return theRet;
  }

  /**
   * For a plants container, only the name column has text.
   */
  public static String getColText(final KvrPlants aNode, int columnIndex) {
    String theRet = "";
    switch (columnIndex) {
      case 0:
        String theName = aNode.getName();
        if (theName != null) {
          theRet = theName;
        }
        break;
    }

    return theRet;
  }

  /**
   * For a project, only the name column has text.
   */
  public static String getColText(final KvrPlantProject aNode, int columnIndex) {
    String theRet = "";
    switch (columnIndex) {
      case 0:
        String theName = aNode.getName();
        if (theName != null) {
          theRet = theName;
        }
        break;
    }

    return theRet;
  }

  /**
   * Parses the edited cell value and applies it to the matching node attribute through that
   * attribute's property descriptor. Columns 1, 5 and 6 have no case, so edits to them do not
   * change the model.
   */
  public static void setColText(KvrPlantNode aNode, int columnIndex, Object value) {

    String theOldVal;
    IItemPropertySource theIPropSrc = (IItemPropertySource) editingDomain.getAdapterFactory()
        .adapt(aNode, IItemPropertySource.class);

    switch (columnIndex) {
      case 0:
        theOldVal = SafeTypeManager.getSafeString(aNode.getName());
        // The name is written only when it differs from the current one, with null treated as
        // empty; a value that is not a String would throw a ClassCastException.
        if (!theOldVal.equals((String) value)) {
          setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_IDENT_NAME__NAME, value);
        }
        break;
      case 2:
        // Objects.equals also covers a null parse result or a null stored value, so a value is
        // written only when it actually changes.
        Double theVal = KvrNumberFormatter.getDoubleValue((String) value);
        Double theOldVal2 = aNode.getCount();
        if (!Objects.equals(theOldVal2, theVal)) {
          setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__COUNT, theVal);
        }
        break;
      case 3:
        // Unit, DIN 276, DWA and external code values are written without comparing them to the
        // old value.
        setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__UNIT, value);
        break;
      case 4:
        theVal = KvrNumberFormatter.getDoubleValue((String) value);
        theOldVal2 = aNode.getUnitPrice();
        if (!Objects.equals(theOldVal2, theVal)) {
          setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__UNIT_PRICE, theVal);
        }
        break;
      case 7:
        // Translates the chosen label back to its enum value; a label not in the map gives null,
        // which is passed on as the new value.
        final Object theVal2 = getPriceIncreaseEnumMap().get(value);
        setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__PRICE_INCREASE_TYPE_INVEST,
            theVal2);
        break;
      case 8:
        setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__GRP_CODE_DIN276, value);
        break;
      case 9:
        setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__GRP_CODE_DWA, value);
        break;
      case 10:
        setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__EXTERNAL_IDENT_CODE, value);
        break;
      case 11:
        // The integer columns are parsed with KvrNumberFormatter and written without comparing
        // them to the old value.
        Integer theIntVal = KvrNumberFormatter.getIntegerValue((String) value);
        setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__OPERATING_LIFE,
            theIntVal);
        break;
      case 12:
        theIntVal = KvrNumberFormatter.getIntegerValue((String) value);
        setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__YEARS_BEFORE_OPERATION,
            theIntVal);
        break;
      case 13:
        theIntVal = KvrNumberFormatter.getIntegerValue((String) value);
        setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__YEAR_OF_OPERATION,
            theIntVal);
        break;
    }

  }

  public static void setColText(KvrPlants aNode, int columnIndex, Object value) {
    String theOldVal;
    IItemPropertySource theIPropSrc = (IItemPropertySource) editingDomain.getAdapterFactory()
        .adapt(aNode, IItemPropertySource.class);

    switch (columnIndex) {
      case 0:
        theOldVal = SafeTypeManager.getSafeString(aNode.getName());
        if (!theOldVal.equals((String) value)) {
          setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_IDENT_NAME__NAME, value);
        }
        break;
    }

  }

  public static void setColText(KvrPlantProject aNode, int columnIndex, Object value) {
    String theOldVal;
    IItemPropertySource theIPropSrc = (IItemPropertySource) editingDomain.getAdapterFactory()
        .adapt(aNode, IItemPropertySource.class);

    switch (columnIndex) {
      case 0:
        theOldVal = SafeTypeManager.getSafeString(aNode.getName());
        if (!theOldVal.equals((String) value)) {
          setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_IDENT_NAME__NAME, value);
        }
        break;

    }

  }

  /**
   * Numeric columns are right-aligned and text columns left-aligned, one entry per column in title
   * order.
   */
  public int[] getColAlignments() {
    int[] theRet = new int[] {
        SWT.LEFT, SWT.LEFT, SWT.RIGHT, SWT.LEFT, SWT.RIGHT,
        SWT.RIGHT, SWT.RIGHT, SWT.LEFT,
        SWT.LEFT, SWT.LEFT, SWT.LEFT, SWT.RIGHT, SWT.RIGHT, SWT.RIGHT,
    };
    return theRet;
  }

  protected static void setProperty(IItemPropertySource theIPropSrc, final Object aNode, final EAttribute aFeature,
      final Object value) {

    final IItemPropertyDescriptor theDesc = theIPropSrc.getPropertyDescriptor(aNode, aFeature);
    // If the node has no descriptor for the attribute, the edit is silently dropped.
    if (theDesc != null) {
      theDesc.setPropertyValue(aNode, value);
    }

  }

  /**
   * Liefert ein Mapping von CB-Ausgabeliste (String) auf PriceIncreaseRateEnum
   * 
   * @return
   */
  public static Map<String, KvrPriceIncreaseRateEnum> getPriceIncreaseEnumMap() {
    // The map is built once from the cached labels. Its keys are localized strings, so lookups
    // only match labels from the same array.
    final String[] theStrings = getPriceIncreaseInvestEnumArray();
    if (priceIncreaseEnumMap == null) {
      priceIncreaseEnumMap = new HashMap<String, KvrPriceIncreaseRateEnum>();
      priceIncreaseEnumMap.put(theStrings[0], KvrPriceIncreaseRateEnum.NONE);
      priceIncreaseEnumMap.put(theStrings[1], KvrPriceIncreaseRateEnum.LOW);
      priceIncreaseEnumMap.put(theStrings[2], KvrPriceIncreaseRateEnum.AVERAGE);
      priceIncreaseEnumMap.put(theStrings[3], KvrPriceIncreaseRateEnum.HIGH);
    }
    return priceIncreaseEnumMap;
  }

  /**
   * Liefert die StringDarstellung der KvrPriceIncreaseRateEnum im aktuellen locale
   * 
   * @return
   */
  public static String[] getPriceIncreaseInvestEnumArray() {
    // The labels are loaded from plugin resource strings on the first call and kept for the rest
    // of the session.
    if (priceIncreaseInvestEnumArray == null) {
      priceIncreaseInvestEnumArray = new String[4];
      priceIncreaseInvestEnumArray[0] = KvrcoreEditPlugin.INSTANCE
          .getString("_UI_KvrPriceIncreaseRateEnum_none_literal");
      priceIncreaseInvestEnumArray[1] = KvrcoreEditPlugin.INSTANCE
          .getString("_UI_KvrPriceIncreaseRateEnum_low_literal");
      priceIncreaseInvestEnumArray[2] = KvrcoreEditPlugin.INSTANCE
          .getString("_UI_KvrPriceIncreaseRateEnum_average_literal");
      priceIncreaseInvestEnumArray[3] = KvrcoreEditPlugin.INSTANCE
          .getString("_UI_KvrPriceIncreaseRateEnum_high_literal");
    }
    return priceIncreaseInvestEnumArray;
  }

}
