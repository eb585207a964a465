package de.renrero.kvr.model.emf.kvrcore;

import org.eclipse.emf.common.util.EList;

/**
 * Marker holding an EMF list of unit entries.
 */
public interface KvrUnitEntries extends KvrMarker
{
    EList<KvrUnitEntry> getEntries();
}
