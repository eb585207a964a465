package de.renrero.kvr.client.prefs.store;

/**
 * Keys of the JSON values in the plug-in preference store.
 */
public class KvrPreferenceConstants {

	// List<KvrColumnPref>: the columns of the series tables
	public static final String PREFS_RESULT_COLUMNS_OBJECTS = "prefsResultColumnsObjects";

	// List<KvrGraphicsPref>: the result columns shown in the plant chart
	public static final String PREFS_GRAPHIC_OBJECTS = "prefsGraphicObjects";

	// KvrSeriesInfoList: colour, width and style of the chart series
	public static final String PREFS_SERIES_INFO_LIST = "prefsSeriesInfoList";

	// KvrChartProperties: fonts, positions, grid and export size of the charts
	public static final String PREFS_DIAGRAM = "prefsDiagram";

}
