package de.renrero.kvr.model.emf.kvrcore;

import org.eclipse.emf.common.util.EList;

/**
 * Named set of units held in an EMF list.
 */
public interface KvrUnitSet extends KvrIdentName
{
    EList<KvrUnitEntry> getEntries();
}
