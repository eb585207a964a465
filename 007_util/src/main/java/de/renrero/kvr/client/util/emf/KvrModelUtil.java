/*
 * Static helpers over the EMF plant model. Two methods climb the containment chain from any object
 * to its enclosing project or plant. One zeroes the aggregated figures on the parent nodes of a
 * project, and one reads a calculation result column by item id. The last renders result columns
 * as tab-separated text. The methods share no state, so they can be called in any order.
 */
package de.renrero.kvr.client.util.emf;

import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrResultColumn;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class KvrModelUtil {

	/**
	 * returns KvrPlantProject object for the given child object (start from a
	 * child to find the root object )
	 * 
	 * @param aChild
	 *            : child to start the search from
	 * @return the containing project or null
	 */
	public static KvrPlantProject getProject(EObject aChild) {
		// The argument itself counts as a match. Otherwise eContainer is followed upward until a
		// project is met or the chain ends at a top-level object, which yields null; a null
		// argument also yields null.
		if (aChild instanceof KvrPlantProject) {
			return (KvrPlantProject) aChild;
		} else {
			KvrPlantProject theRet = null;
			EObject theSearch = aChild;
			while (theRet == null && theSearch != null) {
				theSearch = theSearch.eContainer();
				if (theSearch instanceof KvrPlantProject) {
					theRet = (KvrPlantProject) theSearch;
				}
			}
			return theRet;
		}
	}

	/**
	 * returns KvrPlant object for the given child object (start from a child to
	 * find the root object )
	 * 
	 * @param aChild
	 *            : child to start the search from
	 * @return the containing plant or null
	 */
	public static KvrPlant getPlant(EObject aChild) {
		// Same upward walk as getProject, stopping at the first KvrPlant met, so the nearest
		// enclosing plant is returned.
		if (aChild instanceof KvrPlant) {
			return (KvrPlant) aChild;
		} else {
			KvrPlant theRet = null;
			EObject theSearch = aChild;
			while (theRet == null && theSearch != null) {
				theSearch = theSearch.eContainer();
				if (theSearch instanceof KvrPlant) {
					theRet = (KvrPlant) theSearch;
				}
			}
			return theRet;
		}
	}

	/**
	 * Anything other than a KvrPlantProject is ignored. The walk visits all contents with proxy
	 * resolution on. Only nodes with at least one child have each listed figure reset to 0.0; leaf
	 * nodes keep their own values.
	 */
	public static void clearParentNodeCalculations(EObject aProject) {
		if (aProject instanceof KvrPlantProject) {
			TreeIterator<Object> theTreeIter = EcoreUtil.getAllContents(aProject, true);
			while (theTreeIter.hasNext()) {
				EObject theItem = (EObject) theTreeIter.next();
				if (theItem instanceof KvrPlantNode) {
					KvrPlantNode theNode = (KvrPlantNode) theItem;
					if (theNode.getChildren().size() > 0) {
						theNode.setCount(0.0);
						theNode.setTotalCostInRefYear(0.0);
						theNode.setTotalCostOperation(0.0);
						theNode.setTotalCostOperationInRefYear(0.0);
						theNode.setTotalCosts(0.0);
						theNode.setTotalPrice(0.0);
						theNode.setTotalPriceYear(0.0);
						theNode.setEnergyCount(0.0);
						theNode.setEnergyTotalPrice(0.0);
						theNode.setEnergyTotalPriceYear(0.0);
						theNode.setEnergyUnitPrice(0.0);
						theNode.setMaterialCount(0.0);
						theNode.setMaterialTotalPrice(0.0);
						theNode.setMaterialTotalPriceYear(0.0);
						theNode.setMaterialUnitPrice(0.0);
						theNode.setPersonalCount(0.0);
						theNode.setPersonalTotalPrice(0.0);
						theNode.setPersonalTotalPriceYear(0.0);
						theNode.setPersonalUnitPrice(0.0);
					}
				}

			}
		}
	}
	
	   public static KvrResultColumn findValues(KvrPlant aPlant, String aItemId) {
		     
		      // The per-item result map is checked first and the sum map only when it has no
		      // entry, so an id present in both returns the per-item column; null if neither map
		      // has it.
		      KvrResultColumn theRet = aPlant.getCalcResultMap().get(aItemId);
		          if (theRet == null) {
		            theRet = aPlant.getCalcResultSumMap().get(aItemId);
		          }
		          return theRet;
		   }

	   
	public static StringBuffer copyToClipboardAsText(List<String> aTitleList,
			                              ArrayList<KvrResultColumn> aVisColumnsList ) {
		   String theCrLf ="\r\n" ;
		   String theSep = "\t" ;
		   
		   // The row count comes from the first visible column, so the list must not be empty and
		   // every column needs at least that many values. The column count comes from the titles,
		   // so there must be at least one visible column per title.
		   int theNrRows = aVisColumnsList.get(0).getValues().size() ;
		   int theNrCols = aTitleList.size() ;
		   // build tab separated text: title row, then one line per value row
		   
		   StringBuffer theTextBuf = new StringBuffer() ;
		   
		   // A tab follows every field, the last one included, so each line ends with a tab before
		   // its CRLF.
		   for (int j = 0; j < theNrCols; j++) {
			   theTextBuf.append(aTitleList.get(j)).append(theSep) ;
		   }
		   theTextBuf.append(theCrLf) ;
		   
		   for (int i = 0; i < theNrRows; i++) {
			   for (int j = 0; j < theNrCols; j++) {
				   List theValueList = aVisColumnsList.get(j).getValues() ;
				   Object theValue = theValueList.get(i) ;
				   String theOut ;
				   // Integers print plainly. Any other value goes through %,.2f with the default
				   // locale, so 1234.5 becomes 1,234.50 under an English locale. A value that is
				   // not a number makes String.format throw.
				   if (theValue instanceof Integer) {
					   theOut = String.format("%d", theValue) ;
				   } else {
					   theOut = String.format("%,.2f", theValue) ;
				   }
				   theTextBuf.append(theOut).append(theSep) ;
			   }
			   theTextBuf.append(theCrLf) ;
		   }
		   return theTextBuf ;
	   }
}
