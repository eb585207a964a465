package de.renrero.kvr.license.model.emf.kvrlicense.impl;

import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseIdentName;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicensePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Ident Name</b></em>'
 * (features 0-2).
 * @generated
 */
public abstract class KvrLicenseIdentNameImpl extends EObjectImpl implements KvrLicenseIdentName {
	/** @generated @ordered */
	protected static final String ID_EDEFAULT = null;

	/** @generated @ordered */
	protected String id = ID_EDEFAULT;

	/** @generated @ordered */
	protected static final String NAME_EDEFAULT = null;

	/** @generated @ordered */
	protected String name = NAME_EDEFAULT;

	/** @generated @ordered */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/** @generated @ordered */
	protected String description = DESCRIPTION_EDEFAULT;

	/** @generated */
	protected KvrLicenseIdentNameImpl() {
		super();
	}

	/** @generated */
	@Override
	protected EClass eStaticClass() {
		return KvrLicensePackage.Literals.KVR_LICENSE_IDENT_NAME;
	}

	/** @generated */
	@Override
	public String getId() {
		return id;
	}

	/** @generated */
	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldId, id));
	}

	/** @generated */
	@Override
	public String getName() {
		return name;
	}

	/** @generated */
	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	/** @generated */
	@Override
	public String getDescription() {
		return description;
	}

	/** @generated */
	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDescription, description));
	}

	/** @generated */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getId();
			case 1:
				return getName();
			case 2:
				return getDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/** @generated */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setId((String)newValue);
				return;
			case 1:
				setName((String)newValue);
				return;
			case 2:
				setDescription((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/** @generated */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setId(ID_EDEFAULT);
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
			case 2:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/** @generated */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case 1:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		}
		return super.eIsSet(featureID);
	}

	/** @generated */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

} //KvrLicenseIdentNameImpl
