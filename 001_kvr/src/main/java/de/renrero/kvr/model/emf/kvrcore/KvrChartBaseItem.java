package de.renrero.kvr.model.emf.kvrcore;

/**
 * Base item of the chart elements
 * 
 */
public interface KvrChartBaseItem extends KvrMarker
{
}
