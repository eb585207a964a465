package de.renrero.kvr.model.emf.kvrcore;

import org.eclipse.emf.common.util.EList;

/**
 * Represents an index mix capable of calculating a mixed category out of price
 * index entry nodes
 * 
 */
public interface KvrMixPriceIndex extends KvrIdentName {

	// getters

	/**
	 * Returns a list of the participating price indices
	 * 
	 * @return the price index nodes
	 */
	EList<KvrPriceIndexNode> getNodes();
}
