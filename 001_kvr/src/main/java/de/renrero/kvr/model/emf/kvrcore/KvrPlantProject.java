/*
 * Declares the root of a cost project: plant groups, price indices, a unit set, calculation
 * parameters, reports and chart descriptors, each except the plant groups replaceable through a
 * setter. Project-wide calculate methods sit next to getters that give the interest and price
 * increase delta values both as numbers and as strings.
 */
package de.renrero.kvr.model.emf.kvrcore;

import java.util.List;

import org.eclipse.emf.common.util.EList;

public interface KvrPlantProject extends KvrIdentName
{
    public EList<KvrPlants> getPlants();

    public KvrPriceIndices getPriceIndices();

    public void setPriceIndices(KvrPriceIndices value);

    public KvrUnitSet getUnits();

    public void setUnits(KvrUnitSet value);

    public KvrPlantProjectParams getParams();

    public void setParams(KvrPlantProjectParams value);

    public KvrReports getReports();

    public void setReports(KvrReports value);

    public KvrChartDescriptors getChartDescriptors();

    public void setChartDescriptors(KvrChartDescriptors value);

    public void calculateInvestmentCosts(Double interestRate,
            Double priceIncreaseRate,
            Integer nObservationTime);

    public void calculateNodePositions();

    public void calculatePosition(KvrPlantNode node, String position);

    public Integer calculateMinimumYearsBeforeOperations();

    public List<String> getInterestDeltaAsStringList();

    public List<Double> getInterestDeltaList();

    public List<String> getPriceIncreaseDeltaAsStringList();

    public List<Double> getPriceIncreaseDeltaList();

    /**
     * Returns a java.util.List of single KvrPlant objects, while getPlants returns KvrPlants group
     * containers.
     */
    public List<KvrPlant> getPlantList();

    public void calculateAll();
}
