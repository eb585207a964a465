/*
 * Item model object that adds no features to the id, item id, name and description of
 * KvrIdentNameImpl; only its EClass differs.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrItem;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>KvrItem</b></em>'.
 */
public class KvrItemImpl extends KvrIdentNameImpl implements KvrItem {
	protected KvrItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_ITEM;
	}

} //KvrItemImpl
