package de.renrero.kvr.license.model.emf.kvrlicense;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Ident Name</b></em>' (abstract).
 * @model abstract="true"
 * @generated
 */
public interface KvrLicenseIdentName extends EObject {
	/** @model @generated */
	String getId();

	/** @generated */
	void setId(String value);

	/** @model @generated */
	String getName();

	/** @generated */
	void setName(String value);

	/** @model @generated */
	String getDescription();

	/** @generated */
	void setDescription(String value);

} // KvrLicenseIdentName
