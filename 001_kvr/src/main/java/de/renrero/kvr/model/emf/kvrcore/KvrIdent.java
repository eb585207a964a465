package de.renrero.kvr.model.emf.kvrcore;

/**
 * Ancestor class for objects derived from the DataModel class. Is used to
 * differentiate data model classes from control classes.
 * 
 */

public interface KvrIdent extends KvrMarker
{

	// Getters

	/**
	 * Returns the id of the instance
	 * 
	 * @return the id
	 */
	String getId();

	/**
	 * Identifier of the instance within the framework structure
	 * 
	 * @return the item id
	 */
	String getItemId();

	// Setters

	/**
	 * Sets the id
	 * 
	 * @param value
	 */
	public void setId(String value);

	/**
	 * Sets the item id
	 * 
	 * @param value
	 */
	public void setItemId(String value);

}
