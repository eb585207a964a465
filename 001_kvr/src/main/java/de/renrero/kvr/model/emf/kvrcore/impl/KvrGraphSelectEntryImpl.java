/*
 * Model object for one entry of a graph selection: it extends the identified, named base with a
 * nullable active flag, a graph type string and an owned list of plant selectors. Typed accessors
 * hold the state, and the reflective eGet, eSet, eUnset and eIsSet methods map feature IDs 4, 5
 * and 6 onto them, passing every other ID to KvrIdentNameImpl, which handles IDs 0 to 3. Setters
 * notify listeners with the old and new value only when an adapter is attached.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphPlantSelector;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphSelectEntry;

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
 * An implementation of the model object '<em><b>KvrGraphSelectEntry</b></em>'.
 */
public class KvrGraphSelectEntryImpl extends KvrIdentNameImpl implements KvrGraphSelectEntry {
	/**
	 * A Boolean rather than a boolean, so null can mean not set; eIsSet treats any non-null value,
	 * FALSE included, as set.
	 */
	protected static final Boolean ACTIVE_EDEFAULT = null;
	protected Boolean active = ACTIVE_EDEFAULT;
	/**
	 * Created on the first call to getPlantSelectors and null until then, which is why eIsSet
	 * checks for null before isEmpty.
	 */
	protected EList<KvrGraphPlantSelector> plantSelectors;
	protected static final String GRAPH_TYPE_EDEFAULT = null;
	protected String graphType = GRAPH_TYPE_EDEFAULT;

	protected KvrGraphSelectEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_GRAPH_SELECT_ENTRY;
	}

	@Override
	public Boolean getActive() {
		return active;
	}

	@Override
	public void setActive(Boolean newActive) {
		Boolean oldActive = active;
		active = newActive;
		// The number 4 must match the feature ID used in eGet and eSet so that listeners see the
		// right feature.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldActive, active));
	}

	@Override
	public EList<KvrGraphPlantSelector> getPlantSelectors() {
		if (plantSelectors == null) {
			// Containment list for feature 5: adding a selector makes this entry its container and
			// takes it out of any previous container.
			plantSelectors = new EObjectContainmentEList<KvrGraphPlantSelector>(KvrGraphPlantSelector.class, this, 5);
		}
		return plantSelectors;
	}

	@Override
	public String getGraphType() {
		return graphType;
	}

	@Override
	public void setGraphType(String newGraphType) {
		String oldGraphType = graphType;
		graphType = newGraphType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldGraphType, graphType));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 5:
				// Called when a contained selector moves elsewhere or is deleted; basicRemove
				// drops it without starting another inverse update.
				return ((InternalEList<?>)getPlantSelectors()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getActive();
			case 5:
				return getPlantSelectors();
			case 6:
				return getGraphType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setActive((Boolean)newValue);
				return;
			case 5:
				// Replaces the whole list by clearing first and then adding the new elements in
				// their given order.
				getPlantSelectors().clear();
				getPlantSelectors().addAll((Collection<? extends KvrGraphPlantSelector>)newValue);
				return;
			case 6:
				setGraphType((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setActive(ACTIVE_EDEFAULT);
				return;
			case 5:
				getPlantSelectors().clear();
				return;
			case 6:
				setGraphType(GRAPH_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return ACTIVE_EDEFAULT == null ? active != null : !ACTIVE_EDEFAULT.equals(active);
			case 5:
				// An allocated but empty list counts as unset, the same as a list that was never
				// created.
				return plantSelectors != null && !plantSelectors.isEmpty();
			case 6:
				return GRAPH_TYPE_EDEFAULT == null ? graphType != null : !GRAPH_TYPE_EDEFAULT.equals(graphType);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Appends to the superclass text, giving a tail such as " (active: true, graphType:
		// null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (active: ");
		result.append(active);
		result.append(", graphType: ");
		result.append(graphType);
		result.append(')');
		return result.toString();
	}

} //KvrGraphSelectEntryImpl
