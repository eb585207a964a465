/*
 * Runs calculateAll once on a project of two plants and checks hand-worked figures on the nodes,
 * in each plant's yearly result rows and in the summary entries from KvrProjectCalculatorHelper.
 * Plant B starts a year before operation, so every row list covers years -1 to 3, and index i
 * stands for year i - 1.
 */
package de.renrero.kvr.client.calc.service;

import static org.junit.Assert.assertEquals;

import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrPlants;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIncreaseRateEnum;
import de.renrero.kvr.model.emf.kvrcore.KvrSensitivityCalcSwitchEnum;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * calculateAll on two plants, values worked out by hand: reference year 2020, index year 2019
 * (one year of price increase up to the reference year), 4 years of observation, interest 3%.
 */
public class KvrCalculateAllTest
{
    private static final double EPS = 1e-6;

    @Test
    public void testCalculateAll()
    {
        KvrCoreFactory theF = KvrCoreFactory.eINSTANCE;
        KvrPlantProject theProj = theF.createKvrPlantProject();
        KvrPlantProjectParams theP = theF.createKvrPlantProjectParams();
        theP.setYearReference(2020);
        theP.setYearIndex(2019);
        theP.setYearsObservation(4);
        theP.setInterestRate(3.0);
        theP.setPriceIncreaseRate(2.0);
        theP.setPriceIncreaseRateLow(1.0);
        theP.setPriceIncreaseRateAverage(2.0);
        theP.setPriceIncreaseRateHigh(3.0);
        theP.setInterestRateMin(2.0);
        theP.setInterestRateMax(4.0);
        theP.setInterestRateDelta(1.0);
        theP.setPriceIncreaseRateMin(1.0);
        theP.setPriceIncreaseRateMax(3.0);
        theP.setPriceIncreaseRateDelta(1.0);
        theP.setSensitivityCalculationSwitch(KvrSensitivityCalcSwitchEnum.AVERAGE);
        theProj.setParams(theP);
        KvrPlants theGroup = theF.createKvrPlants();
        theProj.getPlants().add(theGroup);

        // A: a group operating from year 1 for 2 years holds a pump (2 x 100, general rate 2%)
        // and energy (10 x 5 per year, LOW 1%)
        KvrPlant theA = theF.createKvrPlant();
        KvrPlantNode theGrp = theF.createKvrPlantNode();
        theGrp.setYearOfOperation(1);
        theGrp.setOperatingLife(2);
        KvrPlantNode thePump = theF.createKvrPlantNode();
        thePump.setCount(2.0);
        thePump.setUnitPrice(100.0);
        KvrPlantNode theEnergy = theF.createKvrPlantNode();
        theEnergy.setEnergyCount(10.0);
        theEnergy.setEnergyUnitPrice(5.0);
        theEnergy.setPriceIncreaseTypeEnergy(KvrPriceIncreaseRateEnum.LOW);
        theGrp.getChildren().addAll(Arrays.asList(thePump, theEnergy));
        theA.getChildren().add(theGrp);
        // B: one building (1000 in year 0; yearsBeforeOperation -1 starts all rows a year earlier)
        // with staff 0.5 x 100 per year (HIGH 3%)
        KvrPlant theB = theF.createKvrPlant();
        KvrPlantNode theHouse = theF.createKvrPlantNode();
        theHouse.setCount(1.0);
        theHouse.setUnitPrice(1000.0);
        theHouse.setYearOfOperation(0);
        theHouse.setYearsBeforeOperation(-1);
        theHouse.setPersonalCount(0.5);
        theHouse.setPersonalUnitPrice(100.0);
        theHouse.setPriceIncreaseTypePersonal(KvrPriceIncreaseRateEnum.HIGH);
        theB.getChildren().add(theHouse);
        theGroup.getPlants().addAll(Arrays.asList(theA, theB));

        theProj.calculateAll();

        // Each level gets two digits: plant 1, its first node and that node's second child give
        // 01.01.02, and plant 2 with its first child gives 02.01.
        assertEquals("01.01.02", theEnergy.getPositionCode());
        assertEquals("02.01", theHouse.getPositionCode());
        // 2 × 100 = 200, raised one year at the general 2%, gives 204. The energy is 10 × 5 = 50
        // at LOW 1%, giving 50.5, and 204 + 50.5 = 254.5.
        assertEquals(204.0, thePump.getTotalPriceYear(), EPS);
        assertEquals(254.5, theA.getTotalCostInRefYear(), EPS);
        // pump bought in year 1, again in year 3: 204 x 1.02^3 with price increase
        assertEquals(Arrays.asList(0.0, 0.0, 204.0, 0.0, 204.0), theA.getCalcResultMap().get("InvNoPrInc").getValues());
        assertEquals(216.486432, (Double) theA.getCalcResultMap().get("InvPrInc").getValues().get(4), EPS);
        // Running total at year 3: two purchases of 204 plus 50.5 of energy in each of years 1, 2
        // and 3, so 408 + 151.5.
        assertEquals(559.5, (Double) theA.getCalcResultSumMap().get("TotalsNoPrIncTotalSum").getValues().get(4), EPS);
        // Staff 0.5 × 100 = 50 becomes 51.5 at HIGH 3% in the reference year and then grows 3% per
        // year up to year 3.
        assertEquals(51.5 * Math.pow(1.03, 3), (Double) theB.getCalcResultMap().get("PersonalPrInc").getValues().get(4), EPS);

        List<KvrPlantSummaryEntry> theSum = KvrProjectCalculatorHelper.getPlantSummaryEntries(theProj);
        KvrPlantSummaryEntry theEA = theSum.get(0);
        // 204 / 1.03 + 204 / 1.03^3 and 50.5 x (1/1.03 + 1/1.03^2 + 1/1.03^3)
        assertEquals(384.747150935, theEA.getInvestNoPrIncNetSum(), EPS);
        assertEquals(142.844873422, theEA.getOperationNoPrIncNetSum(), EPS);
        assertEquals(527.592024357, theEA.getTotalsNoPrIncNetSum(), EPS);
        // x KFAKR(3%, 4 years) = 0.2690270452
        assertEquals(141.936523380, theEA.getTotalsNoPrIncYearly(), EPS);
        // 384.747150935 × 0.2690270452, where the factor equals 0.03 × 1.03^4 / (1.03^4 − 1).
        assertEquals(103.507389163, theEA.getInvestNoPrIncNetYearly(), EPS);
        assertEquals(50.5, theEA.getOperationNoPrInc(), EPS);
        // With price increase, each cost is raised for its year before discounting: 204 × 1.02 /
        // 1.03 + 204 × 1.02^3 / 1.03^3 + 50.5 × (1.01/1.03 + 1.01^2/1.03^2 + 1.01^3/1.03^3) ≈
        // 545.83.
        assertEquals(545.827466970, theEA.getTotalsPrIncNetSum(), EPS);
        // The building costs 1000 × 1.02 = 1020 in year 0, where the discount factor is 1.
        assertEquals(1020.0, theSum.get(1).getInvestNoPrIncNetSum(), EPS);
        // Staff runs from year 0 to year 3: 51.5 × (1 + 1/1.03 + 1/1.03^2 + 1/1.03^3).
        assertEquals(197.173484777, theSum.get(1).getOperationNoPrIncNetSum(), EPS);

        // three deltas each; the 3% interest run (price increase AVERAGE = 2%) and the 2% price
        // increase run repeat the normal result
        List<String> theKeys = theProj.getInterestDeltaAsStringList();
        // Interest from 2 to 4 in steps of 1 gives keys for 2, 3 and 4.
        assertEquals(3, theKeys.size());
        // Each interest run keeps a full row list with one value per year from -1 to 3.
        assertEquals(5, theA.getSensInterestMap().get(theKeys.get(0)).getValues().size());
        // This column holds one value per interest run instead of one per year.
        assertEquals(3, theA.getCalcResultMap().get("sensInterestTotalsPrIncTotalSum").getValues().size());
        assertEquals(3, theEA.getSensPriceIncreaseResult().size());
        assertEquals(545.827466970, theEA.getSensInterestResult().get(1).getEndValue(), EPS);
        assertEquals(545.827466970, theEA.getSensPriceIncreaseResult().get(1).getEndValue(), EPS);
        // Position 0 of the column matches the end value of the 2% interest run, the figure the
        // summary entry reports.
        assertEquals(theEA.getSensInterestResult().get(0).getEndValue(),
                (Double) theA.getCalcResultMap().get("sensInterestTotalsPrIncTotalSum").getValues().get(0), EPS);
    }
}
