/*
 * Turns chart series into a table of strings: each row holds one domain value followed by every
 * range series' value at that index. setValues builds the array that getElements then returns.
 */
package de.renrero.kvr.client.views.table.series.views;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class FunctionValuesTableContentProvider implements IStructuredContentProvider
{
	private List<List<Double>> rangeValues;
	private List<Object> domainValues;
	private List<String> columnTitles;
	private Object[][] valArray;

	@Override
	public void dispose()
	{
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
	{
		boolean isList = newInput instanceof List;
	}

	@Override
	public Object[] getElements(Object inputElement)
	{
		return valArray;
	}

	public List<List<Double>> getRangeValues()
	{
		return rangeValues;
	}

	public void setValues(String aChartId, List<Object> aDomainList, List<List<Double>> aRangeList)
	{
		this.rangeValues = aRangeList;
		this.domainValues = aDomainList;

		List<Double> theValueList = null;
		int row = 0;
		int col = 0;
		if (rangeValues.size() > 0)
		{
			theValueList = rangeValues.get(0);
			row = theValueList.size();
			col = rangeValues.size() + 1; // first column holds the domain value
		}
		// With no range series both sizes stay 0 and the table is empty; otherwise the row count
		// comes from the first series, so every other series needs at least as many values.
		valArray = new Object[row][col];

		String theS = "";
		for (int i = 0; i < row; i++)
		{
			// For chart ids starting with "sens" the domain value is shown as is; otherwise it
			// must be a Double and is cut to its integer part, so 12.9 shows as "12".
			if (aChartId.startsWith("sens"))
			{
				theS = getStringValue(domainValues.get(i));
			}
			else
			{
				Double theD = (Double) domainValues.get(i);
				Integer theI = Integer.valueOf(theD.intValue());
				theS = getStringValue(theI);
			}
			valArray[i][0] = theS;
		}

		for (int i = 0; i < row; i++)
		{
			for (int j = 1; j < col; j++)
			{
				// Column j shows range series j-1, so the order of aRangeList is the column order
				// after the domain column.
				theValueList = rangeValues.get(j - 1);
				theS = getStringValue(theValueList.get(i));
				valArray[i][j] = theS;
			}
		}
	}

	private String getStringValue(Object aObj)
	{
		String theRet = null;

		if (aObj instanceof Double)
		{
			theRet = String.format("%,.2f", aObj);
		}
		else
		{
			theRet = aObj.toString();
		}
		return theRet;
	}

	/**
	 * @return the valArray
	 */
	public Object[][] getValArray()
	{
		return valArray;
	}

}
