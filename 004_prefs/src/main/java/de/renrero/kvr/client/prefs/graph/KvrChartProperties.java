package de.renrero.kvr.client.prefs.graph;

import de.renrero.kvr.client.prefs.Messages;

/**
 * Chart styling and export settings. There is no constructor, so a new instance has null fonts and
 * zero for every int: legend left and aligned at the beginning, title left, export size 0 by 0.
 * Call initializeAll to get the defaults set below.
 */
public class KvrChartProperties {

	/**
	 * These are copied from Messages when this class initializes, which also triggers the bundle
	 * load. A later change to a Messages field does not reach these copies.
	 */
	public static String GRAPH_PROP_MAIN_TITLE = Messages.KvrChartProperties_MainTitle;
	public static String GRAPH_PROP_X_TITLE = Messages.KvrChartProperties_XAxisTitle;
	public static String GRAPH_PROP_Y_TITLE = Messages.KvrChartProperties_YAxisTitle;
	
	public static String GRAPH_PROP_X_VALUES = Messages.KvrChartProperties_XAxisTitleValues;
	public static String GRAPH_PROP_Y_VALUES = Messages.KvrChartProperties_YAxisTitleValues;
	public static String GRAPH_PROP_LEGEND_NAMES = Messages.KvrChartProperties_LegendNames;
	
	private KvrFontProperties title;

	private KvrFontProperties axisTitleX;
	private KvrFontProperties axisValuesX;
	private KvrFontProperties axisTitleY;
	private KvrFontProperties axisValuesY;
	private KvrFontProperties legendNames;
	
	private int exportGraphSizeX;
	private int exportGraphSizeY;
	private int gridX;
	private int gridY;
	
	/**
	 * The position and alignment setters accept any int without a range check, so nothing here
	 * limits stored values to these constants.
	 */
	public static final int LEGEND_POSITION_LEFT = 0;
	public static final int LEGEND_POSITION_RIGHT = 1;
	public static final int LEGEND_POSITION_TOP = 2;
	public static final int LEGEND_POSITION_BOTTOM = 3;

	public static final int LEGEND_ALLIGN_BEGINNING = 0;
	public static final int LEGEND_ALLIGN_MIDDLE = 1;
	public static final int LEGEND_ALLIGN_END = 2;

	/**
	 * These are also the values used for titleAllignment.
	 */
	public static final int TITLE_POSITION_LEFT = 0;
	public static final int TITLE_POSITION_CENTER = 1;
	public static final int TITLE_POSITION_RIGHT = 2;

	private int legendPosition;
	private int legendAllignment;
	private int titleAllignment;
	
	/**
	 * Each step resets a separate group of fields, so their order does not matter. Each can also
	 * be called alone to reset just its group.
	 */
	public void initializeAll() {
		initializeFonts();
		initializeLegenPosition();
		initializeGrid();
		initializeExportSize();
	}
	
	/**
	 * Replaces all six font objects with new ones, so objects obtained earlier from the getters
	 * are no longer the ones held here.
	 */
	public void initializeFonts() {
		this.title = new KvrFontProperties("1|Arial|12|0|WINDOWS|1|-16|0|0|0|400|0|0|0|0|3|2|1|34|Arial",0,0,0);
		this.axisTitleX = new KvrFontProperties("1|Arial|11.0|0|WINDOWS|1|-16|0|0|0|400|0|0|0|0|3|2|1|34|Arial",0,0,0);
		this.axisTitleY = new KvrFontProperties("1|Arial|11.0|0|WINDOWS|1|-16|0|0|0|400|0|0|0|0|3|2|1|34|Arial",0,0,0);
		this.axisValuesX = new KvrFontProperties("1|Arial|9.0|0|WINDOWS|1|-16|0|0|0|400|0|0|0|0|3|2|1|34|Arial",0,0,0);
		this.axisValuesY = new KvrFontProperties("1|Arial|9.0|0|WINDOWS|1|-16|0|0|0|400|0|0|0|0|3|2|1|34|Arial",0,0,0);
		this.legendNames = new KvrFontProperties("1|Arial|10.0|0|WINDOWS|1|-16|0|0|0|400|0|0|0|0|3|2|1|34|Arial",0,0,0);
	}
	
	public void initializeLegenPosition() {
		this.legendPosition = LEGEND_POSITION_BOTTOM;
		this.legendAllignment = LEGEND_ALLIGN_MIDDLE;
		// Title alignment is reset here together with the legend settings, not in a method of its
		// own.
		this.titleAllignment = TITLE_POSITION_CENTER;
	}

