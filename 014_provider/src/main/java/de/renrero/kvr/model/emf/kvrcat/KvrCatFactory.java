package de.renrero.kvr.model.emf.kvrcat;

import de.renrero.kvr.model.emf.kvrcat.impl.KvrCatFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the catalog model.
 * @see de.renrero.kvr.model.emf.kvrcat.KvrCatPackage
 * @generated
 */
public interface KvrCatFactory extends EFactory
{
	KvrCatFactory eINSTANCE = KvrCatFactoryImpl.init();

	KvrCatalogNode createKvrCatalogNode();

	KvrCatalog createKvrCatalog();

	KvrUserCatalog createKvrUserCatalog();

	KvrCatPackage getKvrCatPackage();

} //KvrCatFactory
