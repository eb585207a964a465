/*
 * Holds the four optional range values a catalog position adds to a plant node: minimum and
 * maximum unit price as Double and minimum and maximum operating life as Integer. Each setter
 * stores the value and, when adapters listen, sends a SET notification carrying the old and new
 * value under that feature's ID. The reflective eGet, eSet, eUnset and eIsSet send these four IDs
 * to the typed accessors and pass every other ID to KvrPlantNodeImpl, so the IDs in KvrCatPackage
 * must start right after the parent's feature count.
 */
package de.renrero.kvr.model.emf.kvrcat.impl;

import de.renrero.kvr.model.emf.kvrcat.KvrCatPackage;
import de.renrero.kvr.model.emf.kvrcat.KvrCatalogNode;
import de.renrero.kvr.model.emf.kvrcore.impl.KvrPlantNodeImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>KvrCatalogNode</b></em>'.
 */
public class KvrCatalogNodeImpl extends KvrPlantNodeImpl implements KvrCatalogNode {
	/**
	 * Every default is null, so a new node has no ranges, and eIsSet reports each one as unset
	 * until a non-null value is stored.
	 */
	protected static final Double UNIT_PRICE_MIN_EDEFAULT = null;
	protected Double unitPriceMin = UNIT_PRICE_MIN_EDEFAULT;
	protected static final Double UNIT_PRICE_MAX_EDEFAULT = null;
	protected Double unitPriceMax = UNIT_PRICE_MAX_EDEFAULT;
	protected static final Integer OPERATING_LIFE_MIN_EDEFAULT = null;
	protected Integer operatingLifeMin = OPERATING_LIFE_MIN_EDEFAULT;
	protected static final Integer OPERATING_LIFE_MAX_EDEFAULT = null;
	protected Integer operatingLifeMax = OPERATING_LIFE_MAX_EDEFAULT;

