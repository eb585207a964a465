/*
 * Holds an ordered containment list of chart descriptors, created lazily on first access and
 * exposed reflectively as feature 0. Adding a descriptor makes this object its container. Removal
 * from the list, directly or through eInverseRemove, drops that link.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptor;
import de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptors;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>KvrChartDescriptors</b></em>'.
 */
public class KvrChartDescriptorsImpl extends KvrChartBaseItemImpl implements KvrChartDescriptors {
	protected EList<KvrChartDescriptor> descriptors;

	protected KvrChartDescriptorsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_CHART_DESCRIPTORS;
	}

	@Override
	public EList<KvrChartDescriptor> getDescriptors() {
		// The list exists only once someone reads it, which is why eIsSet checks the field instead
		// of calling this getter.
		if (descriptors == null) {
			descriptors = new EObjectContainmentEList<KvrChartDescriptor>(KvrChartDescriptor.class, this, 0);
		}
		return descriptors;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// basicRemove takes the descriptor out of the list without another inverse call,
				// because the descriptor is already leaving this container.
				return ((InternalEList<?>)getDescriptors()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getDescriptors();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Replaces the whole content: clear detaches every current descriptor, then addAll
				// attaches the new ones in the collection's order. newValue must be a Collection
				// of descriptors.
				getDescriptors().clear();
				getDescriptors().addAll((Collection<? extends KvrChartDescriptor>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getDescriptors().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return descriptors != null && !descriptors.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //KvrChartDescriptorsImpl
