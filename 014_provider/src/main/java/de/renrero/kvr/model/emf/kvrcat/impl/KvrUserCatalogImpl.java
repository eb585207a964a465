/*
 * Adds no state or behaviour to KvrCatalogImpl; only its type differs, and the positions of a user
 * catalog count as editable.
 */
package de.renrero.kvr.model.emf.kvrcat.impl;

import de.renrero.kvr.model.emf.kvrcat.KvrCatPackage;
import de.renrero.kvr.model.emf.kvrcat.KvrUserCatalog;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>KvrUserCatalog</b></em>'.
 */
public class KvrUserCatalogImpl extends KvrCatalogImpl implements KvrUserCatalog {
	protected KvrUserCatalogImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCatPackage.Literals.KVR_USER_CATALOG;
	}

} //KvrUserCatalogImpl
