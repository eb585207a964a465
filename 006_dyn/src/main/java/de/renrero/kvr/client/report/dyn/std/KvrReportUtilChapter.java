/*
 * Static helpers that build German description sentences for the interest-rate and price-increase
 * ranges of a project, and that look up localised chapter titles. Numbers go through formatDouble,
 * so a formatting failure shows up as a sentinel value instead of an exception. Both description
 * methods read min, max and step from the project's params object and share one sentence pattern.
 */
package de.renrero.kvr.client.report.dyn.std;

import de.renrero.kvr.client.util.format.KvrNumberFormatter;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrcoreEditPlugin;

import java.text.ParseException;

public class KvrReportUtilChapter {
	
	
	/**
	 * For example, min 2, max 6 and step 0.5 produce "...Zinssatz: 2% bis 6% , mit Schrittweite
	 * 0.5%". The exact digits depend on aNumberFormat and KvrNumberFormatter.
	 */
	public static String getInterestsDescription(KvrPlantProject aProject, int aNumberFormat){
		KvrPlantProjectParams thePP = aProject.getParams();
		Double theMin = thePP.getInterestRateMin();
		Double theMax = thePP.getInterestRateMax();
		Double theDelta = thePP.getInterestRateDelta();

		String theOut = "Die Berechnung basiert auf folgenden Werten für den Zinssatz: ";
		theOut += formatDouble(theMin,aNumberFormat) + "%";
		theOut += " bis " + formatDouble(theMax,aNumberFormat) + "%";
		theOut += " , mit Schrittweite " + formatDouble(theDelta,aNumberFormat) + "%";
		
		return theOut;
	}

	/**
	 * Same pattern as the interest description, but fed from the price-increase fields.
	 */
	public static String getPriceIncreaseDescription(KvrPlantProject aProject, int aNumberFormat){
		KvrPlantProjectParams thePP = aProject.getParams();
		Double theMin = thePP.getPriceIncreaseRateMin();
		Double theMax = thePP.getPriceIncreaseRateMax();
		Double theDelta = thePP.getPriceIncreaseRateDelta();

		String theOut = "Die Berechnung basiert auf folgenden Werten für die Preissteigerung: ";
		theOut += formatDouble(theMin,aNumberFormat) + "%";
		theOut += " bis " + formatDouble(theMax,aNumberFormat) + "%";
		theOut += " , mit Schrittweite " + formatDouble(theDelta,aNumberFormat) + "%";
		
		return theOut;
	}

	/**
	 * Returns String-Rep. for doubles, or "-9999" if formatting fails.
	 * @param aValue
	 * @return
	 */
	public static String formatDouble(Double aValue, int aFormat) {
		// The sentinel stays in place whenever the formatter throws ParseException, so callers
		// never receive null from that path.
		String theRet = "-9999";

		try {
			theRet = KvrNumberFormatter.formatDouble(aValue,aFormat);
		} catch (ParseException e) {
			// ignore
		}
		
		return theRet;
	}


	
	/**
	 * Returns the localised chapter title matching the given search key, or an empty string.
	 */
	public static String getGraphReportChapterTitle(String aSearch) {
		String theNlsTitle = "";
		// The checks use substring matching in this order, and the first key found wins, so
		// aSearch may carry extra prefix or suffix text. aSearch must not be null, and a string
		// matching none of the keys yields "".
		if ( aSearch.contains("InvNoPrInc")) {
			theNlsTitle =  KvrcoreEditPlugin.INSTANCE.getString("InvNoPrInc");
		} else if ( aSearch.contains("InvPrInc")) {
			theNlsTitle =  KvrcoreEditPlugin.INSTANCE.getString("InvPrInc");
		} else if ( aSearch.contains("OperationNoPrInc")) {
			theNlsTitle =  KvrcoreEditPlugin.INSTANCE.getString("OperationNoPrInc");
		} else if ( aSearch.contains("OperationPrInc")) {
			theNlsTitle =  KvrcoreEditPlugin.INSTANCE.getString("OperationPrInc");
		}
		return theNlsTitle;
	}
	

}
