/*
 * Model object for a graph selection: an identified, named element that owns an ordered list of
 * select entries as feature 4, created on first access. The reflective methods route ID 4 to that
 * list and pass IDs 0 to 3 to KvrIdentNameImpl; eSet replaces the list content and eUnset empties
 * it.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphSelectEntry;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphSelection;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>KvrGraphSelection</b></em>'.
 */
public class KvrGraphSelectionImpl extends KvrIdentNameImpl implements KvrGraphSelection {
	protected EList<KvrGraphSelectEntry> children;

	protected KvrGraphSelectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_GRAPH_SELECTION;
	}

	@Override
	public EList<KvrGraphSelectEntry> getChildren() {
		if (children == null) {
			// Containment: an entry added here gets this selection as its container and leaves its
			// previous one.
			children = new EObjectContainmentEList<KvrGraphSelectEntry>(KvrGraphSelectEntry.class, this, 4);
		}
		return children;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				// Invoked when a contained entry moves or is deleted, so that it is dropped from
				// children.
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getChildren();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				getChildren().clear();
				getChildren().addAll((Collection<? extends KvrGraphSelectEntry>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				getChildren().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				// Empty counts as unset, whether or not the list was ever created.
				return children != null && !children.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //KvrGraphSelectionImpl
