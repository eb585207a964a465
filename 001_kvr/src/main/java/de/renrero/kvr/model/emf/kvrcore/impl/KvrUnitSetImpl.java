/*
 * Extends the identified, named object from KvrIdentNameImpl with a containment list of unit
 * entries at feature 4, created lazily on first access. Entries added here become contained by
 * this set, and eInverseRemove drops one that is taken by another container. Other feature IDs go
 * to the superclass through the default branches.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrUnitEntry;
import de.renrero.kvr.model.emf.kvrcore.KvrUnitSet;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>KvrUnitSet</b></em>'.
 */
public class KvrUnitSetImpl extends KvrIdentNameImpl implements KvrUnitSet {
	protected EList<KvrUnitEntry> entries;

	protected KvrUnitSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_UNIT_SET;
	}

	@Override
	public EList<KvrUnitEntry> getEntries() {
		if (entries == null) {
			// The ID given to the list must match the 4 used in the switches, because the list
			// reports its changes and inverse removals under that ID.
			entries = new EObjectContainmentEList<KvrUnitEntry>(KvrUnitEntry.class, this, 4);
		}
		return entries;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return ((InternalEList<?>)getEntries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getEntries();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				getEntries().clear();
				// Clearing before adding makes eSet a full replacement in the collection's order
				// rather than a merge.
				getEntries().addAll((Collection<? extends KvrUnitEntry>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				getEntries().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				// Reads the field so the check does not allocate the list; null and empty both
				// mean unset.
				return entries != null && !entries.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //KvrUnitSetImpl
