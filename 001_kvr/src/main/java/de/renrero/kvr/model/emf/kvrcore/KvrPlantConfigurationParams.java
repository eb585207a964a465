package de.renrero.kvr.model.emf.kvrcore;

import org.eclipse.emf.ecore.EObject;

/**
 * Represents the general parameters of a plant configuration.
 * 
 */
public interface KvrPlantConfigurationParams extends EObject
{

}
