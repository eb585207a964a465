package de.renrero.kvr.model.emf.kvrcore;

/**
 * Represents a cost entry for operating costs
 * 
 */
public interface KvrOperatingCostEntry extends KvrCostEntry {

}
