package de.renrero.kvr.model.emf.kvrcat;

import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;

/**
 * A position of a cost catalog: a plant node with ranges for the unit price and the operating life.
 * @model
 */
public interface KvrCatalogNode extends KvrPlantNode
{
	Double getUnitPriceMin();

	void setUnitPriceMin(Double value);

	Double getUnitPriceMax();

	void setUnitPriceMax(Double value);

	Integer getOperatingLifeMin();

	void setOperatingLifeMin(Integer value);

	Integer getOperatingLifeMax();

	void setOperatingLifeMax(Integer value);

} // KvrCatalogNode
