/*
 * Container holding an EMF list of plants.
 */
package de.renrero.kvr.model.emf.kvrcore;

import org.eclipse.emf.common.util.EList;

public interface KvrPlants extends KvrIdentName
{
    public EList<KvrPlant> getPlants();
}
