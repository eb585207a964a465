package de.renrero.kvr.model.emf.kvrcore;

/**
 * Represents the basis cost structure in the kvr structure
 * 
 */
public interface KvrCostStructure extends KvrNode {

	// getters

	KvrVersionTag getVersionTag();

	// setters

	/**
	 * Sets the version tag
	 * 
	 * @param value
	 */
	void setVersionTag(KvrVersionTag value);
}
