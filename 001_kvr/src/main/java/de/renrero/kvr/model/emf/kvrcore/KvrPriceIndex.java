/*
 * Named price index whose content is an EMF list of nodes.
 */
package de.renrero.kvr.model.emf.kvrcore;

import org.eclipse.emf.common.util.EList;

public interface KvrPriceIndex extends KvrIdentName
{
    public EList<KvrPriceIndexNode> getNodes();
}
