/*
 * Stand-in for the maker's library de.sydro.common, which no package registry serves:
 * only the members this program calls, written from their callers.
 */
package de.sydro.common.util.emf.eobject;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Helpers for EMF objects.
 */
public class EObjectHelper
{
    /**
     * @return the containment path from the root down to and including aObject
     */
    public static List<EObject> getTreePath(EObject aObject)
    {
        LinkedList<EObject> thePath = new LinkedList<EObject>();
        for (EObject theObject = aObject; theObject != null; theObject = theObject.eContainer())
        {
            thePath.addFirst(theObject);
        }
        return thePath;
    }
}
