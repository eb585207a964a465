/*
 * Builds the text grid for a sensitivity comparison report. Each row is one delta step of the
 * chosen sensitivity, interest or price increase. Its first cell is the delta text with "%"
 * appended, and each further cell is one plant variant's end value for that step. The two
 * convenience methods only fix the switch passed to getSensitivityReportStringRows, and the number
 * of variant columns is capped by stopVariantNr.
 */
package de.renrero.kvr.client.report.dyn.std;

import de.renrero.kvr.client.calc.service.KvrPlantSummaryEntry;
import de.renrero.kvr.client.calc.service.KvrProjectCalculatorHelper;
import de.renrero.kvr.client.calc.service.KvrSensitivityStepEntry;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantConstants;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;

import java.util.List;

public class KvrReportSensitivityCompareStringBuilder {

	public static int COLUMN_COUNT = 3;
	public static String CRLF = "\r\n";

	/**
	 * Public, static and mutable, so changing it alters the column count of every later call in
	 * the process.
	 */
	public static int stopVariantNr = KvrPlantConstants.REPORT_MAX_VARIANT_COUNT;
	
	
	public String[][] getInterestReportStringRows (KvrPlantProject aProj) {
		return getSensitivityReportStringRows (aProj, KvrPlantConstants.SWITCH_INTEREST);
	}
	
	public String[][] getPriceIncreaseReportStringRows (KvrPlantProject aProj) {
		return getSensitivityReportStringRows (aProj, KvrPlantConstants.SWITCH_PRICE_INCREASE);
	}
	
	
	/**
	 * Only the two switch values select a delta list and a result list. Row i of the delta list is
	 * paired with entry i of each plant's result list, so both lists must be in the same step
	 * order.
	 */
	public String[][] getSensitivityReportStringRows (KvrPlantProject aProj, int aSensSwitch ) {
		
		List<String> theDeltaList = null;
		if (aSensSwitch == KvrPlantConstants.SWITCH_INTEREST.intValue()) {
			theDeltaList = aProj.getInterestDeltaAsStringList();
		} else if (aSensSwitch == KvrPlantConstants.SWITCH_PRICE_INCREASE.intValue()) {
			theDeltaList = aProj.getPriceIncreaseDeltaAsStringList();
		}
		
		
		List<KvrPlantSummaryEntry> theEntryList = KvrProjectCalculatorHelper.getPlantSummaryEntries (aProj);
		// Capped like the columns of KvrReportTableSensitivity, so the table reads every cell.
		int theNrPlants = Math.min(stopVariantNr, theEntryList.size());
		
		
		// Rows equal the delta steps and columns equal the capped plants plus one label column.
		// For example, 5 deltas, 4 plants and a cap of 3 give a 5 x 4 grid.
		String[][] theRet = new String[theDeltaList.size()][theNrPlants+1];
		for (int i = 0; i < theDeltaList.size(); i++) {
			theRet[i][0] =  theDeltaList.get(i) + "%";
			
			for (int j = 0; j < theNrPlants; j++) {
				KvrPlantSummaryEntry theEntry = theEntryList.get(j);
				
				List<KvrSensitivityStepEntry> theSensList = null;
				if (aSensSwitch == KvrPlantConstants.SWITCH_INTEREST.intValue()) {
					theSensList = theEntry.getSensInterestResult();
				} else if (aSensSwitch == KvrPlantConstants.SWITCH_PRICE_INCREASE.intValue()) {
					theSensList = theEntry.getSensPriceIncreaseResult();
				}
				
				Double theVal = theSensList.get(i).getEndValue();
				// The format uses the default locale. For example, 1234.5 becomes "1,234.50" under
				// an English locale.
				String theFormat = String.format("%,.2f", theVal);
				theRet[i][j+1] = theFormat;
			}
		}
		return theRet;
	}

	
}
