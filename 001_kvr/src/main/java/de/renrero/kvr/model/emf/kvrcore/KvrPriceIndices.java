/*
 * Holds two lists, plain price indices and mixed price indices.
 */
package de.renrero.kvr.model.emf.kvrcore;

import org.eclipse.emf.common.util.EList;

public interface KvrPriceIndices extends KvrIdentName
{
    public EList<KvrPriceIndex> getEntries();

    public EList<KvrMixPriceIndex> getMixEntries();
}
