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
import de.renrero.kvr.model.emf.kvrcore.KvrMarker;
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The <b>Package</b> implementation: builds the kvrcore Ecore model in code.
 * @generated
 */
public class KvrCorePackageImpl extends EPackageImpl implements KvrCorePackage {
	private EClass kvrMarkerEClass = null;
	private EClass kvrIdentEClass = null;
	private EClass kvrIdentNameEClass = null;
	private EClass kvrItemEClass = null;
	private EClass kvrMixPriceIndexEClass = null;
	private EClass kvrNamedColumnEClass = null;
	private EClass kvrNodeEClass = null;
	private EClass kvrPlantEClass = null;
	private EClass kvrPlantsEClass = null;
	private EClass kvrPlantNodeEClass = null;
	private EClass kvrPlantProjectEClass = null;
	private EClass kvrPlantProjectParamsEClass = null;
	private EClass kvrPriceIndicesEClass = null;
	private EClass kvrPriceIndexEClass = null;
	private EClass kvrPriceIndexNodeEClass = null;
	private EClass kvrPriceIndexEntryEClass = null;
	private EClass kvrPriceIndexEntriesEClass = null;
	private EClass kvrResultColumnEClass = null;
	private EClass kvrUnitEntriesEClass = null;
	private EClass kvrUnitEntryEClass = null;
	private EClass kvrUnitSetEClass = null;
	private EClass kvrVersionTagEClass = null;
	private EClass kvrGraphSelectEntryEClass = null;
	private EClass kvrGraphSelectionEClass = null;
	private EClass stringToResultColumnMapEClass = null;
	private EClass kvrGraphPlantSelectorEClass = null;
	private EClass stringToDoubleMapEClass = null;
	private EClass kvrReportsEClass = null;
	private EClass kvrReportItemEClass = null;
	private EClass kvrReportEClass = null;
	private EClass kvrReportTitleEClass = null;
	private EClass kvrReportChapterEClass = null;
	private EClass kvrReportMainChapterEClass = null;
	private EClass kvrReportSubChapterEClass = null;
	private EClass kvrReportTableEClass = null;
	private EClass kvrReportImageEClass = null;
	private EClass kvrReportSubVariantChapterEClass = null;
	private EClass kvrChartBaseItemEClass = null;
	private EClass kvrChartColorEClass = null;
	private EClass kvrChartFontEClass = null;
	private EClass kvrChartTextEClass = null;
	private EClass kvrChartAxisEClass = null;
	private EClass kvrChartDescriptorsEClass = null;
	private EClass kvrChartDescriptorEClass = null;
	private EClass kvrChartUnitEClass = null;
	private EEnum kvrPriceIncreaseRateEnumEEnum = null;
	private EEnum kvrProjectCalcReinvestSwitchEnumEEnum = null;
	private EEnum kvrSensitivityCalcSwitchEnumEEnum = null;
	private EDataType listEDataType = null;

	private KvrCorePackageImpl() {
		super(eNS_URI, KvrCoreFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the package (also outside OSGi, for plain Java use).
	 */
	public static KvrCorePackage init() {
		if (isInited) return (KvrCorePackage)EPackage.Registry.INSTANCE.getEPackage(KvrCorePackage.eNS_URI);

		// Obtain or create and register package
		Object registeredKvrCorePackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		KvrCorePackageImpl theKvrCorePackage = registeredKvrCorePackage instanceof KvrCorePackageImpl ? (KvrCorePackageImpl)registeredKvrCorePackage : new KvrCorePackageImpl();

		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theKvrCorePackage.createPackageContents();

		// Initialize created meta-data
		theKvrCorePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theKvrCorePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(KvrCorePackage.eNS_URI, theKvrCorePackage);
		return theKvrCorePackage;
	}

	@Override
	public EClass getKvrMarker() {
		return kvrMarkerEClass;
	}

	@Override
	public EClass getKvrIdent() {
		return kvrIdentEClass;
	}

	@Override
	public EAttribute getKvrIdent_Id() {
		return (EAttribute)kvrIdentEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getKvrIdent_ItemId() {
		return (EAttribute)kvrIdentEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getKvrIdentName() {
		return kvrIdentNameEClass;
	}

	@Override
	public EAttribute getKvrIdentName_Name() {
		return (EAttribute)kvrIdentNameEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getKvrIdentName_Description() {
		return (EAttribute)kvrIdentNameEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getKvrItem() {
		return kvrItemEClass;
	}

	@Override
	public EClass getKvrMixPriceIndex() {
		return kvrMixPriceIndexEClass;
	}

	@Override
	public EReference getKvrMixPriceIndex_Nodes() {
		return (EReference)kvrMixPriceIndexEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getKvrNamedColumn() {
		return kvrNamedColumnEClass;
	}

	@Override
	public EAttribute getKvrNamedColumn_Title() {
		return (EAttribute)kvrNamedColumnEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getKvrNode() {
		return kvrNodeEClass;
	}

	@Override
	public EReference getKvrNode_Children() {
		return (EReference)kvrNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getKvrPlant() {
		return kvrPlantEClass;
	}

	@Override
	public EReference getKvrPlant_CalcResultMap() {
		return (EReference)kvrPlantEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getKvrPlant_CalcResultSumMap() {
		return (EReference)kvrPlantEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getKvrPlant_SensInterestMap() {
		return (EReference)kvrPlantEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getKvrPlant_SensPriceIncreaseMap() {
		return (EReference)kvrPlantEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getKvrPlant_CalcResultEndSumMap() {
		return (EReference)kvrPlantEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getKvrPlant_ImageUrl() {
		return (EAttribute)kvrPlantEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getKvrPlant_ChartDescriptors() {
		return (EReference)kvrPlantEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getKvrPlants() {
		return kvrPlantsEClass;
	}

	@Override
	public EReference getKvrPlants_Plants() {
		return (EReference)kvrPlantsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getKvrPlantNode() {
		return kvrPlantNodeEClass;
	}

	@Override
	public EAttribute getKvrPlantNode_OperatingLife() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getKvrPlantNode_TotalCosts() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getKvrPlantNode_TotalCostInRefYear() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getKvrPlantNode_TotalCostOperation() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getKvrPlantNode_TotalCostOperationInRefYear() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getKvrPlantNode_ReinvestPercent() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getKvrPlantNode_PriceIncreaseTypeInvest() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getKvrPlantNode_Count() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getKvrPlantNode_Unit() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getKvrPlantNode_PositionCode() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getKvrPlantNode_UnitPrice() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getKvrPlantNode_GrpCodeDin276() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EAttribute getKvrPlantNode_GrpCodeDWA() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EAttribute getKvrPlantNode_ExternalIdentCode() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EAttribute getKvrPlantNode_YearsBeforeOperation() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EAttribute getKvrPlantNode_YearOfOperation() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EAttribute getKvrPlantNode_TotalPrice() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EAttribute getKvrPlantNode_TotalPriceYear() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EAttribute getKvrPlantNode_PriceIncreaseType() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(18);
	}

	@Override
	public EAttribute getKvrPlantNode_EnergyCount() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(19);
	}

	@Override
	public EAttribute getKvrPlantNode_EnergyUnit() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(20);
	}

	@Override
	public EAttribute getKvrPlantNode_EnergyUnitPrice() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(21);
	}

	@Override
	public EAttribute getKvrPlantNode_EnergyTotalPrice() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(22);
	}

	@Override
	public EAttribute getKvrPlantNode_EnergyTotalPriceYear() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(23);
	}

	@Override
	public EAttribute getKvrPlantNode_PriceIncreaseTypeEnergy() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(24);
	}

	@Override
	public EAttribute getKvrPlantNode_EnergyPart() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(25);
	}

	@Override
	public EAttribute getKvrPlantNode_EnergyInherit() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(26);
	}

	@Override
	public EAttribute getKvrPlantNode_PersonalCount() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(27);
	}

	@Override
	public EAttribute getKvrPlantNode_PersonalUnit() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(28);
	}

	@Override
	public EAttribute getKvrPlantNode_PersonalUnitPrice() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(29);
	}

	@Override
	public EAttribute getKvrPlantNode_PersonalTotalPrice() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(30);
	}

	@Override
	public EAttribute getKvrPlantNode_PersonalTotalPriceYear() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(31);
	}

	@Override
	public EAttribute getKvrPlantNode_PriceIncreaseTypePersonal() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(32);
	}

	@Override
	public EAttribute getKvrPlantNode_PersonalPart() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(33);
	}

	@Override
	public EAttribute getKvrPlantNode_PersonalInherit() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(34);
	}

