package de.renrero.kvr.model.emf.kvrcore.util;

import de.renrero.kvr.model.emf.kvrcore.KvrChartAxis;
import de.renrero.kvr.model.emf.kvrcore.KvrChartBaseItem;
import de.renrero.kvr.model.emf.kvrcore.KvrChartColor;
import de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptor;
import de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptors;
import de.renrero.kvr.model.emf.kvrcore.KvrChartFont;
import de.renrero.kvr.model.emf.kvrcore.KvrChartText;
import de.renrero.kvr.model.emf.kvrcore.KvrChartUnit;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphPlantSelector;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphSelectEntry;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphSelection;
import de.renrero.kvr.model.emf.kvrcore.KvrIdent;
import de.renrero.kvr.model.emf.kvrcore.KvrIdentName;
import de.renrero.kvr.model.emf.kvrcore.KvrItem;
import de.renrero.kvr.model.emf.kvrcore.KvrMarker;
import de.renrero.kvr.model.emf.kvrcore.KvrMixPriceIndex;
import de.renrero.kvr.model.emf.kvrcore.KvrNamedColumn;
import de.renrero.kvr.model.emf.kvrcore.KvrNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrPlants;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIndex;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIndexEntries;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIndexEntry;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIndexNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIndices;
import de.renrero.kvr.model.emf.kvrcore.KvrReport;
import de.renrero.kvr.model.emf.kvrcore.KvrReportChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportImage;
import de.renrero.kvr.model.emf.kvrcore.KvrReportItem;
import de.renrero.kvr.model.emf.kvrcore.KvrReportMainChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportSubChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportSubVariantChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportTable;
import de.renrero.kvr.model.emf.kvrcore.KvrReportTitle;
import de.renrero.kvr.model.emf.kvrcore.KvrReports;
import de.renrero.kvr.model.emf.kvrcore.KvrResultColumn;
import de.renrero.kvr.model.emf.kvrcore.KvrUnitEntries;
import de.renrero.kvr.model.emf.kvrcore.KvrUnitEntry;
import de.renrero.kvr.model.emf.kvrcore.KvrUnitSet;
import de.renrero.kvr.model.emf.kvrcore.KvrVersionTag;

import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy: calls the <code>caseXXX</code> method for each class of
 * the model, starting with the actual class and going up the hierarchy until a non-null result is returned.
 * @see de.renrero.kvr.model.emf.kvrcore.KvrCorePackage
 * @generated
 */
public class KvrCoreSwitch<T> extends Switch<T> {
	protected static KvrCorePackage modelPackage;

