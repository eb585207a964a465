package de.renrero.kvr.model.emf.kvrcat.impl;

import de.renrero.kvr.model.emf.kvrcat.KvrCatFactory;
import de.renrero.kvr.model.emf.kvrcat.KvrCatPackage;
import de.renrero.kvr.model.emf.kvrcat.KvrCatalog;
import de.renrero.kvr.model.emf.kvrcat.KvrCatalogNode;
import de.renrero.kvr.model.emf.kvrcat.KvrUserCatalog;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * The <b>Factory</b> implementation of the catalog model.
 * @generated
 */
public class KvrCatFactoryImpl extends EFactoryImpl implements KvrCatFactory {
	/** Creates the default factory implementation (the registered one if there is one). */
	public static KvrCatFactory init() {
		try {
			KvrCatFactory theKvrCatFactory = (KvrCatFactory)EPackage.Registry.INSTANCE.getEFactory(KvrCatPackage.eNS_URI);
			if (theKvrCatFactory != null) {
				return theKvrCatFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new KvrCatFactoryImpl();
	}

	public KvrCatFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case KvrCatPackage.KVR_CATALOG_NODE: return createKvrCatalogNode();
			case KvrCatPackage.KVR_CATALOG: return createKvrCatalog();
			case KvrCatPackage.KVR_USER_CATALOG: return createKvrUserCatalog();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public KvrCatalogNode createKvrCatalogNode() {
		KvrCatalogNodeImpl kvrCatalogNode = new KvrCatalogNodeImpl();
		return kvrCatalogNode;
	}

	@Override
	public KvrCatalog createKvrCatalog() {
		KvrCatalogImpl kvrCatalog = new KvrCatalogImpl();
		return kvrCatalog;
	}

	@Override
	public KvrUserCatalog createKvrUserCatalog() {
		KvrUserCatalogImpl kvrUserCatalog = new KvrUserCatalogImpl();
		return kvrUserCatalog;
	}

	@Override
	public KvrCatPackage getKvrCatPackage() {
		return (KvrCatPackage)getEPackage();
	}

	@Deprecated
	public static KvrCatPackage getPackage() {
		return KvrCatPackage.eINSTANCE;
	}

} //KvrCatFactoryImpl
