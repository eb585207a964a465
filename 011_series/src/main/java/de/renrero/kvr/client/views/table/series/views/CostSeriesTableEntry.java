package de.renrero.kvr.client.views.table.series.views;

/**
 * Row holder for the cost series table. Every value is kept as a display string, so no number
 * formatting or arithmetic happens in this class.
 */
@Deprecated
public class CostSeriesTableEntry
{
	/**
	 * Package-private, so code in the same package can set these fields directly without the
	 * setters.
	 */
	String yearAbs;
	String yearRel;
	String noPrInc;
	String noPrIncSum;
	String prInc;
	String prIncSum;

	/**
	 * @return the yearAbs
	 */
	public String getYearAbs()
	{
		return yearAbs;
	}
	/**
	 * @param yearAbs the yearAbs to set
	 */
	public void setYearAbs(String yearAbs)
	{
		this.yearAbs = yearAbs;
	}
	/**
	 * @return the yearRel
	 */
	public String getYearRel()
	{
		return yearRel;
	}
	/**
	 * @param yearRel the yearRel to set
	 */
	public void setYearRel(String yearRel)
	{
		this.yearRel = yearRel;
	}
	/**
	 * @return the noPrInc
	 */
	public String getNoPrInc()
	{
		return noPrInc;
	}
	/**
	 * @param noPrInc the noPrInc to set
	 */
	public void setNoPrInc(String noPrInc)
	{
		this.noPrInc = noPrInc;
	}
	/**
	 * @return the noPrIncSum
	 */
	public String getNoPrIncSum()
	{
		return noPrIncSum;
	}
	/**
	 * @param noPrIncSum the noPrIncSum to set
	 */
	public void setNoPrIncSum(String noPrIncSum)
	{
		this.noPrIncSum = noPrIncSum;
	}
	/**
	 * @return the prInc
	 */
	public String getPrInc()
	{
		return prInc;
	}
	/**
	 * @param prInc the prInc to set
	 */
	public void setPrInc(String prInc)
	{
		this.prInc = prInc;
	}
	/**
	 * @return the prIncSum
	 */
	public String getPrIncSum()
	{
		return prIncSum;
	}
	/**
	 * @param prIncSum the prIncSum to set
	 */
	public void setPrIncSum(String prIncSum)
	{
		this.prIncSum = prIncSum;
	}

}
