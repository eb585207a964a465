/*
 * Holds the constants shared by the plant calculation: string keys for result columns (with and
 * without price increase, as single, summed and net values), numeric limits, format patterns,
 * Integer codes for the sensitivity switch and calculation mode, price-increase slot indices, and
 * identifiers for info messages, editors, views and graph types. The class has only static final
 * fields and no behaviour. The int and String fields are compile-time constants, so their values
 * are copied into the classes that use them, and changing one means recompiling those classes as
 * well.
 */
package de.renrero.kvr.model.emf.kvrcore;

public class KvrPlantConstants
{

	// Results
	public static final int NR_RESULT_COLUMNS = 16;

	/**
	 * These keys and titles are matched only by their text, so code comparing them must use equals
	 * and not rely on object identity.
	 */
	public static final String RESULT_YEAR_REL = "yearRelative";

	public static final String RESULT_YEAR_ABS = "yearAbsolute";

	public static final String RESULT_TITLE_KUMMULIERT = "kummuliert";

	public static final String RESULT_TITLE_EINZELN = "einzeln";

	public static final String RESULT_TITLE_SENSITIVITY_INTEREST = "sensInterest";

	public static final String RESULT_TITLE_SENSITIVITY_PRICE_INCREASE = "sensPriceIncrease";

	//
	// Index mapping
	//

	public static final String INV_NO_PR_INC = "InvNoPrInc";

	public static final String INV_NO_PR_INC_SUM = "InvNoPrIncSum";

	public static final String INV_NO_PR_INC_NET_VALUE = "InvNoPrIncNetValue";

	public static final String INV_NO_PR_INC_NET_VALUE_SUM = "InvNoPrIncNetValueSum";

	public static final String INV_NO_PR_INC_NET_VALUE_SUM_YEARLY = "InvNoPrIncNetValueSumYearly";

	public static final String ENERGY_NO_PR_INC = "EnergyNoPrInc";

	public static final String ENERGY_NO_PR_INC_SUM = "EnergyNoPrIncSum";

	public static final String ENERGY_NO_PR_INC_NET_VALUE = "EnergyNoPrIncNetValue";

	public static final String ENERGY_NO_PR_INC_NET_VALUE_SUM = "EnergyNoPrIncNetValueSum";

	public static final String MATERIAL_NO_PR_INC = "MaterialNoPrInc";

	public static final String MATERIAL_NO_PR_INC_SUM = "MaterialNoPrIncSum";

	public static final String MATERIAL_NO_PR_INC_NET_VALUE = "MaterialNoPrIncNetValue";

	public static final String MATERIAL_NO_PR_INC_NET_VALUE_SUM = "MaterialNoPrIncNetValueSum";

	public static final String PERSONAL_NO_PR_INC = "PersonalNoPrInc";

	public static final String PERSONAL_NO_PR_INC_SUM = "PersonalNoPrIncSum";

	public static final String PERSONAL_NO_PR_INC_NET_VALUE = "PersonalNoPrIncNetValue";

	public static final String PERSONAL_NO_PR_INC_NET_VALUE_SUM = "PersonalNoPrIncNetValueSum";

	public static final String OPERATION_NO_PR_INC = "OperationNoPrInc";

	public static final String OPERATION_NO_PR_INC_SUM = "OperationNoPrIncSum";

	public static final String OPERATION_NO_PR_INC_NET_VALUE = "OperationNoPrIncNetValue";

	public static final String OPERATION_NO_PR_INC_NET_VALUE_SUM = "OperationNoPrIncNetValueSum";

	public static final String TOTALS_NO_PR_INC = "TotalsNoPrInc";

	/**
	 * The value ends in "TotalSum" and does not follow the pattern of the constant's name, so
	 * anything keyed by this text must use the constant rather than a string spelled from the
	 * name.
	 */
	public static final String TOTALS_NO_PR_INC_SUM = "TotalsNoPrIncTotalSum";

