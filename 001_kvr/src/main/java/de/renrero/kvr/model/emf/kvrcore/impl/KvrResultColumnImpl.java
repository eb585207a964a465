/*
 * Adds a values list as feature 3 to the column from KvrNamedColumnImpl, reachable through
 * getValues and setValues and through the reflective switch methods, which pass other IDs to the
 * superclass.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrResultColumn;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>KvrResultColumn</b></em>'.
 */
public class KvrResultColumnImpl extends KvrNamedColumnImpl implements KvrResultColumn {
	protected static final List VALUES_EDEFAULT = null;
	protected List values = VALUES_EDEFAULT;

	protected KvrResultColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_RESULT_COLUMN;
	}

	@Override
	public List getValues() {
		return values;
	}

	@Override
	public void setValues(List newValues) {
		// Replaces the list reference rather than its contents, and sends a SET carrying the old
		// and new list even when both are the same object.
		List oldValues = values;
		values = newValues;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldValues, values));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3:
				return getValues();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3:
				setValues((List)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 3:
				setValues(VALUES_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				// With a null default this reduces to values != null, so an empty list still
				// counts as set.
				return VALUES_EDEFAULT == null ? values != null : !VALUES_EDEFAULT.equals(values);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text. Otherwise the list is appended through its own
		// toString, for example "(values: [1, 2])", or "(values: null)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (values: ");
		result.append(values);
		result.append(')');
		return result.toString();
	}

} //KvrResultColumnImpl
