/*
 * Flattens a plant project's node tree into report rows of seven text cells. It walks every
 * contained object depth-first, and each plant node is placed by a level taken from its position
 * code. A leaf node gives one priced row. A node with children gives a heading row and pushes a
 * matching sum row onto a stack. Sum rows are popped whenever a later node sits at a shallower
 * level, and any left over are popped at the end, so each group is closed by its own total after
 * its members.
 */
package de.renrero.kvr.client.report.dyn.std;

import de.renrero.kvr.client.util.format.KvrNumberFormatter;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class KvrReportStringRowBuilder {

	
	
	private static final String INDENT_STRING = "   ";

	/**
	 * The seven cells are level, position code or "Summe", indented name, count, unit, unit price
	 * and total.
	 */
	public static int REPORT_NR_COLS = 7;
	
	
	
	public KvrReportStringRowBuilder() {
		super();
	}



	public String[][] getReportStringRows (KvrPlantProject aPlantProj) {
		
		
		List<String[]> theResultList = new ArrayList<String[]>();
		
		
		
		int theLevel = 0;
		int theLastLevel = 0;
		
		// Holds the sum rows of groups still open, with the innermost group on top.
		Stack<String[]> theSumStackRow = new Stack<String[]>();
		
		
		// Pre-order depth-first walk over all descendants of the project, excluding the project
		// itself.
		TreeIterator<Object> theTreeIter = EcoreUtil.getAllContents(aPlantProj, true);
		while (theTreeIter.hasNext()) {
			EObject theItem = (EObject) theTreeIter.next();
			
			if (theItem instanceof KvrPlantNode) {
				KvrPlantNode theNode = (KvrPlantNode) theItem;
				
				// The level comes from the position code, not from the real tree depth, so the
				// nesting relies on codes that match the containment.
				theLevel = calcLevel (theNode.getPositionCode()); 
				
				if (theNode.getChildren().size() <= 0) {
					// A leaf shallower than the previous node closes the groups between. For
					// example, a last level of 3 and a leaf at level 1 pop two sum rows.
					if (theLevel < theLastLevel) {
						int theDiff = theLastLevel - theLevel;
						for (int i = 0; i < theDiff; i++) {
							String[] theSumStringRow = theSumStackRow.pop();
							theResultList.add(theSumStringRow);
						}
					}
					theLastLevel = theLevel;
					String[] theResA = getNormalRow (theLevel, theNode, REPORT_NR_COLS);
					theResultList.add(theResA);
					
				} else {
					
					// A parent at the same or a shallower level first closes the deeper groups.
					// For example, after a leaf at level 2, a parent at level 1 pops one sum and
					// then opens its own group.
					if(theLevel <= theLastLevel) {
						int theDiff = theLastLevel - theLevel;
						for (int i = 0; i < theDiff; i++) {
							String[] theSumStringRow = theSumStackRow.pop();
							theResultList.add(theSumStringRow);
						}
						theLastLevel = theLevel;
						String[] theResA = getParentNodeRow (theLevel, theNode, REPORT_NR_COLS);
						theResultList.add(theResA);
						
						String[] theSumStringRow = getSumNodeRow (theLevel, theNode, REPORT_NR_COLS);
						theSumStackRow.push(theSumStringRow);
						
					} else if (theLevel > theLastLevel) {
						String[] theResA = getParentNodeRow (theLevel, theNode, REPORT_NR_COLS);
						theResultList.add(theResA);
						String[] theSumStringRow = getSumNodeRow (theLevel, theNode, REPORT_NR_COLS);
						theSumStackRow.push(theSumStringRow);
						theLastLevel = theLevel;
					}
				}
			}
		}
		
		
		
		
		// Closes the groups still open at the end of the walk, innermost first.
		int theRestSize = theSumStackRow.size();
		for (int i = 0; i < theRestSize; i++) {
			String[] theSumStringRow = theSumStackRow.pop();
			theResultList.add(theSumStringRow);
		}
		
		
		
		// convert to []
		String[][] theRet = new String[theResultList.size()][1];
		for (int i = 0; i < theRet.length; i++) {
			theRet[i] = theResultList.get(i);
		}
		
		
		return theRet;
		
		
	}








	/**
	 * Only the total cell carries a value, and the count, unit and unit price cells stay empty.
	 */
	private String[] getSumNodeRow(int theLevel, KvrPlantNode theNode, int colNr) {
		String[] theRet = new String[colNr];
		
		int ix = 0;
		theRet[ix++] = "" + theLevel;      
		theRet[ix++] = "Summe";    
		theRet[ix++] = getIndentName (theNode.getName(), theLevel);    
		theRet[ix++] = "";    
		theRet[ix++] = "";    //Einheit
		String theFormat = "";
				
		theFormat = "";   //Einheitspreis
		theRet[ix++] = theFormat;    
		
		theFormat = formatDouble (theNode.getTotalPriceYear(), KvrNumberFormatter.FORMAT_DE);
		theRet[ix++] = theFormat;   //Gesamtpreis
				
		
		
		return theRet;
	}



	private String[] getParentNodeRow (int theLevel, KvrPlantNode theNode, int colNr) {
		String[] theRet = new String[colNr];
		
		int ix = 0;
		theRet[ix++] = "" + theLevel;      
		theRet[ix++] = theNode.getPositionCode();    
		theRet[ix++] = getIndentName (theNode.getName(), theLevel);    
		theRet[ix++] = "";    
		theRet[ix++] = "";    
		theRet[ix++] = "";    
		theRet[ix++] = "";    
		
		return theRet;
	}



	/**
	 * Adds three spaces per level, so level 2 gets six leading spaces.
	 */
	private String getIndentName(String name, int theLevel) {
		StringBuffer theBuf = new StringBuffer();
		for (int i = 0; i < theLevel; i++) {
			theBuf.append(INDENT_STRING);
		}
		theBuf.append(name);
		return theBuf.toString();
	}



	/**
	 * Returns "-9999" when the formatter throws ParseException.
	 */
	private String formatDouble(Double aValue, int aFormat) {
		String theRet = "-9999";
		
		try {
			theRet = KvrNumberFormatter.formatDouble(aValue, aFormat);
		} catch (ParseException e) {
			// keep the "-9999" placeholder
		}
		
		
		return theRet;
	}



	/**
	 * A null count shows as 0. The unit price is total divided by count only when the count is
	 * present and non-zero, and otherwise it is blank. For example, a total of 1200 and a count of
	 * 4 give 300.
	 */
	private String[] getNormalRow(int theLevel, KvrPlantNode theNode, int colNr) {
		String[] theRet = new String[colNr];
		
		int ix = 0;
		
		theRet[ix++] = "" + theLevel;       
		theRet[ix++] = theNode.getPositionCode();  
		theRet[ix++] = getIndentName (theNode.getName(), theLevel);
		Double theNodeCount = theNode.getCount();
		if (theNodeCount == null) {
			theNodeCount = 0D;
		}
		theRet[ix++] = formatDouble (theNodeCount, KvrNumberFormatter.FORMAT_DE);
		
		String theU = theNode.getUnit();
		if (theU == null) {
			theU = "";
		}
		theRet[ix++] = theU;  
		
		
		Double theCount = theNode.getCount();
		Double theDiv = 0D;
		String theFormat = "";
		if (theCount != null) {
			if (theCount != 0D) {
				theDiv = theNode.getTotalPriceYear () / theNode.getCount();
				theFormat = formatDouble (theDiv, KvrNumberFormatter.FORMAT_DE);
			} 
		}
		theRet[ix++] = theFormat;   //Einheitspreis
		
		theFormat = formatDouble (theNode.getTotalPriceYear(), KvrNumberFormatter.FORMAT_DE); 
		theRet[ix++] = theFormat;    //Gesamtpreis
		
		return theRet;
	}



	
	
	/**
	 * Counts the dot-separated parts, so "1.2.3" gives 3. Null or empty codes give 1. Trailing
	 * empty parts are dropped by split, so "1.2." gives 2.
	 */
	private  int calcLevel (String aPositionCode) {
		if (aPositionCode != null) {
			if (! (aPositionCode.isEmpty())) {
				String theRep = aPositionCode.replace(".", "###");
				  String[] theA = theRep.split("###");
				  return theA.length;
			}
		}
		
		return 1;
	}
	
}
