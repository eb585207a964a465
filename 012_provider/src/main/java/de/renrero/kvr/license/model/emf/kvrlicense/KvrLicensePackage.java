package de.renrero.kvr.license.model.emf.kvrlicense;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;

/**
 * The Package for the licence model: meta objects for each class, feature, enum and data type.
 * Feature ids: ident name 0-2, entry 3-16, admin entry 17-18 (the item providers use them).
 * @see de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseFactory
 * @model kind="package"
 * @generated
 */
public interface KvrLicensePackage extends EPackage {
	/** @generated */
	String eNAME = "kvrlicense";

	/** @generated */
	String eNS_URI = "http://www.renrero.de/kvr/license/model/emf/kvrlicense";

	/** @generated */
	String eNS_PREFIX = "kvrlicense";

	/** The singleton instance of the package. @generated */
	KvrLicensePackage eINSTANCE = de.renrero.kvr.license.model.emf.kvrlicense.impl.KvrLicensePackageImpl.init();

	/** @generated */
	int KVR_LICENSE_IDENT_NAME = 0;

	/** @generated */
	int KVR_LICENSE_ENTRY = 1;

	/** @generated */
	int KVR_LICENSE_ADMIN_ENTRY = 2;

	/** @generated */
	int KVR_LICENSE_TYPE = 3;

	/** @generated */
	int KVR_FEATURE_LIST = 4;

	/** @generated */
	EClass getKvrLicenseIdentName();

	/** @generated */
	EAttribute getKvrLicenseIdentName_Id();

	/** @generated */
	EAttribute getKvrLicenseIdentName_Name();

	/** @generated */
	EAttribute getKvrLicenseIdentName_Description();

	/** @generated */
	EClass getKvrLicenseEntry();

	/** @generated */
	EAttribute getKvrLicenseEntry_CustomerCompany();

	/** @generated */
	EAttribute getKvrLicenseEntry_CustomerName();

	/** @generated */
	EAttribute getKvrLicenseEntry_CustomerAddressZipCode();

	/** @generated */
	EAttribute getKvrLicenseEntry_CustomerAddressCity();

	/** @generated */
	EAttribute getKvrLicenseEntry_CustomerAddressStreet();

	/** @generated */
	EAttribute getKvrLicenseEntry_CustomerEmail();

	/** @generated */
	EAttribute getKvrLicenseEntry_CustomerMachineId();

	/** @generated */
	EAttribute getKvrLicenseEntry_CustomerKey();

	/** @generated */
	EAttribute getKvrLicenseEntry_CustomerGenKey();

	/** @generated */
	EAttribute getKvrLicenseEntry_DateIssued();

	/** @generated */
	EAttribute getKvrLicenseEntry_DateValidUntil();

	/** @generated */
	EAttribute getKvrLicenseEntry_Type();

	/** @generated */
	EAttribute getKvrLicenseEntry_Count();

	/** @generated */
	EAttribute getKvrLicenseEntry_Features();

	/** @generated */
	EClass getKvrLicenseAdminEntry();

	/** @generated */
	EAttribute getKvrLicenseAdminEntry_AdminComment();

	/** @generated */
	EAttribute getKvrLicenseAdminEntry_GenKey();

	/** @generated */
	EEnum getKvrLicenseType();

	/** The data type of the features list ({@link java.util.List}). @generated */
	EDataType getKvrFeatureList();

	/** @generated */
	KvrLicenseFactory getKvrLicenseFactory();

	/** Literals for the meta objects. @generated */
	interface Literals {
		/** @generated */
		EClass KVR_LICENSE_IDENT_NAME = eINSTANCE.getKvrLicenseIdentName();

		/** @generated */
		EAttribute KVR_LICENSE_IDENT_NAME__ID = eINSTANCE.getKvrLicenseIdentName_Id();

		/** @generated */
		EAttribute KVR_LICENSE_IDENT_NAME__NAME = eINSTANCE.getKvrLicenseIdentName_Name();

		/** @generated */
		EAttribute KVR_LICENSE_IDENT_NAME__DESCRIPTION = eINSTANCE.getKvrLicenseIdentName_Description();

		/** @generated */
		EClass KVR_LICENSE_ENTRY = eINSTANCE.getKvrLicenseEntry();

		/** @generated */
		EAttribute KVR_LICENSE_ENTRY__CUSTOMER_COMPANY = eINSTANCE.getKvrLicenseEntry_CustomerCompany();

		/** @generated */
		EAttribute KVR_LICENSE_ENTRY__CUSTOMER_NAME = eINSTANCE.getKvrLicenseEntry_CustomerName();

		/** @generated */
		EAttribute KVR_LICENSE_ENTRY__CUSTOMER_ADDRESS_ZIP_CODE = eINSTANCE.getKvrLicenseEntry_CustomerAddressZipCode();

		/** @generated */
		EAttribute KVR_LICENSE_ENTRY__CUSTOMER_ADDRESS_CITY = eINSTANCE.getKvrLicenseEntry_CustomerAddressCity();

		/** @generated */
		EAttribute KVR_LICENSE_ENTRY__CUSTOMER_ADDRESS_STREET = eINSTANCE.getKvrLicenseEntry_CustomerAddressStreet();

		/** @generated */
		EAttribute KVR_LICENSE_ENTRY__CUSTOMER_EMAIL = eINSTANCE.getKvrLicenseEntry_CustomerEmail();

		/** @generated */
		EAttribute KVR_LICENSE_ENTRY__CUSTOMER_MACHINE_ID = eINSTANCE.getKvrLicenseEntry_CustomerMachineId();

		/** @generated */
		EAttribute KVR_LICENSE_ENTRY__CUSTOMER_KEY = eINSTANCE.getKvrLicenseEntry_CustomerKey();

		/** @generated */
		EAttribute KVR_LICENSE_ENTRY__CUSTOMER_GEN_KEY = eINSTANCE.getKvrLicenseEntry_CustomerGenKey();

		/** @generated */
		EAttribute KVR_LICENSE_ENTRY__DATE_ISSUED = eINSTANCE.getKvrLicenseEntry_DateIssued();

		/** @generated */
		EAttribute KVR_LICENSE_ENTRY__DATE_VALID_UNTIL = eINSTANCE.getKvrLicenseEntry_DateValidUntil();

		/** @generated */
		EAttribute KVR_LICENSE_ENTRY__TYPE = eINSTANCE.getKvrLicenseEntry_Type();

		/** @generated */
		EAttribute KVR_LICENSE_ENTRY__COUNT = eINSTANCE.getKvrLicenseEntry_Count();

		/** @generated */
		EAttribute KVR_LICENSE_ENTRY__FEATURES = eINSTANCE.getKvrLicenseEntry_Features();

		/** @generated */
		EClass KVR_LICENSE_ADMIN_ENTRY = eINSTANCE.getKvrLicenseAdminEntry();

		/** @generated */
		EAttribute KVR_LICENSE_ADMIN_ENTRY__ADMIN_COMMENT = eINSTANCE.getKvrLicenseAdminEntry_AdminComment();

		/** @generated */
		EAttribute KVR_LICENSE_ADMIN_ENTRY__GEN_KEY = eINSTANCE.getKvrLicenseAdminEntry_GenKey();

		/** @generated */
		EEnum KVR_LICENSE_TYPE = eINSTANCE.getKvrLicenseType();

		/** @generated */
		EDataType KVR_FEATURE_LIST = eINSTANCE.getKvrFeatureList();

	}

} //KvrLicensePackage
