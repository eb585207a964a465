/*
 * Holds one report object under feature 4 on top of what KvrItemImpl provides, and wires that
 * reference into the reflective eGet, eSet, eUnset and eIsSet. A change goes through setReports:
 * the old report is detached and the new one attached through their inverse calls, then
 * basicSetReports stores the value, and the collected notifications are dispatched together. Other
 * feature IDs go to the superclass.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrReport;
import de.renrero.kvr.model.emf.kvrcore.KvrReports;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>KvrReports</b></em>'.
 */
public class KvrReportsImpl extends KvrItemImpl implements KvrReports {
	protected KvrReport reports;

	protected KvrReportsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_REPORTS;
	}

	@Override
	public KvrReport getReports() {
		return reports;
	}

	/**
	 * Stores the value without touching the other object's side. When listeners exist, the SET
	 * notification either starts the chain (msgs null) or is appended to it, and the caller must
	 * dispatch what is returned.
	 */
	public NotificationChain basicSetReports(KvrReport newReports, NotificationChain msgs) {
		KvrReport oldReports = reports;
		reports = newReports;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldReports, newReports);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setReports(KvrReport newReports) {
		// Assigning the same object skips the inverse calls but still sends a SET whose old and
		// new values are equal.
		if (newReports != reports) {
			NotificationChain msgs = null;
			if (reports != null)
				msgs = ((InternalEObject)reports).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newReports != null)
				msgs = ((InternalEObject)newReports).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetReports(newReports, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newReports, newReports));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				// Reached when the held report is taken away from this holder; it clears the field
				// without calling back to the report.
				return basicSetReports(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getReports();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setReports((KvrReport)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				setReports((KvrReport)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return reports != null;
		}
		return super.eIsSet(featureID);
	}

} //KvrReportsImpl
