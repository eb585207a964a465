package de.renrero.kvr.model.emf.kvrcore;

import org.eclipse.emf.common.util.EList;

/**
 * Represents a list of graph selection elements
 * 
 */
public interface KvrGraphSelection extends KvrIdentName {

	// getters

	EList<KvrGraphSelectEntry> getChildren();

}
