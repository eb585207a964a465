/*
 * Holds the shared state for table sources and fills each list on first access by calling the
 * matching abstract init hook. Subclasses only supply the init methods. The getters cache the
 * first result, and the setters either override it or, when given null, force the hook to run
 * again on the next get.
 */
package de.renrero.kvr.client.report.dyn.std;

import ar.com.fdvs.dj.domain.Style;

import java.awt.Color;
import java.util.List;

public abstract class KvrReportTableSourceImpl implements KvrReportTableSource {
	protected String id;
	/**
	 * Set by subclasses; nothing in this class reads it.
	 */
	protected int columnNumber;
	/**
	 * Shared grey used by subclasses for opaque header backgrounds.
	 */
	protected Color veryLightGrey = new Color(220,220,220);
	
	protected List<Style> columnStyles;
	protected List<Style> headerStyles;
	protected List<String> titles;
	protected List<Integer> columnWidths;
	
	public abstract List<Style> initColumnStyle(); 
	public abstract List<Style> initHeaderStyle();
	public abstract List<String> initTitles(); 
	public abstract List<Integer> initColumnWidths();

	public KvrReportTableSourceImpl(String id) {
		this.id = id;
	}

	// Lazily initialised via the init* hooks
	public List<Style> getColumnStyles() {
		if ( columnStyles == null ){
			columnStyles = initColumnStyle();
		}
		return columnStyles;
	}

	public Style[] getColumnStylesArray() {
		// Calls the getter twice, which is harmless because the second call returns the cached
		// list. An init hook that returns null leaves the field null, so this call would throw.
		return getColumnStyles().toArray(new Style[getColumnStyles().size()]);
	}

	/**
	 * This bypasses the hook. Passing null makes the next get call initColumnStyle again.
	 */
	public void setColumnStyles(List<Style> columnStyles) {
		this.columnStyles = columnStyles;
	}

	public List<Style> getHeaderStyles() {
		if ( headerStyles == null ){
			headerStyles = initHeaderStyle();		}
		return headerStyles;
	}

	public Style[] getHeaderStylesArray() {
		return getHeaderStyles().toArray(new Style[getHeaderStyles().size()]);
	}

	public void setHeaderStyles(List<Style> headerStyles) {
		this.headerStyles = headerStyles;
	}

	public List<String> getTitles() {
		// Titles follow the same cache-on-first-use rule as the styles and widths.
		if ( titles == null ){
			titles = initTitles();
		}
		return titles;
	}

	public String[] getTitlesArray() {
		return getTitles().toArray(new String[getTitles().size()]);
	}

	public void setTitles(List<String> titles) {
		this.titles = titles;
	}

	public List<Integer> getColumnWidths() {
		if ( columnWidths == null ){
			columnWidths = initColumnWidths();
		}
		return columnWidths;
	}

	public Integer[] getColumnWidthsArray() {
		return getColumnWidths().toArray(new Integer[getColumnWidths().size()]);
	}

	public void setColumnWidths(List<Integer> columnWidths) {
		this.columnWidths = columnWidths;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}
