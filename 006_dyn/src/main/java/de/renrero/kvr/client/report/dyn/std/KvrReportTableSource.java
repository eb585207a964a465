/*
 * Contract for a table description consumed by report builders: styles, titles and widths per
 * column, available as lists or arrays, plus an identifier.
 */
package de.renrero.kvr.client.report.dyn.std;

import ar.com.fdvs.dj.domain.Style;

import java.util.List;

public interface KvrReportTableSource {
	/**
	 * The init methods compute the values. The getters below return cached results and the setters
	 * override them.
	 */
	List<Style> initColumnStyle();
	List<Style> initHeaderStyle();
	List<String> initTitles();
	List<Integer> initColumnWidths();

	
	/**
	 * The array forms are in the same column order as the list forms.
	 */
	String[] getTitlesArray();
	Integer[] getColumnWidthsArray();
	Style[] getHeaderStylesArray();
	Style[] getColumnStylesArray();

	public List<Style> getColumnStyles();
	public void setColumnStyles(List<Style> columnStyles);
	public List<Style> getHeaderStyles();
	public void setHeaderStyles(List<Style> headerStyles);
	public List<String> getTitles();
	public void setTitles(List<String> titles);
	public List<Integer> getColumnWidths();
	public void setColumnWidths(List<Integer> columnWidths) ;
	
	public String getId();
	public void setId(String id);
	
}
