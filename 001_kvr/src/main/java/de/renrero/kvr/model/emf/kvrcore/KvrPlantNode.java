/*
 * Declares the contract of a plant cost node: investment data (operating life, total costs,
 * reinvestment percentage, count, unit, unit price, group codes, timing) plus three parallel
 * operating-cost blocks for energy, personal and material. Each block has a count, unit, unit
 * price, total price, yearly total price, a KvrPriceIncreaseRateEnum class and two boolean flags,
 * part and inherit. The calculate methods take the project and the result column maps as arguments
 * instead of reading them from the node. Numeric values are boxed Integer or Double, so any of
 * them can be null until set; the six part and inherit flags are primitive boolean and cannot be
 * null.
 */
package de.renrero.kvr.model.emf.kvrcore;

import org.eclipse.emf.common.util.EMap;

public interface KvrPlantNode extends KvrNode
{
    public Integer getOperatingLife();

    public void setOperatingLife(Integer value);

    public Double getTotalCosts();

    public void setTotalCosts(Double value);

    public Double getTotalCostInRefYear();

    public void setTotalCostInRefYear(Double value);

    public Double getTotalCostOperation();

    public void setTotalCostOperation(Double value);

    public Double getTotalCostOperationInRefYear();

    public void setTotalCostOperationInRefYear(Double value);

    public Double getReinvestPercent();

    public void setReinvestPercent(Double value);

    /**
     * Price increase class for the investment part: NONE, LOW, AVERAGE, HIGH, or null, since the
     * return type is an object reference.
     */
    public KvrPriceIncreaseRateEnum getPriceIncreaseTypeInvest();

    public void setPriceIncreaseTypeInvest(KvrPriceIncreaseRateEnum value);

    public Double getCount();

    public void setCount(Double value);

    public String getUnit();

    public void setUnit(String value);

    public String getPositionCode();

    public void setPositionCode(String value);

    public Double getUnitPrice();

    public void setUnitPrice(Double value);

    public String getGrpCodeDin276();

    public void setGrpCodeDin276(String value);

    public String getGrpCodeDWA();

    public void setGrpCodeDWA(String value);

    public String getExternalIdentCode();

    public void setExternalIdentCode(String value);

    public Integer getYearsBeforeOperation();

    public void setYearsBeforeOperation(Integer value);

    public Integer getYearOfOperation();

    public void setYearOfOperation(Integer value);

    public Double getTotalPrice();

    public void setTotalPrice(Double value);

    public Double getTotalPriceYear();

    public void setTotalPriceYear(Double value);

    /**
     * A plain String, unlike the three KvrPriceIncreaseRateEnum getters of the energy, personal
     * and material blocks, so its value is not limited to the four enum literals.
     */
    public String getPriceIncreaseType();

    public void setPriceIncreaseType(String value);

    public Double getEnergyCount();

    public void setEnergyCount(Double energyCount);

    public String getEnergyUnit();

    public void setEnergyUnit(String value);

    public Double getEnergyUnitPrice();

    public void setEnergyUnitPrice(Double value);

    public Double getEnergyTotalPrice();

    public void setEnergyTotalPrice(Double value);

    public Double getEnergyTotalPriceYear();

    public void setEnergyTotalPriceYear(Double value);

    public KvrPriceIncreaseRateEnum getPriceIncreaseTypeEnergy();

    public void setPriceIncreaseTypeEnergy(KvrPriceIncreaseRateEnum value);

    public boolean isEnergyPart();

    public void setEnergyPart(boolean value);

    public boolean isEnergyInherit();

    public void setEnergyInherit(boolean value);

    public Double getPersonalCount();

    public void setPersonalCount(Double personalCount);

    public String getPersonalUnit();

    public void setPersonalUnit(String personalUnit);

    public Double getPersonalUnitPrice();

    public void setPersonalUnitPrice(Double personalUnitPrice);

    public Double getPersonalTotalPrice();

    public void setPersonalTotalPrice(Double value);

    public Double getPersonalTotalPriceYear();

    public void setPersonalTotalPriceYear(Double value);

    public KvrPriceIncreaseRateEnum getPriceIncreaseTypePersonal();

    public void setPriceIncreaseTypePersonal(KvrPriceIncreaseRateEnum value);

    public boolean isPersonalPart();

    public void setPersonalPart(boolean value);

    public boolean isPersonalInherit();

    public void setPersonalInherit(boolean value);

    public Double getMaterialCount();

    public void setMaterialCount(Double value);

    public String getMaterialUnit();

    public void setMaterialUnit(String value);

    public Double getMaterialUnitPrice();

    public void setMaterialUnitPrice(Double value);

    public Double getMaterialTotalPrice();

    public void setMaterialTotalPrice(Double value);

    public Double getMaterialTotalPriceYear();

    public void setMaterialTotalPriceYear(Double value);

    public KvrPriceIncreaseRateEnum getPriceIncreaseTypeMaterial();

    public void setPriceIncreaseTypeMaterial(KvrPriceIncreaseRateEnum value);

    public boolean isMaterialPart();

    public void setMaterialPart(boolean value);

    public boolean isMaterialInherit();

    public void setMaterialInherit(boolean value);

    /**
     * Every argument is boxed, so a caller can pass null for the interest rate, total costs or
     * years before operation; the interface itself does not forbid it.
     */
    public void calculateInvestmentCosts(
            KvrPlantProject project,
            Double interestRate,
            Double totalCosts, Integer yearsBeforeOperation);

    /**
     * Unlike the other calculate methods it receives no project and no result maps, only a single
     * price increase rate.
     */
    public void calculatePersonalTotalPrice(Double priceIncreaseRate);

    /**
     * resultList and totalList are maps from String to KvrResultColumn passed in by the caller;
     * all year, life and rate arguments are boxed Integer or Double.
     */
    public void calculateInvestmentCostSeries(
            KvrPlantProject plantProject,
            EMap<String, KvrResultColumn> resultList,
            EMap<String, KvrResultColumn> totalList,
            Integer nvYear,
            Integer refYear,
            Integer operationLife,
            Double interestRate,
            Double priceIncreaseRate,
            Integer observationPeriod
    );

    /**
     * Takes the same two maps as the investment series, but nvYear and refYear are primitive int:
     * passing a null Integer unboxes at the call site and throws NullPointerException. Unlike the
     * investment series it has no operating life parameter.
     */
    public void calculateOperatingCostSeries(
            KvrPlantProject project,
            EMap<String, KvrResultColumn> resultList,
            EMap<String, KvrResultColumn> totalList,
            int nvYear,
            int refYear,
            Double interestRate,
            Double priceIncrease,
            Integer observationPeriod
            );

    /**
     * These three getters have no setters and are declared apart from getYearsBeforeOperation,
     * getYearOfOperation and getOperatingLife, so their results are not stored through this
     * interface.
     */
    public Integer getYearBeforeOperationFromTree();

    public Integer getYearOfOperationFromTree();

    public Integer getOpLifeFromTree();
}
