/*
 * Produces a 3-column investment summary per plant. For each leaf node it gives a title row with
 * position, name and operating life in years, then one row per investment year with the discounted
 * amount. Each plant ends with sums for investment, running costs and their total, then a blank
 * separator row. The sumInvest field carries the per-plant sum from getInvestList back to
 * getStringRows.
 */
package de.renrero.kvr.client.report.dyn.std;

import de.renrero.kvr.client.finance.KvrFinancialCalculator;
import de.renrero.kvr.client.util.format.KvrNumberFormatter;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class KvrReportInvestStringBuilder {
	public static int COLUMN_COUNT = 3;
	public static int numberFormat = KvrNumberFormatter.FORMAT_DE;
	/**
	 * Reset to zero for each plant and increased by every year row of that plant, so the summary
	 * rows cover only that plant.
	 */
	private Double sumInvest;
	
	public String[][] getStringRows(KvrPlantProject aProj) {
		String[][] theRet = null;

		KvrPlantProjectParams thePP = aProj.getParams();
		Double theInterestRate = thePP.getInterestRate();
		Integer theYearsObservation = thePP.getYearsObservation();
		Integer theMinYear = aProj.calculateMinimumYearsBeforeOperations();
		
		List<String[]> theAllList = new ArrayList<String[]>();
		
		List<KvrPlant> thePlants = aProj.getPlantList();
		for (KvrPlant thePlant : thePlants) {
			sumInvest = 0.0;
			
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
			String[] theRow = getCostRow(sumInvest,"Summe Investition","");
			theAllList.add(theRow);
			theRow = getCostRow(thePlant.getTotalCostOperationInRefYear(),"Laufende Kosten","");
			theAllList.add(theRow);
			// The total adds the discounted investment sum to the plant's running costs in the
			// reference year.
			theRow = getCostRow((sumInvest + thePlant.getTotalCostOperationInRefYear()),"Gesamtkosten","");
			theAllList.add(theRow);
			theRow = getEmptyRow();
			theAllList.add(theRow);
		}

		theRet = new String[theAllList.size()][COLUMN_COUNT];
		for (int i = 0; i < theAllList.size(); i++) {
			String[] theRow = theAllList.get(i);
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
		theRow[2] = formatDouble(aValue,numberFormat);
		return theRow;
	}

	/**
	 * Same year stepping as the extended table, but the amount is only the yearly price times the
	 * discount factor, with no price-increase factor.
	 */
	private List<String[]> getInvestList(KvrPlantNode theNode, int aMinYear,Double aInterestRate, int aYearsUpperIndex) {
		List<String[]> theRet = new ArrayList<String[]>();
		String[] theRow = null;
		
		// Touch only leaf nodes
		if (theNode.getChildren().size() > 0) {
			return theRet;
		}
		
		Double theInterestRate = aInterestRate / 100;
		theRow = new String[COLUMN_COUNT];
		theRow[0] = theNode.getPositionCode();
		Double theTotalPriceYear = theNode.getTotalPriceYear();
		Integer theYearOfOp = theNode.getYearOfOperationFromTree();
		Integer theOpLife = theNode.getOpLifeFromTree();
		
		theRow[1] = theNode.getName();
		theRow[2] = theOpLife + " Jahre";
		theRet.add(theRow);
		
		Double theIKR;
		int theIx = theYearOfOp;
		boolean theFirst = true;
		String thePrefix = "IK"; 
		while (theIx < aYearsUpperIndex) {
			theRow = new String[COLUMN_COUNT];
			Double theCalcYear = new Double(theIx);
			Double interestDFAKE = KvrFinancialCalculator.DFAKE(theInterestRate, theCalcYear);
			theIKR  = theTotalPriceYear * interestDFAKE;
			
			sumInvest = sumInvest + theIKR;
			theRow[0] = "";
			// Labels read like "IK(2)" for the first investment and "IKR(12)" for each later one.
			theRow[1] = thePrefix + "(" + theIx + ")";
			theRow[2] = formatDouble(theIKR,numberFormat);
			// A missing operating life counts as 0. The checks below then stop after the first
			// year row, so the loop cannot repeat a year.
			theIx = theIx + (theOpLife == null ? 0 : theOpLife);
			theRet.add(theRow);
			if (theFirst) {
				thePrefix = "IKR";
				theFirst = false;
			}
			
			if (theOpLife == null) {
				break;
			} else {
				if (theOpLife == 0) {
					break;
				}
			}
		}
		
		return theRet;
	}

	/**
	 * Uses the formatter's default digit count. A ParseException yields the "-9999" marker in the
	 * cell.
	 */
	private String formatDouble(Double aValue,int aFormat) {
		String theRet = "-9999";
		try {
			theRet = KvrNumberFormatter.formatDouble(aValue, aFormat);
		} catch (ParseException e) {
			// Keep the placeholder value on parse errors
		}
		return theRet;
	}

}
