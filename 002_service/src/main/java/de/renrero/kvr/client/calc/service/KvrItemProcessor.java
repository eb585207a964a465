/*
 * Defines one callback that takes an EMF object and returns any result.
 */
package de.renrero.kvr.client.calc.service;

import org.eclipse.emf.ecore.EObject;

public interface KvrItemProcessor
{
    public Object doProcess(EObject aObj);

}
