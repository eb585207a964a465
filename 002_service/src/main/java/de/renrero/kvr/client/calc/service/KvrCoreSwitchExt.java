/*
 * Routes each plant node that the inherited type switch dispatches to a KvrItemProcessor given at
 * construction, so one switch can drive different per-node work such as printing.
 */
package de.renrero.kvr.client.calc.service;

import de.renrero.kvr.model.emf.kvrcore.KvrIdentName;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.util.KvrCoreSwitch;
import de.sydro.common.util.emf.eobject.EObjectHelper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Overrides only the plant-node case, so every other case keeps the behavior inherited from
 * KvrCoreSwitch.
 */
public class KvrCoreSwitchExt extends KvrCoreSwitch
{

    Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * KvrItemProcessor
     */
    KvrItemProcessor processor;

    /**
     * The processor is stored without a null check, so a null processor fails only when the first
     * plant node is dispatched.
     */
    public KvrCoreSwitchExt(KvrItemProcessor processor)
    {
        super();
        this.processor = processor;
    }

    @Override
    public Object caseKvrPlantNode(KvrPlantNode object)
    {
        // The processor's return value is discarded, and the case always answers Boolean.TRUE,
        // whatever the processor did.
        processor.doProcess(object);
        return Boolean.TRUE;
    }

    /**
     * calcuates a UNIX like path to an element always starting with "/" and segmented via
     * "/"
     * 
     * @param object object to be processed
     * @return String path
     */
    private String calculatePath(KvrPlantNode object)
    {
        List<?> thePathList = EObjectHelper.getTreePath(object);
        StringBuffer theBuf = new StringBuffer();
        theBuf.append("/");
        for (Object theSegment : thePathList)
        {
            if (theSegment instanceof KvrIdentName)
            {
                KvrIdentName theItem = (KvrIdentName) theSegment;
                theBuf.append(theItem.getName()).append("/");
            }
        }

        return theBuf.toString();
    }

}
