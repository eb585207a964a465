package de.renrero.kvr.model.emf.kvrcore;

import org.eclipse.emf.common.util.EList;

/**
 * Represents the graph select entry
 * 
 */
public interface KvrGraphSelectEntry extends KvrIdentName {

	// getters

	/**
	 * active mean graph must be initially rendered
	 * 
	 */
	Boolean getActive();

	/**
	 * Selectors that enable or disable this graph for individual plants.
	 */
	EList<KvrGraphPlantSelector> getPlantSelectors();

	/**
	 * Graph type, held as a plain string.
	 */
	String getGraphType();

	// Setters

	/**
	 * Sets the active status of the selection entry
	 * 
	 * @param value
	 */
	void setActive(Boolean value);

	/**
	 * Sets the graph type
	 * 
	 * @param value
	 */
	void setGraphType(String value);

}
