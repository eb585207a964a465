package de.renrero.kvr.model.emf.kvrcat.util;

import de.renrero.kvr.model.emf.kvrcat.KvrCatPackage;
import de.renrero.kvr.model.emf.kvrcat.KvrCatalog;
import de.renrero.kvr.model.emf.kvrcat.KvrCatalogNode;
import de.renrero.kvr.model.emf.kvrcat.KvrUserCatalog;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the catalog model's inheritance hierarchy: calls the <code>caseXXX</code> method for
 * each class, starting with the actual class and going up the hierarchy until a non-null result is returned.
 * @see de.renrero.kvr.model.emf.kvrcat.KvrCatPackage
 * @generated
 */
public class KvrCatSwitch<T> extends Switch<T> {
	protected static KvrCatPackage modelPackage;

	public KvrCatSwitch() {
		if (modelPackage == null) {
			modelPackage = KvrCatPackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case KvrCatPackage.KVR_CATALOG_NODE: {
				KvrCatalogNode kvrCatalogNode = (KvrCatalogNode)theEObject;
				T result = caseKvrCatalogNode(kvrCatalogNode);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCatPackage.KVR_CATALOG: {
				KvrCatalog kvrCatalog = (KvrCatalog)theEObject;
				T result = caseKvrCatalog(kvrCatalog);
				if (result == null) result = caseKvrCatalogNode(kvrCatalog);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case KvrCatPackage.KVR_USER_CATALOG: {
				KvrUserCatalog kvrUserCatalog = (KvrUserCatalog)theEObject;
				T result = caseKvrUserCatalog(kvrUserCatalog);
				if (result == null) result = caseKvrCatalog(kvrUserCatalog);
				if (result == null) result = caseKvrCatalogNode(kvrUserCatalog);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	public T caseKvrCatalogNode(KvrCatalogNode object) {
		return null;
	}

	public T caseKvrCatalog(KvrCatalog object) {
		return null;
	}

	public T caseKvrUserCatalog(KvrUserCatalog object) {
		return null;
	}

	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //KvrCatSwitch
