package de.renrero.kvr.license.model.emf.kvrlicense;

import org.eclipse.emf.ecore.EFactory;

/**
 * The Factory for the model: a create method for each non-abstract class.
 * @see de.renrero.kvr.license.model.emf.kvrlicense.KvrLicensePackage
 * @generated
 */
public interface KvrLicenseFactory extends EFactory {
	/** The singleton instance of the factory. @generated */
	KvrLicenseFactory eINSTANCE = de.renrero.kvr.license.model.emf.kvrlicense.impl.KvrLicenseFactoryImpl.init();

	/** @generated */
	KvrLicenseEntry createKvrLicenseEntry();

	/** @generated */
	KvrLicenseAdminEntry createKvrLicenseAdminEntry();

	/** @generated */
	KvrLicensePackage getKvrLicensePackage();

} //KvrLicenseFactory
