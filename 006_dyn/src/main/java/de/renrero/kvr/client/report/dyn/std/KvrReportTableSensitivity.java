/*
 * Builds a sensitivity table with one leading parameter column followed by one column per plant
 * variant. The plant count is read from the project's summary entries when the object is built and
 * capped by a shared static limit. Styles, widths and titles are all sized from that stored count,
 * so they stay consistent with each other even if the project changes later.
 */
package de.renrero.kvr.client.report.dyn.std;

import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.constants.Font;
import ar.com.fdvs.dj.domain.constants.HorizontalAlign;
import ar.com.fdvs.dj.domain.constants.Transparency;

import de.renrero.kvr.client.calc.service.KvrPlantSummaryEntry;
import de.renrero.kvr.client.calc.service.KvrProjectCalculatorHelper;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantConstants;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;

import java.util.ArrayList;
import java.util.List;

public class KvrReportTableSensitivity extends KvrReportTableSourceImpl {
	private KvrPlantProject project;
	private Integer sensitivityId;
	
	private int plantCount;
	
	/**
	 * This is a public, mutable static. Changing it affects only instances built afterwards,
	 * because the count is fixed in the constructor.
	 */
	public static int stopVariantNr = KvrPlantConstants.REPORT_MAX_VARIANT_COUNT;

	public KvrReportTableSensitivity(String id, KvrPlantProject aProj, Integer sensId) {
		super(id);
		project = aProj;
		List<KvrPlantSummaryEntry> theEntryList = KvrProjectCalculatorHelper.getPlantSummaryEntries(project);
		// For example, 12 summary entries under a cap of 10 give 10 plant columns, and 3 entries
		// give 3.
		plantCount = Math.min(stopVariantNr, theEntryList.size());
		sensitivityId = sensId;
	}

	/**
	 * @see de.renrero.kvr.client.report.dyn.std.KvrReportTableSourceImpl#initColumnStyle()
	 */
	@Override
	public List<Style> initColumnStyle() {
		List<Style> theRet = new ArrayList<Style>();
		
		Font theFont = new Font(9, "Arial", true);

		Style titleStyleRight = new Style();
		titleStyleRight.setHorizontalAlign(HorizontalAlign.RIGHT);
		titleStyleRight.setFont(theFont);
		titleStyleRight.setStretchWithOverflow(false);
		theRet.add(titleStyleRight);
		
		// Index 0 is the parameter column, so the list holds plantCount + 1 entries, all sharing
		// one style object.
		for (int i = 0; i < plantCount; i++) {
			theRet.add(titleStyleRight);
		}
		
		return theRet;
	}

	/**
	 * @see de.renrero.kvr.client.report.dyn.std.KvrReportTableSourceImpl#initHeaderStyle()
	 */
	@Override
	public List<Style> initHeaderStyle() {
		List<Style> theRet = new ArrayList<Style>();
		
		Font theFont = new Font(10, "Arial", true);

		Style titleStyleLeft = new Style();
		titleStyleLeft.setHorizontalAlign(HorizontalAlign.LEFT);
		titleStyleLeft.setBackgroundColor(veryLightGrey);
		titleStyleLeft.setTransparency(Transparency.OPAQUE);

		titleStyleLeft.setFont(theFont);
		titleStyleLeft.setStretchWithOverflow(false);

		Style titleStyleRight = new Style();
		titleStyleRight.setHorizontalAlign(HorizontalAlign.RIGHT);
		titleStyleRight.setBackgroundColor(veryLightGrey);
		titleStyleRight.setTransparency(Transparency.OPAQUE);
		titleStyleRight.setFont(theFont);
		titleStyleRight.setStretchWithOverflow(false);
		
		theRet.add(titleStyleRight);
		
		for (int i = 0; i < plantCount; i++) {
			theRet.add(titleStyleRight);
		}
		
		return theRet;
	}


	/**
	 * @see de.renrero.kvr.client.report.dyn.std.KvrReportTableSourceImpl#initTitles()
	 */
	@Override
	public List<String> initTitles() {
		List<String> theRet = new ArrayList<String>();
		
		
		// The first title depends on which sensitivity switch the id equals. If it equals neither
		// constant, no first-column title is added.
		if ( KvrPlantConstants.SWITCH_INTEREST.equals(sensitivityId)){
			theRet.add("Zins%");
		}else if ( KvrPlantConstants.SWITCH_PRICE_INCREASE.equals(sensitivityId)){
			theRet.add("PSR%");
		}
		
		// The entries are fetched again here. The loop assumes the list still holds at least
		// plantCount entries, or get(i) throws.
		List<KvrPlantSummaryEntry> theEntryList = KvrProjectCalculatorHelper.getPlantSummaryEntries(project);
		for (int i = 0; i < plantCount; i++) {
			KvrPlantSummaryEntry theE = theEntryList.get(i);
			theRet.add(theE.getPlantName());
		}
		
		return theRet;
	}

	/**
	 * @see de.renrero.kvr.client.report.dyn.std.KvrReportTableSourceImpl#initColumnWidths()
	 */
	@Override
	public List<Integer> initColumnWidths() {
		List<Integer> theRet = new ArrayList<Integer>();
		// Four hundred units are split evenly across the plants with integer division. For
		// example, 3 plants give 133 each (399 in total) after the fixed 100 of the first column.
		// With 0 plants only the first column is returned.
		int theColumnWidth = plantCount > 0 ? 400 / plantCount : 0;
		theRet.add(100);
		for (int i = 0; i < plantCount; i++) {
			theRet.add(Integer.valueOf(theColumnWidth));
		}
		return theRet;
	}

}