	public KvrCoreSwitch() {
		if (modelPackage == null) {
			modelPackage = KvrCorePackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	/** Calls <code>caseXXX</code> for each class of the model until one returns a non null result. */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case KvrCorePackage.KVR_MARKER: {
				KvrMarker kvrMarker = (KvrMarker)theEObject;
				T result = caseKvrMarker(kvrMarker);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_IDENT: {
				KvrIdent kvrIdent = (KvrIdent)theEObject;
				T result = caseKvrIdent(kvrIdent);
				if (result == null) result = caseKvrMarker(kvrIdent);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_IDENT_NAME: {
				KvrIdentName kvrIdentName = (KvrIdentName)theEObject;
				T result = caseKvrIdentName(kvrIdentName);
				if (result == null) result = caseKvrIdent(kvrIdentName);
				if (result == null) result = caseKvrMarker(kvrIdentName);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_ITEM: {
				KvrItem kvrItem = (KvrItem)theEObject;
				T result = caseKvrItem(kvrItem);
				if (result == null) result = caseKvrIdentName(kvrItem);
				if (result == null) result = caseKvrIdent(kvrItem);
				if (result == null) result = caseKvrMarker(kvrItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_MIX_PRICE_INDEX: {
				KvrMixPriceIndex kvrMixPriceIndex = (KvrMixPriceIndex)theEObject;
				T result = caseKvrMixPriceIndex(kvrMixPriceIndex);
				if (result == null) result = caseKvrIdentName(kvrMixPriceIndex);
				if (result == null) result = caseKvrIdent(kvrMixPriceIndex);
				if (result == null) result = caseKvrMarker(kvrMixPriceIndex);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_NAMED_COLUMN: {
				KvrNamedColumn kvrNamedColumn = (KvrNamedColumn)theEObject;
				T result = caseKvrNamedColumn(kvrNamedColumn);
				if (result == null) result = caseKvrIdent(kvrNamedColumn);
				if (result == null) result = caseKvrMarker(kvrNamedColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_NODE: {
				KvrNode kvrNode = (KvrNode)theEObject;
				T result = caseKvrNode(kvrNode);
				if (result == null) result = caseKvrItem(kvrNode);
				if (result == null) result = caseKvrIdentName(kvrNode);
				if (result == null) result = caseKvrIdent(kvrNode);
				if (result == null) result = caseKvrMarker(kvrNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_PLANT: {
				KvrPlant kvrPlant = (KvrPlant)theEObject;
				T result = caseKvrPlant(kvrPlant);
				if (result == null) result = caseKvrPlantNode(kvrPlant);
				if (result == null) result = caseKvrNode(kvrPlant);
				if (result == null) result = caseKvrItem(kvrPlant);
				if (result == null) result = caseKvrIdentName(kvrPlant);
				if (result == null) result = caseKvrIdent(kvrPlant);
				if (result == null) result = caseKvrMarker(kvrPlant);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_PLANTS: {
				KvrPlants kvrPlants = (KvrPlants)theEObject;
				T result = caseKvrPlants(kvrPlants);
				if (result == null) result = caseKvrIdentName(kvrPlants);
				if (result == null) result = caseKvrIdent(kvrPlants);
				if (result == null) result = caseKvrMarker(kvrPlants);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_PLANT_NODE: {
				KvrPlantNode kvrPlantNode = (KvrPlantNode)theEObject;
				T result = caseKvrPlantNode(kvrPlantNode);
				if (result == null) result = caseKvrNode(kvrPlantNode);
				if (result == null) result = caseKvrItem(kvrPlantNode);
				if (result == null) result = caseKvrIdentName(kvrPlantNode);
				if (result == null) result = caseKvrIdent(kvrPlantNode);
				if (result == null) result = caseKvrMarker(kvrPlantNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_PLANT_PROJECT: {
				KvrPlantProject kvrPlantProject = (KvrPlantProject)theEObject;
				T result = caseKvrPlantProject(kvrPlantProject);
				if (result == null) result = caseKvrIdentName(kvrPlantProject);
				if (result == null) result = caseKvrIdent(kvrPlantProject);
				if (result == null) result = caseKvrMarker(kvrPlantProject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_PLANT_PROJECT_PARAMS: {
				KvrPlantProjectParams kvrPlantProjectParams = (KvrPlantProjectParams)theEObject;
				T result = caseKvrPlantProjectParams(kvrPlantProjectParams);
				if (result == null) result = caseKvrMarker(kvrPlantProjectParams);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_PRICE_INDICES: {
				KvrPriceIndices kvrPriceIndices = (KvrPriceIndices)theEObject;
				T result = caseKvrPriceIndices(kvrPriceIndices);
				if (result == null) result = caseKvrIdentName(kvrPriceIndices);
				if (result == null) result = caseKvrIdent(kvrPriceIndices);
				if (result == null) result = caseKvrMarker(kvrPriceIndices);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_PRICE_INDEX: {
				KvrPriceIndex kvrPriceIndex = (KvrPriceIndex)theEObject;
				T result = caseKvrPriceIndex(kvrPriceIndex);
				if (result == null) result = caseKvrIdentName(kvrPriceIndex);
				if (result == null) result = caseKvrIdent(kvrPriceIndex);
				if (result == null) result = caseKvrMarker(kvrPriceIndex);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_PRICE_INDEX_NODE: {
				KvrPriceIndexNode kvrPriceIndexNode = (KvrPriceIndexNode)theEObject;
				T result = caseKvrPriceIndexNode(kvrPriceIndexNode);
				if (result == null) result = caseKvrIdentName(kvrPriceIndexNode);
				if (result == null) result = caseKvrIdent(kvrPriceIndexNode);
				if (result == null) result = caseKvrMarker(kvrPriceIndexNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_PRICE_INDEX_ENTRY: {
				KvrPriceIndexEntry kvrPriceIndexEntry = (KvrPriceIndexEntry)theEObject;
				T result = caseKvrPriceIndexEntry(kvrPriceIndexEntry);
				if (result == null) result = caseKvrMarker(kvrPriceIndexEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_PRICE_INDEX_ENTRIES: {
				KvrPriceIndexEntries kvrPriceIndexEntries = (KvrPriceIndexEntries)theEObject;
				T result = caseKvrPriceIndexEntries(kvrPriceIndexEntries);
				if (result == null) result = caseKvrIdentName(kvrPriceIndexEntries);
				if (result == null) result = caseKvrIdent(kvrPriceIndexEntries);
				if (result == null) result = caseKvrMarker(kvrPriceIndexEntries);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_RESULT_COLUMN: {
				KvrResultColumn kvrResultColumn = (KvrResultColumn)theEObject;
				T result = caseKvrResultColumn(kvrResultColumn);
				if (result == null) result = caseKvrNamedColumn(kvrResultColumn);
				if (result == null) result = caseKvrIdent(kvrResultColumn);
				if (result == null) result = caseKvrMarker(kvrResultColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_UNIT_ENTRIES: {
				KvrUnitEntries kvrUnitEntries = (KvrUnitEntries)theEObject;
				T result = caseKvrUnitEntries(kvrUnitEntries);
				if (result == null) result = caseKvrMarker(kvrUnitEntries);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_UNIT_ENTRY: {
				KvrUnitEntry kvrUnitEntry = (KvrUnitEntry)theEObject;
				T result = caseKvrUnitEntry(kvrUnitEntry);
				if (result == null) result = caseKvrMarker(kvrUnitEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_UNIT_SET: {
				KvrUnitSet kvrUnitSet = (KvrUnitSet)theEObject;
				T result = caseKvrUnitSet(kvrUnitSet);
				if (result == null) result = caseKvrIdentName(kvrUnitSet);
				if (result == null) result = caseKvrIdent(kvrUnitSet);
				if (result == null) result = caseKvrMarker(kvrUnitSet);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_VERSION_TAG: {
				KvrVersionTag kvrVersionTag = (KvrVersionTag)theEObject;
				T result = caseKvrVersionTag(kvrVersionTag);
				if (result == null) result = caseKvrMarker(kvrVersionTag);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_GRAPH_SELECT_ENTRY: {
				KvrGraphSelectEntry kvrGraphSelectEntry = (KvrGraphSelectEntry)theEObject;
				T result = caseKvrGraphSelectEntry(kvrGraphSelectEntry);
				if (result == null) result = caseKvrIdentName(kvrGraphSelectEntry);
				if (result == null) result = caseKvrIdent(kvrGraphSelectEntry);
				if (result == null) result = caseKvrMarker(kvrGraphSelectEntry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_GRAPH_SELECTION: {
				KvrGraphSelection kvrGraphSelection = (KvrGraphSelection)theEObject;
				T result = caseKvrGraphSelection(kvrGraphSelection);
				if (result == null) result = caseKvrIdentName(kvrGraphSelection);
				if (result == null) result = caseKvrIdent(kvrGraphSelection);
				if (result == null) result = caseKvrMarker(kvrGraphSelection);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.STRING_TO_RESULT_COLUMN_MAP: {
				@SuppressWarnings("unchecked") Map.Entry<String, KvrResultColumn> stringToResultColumnMap = (Map.Entry<String, KvrResultColumn>)theEObject;
				T result = caseStringToResultColumnMap(stringToResultColumnMap);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_GRAPH_PLANT_SELECTOR: {
				KvrGraphPlantSelector kvrGraphPlantSelector = (KvrGraphPlantSelector)theEObject;
				T result = caseKvrGraphPlantSelector(kvrGraphPlantSelector);
				if (result == null) result = caseKvrIdentName(kvrGraphPlantSelector);
				if (result == null) result = caseKvrIdent(kvrGraphPlantSelector);
				if (result == null) result = caseKvrMarker(kvrGraphPlantSelector);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.STRING_TO_DOUBLE_MAP: {
				@SuppressWarnings("unchecked") Map.Entry<String, Double> stringToDoubleMap = (Map.Entry<String, Double>)theEObject;
				T result = caseStringToDoubleMap(stringToDoubleMap);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_REPORTS: {
				KvrReports kvrReports = (KvrReports)theEObject;
				T result = caseKvrReports(kvrReports);
				if (result == null) result = caseKvrItem(kvrReports);
				if (result == null) result = caseKvrIdentName(kvrReports);
				if (result == null) result = caseKvrIdent(kvrReports);
				if (result == null) result = caseKvrMarker(kvrReports);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_REPORT_ITEM: {
				KvrReportItem kvrReportItem = (KvrReportItem)theEObject;
				T result = caseKvrReportItem(kvrReportItem);
				if (result == null) result = caseKvrItem(kvrReportItem);
				if (result == null) result = caseKvrIdentName(kvrReportItem);
				if (result == null) result = caseKvrIdent(kvrReportItem);
				if (result == null) result = caseKvrMarker(kvrReportItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_REPORT: {
				KvrReport kvrReport = (KvrReport)theEObject;
				T result = caseKvrReport(kvrReport);
				if (result == null) result = caseKvrReportItem(kvrReport);
				if (result == null) result = caseKvrItem(kvrReport);
				if (result == null) result = caseKvrIdentName(kvrReport);
				if (result == null) result = caseKvrIdent(kvrReport);
				if (result == null) result = caseKvrMarker(kvrReport);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_REPORT_TITLE: {
				KvrReportTitle kvrReportTitle = (KvrReportTitle)theEObject;
				T result = caseKvrReportTitle(kvrReportTitle);
				if (result == null) result = caseKvrReportItem(kvrReportTitle);
				if (result == null) result = caseKvrItem(kvrReportTitle);
				if (result == null) result = caseKvrIdentName(kvrReportTitle);
				if (result == null) result = caseKvrIdent(kvrReportTitle);
				if (result == null) result = caseKvrMarker(kvrReportTitle);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_REPORT_CHAPTER: {
				KvrReportChapter kvrReportChapter = (KvrReportChapter)theEObject;
				T result = caseKvrReportChapter(kvrReportChapter);
				if (result == null) result = caseKvrReportItem(kvrReportChapter);
				if (result == null) result = caseKvrItem(kvrReportChapter);
				if (result == null) result = caseKvrIdentName(kvrReportChapter);
				if (result == null) result = caseKvrIdent(kvrReportChapter);
				if (result == null) result = caseKvrMarker(kvrReportChapter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_REPORT_MAIN_CHAPTER: {
				KvrReportMainChapter kvrReportMainChapter = (KvrReportMainChapter)theEObject;
				T result = caseKvrReportMainChapter(kvrReportMainChapter);
				if (result == null) result = caseKvrReportChapter(kvrReportMainChapter);
				if (result == null) result = caseKvrReportItem(kvrReportMainChapter);
				if (result == null) result = caseKvrItem(kvrReportMainChapter);
				if (result == null) result = caseKvrIdentName(kvrReportMainChapter);
				if (result == null) result = caseKvrIdent(kvrReportMainChapter);
				if (result == null) result = caseKvrMarker(kvrReportMainChapter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_REPORT_SUB_CHAPTER: {
				KvrReportSubChapter kvrReportSubChapter = (KvrReportSubChapter)theEObject;
				T result = caseKvrReportSubChapter(kvrReportSubChapter);
				if (result == null) result = caseKvrReportChapter(kvrReportSubChapter);
				if (result == null) result = caseKvrReportItem(kvrReportSubChapter);
				if (result == null) result = caseKvrItem(kvrReportSubChapter);
				if (result == null) result = caseKvrIdentName(kvrReportSubChapter);
				if (result == null) result = caseKvrIdent(kvrReportSubChapter);
				if (result == null) result = caseKvrMarker(kvrReportSubChapter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_REPORT_TABLE: {
				KvrReportTable kvrReportTable = (KvrReportTable)theEObject;
				T result = caseKvrReportTable(kvrReportTable);
				if (result == null) result = caseKvrReportChapter(kvrReportTable);
				if (result == null) result = caseKvrReportItem(kvrReportTable);
				if (result == null) result = caseKvrItem(kvrReportTable);
				if (result == null) result = caseKvrIdentName(kvrReportTable);
				if (result == null) result = caseKvrIdent(kvrReportTable);
				if (result == null) result = caseKvrMarker(kvrReportTable);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_REPORT_IMAGE: {
				KvrReportImage kvrReportImage = (KvrReportImage)theEObject;
				T result = caseKvrReportImage(kvrReportImage);
				if (result == null) result = caseKvrReportChapter(kvrReportImage);
				if (result == null) result = caseKvrReportItem(kvrReportImage);
				if (result == null) result = caseKvrItem(kvrReportImage);
				if (result == null) result = caseKvrIdentName(kvrReportImage);
				if (result == null) result = caseKvrIdent(kvrReportImage);
				if (result == null) result = caseKvrMarker(kvrReportImage);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_REPORT_SUB_VARIANT_CHAPTER: {
				KvrReportSubVariantChapter kvrReportSubVariantChapter = (KvrReportSubVariantChapter)theEObject;
				T result = caseKvrReportSubVariantChapter(kvrReportSubVariantChapter);
				if (result == null) result = caseKvrReportChapter(kvrReportSubVariantChapter);
				if (result == null) result = caseKvrReportItem(kvrReportSubVariantChapter);
				if (result == null) result = caseKvrItem(kvrReportSubVariantChapter);
				if (result == null) result = caseKvrIdentName(kvrReportSubVariantChapter);
				if (result == null) result = caseKvrIdent(kvrReportSubVariantChapter);
				if (result == null) result = caseKvrMarker(kvrReportSubVariantChapter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_CHART_BASE_ITEM: {
				KvrChartBaseItem kvrChartBaseItem = (KvrChartBaseItem)theEObject;
				T result = caseKvrChartBaseItem(kvrChartBaseItem);
				if (result == null) result = caseKvrMarker(kvrChartBaseItem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_CHART_COLOR: {
				KvrChartColor kvrChartColor = (KvrChartColor)theEObject;
				T result = caseKvrChartColor(kvrChartColor);
				if (result == null) result = caseKvrChartBaseItem(kvrChartColor);
				if (result == null) result = caseKvrMarker(kvrChartColor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_CHART_FONT: {
				KvrChartFont kvrChartFont = (KvrChartFont)theEObject;
				T result = caseKvrChartFont(kvrChartFont);
				if (result == null) result = caseKvrChartBaseItem(kvrChartFont);
				if (result == null) result = caseKvrMarker(kvrChartFont);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_CHART_TEXT: {
				KvrChartText kvrChartText = (KvrChartText)theEObject;
				T result = caseKvrChartText(kvrChartText);
				if (result == null) result = caseKvrChartBaseItem(kvrChartText);
				if (result == null) result = caseKvrMarker(kvrChartText);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_CHART_AXIS: {
				KvrChartAxis kvrChartAxis = (KvrChartAxis)theEObject;
				T result = caseKvrChartAxis(kvrChartAxis);
				if (result == null) result = caseKvrChartBaseItem(kvrChartAxis);
				if (result == null) result = caseKvrMarker(kvrChartAxis);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_CHART_DESCRIPTORS: {
				KvrChartDescriptors kvrChartDescriptors = (KvrChartDescriptors)theEObject;
				T result = caseKvrChartDescriptors(kvrChartDescriptors);
				if (result == null) result = caseKvrChartBaseItem(kvrChartDescriptors);
				if (result == null) result = caseKvrMarker(kvrChartDescriptors);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_CHART_DESCRIPTOR: {
				KvrChartDescriptor kvrChartDescriptor = (KvrChartDescriptor)theEObject;
				T result = caseKvrChartDescriptor(kvrChartDescriptor);
				if (result == null) result = caseKvrChartBaseItem(kvrChartDescriptor);
				if (result == null) result = caseKvrMarker(kvrChartDescriptor);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCorePackage.KVR_CHART_UNIT: {
				KvrChartUnit kvrChartUnit = (KvrChartUnit)theEObject;
				T result = caseKvrChartUnit(kvrChartUnit);
				if (result == null) result = caseKvrChartBaseItem(kvrChartUnit);
				if (result == null) result = caseKvrMarker(kvrChartUnit);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseKvrMarker(KvrMarker object) {
		return null;
	}

	public T caseKvrIdent(KvrIdent object) {
		return null;
	}

	public T caseKvrIdentName(KvrIdentName object) {
		return null;
	}

	public T caseKvrItem(KvrItem object) {
		return null;
	}

	public T caseKvrMixPriceIndex(KvrMixPriceIndex object) {
		return null;
	}

	public T caseKvrNamedColumn(KvrNamedColumn object) {
		return null;
	}

	public T caseKvrNode(KvrNode object) {
		return null;
	}

	public T caseKvrPlant(KvrPlant object) {
		return null;
	}

	public T caseKvrPlants(KvrPlants object) {
		return null;
	}

	public T caseKvrPlantNode(KvrPlantNode object) {
		return null;
	}

	public T caseKvrPlantProject(KvrPlantProject object) {
		return null;
	}

	public T caseKvrPlantProjectParams(KvrPlantProjectParams object) {
		return null;
	}

	public T caseKvrPriceIndices(KvrPriceIndices object) {
		return null;
	}

	public T caseKvrPriceIndex(KvrPriceIndex object) {
		return null;
	}

	public T caseKvrPriceIndexNode(KvrPriceIndexNode object) {
		return null;
	}

	public T caseKvrPriceIndexEntry(KvrPriceIndexEntry object) {
		return null;
	}

	public T caseKvrPriceIndexEntries(KvrPriceIndexEntries object) {
		return null;
	}

	public T caseKvrResultColumn(KvrResultColumn object) {
		return null;
	}

	public T caseKvrUnitEntries(KvrUnitEntries object) {
		return null;
	}

	public T caseKvrUnitEntry(KvrUnitEntry object) {
		return null;
	}

	public T caseKvrUnitSet(KvrUnitSet object) {
		return null;
	}

	public T caseKvrVersionTag(KvrVersionTag object) {
		return null;
	}

	public T caseKvrGraphSelectEntry(KvrGraphSelectEntry object) {
		return null;
	}

	public T caseKvrGraphSelection(KvrGraphSelection object) {
		return null;
	}

	public T caseStringToResultColumnMap(Map.Entry<String, KvrResultColumn> object) {
		return null;
	}

	public T caseKvrGraphPlantSelector(KvrGraphPlantSelector object) {
		return null;
	}

	public T caseStringToDoubleMap(Map.Entry<String, Double> object) {
		return null;
	}

	public T caseKvrReports(KvrReports object) {
		return null;
	}

	public T caseKvrReportItem(KvrReportItem object) {
		return null;
	}

	public T caseKvrReport(KvrReport object) {
		return null;
	}

	public T caseKvrReportTitle(KvrReportTitle object) {
		return null;
	}

	public T caseKvrReportChapter(KvrReportChapter object) {
		return null;
	}

	public T caseKvrReportMainChapter(KvrReportMainChapter object) {
		return null;
	}

	public T caseKvrReportSubChapter(KvrReportSubChapter object) {
		return null;
	}

	public T caseKvrReportTable(KvrReportTable object) {
		return null;
	}

	public T caseKvrReportImage(KvrReportImage object) {
		return null;
	}

	public T caseKvrReportSubVariantChapter(KvrReportSubVariantChapter object) {
		return null;
	}

	public T caseKvrChartBaseItem(KvrChartBaseItem object) {
		return null;
	}

	public T caseKvrChartColor(KvrChartColor object) {
		return null;
	}

	public T caseKvrChartFont(KvrChartFont object) {
		return null;
	}

	public T caseKvrChartText(KvrChartText object) {
		return null;
	}

	public T caseKvrChartAxis(KvrChartAxis object) {
		return null;
	}

	public T caseKvrChartDescriptors(KvrChartDescriptors object) {
		return null;
	}

	public T caseKvrChartDescriptor(KvrChartDescriptor object) {
		return null;
	}

	public T caseKvrChartUnit(KvrChartUnit object) {
		return null;
	}

	// each caseXXX returns null by default; defaultCase is the last resort
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //KvrCoreSwitch
