package de.renrero.kvr.model.emf.kvrcore;

/**
 * Represents a cost entry of an investment
 * 
 */
public interface KvrInvestCostEntry extends KvrCostEntry {

}
