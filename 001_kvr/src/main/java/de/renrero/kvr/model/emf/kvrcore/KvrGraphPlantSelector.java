package de.renrero.kvr.model.emf.kvrcore;

/**
 * An object allowing to enable/disable graphs for certain plants
 * 
 */
public interface KvrGraphPlantSelector extends KvrIdentName {

	// getters

	KvrPlant getPlant();

	/**
	 * Whether graphs for this plant are shown; as a Boolean it can also be null.
	 */
	Boolean getVisible();

	/**
	 * Result column of the plant that has to be displayed.
	 */
	KvrResultColumn getResultColumn();

	// Setters

	/**
	 * Sets the plant
	 * 
	 * @param value
	 */
	void setPlant(KvrPlant value);

	/**
	 * Sets the visible status
	 * 
	 * @param value
	 */
	void setVisible(Boolean value);
	
	/**
	 * Sets the result column which has to be displayed
	 * 
	 * @param value
	 */
	void setResultColumn(KvrResultColumn value);
}
