package de.renrero.kvr.model.emf.kvrcat;

import de.renrero.kvr.model.emf.kvrcat.impl.KvrCatPackageImpl;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;

/**
 * The <b>Package</b> for the catalog model: classes, their features and the meta objects.
 * @see de.renrero.kvr.model.emf.kvrcat.KvrCatFactory
 * @generated
 */
public interface KvrCatPackage extends EPackage
{
	String eNAME = "kvrcat";

	String eNS_URI = "http://www.renrero.de/kvr/model/emf/kvrcat";

	String eNS_PREFIX = "kvrcat";

	KvrCatPackage eINSTANCE = KvrCatPackageImpl.init();

	int KVR_CATALOG_NODE = 0;

	// the own features follow the 48 of KvrPlantNode
	int KVR_CATALOG_NODE__UNIT_PRICE_MIN = KvrCorePackage.KVR_PLANT_NODE_FEATURE_COUNT + 0;

	int KVR_CATALOG_NODE__UNIT_PRICE_MAX = KvrCorePackage.KVR_PLANT_NODE_FEATURE_COUNT + 1;

	int KVR_CATALOG_NODE__OPERATING_LIFE_MIN = KvrCorePackage.KVR_PLANT_NODE_FEATURE_COUNT + 2;

	int KVR_CATALOG_NODE__OPERATING_LIFE_MAX = KvrCorePackage.KVR_PLANT_NODE_FEATURE_COUNT + 3;

	int KVR_CATALOG_NODE_FEATURE_COUNT = KvrCorePackage.KVR_PLANT_NODE_FEATURE_COUNT + 4;

	int KVR_CATALOG = 1;

	int KVR_CATALOG_FEATURE_COUNT = KVR_CATALOG_NODE_FEATURE_COUNT + 0;

	int KVR_USER_CATALOG = 2;

	int KVR_USER_CATALOG_FEATURE_COUNT = KVR_CATALOG_FEATURE_COUNT + 0;

	EClass getKvrCatalogNode();

	EAttribute getKvrCatalogNode_UnitPriceMin();

	EAttribute getKvrCatalogNode_UnitPriceMax();

	EAttribute getKvrCatalogNode_OperatingLifeMin();

	EAttribute getKvrCatalogNode_OperatingLifeMax();

	EClass getKvrCatalog();

	EClass getKvrUserCatalog();

	KvrCatFactory getKvrCatFactory();

	/**
	 * Defines literals for the meta objects of each class and feature.
	 */
	interface Literals
	{
		EClass KVR_CATALOG_NODE = eINSTANCE.getKvrCatalogNode();

		EAttribute KVR_CATALOG_NODE__UNIT_PRICE_MIN = eINSTANCE.getKvrCatalogNode_UnitPriceMin();

		EAttribute KVR_CATALOG_NODE__UNIT_PRICE_MAX = eINSTANCE.getKvrCatalogNode_UnitPriceMax();

		EAttribute KVR_CATALOG_NODE__OPERATING_LIFE_MIN = eINSTANCE.getKvrCatalogNode_OperatingLifeMin();

		EAttribute KVR_CATALOG_NODE__OPERATING_LIFE_MAX = eINSTANCE.getKvrCatalogNode_OperatingLifeMax();

		EClass KVR_CATALOG = eINSTANCE.getKvrCatalog();

		EClass KVR_USER_CATALOG = eINSTANCE.getKvrUserCatalog();
	}

} //KvrCatPackage
