package de.renrero.kvr.license.model.emf.kvrlicense;

/**
 * A representation of the model object '<em><b>Admin Entry</b></em>'.
 * @model
 * @generated
 */
public interface KvrLicenseAdminEntry extends KvrLicenseEntry {
	/** @model @generated */
	String getAdminComment();

	/** @generated */
	void setAdminComment(String value);

	/** @model @generated */
	String getGenKey();

	/** @generated */
	void setGenKey(String value);

} // KvrLicenseAdminEntry
