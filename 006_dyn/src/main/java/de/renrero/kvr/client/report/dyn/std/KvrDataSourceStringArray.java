/*
 * Serves a grid of strings to JasperReports row by row, with field names parsed as column indexes.
 * As in the float variant, reading the last column of a row is what advances the cursor that
 * next() checks.
 */
package de.renrero.kvr.client.report.dyn.std;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

public class KvrDataSourceStringArray implements JRDataSource {
	String[][] dataSource;
	int currentRow;
	int lastRow;
	int lastCol;

	public KvrDataSourceStringArray(String[][] aDataSource) {
		this.dataSource = aDataSource;
		this.resetCounter();
	}

	@Override
	public Object getFieldValue(JRField aJRField) throws JRException {
		String theRet = "";
		String theColStr = aJRField.getName();
		int theCol = Integer.valueOf(theColStr).intValue();
		if (theCol <= this.lastCol) {
			String[] theS = this.dataSource[this.currentRow];
			theRet = theS[theCol];
		}
		if (theCol == this.lastCol) {
			this.currentRow++;
		}
		return theRet;
	}

	@Override
	public boolean next() throws JRException {
		// True while currentRow is below the row count; with an empty array lastRow is 0, so the
		// report gets no records.
		boolean theRet = false;
		if (this.currentRow < this.lastRow) {
			theRet = true;
		}
		return theRet;
	}

	public String[][] getDataSource() {
		return dataSource;
	}

	/**
	 * Replacing the grid restarts reading at row 0 and recomputes the bounds from the new array.
	 */
	public void setDataSource(String[][] dataSource) {
		this.dataSource = dataSource;
		this.resetCounter();
	}

	/**
	 * The first row supplies the column count; an empty array has no columns.
	 */
	private void resetCounter() {
		this.currentRow = 0;
		this.lastRow = this.dataSource.length;
		this.lastCol = -1;
		if (this.lastRow > 0) {
			String[] theS = this.dataSource[0];
			this.lastCol = theS.length -1;
		}
	}

}
