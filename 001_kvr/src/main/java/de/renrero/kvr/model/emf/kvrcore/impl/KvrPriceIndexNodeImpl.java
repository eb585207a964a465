/*
 * Builds a tree in which each node owns an ordered list of child nodes (feature ID 4) and at most
 * one KvrPriceIndexEntries object (feature ID 5), both as containment. getNodes creates the child
 * list on first use. setEntries first detaches the old entries object and attaches the new one
 * through inverse calls, then stores it with basicSetEntries and dispatches all gathered
 * notifications together. eInverseRemove is the callback side, clearing the matching feature when
 * a contained object leaves, and the reflective methods map IDs 4 and 5 to these accessors.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIndexEntries;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIndexNode;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>KvrPriceIndexNode</b></em>'.
 */
public class KvrPriceIndexNodeImpl extends KvrIdentNameImpl implements KvrPriceIndexNode {
	/**
	 * Child nodes of this node, letting a price index nest to any depth; null until getNodes is
	 * first called.
	 */
	protected EList<KvrPriceIndexNode> nodes;
	/**
	 * The single contained entries object; null means this node has none.
	 */
	protected KvrPriceIndexEntries entries;

	protected KvrPriceIndexNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_PRICE_INDEX_NODE;
	}

	@Override
	public EList<KvrPriceIndexNode> getNodes() {
		if (nodes == null) {
			nodes = new EObjectContainmentEList<KvrPriceIndexNode>(KvrPriceIndexNode.class, this, 4);
		}
		return nodes;
	}

	@Override
	public KvrPriceIndexEntries getEntries() {
		return entries;
	}

	/**
	 * Stores the value without touching the other end and adds its SET notification to msgs, or
	 * starts a chain when msgs is null, instead of sending it. The caller must handle container
	 * bookkeeping and dispatch.
	 */
	public NotificationChain basicSetEntries(KvrPriceIndexEntries newEntries, NotificationChain msgs) {
		KvrPriceIndexEntries oldEntries = entries;
		entries = newEntries;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldEntries, newEntries);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setEntries(KvrPriceIndexEntries newEntries) {
		// Compares by identity; setting the same object again skips the inverse calls and only
		// sends a notification whose old and new values are equal.
		if (newEntries != entries) {
			NotificationChain msgs = null;
			if (entries != null)
				msgs = ((InternalEObject)entries).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newEntries != null)
				msgs = ((InternalEObject)newEntries).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetEntries(newEntries, msgs);
			// All notifications from both inverse calls and the field change are delivered
			// together, after the field already holds the new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newEntries, newEntries));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				return ((InternalEList<?>)getNodes()).basicRemove(otherEnd, msgs);
			case 5:
				// A contained entries object that is removed elsewhere only clears the field here;
				// no further inverse call is made.
				return basicSetEntries(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getNodes();
			case 5:
				return getEntries();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				getNodes().clear();
				getNodes().addAll((Collection<? extends KvrPriceIndexNode>)newValue);
				return;
			case 5:
				setEntries((KvrPriceIndexEntries)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				getNodes().clear();
				return;
			case 5:
				// Unsetting goes through setEntries, so the old entries object is also released as
				// a child of this node.
				setEntries((KvrPriceIndexEntries)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return nodes != null && !nodes.isEmpty();
			case 5:
				// An entries object counts as set whenever it is present, even if its own list is
				// empty.
				return entries != null;
		}
		return super.eIsSet(featureID);
	}

} //KvrPriceIndexNodeImpl
