/*
 * Builds the columns of the catalog editor's cost tree and supplies their labels. The constructor
 * stores the editing domain in a static field and calls initCostTree. initCostTree creates one
 * TreeColumn per title, and each column gets a KvrCatTreeEditingSupport sharing a single
 * KvrCostTextCellEditor. That editing support calls back into the static getColText and setColText
 * with its column index. Because setColText reads the static domain, a provider must have been
 * constructed before any cell is written. The title, tooltip, width and alignment arrays are
 * indexed together and must keep the same length, currently 13.
 */
package de.renrero.kvr.model.emf.kvrcat.provider;

import de.renrero.kvr.client.util.format.KvrNumberFormatter;
import de.renrero.kvr.client.util.jface.KvrCostTextCellEditor;
import de.renrero.kvr.model.emf.kvrcat.KvrCatPackage;
import de.renrero.kvr.model.emf.kvrcat.KvrCatalogNode;
import de.renrero.kvr.model.emf.kvrcat.presentation.KvrCatEditor;
import de.renrero.kvr.model.emf.kvrcat.presentation.KvrCatTreeEditingSupport;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.sydro.common.util.data.SafeTypeManager;

import java.util.Objects;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

/**
 * Label provider for the cost tree of the catalog editor; also creates the
 * tree columns and their cell editors.
 */
public class KvrCatCostTreeLabelProvider extends AdapterFactoryLabelProvider {

	/**
	 * Static so the static setColText can reach it. Each constructor call overwrites it, so the
	 * most recently created provider's domain is used by all.
	 */
	private static AdapterFactoryEditingDomain editingDomain;
	private KvrCatEditor kvrCatEditor;
	
	public KvrCatCostTreeLabelProvider(KvrCatEditor editor, AdapterFactoryEditingDomain editingDomain, AdapterFactory adapterFactory, TreeViewer treeViewer) {
		super(adapterFactory);
		KvrCatCostTreeLabelProvider.editingDomain = editingDomain;
		kvrCatEditor = editor;
		
		initCostTree(treeViewer);
	}
	
	/*
	 * Creates the Columns for the KostenTree and activates cellEditors etc...
	 */
	public void initCostTree(TreeViewer treeViewer) {

		Tree theTree = treeViewer.getTree();
		theTree.setLayoutData(new FillLayout());
		theTree.setHeaderVisible(true);
		theTree.setLinesVisible(true);
		
		final String[] theTitles = getColTitles();
		final String[] theToolTips = getColTooltips();
		final int[]    theColWidths = getColWidth();
		final int[]    theColAlignments = getColAlignments(); 

		// One cell editor instance serves every column. Which column it edits is decided by each
		// column's editing support, not by the editor.
		KvrCostTextCellEditor editor = new KvrCostTextCellEditor(treeViewer.getTree(), kvrCatEditor.getActionBars());

		for( int i=0; i<theTitles.length; i++) {
			final TreeColumn theColumn = new TreeColumn(theTree, SWT.NONE);
			theColumn.setText(theTitles[i]);				
			theColumn.setToolTipText(theToolTips[i]);
			theColumn.setResizable(true);
			theColumn.setWidth(theColWidths[i]);
			theColumn.setAlignment(theColAlignments[i]);
			// The column's index is also kept on the widget under the key "col" for code that has
			// only the TreeColumn at hand.
			theColumn.setData("col",Integer.valueOf(i));
			
			final TreeViewerColumn theViewerColumn = new TreeViewerColumn(treeViewer, theColumn);
			
			EditingSupport theEdSup = new KvrCatTreeEditingSupport(treeViewer, editor, i);
			theViewerColumn.setEditingSupport(theEdSup);
		}
	}
	
	public String[] getColTitles() {
		// Array position is the column index used everywhere else. For example, index 4 "E-Preis"
		// maps to the unit price in getColText and setColText.
		final String[] theColTitles = {"Bezeichnung", "Pos", "Menge", "Einheit", "E-Preis", "Nutzungsdauer", "E-PreisMin", "E-PreisMax", "NutzungsdauerMin", "NutzungsdauerMax", "DIN 276", "DWA","OrdNr"};
		return theColTitles;
	}

	public String[] getColTooltips() {
		final String[] theColTitles = {"Bezeichnung", "Position", "Menge", "Einheit", "Einzelpreis", "Nutzungsdauer in Jahren", "Einzelpreis(Min)", "Einzelpreis(Max)", "Nutzungsdauer in Jahren(Min)", "Nutzungsdauer in Jahren(Max)", "DIN 276 Ordnungsnummer", "DWA Strukturelementnummer M801","Ordnungsnummer(benutzerdefiniert)"};
		return theColTitles;
	}
	
