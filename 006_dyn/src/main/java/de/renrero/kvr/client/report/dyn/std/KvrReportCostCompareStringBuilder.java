/*
 * Builds a plant-by-plant cost comparison table: one row per summary entry with the plant name and
 * two totals. The helper supplies the entries, and the totals are rendered as text ready for a
 * string data source.
 */
package de.renrero.kvr.client.report.dyn.std;

import de.renrero.kvr.client.calc.service.KvrPlantSummaryEntry;
import de.renrero.kvr.client.calc.service.KvrProjectCalculatorHelper;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;

import java.util.List;

public class KvrReportCostCompareStringBuilder {
	public static int COLUMN_COUNT = 3;
	public static String CRLF = "\r\n";
	
	public String[][] getReportStringRows(KvrPlantProject aProj) {
		List<KvrPlantSummaryEntry> theEntryList = KvrProjectCalculatorHelper.getPlantSummaryEntries(aProj);
		
		int theNrPlants = theEntryList.size();
		String[][] theRet = new String[theNrPlants][COLUMN_COUNT];
		
		for (int i = 0; i < theNrPlants; i++) {
			KvrPlantSummaryEntry theEntry = theEntryList.get(i);
			
			theRet[i][0] = theEntry.getPlantName();

			Double theVal = theEntry.getTotalsNoPrIncNetSum();
			// "%,.2f" uses the default locale's grouping and decimal signs, so 1234.5 becomes
			// "1,234.50" under an English locale.
			String theFormat = String.format("%,.2f", theVal);
			theRet[i][1] = theFormat;

			theVal = theEntry.getTotalsNoPrIncYearly();
			theFormat = String.format("%,.2f", theVal);
			theRet[i][2] = theFormat;
		}
		
		return theRet;
	}

}
