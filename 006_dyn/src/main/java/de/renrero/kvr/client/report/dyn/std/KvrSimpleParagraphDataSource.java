package de.renrero.kvr.client.report.dyn.std;

import java.util.ArrayList;
import java.util.List;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRField;

public class KvrSimpleParagraphDataSource implements JRDataSource {

	private List<String> paragraphList = new ArrayList<String>();
	private boolean hasMore = true;
	private int rowCount = -1;
	private int MAX_ROW_COUNT = 1;
	
	public KvrSimpleParagraphDataSource( List<String> paragraphList){
		this.paragraphList = paragraphList;
	}
	/**
	 * Go to the next row of the datasource.
	 */
	@Override
	public boolean next() throws JRException {
		// rowCount starts at -1, so a list of n entries yields n rows. For two entries next()
		// returns true, true, then false. An empty list yields no rows, and a null list fails on
		// the first call.
		boolean theRet = (rowCount < paragraphList.size()-1);
		rowCount++;
		return theRet;
	}

	/**
	 * Get the paragraph text of the current row, whatever field is asked for.
	 */
	@Override
	public Object getFieldValue(JRField jrField) throws JRException {
		// Valid only after next() has returned true.
		String theParaText = paragraphList.get( rowCount);
		return theParaText;		
	}

}