	@Override
	public EAttribute getKvrPlantNode_MaterialCount() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(35);
	}

	@Override
	public EAttribute getKvrPlantNode_MaterialUnit() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(36);
	}

	@Override
	public EAttribute getKvrPlantNode_MaterialUnitPrice() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(37);
	}

	@Override
	public EAttribute getKvrPlantNode_MaterialTotalPrice() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(38);
	}

	@Override
	public EAttribute getKvrPlantNode_MaterialTotalPriceYear() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(39);
	}

	@Override
	public EAttribute getKvrPlantNode_PriceIncreaseTypeMaterial() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(40);
	}

	@Override
	public EAttribute getKvrPlantNode_MaterialPart() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(41);
	}

	@Override
	public EAttribute getKvrPlantNode_MaterialInherit() {
		return (EAttribute)kvrPlantNodeEClass.getEStructuralFeatures().get(42);
	}

	@Override
	public EClass getKvrPlantProject() {
		return kvrPlantProjectEClass;
	}

	@Override
	public EReference getKvrPlantProject_Plants() {
		return (EReference)kvrPlantProjectEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getKvrPlantProject_PriceIndices() {
		return (EReference)kvrPlantProjectEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getKvrPlantProject_Units() {
		return (EReference)kvrPlantProjectEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getKvrPlantProject_Params() {
		return (EReference)kvrPlantProjectEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getKvrPlantProject_Reports() {
		return (EReference)kvrPlantProjectEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getKvrPlantProject_ChartDescriptors() {
		return (EReference)kvrPlantProjectEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getKvrPlantProjectParams() {
		return kvrPlantProjectParamsEClass;
	}

	@Override
	public EAttribute getKvrPlantProjectParams_YearReference() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getKvrPlantProjectParams_YearIndex() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getKvrPlantProjectParams_YearDifference() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getKvrPlantProjectParams_YearsObservation() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getKvrPlantProjectParams_InterestRate() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getKvrPlantProjectParams_PriceIncreaseRate() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getKvrPlantProjectParams_InterestRateMin() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getKvrPlantProjectParams_InterestRateMax() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getKvrPlantProjectParams_InterestRateStep() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getKvrPlantProjectParams_InterestRateDelta() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getKvrPlantProjectParams_PriceIncreaseRateMin() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getKvrPlantProjectParams_PriceIncreaseRateMax() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EAttribute getKvrPlantProjectParams_PriceIncreaseRateDelta() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EAttribute getKvrPlantProjectParams_PriceIncreaseRateStep() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EAttribute getKvrPlantProjectParams_PriceIncreaseRateLow() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EAttribute getKvrPlantProjectParams_PriceIncreaseRateAverage() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EAttribute getKvrPlantProjectParams_PriceIncreaseRateHigh() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EAttribute getKvrPlantProjectParams_PriceIncreaseCalculationSwitch() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EAttribute getKvrPlantProjectParams_SensitivityCalculationSwitch() {
		return (EAttribute)kvrPlantProjectParamsEClass.getEStructuralFeatures().get(18);
	}

	@Override
	public EClass getKvrPriceIndices() {
		return kvrPriceIndicesEClass;
	}

	@Override
	public EReference getKvrPriceIndices_Entries() {
		return (EReference)kvrPriceIndicesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getKvrPriceIndices_MixEntries() {
		return (EReference)kvrPriceIndicesEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getKvrPriceIndex() {
		return kvrPriceIndexEClass;
	}

	@Override
	public EReference getKvrPriceIndex_Nodes() {
		return (EReference)kvrPriceIndexEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getKvrPriceIndexNode() {
		return kvrPriceIndexNodeEClass;
	}

	@Override
	public EReference getKvrPriceIndexNode_Nodes() {
		return (EReference)kvrPriceIndexNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getKvrPriceIndexNode_Entries() {
		return (EReference)kvrPriceIndexNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getKvrPriceIndexEntry() {
		return kvrPriceIndexEntryEClass;
	}

	@Override
	public EAttribute getKvrPriceIndexEntry_Year() {
		return (EAttribute)kvrPriceIndexEntryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getKvrPriceIndexEntry_Price() {
		return (EAttribute)kvrPriceIndexEntryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getKvrPriceIndexEntries() {
		return kvrPriceIndexEntriesEClass;
	}

	@Override
	public EReference getKvrPriceIndexEntries_Entries() {
		return (EReference)kvrPriceIndexEntriesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getKvrResultColumn() {
		return kvrResultColumnEClass;
	}

	@Override
	public EAttribute getKvrResultColumn_Values() {
		return (EAttribute)kvrResultColumnEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getKvrUnitEntries() {
		return kvrUnitEntriesEClass;
	}

	@Override
	public EReference getKvrUnitEntries_Entries() {
		return (EReference)kvrUnitEntriesEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getKvrUnitEntry() {
		return kvrUnitEntryEClass;
	}

	@Override
	public EAttribute getKvrUnitEntry_Name() {
		return (EAttribute)kvrUnitEntryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getKvrUnitEntry_Value() {
		return (EAttribute)kvrUnitEntryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getKvrUnitEntry_Description() {
		return (EAttribute)kvrUnitEntryEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getKvrUnitSet() {
		return kvrUnitSetEClass;
	}

	@Override
	public EReference getKvrUnitSet_Entries() {
		return (EReference)kvrUnitSetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getKvrVersionTag() {
		return kvrVersionTagEClass;
	}

	@Override
	public EAttribute getKvrVersionTag_VersionNr() {
		return (EAttribute)kvrVersionTagEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getKvrVersionTag_Authority() {
		return (EAttribute)kvrVersionTagEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getKvrVersionTag_IssueDate() {
		return (EAttribute)kvrVersionTagEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getKvrGraphSelectEntry() {
		return kvrGraphSelectEntryEClass;
	}

	@Override
	public EAttribute getKvrGraphSelectEntry_Active() {
		return (EAttribute)kvrGraphSelectEntryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getKvrGraphSelectEntry_PlantSelectors() {
		return (EReference)kvrGraphSelectEntryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getKvrGraphSelectEntry_GraphType() {
		return (EAttribute)kvrGraphSelectEntryEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getKvrGraphSelection() {
		return kvrGraphSelectionEClass;
	}

	@Override
	public EReference getKvrGraphSelection_Children() {
		return (EReference)kvrGraphSelectionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getStringToResultColumnMap() {
		return stringToResultColumnMapEClass;
	}

	@Override
	public EAttribute getStringToResultColumnMap_Key() {
		return (EAttribute)stringToResultColumnMapEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getStringToResultColumnMap_Value() {
		return (EReference)stringToResultColumnMapEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getKvrGraphPlantSelector() {
		return kvrGraphPlantSelectorEClass;
	}

	@Override
	public EReference getKvrGraphPlantSelector_Plant() {
		return (EReference)kvrGraphPlantSelectorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getKvrGraphPlantSelector_Visible() {
		return (EAttribute)kvrGraphPlantSelectorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getKvrGraphPlantSelector_ResultColumn() {
		return (EReference)kvrGraphPlantSelectorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getStringToDoubleMap() {
		return stringToDoubleMapEClass;
	}

	@Override
	public EAttribute getStringToDoubleMap_Key() {
		return (EAttribute)stringToDoubleMapEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStringToDoubleMap_Value() {
		return (EAttribute)stringToDoubleMapEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getKvrReports() {
		return kvrReportsEClass;
	}

	@Override
	public EReference getKvrReports_Reports() {
		return (EReference)kvrReportsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getKvrReportItem() {
		return kvrReportItemEClass;
	}

	@Override
	public EClass getKvrReport() {
		return kvrReportEClass;
	}

	@Override
	public EReference getKvrReport_Title() {
		return (EReference)kvrReportEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getKvrReport_Chapters() {
		return (EReference)kvrReportEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getKvrReportTitle() {
		return kvrReportTitleEClass;
	}

	@Override
	public EAttribute getKvrReportTitle_Row1() {
		return (EAttribute)kvrReportTitleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getKvrReportTitle_Row2() {
		return (EAttribute)kvrReportTitleEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getKvrReportTitle_Row3() {
		return (EAttribute)kvrReportTitleEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getKvrReportTitle_LogoFilePath() {
		return (EAttribute)kvrReportTitleEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getKvrReportChapter() {
		return kvrReportChapterEClass;
	}

	@Override
	public EAttribute getKvrReportChapter_Title() {
		return (EAttribute)kvrReportChapterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getKvrReportChapter_Text() {
		return (EAttribute)kvrReportChapterEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getKvrReportMainChapter() {
		return kvrReportMainChapterEClass;
	}

	@Override
	public EReference getKvrReportMainChapter_Details() {
		return (EReference)kvrReportMainChapterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getKvrReportSubChapter() {
		return kvrReportSubChapterEClass;
	}

	@Override
	public EClass getKvrReportTable() {
		return kvrReportTableEClass;
	}

	@Override
	public EClass getKvrReportImage() {
		return kvrReportImageEClass;
	}

	@Override
	public EClass getKvrReportSubVariantChapter() {
		return kvrReportSubVariantChapterEClass;
	}

	@Override
	public EReference getKvrReportSubVariantChapter_Plant() {
		return (EReference)kvrReportSubVariantChapterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getKvrReportSubVariantChapter_ShouldPrint() {
		return (EAttribute)kvrReportSubVariantChapterEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getKvrChartBaseItem() {
		return kvrChartBaseItemEClass;
	}

	@Override
	public EClass getKvrChartColor() {
		return kvrChartColorEClass;
	}

	@Override
	public EAttribute getKvrChartColor_Red() {
		return (EAttribute)kvrChartColorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getKvrChartColor_Green() {
		return (EAttribute)kvrChartColorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getKvrChartColor_Blue() {
		return (EAttribute)kvrChartColorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getKvrChartFont() {
		return kvrChartFontEClass;
	}

	@Override
	public EAttribute getKvrChartFont_FontRepresentation() {
		return (EAttribute)kvrChartFontEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getKvrChartFont_Color() {
		return (EReference)kvrChartFontEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getKvrChartText() {
		return kvrChartTextEClass;
	}

	@Override
	public EAttribute getKvrChartText_Text() {
		return (EAttribute)kvrChartTextEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getKvrChartText_Font() {
		return (EReference)kvrChartTextEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getKvrChartAxis() {
		return kvrChartAxisEClass;
	}

	@Override
	public EReference getKvrChartAxis_Title() {
		return (EReference)kvrChartAxisEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getKvrChartAxis_Font() {
		return (EReference)kvrChartAxisEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getKvrChartAxis_Unit() {
		return (EReference)kvrChartAxisEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getKvrChartDescriptors() {
		return kvrChartDescriptorsEClass;
	}

	@Override
	public EReference getKvrChartDescriptors_Descriptors() {
		return (EReference)kvrChartDescriptorsEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getKvrChartDescriptor() {
		return kvrChartDescriptorEClass;
	}

	@Override
	public EReference getKvrChartDescriptor_XAxis() {
		return (EReference)kvrChartDescriptorEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getKvrChartDescriptor_YAxis() {
		return (EReference)kvrChartDescriptorEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getKvrChartDescriptor_XMin() {
		return (EAttribute)kvrChartDescriptorEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getKvrChartDescriptor_XMax() {
		return (EAttribute)kvrChartDescriptorEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getKvrChartDescriptor_YMin() {
		return (EAttribute)kvrChartDescriptorEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getKvrChartDescriptor_YMax() {
		return (EAttribute)kvrChartDescriptorEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getKvrChartDescriptor_Id() {
		return (EAttribute)kvrChartDescriptorEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getKvrChartUnit() {
		return kvrChartUnitEClass;
	}

	@Override
	public EAttribute getKvrChartUnit_UnitFactor() {
		return (EAttribute)kvrChartUnitEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getKvrChartUnit_UnitDecoratorText() {
		return (EAttribute)kvrChartUnitEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getKvrPriceIncreaseRateEnum() {
		return kvrPriceIncreaseRateEnumEEnum;
	}

	@Override
	public EEnum getKvrProjectCalcReinvestSwitchEnum() {
		return kvrProjectCalcReinvestSwitchEnumEEnum;
	}

	@Override
	public EEnum getKvrSensitivityCalcSwitchEnum() {
		return kvrSensitivityCalcSwitchEnumEEnum;
	}

	@Override
	public EDataType getList() {
		return listEDataType;
	}

	@Override
	public KvrCoreFactory getKvrCoreFactory() {
		return (KvrCoreFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/** Creates the meta-model objects for the package. */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		kvrMarkerEClass = createEClass(KVR_MARKER);
		kvrIdentEClass = createEClass(KVR_IDENT);
		createEAttribute(kvrIdentEClass, KVR_IDENT__ID);
		createEAttribute(kvrIdentEClass, KVR_IDENT__ITEM_ID);
		kvrIdentNameEClass = createEClass(KVR_IDENT_NAME);
		createEAttribute(kvrIdentNameEClass, KVR_IDENT_NAME__NAME);
		createEAttribute(kvrIdentNameEClass, KVR_IDENT_NAME__DESCRIPTION);
		kvrItemEClass = createEClass(KVR_ITEM);
		kvrMixPriceIndexEClass = createEClass(KVR_MIX_PRICE_INDEX);
		createEReference(kvrMixPriceIndexEClass, KVR_MIX_PRICE_INDEX__NODES);
		kvrNamedColumnEClass = createEClass(KVR_NAMED_COLUMN);
		createEAttribute(kvrNamedColumnEClass, KVR_NAMED_COLUMN__TITLE);
		kvrNodeEClass = createEClass(KVR_NODE);
		createEReference(kvrNodeEClass, KVR_NODE__CHILDREN);
		kvrPlantEClass = createEClass(KVR_PLANT);
		createEReference(kvrPlantEClass, KVR_PLANT__CALC_RESULT_MAP);
		createEReference(kvrPlantEClass, KVR_PLANT__CALC_RESULT_SUM_MAP);
		createEReference(kvrPlantEClass, KVR_PLANT__SENS_INTEREST_MAP);
		createEReference(kvrPlantEClass, KVR_PLANT__SENS_PRICE_INCREASE_MAP);
		createEReference(kvrPlantEClass, KVR_PLANT__CALC_RESULT_END_SUM_MAP);
		createEAttribute(kvrPlantEClass, KVR_PLANT__IMAGE_URL);
		createEReference(kvrPlantEClass, KVR_PLANT__CHART_DESCRIPTORS);
		kvrPlantsEClass = createEClass(KVR_PLANTS);
		createEReference(kvrPlantsEClass, KVR_PLANTS__PLANTS);
		kvrPlantNodeEClass = createEClass(KVR_PLANT_NODE);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__OPERATING_LIFE);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__TOTAL_COSTS);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__TOTAL_COST_IN_REF_YEAR);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__TOTAL_COST_OPERATION);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__TOTAL_COST_OPERATION_IN_REF_YEAR);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__REINVEST_PERCENT);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__PRICE_INCREASE_TYPE_INVEST);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__COUNT);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__UNIT);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__POSITION_CODE);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__UNIT_PRICE);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__GRP_CODE_DIN276);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__GRP_CODE_DWA);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__EXTERNAL_IDENT_CODE);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__YEARS_BEFORE_OPERATION);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__YEAR_OF_OPERATION);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__TOTAL_PRICE);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__TOTAL_PRICE_YEAR);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__PRICE_INCREASE_TYPE);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__ENERGY_COUNT);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__ENERGY_UNIT);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__ENERGY_UNIT_PRICE);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__ENERGY_TOTAL_PRICE);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__ENERGY_TOTAL_PRICE_YEAR);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__PRICE_INCREASE_TYPE_ENERGY);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__ENERGY_PART);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__ENERGY_INHERIT);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__PERSONAL_COUNT);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__PERSONAL_UNIT);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__PERSONAL_UNIT_PRICE);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__PERSONAL_TOTAL_PRICE);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__PERSONAL_TOTAL_PRICE_YEAR);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__PRICE_INCREASE_TYPE_PERSONAL);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__PERSONAL_PART);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__PERSONAL_INHERIT);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__MATERIAL_COUNT);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__MATERIAL_UNIT);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__MATERIAL_UNIT_PRICE);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__MATERIAL_TOTAL_PRICE);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__MATERIAL_TOTAL_PRICE_YEAR);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__PRICE_INCREASE_TYPE_MATERIAL);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__MATERIAL_PART);
		createEAttribute(kvrPlantNodeEClass, KVR_PLANT_NODE__MATERIAL_INHERIT);
		kvrPlantProjectEClass = createEClass(KVR_PLANT_PROJECT);
		createEReference(kvrPlantProjectEClass, KVR_PLANT_PROJECT__PLANTS);
		createEReference(kvrPlantProjectEClass, KVR_PLANT_PROJECT__PRICE_INDICES);
		createEReference(kvrPlantProjectEClass, KVR_PLANT_PROJECT__UNITS);
		createEReference(kvrPlantProjectEClass, KVR_PLANT_PROJECT__PARAMS);
		createEReference(kvrPlantProjectEClass, KVR_PLANT_PROJECT__REPORTS);
		createEReference(kvrPlantProjectEClass, KVR_PLANT_PROJECT__CHART_DESCRIPTORS);
		kvrPlantProjectParamsEClass = createEClass(KVR_PLANT_PROJECT_PARAMS);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__YEAR_REFERENCE);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__YEAR_INDEX);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__YEAR_DIFFERENCE);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__YEARS_OBSERVATION);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__INTEREST_RATE);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__PRICE_INCREASE_RATE);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__INTEREST_RATE_MIN);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__INTEREST_RATE_MAX);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__INTEREST_RATE_STEP);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__INTEREST_RATE_DELTA);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__PRICE_INCREASE_RATE_MIN);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__PRICE_INCREASE_RATE_MAX);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__PRICE_INCREASE_RATE_DELTA);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__PRICE_INCREASE_RATE_STEP);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__PRICE_INCREASE_RATE_LOW);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__PRICE_INCREASE_RATE_AVERAGE);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__PRICE_INCREASE_RATE_HIGH);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__PRICE_INCREASE_CALCULATION_SWITCH);
		createEAttribute(kvrPlantProjectParamsEClass, KVR_PLANT_PROJECT_PARAMS__SENSITIVITY_CALCULATION_SWITCH);
		kvrPriceIndicesEClass = createEClass(KVR_PRICE_INDICES);
		createEReference(kvrPriceIndicesEClass, KVR_PRICE_INDICES__ENTRIES);
		createEReference(kvrPriceIndicesEClass, KVR_PRICE_INDICES__MIX_ENTRIES);
		kvrPriceIndexEClass = createEClass(KVR_PRICE_INDEX);
		createEReference(kvrPriceIndexEClass, KVR_PRICE_INDEX__NODES);
		kvrPriceIndexNodeEClass = createEClass(KVR_PRICE_INDEX_NODE);
		createEReference(kvrPriceIndexNodeEClass, KVR_PRICE_INDEX_NODE__NODES);
		createEReference(kvrPriceIndexNodeEClass, KVR_PRICE_INDEX_NODE__ENTRIES);
		kvrPriceIndexEntryEClass = createEClass(KVR_PRICE_INDEX_ENTRY);
		createEAttribute(kvrPriceIndexEntryEClass, KVR_PRICE_INDEX_ENTRY__YEAR);
		createEAttribute(kvrPriceIndexEntryEClass, KVR_PRICE_INDEX_ENTRY__PRICE);
		kvrPriceIndexEntriesEClass = createEClass(KVR_PRICE_INDEX_ENTRIES);
		createEReference(kvrPriceIndexEntriesEClass, KVR_PRICE_INDEX_ENTRIES__ENTRIES);
		kvrResultColumnEClass = createEClass(KVR_RESULT_COLUMN);
		createEAttribute(kvrResultColumnEClass, KVR_RESULT_COLUMN__VALUES);
		kvrUnitEntriesEClass = createEClass(KVR_UNIT_ENTRIES);
		createEReference(kvrUnitEntriesEClass, KVR_UNIT_ENTRIES__ENTRIES);
		kvrUnitEntryEClass = createEClass(KVR_UNIT_ENTRY);
		createEAttribute(kvrUnitEntryEClass, KVR_UNIT_ENTRY__NAME);
		createEAttribute(kvrUnitEntryEClass, KVR_UNIT_ENTRY__VALUE);
		createEAttribute(kvrUnitEntryEClass, KVR_UNIT_ENTRY__DESCRIPTION);
		kvrUnitSetEClass = createEClass(KVR_UNIT_SET);
		createEReference(kvrUnitSetEClass, KVR_UNIT_SET__ENTRIES);
		kvrVersionTagEClass = createEClass(KVR_VERSION_TAG);
		createEAttribute(kvrVersionTagEClass, KVR_VERSION_TAG__VERSION_NR);
		createEAttribute(kvrVersionTagEClass, KVR_VERSION_TAG__AUTHORITY);
		createEAttribute(kvrVersionTagEClass, KVR_VERSION_TAG__ISSUE_DATE);
		kvrGraphSelectEntryEClass = createEClass(KVR_GRAPH_SELECT_ENTRY);
		createEAttribute(kvrGraphSelectEntryEClass, KVR_GRAPH_SELECT_ENTRY__ACTIVE);
		createEReference(kvrGraphSelectEntryEClass, KVR_GRAPH_SELECT_ENTRY__PLANT_SELECTORS);
		createEAttribute(kvrGraphSelectEntryEClass, KVR_GRAPH_SELECT_ENTRY__GRAPH_TYPE);
		kvrGraphSelectionEClass = createEClass(KVR_GRAPH_SELECTION);
		createEReference(kvrGraphSelectionEClass, KVR_GRAPH_SELECTION__CHILDREN);
		stringToResultColumnMapEClass = createEClass(STRING_TO_RESULT_COLUMN_MAP);
		createEAttribute(stringToResultColumnMapEClass, STRING_TO_RESULT_COLUMN_MAP__KEY);
		createEReference(stringToResultColumnMapEClass, STRING_TO_RESULT_COLUMN_MAP__VALUE);
		kvrGraphPlantSelectorEClass = createEClass(KVR_GRAPH_PLANT_SELECTOR);
		createEReference(kvrGraphPlantSelectorEClass, KVR_GRAPH_PLANT_SELECTOR__PLANT);
		createEAttribute(kvrGraphPlantSelectorEClass, KVR_GRAPH_PLANT_SELECTOR__VISIBLE);
		createEReference(kvrGraphPlantSelectorEClass, KVR_GRAPH_PLANT_SELECTOR__RESULT_COLUMN);
		stringToDoubleMapEClass = createEClass(STRING_TO_DOUBLE_MAP);
		createEAttribute(stringToDoubleMapEClass, STRING_TO_DOUBLE_MAP__KEY);
		createEAttribute(stringToDoubleMapEClass, STRING_TO_DOUBLE_MAP__VALUE);
		kvrReportsEClass = createEClass(KVR_REPORTS);
		createEReference(kvrReportsEClass, KVR_REPORTS__REPORTS);
		kvrReportItemEClass = createEClass(KVR_REPORT_ITEM);
		kvrReportEClass = createEClass(KVR_REPORT);
		createEReference(kvrReportEClass, KVR_REPORT__TITLE);
		createEReference(kvrReportEClass, KVR_REPORT__CHAPTERS);
		kvrReportTitleEClass = createEClass(KVR_REPORT_TITLE);
		createEAttribute(kvrReportTitleEClass, KVR_REPORT_TITLE__ROW1);
		createEAttribute(kvrReportTitleEClass, KVR_REPORT_TITLE__ROW2);
		createEAttribute(kvrReportTitleEClass, KVR_REPORT_TITLE__ROW3);
		createEAttribute(kvrReportTitleEClass, KVR_REPORT_TITLE__LOGO_FILE_PATH);
		kvrReportChapterEClass = createEClass(KVR_REPORT_CHAPTER);
		createEAttribute(kvrReportChapterEClass, KVR_REPORT_CHAPTER__TITLE);
		createEAttribute(kvrReportChapterEClass, KVR_REPORT_CHAPTER__TEXT);
		kvrReportMainChapterEClass = createEClass(KVR_REPORT_MAIN_CHAPTER);
		createEReference(kvrReportMainChapterEClass, KVR_REPORT_MAIN_CHAPTER__DETAILS);
		kvrReportSubChapterEClass = createEClass(KVR_REPORT_SUB_CHAPTER);
		kvrReportTableEClass = createEClass(KVR_REPORT_TABLE);
		kvrReportImageEClass = createEClass(KVR_REPORT_IMAGE);
		kvrReportSubVariantChapterEClass = createEClass(KVR_REPORT_SUB_VARIANT_CHAPTER);
		createEReference(kvrReportSubVariantChapterEClass, KVR_REPORT_SUB_VARIANT_CHAPTER__PLANT);
		createEAttribute(kvrReportSubVariantChapterEClass, KVR_REPORT_SUB_VARIANT_CHAPTER__SHOULD_PRINT);
		kvrChartBaseItemEClass = createEClass(KVR_CHART_BASE_ITEM);
		kvrChartColorEClass = createEClass(KVR_CHART_COLOR);
		createEAttribute(kvrChartColorEClass, KVR_CHART_COLOR__RED);
		createEAttribute(kvrChartColorEClass, KVR_CHART_COLOR__GREEN);
		createEAttribute(kvrChartColorEClass, KVR_CHART_COLOR__BLUE);
		kvrChartFontEClass = createEClass(KVR_CHART_FONT);
		createEAttribute(kvrChartFontEClass, KVR_CHART_FONT__FONT_REPRESENTATION);
		createEReference(kvrChartFontEClass, KVR_CHART_FONT__COLOR);
		kvrChartTextEClass = createEClass(KVR_CHART_TEXT);
		createEAttribute(kvrChartTextEClass, KVR_CHART_TEXT__TEXT);
		createEReference(kvrChartTextEClass, KVR_CHART_TEXT__FONT);
		kvrChartAxisEClass = createEClass(KVR_CHART_AXIS);
		createEReference(kvrChartAxisEClass, KVR_CHART_AXIS__TITLE);
		createEReference(kvrChartAxisEClass, KVR_CHART_AXIS__FONT);
		createEReference(kvrChartAxisEClass, KVR_CHART_AXIS__UNIT);
		kvrChartDescriptorsEClass = createEClass(KVR_CHART_DESCRIPTORS);
		createEReference(kvrChartDescriptorsEClass, KVR_CHART_DESCRIPTORS__DESCRIPTORS);
		kvrChartDescriptorEClass = createEClass(KVR_CHART_DESCRIPTOR);
		createEReference(kvrChartDescriptorEClass, KVR_CHART_DESCRIPTOR__XAXIS);
		createEReference(kvrChartDescriptorEClass, KVR_CHART_DESCRIPTOR__YAXIS);
		createEAttribute(kvrChartDescriptorEClass, KVR_CHART_DESCRIPTOR__XMIN);
		createEAttribute(kvrChartDescriptorEClass, KVR_CHART_DESCRIPTOR__XMAX);
		createEAttribute(kvrChartDescriptorEClass, KVR_CHART_DESCRIPTOR__YMIN);
		createEAttribute(kvrChartDescriptorEClass, KVR_CHART_DESCRIPTOR__YMAX);
		createEAttribute(kvrChartDescriptorEClass, KVR_CHART_DESCRIPTOR__ID);
		kvrChartUnitEClass = createEClass(KVR_CHART_UNIT);
		createEAttribute(kvrChartUnitEClass, KVR_CHART_UNIT__UNIT_FACTOR);
		createEAttribute(kvrChartUnitEClass, KVR_CHART_UNIT__UNIT_DECORATOR_TEXT);

		kvrPriceIncreaseRateEnumEEnum = createEEnum(KVR_PRICE_INCREASE_RATE_ENUM);
		kvrProjectCalcReinvestSwitchEnumEEnum = createEEnum(KVR_PROJECT_CALC_REINVEST_SWITCH_ENUM);
		kvrSensitivityCalcSwitchEnumEEnum = createEEnum(KVR_SENSITIVITY_CALC_SWITCH_ENUM);
		listEDataType = createEDataType(LIST);
	}

	private boolean isInitialized = false;

	/** Completes the initialization of the package and its meta-model. */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Add supertypes to classes
		kvrIdentEClass.getESuperTypes().add(this.getKvrMarker());
		kvrIdentNameEClass.getESuperTypes().add(this.getKvrIdent());
		kvrItemEClass.getESuperTypes().add(this.getKvrIdentName());
		kvrMixPriceIndexEClass.getESuperTypes().add(this.getKvrIdentName());
		kvrNamedColumnEClass.getESuperTypes().add(this.getKvrIdent());
		kvrNodeEClass.getESuperTypes().add(this.getKvrItem());
		kvrPlantEClass.getESuperTypes().add(this.getKvrPlantNode());
		kvrPlantsEClass.getESuperTypes().add(this.getKvrIdentName());
		kvrPlantNodeEClass.getESuperTypes().add(this.getKvrNode());
		kvrPlantProjectEClass.getESuperTypes().add(this.getKvrIdentName());
		kvrPlantProjectParamsEClass.getESuperTypes().add(this.getKvrMarker());
		kvrPriceIndicesEClass.getESuperTypes().add(this.getKvrIdentName());
		kvrPriceIndexEClass.getESuperTypes().add(this.getKvrIdentName());
		kvrPriceIndexNodeEClass.getESuperTypes().add(this.getKvrIdentName());
		kvrPriceIndexEntryEClass.getESuperTypes().add(this.getKvrMarker());
		kvrPriceIndexEntriesEClass.getESuperTypes().add(this.getKvrIdentName());
		kvrResultColumnEClass.getESuperTypes().add(this.getKvrNamedColumn());
		kvrUnitEntriesEClass.getESuperTypes().add(this.getKvrMarker());
		kvrUnitEntryEClass.getESuperTypes().add(this.getKvrMarker());
		kvrUnitSetEClass.getESuperTypes().add(this.getKvrIdentName());
		kvrVersionTagEClass.getESuperTypes().add(this.getKvrMarker());
		kvrGraphSelectEntryEClass.getESuperTypes().add(this.getKvrIdentName());
		kvrGraphSelectionEClass.getESuperTypes().add(this.getKvrIdentName());
		kvrGraphPlantSelectorEClass.getESuperTypes().add(this.getKvrIdentName());
		kvrReportsEClass.getESuperTypes().add(this.getKvrItem());
		kvrReportItemEClass.getESuperTypes().add(this.getKvrItem());
		kvrReportEClass.getESuperTypes().add(this.getKvrReportItem());
		kvrReportTitleEClass.getESuperTypes().add(this.getKvrReportItem());
		kvrReportChapterEClass.getESuperTypes().add(this.getKvrReportItem());
		kvrReportMainChapterEClass.getESuperTypes().add(this.getKvrReportChapter());
		kvrReportSubChapterEClass.getESuperTypes().add(this.getKvrReportChapter());
		kvrReportTableEClass.getESuperTypes().add(this.getKvrReportChapter());
		kvrReportImageEClass.getESuperTypes().add(this.getKvrReportChapter());
		kvrReportSubVariantChapterEClass.getESuperTypes().add(this.getKvrReportChapter());
		kvrChartBaseItemEClass.getESuperTypes().add(this.getKvrMarker());
		kvrChartColorEClass.getESuperTypes().add(this.getKvrChartBaseItem());
		kvrChartFontEClass.getESuperTypes().add(this.getKvrChartBaseItem());
		kvrChartTextEClass.getESuperTypes().add(this.getKvrChartBaseItem());
		kvrChartAxisEClass.getESuperTypes().add(this.getKvrChartBaseItem());
		kvrChartDescriptorsEClass.getESuperTypes().add(this.getKvrChartBaseItem());
		kvrChartDescriptorEClass.getESuperTypes().add(this.getKvrChartBaseItem());
		kvrChartUnitEClass.getESuperTypes().add(this.getKvrChartBaseItem());

		// Initialize classes and features; add operations and parameters
		initEClass(kvrMarkerEClass, KvrMarker.class, "KvrMarker", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(kvrIdentEClass, KvrIdent.class, "KvrIdent", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initAttr(getKvrIdent_Id(), ecorePackage.getEString(), "id", KvrIdent.class, false);
		initAttr(getKvrIdent_ItemId(), ecorePackage.getEString(), "itemId", KvrIdent.class, false);
		initEClass(kvrIdentNameEClass, KvrIdentName.class, "KvrIdentName", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initAttr(getKvrIdentName_Name(), ecorePackage.getEString(), "name", KvrIdentName.class, false);
		initAttr(getKvrIdentName_Description(), ecorePackage.getEString(), "description", KvrIdentName.class, false);
		initEClass(kvrItemEClass, KvrItem.class, "KvrItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(kvrMixPriceIndexEClass, KvrMixPriceIndex.class, "KvrMixPriceIndex", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrMixPriceIndex_Nodes(), this.getKvrPriceIndexNode(), "nodes", -1, KvrMixPriceIndex.class, false, false);
		initEClass(kvrNamedColumnEClass, KvrNamedColumn.class, "KvrNamedColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initAttr(getKvrNamedColumn_Title(), ecorePackage.getEString(), "title", KvrNamedColumn.class, false);
		initEClass(kvrNodeEClass, KvrNode.class, "KvrNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrNode_Children(), this.getKvrItem(), "children", -1, KvrNode.class, true, false);
		// the result maps are transient calculation results; their columns are contained nowhere
		initEClass(kvrPlantEClass, KvrPlant.class, "KvrPlant", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrPlant_CalcResultMap(), this.getStringToResultColumnMap(), "calcResultMap", -1, KvrPlant.class, true, true);
		initRef(getKvrPlant_CalcResultSumMap(), this.getStringToResultColumnMap(), "calcResultSumMap", -1, KvrPlant.class, true, true);
		initRef(getKvrPlant_SensInterestMap(), this.getStringToResultColumnMap(), "sensInterestMap", -1, KvrPlant.class, true, true);
		initRef(getKvrPlant_SensPriceIncreaseMap(), this.getStringToResultColumnMap(), "sensPriceIncreaseMap", -1, KvrPlant.class, true, true);
		initRef(getKvrPlant_CalcResultEndSumMap(), this.getStringToDoubleMap(), "calcResultEndSumMap", -1, KvrPlant.class, true, true);
		initAttr(getKvrPlant_ImageUrl(), ecorePackage.getEString(), "imageUrl", KvrPlant.class, false);
		initRef(getKvrPlant_ChartDescriptors(), this.getKvrChartDescriptors(), "chartDescriptors", 1, KvrPlant.class, true, false);
		initEClass(kvrPlantsEClass, KvrPlants.class, "KvrPlants", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrPlants_Plants(), this.getKvrPlant(), "plants", -1, KvrPlants.class, true, false);
		initEClass(kvrPlantNodeEClass, KvrPlantNode.class, "KvrPlantNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initAttr(getKvrPlantNode_OperatingLife(), ecorePackage.getEIntegerObject(), "operatingLife", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_TotalCosts(), ecorePackage.getEDoubleObject(), "totalCosts", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_TotalCostInRefYear(), ecorePackage.getEDoubleObject(), "totalCostInRefYear", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_TotalCostOperation(), ecorePackage.getEDoubleObject(), "totalCostOperation", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_TotalCostOperationInRefYear(), ecorePackage.getEDoubleObject(), "totalCostOperationInRefYear", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_ReinvestPercent(), ecorePackage.getEDoubleObject(), "reinvestPercent", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_PriceIncreaseTypeInvest(), this.getKvrPriceIncreaseRateEnum(), "priceIncreaseTypeInvest", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_Count(), ecorePackage.getEDoubleObject(), "count", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_Unit(), ecorePackage.getEString(), "unit", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_PositionCode(), ecorePackage.getEString(), "positionCode", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_UnitPrice(), ecorePackage.getEDoubleObject(), "unitPrice", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_GrpCodeDin276(), ecorePackage.getEString(), "grpCodeDin276", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_GrpCodeDWA(), ecorePackage.getEString(), "grpCodeDWA", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_ExternalIdentCode(), ecorePackage.getEString(), "externalIdentCode", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_YearsBeforeOperation(), ecorePackage.getEIntegerObject(), "yearsBeforeOperation", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_YearOfOperation(), ecorePackage.getEIntegerObject(), "yearOfOperation", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_TotalPrice(), ecorePackage.getEDoubleObject(), "totalPrice", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_TotalPriceYear(), ecorePackage.getEDoubleObject(), "totalPriceYear", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_PriceIncreaseType(), ecorePackage.getEString(), "priceIncreaseType", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_EnergyCount(), ecorePackage.getEDoubleObject(), "energyCount", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_EnergyUnit(), ecorePackage.getEString(), "energyUnit", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_EnergyUnitPrice(), ecorePackage.getEDoubleObject(), "energyUnitPrice", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_EnergyTotalPrice(), ecorePackage.getEDoubleObject(), "energyTotalPrice", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_EnergyTotalPriceYear(), ecorePackage.getEDoubleObject(), "energyTotalPriceYear", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_PriceIncreaseTypeEnergy(), this.getKvrPriceIncreaseRateEnum(), "priceIncreaseTypeEnergy", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_EnergyPart(), ecorePackage.getEBoolean(), "energyPart", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_EnergyInherit(), ecorePackage.getEBoolean(), "energyInherit", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_PersonalCount(), ecorePackage.getEDoubleObject(), "personalCount", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_PersonalUnit(), ecorePackage.getEString(), "personalUnit", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_PersonalUnitPrice(), ecorePackage.getEDoubleObject(), "personalUnitPrice", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_PersonalTotalPrice(), ecorePackage.getEDoubleObject(), "personalTotalPrice", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_PersonalTotalPriceYear(), ecorePackage.getEDoubleObject(), "personalTotalPriceYear", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_PriceIncreaseTypePersonal(), this.getKvrPriceIncreaseRateEnum(), "priceIncreaseTypePersonal", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_PersonalPart(), ecorePackage.getEBoolean(), "personalPart", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_PersonalInherit(), ecorePackage.getEBoolean(), "personalInherit", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_MaterialCount(), ecorePackage.getEDoubleObject(), "materialCount", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_MaterialUnit(), ecorePackage.getEString(), "materialUnit", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_MaterialUnitPrice(), ecorePackage.getEDoubleObject(), "materialUnitPrice", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_MaterialTotalPrice(), ecorePackage.getEDoubleObject(), "materialTotalPrice", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_MaterialTotalPriceYear(), ecorePackage.getEDoubleObject(), "materialTotalPriceYear", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_PriceIncreaseTypeMaterial(), this.getKvrPriceIncreaseRateEnum(), "priceIncreaseTypeMaterial", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_MaterialPart(), ecorePackage.getEBoolean(), "materialPart", KvrPlantNode.class, false);
		initAttr(getKvrPlantNode_MaterialInherit(), ecorePackage.getEBoolean(), "materialInherit", KvrPlantNode.class, false);
		initEClass(kvrPlantProjectEClass, KvrPlantProject.class, "KvrPlantProject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrPlantProject_Plants(), this.getKvrPlants(), "plants", -1, KvrPlantProject.class, true, false);
		initRef(getKvrPlantProject_PriceIndices(), this.getKvrPriceIndices(), "priceIndices", 1, KvrPlantProject.class, true, false);
		initRef(getKvrPlantProject_Units(), this.getKvrUnitSet(), "units", 1, KvrPlantProject.class, true, false);
		initRef(getKvrPlantProject_Params(), this.getKvrPlantProjectParams(), "params", 1, KvrPlantProject.class, true, false);
		initRef(getKvrPlantProject_Reports(), this.getKvrReports(), "reports", 1, KvrPlantProject.class, true, false);
		initRef(getKvrPlantProject_ChartDescriptors(), this.getKvrChartDescriptors(), "chartDescriptors", 1, KvrPlantProject.class, true, false);
		initEClass(kvrPlantProjectParamsEClass, KvrPlantProjectParams.class, "KvrPlantProjectParams", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initAttr(getKvrPlantProjectParams_YearReference(), ecorePackage.getEIntegerObject(), "yearReference", KvrPlantProjectParams.class, false);
		initAttr(getKvrPlantProjectParams_YearIndex(), ecorePackage.getEIntegerObject(), "yearIndex", KvrPlantProjectParams.class, false);
		initAttr(getKvrPlantProjectParams_YearDifference(), ecorePackage.getEIntegerObject(), "yearDifference", KvrPlantProjectParams.class, false);
		initAttr(getKvrPlantProjectParams_YearsObservation(), ecorePackage.getEIntegerObject(), "yearsObservation", KvrPlantProjectParams.class, false);
		initAttr(getKvrPlantProjectParams_InterestRate(), ecorePackage.getEDoubleObject(), "interestRate", KvrPlantProjectParams.class, false);
		initAttr(getKvrPlantProjectParams_PriceIncreaseRate(), ecorePackage.getEDoubleObject(), "priceIncreaseRate", KvrPlantProjectParams.class, false);
		initAttr(getKvrPlantProjectParams_InterestRateMin(), ecorePackage.getEDoubleObject(), "interestRateMin", KvrPlantProjectParams.class, false);
		initAttr(getKvrPlantProjectParams_InterestRateMax(), ecorePackage.getEDoubleObject(), "interestRateMax", KvrPlantProjectParams.class, false);
		initAttr(getKvrPlantProjectParams_InterestRateStep(), ecorePackage.getEIntegerObject(), "interestRateStep", KvrPlantProjectParams.class, false);
		initAttr(getKvrPlantProjectParams_InterestRateDelta(), ecorePackage.getEDoubleObject(), "interestRateDelta", KvrPlantProjectParams.class, false);
		initAttr(getKvrPlantProjectParams_PriceIncreaseRateMin(), ecorePackage.getEDoubleObject(), "priceIncreaseRateMin", KvrPlantProjectParams.class, false);
		initAttr(getKvrPlantProjectParams_PriceIncreaseRateMax(), ecorePackage.getEDoubleObject(), "priceIncreaseRateMax", KvrPlantProjectParams.class, false);
		initAttr(getKvrPlantProjectParams_PriceIncreaseRateDelta(), ecorePackage.getEDoubleObject(), "priceIncreaseRateDelta", KvrPlantProjectParams.class, false);
		initAttr(getKvrPlantProjectParams_PriceIncreaseRateStep(), ecorePackage.getEIntegerObject(), "priceIncreaseRateStep", KvrPlantProjectParams.class, false);
		initAttr(getKvrPlantProjectParams_PriceIncreaseRateLow(), ecorePackage.getEDoubleObject(), "priceIncreaseRateLow", KvrPlantProjectParams.class, false);
		initAttr(getKvrPlantProjectParams_PriceIncreaseRateAverage(), ecorePackage.getEDoubleObject(), "priceIncreaseRateAverage", KvrPlantProjectParams.class, false);
		initAttr(getKvrPlantProjectParams_PriceIncreaseRateHigh(), ecorePackage.getEDoubleObject(), "priceIncreaseRateHigh", KvrPlantProjectParams.class, false);
		initAttr(getKvrPlantProjectParams_PriceIncreaseCalculationSwitch(), this.getKvrProjectCalcReinvestSwitchEnum(), "priceIncreaseCalculationSwitch", KvrPlantProjectParams.class, false);
		initAttr(getKvrPlantProjectParams_SensitivityCalculationSwitch(), this.getKvrSensitivityCalcSwitchEnum(), "sensitivityCalculationSwitch", KvrPlantProjectParams.class, false);
		initEClass(kvrPriceIndicesEClass, KvrPriceIndices.class, "KvrPriceIndices", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrPriceIndices_Entries(), this.getKvrPriceIndex(), "entries", -1, KvrPriceIndices.class, true, false);
		initRef(getKvrPriceIndices_MixEntries(), this.getKvrMixPriceIndex(), "mixEntries", -1, KvrPriceIndices.class, true, false);
		initEClass(kvrPriceIndexEClass, KvrPriceIndex.class, "KvrPriceIndex", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrPriceIndex_Nodes(), this.getKvrPriceIndexNode(), "nodes", -1, KvrPriceIndex.class, true, false);
		initEClass(kvrPriceIndexNodeEClass, KvrPriceIndexNode.class, "KvrPriceIndexNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrPriceIndexNode_Nodes(), this.getKvrPriceIndexNode(), "nodes", -1, KvrPriceIndexNode.class, true, false);
		initRef(getKvrPriceIndexNode_Entries(), this.getKvrPriceIndexEntries(), "entries", 1, KvrPriceIndexNode.class, true, false);
		initEClass(kvrPriceIndexEntryEClass, KvrPriceIndexEntry.class, "KvrPriceIndexEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initAttr(getKvrPriceIndexEntry_Year(), ecorePackage.getEIntegerObject(), "year", KvrPriceIndexEntry.class, false);
		initAttr(getKvrPriceIndexEntry_Price(), ecorePackage.getEFloatObject(), "price", KvrPriceIndexEntry.class, false);
		initEClass(kvrPriceIndexEntriesEClass, KvrPriceIndexEntries.class, "KvrPriceIndexEntries", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrPriceIndexEntries_Entries(), this.getKvrPriceIndexEntry(), "entries", -1, KvrPriceIndexEntries.class, true, false);
		initEClass(kvrResultColumnEClass, KvrResultColumn.class, "KvrResultColumn", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initAttr(getKvrResultColumn_Values(), this.getList(), "values", KvrResultColumn.class, true);
		initEClass(kvrUnitEntriesEClass, KvrUnitEntries.class, "KvrUnitEntries", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrUnitEntries_Entries(), this.getKvrUnitEntry(), "entries", -1, KvrUnitEntries.class, true, false);
		initEClass(kvrUnitEntryEClass, KvrUnitEntry.class, "KvrUnitEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initAttr(getKvrUnitEntry_Name(), ecorePackage.getEString(), "name", KvrUnitEntry.class, false);
		initAttr(getKvrUnitEntry_Value(), ecorePackage.getEString(), "value", KvrUnitEntry.class, false);
		initAttr(getKvrUnitEntry_Description(), ecorePackage.getEString(), "description", KvrUnitEntry.class, false);
		initEClass(kvrUnitSetEClass, KvrUnitSet.class, "KvrUnitSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrUnitSet_Entries(), this.getKvrUnitEntry(), "entries", -1, KvrUnitSet.class, true, false);
		initEClass(kvrVersionTagEClass, KvrVersionTag.class, "KvrVersionTag", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initAttr(getKvrVersionTag_VersionNr(), ecorePackage.getEString(), "versionNr", KvrVersionTag.class, false);
		initAttr(getKvrVersionTag_Authority(), ecorePackage.getEString(), "authority", KvrVersionTag.class, false);
		initAttr(getKvrVersionTag_IssueDate(), ecorePackage.getEString(), "issueDate", KvrVersionTag.class, false);
		initEClass(kvrGraphSelectEntryEClass, KvrGraphSelectEntry.class, "KvrGraphSelectEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initAttr(getKvrGraphSelectEntry_Active(), ecorePackage.getEBooleanObject(), "active", KvrGraphSelectEntry.class, false);
		initRef(getKvrGraphSelectEntry_PlantSelectors(), this.getKvrGraphPlantSelector(), "plantSelectors", -1, KvrGraphSelectEntry.class, true, false);
		initAttr(getKvrGraphSelectEntry_GraphType(), ecorePackage.getEString(), "graphType", KvrGraphSelectEntry.class, false);
		initEClass(kvrGraphSelectionEClass, KvrGraphSelection.class, "KvrGraphSelection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrGraphSelection_Children(), this.getKvrGraphSelectEntry(), "children", -1, KvrGraphSelection.class, true, false);
		initEClass(stringToResultColumnMapEClass, Map.Entry.class, "StringToResultColumnMap", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initAttr(getStringToResultColumnMap_Key(), ecorePackage.getEString(), "key", Map.Entry.class, false);
		initRef(getStringToResultColumnMap_Value(), this.getKvrResultColumn(), "value", 1, Map.Entry.class, false, false);
		initEClass(kvrGraphPlantSelectorEClass, KvrGraphPlantSelector.class, "KvrGraphPlantSelector", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrGraphPlantSelector_Plant(), this.getKvrPlant(), "plant", 1, KvrGraphPlantSelector.class, false, false);
		initAttr(getKvrGraphPlantSelector_Visible(), ecorePackage.getEBooleanObject(), "visible", KvrGraphPlantSelector.class, false);
		initRef(getKvrGraphPlantSelector_ResultColumn(), this.getKvrResultColumn(), "resultColumn", 1, KvrGraphPlantSelector.class, false, true);
		initEClass(stringToDoubleMapEClass, Map.Entry.class, "StringToDoubleMap", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initAttr(getStringToDoubleMap_Key(), ecorePackage.getEString(), "key", Map.Entry.class, false);
		initAttr(getStringToDoubleMap_Value(), ecorePackage.getEDoubleObject(), "value", Map.Entry.class, false);
		initEClass(kvrReportsEClass, KvrReports.class, "KvrReports", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrReports_Reports(), this.getKvrReport(), "reports", 1, KvrReports.class, true, false);
		initEClass(kvrReportItemEClass, KvrReportItem.class, "KvrReportItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(kvrReportEClass, KvrReport.class, "KvrReport", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrReport_Title(), this.getKvrReportTitle(), "title", 1, KvrReport.class, true, false);
		initRef(getKvrReport_Chapters(), this.getKvrReportMainChapter(), "chapters", -1, KvrReport.class, true, false);
		initEClass(kvrReportTitleEClass, KvrReportTitle.class, "KvrReportTitle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initAttr(getKvrReportTitle_Row1(), ecorePackage.getEString(), "row1", KvrReportTitle.class, false);
		initAttr(getKvrReportTitle_Row2(), ecorePackage.getEString(), "row2", KvrReportTitle.class, false);
		initAttr(getKvrReportTitle_Row3(), ecorePackage.getEString(), "row3", KvrReportTitle.class, false);
		initAttr(getKvrReportTitle_LogoFilePath(), ecorePackage.getEString(), "logoFilePath", KvrReportTitle.class, false);
		initEClass(kvrReportChapterEClass, KvrReportChapter.class, "KvrReportChapter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initAttr(getKvrReportChapter_Title(), ecorePackage.getEString(), "title", KvrReportChapter.class, false);
		initAttr(getKvrReportChapter_Text(), ecorePackage.getEString(), "text", KvrReportChapter.class, false);
		initEClass(kvrReportMainChapterEClass, KvrReportMainChapter.class, "KvrReportMainChapter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrReportMainChapter_Details(), this.getKvrReportChapter(), "details", -1, KvrReportMainChapter.class, true, false);
		initEClass(kvrReportSubChapterEClass, KvrReportSubChapter.class, "KvrReportSubChapter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(kvrReportTableEClass, KvrReportTable.class, "KvrReportTable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(kvrReportImageEClass, KvrReportImage.class, "KvrReportImage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(kvrReportSubVariantChapterEClass, KvrReportSubVariantChapter.class, "KvrReportSubVariantChapter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrReportSubVariantChapter_Plant(), this.getKvrPlant(), "plant", 1, KvrReportSubVariantChapter.class, false, false);
		initAttr(getKvrReportSubVariantChapter_ShouldPrint(), ecorePackage.getEBoolean(), "shouldPrint", KvrReportSubVariantChapter.class, false);
		initEClass(kvrChartBaseItemEClass, KvrChartBaseItem.class, "KvrChartBaseItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEClass(kvrChartColorEClass, KvrChartColor.class, "KvrChartColor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initAttr(getKvrChartColor_Red(), ecorePackage.getEIntegerObject(), "red", KvrChartColor.class, false);
		initAttr(getKvrChartColor_Green(), ecorePackage.getEIntegerObject(), "green", KvrChartColor.class, false);
		initAttr(getKvrChartColor_Blue(), ecorePackage.getEIntegerObject(), "blue", KvrChartColor.class, false);
		initEClass(kvrChartFontEClass, KvrChartFont.class, "KvrChartFont", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initAttr(getKvrChartFont_FontRepresentation(), ecorePackage.getEString(), "fontRepresentation", KvrChartFont.class, false);
		initRef(getKvrChartFont_Color(), this.getKvrChartColor(), "color", 1, KvrChartFont.class, true, false);
		initEClass(kvrChartTextEClass, KvrChartText.class, "KvrChartText", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initAttr(getKvrChartText_Text(), ecorePackage.getEString(), "text", KvrChartText.class, false);
		initRef(getKvrChartText_Font(), this.getKvrChartFont(), "font", 1, KvrChartText.class, true, false);
		initEClass(kvrChartAxisEClass, KvrChartAxis.class, "KvrChartAxis", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrChartAxis_Title(), this.getKvrChartText(), "title", 1, KvrChartAxis.class, true, false);
		initRef(getKvrChartAxis_Font(), this.getKvrChartFont(), "font", 1, KvrChartAxis.class, true, false);
		initRef(getKvrChartAxis_Unit(), this.getKvrChartUnit(), "unit", 1, KvrChartAxis.class, true, false);
		initEClass(kvrChartDescriptorsEClass, KvrChartDescriptors.class, "KvrChartDescriptors", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrChartDescriptors_Descriptors(), this.getKvrChartDescriptor(), "descriptors", -1, KvrChartDescriptors.class, true, false);
		initEClass(kvrChartDescriptorEClass, KvrChartDescriptor.class, "KvrChartDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initRef(getKvrChartDescriptor_XAxis(), this.getKvrChartAxis(), "xAxis", 1, KvrChartDescriptor.class, true, false);
		initRef(getKvrChartDescriptor_YAxis(), this.getKvrChartAxis(), "yAxis", 1, KvrChartDescriptor.class, true, false);
		initAttr(getKvrChartDescriptor_XMin(), ecorePackage.getEDoubleObject(), "xMin", KvrChartDescriptor.class, false);
		initAttr(getKvrChartDescriptor_XMax(), ecorePackage.getEDoubleObject(), "xMax", KvrChartDescriptor.class, false);
		initAttr(getKvrChartDescriptor_YMin(), ecorePackage.getEDoubleObject(), "yMin", KvrChartDescriptor.class, false);
		initAttr(getKvrChartDescriptor_YMax(), ecorePackage.getEDoubleObject(), "yMax", KvrChartDescriptor.class, false);
		initAttr(getKvrChartDescriptor_Id(), ecorePackage.getEString(), "id", KvrChartDescriptor.class, false);
		initEClass(kvrChartUnitEClass, KvrChartUnit.class, "KvrChartUnit", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initAttr(getKvrChartUnit_UnitFactor(), ecorePackage.getEIntegerObject(), "unitFactor", KvrChartUnit.class, false);
		initAttr(getKvrChartUnit_UnitDecoratorText(), ecorePackage.getEString(), "unitDecoratorText", KvrChartUnit.class, false);

		// Initialize enums and add enum literals
		initEEnum(kvrPriceIncreaseRateEnumEEnum, KvrPriceIncreaseRateEnum.class, "KvrPriceIncreaseRateEnum");
		addEEnumLiteral(kvrPriceIncreaseRateEnumEEnum, KvrPriceIncreaseRateEnum.NONE);
		addEEnumLiteral(kvrPriceIncreaseRateEnumEEnum, KvrPriceIncreaseRateEnum.LOW);
		addEEnumLiteral(kvrPriceIncreaseRateEnumEEnum, KvrPriceIncreaseRateEnum.AVERAGE);
		addEEnumLiteral(kvrPriceIncreaseRateEnumEEnum, KvrPriceIncreaseRateEnum.HIGH);
		initEEnum(kvrProjectCalcReinvestSwitchEnumEEnum, KvrProjectCalcReinvestSwitchEnum.class, "KvrProjectCalcReinvestSwitchEnum");
		addEEnumLiteral(kvrProjectCalcReinvestSwitchEnumEEnum, KvrProjectCalcReinvestSwitchEnum.REF_YEAR_NORMAL);
		addEEnumLiteral(kvrProjectCalcReinvestSwitchEnumEEnum, KvrProjectCalcReinvestSwitchEnum.REF_YEAR_ZERO);
		initEEnum(kvrSensitivityCalcSwitchEnumEEnum, KvrSensitivityCalcSwitchEnum.class, "KvrSensitivityCalcSwitchEnum");
		addEEnumLiteral(kvrSensitivityCalcSwitchEnumEEnum, KvrSensitivityCalcSwitchEnum.LOW);
		addEEnumLiteral(kvrSensitivityCalcSwitchEnumEEnum, KvrSensitivityCalcSwitchEnum.AVERAGE);
		addEEnumLiteral(kvrSensitivityCalcSwitchEnumEEnum, KvrSensitivityCalcSwitchEnum.HIGH);

		// Initialize data types
		initEDataType(listEDataType, List.class, "List", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);
	}

	// single-valued, changeable, not unsettable attribute (transient for calculation results)
	private void initAttr(EAttribute aAttr, EClassifier aType, String aName, Class<?> aOwner, boolean aTransient) {
		initEAttribute(aAttr, aType, aName, null, 0, 1, aOwner, aTransient, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	}

	// reference; containments do not resolve proxies, plain references do
	private void initRef(EReference aRef, EClassifier aType, String aName, int aUpper, Class<?> aOwner, boolean aContainment, boolean aTransient) {
		initEReference(aRef, aType, null, aName, null, 0, aUpper, aOwner, aTransient, !IS_VOLATILE, IS_CHANGEABLE, aContainment, !aContainment, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
	}

} //KvrCorePackageImpl
