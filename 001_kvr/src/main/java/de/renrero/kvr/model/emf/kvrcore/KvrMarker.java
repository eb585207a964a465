package de.renrero.kvr.model.emf.kvrcore;

import org.eclipse.emf.ecore.EObject;

/**
 * Base marker interface of the kvr model objects.
 * 
 */
public interface KvrMarker extends EObject {

}
