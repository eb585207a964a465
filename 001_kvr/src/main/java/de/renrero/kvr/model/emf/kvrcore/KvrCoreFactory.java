package de.renrero.kvr.model.emf.kvrcore;

import de.renrero.kvr.model.emf.kvrcore.impl.KvrCoreFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a
 * create method for each non-abstract class of the model. <!-- end-user-doc -->
 * @see de.renrero.kvr.model.emf.kvrcore.KvrCorePackage
 * @generated
 */
public interface KvrCoreFactory extends EFactory
{
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	KvrCoreFactory	eINSTANCE	= KvrCoreFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Kvr Ident</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Ident</em>'.
	 * @generated
	 */
	KvrIdent createKvrIdent();

	/**
	 * Returns a new object of class '<em>Kvr Ident Name</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Ident Name</em>'.
	 * @generated
	 */
	KvrIdentName createKvrIdentName();

	/**
	 * Returns a new object of class '<em>Kvr Item</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Item</em>'.
	 * @generated
	 */
	KvrItem createKvrItem();

	/**
	 * Returns a new object of class '<em>Kvr Node</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Node</em>'.
	 * @generated
	 */
	KvrNode createKvrNode();

	/**
	 * Returns a new object of class '<em>Kvr Plant</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Plant</em>'.
	 * @generated
	 */
	KvrPlant createKvrPlant();

	/**
	 * Returns a new object of class '<em>Kvr Plant Node</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Plant Node</em>'.
	 * @generated
	 */
	KvrPlantNode createKvrPlantNode();

	/**
	 * Returns a new object of class '<em>Kvr Version Tag</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Version Tag</em>'.
	 * @generated
	 */
	KvrVersionTag createKvrVersionTag();

	/**
	 * Returns a new object of class '<em>Kvr Graph Select Entry</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Graph Select Entry</em>'.
	 * @generated
	 */
	KvrGraphSelectEntry createKvrGraphSelectEntry();

	/**
	 * Returns a new object of class '<em>Kvr Graph Selection</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Graph Selection</em>'.
	 * @generated
	 */
	KvrGraphSelection createKvrGraphSelection();

	/**
	 * Returns a new object of class '<em>Kvr Graph Plant Selector</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Graph Plant Selector</em>'.
	 * @generated
	 */
	KvrGraphPlantSelector createKvrGraphPlantSelector();

	/**
	 * Returns a new object of class '<em>Kvr Reports</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Reports</em>'.
	 * @generated
	 */
	KvrReports createKvrReports();

	/**
	 * Returns a new object of class '<em>Kvr Report Item</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Report Item</em>'.
	 * @generated
	 */
	KvrReportItem createKvrReportItem();

	/**
	 * Returns a new object of class '<em>Kvr Report</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Report</em>'.
	 * @generated
	 */
	KvrReport createKvrReport();

	/**
	 * Returns a new object of class '<em>Kvr Report Title</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Report Title</em>'.
	 * @generated
	 */
	KvrReportTitle createKvrReportTitle();

	/**
	 * Returns a new object of class '<em>Kvr Report Chapter</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Report Chapter</em>'.
	 * @generated
	 */
	KvrReportChapter createKvrReportChapter();

	/**
	 * Returns a new object of class '<em>Kvr Report Main Chapter</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Report Main Chapter</em>'.
	 * @generated
	 */
	KvrReportMainChapter createKvrReportMainChapter();

	/**
	 * Returns a new object of class '<em>Kvr Report Sub Chapter</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Report Sub Chapter</em>'.
	 * @generated
	 */
	KvrReportSubChapter createKvrReportSubChapter();

	/**
	 * Returns a new object of class '<em>Kvr Report Table</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Report Table</em>'.
	 * @generated
	 */
	KvrReportTable createKvrReportTable();

	/**
	 * Returns a new object of class '<em>Kvr Report Image</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Report Image</em>'.
	 * @generated
	 */
	KvrReportImage createKvrReportImage();

	/**
	 * Returns a new object of class '<em>Kvr Report Sub Variant Chapter</em>'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Report Sub Variant Chapter</em>'.
	 * @generated
	 */
	KvrReportSubVariantChapter createKvrReportSubVariantChapter();

