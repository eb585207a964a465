package de.renrero.kvr.model.emf.kvrcat.impl;

import de.renrero.kvr.model.emf.kvrcat.KvrCatFactory;
import de.renrero.kvr.model.emf.kvrcat.KvrCatPackage;
import de.renrero.kvr.model.emf.kvrcat.KvrCatalog;
import de.renrero.kvr.model.emf.kvrcat.KvrCatalogNode;
import de.renrero.kvr.model.emf.kvrcat.KvrUserCatalog;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * The <b>Package</b> implementation: builds the catalog Ecore model in code.
 * @generated
 */
public class KvrCatPackageImpl extends EPackageImpl implements KvrCatPackage {
	private EClass kvrCatalogNodeEClass = null;
	private EClass kvrCatalogEClass = null;
	private EClass kvrUserCatalogEClass = null;

	private KvrCatPackageImpl() {
		super(eNS_URI, KvrCatFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the package (also outside OSGi, for plain Java use).
	 */
	public static KvrCatPackage init() {
		if (isInited) return (KvrCatPackage)EPackage.Registry.INSTANCE.getEPackage(KvrCatPackage.eNS_URI);

		// Obtain or create and register package
		Object registeredKvrCatPackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		KvrCatPackageImpl theKvrCatPackage = registeredKvrCatPackage instanceof KvrCatPackageImpl ? (KvrCatPackageImpl)registeredKvrCatPackage : new KvrCatPackageImpl();

		isInited = true;

		// Initialize the package the catalog builds on
		KvrCorePackage.eINSTANCE.eClass();

		theKvrCatPackage.createPackageContents();
		theKvrCatPackage.initializePackageContents();
		theKvrCatPackage.freeze();

		EPackage.Registry.INSTANCE.put(KvrCatPackage.eNS_URI, theKvrCatPackage);
		return theKvrCatPackage;
	}

	@Override
	public EClass getKvrCatalogNode() {
		return kvrCatalogNodeEClass;
	}

	@Override
	public EAttribute getKvrCatalogNode_UnitPriceMin() {
		return (EAttribute)kvrCatalogNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getKvrCatalogNode_UnitPriceMax() {
		return (EAttribute)kvrCatalogNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getKvrCatalogNode_OperatingLifeMin() {
		return (EAttribute)kvrCatalogNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getKvrCatalogNode_OperatingLifeMax() {
		return (EAttribute)kvrCatalogNodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getKvrCatalog() {
		return kvrCatalogEClass;
	}

	@Override
	public EClass getKvrUserCatalog() {
		return kvrUserCatalogEClass;
	}

	@Override
	public KvrCatFactory getKvrCatFactory() {
		return (KvrCatFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/** Creates the meta-model objects for the package. */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		kvrCatalogNodeEClass = createEClass(KVR_CATALOG_NODE);
		createEAttribute(kvrCatalogNodeEClass, KVR_CATALOG_NODE__UNIT_PRICE_MIN);
		createEAttribute(kvrCatalogNodeEClass, KVR_CATALOG_NODE__UNIT_PRICE_MAX);
		createEAttribute(kvrCatalogNodeEClass, KVR_CATALOG_NODE__OPERATING_LIFE_MIN);
		createEAttribute(kvrCatalogNodeEClass, KVR_CATALOG_NODE__OPERATING_LIFE_MAX);

		kvrCatalogEClass = createEClass(KVR_CATALOG);

		kvrUserCatalogEClass = createEClass(KVR_USER_CATALOG);
	}

	private boolean isInitialized = false;

	/** Completes the initialization of the package and its meta-model. */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Add supertypes to classes
		kvrCatalogNodeEClass.getESuperTypes().add(KvrCorePackage.Literals.KVR_PLANT_NODE);
		kvrCatalogEClass.getESuperTypes().add(this.getKvrCatalogNode());
		kvrUserCatalogEClass.getESuperTypes().add(this.getKvrCatalog());

		initEClass(kvrCatalogNodeEClass, KvrCatalogNode.class, "KvrCatalogNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getKvrCatalogNode_UnitPriceMin(), ecorePackage.getEDoubleObject(), "unitPriceMin", null, 0, 1, KvrCatalogNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrCatalogNode_UnitPriceMax(), ecorePackage.getEDoubleObject(), "unitPriceMax", null, 0, 1, KvrCatalogNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrCatalogNode_OperatingLifeMin(), ecorePackage.getEIntegerObject(), "operatingLifeMin", null, 0, 1, KvrCatalogNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrCatalogNode_OperatingLifeMax(), ecorePackage.getEIntegerObject(), "operatingLifeMax", null, 0, 1, KvrCatalogNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(kvrCatalogEClass, KvrCatalog.class, "KvrCatalog", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(kvrUserCatalogEClass, KvrUserCatalog.class, "KvrUserCatalog", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);
	}

} //KvrCatPackageImpl
