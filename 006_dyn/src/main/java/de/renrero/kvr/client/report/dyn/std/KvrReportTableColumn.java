/*
 * Holds one report column's cell style, header style, title and width.
 */
package de.renrero.kvr.client.report.dyn.std;

import ar.com.fdvs.dj.domain.Style;

public class KvrReportTableColumn {

	protected Style columnStyle;
	protected Style headerStyle;
	
	protected String columnTitle;
	protected Integer columnWidth;

	
	
	
}
