/*
 * Builds the rows of a cost series table from a plant's calculated result columns. The plant's sum
 * and plain result maps are merged, one value list is fetched per column key, and each year index
 * becomes a String[] whose cells are placed by the caller's key-to-index map. Year cells are
 * copied as text, and every cost cell is formatted with two decimals and grouping separators. The
 * rows come back as an Object[], which is empty when the plant has no year column or that column
 * has no values.
 */
package de.renrero.kvr.client.views.table.series.views;

import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrResultColumn;

import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;

public class CostSeriesTableEntryManager
{
	String yearAbs;
	String yearRel;

	/**
	 * Preconditions once the year column has values: every key fetched below must exist in the
	 * merged map, each of its lists must hold at least as many entries as the year column, and
	 * aPositionMap must map every key written below to an index from 0 to its size minus one. A
	 * missing key throws NullPointerException on getValues or on unboxing, and a short list throws
	 * on get(i).
	 */
	public static Object[] createAsArray(KvrPlant aPlant, Map<String, Integer> aPositionMap)
	{
		// Starts as a zero-length array, not null, so both early exits hand the caller an empty
		// table.
		Object[] theRet = new Object[0];
		EMap<String, KvrResultColumn> theAllMap = new BasicEMap<String, KvrResultColumn>();
		// Copies the sum and plain columns into one local map so one key lookup below finds both
		// plain and sum columns. Plain columns win on equal keys.
		theAllMap.putAll(aPlant.getCalcResultSumMap());
		theAllMap.putAll(aPlant.getCalcResultMap());
		// The year column alone decides whether rows are built, and its length sets the row count.
		KvrResultColumn theCol = theAllMap.get("yearAbsolute");

		if (theCol != null)
		{
			List theYearAbs = (theAllMap.get("yearAbsolute")).getValues();
			int theSize = theYearAbs.size();

			// A year column with no values also yields the empty array.
			if (theSize > 0)
			{
				theRet = new Object[theSize];

				// Each column's list is looked up once here, outside the loop, and then indexed by
				// year position i, so row i pairs the i-th value of every column.
				List theYearRel = (theAllMap.get("yearRelative")).getValues();
				List theNoPrInc = (theAllMap.get("InvNoPrInc")).getValues();
				List theNoPrIncSum = (theAllMap.get("InvNoPrIncSum")).getValues();
				List theNoPrIncNetValue = (theAllMap.get("InvNoPrIncNetValue")).getValues();
				List theNoPrIncNetValueSum = (theAllMap.get("InvNoPrIncNetValueSum")).getValues();
				List thePrInc = (theAllMap.get("InvPrInc")).getValues();
				List thePrIncSum = (theAllMap.get("InvPrIncSum")).getValues();
				List thePrIncNetValue = (theAllMap.get("InvPrIncNetValue")).getValues();
				List thePrIncNetValueSum = (theAllMap.get("InvPrIncNetValueSum")).getValues();
				List theEnergyNoPrInc = (theAllMap.get("EnergyNoPrInc")).getValues();
				List theEnergyNoPrIncSum = (theAllMap.get("EnergyNoPrIncSum")).getValues();
				List theEnergyNoPrIncNetValue = (theAllMap.get("EnergyNoPrIncNetValue")).getValues();
				List theEnergyNoPrIncNetValueSum = (theAllMap.get("EnergyNoPrIncNetValueSum")).getValues();
				List theEnergyPrInc = (theAllMap.get("EnergyPrInc")).getValues();
				List theEnergyPrIncSum = (theAllMap.get("EnergyPrIncSum")).getValues();
				List theEnergyPrIncNetValue = (theAllMap.get("EnergyPrIncNetValue")).getValues();
				List theEnergyPrIncNetValueSum = (theAllMap.get("EnergyPrIncNetValueSum")).getValues();
				List theMaterialNoPrInc = (theAllMap.get("MaterialNoPrInc")).getValues();
				List theMaterialNoPrIncSum = (theAllMap.get("MaterialNoPrIncSum")).getValues();
				List theMaterialNoPrIncNetValue = (theAllMap.get("MaterialNoPrIncNetValue")).getValues();
				List theMaterialNoPrIncNetValueSum = (theAllMap.get("MaterialNoPrIncNetValueSum")).getValues();
				List theMaterialPrInc = (theAllMap.get("MaterialPrInc")).getValues();
				List theMaterialPrIncSum = (theAllMap.get("MaterialPrIncSum")).getValues();
				List theMaterialPrIncNetValue = (theAllMap.get("MaterialPrIncNetValue")).getValues();
				List theMaterialPrIncNetValueSum = (theAllMap.get("MaterialPrIncNetValueSum")).getValues();
				List thePersonalNoPrInc = (theAllMap.get("PersonalNoPrInc")).getValues();
				List thePersonalNoPrIncSum = (theAllMap.get("PersonalNoPrIncSum")).getValues();
				List thePersonalNoPrIncNetValue = (theAllMap.get("PersonalNoPrIncNetValue")).getValues();
				List thePersonalNoPrIncNetValueSum = (theAllMap.get("PersonalNoPrIncNetValueSum")).getValues();
				List thePersonalPrInc = (theAllMap.get("PersonalPrInc")).getValues();
				List thePersonalPrIncSum = (theAllMap.get("PersonalPrIncSum")).getValues();
				List thePersonalPrIncNetValue = (theAllMap.get("PersonalPrIncNetValue")).getValues();
				List thePersonalPrIncNetValueSum = (theAllMap.get("PersonalPrIncNetValueSum")).getValues();
				List theOperationNoPrInc = (theAllMap.get("OperationNoPrInc")).getValues();
				List theOperationNoPrIncSum = (theAllMap.get("OperationNoPrIncSum")).getValues();
				List theOperationNoPrIncNetValue = (theAllMap.get("OperationNoPrIncNetValue")).getValues();
				List theOperationNoPrIncNetValueSum = (theAllMap.get("OperationNoPrIncNetValueSum")).getValues();
				List theOperationPrInc = (theAllMap.get("OperationPrInc")).getValues();
				List theOperationPrIncSum = (theAllMap.get("OperationPrIncSum")).getValues();
				List theOperationPrIncNetValue = (theAllMap.get("OperationPrIncNetValue")).getValues();
				List theOperationPrIncNetValueSum = (theAllMap.get("OperationPrIncNetValueSum")).getValues();
				List theTotalsNoPrInc = (theAllMap.get("TotalsNoPrInc")).getValues();
				// The totals sum columns use keys ending in TotalSum rather than Sum, both here
				// and in the position lookups below, so a position map built only from the Sum
				// pattern would not match them.
				List theTotalsNoPrIncSum = (theAllMap.get("TotalsNoPrIncTotalSum")).getValues();
				List theTotalsNoPrIncNetValue = (theAllMap.get("TotalsNoPrIncNetValue")).getValues();
				List theTotalsNoPrIncNetValueSum = (theAllMap.get("TotalsNoPrIncNetValueSum")).getValues();
				List theTotalsPrInc = (theAllMap.get("TotalsPrInc")).getValues();
				List theTotalsPrIncSum = (theAllMap.get("TotalsPrIncTotalSum")).getValues();
				List theTotalsPrIncNetValue = (theAllMap.get("TotalsPrIncNetValue")).getValues();
				List theTotalsPrIncNetValueSum = (theAllMap.get("TotalsPrIncNetValueSum")).getValues();

				// Runs once per year value, so a year column of 20 values gives 20 rows.
				for (int i = 0; i < theSize; i++)
				{
					// The row length equals the number of position map entries, and a key in the
					// map that is not written below leaves its cell null.
					String theRow[] = new String[aPositionMap.size()];
					// Cells are placed by the position map and not by the order of these
					// statements, so reordering the assignments below does not change the column
					// layout.
					int ix = aPositionMap.get("yearAbsolute");
					// Year values are copied with toString, so they keep whatever text their
					// objects give, with no decimal formatting.
					theRow[ix] = theYearAbs.get(i).toString();
					ix = aPositionMap.get("yearRelative");
					theRow[ix] = theYearRel.get(i).toString();

					// Six blocks follow (Inv, Energy, Material, Personal, Operation, Totals), each
					// writing eight cells, so a full row fills 50 positions including the two year
					// cells.
					ix = aPositionMap.get("InvNoPrInc");
					// Cost cells use %,.2f in the default locale, which needs a Float, Double or
					// BigDecimal; for example 1234567.891 becomes 1,234,567.89 in an English
					// locale, while an Integer value would throw IllegalFormatConversionException.
					theRow[ix] = String.format("%,.2f", theNoPrInc.get(i));
					ix = aPositionMap.get("InvNoPrIncSum");
					theRow[ix] = String.format("%,.2f", theNoPrIncSum.get(i));
					ix = aPositionMap.get("InvPrInc");
					theRow[ix] = String.format("%,.2f", thePrInc.get(i));
					ix = aPositionMap.get("InvPrIncSum");
					theRow[ix] = String.format("%,.2f", thePrIncSum.get(i));
					ix = aPositionMap.get("InvNoPrIncNetValue");
					theRow[ix] = String.format("%,.2f", theNoPrIncNetValue.get(i));
					ix = aPositionMap.get("InvNoPrIncNetValueSum");
					theRow[ix] = String.format("%,.2f", theNoPrIncNetValueSum.get(i));
					ix = aPositionMap.get("InvPrIncNetValue");
					theRow[ix] = String.format("%,.2f", thePrIncNetValue.get(i));
					ix = aPositionMap.get("InvPrIncNetValueSum");
					theRow[ix] = String.format("%,.2f", thePrIncNetValueSum.get(i));

					ix = aPositionMap.get("EnergyNoPrInc");
					theRow[ix] = String.format("%,.2f", theEnergyNoPrInc.get(i));
					ix = aPositionMap.get("EnergyNoPrIncSum");
					theRow[ix] = String.format("%,.2f", theEnergyNoPrIncSum.get(i));
					ix = aPositionMap.get("EnergyPrInc");
					theRow[ix] = String.format("%,.2f", theEnergyPrInc.get(i));
					ix = aPositionMap.get("EnergyPrIncSum");
					theRow[ix] = String.format("%,.2f", theEnergyPrIncSum.get(i));
					ix = aPositionMap.get("EnergyNoPrIncNetValue");
					theRow[ix] = String.format("%,.2f", theEnergyNoPrIncNetValue.get(i));
					ix = aPositionMap.get("EnergyNoPrIncNetValueSum");
					theRow[ix] = String.format("%,.2f", theEnergyNoPrIncNetValueSum.get(i));
					ix = aPositionMap.get("EnergyPrIncNetValue");
					theRow[ix] = String.format("%,.2f", theEnergyPrIncNetValue.get(i));
					ix = aPositionMap.get("EnergyPrIncNetValueSum");
					theRow[ix] = String.format("%,.2f", theEnergyPrIncNetValueSum.get(i));

					ix = aPositionMap.get("MaterialNoPrInc");
					theRow[ix] = String.format("%,.2f", theMaterialNoPrInc.get(i));
					ix = aPositionMap.get("MaterialNoPrIncSum");
					theRow[ix] = String.format("%,.2f", theMaterialNoPrIncSum.get(i));
					ix = aPositionMap.get("MaterialPrInc");
					theRow[ix] = String.format("%,.2f", theMaterialPrInc.get(i));
					ix = aPositionMap.get("MaterialPrIncSum");
					theRow[ix] = String.format("%,.2f", theMaterialPrIncSum.get(i));
					ix = aPositionMap.get("MaterialNoPrIncNetValue");
					theRow[ix] = String.format("%,.2f", theMaterialNoPrIncNetValue.get(i));
					ix = aPositionMap.get("MaterialNoPrIncNetValueSum");
					theRow[ix] = String.format("%,.2f", theMaterialNoPrIncNetValueSum.get(i));
					ix = aPositionMap.get("MaterialPrIncNetValue");
					theRow[ix] = String.format("%,.2f", theMaterialPrIncNetValue.get(i));
					ix = aPositionMap.get("MaterialPrIncNetValueSum");
					theRow[ix] = String.format("%,.2f", theMaterialPrIncNetValueSum.get(i));

					ix = aPositionMap.get("PersonalNoPrInc");
					theRow[ix] = String.format("%,.2f", thePersonalNoPrInc.get(i));
					ix = aPositionMap.get("PersonalNoPrIncSum");
					theRow[ix] = String.format("%,.2f", thePersonalNoPrIncSum.get(i));
					ix = aPositionMap.get("PersonalPrInc");
					theRow[ix] = String.format("%,.2f", thePersonalPrInc.get(i));
					ix = aPositionMap.get("PersonalPrIncSum");
					theRow[ix] = String.format("%,.2f", thePersonalPrIncSum.get(i));
					ix = aPositionMap.get("PersonalNoPrIncNetValue");
					theRow[ix] = String.format("%,.2f", thePersonalNoPrIncNetValue.get(i));
					ix = aPositionMap.get("PersonalNoPrIncNetValueSum");
					theRow[ix] = String.format("%,.2f", thePersonalNoPrIncNetValueSum.get(i));
					ix = aPositionMap.get("PersonalPrIncNetValue");
					theRow[ix] = String.format("%,.2f", thePersonalPrIncNetValue.get(i));
					ix = aPositionMap.get("PersonalPrIncNetValueSum");
					theRow[ix] = String.format("%,.2f", thePersonalPrIncNetValueSum.get(i));

					ix = aPositionMap.get("OperationNoPrInc");
					theRow[ix] = String.format("%,.2f", theOperationNoPrInc.get(i));
					ix = aPositionMap.get("OperationNoPrIncSum");
					theRow[ix] = String.format("%,.2f", theOperationNoPrIncSum.get(i));
					ix = aPositionMap.get("OperationPrInc");
					theRow[ix] = String.format("%,.2f", theOperationPrInc.get(i));
					ix = aPositionMap.get("OperationPrIncSum");
					theRow[ix] = String.format("%,.2f", theOperationPrIncSum.get(i));
					ix = aPositionMap.get("OperationNoPrIncNetValue");
					theRow[ix] = String.format("%,.2f", theOperationNoPrIncNetValue.get(i));
					ix = aPositionMap.get("OperationNoPrIncNetValueSum");
					theRow[ix] = String.format("%,.2f", theOperationNoPrIncNetValueSum.get(i));
					ix = aPositionMap.get("OperationPrIncNetValue");
					theRow[ix] = String.format("%,.2f", theOperationPrIncNetValue.get(i));
					ix = aPositionMap.get("OperationPrIncNetValueSum");
					theRow[ix] = String.format("%,.2f", theOperationPrIncNetValueSum.get(i));

					ix = aPositionMap.get("TotalsNoPrInc");
					theRow[ix] = String.format("%,.2f", theTotalsNoPrInc.get(i));
					ix = aPositionMap.get("TotalsNoPrIncTotalSum");
					theRow[ix] = String.format("%,.2f", theTotalsNoPrIncSum.get(i));
					ix = aPositionMap.get("TotalsPrInc");
					theRow[ix] = String.format("%,.2f", theTotalsPrInc.get(i));
					ix = aPositionMap.get("TotalsPrIncTotalSum");
					theRow[ix] = String.format("%,.2f", theTotalsPrIncSum.get(i));
					ix = aPositionMap.get("TotalsNoPrIncNetValue");
					theRow[ix] = String.format("%,.2f", theTotalsNoPrIncNetValue.get(i));
					ix = aPositionMap.get("TotalsNoPrIncNetValueSum");
					theRow[ix] = String.format("%,.2f", theTotalsNoPrIncNetValueSum.get(i));
					ix = aPositionMap.get("TotalsPrIncNetValue");
					theRow[ix] = String.format("%,.2f", theTotalsPrIncNetValue.get(i));
					ix = aPositionMap.get("TotalsPrIncNetValueSum");
					theRow[ix] = String.format("%,.2f", theTotalsPrIncNetValueSum.get(i));

					// The String[] row is stored as one element of the Object[], so callers get an
					// array of row arrays.
					theRet[i] = theRow;
				}

				return theRet;
			}
		}
		return theRet;
	}

}
