package de.renrero.kvr.client.calc.service;

/**
 * Entry of the sensitivity analysis at the end of the project cost (end of of observation).
 * 
 * 
 */
public class KvrSensitivityStepEntry
{
    private String stepValue;

    private Double endValue;

    public KvrSensitivityStepEntry(String stepValue, Double endValue)
    {
        this.stepValue = stepValue;
        this.endValue = endValue;
    }

    public String getStepValue()
    {
        return stepValue;
    }

    public void setStepValue(String stepValue)
    {
        this.stepValue = stepValue;
    }

    public Double getEndValue()
    {
        return endValue;
    }

    public void setEndValue(Double endValue)
    {
        this.endValue = endValue;
    }
}
