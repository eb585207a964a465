package de.renrero.kvr.model.emf.kvrcore;

/**
 * Ancestor class for objects derived from the DataModel class. Is used to
 * differentiate data model classes from control classes.
 * 
 */

public interface KvrIdentName extends KvrIdent
{

	// Getters

	/**
	 * @return The name of the Instance
	 */
	String getName();

	/**
	 * Returns the description of the object
	 * 
	 * @return A description for the object
	 */
	String getDescription();

	// Setters

	/**
	 * Sets the name of the object
	 * 
	 * @param value
	 */
	public void setName(String value);

	/**
	 * Sets the description of the object
	 * 
	 * @param value
	 */
	public void setDescription(String value);

}
