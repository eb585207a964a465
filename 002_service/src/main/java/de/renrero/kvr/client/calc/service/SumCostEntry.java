/*
 * Deprecated holder of public double fields that pair each cost total with a yearly figure; every
 * field starts at zero.
 */
package de.renrero.kvr.client.calc.service;

@Deprecated
public class SumCostEntry
{
	public double totalCost;
	public double totalCostYear;

	public double personalTotalCost;
	public double personalTotalCostYear;

	public double materialTotalCost;
	public double materialTotalCostYear;

	public double energyTotalCost;
	public double energyTotalCostYear;

}