	//  Names, Pos, Count, Unit, Price, Operating Life, Price(min), Price(max), Operating Life(min), Operating Life(max), DIN 276, DWA, OrdNr
	public int[] getColWidth() {
		final int[] theColWidth =   { 300, 		   90,  50,    60,   90,  	60, 		  90, 		    90, 			60, 				60,                 60,            50,   50};	
		return theColWidth;
	}
	public int[] getColAlignments() {
		final int[] theRet =   {SWT.LEFT, SWT.LEFT, SWT.RIGHT, SWT.LEFT, SWT.RIGHT, SWT.RIGHT, SWT.RIGHT, SWT.RIGHT, SWT.RIGHT, SWT.RIGHT, SWT.LEFT, SWT.LEFT, SWT.LEFT };	
		return theRet;
	}
	
	
	@Override
	public String getColumnText(Object object, int columnIndex) {
		String theRet = "";
		// Column 0 takes its text from the adapter factory's item provider, the same label the
		// plain tree would show. Every other column is formatted from the node's attributes.
		switch (columnIndex) {
			case 0:
				theRet = super.getColumnText(object, columnIndex);
				break;
			default:
				theRet = getPlantNodeColumn(object,columnIndex);
				break;
		}
		return theRet;
	}
	
	protected String getPlantNodeColumn(Object object, int columnIndex) {
		String theRet = "";
		// Objects that are not plant nodes show empty text in every column except the first.
		if ( object instanceof KvrPlantNode ) {
			KvrPlantNode theNode = (KvrPlantNode) object;
			theRet = getColText(theNode, columnIndex);
		}
		return theRet;
	}


	/**
	 * Should provide the Icons for the Catalog/PlantNodes
	 * The First column of the Intern KOST tree gets its Icon via 
	 * the standard Provider.
	 * 
	 * @see org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider#getColumnImage(java.lang.Object, int)
	 */
	@Override
	public Image getColumnImage(Object object, int columnIndex) {
		// Only the first column carries an icon; the others return null so no image is drawn.
		switch (columnIndex) {
			case 0:
				return super.getColumnImage(object, columnIndex);
			default:
				return null;
		}
	}

	
	/**
	 * Writing through the item property descriptor goes through the editing domain as a command
	 * rather than a direct setter, so the change can be undone. The feature must have a descriptor
	 * on the node's item provider.
	 */
	protected static void setProperty(IItemPropertySource theIPropSrc, KvrCatalogNode aNode, EAttribute aFeature, Object value) {
		IItemPropertyDescriptor theDesc = theIPropSrc.getPropertyDescriptor(aNode, aFeature);
		theDesc.setPropertyValue(aNode, value);
		
	}

	
	
