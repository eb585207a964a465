/*
 * Describes the three-column cost comparison table: variant, present cost value and annual cost.
 * The titles and widths are fixed lists, in the same column order. The column styles use bold
 * 9-point Arial, with the variant text left-aligned and both cost columns right-aligned. The
 * header styles use bold 10-point Arial on an opaque very light grey background, with the same
 * alignment as their columns. The init methods wrap the style arrays into fixed-size lists backed
 * by those arrays.
 */
package de.renrero.kvr.client.report.dyn.std;

import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.constants.Font;
import ar.com.fdvs.dj.domain.constants.HorizontalAlign;
import ar.com.fdvs.dj.domain.constants.Transparency;

import java.util.Arrays;
import java.util.List;

public class KvrReportTableCostCompare  extends KvrReportTableSourceImpl {

	public KvrReportTableCostCompare(String id ) {
		super(id);
			
		
	}
	
	
	
	
	// IMPLEMENTED
	
	@Override
	public List<Style> initColumnStyle() {
		// Each call builds new Style objects, so lists from different calls do not share
		// instances.
		List<Style> theRet = Arrays.asList( doGetColumnStylesArray() );
		return theRet;
	}
	
	
	
	
	@Override
	public List<Style> initHeaderStyle() {
		List<Style> theRet = Arrays.asList( doGetHeaderStylesArray() );
		return theRet;
	}
	
	
	// in this case only 3 columns...
	@Override
	public List<String> initTitles() {
		List<String> theRet = Arrays.asList ("Variante", "Kostenbarwert", "Jahreskosten");
		return theRet;
	}
	

	
	@Override
	public List<Integer> initColumnWidths() {
		// Widths follow the title order: the variant column is wide and the two cost columns are
		// equal.
		List<Integer> theRet = Arrays.asList (280,120,120 );
		return theRet;
	}
	
	
	
	
	
	
	// HELPER

	
	protected Style[] doGetColumnStylesArray() {
		// The array length is fixed at 3 and must match the title count.
		Style[] theStyle = new Style[3];
		Font theFont = new Font(9, "Arial", true);
		
		
		Style titleStyleLeft = new Style();
		titleStyleLeft.setHorizontalAlign(HorizontalAlign.LEFT);
		titleStyleLeft.setFont(theFont);
		// With stretching off, the cell height stays fixed, so long text is cut rather than making
		// the row grow.
		titleStyleLeft.setStretchWithOverflow(false);
		
		
		Style titleStyleRight = new Style();
		titleStyleRight.setHorizontalAlign(HorizontalAlign.RIGHT);
		titleStyleRight.setFont(theFont);
		titleStyleRight.setStretchWithOverflow(false);
		

		
		theStyle[0] = titleStyleLeft;
		theStyle[1] = titleStyleRight;
		theStyle[2] = titleStyleRight;
		
		return theStyle;
	}
	
	


	protected Style[] doGetHeaderStylesArray() {
		Style[] theStyle = new Style[3];   // Cost compare, only three columns
		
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
		
		
		
		Style titleStyleCenter = new Style();
		titleStyleCenter.setHorizontalAlign(HorizontalAlign.CENTER);
		titleStyleCenter.setBackgroundColor(veryLightGrey);
		titleStyleCenter.setTransparency(Transparency.OPAQUE);
				
		titleStyleCenter.setFont(theFont);
		titleStyleCenter.setStretchWithOverflow(false);
		
		
		
		
		
				
		// Headers mirror their columns' alignment: left for the variant name, right for both cost
		// values.
		theStyle[0] = titleStyleLeft;
		
		theStyle[1] = titleStyleRight;
		
		theStyle[2] = titleStyleRight;
		
		
		
		return theStyle;
	}
	
	
	
	
	
	
	
	
}
