package de.renrero.kvr.license.model.emf.kvrlicense.impl;

import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseEntry;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicensePackage;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicenseType;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Entry</b></em>'
 * (features 3-16).
 * @generated
 */
public class KvrLicenseEntryImpl extends KvrLicenseIdentNameImpl implements KvrLicenseEntry {
	/** @generated @ordered */
	protected static final String CUSTOMER_COMPANY_EDEFAULT = null;

	/** @generated @ordered */
	protected String customerCompany = CUSTOMER_COMPANY_EDEFAULT;

	/** @generated @ordered */
	protected static final String CUSTOMER_NAME_EDEFAULT = null;

	/** @generated @ordered */
	protected String customerName = CUSTOMER_NAME_EDEFAULT;

	/** @generated @ordered */
	protected static final String CUSTOMER_ADDRESS_ZIP_CODE_EDEFAULT = null;

	/** @generated @ordered */
	protected String customerAddressZipCode = CUSTOMER_ADDRESS_ZIP_CODE_EDEFAULT;

	/** @generated @ordered */
	protected static final String CUSTOMER_ADDRESS_CITY_EDEFAULT = null;

	/** @generated @ordered */
	protected String customerAddressCity = CUSTOMER_ADDRESS_CITY_EDEFAULT;

	/** @generated @ordered */
	protected static final String CUSTOMER_ADDRESS_STREET_EDEFAULT = null;

	/** @generated @ordered */
	protected String customerAddressStreet = CUSTOMER_ADDRESS_STREET_EDEFAULT;

	/** @generated @ordered */
	protected static final String CUSTOMER_EMAIL_EDEFAULT = null;

	/** @generated @ordered */
	protected String customerEmail = CUSTOMER_EMAIL_EDEFAULT;

	/** @generated @ordered */
	protected static final String CUSTOMER_MACHINE_ID_EDEFAULT = null;

	/** @generated @ordered */
	protected String customerMachineId = CUSTOMER_MACHINE_ID_EDEFAULT;

	/** @generated @ordered */
	protected static final String CUSTOMER_KEY_EDEFAULT = null;

	/** @generated @ordered */
	protected String customerKey = CUSTOMER_KEY_EDEFAULT;

	/** @generated @ordered */
	protected static final String CUSTOMER_GEN_KEY_EDEFAULT = null;

	/** @generated @ordered */
	protected String customerGenKey = CUSTOMER_GEN_KEY_EDEFAULT;

	/** @generated @ordered */
	protected static final String DATE_ISSUED_EDEFAULT = null;

	/** @generated @ordered */
	protected String dateIssued = DATE_ISSUED_EDEFAULT;

	/** @generated @ordered */
	protected static final String DATE_VALID_UNTIL_EDEFAULT = null;

	/** @generated @ordered */
	protected String dateValidUntil = DATE_VALID_UNTIL_EDEFAULT;

	/** @generated @ordered */
	protected static final KvrLicenseType TYPE_EDEFAULT = KvrLicenseType.INVALID;

	/** @generated @ordered */
	protected KvrLicenseType type = TYPE_EDEFAULT;

	/** @generated @ordered */
	protected static final String COUNT_EDEFAULT = null;

	/** @generated @ordered */
	protected String count = COUNT_EDEFAULT;

	/** @generated @ordered */
	protected static final List<String> FEATURES_EDEFAULT = null;

	/** @generated @ordered */
	protected List<String> features = FEATURES_EDEFAULT;

	/** @generated */
	protected KvrLicenseEntryImpl() {
		super();
	}

	/** @generated */
	@Override
	protected EClass eStaticClass() {
		return KvrLicensePackage.Literals.KVR_LICENSE_ENTRY;
	}

	/** @generated */
	@Override
	public String getCustomerCompany() {
		return customerCompany;
	}

