/*
 * Owns an ordered list of unit entries as containment feature 0. The list is created lazily on
 * first access, so the field stays null until someone reads it. Adding an entry makes this object
 * its container, and eInverseRemove drops an entry that leaves for another container. The
 * reflective methods route feature 0 to the same list and pass other IDs to EObjectImpl.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrUnitEntries;
import de.renrero.kvr.model.emf.kvrcore.KvrUnitEntry;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>KvrUnitEntries</b></em>'.
 */
public class KvrUnitEntriesImpl extends EObjectImpl implements KvrUnitEntries {
	protected EList<KvrUnitEntry> entries;

	protected KvrUnitEntriesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_UNIT_ENTRIES;
	}

	@Override
	public EList<KvrUnitEntry> getEntries() {
		if (entries == null) {
			entries = new EObjectContainmentEList<KvrUnitEntry>(KvrUnitEntry.class, this, 0);
		}
		return entries;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getEntries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getEntries();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getEntries().clear();
				// eSet replaces the whole contents: it clears first, then adds the given
				// collection in its order. A value that is not a Collection fails at the cast.
				getEntries().addAll((Collection<? extends KvrUnitEntry>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getEntries().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Reading the field rather than calling getEntries() avoids creating the list just
				// to find it empty; a null or empty list both count as unset.
				return entries != null && !entries.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //KvrUnitEntriesImpl
