/*
 * Stores one price for one year as a nullable Integer and a nullable Float, both defaulting to
 * null. Each setter assigns its field and then sends a SET notification with the old and new
 * values to listening adapters, using feature ID 0 for year and 1 for price. The reflective eGet,
 * eSet and eUnset dispatch on those IDs to the typed accessors. eIsSet reports a feature as set
 * whenever its value is not null. toString appends both values after the superclass text.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIndexEntry;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>KvrPriceIndexEntry</b></em>'.
 */
public class KvrPriceIndexEntryImpl extends EObjectImpl implements KvrPriceIndexEntry {
	/**
	 * A null default means a new entry has no year; eUnset restores this value.
	 */
	protected static final Integer YEAR_EDEFAULT = null;
	protected Integer year = YEAR_EDEFAULT;
	protected static final Float PRICE_EDEFAULT = null;
	protected Float price = PRICE_EDEFAULT;

	protected KvrPriceIndexEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_PRICE_INDEX_ENTRY;
	}

	@Override
	public Integer getYear() {
		return year;
	}

	@Override
	public void setYear(Integer newYear) {
		// The old value is kept so the notification can carry both values; the notification is
		// built only when eNotificationRequired reports listeners.
		Integer oldYear = year;
		year = newYear;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldYear, year));
	}

	@Override
	public Float getPrice() {
		return price;
	}

	@Override
	public void setPrice(Float newPrice) {
		Float oldPrice = price;
		price = newPrice;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPrice, price));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getYear();
			case 1:
				return getPrice();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// A value of the wrong type throws ClassCastException; null is accepted and clears
				// the year.
				setYear((Integer)newValue);
				return;
			case 1:
				setPrice((Float)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting goes through the setter, so listeners receive a SET notification back
				// to null.
				setYear(YEAR_EDEFAULT);
				return;
			case 1:
				setPrice(PRICE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default this reduces to year != null; the equals branch applies only
				// to a non-null default.
				return YEAR_EDEFAULT == null ? year != null : !YEAR_EDEFAULT.equals(year);
			case 1:
				return PRICE_EDEFAULT == null ? price != null : !PRICE_EDEFAULT.equals(price);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy carries no attribute values, so only the superclass text is
		// returned.
		if (eIsProxy()) return super.toString();

		// Produces text such as the superclass output followed by " (year: 2020, price: 1.5)",
		// with "null" printed for unset values.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (year: ");
		result.append(year);
		result.append(", price: ");
		result.append(price);
		result.append(')');
		return result.toString();
	}

} //KvrPriceIndexEntryImpl
