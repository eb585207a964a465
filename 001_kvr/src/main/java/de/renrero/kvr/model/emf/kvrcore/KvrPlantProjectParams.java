/*
 * Holds the project-wide calculation settings: reference, index and difference years, the
 * observation span, base interest and price increase rates, min, max, step and delta for both
 * rates, low, average and high price increase rates, and two switch enums.
 */
package de.renrero.kvr.model.emf.kvrcore;

public interface KvrPlantProjectParams extends KvrMarker
{
    public Integer getYearReference();

    public void setYearReference(Integer value);

    public Integer getYearIndex();

    public void setYearIndex(Integer value);

    public Integer getYearDifference();

    public void setYearDifference(Integer value);

    public Integer getYearsObservation();

    public void setYearsObservation(Integer value);

    public Double getInterestRate();

    public void setInterestRate(Double value);

    public Double getPriceIncreaseRate();

    public void setPriceIncreaseRate(Double value);

    public Double getInterestRateMin();

    public void setInterestRateMin(Double value);

    public Double getInterestRateMax();

    public void setInterestRateMax(Double value);

    /**
     * The step is an Integer, unlike the Double min, max and delta values beside it.
     */
    public Integer getInterestRateStep();

    public void setInterestRateStep(Integer value);

    public Double getInterestRateDelta();

    public void setInterestRateDelta(Double value);

    public Double getPriceIncreaseRateMin();

    public void setPriceIncreaseRateMin(Double value);

    public Double getPriceIncreaseRateMax();

    public void setPriceIncreaseRateMax(Double value);

    public Double getPriceIncreaseRateDelta();

    public void setPriceIncreaseRateDelta(Double value);

    public Integer getPriceIncreaseRateStep();

    public void setPriceIncreaseRateStep(Integer value);

    public Double getPriceIncreaseRateLow();

    public void setPriceIncreaseRateLow(Double value);

    public Double getPriceIncreaseRateAverage();

    public void setPriceIncreaseRateAverage(Double value);

    public Double getPriceIncreaseRateHigh();

    public void setPriceIncreaseRateHigh(Double value);

    public KvrProjectCalcReinvestSwitchEnum getPriceIncreaseCalculationSwitch();

    public void setPriceIncreaseCalculationSwitch(KvrProjectCalcReinvestSwitchEnum value);

    public KvrSensitivityCalcSwitchEnum getSensitivityCalculationSwitch();

    public void setSensitivityCalculationSwitch(KvrSensitivityCalcSwitchEnum value);

    /**
     * Takes a KvrPriceIncreaseRateEnum; this interface has low, average and high rate getters that
     * match three of the enum's four constants, and no getter matching NONE.
     */
    public Double getPriceIncreaseRateValue(KvrPriceIncreaseRateEnum priceIncreaseRateSwitch);
}
