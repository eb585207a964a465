/*
 * Extends a report chapter with a plain reference to a KvrPlant (feature ID 6) and a shouldPrint
 * flag (feature ID 7, default false). getPlant resolves a proxy plant on demand, replaces the
 * stored reference with the resolved object and sends a RESOLVE notification. basicGetPlant
 * returns the stored reference unchanged, and eGet picks between the two by its resolve argument.
 * setPlant only assigns the field and makes no inverse calls, since the reference is not a
 * containment.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrReportSubVariantChapter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>KvrReportSubVariantChapter</b></em>'.
 */
public class KvrReportSubVariantChapterImpl extends KvrReportChapterImpl implements KvrReportSubVariantChapter {
	/**
	 * May hold an unresolved proxy until getPlant is called; the chapter refers to the plant but
	 * does not contain it.
	 */
	protected KvrPlant plant;
	protected static final boolean SHOULD_PRINT_EDEFAULT = false;
	protected boolean shouldPrint = SHOULD_PRINT_EDEFAULT;

	protected KvrReportSubVariantChapterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_REPORT_SUB_VARIANT_CHAPTER;
	}

	@Override
	public KvrPlant getPlant() {
		// Resolution runs only for a proxy; a null or already loaded plant is returned as is.
		if (plant != null && plant.eIsProxy()) {
			InternalEObject oldPlant = (InternalEObject)plant;
			plant = (KvrPlant)eResolveProxy(oldPlant);
			// eResolveProxy returns the same proxy when it cannot be resolved, so no notification
			// is sent in that case.
			if (plant != oldPlant) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldPlant, plant));
			}
		}
		return plant;
	}

	/**
	 * Returns the stored reference without resolving, so a proxy may come back.
	 */
	public KvrPlant basicGetPlant() {
		return plant;
	}

	@Override
	public void setPlant(KvrPlant newPlant) {
		KvrPlant oldPlant = plant;
		plant = newPlant;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldPlant, plant));
	}

	@Override
	public boolean isShouldPrint() {
		return shouldPrint;
	}

	@Override
	public void setShouldPrint(boolean newShouldPrint) {
		boolean oldShouldPrint = shouldPrint;
		shouldPrint = newShouldPrint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldShouldPrint, shouldPrint));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 6:
				// With resolve false the caller gets the raw reference, which avoids loading the
				// plant's resource.
				if (resolve) return getPlant();
				return basicGetPlant();
			case 7:
				return isShouldPrint();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 6:
				setPlant((KvrPlant)newValue);
				return;
			case 7:
				// Unboxing a null newValue throws NullPointerException; a non-Boolean throws
				// ClassCastException.
				setShouldPrint((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 6:
				// Unsetting clears the reference and notifies listeners; the plant object itself
				// is not changed.
				setPlant((KvrPlant)null);
				return;
			case 7:
				setShouldPrint(SHOULD_PRINT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 6:
				return plant != null;
			case 7:
				// The flag counts as set only when it is true, because false equals the default.
				return shouldPrint != SHOULD_PRINT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// The plant reference is left out of this text; only the flag is appended after the
		// chapter's title and text.
		result.append(" (shouldPrint: ");
		result.append(shouldPrint);
		result.append(')');
		return result.toString();
	}

} //KvrReportSubVariantChapterImpl