	public static final String TOTALS_NO_PR_INC_NET_VALUE = "TotalsNoPrIncNetValue";

	public static final String TOTALS_NO_PR_INC_NET_VALUE_SUM = "TotalsNoPrIncNetValueSum";
	/*
	 * Yearly values
	 */
	public static final String TOTALS_NO_PR_INC_NET_VALUE_SUM_YEARLY = "TotalsNoPrIncNetValueSumYearly";

	public static final String OPERATION_NO_PR_INC_NET_VALUE_SUM_YEARLY = "OperationNoPrIncNetValueSumYearly";
	// Price increase included values

	public static final String INV_PR_INC = "InvPrInc";

	public static final String INV_PR_INC_SUM = "InvPrIncSum";

	public static final String INV_PR_INC_NET_VALUE = "InvPrIncNetValue";

	public static final String INV_PR_INC_NET_VALUE_SUM = "InvPrIncNetValueSum";

	public static final String ENERGY_PR_INC = "EnergyPrInc";

	public static final String ENERGY_PR_INC_SUM = "EnergyPrIncSum";

	public static final String ENERGY_PR_INC_NET_VALUE = "EnergyPrIncNetValue";

	public static final String ENERGY_PR_INC_NET_VALUE_SUM = "EnergyPrIncNetValueSum";

	public static final String MATERIAL_PR_INC = "MaterialPrInc";

	public static final String MATERIAL_PR_INC_SUM = "MaterialPrIncSum";

	public static final String MATERIAL_PR_INC_NET_VALUE = "MaterialPrIncNetValue";

	public static final String MATERIAL_PR_INC_NET_VALUE_SUM = "MaterialPrIncNetValueSum";

	public static final String PERSONAL_PR_INC = "PersonalPrInc";

	public static final String PERSONAL_PR_INC_SUM = "PersonalPrIncSum";

	public static final String PERSONAL_PR_INC_NET_VALUE = "PersonalPrIncNetValue";

	public static final String PERSONAL_PR_INC_NET_VALUE_SUM = "PersonalPrIncNetValueSum";

	public static final String OPERATION_PR_INC = "OperationPrInc";

	public static final String OPERATION_PR_INC_SUM = "OperationPrIncSum";

	public static final String OPERATION_PR_INC_NET_VALUE = "OperationPrIncNetValue";

	public static final String OPERATION_PR_INC_NET_VALUE_SUM = "OperationPrIncNetValueSum";

	public static final String TOTALS_PR_INC = "TotalsPrInc";

	/**
	 * Like its no-price-increase counterpart, this value ends in "TotalSum", so lookups must go
	 * through the constant.
	 */
	public static final String TOTALS_PR_INC_SUM = "TotalsPrIncTotalSum";

	public static final String TOTALS_PR_INC_NET_VALUE = "TotalsPrIncNetValue";

	public static final String TOTALS_PR_INC_NET_VALUE_SUM = "TotalsPrIncNetValueSum";

	// Limits

	public static final int MAX_YEARS_BEFORE_OPERATION = 100000;

	// Formats
	public static final String f2 = "%,.2f";

	/**
	 * Formats with grouping separators and three decimals; for example 1234.5 prints as
	 * "1,234.500" in a locale using comma grouping and a dot decimal. f2 and f4 differ only in the
	 * number of decimals.
	 */
	public static final String f3 = "%,.3f";

	public static final String f4 = "%,.4f";

	/**
	 * "%d" has no grouping, so 1234 prints as "1234". It needs an integral argument; a Double
	 * makes String.format throw IllegalFormatConversionException.
	 */
	public static final String i2 = "%d";

	// Switch type

	public static final Integer SWITCH_INTEREST = 1;

	/**
	 * These are Integer objects, not int, so they are not inlined into callers. Integer caching
	 * makes == work for 1 and 2, but equals is the comparison that does not depend on that cache.
	 * The values fit the switchType parameter of KvrPlant.calculateSensitivity.
	 */
	public static final Integer SWITCH_PRICE_INCREASE = 2;

