/*
 * Implements a named container that owns a list of plant objects through a containment feature
 * with id 4. The list is created lazily on first access. The reflective methods route id 4 to that
 * list and pass every other id to the superclass.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlants;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>KvrPlants</b></em>'.
 */
public class KvrPlantsImpl extends KvrIdentNameImpl implements KvrPlants {
	/**
	 * The list stays null until getPlants first runs; eIsSet reads the field directly, so it never
	 * forces the list into existence.
	 */
	protected EList<KvrPlant> plants;

	protected KvrPlantsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_PLANTS;
	}

	@Override
	public EList<KvrPlant> getPlants() {
		if (plants == null) {
			// The containment list makes this object the container of each added plant; the id 4
			// passed here is used for the inverse bookkeeping.
			plants = new EObjectContainmentEList<KvrPlant>(KvrPlant.class, this, 4);
		}
		return plants;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				// Called when a plant is taken from this container, for example when it is moved
				// elsewhere; it removes the plant without sending further inverse updates.
				return ((InternalEList<?>)getPlants()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getPlants();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				// eSet replaces the whole contents: the current plants are removed first, then
				// newValue's elements are added in their order.
				getPlants().clear();
				getPlants().addAll((Collection<? extends KvrPlant>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				getPlants().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				// An empty list counts as unset, the same as a list that was never created.
				return plants != null && !plants.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //KvrPlantsImpl
