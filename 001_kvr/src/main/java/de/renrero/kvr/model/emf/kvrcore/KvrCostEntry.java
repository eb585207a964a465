package de.renrero.kvr.model.emf.kvrcore;

/**
 * Represents a generic cost entry
 * 
 */
public interface KvrCostEntry extends KvrMarker {

	// Getters

	String getName();

	String getDescription();

	String getPosition();

	/**
	 * Number of units of this cost position, counted in the unit returned by getUnit.
	 */
	Integer getCount();

	String getUnit();

	Float getPricePerUnit();

	/**
	 * Percentage for extra costs that are based onto an existing cost scheme.
	 */
	Float getFractionCostPercent();

	/**
	 * Optional price index for advanced users; an entry may carry none.
	 */
	KvrPriceIndex getPriceIndex();

	// Setters

	/**
	 * Sets the name of the cost entry
	 * 
	 * @param value
	 */
	void setName(String value);

	/**
	 * Sets a description of the cost entry
	 * 
	 * @param value
	 */
	void setDescription(String value);

	/**
	 * Sets the position of the cost entry
	 * 
	 * @param value
	 */
	void setPosition(String value);

	/**
	 * Sets the number of units for the cost positions
	 * 
	 */
	void setCount(Integer value);

	/**
	 * Sets the unit name of the cost position (might be meters or kilonewton
	 * per year)
	 * 
	 * @param value
	 */
	void setUnit(String value);

	/**
	 * Sets the price per unit
	 * 
	 * @param value
	 */
	void setPricePerUnit(Float value);

	/**
	 * The extra cost percent can be used to define extra costs (initial real
	 * estate costs) which are based onto an existing cost scheme
	 * 
	 * @param value
	 */
	void setFractionCostPercent(Float value);

	/**
	 * An optional price index construct for advanced users
	 * 
	 * @param value
	 */
	void setPriceIndex(KvrPriceIndex value);
}