	protected KvrCatalogNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Subclasses such as KvrCatalogImpl return their own class here, so reflective access and
		// saved files see the concrete type.
		return KvrCatPackage.Literals.KVR_CATALOG_NODE;
	}

	@Override
	public Double getUnitPriceMin() {
		return unitPriceMin;
	}

	@Override
	public void setUnitPriceMin(Double newUnitPriceMin) {
		// The old value is kept before the assignment so the notification can carry both values;
		// without listeners, no notification object is built.
		Double oldUnitPriceMin = unitPriceMin;
		unitPriceMin = newUnitPriceMin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, KvrCatPackage.KVR_CATALOG_NODE__UNIT_PRICE_MIN, oldUnitPriceMin, unitPriceMin));
	}

	@Override
	public Double getUnitPriceMax() {
		return unitPriceMax;
	}

	@Override
	public void setUnitPriceMax(Double newUnitPriceMax) {
		Double oldUnitPriceMax = unitPriceMax;
		unitPriceMax = newUnitPriceMax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, KvrCatPackage.KVR_CATALOG_NODE__UNIT_PRICE_MAX, oldUnitPriceMax, unitPriceMax));
	}

	@Override
	public Integer getOperatingLifeMin() {
		return operatingLifeMin;
	}

	@Override
	public void setOperatingLifeMin(Integer newOperatingLifeMin) {
		Integer oldOperatingLifeMin = operatingLifeMin;
		operatingLifeMin = newOperatingLifeMin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, KvrCatPackage.KVR_CATALOG_NODE__OPERATING_LIFE_MIN, oldOperatingLifeMin, operatingLifeMin));
	}

	@Override
	public Integer getOperatingLifeMax() {
		return operatingLifeMax;
	}

	@Override
	public void setOperatingLifeMax(Integer newOperatingLifeMax) {
		Integer oldOperatingLifeMax = operatingLifeMax;
		operatingLifeMax = newOperatingLifeMax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, KvrCatPackage.KVR_CATALOG_NODE__OPERATING_LIFE_MAX, oldOperatingLifeMax, operatingLifeMax));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The four IDs are KVR_PLANT_NODE_FEATURE_COUNT plus 0 to 3, so any lower ID falls through
		// to the plant node's inherited features.
		switch (featureID) {
			case KvrCatPackage.KVR_CATALOG_NODE__UNIT_PRICE_MIN:
				return getUnitPriceMin();
			case KvrCatPackage.KVR_CATALOG_NODE__UNIT_PRICE_MAX:
				return getUnitPriceMax();
			case KvrCatPackage.KVR_CATALOG_NODE__OPERATING_LIFE_MIN:
				return getOperatingLifeMin();
			case KvrCatPackage.KVR_CATALOG_NODE__OPERATING_LIFE_MAX:
				return getOperatingLifeMax();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case KvrCatPackage.KVR_CATALOG_NODE__UNIT_PRICE_MIN:
				// The casts throw ClassCastException on a value of the wrong type, such as an
				// Integer given for a price, while null passes through.
				setUnitPriceMin((Double)newValue);
				return;
			case KvrCatPackage.KVR_CATALOG_NODE__UNIT_PRICE_MAX:
				setUnitPriceMax((Double)newValue);
				return;
			case KvrCatPackage.KVR_CATALOG_NODE__OPERATING_LIFE_MIN:
				setOperatingLifeMin((Integer)newValue);
				return;
			case KvrCatPackage.KVR_CATALOG_NODE__OPERATING_LIFE_MAX:
				setOperatingLifeMax((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case KvrCatPackage.KVR_CATALOG_NODE__UNIT_PRICE_MIN:
				// Unsetting stores the null default through the setter, so listeners get a SET
				// notification rather than an UNSET one.
				setUnitPriceMin(UNIT_PRICE_MIN_EDEFAULT);
				return;
			case KvrCatPackage.KVR_CATALOG_NODE__UNIT_PRICE_MAX:
				setUnitPriceMax(UNIT_PRICE_MAX_EDEFAULT);
				return;
			case KvrCatPackage.KVR_CATALOG_NODE__OPERATING_LIFE_MIN:
				setOperatingLifeMin(OPERATING_LIFE_MIN_EDEFAULT);
				return;
			case KvrCatPackage.KVR_CATALOG_NODE__OPERATING_LIFE_MAX:
				setOperatingLifeMax(OPERATING_LIFE_MAX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case KvrCatPackage.KVR_CATALOG_NODE__UNIT_PRICE_MIN:
				// With a null default, set means non-null, so a stored 0.0 still counts as set.
				return UNIT_PRICE_MIN_EDEFAULT == null ? unitPriceMin != null : !UNIT_PRICE_MIN_EDEFAULT.equals(unitPriceMin);
			case KvrCatPackage.KVR_CATALOG_NODE__UNIT_PRICE_MAX:
				return UNIT_PRICE_MAX_EDEFAULT == null ? unitPriceMax != null : !UNIT_PRICE_MAX_EDEFAULT.equals(unitPriceMax);
			case KvrCatPackage.KVR_CATALOG_NODE__OPERATING_LIFE_MIN:
				return OPERATING_LIFE_MIN_EDEFAULT == null ? operatingLifeMin != null : !OPERATING_LIFE_MIN_EDEFAULT.equals(operatingLifeMin);
			case KvrCatPackage.KVR_CATALOG_NODE__OPERATING_LIFE_MAX:
				return OPERATING_LIFE_MAX_EDEFAULT == null ? operatingLifeMax != null : !OPERATING_LIFE_MAX_EDEFAULT.equals(operatingLifeMax);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy stands for an object not yet loaded, so only the inherited text is printed.
		if (eIsProxy()) return super.toString();

		// Appends the four values after the inherited text, for example " (unitPriceMin: 10.0,
		// unitPriceMax: null, operatingLifeMin: 5, operatingLifeMax: 20)", and a null field prints
		// as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (unitPriceMin: ");
		result.append(unitPriceMin);
		result.append(", unitPriceMax: ");
		result.append(unitPriceMax);
		result.append(", operatingLifeMin: ");
		result.append(operatingLifeMin);
		result.append(", operatingLifeMax: ");
		result.append(operatingLifeMax);
		result.append(')');
		return result.toString();
	}

} //KvrCatalogNodeImpl
