/*
 * Builds a calculated one-plant project and creates the row arrays of the interest and
 * price-increase sensitivity views with SensSeriesTableEntryManager.createAsArray, giving it
 * column positions as the view assigns them. The view id picks which rate is varied. The default
 * locale is set to English for the test, so cells use a decimal point, and is restored in finally.
 */
package de.renrero.kvr.client.views.table.sens.views;

import static org.junit.Assert.assertEquals;

import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrPlants;
import de.renrero.kvr.model.emf.kvrcore.KvrSensitivityCalcSwitchEnum;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

/**
 * The two sensitivity tables on a calculated plant (2 x 100 bought in year 1 and again in year 3,
 * 4 years from 2020, interest 3%, price increase 2%, both varied from -1 to +1 in steps of 1).
 */
public class SensitivityTableTest {

	private static KvrPlant calculatedPlant() {
		KvrCoreFactory theF = KvrCoreFactory.eINSTANCE;
		// Created straight from the factory, not the wizard, so every parameter the sensitivities
		// need is set explicitly below.
		KvrPlantProject theProj = theF.createKvrPlantProject();
		KvrPlantProjectParams theP = theF.createKvrPlantProjectParams();
		theP.setYearReference(2020);
		theP.setYearIndex(2020);
		theP.setYearsObservation(4);
		// 3% interest and 2% price increase are the base values; each range below runs one step
		// around them.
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
		KvrPlant thePlant = theF.createKvrPlant();
		KvrPlantNode thePump = theF.createKvrPlantNode();
		thePump.setCount(2.0);
		thePump.setUnitPrice(100.0);
		thePump.setYearOfOperation(1);
		thePump.setOperatingLife(2);
		thePlant.getChildren().add(thePump);
		theGroup.getPlants().add(thePlant);
		// Fills the plant's results, including the sensitivity series the tables read.
		theProj.calculateAll();
		return thePlant;
	}

	/** The column positions the view gives: the two years, then one column per rate step. */
	private static Map<String, Integer> positions(List<String> aDeltas) {
		// Example: three deltas get positions 2, 3 and 4 after the two year columns, giving rows
		// of five cells.
		Map<String, Integer> theRet = new HashMap<String, Integer>();
		theRet.put("yearAbsolute", 0);
		theRet.put("yearRelative", 1);
		for (int i = 0; i < aDeltas.size(); i++) {
			theRet.put(aDeltas.get(i), i + 2);
		}
		return theRet;
	}

	@Test
	public void tablesShowOneColumnPerRateStep() {
		Locale theOld = Locale.getDefault();
		// English formatting gives "392.29"; a locale with a decimal comma would break the string
		// comparisons.
		Locale.setDefault(Locale.ENGLISH);
		try {
			KvrPlant thePlant = calculatedPlant();
			// Plant, then its group, then the project that holds the parameters.
			KvrPlantProject theProj = (KvrPlantProject) thePlant.eContainer().eContainer();

			// interest view: 2%, 3%, 4%; the 3% column repeats the normal present value sum
			List<String> theDeltas = theProj.getInterestDeltaAsStringList();
			Object[] theRows = SensSeriesTableEntryManager.createAsArray(thePlant, positions(theDeltas), theDeltas,
					SensitivityTableViewPart.ID);
			// One row per observation year: four.
			assertEquals(4, theRows.length);
			String[] theLast = (String[]) theRows[3];
			assertEquals(5, theLast.length);
			assertEquals("2023", theLast[0]);
			// Index 3 is the middle interest step, 3%, equal to the base rate.
			assertEquals("392.29", theLast[3]);

			// price-increase view (the second id): 1%, 2%, 3% at 3% interest
			theDeltas = theProj.getPriceIncreaseDeltaAsStringList();
			theRows = SensSeriesTableEntryManager.createAsArray(thePlant, positions(theDeltas), theDeltas,
					SensitivityTableViewPart.ID2);
			assertEquals(4, theRows.length);
			// Column 2 is 1% price increase; column 3 is 2%, the base rate, and so matches the
			// interest view's 3% cell.
			assertEquals("384.69", ((String[]) theRows[3])[2]);
			assertEquals("392.29", ((String[]) theRows[3])[3]);
		} finally {
			// Restores the locale even when an assertion fails.
			Locale.setDefault(theOld);
		}
	}
}
