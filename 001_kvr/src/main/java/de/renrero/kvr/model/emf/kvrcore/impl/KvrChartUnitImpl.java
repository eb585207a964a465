/*
 * Holds two nullable chart-unit attributes, an Integer factor and a String decorator text. Typed
 * getters and setters store them, and EMF's reflective eGet, eSet, eUnset and eIsSet reach the
 * same fields through feature IDs 0 and 1. Each setter sends a SET notification with the old and
 * new value, but only when listeners are attached.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrChartUnit;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>KvrChartUnit</b></em>'.
 */
public class KvrChartUnitImpl extends KvrChartBaseItemImpl implements KvrChartUnit {
	/**
	 * Default is null, so eUnset restores null and eIsSet counts any non-null value as set.
	 */
	protected static final Integer UNIT_FACTOR_EDEFAULT = null;
	protected Integer unitFactor = UNIT_FACTOR_EDEFAULT;
	protected static final String UNIT_DECORATOR_TEXT_EDEFAULT = null;
	protected String unitDecoratorText = UNIT_DECORATOR_TEXT_EDEFAULT;

	protected KvrChartUnitImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_CHART_UNIT;
	}

	@Override
	public Integer getUnitFactor() {
		return unitFactor;
	}

	@Override
	public void setUnitFactor(Integer newUnitFactor) {
		Integer oldUnitFactor = unitFactor;
		unitFactor = newUnitFactor;
		// Skips building the notification when no adapter listens; ID 0 is the unitFactor feature.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldUnitFactor, unitFactor));
	}

	@Override
	public String getUnitDecoratorText() {
		return unitDecoratorText;
	}

	@Override
	public void setUnitDecoratorText(String newUnitDecoratorText) {
		String oldUnitDecoratorText = unitDecoratorText;
		unitDecoratorText = newUnitDecoratorText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldUnitDecoratorText, unitDecoratorText));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// IDs 0 and 1 match the order in which the package creates this class's two attributes,
		// since KvrChartBaseItem and KvrMarker add no features; any other ID goes to super.
		switch (featureID) {
			case 0:
				return getUnitFactor();
			case 1:
				return getUnitDecoratorText();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// A non-Integer value throws ClassCastException; null is accepted.
				setUnitFactor((Integer)newValue);
				return;
			case 1:
				setUnitDecoratorText((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setUnitFactor(UNIT_FACTOR_EDEFAULT);
				return;
			case 1:
				setUnitDecoratorText(UNIT_DECORATOR_TEXT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Because the default is null, unitFactor 5 gives true and null gives false.
				return UNIT_FACTOR_EDEFAULT == null ? unitFactor != null : !UNIT_FACTOR_EDEFAULT.equals(unitFactor);
			case 1:
				return UNIT_DECORATOR_TEXT_EDEFAULT == null ? unitDecoratorText != null : !UNIT_DECORATOR_TEXT_EDEFAULT.equals(unitDecoratorText);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without the attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (unitFactor: ");
		result.append(unitFactor);
		result.append(", unitDecoratorText: ");
		result.append(unitDecoratorText);
		result.append(')');
		return result.toString();
	}

} //KvrChartUnitImpl