	public static String getColText(KvrPlantNode aNode, int columnIndex) {
		KvrCatalogNode theCatNode = (KvrCatalogNode)aNode;
		String theRet = "";
		switch (columnIndex) {
		case 0:
			String	theName = aNode.getName();
			if ( theName != null) {
				theRet = theName;
			}
			break;
		case 1:
			theRet = SafeTypeManager.getSafeString(aNode.getPositionCode());
			break;
		case 2:
			// A zero amount is left blank. Any other value is formatted with grouping and two
			// decimals in the default locale; for example, 1234.5 becomes "1,234.50" in an English
			// locale. Columns 4, 6 and 7 use the same rule.
			Double theVal = SafeTypeManager.getSafeDouble(aNode.getCount());
			if (theVal != 0)
				theRet = String.format("%,.2f", theVal);
			break;
		case 3:
			theRet = SafeTypeManager.getSafeString(aNode.getUnit());
			break;
		case 4:
			theVal = SafeTypeManager.getSafeDouble(theCatNode.getUnitPrice());
			if (theVal != 0)
				theRet = String.format("%,.2f", theVal);
			break;
		case 5:
			// Integer columns are not blanked for zero, unlike the price columns, so they always
			// show the number getSafeInteger returns.
			theRet = SafeTypeManager.getSafeInteger(theCatNode.getOperatingLife()).toString();
			break;
		case 6:
			theVal = SafeTypeManager.getSafeDouble(theCatNode.getUnitPriceMin());
			if (theVal != 0)
				theRet = String.format("%,.2f", theVal);
			break;
		case 7:
			theVal = SafeTypeManager.getSafeDouble(theCatNode.getUnitPriceMax());
			if (theVal != 0)
				theRet = String.format("%,.2f", theVal);
			break;
		case 8:
			theRet = SafeTypeManager.getSafeInteger(theCatNode.getOperatingLifeMin()).toString();
			break;
		case 9:
			theRet = SafeTypeManager.getSafeInteger(theCatNode.getOperatingLifeMax()).toString();
			break;
		case 10:
			theRet = SafeTypeManager.getSafeString(aNode.getGrpCodeDin276());
			break;
		case 11:
			theRet = SafeTypeManager.getSafeString(aNode.getGrpCodeDWA());
			break;
		case 12:
			theRet = SafeTypeManager.getSafeString(aNode.getExternalIdentCode());
			break;
		
		// The tree has only 13 columns (0 to 12), so it never asks for indexes 14 to 16. These
		// serve only callers that pass such indexes directly.
		case 14:
			theRet = SafeTypeManager.getSafeInteger(aNode.getOperatingLife()).toString();
			break;
		case 15:
			theRet = SafeTypeManager.getSafeInteger(aNode.getYearsBeforeOperation()).toString();
			break;
		case 16:
			theRet = SafeTypeManager.getSafeInteger(aNode.getYearOfOperation()).toString();
			break;
		default:
			break;
		}

		return theRet;
	}	
	
	
	
	
	public static void setColText(KvrCatalogNode aNode, int columnIndex, Object value) {

		 // The property source is looked up fresh on each call from the static domain's adapter
		 // factory, so the node must be adaptable by that factory.
		 IItemPropertySource theIPropSrc = (IItemPropertySource)(
		editingDomain.getAdapterFactory().adapt(aNode, IItemPropertySource.class));
		
		switch (columnIndex) {
		case 0:
			String theOldVal = SafeTypeManager.getSafeString(aNode.getName());
			if (theOldVal.equals(((String)value)) == false) {
				setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_IDENT_NAME__NAME, value);
			}
			aNode.setName( (String)value);
			break;
		// Text typed into the Pos column is dropped and nothing is written to the node.
		case 1:
			break;
		case 2:
			// The text is parsed to a number and compared with the stored count using
			// Objects.equals, so an unchanged value issues no command. For example, with an old
			// count of 5.0 and parsed text of 5.0, nothing is set.
			Double theVal = KvrNumberFormatter.getDoubleValue((String)value);
			Double theOldDblVal = SafeTypeManager.getSafeDouble(aNode.getCount());
			if (!Objects.equals(theOldDblVal, theVal)) {			
				setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__COUNT, theVal);
			}
			break;
		case 3:
			setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__UNIT, value);
			break;
		case 4:
			theVal = KvrNumberFormatter.getDoubleValue((String)value);
			// Unlike the count, the old unit price is taken raw, so a null stored price differs
			// from any parsed value and is always overwritten.
			theOldDblVal = aNode.getUnitPrice();
			if (!Objects.equals(theOldDblVal, theVal)) {			
				setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__UNIT_PRICE, theVal);
			}
			break;
		case 5:
			// Integer columns 5, 8 and 9 are written without comparing to the old value, so even
			// an unchanged entry issues a set through the descriptor.
			Integer theIntVal = KvrNumberFormatter.getIntegerValue((String)value);
			setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__OPERATING_LIFE, theIntVal);
			break;
		case 6:
			theVal = KvrNumberFormatter.getDoubleValue((String)value);
			theOldDblVal = aNode.getUnitPriceMin();
			if (!Objects.equals(theOldDblVal, theVal)) {			
				setProperty(theIPropSrc, aNode, KvrCatPackage.Literals.KVR_CATALOG_NODE__UNIT_PRICE_MIN, theVal);
			}
			break;
			
		case 7:
			theVal = KvrNumberFormatter.getDoubleValue((String)value);
			theOldDblVal = aNode.getUnitPriceMax();
			if (!Objects.equals(theOldDblVal, theVal)) {			
				setProperty(theIPropSrc, aNode, KvrCatPackage.Literals.KVR_CATALOG_NODE__UNIT_PRICE_MAX, theVal);
			}
			break;
			
		case 8:
			theIntVal = KvrNumberFormatter.getIntegerValue((String)value);
			setProperty(theIPropSrc, aNode, KvrCatPackage.Literals.KVR_CATALOG_NODE__OPERATING_LIFE_MIN, theIntVal);
			break;
		case 9:
			theIntVal = KvrNumberFormatter.getIntegerValue((String)value);
			setProperty(theIPropSrc, aNode, KvrCatPackage.Literals.KVR_CATALOG_NODE__OPERATING_LIFE_MAX, theIntVal);
			break;
		case 10:
			// The string columns 3, 10, 11 and 12 pass the edited value through as is, without
			// parsing or comparison.
			setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__GRP_CODE_DIN276, value);
			break;
		case 11:
			setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__GRP_CODE_DWA, value);
			break;
		case 12:
			setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__EXTERNAL_IDENT_CODE, value);
			break;
		default:
			break;
		} 
		
	}	
}
