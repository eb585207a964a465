package de.renrero.kvr.model.emf.kvrcat;

import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;

/**
 * Root of a catalog file; itself the top position of its tree.
 * @model
 */
public interface KvrCatalog extends KvrCatalogNode
{
	/**
	 * Gives the node the position code and its children the codes position.01, position.02, ...
	 * (recursively, the scheme of the project's position codes).
	 * @model
	 */
	public void calculatePosition(KvrPlantNode node, String position);

} // KvrCatalog