	// Calculation modus

	public static final Integer CALC_MODUS_NORMAL = 0;

	/**
	 * Fits the calcModus parameter of KvrPlant.calculateCostSeries and calculateSensitivity. The
	 * same Integer comparison caveat applies.
	 */
	public static final Integer CALC_MODUS_SENS_PRINC = 1;

	//
	// Price increase indices: Invest, Energy, Material, Personal
	//

	public static final int PRINC_INVEST = 0;
	/**
	 * The indices run 0 to 3 without gaps, in the order invest, energy, material, personal, so
	 * they can address a four-slot array. Inserting a new slot in the middle would shift every
	 * later index.
	 */
	public static final int PRINC_ENERGY = 1;
	public static final int PRINC_MATERIAL = 2;
	public static final int PRINC_PERSONAL = 3;

	//
	// Info types
	//

	public static final String INFO_EDITOR_DISPOSED = "infoEditorDisposed";
	/**
	 * Info types are plain strings told apart only by their text.
	 */
	public static final String INFO_RECALCULATION_TRIGGERED = "infoRecalculationTriggered";
	public static final String INFO_GRAPH_SELECTION_CHANGED = "infoGraphSelectionChanged";

	//
	// Editor IDs
	//

	public static final String EDITOR_ID = "de.renrero.kvr.model.emf.core.editor";
	/**
	 * An editor ID only finds a registration whose ID matches it character for character.
	 */
	public static final String EDITOR_PART_ID = "de.renrero.kvr.model.emf.kvrcore.presentation.KvrCoreEditorID";

	//
	// Views
	//

	public static final String GRAPHICS_PLUGIN_ID = "de.renrero.kvr.client.views.graphics";
	/**
	 * This ID and GRAPH_COMPARE_VIEW_ID hold identical text, so a lookup by either resolves to the
	 * same view.
	 */
	public static final String GRAPH_SELECTION_VIEW_ID = "de.renrero.kvr.client.views.graphics.views.KvrGraphicsCompareViewPart";
	public static final String GRAPH_COMPARE_VIEW_ID = "de.renrero.kvr.client.views.graphics.views.KvrGraphicsCompareViewPart";
	public static final String GRAPH_TYPE_XY_LINE = "graphTypeXYLine";
	public static final String GRAPH_TYPE_XY_BAR = "graphTypeXYBar";
	public static final String GRAPH_TYPE_XY_STEP_AREA = "graphTypeXYStepArea";
	public static final String GRAPH_TYPE_EMPTY = "graphTypeEmpty";

	/**
	 * The concatenation is folded at compile time to "sensInterestTotalsPrIncTotalSum". Its prefix
	 * is the same text as RESULT_TITLE_SENSITIVITY_INTEREST.
	 */
	public static final String SENS_INTEREST_TOTALS_NO_PR_INC_SUM = "sensInterest"
			+ TOTALS_PR_INC_SUM;
	public static final String SENS_PRICE_INCREASE_TOTALS_NO_PR_INC_SUM = "sensPriceIncrease"
			+ TOTALS_PR_INC_SUM;

	/**
	 * Evaluates to the same text as SENS_INTEREST_TOTALS_NO_PR_INC_SUM, so the two are
	 * interchangeable as keys. The price-increase pair below likewise both equal
	 * "sensPriceIncreaseTotalsPrIncTotalSum".
	 */
	public static final String SENS_INTEREST_TOTALS_NO_PR_INC_NET_SUM = "sensInterest"
			+ TOTALS_PR_INC_SUM;
	public static final String SENS_PRICE_INCREASE_TOTALS_NO_PR_INC_NET_SUM = "sensPriceIncrease"
			+ TOTALS_PR_INC_SUM;

	//
	// Reports
	//
	public static final int REPORT_MAX_VARIANT_COUNT = 10;

}
