package de.renrero.kvr.license.model.emf.kvrlicense;

import java.util.List;

/**
 * A representation of the model object '<em><b>Entry</b></em>': customer data and licence state.
 * @model
 * @generated
 */
public interface KvrLicenseEntry extends KvrLicenseIdentName {
	/** @model @generated */
	String getCustomerCompany();

	/** @generated */
	void setCustomerCompany(String value);

	/** @model @generated */
	String getCustomerName();

	/** @generated */
	void setCustomerName(String value);

	/** @model @generated */
	String getCustomerAddressZipCode();

	/** @generated */
	void setCustomerAddressZipCode(String value);

	/** @model @generated */
	String getCustomerAddressCity();

	/** @generated */
	void setCustomerAddressCity(String value);

	/** @model @generated */
	String getCustomerAddressStreet();

	/** @generated */
	void setCustomerAddressStreet(String value);

	/** @model @generated */
	String getCustomerEmail();

	/** @generated */
	void setCustomerEmail(String value);

	/** @model @generated */
	String getCustomerMachineId();

	/** @generated */
	void setCustomerMachineId(String value);

	/** @model @generated */
	String getCustomerKey();

	/** @generated */
	void setCustomerKey(String value);

	/** @model @generated */
	String getCustomerGenKey();

	/** @generated */
	void setCustomerGenKey(String value);

	/** @model @generated */
	String getDateIssued();

	/** @generated */
	void setDateIssued(String value);

	/** @model @generated */
	String getDateValidUntil();

	/** @generated */
	void setDateValidUntil(String value);

	/** @model @generated */
	KvrLicenseType getType();

	/** @generated */
	void setType(KvrLicenseType value);

	/** @model @generated */
	String getCount();

	/** @generated */
	void setCount(String value);

	/** @model dataType="de.renrero.kvr.license.model.emf.kvrlicense.KvrFeatureList" @generated */
	List<String> getFeatures();

	/** @generated */
	void setFeatures(List<String> value);

} // KvrLicenseEntry
