/*
 * Produces an 11-column detail table of investment and reinvestment amounts for every leaf node of
 * every plant, headed by a label row. getStringRows stores the project parameters, walks each
 * plant's containment tree and asks getInvestList for one row per investment year. getInvestList
 * relies on the stored parameters and the optional default price increase.
 */
package de.renrero.kvr.client.report.dyn.std;

import de.renrero.kvr.client.finance.KvrFinancialCalculator;
import de.renrero.kvr.client.util.format.KvrNumberFormatter;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIncreaseRateEnum;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class KvrReportInvestExtendedStringBuilder {
	/**
	 * Must equal the width of the header and of each row built in getInvestList.
	 */
	public static int COLUMN_COUNT = 11;
	/**
	 * Static and public, so changing it alters formatting for every instance.
	 */
	public static int numberFormat = KvrNumberFormatter.FORMAT_DE;
	private Double sumInvest;
	private Double prIncDefault;
	/**
	 * Set at the start of getStringRows; getPriceIncreaseValue and getPrIncAFAKE read it, so they
	 * work only during or after that call.
	 */
	private KvrPlantProjectParams projectParams;
	
	public String[][] getStringRows(KvrPlantProject aProj) {
		String[][] theRet = null;

		// Aktuelle Parameter merken
		projectParams = aProj.getParams();
		Double theInterestRate = projectParams.getInterestRate();
		Integer theYearsObservation = projectParams.getYearsObservation();
		Integer theMinYear = aProj.calculateMinimumYearsBeforeOperations();
		
		List<String[]> theAllList = new ArrayList<String[]>();

		// Kopfzeile hinzufügen
		String[] theRow = getHeader();
		theAllList.add(theRow);

		List<KvrPlant> thePlants = aProj.getPlantList();
		for (KvrPlant thePlant : thePlants) {
			sumInvest = 0.0;
			
			// The iterator visits every descendant, groups included. Non-leaf nodes are filtered
			// out in getInvestList, which returns an empty list for them.
			TreeIterator<Object> theTreeIter = EcoreUtil.getAllContents(thePlant, true);
			while(theTreeIter.hasNext()) {
				EObject theItem = (EObject)theTreeIter.next();
				// Nur die Node besuchen, Gruppe sind uninteressant
				if (theItem instanceof KvrPlantNode) {
					KvrPlantNode theNode = (KvrPlantNode)theItem;
					List<String[]> theInvestList = getInvestList(theNode, theMinYear, theInterestRate,theYearsObservation);
					theAllList.addAll(theInvestList);
				}
			}
		}

		// Each entry is replaced by the stored row array, so the preallocated inner arrays are
		// discarded; the row count is header plus all year rows.
		theRet = new String[theAllList.size()][COLUMN_COUNT];
		for (int i = 0; i < theAllList.size(); i++) {
			theRow = theAllList.get(i);
			theRet[i] = theRow;
		}

		return theRet;
	}
	
	private String[] getEmptyRow() {
		String[] theRow = new String[COLUMN_COUNT];
		theRow[0] = "";
		theRow[1] = "";
		theRow[2] = "";
		return theRow;
	}

	private String[] getCostRow(Double aValue,String aTitle,String aTitle2) {
		String[] theRow = new String[COLUMN_COUNT];
		theRow[0] = aTitle;
		theRow[1] = aTitle2;
		theRow[2] = formatDouble(aValue,numberFormat,2);
		return theRow;
	}

	/**
	 * Emits rows for the years from the year of operation up to, but not including, the
	 * observation horizon, stepping by the operating life. For example, year 2, life 10 and 25
	 * years yield rows for 2, 12 and 22; 32 ends the loop. The first row is labelled "IK", later
	 * rows "IKR".
	 */
	private List<String[]> getInvestList(KvrPlantNode theNode, int aMinYear,Double aInterestRate, int aYearsUpperIndex) {
		List<String[]> theRet = new ArrayList<String[]>();
		String[] theRow = null;
		
		// Touch only leaf nodes
		if (theNode.getChildren().size() > 0) {
			return theRet;
		}
		
		// Turns a percentage into a fraction, e.g. 3.5 becomes 0.035, as the calculator expects.
		Double theInterestRatePercent = aInterestRate / 100;
		Double theTotalPriceYear = theNode.getTotalPriceYear();
		Double theTotalPrice = theNode.getTotalPrice();
		Integer theYearOfOp = theNode.getYearOfOperationFromTree();
		Integer theOpLife = theNode.getOpLifeFromTree();
		
		KvrPriceIncreaseRateEnum thePrIncEnum = theNode.getPriceIncreaseTypeInvest();
		Double theNodePrInc = getPriceIncreaseValue(thePrIncEnum);
		Double theNodePrIncPercent = theNodePrInc / 100;
		// The price-increase factor depends only on the node, so every year row of this node uses
		// the same value.
		Double thePrIncAFAKE = getPrIncAFAKE(theNode, theNodePrIncPercent, aMinYear);
		
		Double theIKR;
		int theIx = theYearOfOp;
		boolean theFirst = true;
		String thePrefix = "IK";
		while (theIx < aYearsUpperIndex) {
			theRow = new String[COLUMN_COUNT];
			Double theCalcYear = new Double(theIx);
			Double interestDFAKE = KvrFinancialCalculator.DFAKE(theInterestRatePercent, theCalcYear);
			// The net value is the yearly price discounted to the row's year, then scaled by the
			// node's price-increase factor.
			theIKR  = theTotalPriceYear * interestDFAKE * thePrIncAFAKE;
			
			sumInvest = sumInvest + theIKR;
			theRow[0] = "P" + theNode.getPositionCode();
			theRow[1] = theNode.getName();
			
			theRow[2] = thePrefix;
			theRow[4] = formatDouble(theTotalPrice,numberFormat,2);
			theRow[3] = "" + theIx;
			theRow[5] = formatDouble(thePrIncAFAKE,numberFormat,2);
			// The investment in that year is the plain total price times the price-increase
			// factor, shown next to the discounted value.
			theRow[6] = formatDouble((thePrIncAFAKE * theTotalPrice),numberFormat,2);
			theRow[7] = formatDouble(interestDFAKE,numberFormat,6);
			theRow[8] = formatDouble(theIKR,numberFormat,2);
			
			theRow[9] = formatDouble(aInterestRate,numberFormat,2) + "%";
			theRow[10] = formatDouble(theNodePrInc,numberFormat,2) + "%";
			
			theIx = theIx + theOpLife;
			theRet.add(theRow);
			if (theFirst) {
				thePrefix = "IKR";
				theFirst = false;
			}
			
			// Without an operating life the index would never advance
			if (theOpLife == 0) {
				break;
			}
		}
		
		return theRet;
	}
	
	private String[] getHeader() {
		String[] theRow = new String[COLUMN_COUNT];
		theRow[0] = "Pos";
		theRow[1] = "Name";
		theRow[2] = "Typ";
		theRow[3] = "Year";
		theRow[4] = "Invest";
		theRow[5] = "AFAKE(r)";
		theRow[6] = "InvestInYear";
		theRow[7] = "DFAKE(i)";
		theRow[8] = "NetVal";
		theRow[9] = "i%";
		theRow[10] = "r%";
		return theRow;
	}			
	
	/**
	 * The exponent is the year difference plus the node's year of operation plus its years before
	 * operation. For example, 3 + 2 + 1 gives AFAKE(r, 6.0).
	 */
	private Double getPrIncAFAKE(KvrPlantNode theNode, Double aNodePrIncPercent, int aMinYear) {
		int theYearReference = projectParams.getYearReference().intValue();
		int theDiff = projectParams.getYearDifference();
		Integer theYearOfOp = theNode.getYearOfOperationFromTree();
		Integer theYearBeforeOp = theNode.getYearBeforeOperationFromTree();
		int theDiff2 = theYearOfOp.intValue() + theYearBeforeOp.intValue();
		Double theCalcYear = theDiff + theDiff2 + 0.0;
		Double thePrIncAFAKE = KvrFinancialCalculator.AFAKE(aNodePrIncPercent,theCalcYear);
		return thePrIncAFAKE;
	}

	/**
	 * Maps the node's rate category to the matching project rate. NONE takes the value from
	 * setPrIncDefault when one was given, and otherwise stays at 0.0, as any unmatched key does.
	 */
	private Double getPriceIncreaseValue(KvrPriceIncreaseRateEnum aPrIncEnum) {
		Double thePrInc = 0.0;
		int theKey = aPrIncEnum.getValue();
		switch(theKey) {
			case KvrPriceIncreaseRateEnum.LOW_VALUE : thePrInc = projectParams.getPriceIncreaseRateLow();
				break;
			case KvrPriceIncreaseRateEnum.AVERAGE_VALUE : thePrInc = projectParams.getPriceIncreaseRateAverage();
				break;
			case KvrPriceIncreaseRateEnum.HIGH_VALUE : thePrInc = projectParams.getPriceIncreaseRateHigh();
				break;
			case KvrPriceIncreaseRateEnum.NONE_VALUE :
				if (prIncDefault != null) {
					thePrInc = prIncDefault;
				}
				break;
			default :
				break;
		}
		return thePrInc;
	}

	/**
	 * A ParseException from the formatter leaves "-9999" in the cell, so one bad value is visible
	 * in the report instead of aborting it.
	 */
	private String formatDouble(Double aValue,int aFormat,int aNrDigit) {
		String theRet = "-9999";
		try {
			theRet = KvrNumberFormatter.formatDoubleFract(aValue, aFormat,aNrDigit);
		} catch (ParseException e) {
			// Keep the placeholder value on parse errors
		}
		return theRet;
	}
	
	/**
	 * Takes effect for nodes whose rate type is NONE, and only for getStringRows calls made after
	 * it is set.
	 */
	public void setPrIncDefault(Double prIncDefault) {
		this.prIncDefault = prIncDefault;
	}

}
