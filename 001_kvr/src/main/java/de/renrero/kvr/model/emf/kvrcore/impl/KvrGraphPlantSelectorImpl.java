/*
 * Implements a model object that pairs a plant reference and a result column reference with a
 * nullable visible flag, and inherits identity and name handling from KvrIdentNameImpl. The
 * getters for the two references resolve a proxy lazily and send a RESOLVE notification, while
 * every setter sends a SET notification carrying the old and new values. The reflective methods
 * eGet, eSet, eUnset and eIsSet route feature IDs 4, 5 and 6 to these accessors and pass any other
 * ID to the superclass.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphPlantSelector;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrResultColumn;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>KvrGraphPlantSelector</b></em>'.
 */
public class KvrGraphPlantSelectorImpl extends KvrIdentNameImpl implements KvrGraphPlantSelector {
	protected KvrPlant plant;
	/**
	 * With a null default, an unset visible flag reads as null, eUnset restores null, and any
	 * non-null value counts as set.
	 */
	protected static final Boolean VISIBLE_EDEFAULT = null;
	protected Boolean visible = VISIBLE_EDEFAULT;
	protected KvrResultColumn resultColumn;

	protected KvrGraphPlantSelectorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_GRAPH_PLANT_SELECTOR;
	}

	@Override
	public KvrPlant getPlant() {
		// The resolved object overwrites the field, so later calls return it without resolving
		// again.
		if (plant != null && plant.eIsProxy()) {
			InternalEObject oldPlant = (InternalEObject)plant;
			plant = (KvrPlant)eResolveProxy(oldPlant);
			// If resolution returns the same proxy object, no notification is sent.
			if (plant != oldPlant) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldPlant, plant));
			}
		}
		return plant;
	}

	/**
	 * Returns the stored value, which may still be an unresolved proxy, without resolving it or
	 * notifying.
	 */
	public KvrPlant basicGetPlant() {
		return plant;
	}

	@Override
	public void setPlant(KvrPlant newPlant) {
		KvrPlant oldPlant = plant;
		plant = newPlant;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPlant, plant));
	}

	@Override
	public Boolean getVisible() {
		return visible;
	}

	@Override
	public void setVisible(Boolean newVisible) {
		Boolean oldVisible = visible;
		visible = newVisible;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldVisible, visible));
	}

	@Override
	public KvrResultColumn getResultColumn() {
		if (resultColumn != null && resultColumn.eIsProxy()) {
			InternalEObject oldResultColumn = (InternalEObject)resultColumn;
			resultColumn = (KvrResultColumn)eResolveProxy(oldResultColumn);
			if (resultColumn != oldResultColumn) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldResultColumn, resultColumn));
			}
		}
		return resultColumn;
	}

	public KvrResultColumn basicGetResultColumn() {
		return resultColumn;
	}

	@Override
	public void setResultColumn(KvrResultColumn newResultColumn) {
		KvrResultColumn oldResultColumn = resultColumn;
		resultColumn = newResultColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldResultColumn, resultColumn));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				// The resolve flag chooses between the resolving getter and the raw field.
				if (resolve) return getPlant();
				return basicGetPlant();
			case 5:
				return getVisible();
			case 6:
				if (resolve) return getResultColumn();
				return basicGetResultColumn();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setPlant((KvrPlant)newValue);
				return;
			case 5:
				setVisible((Boolean)newValue);
				return;
			case 6:
				setResultColumn((KvrResultColumn)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				// Unsetting a reference stores null, which eIsSet then reports as not set.
				setPlant((KvrPlant)null);
				return;
			case 5:
				setVisible(VISIBLE_EDEFAULT);
				return;
			case 6:
				setResultColumn((KvrResultColumn)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return plant != null;
			case 5:
				// Because the default is null, this reduces to visible != null, so Boolean.FALSE
				// still counts as set.
				return VISIBLE_EDEFAULT == null ? visible != null : !VISIBLE_EDEFAULT.equals(visible);
			case 6:
				return resultColumn != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text and omits the visible value.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (visible: ");
		result.append(visible);
		result.append(')');
		return result.toString();
	}

} //KvrGraphPlantSelectorImpl