	/**
	 * Returns a new object of class '<em>Kvr Chart Base Item</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Chart Base Item</em>'.
	 * @generated
	 */
	KvrChartBaseItem createKvrChartBaseItem();

	/**
	 * Returns a new object of class '<em>Kvr Chart Color</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Chart Color</em>'.
	 * @generated
	 */
	KvrChartColor createKvrChartColor();

	/**
	 * Returns a new object of class '<em>Kvr Chart Font</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Chart Font</em>'.
	 * @generated
	 */
	KvrChartFont createKvrChartFont();

	/**
	 * Returns a new object of class '<em>Kvr Chart Text</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Chart Text</em>'.
	 * @generated
	 */
	KvrChartText createKvrChartText();

	/**
	 * Returns a new object of class '<em>Kvr Chart Axis</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Chart Axis</em>'.
	 * @generated
	 */
	KvrChartAxis createKvrChartAxis();

	/**
	 * Returns a new object of class '<em>Kvr Chart Descriptors</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Chart Descriptors</em>'.
	 * @generated
	 */
	KvrChartDescriptors createKvrChartDescriptors();

	/**
	 * Returns a new object of class '<em>Kvr Chart Descriptor</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Chart Descriptor</em>'.
	 * @generated
	 */
	KvrChartDescriptor createKvrChartDescriptor();

	/**
	 * Returns a new object of class '<em>Kvr Chart Unit</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Chart Unit</em>'.
	 * @generated
	 */
	KvrChartUnit createKvrChartUnit();

	/**
	 * Returns a new object of class '<em>Kvr Plant Project Params</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Plant Project Params</em>'.
	 * @generated
	 */
	KvrPlantProjectParams createKvrPlantProjectParams();

	/**
	 * Returns a new object of class '<em>Kvr Result Column</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Result Column</em>'.
	 * @generated
	 */
	KvrResultColumn createKvrResultColumn();

	/**
	 * Returns a new object of class '<em>Kvr Named Column</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Named Column</em>'.
	 * @generated
	 */
	KvrNamedColumn createKvrNamedColumn();

	/**
	 * Returns a new object of class '<em>Kvr Price Index Entry</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Price Index Entry</em>'.
	 * @generated
	 */
	KvrPriceIndexEntry createKvrPriceIndexEntry();

	/**
	 * Returns a new object of class '<em>Kvr Price Index</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Price Index</em>'.
	 * @generated
	 */
	KvrPriceIndex createKvrPriceIndex();

	/**
	 * Returns a new object of class '<em>Kvr Price Indices</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Price Indices</em>'.
	 * @generated
	 */
	KvrPriceIndices createKvrPriceIndices();

	/**
	 * Returns a new object of class '<em>Kvr Price Index Node</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Price Index Node</em>'.
	 * @generated
	 */
	KvrPriceIndexNode createKvrPriceIndexNode();

	/**
	 * Returns a new object of class '<em>Kvr Price Index Entries</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Price Index Entries</em>'.
	 * @generated
	 */
	KvrPriceIndexEntries createKvrPriceIndexEntries();

	/**
	 * Returns a new object of class '<em>Kvr Mix Price Index</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Mix Price Index</em>'.
	 * @generated
	 */
	KvrMixPriceIndex createKvrMixPriceIndex();

	/**
	 * Returns a new object of class '<em>Kvr Unit Entries</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Unit Entries</em>'.
	 * @generated
	 */
	KvrUnitEntries createKvrUnitEntries();

	/**
	 * Returns a new object of class '<em>Kvr Unit Entry</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Unit Entry</em>'.
	 * @generated
	 */
	KvrUnitEntry createKvrUnitEntry();

	/**
	 * Returns a new object of class '<em>Kvr Plant Project</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Plant Project</em>'.
	 * @generated
	 */
	KvrPlantProject createKvrPlantProject();

	/**
	 * Returns a new object of class '<em>Kvr Plants</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Plants</em>'.
	 * @generated
	 */
	KvrPlants createKvrPlants();

	/**
	 * Returns a new object of class '<em>Kvr Unit Set</em>'. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Kvr Unit Set</em>'.
	 * @generated
	 */
	KvrUnitSet createKvrUnitSet();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	KvrCorePackage getKvrCorePackage();

} //KvrCoreFactory
