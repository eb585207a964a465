/*
 * Defines a fixed six-column table layout with German titles for positions, descriptions,
 * quantity, unit, unit price and total price. The base class calls the init* methods lazily and
 * caches their lists. The style lists come from the two protected array hooks, so a subclass can
 * override those hooks to restyle columns without touching the list methods.
 */
package de.renrero.kvr.client.report.dyn.std;

import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.constants.Font;
import ar.com.fdvs.dj.domain.constants.HorizontalAlign;
import ar.com.fdvs.dj.domain.constants.Transparency;

import java.util.Arrays;
import java.util.List;

public class KvrReportTableNetValue extends KvrReportTableSourceImpl {
	public KvrReportTableNetValue(String id) {
		super(id);
		// Six matches the number of titles and widths this class returns.
		columnNumber = 6;
	}

	/**
	 * @see de.renrero.kvr.client.report.dyn.std.KvrReportTableSourceImpl#initColumnStyle()
	 */
	@Override
	public List<Style> initColumnStyle() {
		// Arrays.asList wraps the hook's array in a fixed-size list, so callers can replace
		// entries but cannot add or remove them.
		List<Style> theRet = Arrays.asList(doGetColumnStylesArray());

		return theRet;
	}

	/**
	 * @see de.renrero.kvr.client.report.dyn.std.KvrReportTableSourceImpl#initHeaderStyle()
	 */
	@Override
	public List<Style> initHeaderStyle() {
		List<Style> theRet = Arrays.asList(doGetHeaderStylesArray());

		return theRet;
	}

	/**
	 * @see de.renrero.kvr.client.report.dyn.std.KvrReportTableSourceImpl#initTitles()
	 */
	@Override
	public List<String> initTitles() {
		List<String> theRet = Arrays.asList(
		// @formatter:off
					"Position"
				, "Bezeichnung"
				, "Menge"
				, "Einh."
				, "Einzelpreis"
				, "Gesamtpreis"
		// @formatter:on
		);

		return theRet;
	}

	/**
	 * @see de.renrero.kvr.client.report.dyn.std.KvrReportTableSourceImpl#initColumnWidths()
	 */
	@Override
	public List<Integer> initColumnWidths() {
		// Widths are listed in title order and add up to 530 (90+160+70+30+80+100).
		List<Integer> theRet = Arrays.asList(90, 160, 70, 30, 80, 100);
		return theRet;
	}

	/**
	 * Hook for creating column styles.
	 */
	protected Style[] doGetColumnStylesArray() {
		// Eight slots are filled, but only indices 0 to 5 line up with the six titles and widths.
		// Text columns (0, 1, 3) are left-aligned and numeric ones are right-aligned. Both styles
		// use one shared bold 9-point font.
		Style[] theStyle = new Style[8];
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
		theStyle[3] = titleStyleLeft;
		theStyle[4] = titleStyleRight;
		theStyle[5] = titleStyleRight;
		theStyle[6] = titleStyleRight;
		theStyle[7] = titleStyleRight;

		return theStyle;

	}

	/**
	 * Hook for creating header styles.
	 */
	protected Style[] doGetHeaderStylesArray() {
		// Header cells use a 10-point bold font on an opaque light grey background. Indices 4 and
		// up are centred while the quantity header at index 2 stays right-aligned, so the price
		// headers sit centred over right-aligned values.
		Style[] theStyle = new Style[8];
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

		theStyle[0] = titleStyleLeft;
		theStyle[1] = titleStyleLeft;
		theStyle[2] = titleStyleRight;
		theStyle[3] = titleStyleLeft;
		theStyle[4] = titleStyleCenter;
		theStyle[5] = titleStyleCenter;
		theStyle[6] = titleStyleCenter;
		theStyle[7] = titleStyleCenter;

		return theStyle;

	}

}
