/*
 * A map entry from String keys to result columns, where the value (feature 1) is a non-containment
 * reference that may be a proxy. Reading through getValue, getTypedValue or eGet with resolve true
 * replaces a proxy with the resolved object and sends a RESOLVE notification. basicGetTypedValue,
 * and eGet with resolve false, return the stored object as it is. Key handling, hash caching and
 * the container-based getEMap follow the pattern of StringToDoubleMapImpl.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrResultColumn;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the map entry '<em><b>StringToResultColumnMap</b></em>'; the value is a plain (not contained) reference.
 */
public class StringToResultColumnMapImpl extends EObjectImpl implements BasicEMap.Entry<String, KvrResultColumn> {
	protected static final String KEY_EDEFAULT = null;
	protected String key = KEY_EDEFAULT;
	protected KvrResultColumn value;

	protected StringToResultColumnMapImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.STRING_TO_RESULT_COLUMN_MAP;
	}

	public String getTypedKey() {
		return key;
	}

	public void setTypedKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldKey, key));
	}

	public KvrResultColumn getTypedValue() {
		// Only a proxy is resolved. If eResolveProxy returns the same proxy because it cannot be
		// resolved, nothing changes and no notification is sent.
		if (value != null && value.eIsProxy()) {
			InternalEObject oldValue = (InternalEObject)value;
			value = (KvrResultColumn)eResolveProxy(oldValue);
			// The field now holds the resolved object, so later reads skip resolution.
			if (value != oldValue) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldValue, value));
			}
		}
		return value;
	}

	/**
	 * Returns the raw field, proxy or not, without resolving it or sending a notification.
	 */
	public KvrResultColumn basicGetTypedValue() {
		return value;
	}

	public void setTypedValue(KvrResultColumn newValue) {
		KvrResultColumn oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
	}

	protected int hash = -1;

	@Override
	public int getHash() {
		// A cached hash of -1 means not computed. A null key hashes to 0, any other key to its
		// hashCode, and setKey does not clear the cache.
		if (hash == -1) {
			Object theKey = getKey();
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

	@Override
	public void setHash(int hash) {
		this.hash = hash;
	}

	@Override
	public String getKey() {
		return getTypedKey();
	}

	@Override
	public void setKey(String key) {
		setTypedKey(key);
	}

	@Override
	public KvrResultColumn getValue() {
		return getTypedValue();
	}

	@Override
	public KvrResultColumn setValue(KvrResultColumn value) {
		// The old value is read through getValue, so a proxy is resolved first. The returned old
		// value is the resolved column, and a RESOLVE notification may come before the SET.
		KvrResultColumn oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	@SuppressWarnings("unchecked")
	public EMap<String, KvrResultColumn> getEMap() {
		EObject container = eContainer();
		return container == null ? null : (EMap<String, KvrResultColumn>)container.eGet(eContainmentFeature());
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getTypedKey();
			case 1:
				// The resolve flag decides whether reflective access may turn a proxy into the
				// loaded object.
				if (resolve) return getTypedValue();
				return basicGetTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setTypedKey((String)newValue);
				return;
			case 1:
				setTypedValue((KvrResultColumn)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setTypedKey(KEY_EDEFAULT);
				return;
			case 1:
				setTypedValue((KvrResultColumn)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case 1:
				// Tests the raw field, so an unresolved proxy still counts as set.
				return value != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only the key is printed; the referenced column is left out of the text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: ");
		result.append(key);
		result.append(')');
		return result.toString();
	}

} //StringToResultColumnMapImpl
