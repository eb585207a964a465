package de.renrero.kvr.license.model.emf.kvrlicense.impl;

import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseAdminEntry;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseEntry;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseFactory;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseIdentName;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicensePackage;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseType;

import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 * @generated
 */
public class KvrLicensePackageImpl extends EPackageImpl implements KvrLicensePackage {
	/** @generated */
	private EClass kvrLicenseIdentNameEClass = null;

	/** @generated */
	private EClass kvrLicenseEntryEClass = null;

	/** @generated */
	private EClass kvrLicenseAdminEntryEClass = null;

	/** @generated */
	private EEnum kvrLicenseTypeEEnum = null;

	/** @generated */
	private EDataType kvrFeatureListEDataType = null;

	/** Registers the package URI; use {@link #init()} to get the instance. @generated */
	private KvrLicensePackageImpl() {
		super(eNS_URI, KvrLicenseFactory.eINSTANCE);
	}

	/** @generated */
	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the package, once.
	 * @generated
	 */
	public static KvrLicensePackage init() {
		if (isInited) return (KvrLicensePackage)EPackage.Registry.INSTANCE.getEPackage(KvrLicensePackage.eNS_URI);

		// Obtain or create and register package
		Object registeredKvrLicensePackage = EPackage.Registry.INSTANCE.get(eNS_URI);
		KvrLicensePackageImpl theKvrLicensePackage = registeredKvrLicensePackage instanceof KvrLicensePackageImpl ? (KvrLicensePackageImpl)registeredKvrLicensePackage : new KvrLicensePackageImpl();

		isInited = true;

		// Create package meta-data objects
		theKvrLicensePackage.createPackageContents();

		// Initialize created meta-data
		theKvrLicensePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theKvrLicensePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(KvrLicensePackage.eNS_URI, theKvrLicensePackage);
		return theKvrLicensePackage;
	}