	/** @generated */
	@Override
	public void setCustomerCompany(String newCustomerCompany) {
		String oldCustomerCompany = customerCompany;
		customerCompany = newCustomerCompany;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldCustomerCompany, customerCompany));
	}

	/** @generated */
	@Override
	public String getCustomerName() {
		return customerName;
	}

	/** @generated */
	@Override
	public void setCustomerName(String newCustomerName) {
		String oldCustomerName = customerName;
		customerName = newCustomerName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldCustomerName, customerName));
	}

	/** @generated */
	@Override
	public String getCustomerAddressZipCode() {
		return customerAddressZipCode;
	}

	/** @generated */
	@Override
	public void setCustomerAddressZipCode(String newCustomerAddressZipCode) {
		String oldCustomerAddressZipCode = customerAddressZipCode;
		customerAddressZipCode = newCustomerAddressZipCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldCustomerAddressZipCode, customerAddressZipCode));
	}

	/** @generated */
	@Override
	public String getCustomerAddressCity() {
		return customerAddressCity;
	}

	/** @generated */
	@Override
	public void setCustomerAddressCity(String newCustomerAddressCity) {
		String oldCustomerAddressCity = customerAddressCity;
		customerAddressCity = newCustomerAddressCity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldCustomerAddressCity, customerAddressCity));
	}

	/** @generated */
	@Override
	public String getCustomerAddressStreet() {
		return customerAddressStreet;
	}

	/** @generated */
	@Override
	public void setCustomerAddressStreet(String newCustomerAddressStreet) {
		String oldCustomerAddressStreet = customerAddressStreet;
		customerAddressStreet = newCustomerAddressStreet;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldCustomerAddressStreet, customerAddressStreet));
	}

	/** @generated */
	@Override
	public String getCustomerEmail() {
		return customerEmail;
	}

	/** @generated */
	@Override
	public void setCustomerEmail(String newCustomerEmail) {
		String oldCustomerEmail = customerEmail;
		customerEmail = newCustomerEmail;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldCustomerEmail, customerEmail));
	}

	/** @generated */
	@Override
	public String getCustomerMachineId() {
		return customerMachineId;
	}

	/** @generated */
	@Override
	public void setCustomerMachineId(String newCustomerMachineId) {
		String oldCustomerMachineId = customerMachineId;
		customerMachineId = newCustomerMachineId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCustomerMachineId, customerMachineId));
	}

	/** @generated */
	@Override
	public String getCustomerKey() {
		return customerKey;
	}

	/** @generated */
	@Override
	public void setCustomerKey(String newCustomerKey) {
		String oldCustomerKey = customerKey;
		customerKey = newCustomerKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldCustomerKey, customerKey));
	}

	/** @generated */
	@Override
	public String getCustomerGenKey() {
		return customerGenKey;
	}

	/** @generated */
	@Override
	public void setCustomerGenKey(String newCustomerGenKey) {
		String oldCustomerGenKey = customerGenKey;
		customerGenKey = newCustomerGenKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldCustomerGenKey, customerGenKey));
	}

	/** @generated */
	@Override
	public String getDateIssued() {
		return dateIssued;
	}

	/** @generated */
	@Override
	public void setDateIssued(String newDateIssued) {
		String oldDateIssued = dateIssued;
		dateIssued = newDateIssued;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldDateIssued, dateIssued));
	}

	/** @generated */
	@Override
	public String getDateValidUntil() {
		return dateValidUntil;
	}

	/** @generated */
	@Override
	public void setDateValidUntil(String newDateValidUntil) {
		String oldDateValidUntil = dateValidUntil;
		dateValidUntil = newDateValidUntil;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldDateValidUntil, dateValidUntil));
	}

	/** @generated */
	@Override
	public KvrLicenseType getType() {
		return type;
	}

	/** @generated */
	@Override
	public void setType(KvrLicenseType newType) {
		KvrLicenseType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldType, type));
	}

	/** @generated */
	@Override
	public String getCount() {
		return count;
	}

	/** @generated */
	@Override
	public void setCount(String newCount) {
		String oldCount = count;
		count = newCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldCount, count));
	}

	/** @generated */
	@Override
	public List<String> getFeatures() {
		return features;
	}

	/** @generated */
	@Override
	public void setFeatures(List<String> newFeatures) {
		List<String> oldFeatures = features;
		features = newFeatures;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldFeatures, features));
	}

	/** @generated */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3:
				return getCustomerCompany();
			case 4:
				return getCustomerName();
			case 5:
				return getCustomerAddressZipCode();
			case 6:
				return getCustomerAddressCity();
			case 7:
				return getCustomerAddressStreet();
			case 8:
				return getCustomerEmail();
			case 9:
				return getCustomerMachineId();
			case 10:
				return getCustomerKey();
			case 11:
				return getCustomerGenKey();
			case 12:
				return getDateIssued();
			case 13:
				return getDateValidUntil();
			case 14:
				return getType();
			case 15:
				return getCount();
			case 16:
				return getFeatures();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/** @generated */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3:
				setCustomerCompany((String)newValue);
				return;
			case 4:
				setCustomerName((String)newValue);
				return;
			case 5:
				setCustomerAddressZipCode((String)newValue);
				return;
			case 6:
				setCustomerAddressCity((String)newValue);
				return;
			case 7:
				setCustomerAddressStreet((String)newValue);
				return;
			case 8:
				setCustomerEmail((String)newValue);
				return;
			case 9:
				setCustomerMachineId((String)newValue);
				return;
			case 10:
				setCustomerKey((String)newValue);
				return;
			case 11:
				setCustomerGenKey((String)newValue);
				return;
			case 12:
				setDateIssued((String)newValue);
				return;
			case 13:
				setDateValidUntil((String)newValue);
				return;
			case 14:
				setType((KvrLicenseType)newValue);
				return;
			case 15:
				setCount((String)newValue);
				return;
			case 16:
				setFeatures((List<String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/** @generated */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 3:
				setCustomerCompany(CUSTOMER_COMPANY_EDEFAULT);
				return;
			case 4:
				setCustomerName(CUSTOMER_NAME_EDEFAULT);
				return;
			case 5:
				setCustomerAddressZipCode(CUSTOMER_ADDRESS_ZIP_CODE_EDEFAULT);
				return;
			case 6:
				setCustomerAddressCity(CUSTOMER_ADDRESS_CITY_EDEFAULT);
				return;
			case 7:
				setCustomerAddressStreet(CUSTOMER_ADDRESS_STREET_EDEFAULT);
				return;
			case 8:
				setCustomerEmail(CUSTOMER_EMAIL_EDEFAULT);
				return;
			case 9:
				setCustomerMachineId(CUSTOMER_MACHINE_ID_EDEFAULT);
				return;
			case 10:
				setCustomerKey(CUSTOMER_KEY_EDEFAULT);
				return;
			case 11:
				setCustomerGenKey(CUSTOMER_GEN_KEY_EDEFAULT);
				return;
			case 12:
				setDateIssued(DATE_ISSUED_EDEFAULT);
				return;
			case 13:
				setDateValidUntil(DATE_VALID_UNTIL_EDEFAULT);
				return;
			case 14:
				setType(TYPE_EDEFAULT);
				return;
			case 15:
				setCount(COUNT_EDEFAULT);
				return;
			case 16:
				setFeatures(FEATURES_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/** @generated */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				return CUSTOMER_COMPANY_EDEFAULT == null ? customerCompany != null : !CUSTOMER_COMPANY_EDEFAULT.equals(customerCompany);
			case 4:
				return CUSTOMER_NAME_EDEFAULT == null ? customerName != null : !CUSTOMER_NAME_EDEFAULT.equals(customerName);
			case 5:
				return CUSTOMER_ADDRESS_ZIP_CODE_EDEFAULT == null ? customerAddressZipCode != null : !CUSTOMER_ADDRESS_ZIP_CODE_EDEFAULT.equals(customerAddressZipCode);
			case 6:
				return CUSTOMER_ADDRESS_CITY_EDEFAULT == null ? customerAddressCity != null : !CUSTOMER_ADDRESS_CITY_EDEFAULT.equals(customerAddressCity);
			case 7:
				return CUSTOMER_ADDRESS_STREET_EDEFAULT == null ? customerAddressStreet != null : !CUSTOMER_ADDRESS_STREET_EDEFAULT.equals(customerAddressStreet);
			case 8:
				return CUSTOMER_EMAIL_EDEFAULT == null ? customerEmail != null : !CUSTOMER_EMAIL_EDEFAULT.equals(customerEmail);
			case 9:
				return CUSTOMER_MACHINE_ID_EDEFAULT == null ? customerMachineId != null : !CUSTOMER_MACHINE_ID_EDEFAULT.equals(customerMachineId);
			case 10:
				return CUSTOMER_KEY_EDEFAULT == null ? customerKey != null : !CUSTOMER_KEY_EDEFAULT.equals(customerKey);
			case 11:
				return CUSTOMER_GEN_KEY_EDEFAULT == null ? customerGenKey != null : !CUSTOMER_GEN_KEY_EDEFAULT.equals(customerGenKey);
			case 12:
				return DATE_ISSUED_EDEFAULT == null ? dateIssued != null : !DATE_ISSUED_EDEFAULT.equals(dateIssued);
			case 13:
				return DATE_VALID_UNTIL_EDEFAULT == null ? dateValidUntil != null : !DATE_VALID_UNTIL_EDEFAULT.equals(dateValidUntil);
			case 14:
				return type != TYPE_EDEFAULT;
			case 15:
				return COUNT_EDEFAULT == null ? count != null : !COUNT_EDEFAULT.equals(count);
			case 16:
				return FEATURES_EDEFAULT == null ? features != null : !FEATURES_EDEFAULT.equals(features);
		}
		return super.eIsSet(featureID);
	}

	/** @generated */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (customerCompany: ");
		result.append(customerCompany);
		result.append(", customerName: ");
		result.append(customerName);
		result.append(", customerAddressZipCode: ");
		result.append(customerAddressZipCode);
		result.append(", customerAddressCity: ");
		result.append(customerAddressCity);
		result.append(", customerAddressStreet: ");
		result.append(customerAddressStreet);
		result.append(", customerEmail: ");
		result.append(customerEmail);
		result.append(", customerMachineId: ");
		result.append(customerMachineId);
		result.append(", customerKey: ");
		result.append(customerKey);
		result.append(", customerGenKey: ");
		result.append(customerGenKey);
		result.append(", dateIssued: ");
		result.append(dateIssued);
		result.append(", dateValidUntil: ");
		result.append(dateValidUntil);
		result.append(", type: ");
		result.append(type);
		result.append(", count: ");
		result.append(count);
		result.append(", features: ");
		result.append(features);
		result.append(')');
		return result.toString();
	}

} //KvrLicenseEntryImpl
