package de.renrero.kvr.model.emf.kvrcat.util;

import de.renrero.kvr.model.emf.kvrcat.KvrCatalog;
import de.renrero.kvr.model.emf.kvrcat.KvrUserCatalog;
import de.renrero.kvr.model.emf.kvrcat.presentation.KvrCatalogEditorPlugin;

import org.eclipse.emf.ecore.EObject;

public class KvrCatUtil {
	
	/**
	 * Returns the catalog itself or the nearest containing catalog.
	 * 
	 * @param aEObject Object
	 * @return KvrCatalog, or null if none is found
	 */
	public static KvrCatalog getCatalog(Object aEObject) {
		if (aEObject instanceof KvrCatalog) {
			return (KvrCatalog) aEObject;
		}
		KvrCatalog theRet = null;
		EObject theSearch = (EObject) aEObject;
		while (theRet == null && theSearch != null) {
			theSearch = theSearch.eContainer();
			if (theSearch instanceof KvrCatalog) {
				theRet = (KvrCatalog) theSearch;
			}
		}
		return theRet;
	}
	
	/**
	 * Checks whether the catalog of the element may be edited.
	 * 
	 * @param element
	 */
	public static boolean checkCatIsEditable(Object element) {
		boolean catEdit = false;
		KvrCatalog theCat = KvrCatUtil.getCatalog(element);
		if (!(theCat instanceof KvrUserCatalog)) {
			String theCE = KvrCatalogEditorPlugin.INSTANCE.getString("canEditCatalogues");
			if (!theCE.equals("0")) {
				catEdit = true;
			}
		} else {
			catEdit = true;
		}
		return catEdit;
	}
}
