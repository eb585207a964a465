/*
 * Named container holding an EMF list of price index entries.
 */
package de.renrero.kvr.model.emf.kvrcore;

import org.eclipse.emf.common.util.EList;

public interface KvrPriceIndexEntries extends KvrIdentName
{
    public EList<KvrPriceIndexEntry> getEntries();
}
