package de.renrero.kvr.client.calc.service;

import de.renrero.kvr.client.finance.KvrFinancialCalculator;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrResultColumn;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EMap;

/**
 * KvrProjectCalculatorHelper holds project calculations and get the calculated result.
 * 
 * 
 */
public class KvrProjectCalculatorHelper
{

	public KvrProjectCalculatorHelper()
	{

	}

	/**
	 * Get the whole plant summary based on the calculated result for the plant
	 * 
	 * @param aProj project
	 * @return List<KvrPlantSummaryEntry>, Result comparison table list
	 */

	public static List<KvrPlantSummaryEntry> getPlantSummaryEntries(KvrPlantProject aProj)
	{
		// One entry per plant, in plant list order; a project without plants gives an empty list.
		List<KvrPlantSummaryEntry> theRet = new ArrayList<KvrPlantSummaryEntry>();

		List<KvrPlant> theList = aProj.getPlantList();
		for (KvrPlant kvrPlant : theList)
		{
			KvrPlantSummaryEntry theE = calculatePlantSummaryEntry(aProj, kvrPlant);
			theRet.add(theE);
		}

		return theRet;
	}

	/**
	 * Get KvrPlantSummaryEntry of every plant
	 * 
	 * @param aProj project
	 * @param aPlant plant
	 * @return KvrPlantSummaryEntry, calculated KvrPlantSummaryEntry
	 */

	public static KvrPlantSummaryEntry calculatePlantSummaryEntry(KvrPlantProject aProj,
			KvrPlant aPlant)
	{

		// Keys missing from the map give null values in the entry.
		EMap<String, Double> theSumMap = aPlant.getCalcResultEndSumMap();

		Double theInvestNoPrIncNetSum = theSumMap.get("InvNoPrIncNetValueSum");
		Double theOperationNoPrIncNetSum = theSumMap.get("OperationNoPrIncNetValueSum");
		Double theTotalsNoPrIncNetSum = theSumMap.get("TotalsNoPrIncNetValueSum");

		Double theInvestNoPrIncNetYearly = theSumMap.get("InvNoPrIncNetValueSumYearly");

		Double theOperationNoPrInc = theSumMap.get("OperationNoPrInc");

		Double theOperationNoPrIncYearly = theSumMap.get("OperationNoPrIncNetValueSumYearly");
		// The interest rate is kept in percent, so 3 becomes 0.03 here.
		Double theInterests = aProj.getParams().getInterestRate() / 100.0;
		Double theYearsObservation = new Double(aProj.getParams().getYearsObservation());
		// Unboxing here throws NullPointerException when "TotalsNoPrIncNetValueSum" is missing
		// from the map. The yearly total is the net sum multiplied by KFAKR of the rate and the
		// years of observation.
		Double theTotalsNoPrIncYearly = theTotalsNoPrIncNetSum
				* KvrFinancialCalculator.KFAKR(theInterests, theYearsObservation);

		KvrPlantSummaryEntry theE = new KvrPlantSummaryEntry();
		theE.setPlantName(aPlant.getName());

		theE.setInvestNoPrIncNetSum(theInvestNoPrIncNetSum);
		theE.setOperationNoPrIncNetSum(theOperationNoPrIncNetSum);
		theE.setTotalsNoPrIncNetSum(theTotalsNoPrIncNetSum);

		theE.setInvestNoPrIncNetYearly(theInvestNoPrIncNetYearly);

		theE.setOperationNoPrInc(theOperationNoPrInc);
		theE.setOperationNoPrIncYearly(theOperationNoPrIncYearly);
		theE.setTotalsNoPrIncYearly(theTotalsNoPrIncYearly);

		Double theInvestPrIncNetSum = theSumMap.get("InvPrIncNetValueSum");
		Double theOperationPrIncNetSum = theSumMap.get("OperationPrIncNetValueSum");
		Double theTotalsPrIncNetSum = theSumMap.get("TotalsPrIncNetValueSum");
		Double theOperationPrInc = theSumMap.get("OperationPrInc");

		theE.setInvestPrIncNetSum(theInvestPrIncNetSum);
		theE.setOperationPrIncNetSum(theOperationPrIncNetSum);
		theE.setTotalsPrIncNetSum(theTotalsPrIncNetSum);
		theE.setOperationPrInc(theOperationPrInc);

		theE.setOperationNoPrIncYearly(theOperationNoPrIncYearly);
		theE.setTotalsNoPrIncYearly(theTotalsNoPrIncYearly);

		// Sensitivity analysis interest rate
		List<KvrSensitivityStepEntry> theSensList = getSensEndValues(aProj, aPlant,
				"sensInterestTotalsPrIncTotalSum");
		theE.setSensInterestResult(theSensList);
		// Sensitivity analysis price increase
		theSensList = getSensEndValues(aProj, aPlant, "sensPriceIncreaseTotalsPrIncTotalSum");
		theE.setSensPriceIncreaseResult(theSensList);

		return theE;
	}

