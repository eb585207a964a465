package de.renrero.kvr.model.emf.kvrcore;

import org.eclipse.emf.common.util.EList;

/**
 * Represents a list of chart descriptors
 * 
 */
public interface KvrChartDescriptors extends KvrChartBaseItem {

	// getters

	EList<KvrChartDescriptor> getDescriptors();

}
