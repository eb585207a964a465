/*
 * Model object for a mixed price index: a named element holding an ordered list of references to
 * price index nodes as feature 4. Unlike the containment lists of the other classes, this list
 * does not own its nodes, so it needs no eInverseRemove, and adding a node leaves that node's
 * container unchanged.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrMixPriceIndex;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIndexNode;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>KvrMixPriceIndex</b></em>'.
 */
public class KvrMixPriceIndexImpl extends KvrIdentNameImpl implements KvrMixPriceIndex {
	protected EList<KvrPriceIndexNode> nodes;

	protected KvrMixPriceIndexImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_MIX_PRICE_INDEX;
	}

	@Override
	public EList<KvrPriceIndexNode> getNodes() {
		if (nodes == null) {
			// A resolving list: proxies among the nodes are resolved to their targets when read.
			nodes = new EObjectResolvingEList<KvrPriceIndexNode>(KvrPriceIndexNode.class, this, 4);
		}
		return nodes;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getNodes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				// Replaces the referenced nodes in bulk; the nodes themselves are not moved or
				// deleted, and eUnset below likewise only drops the references.
				getNodes().clear();
				getNodes().addAll((Collection<? extends KvrPriceIndexNode>)newValue);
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
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return nodes != null && !nodes.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //KvrMixPriceIndexImpl
