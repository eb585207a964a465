/*
 * Implements the item processor by writing two debug log lines for each plant node, first its name
 * with its position code and then its total costs; any other object is ignored.
 */
package de.renrero.kvr.client.calc.service;

import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;

import org.eclipse.emf.ecore.EObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * KvrPlantNodePropertyPrinter processes KvrObject instances by printing out properties of
 * the object tree.
 * 
 * 
 */
public class KvrPlantNodePropertyPrinter implements KvrItemProcessor
{

    Logger logger = LoggerFactory.getLogger(getClass());

    @Override
    public Object doProcess(EObject aObj)
    {
        // start processing only on KvrPlantNode objects
        if (aObj instanceof KvrPlantNode)
        {
            KvrPlantNode thePlantNode = (KvrPlantNode) aObj;
            logger.debug(thePlantNode.getClass().getSimpleName() + ":"
                    + thePlantNode.getName() + ",pos:"
                    + thePlantNode.getPositionCode());
            // Formats with grouping and two decimals in the default locale, so 1234567.891 prints
            // as 1,234,567.89 in an English locale.
            String theFloatStr = String.format("%,.2f", thePlantNode.getTotalCosts());
            logger.debug(thePlantNode.getClass().getSimpleName() + ":"
                    + thePlantNode.getName() + ",total:" + theFloatStr);
        }

        // Always returns null, whatever the input.
        return null;
    }

}
