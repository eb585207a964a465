package de.renrero.kvr.client.views.graphics.charts;

import java.util.List;

/**
 * Validiert einen Chart und führt falls nötig automatische Korrekturen durch.
 * 
 */
public class KvrChartValidator {

	/**
	 * Konstante, um einen Diagrammwert auch im Stil eines XY_LINE_CHARTs darstellen zu können.
	 */
	public static Double smallDelta = 5E-9;

	/**
	 * Erweitert Wertelisten mit nur einem Eintrag um zwei benachbarte Punkte im Abstand smallDelta.
	 * Die Anpassung ist derzeit abgeschaltet.
	 * @param aDomainValueList
	 * @param aValuesList
	 */
	public static void adaptForSingleValueDiagramm(List<Double> aDomainValueList, List<List<Double>> aValuesList) {
		boolean theEffect = false;
		if(theEffect){
			// For point 10.0 the domain list becomes 9.999999995, 10.0, 10.000000005, and each
			// value list repeats its first value three times.
			Double thePointValue = aDomainValueList.get(0);
			Double theNewValLeft = thePointValue-smallDelta;
			Double theNewValRight = thePointValue+smallDelta;
			aDomainValueList.clear();
			aDomainValueList.add(theNewValLeft);
			aDomainValueList.add(thePointValue);
			aDomainValueList.add(theNewValRight);
			for(List<Double> theDoubleList:aValuesList){
				Double theO = theDoubleList.get(0);
				theDoubleList.clear();
				theDoubleList.add(theO);
				theDoubleList.add(theO);
				theDoubleList.add(theO);
			}
		}
	}
	
}
