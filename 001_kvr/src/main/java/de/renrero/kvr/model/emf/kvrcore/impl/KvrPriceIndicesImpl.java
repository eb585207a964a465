/*
 * Groups price indices in a named container that owns two separate ordered lists: KvrPriceIndex
 * objects under feature ID 4 and KvrMixPriceIndex objects under feature ID 5. Each getter creates
 * its list on first access. The reflective eGet, eSet, eUnset and eIsSet dispatch those two IDs to
 * the lists and leave other IDs to KvrIdentNameImpl. eInverseRemove removes a departing object
 * from whichever list its feature ID names.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrMixPriceIndex;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIndex;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIndices;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>KvrPriceIndices</b></em>'.
 */
public class KvrPriceIndicesImpl extends KvrIdentNameImpl implements KvrPriceIndices {
	/**
	 * Holds KvrPriceIndex objects despite the field name; null until getEntries is first called.
	 */
	protected EList<KvrPriceIndex> entries;
	/**
	 * Holds KvrMixPriceIndex objects; null until getMixEntries is first called.
	 */
	protected EList<KvrMixPriceIndex> mixEntries;

	protected KvrPriceIndicesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_PRICE_INDICES;
	}

	@Override
	public EList<KvrPriceIndex> getEntries() {
		if (entries == null) {
			// The feature ID given here must match the case labels below, because it tells
			// contained objects which list holds them.
			entries = new EObjectContainmentEList<KvrPriceIndex>(KvrPriceIndex.class, this, 4);
		}
		return entries;
	}

	@Override
	public EList<KvrMixPriceIndex> getMixEntries() {
		if (mixEntries == null) {
			// Uses feature ID 5 so mixed indices are tracked apart from the plain indices in
			// feature 4.
			mixEntries = new EObjectContainmentEList<KvrMixPriceIndex>(KvrMixPriceIndex.class, this, 5);
		}
		return mixEntries;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				// Chooses the list by feature ID; removal from one list does not affect the other.
				return ((InternalEList<?>)getEntries()).basicRemove(otherEnd, msgs);
			case 5:
				return ((InternalEList<?>)getMixEntries()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getEntries();
			case 5:
				return getMixEntries();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				// Replacing one list clears and refills only that list; newValue must be a
				// Collection.
				getEntries().clear();
				getEntries().addAll((Collection<? extends KvrPriceIndex>)newValue);
				return;
			case 5:
				// Same replacement for the mixed list, leaving the plain entries untouched.
				getMixEntries().clear();
				getMixEntries().addAll((Collection<? extends KvrMixPriceIndex>)newValue);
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
			case 5:
				getMixEntries().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				// Reads the fields rather than the getters, so the check allocates no list.
				return entries != null && !entries.isEmpty();
			case 5:
				return mixEntries != null && !mixEntries.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //KvrPriceIndicesImpl
