/*
 * Supplies titles, tooltips, widths, alignments, cell text and cell editors for a 22-column
 * operating cost tree of plant nodes, and writes edited cell values back to the model. The four
 * column arrays are parallel: index i in each describes the same column, and getColText and
 * setColText switch on that same index. Columns 0 and 1 are name and position, and 2 and 3 are
 * total costs. Three six-column groups follow for energy, material and personnel, each ordered as
 * quantity, unit, unit price, total price, total price in the reference year and price-increase
 * type. getColumnEditingSupport picks a combobox or text editor per column, and setColText is the
 * write path for edited values.
 */
package de.renrero.kvr.model.emf.kvrcore.editor.provider;

import java.util.Objects;

import de.renrero.kvr.client.util.format.KvrNumberFormatter;
import de.renrero.kvr.client.util.jface.KvrCostTextCellEditor;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIncreaseRateEnum;
import de.renrero.kvr.model.emf.kvrcore.presentation.KvrCoreEditor;
import de.renrero.kvr.model.emf.kvrcore.presentation.KvrOperatingCostTreeEditingSupport;
import de.sydro.common.util.data.SafeTypeManager;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;

	/**
	 * This provides the labels for the operating cost tree.
	 */
	public class KvrOperatingCostTreeLabelProvider extends KvrCostTreeLabelProvider  {			
		
		/**
		 * First column index of the two total-cost columns. The next three constants mark the
		 * first column of each six-column group, so each group starts 6 after the previous one (4,
		 * 10, 16).
		 */
		public static final int TOTAL_OFFSET = 2;
		public static final int ENERGY_OFFSET = 4;
		public static final int MATERIAL_OFFSET = 10;
		public static final int PERSONAL_OFFSET = 16;
		
		/**
		 * This creates an instance of the label provider.
		 */
		  public KvrOperatingCostTreeLabelProvider(KvrCoreEditor kvrCoreEditor, AdapterFactoryEditingDomain editingDomain,
					AdapterFactory adapterFactory, TreeViewer treeViewer) {
			  super(kvrCoreEditor, editingDomain, adapterFactory, treeViewer);
		  }
		 
		  @Override
			protected String getPlantNodeColumn(Object object, int columnIndex) {
				// Objects that are not plant nodes get an empty cell rather than null.
				String theRet = "";
				if (object instanceof KvrPlantNode) {
					KvrPlantNode theNode = (KvrPlantNode)object;
					theRet = getColText(theNode, columnIndex);
				}
				return theRet;
		  }

		  
			@Override
			public String[] getColTitles() {
				// The order must match getColToolTips, getColWidth, getColAlignments and the case
				// numbers in getColText and setColText, so adding a column means updating all of
				// them together.
				String[] theColTitles = {
					"Bezeichnung",
					"Position",
					
					"G-Preis",
					"G-Preis(Bezugsjahr)",
					
					"En-Menge",							 
					"En-Einheit",
					"En-EPreis",
					"En-GPreis",
					"En-GPreis(Bezugsjahr)",
					"En-Preissteig(Typ)",					
					
					"Mat-Menge",							 
					"Mat-Einheit",
					"Mat-EPreis",
					"Mat-GPreis",
					"Mat-GPreis(Bezugsjahr)",
					"Mat-Preissteig(Typ)",					
					
					"Pers-Menge",							 
					"Pers-Einheit",
					"Pers-EPreis",
					"Pers-GPreis",
					"Pers-GPreis(Bezugsjahr)",
					"Pers-Preissteig(Typ)"					
				};
				return theColTitles;
			}
			
			@Override
			public String[] getColToolTips() {
				String[] theRet = {
					"Bezeichnung",
					"Positionsnummer",
					
					"Gesamtpreis",
					"Gesamtpreis im Bezugsjahr",
					
					"Energie-Menge",							 
					"Energie-Einheit",
					"Energie-Einzelpreis",
					"Energie-Gesamtpreis",
					"Energie-Gesamtpreis im Bezugsjahr",
					"Energie-Preissteigerung(Typ)",					
					
					"Material-Menge",							 
					"Material-Einheit",
					"Material-Einzelpreis",
					"Material-Gesamtpreis",
					"Material-Gesamtpreis im Bezugsjahr",
					"Material-Preissteigerung(Typ)",					
					
					"Personal-Menge",							 
					"Personal-Einheit",
					"Personal-Einzelpreis",
					"Personal-Gesamtpreis",
					"Personal-Gesamtpreis im Bezugsjahr",
					"Personal-Preissteigerung(Typ)"					
				};
				return theRet;
			}
			
			@Override
			public int[] getColWidth() {
				// Pixel widths per column, in the same 2 + 2 + 3×6 layout as the titles; unit and
				// type columns are narrow because they hold short labels.
				int[] theColWidth = {
					300,60,
					70,70,
					70,30,50,70,70,50,
					70,30,50,70,70,50,
					70,30,50,70,70,50
					};
				return theColWidth;
			}
			
			@Override
			public int[] getColAlignments() {
				// Numeric columns are right-aligned so digits line up, while name, position, unit
				// and type texts are left-aligned.
				int[] theRet = {
					SWT.LEFT, SWT.LEFT,	

					SWT.RIGHT, SWT.RIGHT,
					
					SWT.RIGHT, SWT.LEFT,SWT.RIGHT,SWT.RIGHT,SWT.RIGHT,SWT.LEFT,
					SWT.RIGHT, SWT.LEFT,SWT.RIGHT,SWT.RIGHT,SWT.RIGHT,SWT.LEFT,
					SWT.RIGHT, SWT.LEFT,SWT.RIGHT,SWT.RIGHT,SWT.RIGHT,SWT.LEFT
				};
				return theRet;
			}


			public static String getColText(KvrPlantNode theNode, int columnIndex) {
				String theRet = "";
				// Any index outside 0 to 21 matches no case and yields the empty string.
				switch (columnIndex) {
					case 0: {
						String theName = theNode.getName();
						if (theName != null) {
							theRet = theName;
						}
						break;
					}
					case 1: {
						theRet = theNode.getPositionCode();
						break;
					}
					case 2: {
						Double theVal = SafeTypeManager.getSafeDouble(theNode.getTotalCostOperation());
						// Formats with grouping separators and two decimals in the default locale,
						// for example 1234.5 becomes "1,234.50" in an English locale. Every
						// numeric column below uses the same pattern.
						theRet = String.format("%,.2f", theVal);
						break;
					}
					case 3: {
						Double theVal = SafeTypeManager.getSafeDouble(theNode.getTotalCostOperationInRefYear());
						theRet = String.format("%,.2f", theVal);
						break;
					}
					case 4: {
						Double theVal = SafeTypeManager.getSafeDouble(theNode.getEnergyCount());
						theRet = String.format("%,.2f", theVal);
						break;
					}
					case 5: {
						boolean thePart = theNode.isEnergyPart();
						// When the energy share flag is set, the unit cell shows "Anteil" instead
						// of the stored unit. Material column 11 and personnel column 17 follow
						// the same rule.
						if (thePart) {
							theRet = "Anteil";
						} else {
							theRet = theNode.getEnergyUnit();
						}
						break;
					}
					case 6: {
						Double theVal = SafeTypeManager.getSafeDouble(theNode.getEnergyUnitPrice());
						theRet = String.format("%,.2f" , theVal);
						break;
					}
					case 7: {
						theRet = String.format("%,.2f",SafeTypeManager.getSafeDouble(theNode.getEnergyTotalPrice()));
						break;
					}
					case 8: {
						theRet = String.format("%,.2f",SafeTypeManager.getSafeDouble(theNode.getEnergyTotalPriceYear()));
						break;
					}
					case 9: {
						KvrPriceIncreaseRateEnum theType = theNode.getPriceIncreaseTypeEnergy();
						int theTypeValue = theType.getValue();
						// The label array is offset by one from the enum value: value v reads
						// entry v + 1, so value 0 reads entry 1 and value 2 reads entry 3. Columns
						// 15 and 21 use the same offset.
						String theTypeLabel = getPriceIncreaseInvestEnumArray()[theTypeValue +1]; 
						theRet = SafeTypeManager.getSafeString(theTypeLabel);
						break;
					}
					case 10: {
						Double theVal = SafeTypeManager.getSafeDouble(theNode.getMaterialCount());
						theRet = String.format("%,.2f" , theVal);
						break;
					}
					case 11: {
						boolean thePart = theNode.isMaterialPart();
						if (thePart) {
							theRet = "Anteil";
						} else {
							theRet = theNode.getMaterialUnit();
						}
						break;
					}
					case 12: {
						Double theVal = SafeTypeManager.getSafeDouble(theNode.getMaterialUnitPrice());
						theRet = String.format("%,.2f" , theVal);
						break;
					}
					case 13: {
						theRet = String.format("%,.2f",SafeTypeManager.getSafeDouble(theNode.getMaterialTotalPrice()));
						break;
					}
					case 14: {
						theRet = String.format("%,.2f",SafeTypeManager.getSafeDouble(theNode.getMaterialTotalPriceYear()));
						break;
					}
					case 15: {
						KvrPriceIncreaseRateEnum theType = theNode.getPriceIncreaseTypeMaterial();
						int theTypeValue = theType.getValue();
						String theTypeLabel = getPriceIncreaseInvestEnumArray()[theTypeValue +1]; 
						theRet = SafeTypeManager.getSafeString(theTypeLabel);
						break;
					}
					case 16: {
						Double theVal = SafeTypeManager.getSafeDouble(theNode.getPersonalCount());
						theRet = String.format("%,.2f" , theVal);
						break;
					}
					case 17: {
						boolean thePart = theNode.isPersonalPart();
						if (thePart) {
							theRet = "Anteil";
						} else {
							theRet = theNode.getPersonalUnit();
						}
						break;
					}
					case 18: {
						Double theVal = SafeTypeManager.getSafeDouble(theNode.getPersonalUnitPrice());
						theRet = String.format("%,.2f" , theVal);
						break;
					}
					case 19: {
						theRet = String.format("%,.2f",SafeTypeManager.getSafeDouble(theNode.getPersonalTotalPrice()));
						break;
					}
					case 20: {
						theRet = String.format("%,.2f",SafeTypeManager.getSafeDouble(theNode.getPersonalTotalPriceYear()));
						break;
					}
					case 21: {
						KvrPriceIncreaseRateEnum theType = theNode.getPriceIncreaseTypePersonal();
						int theTypeValue = theType.getValue();
						String theTypeLabel = getPriceIncreaseInvestEnumArray()[theTypeValue +1]; 
						theRet = SafeTypeManager.getSafeString(theTypeLabel);
						break;
					}
				}
				
				return theRet;

			}
			
			/**
			 * Overload taking the text cell editor type. It builds the same operating-cost editing
			 * support as the CellEditor overload further down.
			 */
			protected EditingSupport getEditingSupport(TreeViewer treeViewer,
					KvrCostTextCellEditor aCellEditor, int columnIndex) {
				EditingSupport theEdSup = 
						new KvrOperatingCostTreeEditingSupport(treeViewer, aCellEditor, columnIndex);
				return theEdSup;
			}
			

		  /**
		   * Writes the edited value of the given column back to the node.
		   */
		  public static void setColText(KvrPlantNode aNode, int columnIndex, Object value) {
					// The property source adapter is fetched once and passed to every setProperty
					// call below, so edits go through the shared editing domain rather than direct
					// setters.
					IItemPropertySource theIPropSrc = (IItemPropertySource)editingDomain.getAdapterFactory().adapt(aNode, IItemPropertySource.class);			  
					// Only editable columns have a case. Position, total and derived price columns
					// (1 to 3, 7, 8, 13, 14, 19, 20) are ignored here.
					switch (columnIndex) {
					case 0: {
						String theOldVal = SafeTypeManager.getSafeString(aNode.getName());
						// The name is written only when it differs from the current name, which
						// getSafeString reads before the comparison.
						if (!theOldVal.equals((String)value)) {
							setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_IDENT_NAME__NAME, value);
						}
						break;
					}
					case 4: {
						// The cell text is parsed into a Double and written only when it differs.
						// Objects.equals treats two nulls as equal, so clearing an already empty
						// quantity writes nothing. Columns 6, 10, 12, 16 and 18 follow the same
						// pattern.
						Double theVal = KvrNumberFormatter.getDoubleValue((String)value);
						Double theOldVal = aNode.getEnergyCount();
						if (!Objects.equals(theOldVal, theVal)) {
							setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__ENERGY_COUNT, theVal);
						}
						break;
					}
					case 5: {
						// Units are written without a change check, so each commit of the unit
						// cell sets the property again; columns 11 and 17 do the same.
						setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__ENERGY_UNIT, value);
						break;
					}
					case 6: {
						Double theVal = KvrNumberFormatter.getDoubleValue((String)value);
						Double theOldVal = aNode.getEnergyUnitPrice();
						if (!Objects.equals(theOldVal, theVal)) {
							setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__ENERGY_UNIT_PRICE, theVal);
						}
						break;
					}
					case 9: {
						// The combobox label is translated back to an enum literal through the
						// price-increase map, reversing the label lookup in getColText.
						Object theVal = getPriceIncreaseEnumMap().get(value);
						setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__PRICE_INCREASE_TYPE_ENERGY, theVal);
						break;
					}
					case 10: {
						Double theVal = KvrNumberFormatter.getDoubleValue((String)value);
						Double theOldVal = aNode.getMaterialCount();
						if (!Objects.equals(theOldVal, theVal)) {
							setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__MATERIAL_COUNT, theVal);
						}
						break;
					}
					case 11: {
						setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__MATERIAL_UNIT, value);
						break;
					}
					case 12: {
						Double theVal = KvrNumberFormatter.getDoubleValue((String)value);
						Double theOldVal = aNode.getMaterialUnitPrice();
						if (!Objects.equals(theOldVal, theVal)) {
							setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__MATERIAL_UNIT_PRICE, theVal);
						}
						break;
					}
					case 15: {
						Object theVal = getPriceIncreaseEnumMap().get(value);
						setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__PRICE_INCREASE_TYPE_MATERIAL, theVal);
						break;
					}
					case 16: {
						Double theVal = KvrNumberFormatter.getDoubleValue((String)value);
						Double theOldVal = aNode.getPersonalCount();
						if (!Objects.equals(theOldVal, theVal)) {
							setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__PERSONAL_COUNT, theVal);
						}
						break;
					}
					case 17: {
						setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__PERSONAL_UNIT, value);
						break;
					}
					case 18: {
						Double theVal = KvrNumberFormatter.getDoubleValue((String)value);
						Double theOldVal = aNode.getPersonalUnitPrice();
						if (!Objects.equals(theOldVal, theVal)) {
							setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__PERSONAL_UNIT_PRICE, theVal);
						}
						break;
					}
					case 21: {
						Object theVal = getPriceIncreaseEnumMap().get(value);
						setProperty(theIPropSrc, aNode, KvrCorePackage.Literals.KVR_PLANT_NODE__PRICE_INCREASE_TYPE_PERSONAL, theVal);
						break;
					}

				}
		  }

			@Override
			protected EditingSupport getColumnEditingSupport(int aIx, TreeViewer aTreeViewer, KvrCoreEditor aKvrCoreEditor) {
				// Editors are created lazily on the first call and then shared by every column, so
				// all text columns reuse one text editor and all type columns reuse one combobox.
				if (textCellEditor == null) {
					textCellEditor = new KvrCostTextCellEditor(aTreeViewer.getTree(),aKvrCoreEditor.getActionBars());
				}
				if (cbCellEditor == null){
					cbCellEditor = createComboboxEditor(aTreeViewer.getTree());				
				}		
				EditingSupport theRet;
				// Columns 9, 15 and 21 hold price-increase types and get the combobox. Every other
				// index, including read-only ones, gets the text editor.
				switch (aIx) {
				case 9: 
				case 15:
				case 21:
					theRet = getEditingSupport(aTreeViewer, cbCellEditor, aIx);
					break;
				default:
					theRet = getEditingSupport(aTreeViewer, textCellEditor, aIx);
					break;
				}

				return theRet;
			}
			

			/**
			 * Wraps the chosen editor in an operating-cost editing support bound to this column
			 * index.
			 */
			@Override
			protected EditingSupport getEditingSupport(TreeViewer treeViewer,
					CellEditor textCellEditor, int columnIndex) {
				EditingSupport theEdSup = 
						new KvrOperatingCostTreeEditingSupport(treeViewer, textCellEditor, columnIndex);
				return theEdSup;
			}
			
		  
	}
