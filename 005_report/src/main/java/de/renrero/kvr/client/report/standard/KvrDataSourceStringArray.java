/*
 * Feeds a two-dimensional string array to JasperReports as a row source, treating each field name
 * as a column index into the current row. next() only checks whether rows remain, and the row
 * cursor moves only when getFieldValue reads the last column, so the report must read that column
 * once per row.
 */
package de.renrero.kvr.client.report.standard;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

public class KvrDataSourceStringArray implements JRDataSource {
	
	
	public KvrDataSourceStringArray(String[][] aDataSource) {
		dataSource = aDataSource;
		resetCounter();
	}
	
	public Object getFieldValue(JRField aJRField) throws JRException {
		String theRet = "";
		
		String theColStr = aJRField.getName();
		// A field name that is not an integer throws NumberFormatException here; an index beyond
		// lastCol yields an empty string.
		int theCol = Integer.valueOf(theColStr);
		if(theCol <= lastCol){
			String[] theS = dataSource[currentRow];
			theRet = theS[theCol];
		}
		// The row advances only on the last column. For example, with three columns, reading field
		// "2" moves on to the next row.
		if(theCol == lastCol){
			++currentRow;
		}
		
		return theRet;
	}

	public boolean next() throws JRException {
		boolean theRet = false;
		if(currentRow < lastRow){
			theRet = true;
		}
		return theRet;
	}

	public String[][] getDataSource() {
		return dataSource;
	}

	public void setDataSource(String[][] dataSource) {
		this.dataSource = dataSource;
		resetCounter();
	}
	
	private void resetCounter(){
		currentRow = 0;
		lastRow = dataSource.length;
		// The column count comes from the first row; an empty array has no columns.
		lastCol = -1;
		if(lastRow > 0){
			String[] theS = dataSource[0];
			lastCol = theS.length - 1;
		}
	}

	String[][] dataSource;
	int currentRow;
	int lastRow; 
	int lastCol; 
	
}
