/*
 * Model object for a tree node: an item that also owns an ordered list of child items as feature
 * 4, so items can be nested under it. The reflective methods route ID 4 to the children list and
 * pass IDs 0 to 3 up the item hierarchy; eSet replaces the children and eUnset clears them.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrItem;
import de.renrero.kvr.model.emf.kvrcore.KvrNode;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>KvrNode</b></em>'.
 */
public class KvrNodeImpl extends KvrItemImpl implements KvrNode {
	/**
	 * Null until getChildren first runs; eIsSet treats null and empty alike.
	 */
	protected EList<KvrItem> children;

	protected KvrNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_NODE;
	}

	@Override
	public EList<KvrItem> getChildren() {
		if (children == null) {
			// Containment list: a child added here is removed from its former container and gets
			// this node as its container.
			children = new EObjectContainmentEList<KvrItem>(KvrItem.class, this, 4);
		}
		return children;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				// Invoked when a child is moved or deleted, so that it leaves this list.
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
				getChildren().addAll((Collection<? extends KvrItem>)newValue);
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
				return children != null && !children.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //KvrNodeImpl
