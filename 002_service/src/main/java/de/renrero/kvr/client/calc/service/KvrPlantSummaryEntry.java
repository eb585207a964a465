/*
 * Holds one plant's figures for a result comparison table: several cost sums, a display title for
 * most of them, and two lists of sensitivity step results. Everything is set and read through
 * plain accessors. The two row methods turn each sensitivity list into an array of formatted
 * strings, one per step and in list order, ready to be placed beside the step titles.
 */
package de.renrero.kvr.client.calc.service;

import java.util.List;

/**
 * PlantEntry
 * 
 * 
 */
public class KvrPlantSummaryEntry
{
    /**
     * Has no default, so it stays null until setPlantName is called.
     */
    private String plantName;

    /**
     * Title fields start with fixed display labels and change only through their setters; each
     * pairs with the value field of the same stem, so this one goes with investNoPrIncNetYearly.
     */
    private String investNoPrIncNetYearlyTitle = "IK Jahreskosten";

    private String operationNoPrIncYearlyTitle = "LK Jahreskosten";

    private String totalsNoPrIncYearlyTitle = "Jahreskosten Gesamt";

    private String investNoPrIncNetSumTitle = "IK Barwert";

    private String operationNoPrIncNetSumTitle = "LK Barwert";

    private String totalsNoPrIncNetSumTitle = "Gesamt PKBW";

    /**
     * Pairs with operationNoPrInc.
     */
    private String operationNoPrIncTitle = "LK";

    /**
     * Value fields are boxed Doubles that stay null until set, so a caller that unboxes them must
     * first handle a missing value.
     */
    private Double investNoPrIncNetYearly;

    private Double operationNoPrIncYearly;

    private Double totalsNoPrIncYearly;

    private Double investNoPrIncNetSum;

    private Double operationNoPrIncNetSum;

    private Double totalsNoPrIncNetSum;

    private Double operationNoPrInc;

    /**
     * The PrInc values have no title fields in this class, so any label for them has to come from
     * the caller.
     */
    private Double investPrIncNetSum;

    private Double operationPrIncNetSum;

    private Double totalsPrIncNetSum;

    private Double operationPrInc;

    /**
     * One step entry per sensitivity step; the entries stay in the order in which
     * getSensInterestResultRow formats them.
     */
    private List<KvrSensitivityStepEntry> sensInterestResult;

    /**
     * Same shape as sensInterestResult, but it feeds getSensPriceIncreaseResultRow instead.
     */
    private List<KvrSensitivityStepEntry> sensPriceIncreaseResult;

    public Double getInvestNoPrIncNetYearly()
    {
        return investNoPrIncNetYearly;
    }

    public void setInvestNoPrIncNetYearly(Double investNoPrIncNetYearly)
    {
        this.investNoPrIncNetYearly = investNoPrIncNetYearly;
    }

    public Double getTotalsNoPrIncYearly()
    {
        return totalsNoPrIncYearly;
    }

    public void setTotalsNoPrIncYearly(Double totalsNoPrIncYearly)
    {
        this.totalsNoPrIncYearly = totalsNoPrIncYearly;
    }

    public Double getOperationNoPrIncYearly()
    {
        return operationNoPrIncYearly;
    }

    public void setOperationNoPrIncYearly(Double operationNoPrIncYearly)
    {
        this.operationNoPrIncYearly = operationNoPrIncYearly;
    }

    public Double getInvestNoPrIncNetSum()
    {
        return investNoPrIncNetSum;
    }

    public void setInvestNoPrIncNetSum(Double investNoPrIncNetSum)
    {
        this.investNoPrIncNetSum = investNoPrIncNetSum;
    }

    public Double getOperationNoPrIncNetSum()
    {
        return operationNoPrIncNetSum;
    }

    public void setOperationNoPrIncNetSum(Double operationNoPrIncNetSum)
    {
        this.operationNoPrIncNetSum = operationNoPrIncNetSum;
    }

    public Double getTotalsNoPrIncNetSum()
    {
        return totalsNoPrIncNetSum;
    }

    public void setTotalsNoPrIncNetSum(Double totalsNoPrIncNetSum)
    {
        this.totalsNoPrIncNetSum = totalsNoPrIncNetSum;
    }

    public Double getOperationNoPrInc()
    {
        return operationNoPrInc;
    }

    public void setOperationNoPrInc(Double operationNoPrInc)
    {
        this.operationNoPrInc = operationNoPrInc;
    }

    public String getInvestNoPrIncNetYearlyTitle()
    {
        return investNoPrIncNetYearlyTitle;
    }

    public void setInvestNoPrIncNetYearlyTitle(String investNoPrIncNetYearlyTitle)
    {
        this.investNoPrIncNetYearlyTitle = investNoPrIncNetYearlyTitle;
    }

    public String getOperationNoPrIncYearlyTitle()
    {
        return operationNoPrIncYearlyTitle;
    }

