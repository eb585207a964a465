package de.renrero.kvr.model.emf.kvrcore;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Rules the cost calculation rests on: inherited year of operation and operating life,
 * reinvestments with the reference-year price or without an operating life, price-increase types
 * and the delta lists.
 */
public class KvrCalculationRulesTest
{
    private static final double EPS = 1e-9;

    private final KvrCoreFactory f = KvrCoreFactory.eINSTANCE;

    private KvrPlantProject project;

    private KvrPlant plant;

    /** Project with one plant, reference year = index year, interest 0 so net values equal plain ones. */
    private KvrPlantNode createLeaf(int aYears, double aPrice)
    {
        project = f.createKvrPlantProject();
        KvrPlantProjectParams theP = f.createKvrPlantProjectParams();
        theP.setYearReference(2020);
        theP.setYearIndex(2020);
        theP.setYearsObservation(aYears);
        theP.setInterestRate(0.0);
        theP.setPriceIncreaseRate(5.0);
        theP.setPriceIncreaseRateLow(1.0);
        theP.setPriceIncreaseRateAverage(2.0);
        theP.setPriceIncreaseRateHigh(3.0);
        project.setParams(theP);
        KvrPlants theGroup = f.createKvrPlants();
        project.getPlants().add(theGroup);
        plant = f.createKvrPlant();
        theGroup.getPlants().add(plant);
        KvrPlantNode theLeaf = f.createKvrPlantNode();
        theLeaf.setCount(1.0);
        theLeaf.setUnitPrice(aPrice);
        plant.getChildren().add(theLeaf);
        return theLeaf;
    }

    private List<?> values(String aKey)
    {
        return plant.getCalcResultMap().get(aKey).getValues();
    }

    @Test
    public void testInheritedYearOfOperationAndOperatingLife()
    {
        KvrPlantNode theLeaf = createLeaf(10, 100.0);
        plant.setOperatingLife(20);
        KvrPlantNode theGrp = f.createKvrPlantNode();
        theGrp.setYearOfOperation(2);
        theGrp.setYearsBeforeOperation(-1);
        KvrPlantNode theChild = f.createKvrPlantNode();
        theChild.setOperatingLife(3);
        theGrp.getChildren().add(theChild);
        plant.getChildren().add(theGrp);

        assertEquals(Integer.valueOf(2), theChild.getYearOfOperationFromTree());
        assertEquals(Integer.valueOf(-1), theChild.getYearBeforeOperationFromTree());
        assertEquals(Integer.valueOf(3), theChild.getOpLifeFromTree());
        assertEquals(Integer.valueOf(20), theGrp.getOpLifeFromTree());
        assertEquals(Integer.valueOf(0), theLeaf.getYearOfOperationFromTree());
        assertEquals(Integer.valueOf(0), f.createKvrPlantNode().getOpLifeFromTree());

        // the child inherits year 2 and buys again every 3 years; rows start at year -1
        theChild.setCount(1.0);
        theChild.setUnitPrice(10.0);
        project.calculateAll();
        assertEquals(Integer.valueOf(-1), values("yearRelative").get(0));
        assertEquals(Arrays.asList(0.0, 100.0, 0.0, 10.0, 0.0, 0.0, 10.0, 0.0, 0.0, 10.0, 0.0), values("InvNoPrInc"));
        // parents sum their children
        assertEquals(110.0, plant.getTotalPrice(), EPS);
        assertEquals(10.0, theGrp.getTotalPriceYear(), EPS);
    }

    @Test
    public void testReinvestmentSwitchAndNoOperatingLife()
    {
        KvrPlantNode theLeaf = createLeaf(8, 100.0);
        theLeaf.setYearOfOperation(1);
        theLeaf.setOperatingLife(3);
        // REF_YEAR_ZERO: reinvestments keep the reference-year price
        project.getParams().setPriceIncreaseCalculationSwitch(KvrProjectCalcReinvestSwitchEnum.REF_YEAR_ZERO);
        project.calculateAll();
        assertEquals(105.0, (Double) values("InvPrInc").get(1), EPS);
        assertEquals(100.0, (Double) values("InvPrInc").get(4), EPS);

        // without an operating life there is no reinvestment
        theLeaf.setOperatingLife(null);
        project.calculateAll();
        assertEquals(100.0, plant.getCalcResultEndSumMap().get("InvNoPrIncNetValueSum"), EPS);
        // at interest 0 the yearly cost spreads the sum evenly over the 8 years
        assertEquals(100.0 / 8, plant.getCalcResultEndSumMap().get("InvNoPrIncNetValueSumYearly"), EPS);
    }

    @Test
    public void testPriceIncreaseTypes()
    {
        KvrPlantNode theLeaf = createLeaf(2, 100.0);
        KvrPlantProjectParams theP = project.getParams();
        assertEquals(1.0, theP.getPriceIncreaseRateValue(KvrPriceIncreaseRateEnum.LOW), EPS);
        assertEquals(2.0, theP.getPriceIncreaseRateValue(KvrPriceIncreaseRateEnum.AVERAGE), EPS);
        assertEquals(3.0, theP.getPriceIncreaseRateValue(KvrPriceIncreaseRateEnum.HIGH), EPS);
        assertEquals(5.0, theP.getPriceIncreaseRateValue(KvrPriceIncreaseRateEnum.NONE), EPS);
        assertEquals(5.0, theP.getPriceIncreaseRateValue(null), EPS);

        // the typed rate carries the price from the index year (2018) to the reference year
        // and on in the series; NONE follows the general rate
        theP.setYearIndex(2018);
        theLeaf.setPriceIncreaseTypeInvest(KvrPriceIncreaseRateEnum.HIGH);
        theLeaf.setMaterialCount(2.0);
        theLeaf.setMaterialUnitPrice(10.0);
        project.calculateAll();
        assertEquals(Integer.valueOf(2), theP.getYearDifference());
        assertEquals(100.0 * 1.03 * 1.03, theLeaf.getTotalPriceYear(), EPS);
        assertEquals(20.0 * 1.05 * 1.05, theLeaf.getMaterialTotalPriceYear(), EPS);
        assertEquals(20.0 * Math.pow(1.05, 3), (Double) values("MaterialPrInc").get(1), EPS);
        assertEquals(20.0 * Math.pow(1.05, 3), (Double) values("OperationPrInc").get(1), EPS);
    }

    @Test
    public void testDeltaLists()
    {
        createLeaf(1, 0.0);
        KvrPlantProjectParams theP = project.getParams();
        theP.setInterestRateMin(1.0);
        theP.setInterestRateMax(2.0);
        theP.setInterestRateDelta(0.5);
        theP.setPriceIncreaseRateMin(2.0);
        theP.setPriceIncreaseRateMax(4.0);
        theP.setPriceIncreaseRateDelta(0.0);
        assertEquals(Arrays.asList(1.0, 1.5, 2.0), project.getInterestDeltaList());
        assertEquals(Arrays.asList(String.format("%.2f", 1.0), String.format("%.2f", 1.5), String.format("%.2f", 2.0)),
                project.getInterestDeltaAsStringList());
        // no positive step: the minimum alone
        assertEquals(Arrays.asList(2.0), project.getPriceIncreaseDeltaList());
    }
}
