package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrChartAxis;
import de.renrero.kvr.model.emf.kvrcore.KvrChartBaseItem;
import de.renrero.kvr.model.emf.kvrcore.KvrChartColor;
import de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptor;
import de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptors;
import de.renrero.kvr.model.emf.kvrcore.KvrChartFont;
import de.renrero.kvr.model.emf.kvrcore.KvrChartText;
import de.renrero.kvr.model.emf.kvrcore.KvrChartUnit;
import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphPlantSelector;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphSelectEntry;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphSelection;
import de.renrero.kvr.model.emf.kvrcore.KvrIdent;
import de.renrero.kvr.model.emf.kvrcore.KvrIdentName;
import de.renrero.kvr.model.emf.kvrcore.KvrItem;
import de.renrero.kvr.model.emf.kvrcore.KvrMixPriceIndex;
import de.renrero.kvr.model.emf.kvrcore.KvrNamedColumn;
import de.renrero.kvr.model.emf.kvrcore.KvrNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrPlants;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIncreaseRateEnum;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIndex;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIndexEntries;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIndexEntry;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIndexNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIndices;
import de.renrero.kvr.model.emf.kvrcore.KvrProjectCalcReinvestSwitchEnum;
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
import de.renrero.kvr.model.emf.kvrcore.KvrSensitivityCalcSwitchEnum;
import de.renrero.kvr.model.emf.kvrcore.KvrUnitEntries;
import de.renrero.kvr.model.emf.kvrcore.KvrUnitEntry;
import de.renrero.kvr.model.emf.kvrcore.KvrUnitSet;
import de.renrero.kvr.model.emf.kvrcore.KvrVersionTag;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> implementation of the kvrcore model.
 * @generated
 */