    public void setOperationNoPrIncYearlyTitle(String operationNoPrIncYearlyTitle)
    {
        this.operationNoPrIncYearlyTitle = operationNoPrIncYearlyTitle;
    }

    public String getTotalsNoPrIncYearlyTitle()
    {
        return totalsNoPrIncYearlyTitle;
    }

    public void setTotalsNoPrIncYearlyTitle(String totalsNoPrIncYearlyTitle)
    {
        this.totalsNoPrIncYearlyTitle = totalsNoPrIncYearlyTitle;
    }

    public String getInvestNoPrIncNetSumTitle()
    {
        return investNoPrIncNetSumTitle;
    }

    public void setInvestNoPrIncNetSumTitle(String investNoPrIncNetSumTitle)
    {
        this.investNoPrIncNetSumTitle = investNoPrIncNetSumTitle;
    }

    public String getOperationNoPrIncNetSumTitle()
    {
        return operationNoPrIncNetSumTitle;
    }

    public void setOperationNoPrIncNetSumTitle(String operationNoPrIncNetSumTitle)
    {
        this.operationNoPrIncNetSumTitle = operationNoPrIncNetSumTitle;
    }

    public String getTotalsNoPrIncNetSumTitle()
    {
        return totalsNoPrIncNetSumTitle;
    }

    public void setTotalsNoPrIncNetSumTitle(String totalsNoPrIncNetSumTitle)
    {
        this.totalsNoPrIncNetSumTitle = totalsNoPrIncNetSumTitle;
    }

    public String getOperationNoPrIncTitle()
    {
        return operationNoPrIncTitle;
    }

    public void setOperationNoPrIncTitle(String operationNoPrIncTitle)
    {
        this.operationNoPrIncTitle = operationNoPrIncTitle;
    }

    public List<KvrSensitivityStepEntry> getSensInterestResult()
    {
        return sensInterestResult;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show up in the rows
     * built from it.
     */
    public void setSensInterestResult(List<KvrSensitivityStepEntry> sensInterestResult)
    {
        this.sensInterestResult = sensInterestResult;
    }

    public List<KvrSensitivityStepEntry> getSensPriceIncreaseResult()
    {
        return sensPriceIncreaseResult;
    }

    public void setSensPriceIncreaseResult(List<KvrSensitivityStepEntry> sensPriceIncreaseResult)
    {
        this.sensPriceIncreaseResult = sensPriceIncreaseResult;
    }

    /**
     * Returns null rather than an empty array when no interest list has been set, so callers can
     * tell a list that was never set from one that has no steps.
     */
    public String[] getSensInterestResultRow()
    {
        String[] theRet = null;
        if (sensInterestResult != null)
        {
            theRet = getSensResultRow(sensInterestResult);
        }
        return theRet;
    }

    /**
     * Works like getSensInterestResultRow, but on the price increase list, and likewise returns
     * null while that list is unset.
     */
    public String[] getSensPriceIncreaseResultRow()
    {
        String[] theRet = null;
        if (sensPriceIncreaseResult != null)
        {
            theRet = getSensResultRow(sensPriceIncreaseResult);
        }
        return theRet;
    }

    /**
     * Builds one display string per step from its end value, keeping list order, so an empty list
     * gives an empty array.
     */
    private String[] getSensResultRow(List<KvrSensitivityStepEntry> aList)
    {
        String[] theRet = new String[0];
        theRet = new String[aList.size()];
        for (int j = 0; j < theRet.length; j++)
        {
            KvrSensitivityStepEntry theStepEntry = aList
                    .get(j);
            // Uses grouping and two decimals in the default locale, so 98765.4 becomes 98,765.40;
            // a null end value yields the text null instead of an exception.
            theRet[j] = String.format("%,.2f", theStepEntry.getEndValue());
        }
        return theRet;
    }

    public Double getInvestPrIncNetSum()
    {
        return investPrIncNetSum;
    }

    public void setInvestPrIncNetSum(Double investPrIncNetSum)
    {
        this.investPrIncNetSum = investPrIncNetSum;
    }

    public Double getOperationPrIncNetSum()
    {
        return operationPrIncNetSum;
    }

    public void setOperationPrIncNetSum(Double operationPrIncNetSum)
    {
        this.operationPrIncNetSum = operationPrIncNetSum;
    }

    public Double getTotalsPrIncNetSum()
    {
        return totalsPrIncNetSum;
    }

    public void setTotalsPrIncNetSum(Double totalsPrIncNetSum)
    {
        this.totalsPrIncNetSum = totalsPrIncNetSum;
    }

    public Double getOperationPrInc()
    {
        return operationPrInc;
    }

    public void setOperationPrInc(Double operationPrInc)
    {
        this.operationPrInc = operationPrInc;
    }

    public void setPlantName(String aPlantName)
    {
        this.plantName = aPlantName;

    }

    public String getPlantName()
    {
        return this.plantName;

    }

}
