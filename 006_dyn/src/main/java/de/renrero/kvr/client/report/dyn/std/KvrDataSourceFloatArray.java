/*
 * Serves a grid of numeric strings to JasperReports as a data source. The constructor parses every
 * cell into a Float grid. The report engine then calls next() and getFieldValue in turn, using
 * column indexes as field names. The row cursor moves only when getFieldValue reads the last
 * column, so each record must request that column once and last.
 */
package de.renrero.kvr.client.report.dyn.std;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

public class KvrDataSourceFloatArray implements JRDataSource {
	String[][] dataSourceString;
	Float[][] dataSource;
	int currentRow;
	int lastRow;
	int lastCol;

	public KvrDataSourceFloatArray(String[][] aDataSource) {
		this.initDataSource(aDataSource);
		this.dataSourceString = aDataSource;
		this.resetCounter();
	}

	/**
	 * The column count comes from the first row. Each cell goes through Float.parseFloat, so one
	 * non-numeric cell throws NumberFormatException and construction fails.
	 */
	private void initDataSource(String[][] aDataSource) {
		int theRow = aDataSource.length;
		int theCol = aDataSource[0].length;
		dataSource = new Float[theRow][theCol];
		for (int i = 0; i < theRow; i++) {
			for (int j = 0; j < theCol; j++) {
				this.dataSource[i][j] = Float.parseFloat(aDataSource[i][j]);
			}
		}
	}

	@Override
	public Object getFieldValue(JRField aJRField) throws JRException {
		Float theRet = -1.0f;
		String theColStr = aJRField.getName();
		int theCol = Integer.valueOf(theColStr).intValue();
		if (theCol <= this.lastCol) {
			Float[] theS = this.dataSource[this.currentRow];
			theRet = theS[theCol];
		}
		if (theCol == this.lastCol) {
			this.currentRow++;
		}
		return theRet;
	}

	@Override
	public boolean next() throws JRException {
		boolean theRet = false;
		if (this.currentRow < this.lastRow) {
			theRet = true;
		}
		return theRet;
	}

	public Float[][] getDataSource() {
		return dataSource;
	}

	public void setDataSource(Float[][] dataSource) {
		this.dataSource = dataSource;
		this.resetCounter();
	}

	private void resetCounter() {
		this.currentRow = 0;
		this.lastRow = this.dataSource.length;
		Float[] theS = this.dataSource[0];
		this.lastCol = theS.length -1;
	}

}
