package de.renrero.kvr.model.emf.kvrcore;

import org.eclipse.emf.common.util.EList;

/**
 * Ancestor class for objects derived from the DataModel class. Is used to
 * differentiate data model classes from control classes.
 * 
 */

public interface KvrNode extends KvrItem {

	// getter

	/**
	 * Returns the children of the node
	 * 
	 * @return List of sub elements
	 */
	EList<KvrItem> getChildren();

}
