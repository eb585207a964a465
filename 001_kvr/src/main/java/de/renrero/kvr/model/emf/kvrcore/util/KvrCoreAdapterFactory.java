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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see de.renrero.kvr.model.emf.kvrcore.KvrCorePackage
 * @generated
 */
public class KvrCoreAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static KvrCorePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public KvrCoreAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = KvrCorePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected KvrCoreSwitch<Adapter> modelSwitch = new KvrCoreSwitch<Adapter>() {
		@Override
		public Adapter caseKvrMarker(KvrMarker object) {
			return createKvrMarkerAdapter();
		}
		@Override
		public Adapter caseKvrIdent(KvrIdent object) {
			return createKvrIdentAdapter();
		}
		@Override
		public Adapter caseKvrIdentName(KvrIdentName object) {
			return createKvrIdentNameAdapter();
		}
		@Override
		public Adapter caseKvrItem(KvrItem object) {
			return createKvrItemAdapter();
		}
		@Override
		public Adapter caseKvrMixPriceIndex(KvrMixPriceIndex object) {
			return createKvrMixPriceIndexAdapter();
		}
		@Override
		public Adapter caseKvrNamedColumn(KvrNamedColumn object) {
			return createKvrNamedColumnAdapter();
		}
		@Override
		public Adapter caseKvrNode(KvrNode object) {
			return createKvrNodeAdapter();
		}
		@Override
		public Adapter caseKvrPlant(KvrPlant object) {
			return createKvrPlantAdapter();
		}
		@Override
		public Adapter caseKvrPlants(KvrPlants object) {
			return createKvrPlantsAdapter();
		}
		@Override
		public Adapter caseKvrPlantNode(KvrPlantNode object) {
			return createKvrPlantNodeAdapter();
		}
		@Override
		public Adapter caseKvrPlantProject(KvrPlantProject object) {
			return createKvrPlantProjectAdapter();
		}
		@Override
		public Adapter caseKvrPlantProjectParams(KvrPlantProjectParams object) {
			return createKvrPlantProjectParamsAdapter();
		}
		@Override
		public Adapter caseKvrPriceIndices(KvrPriceIndices object) {
			return createKvrPriceIndicesAdapter();
		}
		@Override
		public Adapter caseKvrPriceIndex(KvrPriceIndex object) {
			return createKvrPriceIndexAdapter();
		}
		@Override
		public Adapter caseKvrPriceIndexNode(KvrPriceIndexNode object) {
			return createKvrPriceIndexNodeAdapter();
		}
		@Override
		public Adapter caseKvrPriceIndexEntry(KvrPriceIndexEntry object) {
			return createKvrPriceIndexEntryAdapter();
		}
		@Override
		public Adapter caseKvrPriceIndexEntries(KvrPriceIndexEntries object) {
			return createKvrPriceIndexEntriesAdapter();
		}
		@Override
		public Adapter caseKvrResultColumn(KvrResultColumn object) {
			return createKvrResultColumnAdapter();
		}
		@Override
		public Adapter caseKvrUnitEntries(KvrUnitEntries object) {
			return createKvrUnitEntriesAdapter();
		}
		@Override
		public Adapter caseKvrUnitEntry(KvrUnitEntry object) {
			return createKvrUnitEntryAdapter();
		}
		@Override
		public Adapter caseKvrUnitSet(KvrUnitSet object) {
			return createKvrUnitSetAdapter();
		}
		@Override
		public Adapter caseKvrVersionTag(KvrVersionTag object) {
			return createKvrVersionTagAdapter();
		}
		@Override
		public Adapter caseKvrGraphSelectEntry(KvrGraphSelectEntry object) {
			return createKvrGraphSelectEntryAdapter();
		}
		@Override
		public Adapter caseKvrGraphSelection(KvrGraphSelection object) {
			return createKvrGraphSelectionAdapter();
		}
		@Override
		public Adapter caseStringToResultColumnMap(Map.Entry<String, KvrResultColumn> object) {
			return createStringToResultColumnMapAdapter();
		}
		@Override
		public Adapter caseKvrGraphPlantSelector(KvrGraphPlantSelector object) {
			return createKvrGraphPlantSelectorAdapter();
		}
		@Override
		public Adapter caseStringToDoubleMap(Map.Entry<String, Double> object) {
			return createStringToDoubleMapAdapter();
		}
		@Override
		public Adapter caseKvrReports(KvrReports object) {
			return createKvrReportsAdapter();
		}
		@Override
		public Adapter caseKvrReportItem(KvrReportItem object) {
			return createKvrReportItemAdapter();
		}
		@Override
		public Adapter caseKvrReport(KvrReport object) {
			return createKvrReportAdapter();
		}
		@Override
		public Adapter caseKvrReportTitle(KvrReportTitle object) {
			return createKvrReportTitleAdapter();
		}
		@Override
		public Adapter caseKvrReportChapter(KvrReportChapter object) {
			return createKvrReportChapterAdapter();
		}
		@Override
		public Adapter caseKvrReportMainChapter(KvrReportMainChapter object) {
			return createKvrReportMainChapterAdapter();
		}
		@Override
		public Adapter caseKvrReportSubChapter(KvrReportSubChapter object) {
			return createKvrReportSubChapterAdapter();
		}
		@Override
		public Adapter caseKvrReportTable(KvrReportTable object) {
			return createKvrReportTableAdapter();
		}
		@Override
		public Adapter caseKvrReportImage(KvrReportImage object) {
			return createKvrReportImageAdapter();
		}
		@Override
		public Adapter caseKvrReportSubVariantChapter(KvrReportSubVariantChapter object) {
			return createKvrReportSubVariantChapterAdapter();
		}
		@Override
		public Adapter caseKvrChartBaseItem(KvrChartBaseItem object) {
			return createKvrChartBaseItemAdapter();
		}
		@Override
		public Adapter caseKvrChartColor(KvrChartColor object) {
			return createKvrChartColorAdapter();
		}
		@Override
		public Adapter caseKvrChartFont(KvrChartFont object) {
			return createKvrChartFontAdapter();
		}
		@Override
		public Adapter caseKvrChartText(KvrChartText object) {
			return createKvrChartTextAdapter();
		}
		@Override
		public Adapter caseKvrChartAxis(KvrChartAxis object) {
			return createKvrChartAxisAdapter();
		}
		@Override
		public Adapter caseKvrChartDescriptors(KvrChartDescriptors object) {
			return createKvrChartDescriptorsAdapter();
		}
		@Override
		public Adapter caseKvrChartDescriptor(KvrChartDescriptor object) {
			return createKvrChartDescriptorAdapter();
		}
		@Override
		public Adapter caseKvrChartUnit(KvrChartUnit object) {
			return createKvrChartUnitAdapter();
		}
		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrMarker <em>Marker</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrMarker
	 * @generated
	 */
	public Adapter createKvrMarkerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrIdent <em>Ident</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrIdent
	 * @generated
	 */
	public Adapter createKvrIdentAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrIdentName <em>Ident Name</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrIdentName
	 * @generated
	 */
	public Adapter createKvrIdentNameAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrItem <em>Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrItem
	 * @generated
	 */
	public Adapter createKvrItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrMixPriceIndex <em>Mix Price Index</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrMixPriceIndex
	 * @generated
	 */
	public Adapter createKvrMixPriceIndexAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrNamedColumn <em>Named Column</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrNamedColumn
	 * @generated
	 */
	public Adapter createKvrNamedColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrNode <em>Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrNode
	 * @generated
	 */
	public Adapter createKvrNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrPlant <em>Plant</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrPlant
	 * @generated
	 */
	public Adapter createKvrPlantAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrPlantNode <em>Plant Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrPlantNode
	 * @generated
	 */
	public Adapter createKvrPlantNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrVersionTag <em>Version Tag</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrVersionTag
	 * @generated
	 */
	public Adapter createKvrVersionTagAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrGraphSelectEntry <em>Graph Select Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrGraphSelectEntry
	 * @generated
	 */
	public Adapter createKvrGraphSelectEntryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrGraphSelection <em>Graph Selection</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrGraphSelection
	 * @generated
	 */
	public Adapter createKvrGraphSelectionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams <em>Plant Project Params</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams
	 * @generated
	 */
	public Adapter createKvrPlantProjectParamsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrResultColumn <em>Result Column</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrResultColumn
	 * @generated
	 */
	public Adapter createKvrResultColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link java.util.Map.Entry <em>String To Result Column Map</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see java.util.Map.Entry
	 * @generated
	 */
	public Adapter createStringToResultColumnMapAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrGraphPlantSelector <em>Graph Plant Selector</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrGraphPlantSelector
	 * @generated
	 */
	public Adapter createKvrGraphPlantSelectorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link java.util.Map.Entry <em>String To Double Map</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see java.util.Map.Entry
	 * @generated
	 */
	public Adapter createStringToDoubleMapAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrReports <em>Reports</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrReports
	 * @generated
	 */
	public Adapter createKvrReportsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrReportItem <em>Report Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrReportItem
	 * @generated
	 */
	public Adapter createKvrReportItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrReport <em>Report</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrReport
	 * @generated
	 */
	public Adapter createKvrReportAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrReportTitle <em>Report Title</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrReportTitle
	 * @generated
	 */
	public Adapter createKvrReportTitleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrReportChapter <em>Report Chapter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrReportChapter
	 * @generated
	 */
	public Adapter createKvrReportChapterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrReportMainChapter <em>Report Main Chapter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrReportMainChapter
	 * @generated
	 */
	public Adapter createKvrReportMainChapterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrReportSubChapter <em>Report Sub Chapter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrReportSubChapter
	 * @generated
	 */
	public Adapter createKvrReportSubChapterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrReportTable <em>Report Table</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrReportTable
	 * @generated
	 */
	public Adapter createKvrReportTableAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrReportImage <em>Report Image</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrReportImage
	 * @generated
	 */
	public Adapter createKvrReportImageAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrReportSubVariantChapter <em>Report Sub Variant Chapter</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrReportSubVariantChapter
	 * @generated
	 */
	public Adapter createKvrReportSubVariantChapterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrChartBaseItem <em>Chart Base Item</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrChartBaseItem
	 * @generated
	 */
	public Adapter createKvrChartBaseItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrChartColor <em>Chart Color</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrChartColor
	 * @generated
	 */
	public Adapter createKvrChartColorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrChartFont <em>Chart Font</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrChartFont
	 * @generated
	 */
	public Adapter createKvrChartFontAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrChartText <em>Chart Text</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrChartText
	 * @generated
	 */
	public Adapter createKvrChartTextAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrChartAxis <em>Chart Axis</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrChartAxis
	 * @generated
	 */
	public Adapter createKvrChartAxisAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptors <em>Chart Descriptors</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptors
	 * @generated
	 */
	public Adapter createKvrChartDescriptorsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptor <em>Chart Descriptor</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptor
	 * @generated
	 */
	public Adapter createKvrChartDescriptorAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrChartUnit <em>Chart Unit</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrChartUnit
	 * @generated
	 */
	public Adapter createKvrChartUnitAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrPriceIndexEntry <em>Price Index Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrPriceIndexEntry
	 * @generated
	 */
	public Adapter createKvrPriceIndexEntryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrPriceIndex <em>Price Index</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrPriceIndex
	 * @generated
	 */
	public Adapter createKvrPriceIndexAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrPriceIndices <em>Price Indices</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrPriceIndices
	 * @generated
	 */
	public Adapter createKvrPriceIndicesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrPriceIndexNode <em>Price Index Node</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrPriceIndexNode
	 * @generated
	 */
	public Adapter createKvrPriceIndexNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrPriceIndexEntries <em>Price Index Entries</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrPriceIndexEntries
	 * @generated
	 */
	public Adapter createKvrPriceIndexEntriesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrUnitEntries <em>Unit Entries</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrUnitEntries
	 * @generated
	 */
	public Adapter createKvrUnitEntriesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrUnitEntry <em>Unit Entry</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrUnitEntry
	 * @generated
	 */
	public Adapter createKvrUnitEntryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrPlantProject <em>Plant Project</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrPlantProject
	 * @generated
	 */
	public Adapter createKvrPlantProjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrPlants <em>Plants</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrPlants
	 * @generated
	 */
	public Adapter createKvrPlantsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link de.renrero.kvr.model.emf.kvrcore.KvrUnitSet <em>Unit Set</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see de.renrero.kvr.model.emf.kvrcore.KvrUnitSet
	 * @generated
	 */
	public Adapter createKvrUnitSetAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //KvrCoreAdapterFactory