	public void initializeGrid() {
		this.gridX = 1;
		this.gridY = 1;
	}
	
	public void initializeExportSize() {
		// Default export size is 480 by 320.
		this.exportGraphSizeX = 480;
		this.exportGraphSizeY = 320;
 	}
	
	/**
	 * @return the title
	 */
	public KvrFontProperties getTitle() {
		return title;
	}
	/**
	 * @param title the title to set
	 */
	public void setTitle(KvrFontProperties title) {
		this.title = title;
	}
	/**
	 * @return the axisTitleX
	 */
	public KvrFontProperties getAxisTitleX() {
		return axisTitleX;
	}
	/**
	 * @param axisTitleX the axisTitleX to set
	 */
	public void setAxisTitleX(KvrFontProperties axisTitleX) {
		this.axisTitleX = axisTitleX;
	}
	/**
	 * @return the axisValuesX
	 */
	public KvrFontProperties getAxisValuesX() {
		return axisValuesX;
	}
	/**
	 * @param axisValuesX the axisValuesX to set
	 */
	public void setAxisValuesX(KvrFontProperties axisValuesX) {
		this.axisValuesX = axisValuesX;
	}
	/**
	 * @return the axisTitleY
	 */
	public KvrFontProperties getAxisTitleY() {
		return axisTitleY;
	}
	/**
	 * @param axisTitleY the axisTitleY to set
	 */
	public void setAxisTitleY(KvrFontProperties axisTitleY) {
		this.axisTitleY = axisTitleY;
	}
	/**
	 * @return the axisValuesY
	 */
	public KvrFontProperties getAxisValuesY() {
		return axisValuesY;
	}
	/**
	 * @param axisValuesY the axisValuesY to set
	 */
	public void setAxisValuesY(KvrFontProperties axisValuesY) {
		this.axisValuesY = axisValuesY;
	}

	/**
	 * @return the exportGraphSizeX
	 */
	public int getExportGraphSizeX() {
		return exportGraphSizeX;
	}

	/**
	 * @param exportGraphSizeX the exportGraphSizeX to set
	 */
	public void setExportGraphSizeX(int exportGraphSizeX) {
		this.exportGraphSizeX = exportGraphSizeX;
	}

	/**
	 * @return the exportGraphSizeY
	 */
	public int getExportGraphSizeY() {
		return exportGraphSizeY;
	}

	/**
	 * @param exportGraphSizeY the exportGraphSizeY to set
	 */
	public void setExportGraphSizeY(int exportGraphSizeY) {
		this.exportGraphSizeY = exportGraphSizeY;
	}

	/**
	 * @return the gridX
	 */
	public int getGridX() {
		return gridX;
	}

	/**
	 * @param gridX the gridX to set
	 */
	public void setGridX(int gridX) {
		this.gridX = gridX;
	}

	/**
	 * @return the gridY
	 */
	public int getGridY() {
		return gridY;
	}

	/**
	 * @param gridY the gridY to set
	 */
	public void setGridY(int gridY) {
		this.gridY = gridY;
	}

	/**
	 * @return the legendNames
	 */
	public KvrFontProperties getLegendNames() {
		return legendNames;
	}

	/**
	 * @param legendNames the legendNames to set
	 */
	public void setLegendNames(KvrFontProperties legendNames) {
		this.legendNames = legendNames;
	}

	/**
	 * @return the legendPosition
	 */
	public int getLegendPosition() {
		return legendPosition;
	}

	/**
	 * @param legendPosition the legendPosition to set
	 */
	public void setLegendPosition(int legendPosition) {
		this.legendPosition = legendPosition;
	}

	/**
	 * @return the legendAllignment
	 */
	public int getLegendAllignment() {
		return legendAllignment;
	}

	/**
	 * @param legendAllignment the legendAllignment to set
	 */
	public void setLegendAllignment(int legendAllignment) {
		this.legendAllignment = legendAllignment;
	}

	/**
	 * @return the titleAllignment
	 */
	public int getTitleAllignment() {
		return titleAllignment;
	}

	/**
	 * @param titleAllignment the titleAllignment to set
	 */
	public void setTitleAllignment(int titleAllignment) {
		this.titleAllignment = titleAllignment;
	}
	
	
}
