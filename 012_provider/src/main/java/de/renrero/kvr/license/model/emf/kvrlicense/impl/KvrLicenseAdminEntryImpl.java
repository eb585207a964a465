package de.renrero.kvr.license.model.emf.kvrlicense.impl;

import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseAdminEntry;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicensePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Admin Entry</b></em>'
 * (features 17-18).
 * @generated
 */
public class KvrLicenseAdminEntryImpl extends KvrLicenseEntryImpl implements KvrLicenseAdminEntry {
	/** @generated @ordered */
	protected static final String ADMIN_COMMENT_EDEFAULT = null;

	/** @generated @ordered */
	protected String adminComment = ADMIN_COMMENT_EDEFAULT;

	/** @generated @ordered */
	protected static final String GEN_KEY_EDEFAULT = null;

	/** @generated @ordered */
	protected String genKey = GEN_KEY_EDEFAULT;

	/** @generated */
	protected KvrLicenseAdminEntryImpl() {
		super();
	}

	/** @generated */
	@Override
	protected EClass eStaticClass() {
		return KvrLicensePackage.Literals.KVR_LICENSE_ADMIN_ENTRY;
	}

	/** @generated */
	@Override
	public String getAdminComment() {
		return adminComment;
	}

	/** @generated */
	@Override
	public void setAdminComment(String newAdminComment) {
		String oldAdminComment = adminComment;
		adminComment = newAdminComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldAdminComment, adminComment));
	}

	/** @generated */
	@Override
	public String getGenKey() {
		return genKey;
	}

	/** @generated */
	@Override
	public void setGenKey(String newGenKey) {
		String oldGenKey = genKey;
		genKey = newGenKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldGenKey, genKey));
	}

	/** @generated */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 17:
				return getAdminComment();
			case 18:
				return getGenKey();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/** @generated */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 17:
				setAdminComment((String)newValue);
				return;
			case 18:
				setGenKey((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/** @generated */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 17:
				setAdminComment(ADMIN_COMMENT_EDEFAULT);
				return;
			case 18:
				setGenKey(GEN_KEY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/** @generated */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 17:
				return ADMIN_COMMENT_EDEFAULT == null ? adminComment != null : !ADMIN_COMMENT_EDEFAULT.equals(adminComment);
			case 18:
				return GEN_KEY_EDEFAULT == null ? genKey != null : !GEN_KEY_EDEFAULT.equals(genKey);
		}
		return super.eIsSet(featureID);
	}

	/** @generated */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (adminComment: ");
		result.append(adminComment);
		result.append(", genKey: ");
		result.append(genKey);
		result.append(')');
		return result.toString();
	}

} //KvrLicenseAdminEntryImpl
