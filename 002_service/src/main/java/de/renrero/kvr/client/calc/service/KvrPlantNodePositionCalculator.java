package de.renrero.kvr.client.calc.service;

import de.renrero.kvr.model.emf.kvrcore.KvrItem;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;

import java.util.List;

/**
 * Calculates posisition code for all nodes found in the KvrProject object tree.
 */
public class KvrPlantNodePositionCalculator
{
    private static final String POSITION_FORMAT = "%02d";

    /**
     * Calculates recursively a position string for the parent and all its children.
     * 
     * @param aNode root node in project tree
     * @param aPosition position string
     */
    public void calculatePosition(KvrPlantNode aNode, String aPosition)
    {
        List<KvrItem> theChildren = aNode.getChildren();
        aNode.setPositionCode(aPosition);
        if (!theChildren.isEmpty())
        {
            int theCount = 1;
            for (KvrItem theChild : theChildren)
            {
                String theLev = String.format(POSITION_FORMAT, theCount);
                // Every child must be a KvrPlantNode, otherwise this cast throws
                // ClassCastException. Recursion goes as deep as the tree.
                calculatePosition((KvrPlantNode) theChild, aPosition + "." + theLev);
                theCount++;
            }
        }

    }

    /**
     * Start function for position calculation
     * 
     * @param aProject KvrProject instance
     */
    public void process(KvrPlantProject aProject)
    {

    }

}