	/** @generated */
	@Override
	public EClass getKvrLicenseIdentName() {
		return kvrLicenseIdentNameEClass;
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseIdentName_Id() {
		return (EAttribute)kvrLicenseIdentNameEClass.getEStructuralFeatures().get(0);
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseIdentName_Name() {
		return (EAttribute)kvrLicenseIdentNameEClass.getEStructuralFeatures().get(1);
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseIdentName_Description() {
		return (EAttribute)kvrLicenseIdentNameEClass.getEStructuralFeatures().get(2);
	}

	/** @generated */
	@Override
	public EClass getKvrLicenseEntry() {
		return kvrLicenseEntryEClass;
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseEntry_CustomerCompany() {
		return (EAttribute)kvrLicenseEntryEClass.getEStructuralFeatures().get(0);
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseEntry_CustomerName() {
		return (EAttribute)kvrLicenseEntryEClass.getEStructuralFeatures().get(1);
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseEntry_CustomerAddressZipCode() {
		return (EAttribute)kvrLicenseEntryEClass.getEStructuralFeatures().get(2);
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseEntry_CustomerAddressCity() {
		return (EAttribute)kvrLicenseEntryEClass.getEStructuralFeatures().get(3);
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseEntry_CustomerAddressStreet() {
		return (EAttribute)kvrLicenseEntryEClass.getEStructuralFeatures().get(4);
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseEntry_CustomerEmail() {
		return (EAttribute)kvrLicenseEntryEClass.getEStructuralFeatures().get(5);
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseEntry_CustomerMachineId() {
		return (EAttribute)kvrLicenseEntryEClass.getEStructuralFeatures().get(6);
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseEntry_CustomerKey() {
		return (EAttribute)kvrLicenseEntryEClass.getEStructuralFeatures().get(7);
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseEntry_CustomerGenKey() {
		return (EAttribute)kvrLicenseEntryEClass.getEStructuralFeatures().get(8);
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseEntry_DateIssued() {
		return (EAttribute)kvrLicenseEntryEClass.getEStructuralFeatures().get(9);
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseEntry_DateValidUntil() {
		return (EAttribute)kvrLicenseEntryEClass.getEStructuralFeatures().get(10);
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseEntry_Type() {
		return (EAttribute)kvrLicenseEntryEClass.getEStructuralFeatures().get(11);
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseEntry_Count() {
		return (EAttribute)kvrLicenseEntryEClass.getEStructuralFeatures().get(12);
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseEntry_Features() {
		return (EAttribute)kvrLicenseEntryEClass.getEStructuralFeatures().get(13);
	}

	/** @generated */
	@Override
	public EClass getKvrLicenseAdminEntry() {
		return kvrLicenseAdminEntryEClass;
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseAdminEntry_AdminComment() {
		return (EAttribute)kvrLicenseAdminEntryEClass.getEStructuralFeatures().get(0);
	}

	/** @generated */
	@Override
	public EAttribute getKvrLicenseAdminEntry_GenKey() {
		return (EAttribute)kvrLicenseAdminEntryEClass.getEStructuralFeatures().get(1);
	}

	/** @generated */
	@Override
	public EEnum getKvrLicenseType() {
		return kvrLicenseTypeEEnum;
	}

	/** @generated */
	@Override
	public EDataType getKvrFeatureList() {
		return kvrFeatureListEDataType;
	}

	/** @generated */
	@Override
	public KvrLicenseFactory getKvrLicenseFactory() {
		return (KvrLicenseFactory)getEFactoryInstance();
	}

	/** @generated */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. Guarded to have no affect on any invocation
	 * but its first.
	 * @generated
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		kvrLicenseIdentNameEClass = createEClass(KVR_LICENSE_IDENT_NAME);
		createEAttribute(kvrLicenseIdentNameEClass, 0);
		createEAttribute(kvrLicenseIdentNameEClass, 1);
		createEAttribute(kvrLicenseIdentNameEClass, 2);

		kvrLicenseEntryEClass = createEClass(KVR_LICENSE_ENTRY);
		createEAttribute(kvrLicenseEntryEClass, 3);
		createEAttribute(kvrLicenseEntryEClass, 4);
		createEAttribute(kvrLicenseEntryEClass, 5);
		createEAttribute(kvrLicenseEntryEClass, 6);
		createEAttribute(kvrLicenseEntryEClass, 7);
		createEAttribute(kvrLicenseEntryEClass, 8);
		createEAttribute(kvrLicenseEntryEClass, 9);
		createEAttribute(kvrLicenseEntryEClass, 10);
		createEAttribute(kvrLicenseEntryEClass, 11);
		createEAttribute(kvrLicenseEntryEClass, 12);
		createEAttribute(kvrLicenseEntryEClass, 13);
		createEAttribute(kvrLicenseEntryEClass, 14);
		createEAttribute(kvrLicenseEntryEClass, 15);
		createEAttribute(kvrLicenseEntryEClass, 16);

		kvrLicenseAdminEntryEClass = createEClass(KVR_LICENSE_ADMIN_ENTRY);
		createEAttribute(kvrLicenseAdminEntryEClass, 17);
		createEAttribute(kvrLicenseAdminEntryEClass, 18);

		// Create enums
		kvrLicenseTypeEEnum = createEEnum(KVR_LICENSE_TYPE);

		// Create data types
		kvrFeatureListEDataType = createEDataType(KVR_FEATURE_LIST);
	}

	/** @generated */
	private boolean isInitialized = false;

	/**
	 * Completes the initialization of the package and its meta-model. Guarded to have no affect
	 * on any invocation but its first.
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Add supertypes to classes
		kvrLicenseEntryEClass.getESuperTypes().add(this.getKvrLicenseIdentName());
		kvrLicenseAdminEntryEClass.getESuperTypes().add(this.getKvrLicenseEntry());

		// Initialize classes and features; add operations and parameters
		initEClass(kvrLicenseIdentNameEClass, KvrLicenseIdentName.class, "KvrLicenseIdentName", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getKvrLicenseIdentName_Id(), ecorePackage.getEString(), "id", null, 0, 1, KvrLicenseIdentName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrLicenseIdentName_Name(), ecorePackage.getEString(), "name", null, 0, 1, KvrLicenseIdentName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrLicenseIdentName_Description(), ecorePackage.getEString(), "description", null, 0, 1, KvrLicenseIdentName.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(kvrLicenseEntryEClass, KvrLicenseEntry.class, "KvrLicenseEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getKvrLicenseEntry_CustomerCompany(), ecorePackage.getEString(), "customerCompany", null, 0, 1, KvrLicenseEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrLicenseEntry_CustomerName(), ecorePackage.getEString(), "customerName", null, 0, 1, KvrLicenseEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrLicenseEntry_CustomerAddressZipCode(), ecorePackage.getEString(), "customerAddressZipCode", null, 0, 1, KvrLicenseEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrLicenseEntry_CustomerAddressCity(), ecorePackage.getEString(), "customerAddressCity", null, 0, 1, KvrLicenseEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrLicenseEntry_CustomerAddressStreet(), ecorePackage.getEString(), "customerAddressStreet", null, 0, 1, KvrLicenseEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrLicenseEntry_CustomerEmail(), ecorePackage.getEString(), "customerEmail", null, 0, 1, KvrLicenseEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrLicenseEntry_CustomerMachineId(), ecorePackage.getEString(), "customerMachineId", null, 0, 1, KvrLicenseEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrLicenseEntry_CustomerKey(), ecorePackage.getEString(), "customerKey", null, 0, 1, KvrLicenseEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrLicenseEntry_CustomerGenKey(), ecorePackage.getEString(), "customerGenKey", null, 0, 1, KvrLicenseEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrLicenseEntry_DateIssued(), ecorePackage.getEString(), "dateIssued", null, 0, 1, KvrLicenseEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrLicenseEntry_DateValidUntil(), ecorePackage.getEString(), "dateValidUntil", null, 0, 1, KvrLicenseEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrLicenseEntry_Type(), this.getKvrLicenseType(), "type", "invalid", 0, 1, KvrLicenseEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrLicenseEntry_Count(), ecorePackage.getEString(), "count", null, 0, 1, KvrLicenseEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrLicenseEntry_Features(), this.getKvrFeatureList(), "features", null, 0, 1, KvrLicenseEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(kvrLicenseAdminEntryEClass, KvrLicenseAdminEntry.class, "KvrLicenseAdminEntry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getKvrLicenseAdminEntry_AdminComment(), ecorePackage.getEString(), "adminComment", null, 0, 1, KvrLicenseAdminEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getKvrLicenseAdminEntry_GenKey(), ecorePackage.getEString(), "genKey", null, 0, 1, KvrLicenseAdminEntry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(kvrLicenseTypeEEnum, KvrLicenseType.class, "KvrLicenseType");
		addEEnumLiteral(kvrLicenseTypeEEnum, KvrLicenseType.INVALID);
		addEEnumLiteral(kvrLicenseTypeEEnum, KvrLicenseType.INVALID_EMPTY);
		addEEnumLiteral(kvrLicenseTypeEEnum, KvrLicenseType.EVALUATION);
		addEEnumLiteral(kvrLicenseTypeEEnum, KvrLicenseType.WORKPLACE);

		// Initialize data types
		initEDataType(kvrFeatureListEDataType, List.class, "KvrFeatureList", !IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.List<java.lang.String>");

		// Create resource
		createResource(eNS_URI);
	}

} //KvrLicensePackageImpl
