package de.renrero.kvr.model.emf.kvrcore;

import org.eclipse.emf.common.util.EList;

/**
 * Base class of the investment (real estate) plants
 * 
 */
public interface KvrPlantConfiguration extends KvrNode
{

	// getters

	/**
	 * Returns an EList of plants
	 * 
	 * @return the plants
	 */
	EList<KvrPlant> getPlants();

	/**
	 * Returns the price indices
	 * 
	 * @return the price indices
	 */
	KvrPriceIndices getPriceIndices();

	/**
	 * Returns the units
	 * 
	 * @return the units
	 */
	KvrUnitEntries getUnits();

	// setter

	/**
	 * Sets the price indices
	 * 
	 * @param value
	 */
	void setPriceIndices(KvrPriceIndices value);

	/**
	 * Sets the units
	 * 
	 * @param value
	 */
	void setUnits(KvrUnitEntries value);
}
