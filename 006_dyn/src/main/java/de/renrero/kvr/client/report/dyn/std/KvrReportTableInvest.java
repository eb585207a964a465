/*
 * Describes a three-column investment table with the titles "Pos", "Bezeichnung" and "Jahr/Wert"
 * and the widths 120, 200 and 160. The constructor sets columnNumber to 3, which sizes both style
 * arrays. Position and name are left-aligned and the value column is right-aligned. Column cells
 * use bold 9-point Arial. Headers use bold 10-point Arial on an opaque very light grey background.
 */
package de.renrero.kvr.client.report.dyn.std;

import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.constants.Font;
import ar.com.fdvs.dj.domain.constants.HorizontalAlign;
import ar.com.fdvs.dj.domain.constants.Transparency;

import java.util.Arrays;
import java.util.List;

public class KvrReportTableInvest  extends KvrReportTableSourceImpl {

	public KvrReportTableInvest(String id) {
		super(id);
		// Both style arrays are sized from this value, so it has to be at least 3 for their three
		// assignments.
		columnNumber = 3;
	}
	
	
	
	
	// IMPLEMENTED
	
	
	
	@Override
	public List<Style> initColumnStyle() {
		
		List<Style> theRet = Arrays.asList( doGetColumnStylesArray() );
		return theRet;
	}
	
	
	
	@Override
	public List<Style> initHeaderStyle() {
		List<Style> theRet = Arrays.asList( doGetHeaderStylesArray() );
		return theRet;
	}
	
	
	
	@Override
	public List<String> initTitles() {
		// The order here fixes the order of widths and styles.
		List<String> theRet = Arrays.asList ("Pos", "Bezeichnung", "Jahr/Wert");
		return theRet;
	}
	
	
	
	@Override
	public List<Integer> initColumnWidths() {
		List<Integer> theRet = Arrays.asList (120,200,160 );
		return theRet;
	}
	
		
	
	
	
	
	
	// HELPER

	
	
	protected Style[] doGetColumnStylesArray() {
		// Unlike the header styles, column styles turn off stretch-with-overflow, so cell heights
		// stay fixed.
		Style[] theStyle = new Style[columnNumber];
		
		Font theFont = new Font(9, "Arial", true);
		
		
		Style titleStyleLeft = new Style();
		titleStyleLeft.setHorizontalAlign(HorizontalAlign.LEFT);
		titleStyleLeft.setFont(theFont);
		titleStyleLeft.setStretchWithOverflow(false);
		
		
		Style titleStyleRight = new Style();
		titleStyleRight.setHorizontalAlign(HorizontalAlign.RIGHT);
		titleStyleRight.setFont(theFont);
		titleStyleRight.setStretchWithOverflow(false);
		

		
		theStyle[0] = titleStyleLeft;
		theStyle[1] = titleStyleLeft;
		theStyle[2] = titleStyleRight;
		
		return theStyle;
	}
	
	


	protected Style[] doGetHeaderStylesArray() {
		Style[] theStyle = new Style[columnNumber];   // only three columns
		Font theFont = new Font(10, "Arial", true);
		
		
		Style titleStyleLeft = new Style();
		titleStyleLeft.setHorizontalAlign(HorizontalAlign.LEFT);
		titleStyleLeft.setBackgroundColor(veryLightGrey);
		titleStyleLeft.setTransparency(Transparency.OPAQUE);
		titleStyleLeft.setFont(theFont);
		
		
		Style titleStyleRight = new Style();
		titleStyleRight.setHorizontalAlign(HorizontalAlign.RIGHT);
		titleStyleRight.setBackgroundColor(veryLightGrey);
		titleStyleRight.setTransparency(Transparency.OPAQUE);
		titleStyleRight.setFont(theFont);
		
		
		Style titleStyleCenter = new Style();
		titleStyleCenter.setHorizontalAlign(HorizontalAlign.CENTER);
		titleStyleCenter.setBackgroundColor(veryLightGrey);
		titleStyleCenter.setTransparency(Transparency.OPAQUE);
		titleStyleCenter.setFont(theFont);
		
		// Position and name headers share one left style, and the value header is right-aligned
		// like its column.
		theStyle[0] = titleStyleLeft;
		theStyle[1] = titleStyleLeft;
		theStyle[2] = titleStyleRight;
		
		return theStyle;
	}
	
}