	/**
	 * Gets the end values of the sensitivity analysis
	 * 
	 * @param aProj project
	 * @param aPlant plant
	 * @param aSensSwitch sensitivity switch
	 * @return List<KvrSensitivityStepEntry>,calculated List<KvrSensitivityStepEntry>
	 */
	public static List<KvrSensitivityStepEntry> getSensEndValues(KvrPlantProject aProj,
			KvrPlant aPlant, String aSensSwitch)
	{
		List<KvrSensitivityStepEntry> theRet = new ArrayList<KvrSensitivityStepEntry>();

		EMap<String, KvrResultColumn> theSensMap = null;
		List<String> theSensCols = null;

		// Sens. Interests

		if (aSensSwitch.equals("sensInterestTotalsPrIncTotalSum"))
		{
			theSensMap = aPlant.getSensInterestMap();
			theSensCols = aProj.getInterestDeltaAsStringList();

		}
		// Sens. Increase
		else
		{
			theSensMap = aPlant.getSensPriceIncreaseMap();
			theSensCols = aProj.getPriceIncreaseDeltaAsStringList();
		}

		// Steps follow the project's delta list order. Each key must be present in the map and its
		// column must hold at least one value, otherwise a NullPointerException or
		// IndexOutOfBoundsException follows.
		for (String theSensKey : theSensCols)
		{
			KvrResultColumn theSensCol = theSensMap.get(theSensKey);
			List theValueList = theSensCol.getValues();
			int theListSize = theValueList.size();
			// The last value of the column is taken as the value at the end of observation, and it
			// must be a Double.
			Double theEndValue = (Double) theValueList.get(theListSize - 1);
			KvrSensitivityStepEntry theStepEntry = new KvrSensitivityStepEntry(theSensKey,
					theEndValue);
			theRet.add(theStepEntry);
		}

		return theRet;
	}

	/**
	 * Gets the step titles of the sensitivity analysis
	 * 
	 * @param aProj project
	 * @param aSensSwitch sensitivity switch
	 * @return String[], the step titles
	 */
	public static String[] getSensStepTitleArray(KvrPlantProject aProj, String aSensSwitch)
	{

		String[] theRet = null;
		List theL = null;
		if (aSensSwitch.equals("sensInterestTotalsPrIncTotalSum"))
		{
			theL = aProj.getInterestDeltaAsStringList();

		}
		else
		{
			theL = aProj.getPriceIncreaseDeltaAsStringList();
		}

		theRet = (String[]) theL.toArray(new String[theL.size()]);

		return theRet;
	}

	/**
	 * Gets the formatted sensitivity end values, one row per plant
	 * 
	 * @param aSumEntryList summary entries
	 * @param aSensSwitch sensitivity switch
	 * @return String[][], all the String values
	 */
	public static String[][] getSensStepValueArray(List<KvrPlantSummaryEntry> aSumEntryList,
			String aSensSwitch)
	{
		String[][] theRet = null;

		int theNrPlants = aSumEntryList.size();
		// Each placeholder row of length 1 is replaced in the loop. A row is null when its entry
		// has no sensitivity list for the chosen switch.
		theRet = new String[theNrPlants][1];

		String[] theRow = null;

		for (int i = 0; i < theNrPlants; i++)
		{
			KvrPlantSummaryEntry theSumEntry = aSumEntryList.get(i);

			if (aSensSwitch.equals("sensInterestTotalsPrIncTotalSum"))
			{
				theRow = theSumEntry.getSensInterestResultRow();
			}
			else
			{
				theRow = theSumEntry.getSensPriceIncreaseResultRow();
			}

			theRet[i] = theRow;
		}
		return theRet;
	}

}