public class KvrCoreFactoryImpl extends EFactoryImpl implements KvrCoreFactory {
	/** Creates the default factory implementation (the registered one if there is one). */
	public static KvrCoreFactory init() {
		try {
			KvrCoreFactory theKvrCoreFactory = (KvrCoreFactory)EPackage.Registry.INSTANCE.getEFactory(KvrCorePackage.eNS_URI);
			if (theKvrCoreFactory != null) {
				return theKvrCoreFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new KvrCoreFactoryImpl();
	}

	public KvrCoreFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case KvrCorePackage.KVR_IDENT: return createKvrIdent();
			case KvrCorePackage.KVR_IDENT_NAME: return createKvrIdentName();
			case KvrCorePackage.KVR_ITEM: return createKvrItem();
			case KvrCorePackage.KVR_MIX_PRICE_INDEX: return createKvrMixPriceIndex();
			case KvrCorePackage.KVR_NAMED_COLUMN: return createKvrNamedColumn();
			case KvrCorePackage.KVR_NODE: return createKvrNode();
			case KvrCorePackage.KVR_PLANT: return createKvrPlant();
			case KvrCorePackage.KVR_PLANTS: return createKvrPlants();
			case KvrCorePackage.KVR_PLANT_NODE: return createKvrPlantNode();
			case KvrCorePackage.KVR_PLANT_PROJECT: return createKvrPlantProject();
			case KvrCorePackage.KVR_PLANT_PROJECT_PARAMS: return createKvrPlantProjectParams();
			case KvrCorePackage.KVR_PRICE_INDICES: return createKvrPriceIndices();
			case KvrCorePackage.KVR_PRICE_INDEX: return createKvrPriceIndex();
			case KvrCorePackage.KVR_PRICE_INDEX_NODE: return createKvrPriceIndexNode();
			case KvrCorePackage.KVR_PRICE_INDEX_ENTRY: return createKvrPriceIndexEntry();
			case KvrCorePackage.KVR_PRICE_INDEX_ENTRIES: return createKvrPriceIndexEntries();
			case KvrCorePackage.KVR_RESULT_COLUMN: return createKvrResultColumn();
			case KvrCorePackage.KVR_UNIT_ENTRIES: return createKvrUnitEntries();
			case KvrCorePackage.KVR_UNIT_ENTRY: return createKvrUnitEntry();
			case KvrCorePackage.KVR_UNIT_SET: return createKvrUnitSet();
			case KvrCorePackage.KVR_VERSION_TAG: return createKvrVersionTag();
			case KvrCorePackage.KVR_GRAPH_SELECT_ENTRY: return createKvrGraphSelectEntry();
			case KvrCorePackage.KVR_GRAPH_SELECTION: return createKvrGraphSelection();
			case KvrCorePackage.STRING_TO_RESULT_COLUMN_MAP: return (EObject)createStringToResultColumnMap();
			case KvrCorePackage.KVR_GRAPH_PLANT_SELECTOR: return createKvrGraphPlantSelector();
			case KvrCorePackage.STRING_TO_DOUBLE_MAP: return (EObject)createStringToDoubleMap();
			case KvrCorePackage.KVR_REPORTS: return createKvrReports();
			case KvrCorePackage.KVR_REPORT_ITEM: return createKvrReportItem();
			case KvrCorePackage.KVR_REPORT: return createKvrReport();
			case KvrCorePackage.KVR_REPORT_TITLE: return createKvrReportTitle();
			case KvrCorePackage.KVR_REPORT_CHAPTER: return createKvrReportChapter();
			case KvrCorePackage.KVR_REPORT_MAIN_CHAPTER: return createKvrReportMainChapter();
			case KvrCorePackage.KVR_REPORT_SUB_CHAPTER: return createKvrReportSubChapter();
			case KvrCorePackage.KVR_REPORT_TABLE: return createKvrReportTable();
			case KvrCorePackage.KVR_REPORT_IMAGE: return createKvrReportImage();
			case KvrCorePackage.KVR_REPORT_SUB_VARIANT_CHAPTER: return createKvrReportSubVariantChapter();
			case KvrCorePackage.KVR_CHART_BASE_ITEM: return createKvrChartBaseItem();
			case KvrCorePackage.KVR_CHART_COLOR: return createKvrChartColor();
			case KvrCorePackage.KVR_CHART_FONT: return createKvrChartFont();
			case KvrCorePackage.KVR_CHART_TEXT: return createKvrChartText();
			case KvrCorePackage.KVR_CHART_AXIS: return createKvrChartAxis();
			case KvrCorePackage.KVR_CHART_DESCRIPTORS: return createKvrChartDescriptors();
			case KvrCorePackage.KVR_CHART_DESCRIPTOR: return createKvrChartDescriptor();
			case KvrCorePackage.KVR_CHART_UNIT: return createKvrChartUnit();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case KvrCorePackage.KVR_PRICE_INCREASE_RATE_ENUM:
				return createKvrPriceIncreaseRateEnumFromString(eDataType, initialValue);
			case KvrCorePackage.KVR_PROJECT_CALC_REINVEST_SWITCH_ENUM:
				return createKvrProjectCalcReinvestSwitchEnumFromString(eDataType, initialValue);
			case KvrCorePackage.KVR_SENSITIVITY_CALC_SWITCH_ENUM:
				return createKvrSensitivityCalcSwitchEnumFromString(eDataType, initialValue);
			case KvrCorePackage.LIST:
				return createListFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case KvrCorePackage.KVR_PRICE_INCREASE_RATE_ENUM:
				return convertKvrPriceIncreaseRateEnumToString(eDataType, instanceValue);
			case KvrCorePackage.KVR_PROJECT_CALC_REINVEST_SWITCH_ENUM:
				return convertKvrProjectCalcReinvestSwitchEnumToString(eDataType, instanceValue);
			case KvrCorePackage.KVR_SENSITIVITY_CALC_SWITCH_ENUM:
				return convertKvrSensitivityCalcSwitchEnumToString(eDataType, instanceValue);
			case KvrCorePackage.LIST:
				return convertListToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public KvrIdent createKvrIdent() {
		KvrIdentImpl kvrIdent = new KvrIdentImpl();
		return kvrIdent;
	}

	@Override
	public KvrIdentName createKvrIdentName() {
		KvrIdentNameImpl kvrIdentName = new KvrIdentNameImpl();
		return kvrIdentName;
	}

	@Override
	public KvrItem createKvrItem() {
		KvrItemImpl kvrItem = new KvrItemImpl();
		return kvrItem;
	}

	@Override
	public KvrMixPriceIndex createKvrMixPriceIndex() {
		KvrMixPriceIndexImpl kvrMixPriceIndex = new KvrMixPriceIndexImpl();
		return kvrMixPriceIndex;
	}

	@Override
	public KvrNamedColumn createKvrNamedColumn() {
		KvrNamedColumnImpl kvrNamedColumn = new KvrNamedColumnImpl();
		return kvrNamedColumn;
	}

	@Override
	public KvrNode createKvrNode() {
		KvrNodeImpl kvrNode = new KvrNodeImpl();
		return kvrNode;
	}

	@Override
	public KvrPlant createKvrPlant() {
		KvrPlantImpl kvrPlant = new KvrPlantImpl();
		return kvrPlant;
	}

	@Override
	public KvrPlants createKvrPlants() {
		KvrPlantsImpl kvrPlants = new KvrPlantsImpl();
		return kvrPlants;
	}

	@Override
	public KvrPlantNode createKvrPlantNode() {
		KvrPlantNodeImpl kvrPlantNode = new KvrPlantNodeImpl();
		return kvrPlantNode;
	}

	@Override
	public KvrPlantProject createKvrPlantProject() {
		KvrPlantProjectImpl kvrPlantProject = new KvrPlantProjectImpl();
		return kvrPlantProject;
	}

	@Override
	public KvrPlantProjectParams createKvrPlantProjectParams() {
		KvrPlantProjectParamsImpl kvrPlantProjectParams = new KvrPlantProjectParamsImpl();
		return kvrPlantProjectParams;
	}

	@Override
	public KvrPriceIndices createKvrPriceIndices() {
		KvrPriceIndicesImpl kvrPriceIndices = new KvrPriceIndicesImpl();
		return kvrPriceIndices;
	}

	@Override
	public KvrPriceIndex createKvrPriceIndex() {
		KvrPriceIndexImpl kvrPriceIndex = new KvrPriceIndexImpl();
		return kvrPriceIndex;
	}

	@Override
	public KvrPriceIndexNode createKvrPriceIndexNode() {
		KvrPriceIndexNodeImpl kvrPriceIndexNode = new KvrPriceIndexNodeImpl();
		return kvrPriceIndexNode;
	}

	@Override
	public KvrPriceIndexEntry createKvrPriceIndexEntry() {
		KvrPriceIndexEntryImpl kvrPriceIndexEntry = new KvrPriceIndexEntryImpl();
		return kvrPriceIndexEntry;
	}

	@Override
	public KvrPriceIndexEntries createKvrPriceIndexEntries() {
		KvrPriceIndexEntriesImpl kvrPriceIndexEntries = new KvrPriceIndexEntriesImpl();
		return kvrPriceIndexEntries;
	}

	@Override
	public KvrResultColumn createKvrResultColumn() {
		KvrResultColumnImpl kvrResultColumn = new KvrResultColumnImpl();
		return kvrResultColumn;
	}

	@Override
	public KvrUnitEntries createKvrUnitEntries() {
		KvrUnitEntriesImpl kvrUnitEntries = new KvrUnitEntriesImpl();
		return kvrUnitEntries;
	}

	@Override
	public KvrUnitEntry createKvrUnitEntry() {
		KvrUnitEntryImpl kvrUnitEntry = new KvrUnitEntryImpl();
		return kvrUnitEntry;
	}

	@Override
	public KvrUnitSet createKvrUnitSet() {
		KvrUnitSetImpl kvrUnitSet = new KvrUnitSetImpl();
		return kvrUnitSet;
	}

	@Override
	public KvrVersionTag createKvrVersionTag() {
		KvrVersionTagImpl kvrVersionTag = new KvrVersionTagImpl();
		return kvrVersionTag;
	}

	@Override
	public KvrGraphSelectEntry createKvrGraphSelectEntry() {
		KvrGraphSelectEntryImpl kvrGraphSelectEntry = new KvrGraphSelectEntryImpl();
		return kvrGraphSelectEntry;
	}

	@Override
	public KvrGraphSelection createKvrGraphSelection() {
		KvrGraphSelectionImpl kvrGraphSelection = new KvrGraphSelectionImpl();
		return kvrGraphSelection;
	}

	public Map.Entry<String, KvrResultColumn> createStringToResultColumnMap() {
		StringToResultColumnMapImpl stringToResultColumnMap = new StringToResultColumnMapImpl();
		return stringToResultColumnMap;
	}

	@Override
	public KvrGraphPlantSelector createKvrGraphPlantSelector() {
		KvrGraphPlantSelectorImpl kvrGraphPlantSelector = new KvrGraphPlantSelectorImpl();
		return kvrGraphPlantSelector;
	}

	public Map.Entry<String, Double> createStringToDoubleMap() {
		StringToDoubleMapImpl stringToDoubleMap = new StringToDoubleMapImpl();
		return stringToDoubleMap;
	}

	@Override
	public KvrReports createKvrReports() {
		KvrReportsImpl kvrReports = new KvrReportsImpl();
		return kvrReports;
	}

	@Override
	public KvrReportItem createKvrReportItem() {
		KvrReportItemImpl kvrReportItem = new KvrReportItemImpl();
		return kvrReportItem;
	}

	@Override
	public KvrReport createKvrReport() {
		KvrReportImpl kvrReport = new KvrReportImpl();
		return kvrReport;
	}

	@Override
	public KvrReportTitle createKvrReportTitle() {
		KvrReportTitleImpl kvrReportTitle = new KvrReportTitleImpl();
		return kvrReportTitle;
	}

	@Override
	public KvrReportChapter createKvrReportChapter() {
		KvrReportChapterImpl kvrReportChapter = new KvrReportChapterImpl();
		return kvrReportChapter;
	}

	@Override
	public KvrReportMainChapter createKvrReportMainChapter() {
		KvrReportMainChapterImpl kvrReportMainChapter = new KvrReportMainChapterImpl();
		return kvrReportMainChapter;
	}

	@Override
	public KvrReportSubChapter createKvrReportSubChapter() {
		KvrReportSubChapterImpl kvrReportSubChapter = new KvrReportSubChapterImpl();
		return kvrReportSubChapter;
	}

	@Override
	public KvrReportTable createKvrReportTable() {
		KvrReportTableImpl kvrReportTable = new KvrReportTableImpl();
		return kvrReportTable;
	}

	@Override
	public KvrReportImage createKvrReportImage() {
		KvrReportImageImpl kvrReportImage = new KvrReportImageImpl();
		return kvrReportImage;
	}

	@Override
	public KvrReportSubVariantChapter createKvrReportSubVariantChapter() {
		KvrReportSubVariantChapterImpl kvrReportSubVariantChapter = new KvrReportSubVariantChapterImpl();
		return kvrReportSubVariantChapter;
	}

	@Override
	public KvrChartBaseItem createKvrChartBaseItem() {
		KvrChartBaseItemImpl kvrChartBaseItem = new KvrChartBaseItemImpl();
		return kvrChartBaseItem;
	}

	@Override
	public KvrChartColor createKvrChartColor() {
		KvrChartColorImpl kvrChartColor = new KvrChartColorImpl();
		return kvrChartColor;
	}

	@Override
	public KvrChartFont createKvrChartFont() {
		KvrChartFontImpl kvrChartFont = new KvrChartFontImpl();
		return kvrChartFont;
	}

	@Override
	public KvrChartText createKvrChartText() {
		KvrChartTextImpl kvrChartText = new KvrChartTextImpl();
		return kvrChartText;
	}

	@Override
	public KvrChartAxis createKvrChartAxis() {
		KvrChartAxisImpl kvrChartAxis = new KvrChartAxisImpl();
		return kvrChartAxis;
	}

	@Override
	public KvrChartDescriptors createKvrChartDescriptors() {
		KvrChartDescriptorsImpl kvrChartDescriptors = new KvrChartDescriptorsImpl();
		return kvrChartDescriptors;
	}

	@Override
	public KvrChartDescriptor createKvrChartDescriptor() {
		KvrChartDescriptorImpl kvrChartDescriptor = new KvrChartDescriptorImpl();
		return kvrChartDescriptor;
	}

	@Override
	public KvrChartUnit createKvrChartUnit() {
		KvrChartUnitImpl kvrChartUnit = new KvrChartUnitImpl();
		return kvrChartUnit;
	}

	public KvrPriceIncreaseRateEnum createKvrPriceIncreaseRateEnumFromString(EDataType eDataType, String initialValue) {
		KvrPriceIncreaseRateEnum result = KvrPriceIncreaseRateEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertKvrPriceIncreaseRateEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public KvrProjectCalcReinvestSwitchEnum createKvrProjectCalcReinvestSwitchEnumFromString(EDataType eDataType, String initialValue) {
		KvrProjectCalcReinvestSwitchEnum result = KvrProjectCalcReinvestSwitchEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertKvrProjectCalcReinvestSwitchEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public KvrSensitivityCalcSwitchEnum createKvrSensitivityCalcSwitchEnumFromString(EDataType eDataType, String initialValue) {
		KvrSensitivityCalcSwitchEnum result = KvrSensitivityCalcSwitchEnum.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertKvrSensitivityCalcSwitchEnumToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public List createListFromString(EDataType eDataType, String initialValue) {
		return (List)super.createFromString(eDataType, initialValue);
	}

	public String convertListToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	@Override
	public KvrCorePackage getKvrCorePackage() {
		return (KvrCorePackage)getEPackage();
	}

	@Deprecated
	public static KvrCorePackage getPackage() {
		return KvrCorePackage.eINSTANCE;
	}

} //KvrCoreFactoryImpl
