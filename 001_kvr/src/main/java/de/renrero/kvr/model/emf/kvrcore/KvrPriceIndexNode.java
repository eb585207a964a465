/*
 * Tree node of a price index: child nodes of its own type plus one entries container.
 */
package de.renrero.kvr.model.emf.kvrcore;

import org.eclipse.emf.common.util.EList;

public interface KvrPriceIndexNode extends KvrIdentName
{
    public EList<KvrPriceIndexNode> getNodes();

    public KvrPriceIndexEntries getEntries();

    public void setEntries(KvrPriceIndexEntries value);
}
