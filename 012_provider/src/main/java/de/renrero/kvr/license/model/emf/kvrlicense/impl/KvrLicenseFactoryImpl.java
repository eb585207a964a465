package de.renrero.kvr.license.model.emf.kvrlicense.impl;

import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseAdminEntry;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseEntry;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseFactory;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicensePackage;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseType;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class KvrLicenseFactoryImpl extends EFactoryImpl implements KvrLicenseFactory {
	/** Creates the default factory implementation. @generated */
	public static KvrLicenseFactory init() {
		try {
			KvrLicenseFactory theKvrLicenseFactory = (KvrLicenseFactory)EPackage.Registry.INSTANCE.getEFactory(KvrLicensePackage.eNS_URI);
			if (theKvrLicenseFactory != null) {
				return theKvrLicenseFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new KvrLicenseFactoryImpl();
	}

	/** @generated */
	public KvrLicenseFactoryImpl() {
		super();
	}

	/** @generated */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case KvrLicensePackage.KVR_LICENSE_ENTRY: return createKvrLicenseEntry();
			case KvrLicensePackage.KVR_LICENSE_ADMIN_ENTRY: return createKvrLicenseAdminEntry();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/** @generated */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case KvrLicensePackage.KVR_LICENSE_TYPE:
				return createKvrLicenseTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/** @generated */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case KvrLicensePackage.KVR_LICENSE_TYPE:
				return convertKvrLicenseTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/** @generated */
	@Override
	public KvrLicenseEntry createKvrLicenseEntry() {
		KvrLicenseEntryImpl kvrLicenseEntry = new KvrLicenseEntryImpl();
		return kvrLicenseEntry;
	}

	/** @generated */
	@Override
	public KvrLicenseAdminEntry createKvrLicenseAdminEntry() {
		KvrLicenseAdminEntryImpl kvrLicenseAdminEntry = new KvrLicenseAdminEntryImpl();
		return kvrLicenseAdminEntry;
	}

	/** @generated */
	public KvrLicenseType createKvrLicenseTypeFromString(EDataType eDataType, String initialValue) {
		KvrLicenseType result = KvrLicenseType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/** @generated */
	public String convertKvrLicenseTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/** @generated */
	@Override
	public KvrLicensePackage getKvrLicensePackage() {
		return (KvrLicensePackage)getEPackage();
	}

} //KvrLicenseFactoryImpl
