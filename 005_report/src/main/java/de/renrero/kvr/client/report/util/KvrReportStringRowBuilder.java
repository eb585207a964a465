/*
 * Flattens a plant project's node tree into report rows of nine strings each. Nodes are visited in
 * containment order; leaves become detail rows. A node with children emits a header row at once
 * and pushes a matching "Summe" row onto a stack. Depth is the number of dot-separated parts of
 * the position code. When depth drops, one stacked sum row is popped and emitted per level, so
 * each sum follows its subtree. Any sums still stacked are emitted at the end.
 */
package de.renrero.kvr.client.report.util;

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
	 * Every row array is built with this many columns. KvrDataSourceStringArray takes its column
	 * count from the first row.
	 */
	public static int REPORT_NR_COLS = 9;

    /**
     * Get the report rows built from the KvrPlantProject content 
     * 
     * @param aPlantProj project to get values from
     * @return report rows of the project, one String array per row
     */
	public String[][] getReportStringRows(KvrPlantProject aPlantProj) {
    	List<String[]> theResultList = new ArrayList<String[]>();
    	int theLevel = 0;
    	int theLastLevel = 0;
    	Stack<String[]> theSumStackRow = new Stack<String[]>();
    	
    	// EMF walks the containment tree depth-first, visiting each parent before its children,
    	// and that order is what the level comparisons below rely on.
    	TreeIterator<Object> theTreeIter = EcoreUtil.getAllContents(aPlantProj, true);
    	while(theTreeIter.hasNext()){
    		EObject theItem = (EObject) theTreeIter.next();
    		if(theItem instanceof KvrPlantNode){
	        	KvrPlantNode theNode = (KvrPlantNode)theItem;
	        	theLevel = calcLevel(theNode.getPositionCode());
	        	
	        	//leaf nodes are recognized by their empty children list
	        	if(theNode.getChildren().size() <= 0){
		        	// Example: parent "1" (level 1) pushes its sum; parent "1.2" (level 2) pushes
		        	// another; leaf "1.2.1" sets theLastLevel to 3. A later leaf "2" at level 1
		        	// pops two sums, first "1.2" then "1", before its own row.
		        	if(theLevel < theLastLevel){
		        		int theDiff = theLastLevel - theLevel;
		        		for(int i = 0; i < theDiff; i++){
							String[] theSumStringRow = theSumStackRow.pop();
							theResultList.add(theSumStringRow);
		        		}
		        	}
		        	theLastLevel = theLevel;
		            String[] theResA = getNormalRow(theLevel, theNode, REPORT_NR_COLS);
		        	theResultList.add(theResA);
	        	}else{
		        	// A parent at the same or a shallower level first closes the deeper sections,
		        	// popping one sum per level dropped.
		        	if(theLevel <= theLastLevel){
		        		int theDiff = theLastLevel - theLevel;
		        		for(int i = 0; i < theDiff; i++){
							String[] theSumStringRow = theSumStackRow.pop();
							theResultList.add(theSumStringRow);
		        		}
		        		theLastLevel = theLevel;
			            String[] theResA = getParentNodeRow(theLevel, theNode, REPORT_NR_COLS); 
			        	theResultList.add(theResA);
			            String[] theSumStringRow = getSumNodeRow(theLevel, theNode, REPORT_NR_COLS);
		            	theSumStackRow.push(theSumStringRow);
		        	}else if(theLevel > theLastLevel){
			            String[] theResA = getParentNodeRow(theLevel, theNode, REPORT_NR_COLS);
			        	theResultList.add(theResA);
			            String[] theSumStringRow = getSumNodeRow(theLevel, theNode, REPORT_NR_COLS);
		            	theSumStackRow.push(theSumStringRow);
			        	theLastLevel = theLevel;
		        	}
	        	}
    		}
    	}
    	// Sums are popped in stack order, so the innermost open section's sum is emitted before
    	// its enclosing ones.
    	int theRestSize = theSumStackRow.size();
		for(int i = 0; i < theRestSize; i++){
			String[] theSumStringRow = theSumStackRow.pop();
			theResultList.add(theSumStringRow);
		}

    	//convert to a two-dimensional String array
    	String[][] theRet = new String[theResultList.size()][1];
		for (int i = 0; i < theRet.length; i++) {
			// Each placeholder inner array is replaced by the full row taken from the list.
			theRet[i] = theResultList.get(i);
		}

		return theRet;
	}

	/**
	 * Column order: level, "Summe", indented name, three blanks, total price, a blank, then total
	 * yearly price.
	 */
	private String[] getSumNodeRow(int theLevel, KvrPlantNode theNode, int colNr) {
		String[] theRet = new String[colNr];
		
		int ix = 0;
		//for each colum
		theRet[ix++] = "" + theLevel;
    	theRet[ix++] = "Summe";
		theRet[ix++] = getIndentName(theNode.getName(), theLevel);

		String theFormat = "";
		theRet[ix++] = theFormat;
		theRet[ix++] = theFormat;
		theRet[ix++] = theFormat;

		theFormat = formatDouble(theNode.getTotalPrice(), KvrNumberFormatter.FORMAT_DE);
		theRet[ix++] = theFormat;
		theFormat = "";
		theRet[ix++] = theFormat;
		theFormat = formatDouble(theNode.getTotalPriceYear(), KvrNumberFormatter.FORMAT_DE);
		theRet[ix++] = theFormat;

		return theRet;
	}

	/**
	 * Header rows carry level, position code and indented name; the remaining six columns are
	 * blank.
	 */
	private String[] getParentNodeRow(int theLevel, KvrPlantNode theNode,
			int colNr) {
		String[] theRet = new String[colNr];
		
		int ix = 0;
		//for each colum
		theRet[ix++] = "" + theLevel;
		theRet[ix++] = theNode.getPositionCode();
		theRet[ix++] = getIndentName(theNode.getName(), theLevel);
		theRet[ix++] = "";

		theRet[ix++] = "";
		theRet[ix++] = "";
		theRet[ix++] = "";
		theRet[ix++] = "";
		theRet[ix++] = "";

		return theRet;
	}

	/**
	 * Three spaces are prepended per level, so a level-2 name gets six leading spaces.
	 */
	private String getIndentName(String name, int theLevel) {
		StringBuffer theBuf = new StringBuffer();
		for(int i = 0; i < theLevel; i++){
			theBuf.append(INDENT_STRING);
		}
		theBuf.append(name);
		return theBuf.toString();
	}

	/**
	 * If the formatter throws ParseException, the string "-9999" is returned instead.
	 */
	private String formatDouble(Double aValue, int aFormat) {
    	String theRet = "-9999";
		try {
			theRet = KvrNumberFormatter.formatDouble(aValue, aFormat);
		} catch (ParseException e) {
		}
		return theRet;
	}

	/**
	 * Column order: level, position code, indented name, count, unit, unit price, total price,
	 * yearly price per unit, then total yearly price.
	 */
	private String[] getNormalRow(int theLevel, KvrPlantNode theNode, int colNr) {
		String[] theRet = new String[colNr];
		
		int ix = 0;
		//for each colum
		theRet[ix++] = "" + theLevel;
		theRet[ix++] = theNode.getPositionCode();
		theRet[ix++] = getIndentName(theNode.getName(), theLevel);
		theRet[ix++] = "" + theNode.getCount();
		theRet[ix++] = theNode.getUnit();
		String theFormat = formatDouble(theNode.getUnitPrice(), KvrNumberFormatter.FORMAT_DE);
		theRet[ix++] = theFormat;
		theFormat = formatDouble(theNode.getTotalPrice(), KvrNumberFormatter.FORMAT_DE);
		theRet[ix++] = theFormat;
		
		//Totalpriceyear/count == unitprice/year
		Double theDiv = theNode.getTotalPriceYear() / theNode.getCount();
		theFormat = formatDouble(theDiv, KvrNumberFormatter.FORMAT_DE);
		theRet[ix++] = theFormat;
		theFormat = formatDouble(theNode.getTotalPriceYear(), KvrNumberFormatter.FORMAT_DE);
		theRet[ix++] = theFormat;

		return theRet;
	}

	/**
	 * Calculates the "depth" of the PositionCode 
	 * 
	 * @param aPositionCode dot-separated position code
	 * @return number of dot-separated parts of aPositionCode
	 */
	private int calcLevel(String aPositionCode) {
		// Splitting on "." directly would treat it as a regex. For example, "1.2.3" gives 3 and
		// "4" gives 1. Trailing empty parts are dropped by split.
		String theRep = aPositionCode.replace(".", "###");
		String[] theA = theRep.split("###");
		return theA.length;
	}

}
