/*
 * Builds a Jasper subreport that holds an XY bar chart fed from string rows. build() creates one
 * Float property column per header, named "0", "1", "2" and so on. Column 0 becomes the chart's
 * grouping axis and columns 1 and 2 become two summed series. The row data is wrapped in a data
 * source and placed in the params map under dataSourceId, and the subreport reads it from that
 * parameter at fill time. Column and header style arrays must be set before build(), because the
 * constructor does not take them.
 */
package de.renrero.kvr.client.report.dyn.std;

import ar.com.fdvs.dj.core.DJConstants;
import ar.com.fdvs.dj.core.layout.ClassicLayoutManager;
import ar.com.fdvs.dj.domain.DynamicReport;
import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.builders.ChartBuilderException;
import ar.com.fdvs.dj.domain.builders.ColumnBuilder;
import ar.com.fdvs.dj.domain.builders.ColumnBuilderException;
import ar.com.fdvs.dj.domain.builders.DJBuilderException;
import ar.com.fdvs.dj.domain.builders.FastReportBuilder;
import ar.com.fdvs.dj.domain.builders.SubReportBuilder;
import ar.com.fdvs.dj.domain.chart.DJChart;
import ar.com.fdvs.dj.domain.chart.builder.DJXYBarChartBuilder;
import ar.com.fdvs.dj.domain.constants.Font;
import ar.com.fdvs.dj.domain.constants.Transparency;
import ar.com.fdvs.dj.domain.entities.Subreport;
import ar.com.fdvs.dj.domain.entities.columns.AbstractColumn;
import ar.com.fdvs.dj.domain.entities.columns.PropertyColumn;

import java.awt.Color;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;

/**
 * Report using a chart subreport.
 *
 */
public class KvrSimpleChartReport extends KvrSimpleReportBase {
	/**
	 * Created lazily as light green by its getter when unset.
	 */
	private Color titleBackgroundColor;
	/** Expects at least three elements */
	private String[] columnHeader;
	/**
	 * Parallel arrays indexed by column: width, style and header style each need at least as many
	 * entries as columnHeader.
	 */
	private Integer[] columnWidth;
	private String[][] columnData;
	private Style[] columnStyle;
	private Style[] headerStyle;
	/**
	 * Filled by addColumns during build; the chart refers to entries 0, 1 and 2.
	 */
	private AbstractColumn[] reportColumns;
	/**
	 * The built inner report, kept so callers can inspect it after build().
	 */
	private DynamicReport containerRep;

	/**
	 * params is passed in by the caller and filled during build, so the same map must later be
	 * given to the report fill.
	 */
	public KvrSimpleChartReport(String dataSourceId, String[] columnHeader,
			Integer[] columnWidth, String[][] columnData, Map aParams) {
		super();
		this.dataSourceId = dataSourceId;
		this.columnHeader = columnHeader;
		this.columnWidth = columnWidth;
		this.columnData = columnData;
		this.params = aParams;
	}

	public Subreport build() throws ColumnBuilderException, ChartBuilderException,
			DJBuilderException {
		FastReportBuilder theRep = new FastReportBuilder();

		// This must run first, because the chart builder below reads reportColumns.
		addColumns(theRep, getColumnHeader(), getColumnWidth());

		// 3 = all sections, no detail
		theRep.setWhenNoDataType( DJConstants.WHEN_NO_DATA_TYPE_ALL_SECTIONS_NO_DETAIL);
		// Without data the report still prints every section except detail, so the chart area
		// renders even when it is empty.
		theRep.setUseFullPageWidth(true);

		// Column 0 is cast to PropertyColumn to serve as the chart's category group, and columns 1
		// and 2 become its series. Fewer than three headers cause an index error.
		DJXYBarChartBuilder cb = new DJXYBarChartBuilder();
		
		cb.setPadding(0);
		// 2 = sum calculation
		DJChart chart = cb.setOperation(DJChart.CALCULATION_SUM)

				.setColumnGroup((PropertyColumn) reportColumns[0]).addSerie(
						reportColumns[1])
						.addSerie(reportColumns[2])
			.setLegendFont(getParaFont())
						.build();

		// Add the chart and build the container report
		theRep.addChart(chart);
		// The container report is built here, and the returned subreport wraps this instance.
		containerRep = theRep.build();
		
		// Generate the datasource
		JRDataSource theDS = getDataSource(getColumnData());
		
		// Register the datasource as report parameter
		getParams().put(getDataSourceId(), theDS);
		
		// These fields are added to the builder after containerRep was built.
		theRep.addField("0", Float.class.getName());
		theRep.addField("1", Float.class.getName());
		theRep.addField("2", Float.class.getName());
		
		// The column objects are stored in params under their property names.
		getParams().put("0",reportColumns[0]);
		getParams().put("1",reportColumns[1]);
		getParams().put("2",reportColumns[2]);
		
		
		// Build the subreport

		SubReportBuilder theSubBuilder = new SubReportBuilder()
				.setFitToParentPrintableArea(true)
				.setDataSource(
						DJConstants.DATA_SOURCE_ORIGIN_PARAMETER, 
						DJConstants.DATA_SOURCE_TYPE_JRDATASOURCE,
						getDataSourceId())
				.setDynamicReport(containerRep,
						new ClassicLayoutManager());

		// The subreport takes its rows from the parameter registered under dataSourceId and
		// stretches to its parent's printable width.
		return theSubBuilder.build();
	}

	private void addColumns(FastReportBuilder aRep, String[] aColumnHeaders,
			Integer[] aColumnWidths) throws ColumnBuilderException {
		
		// The array is sized from the headers. Each header index i becomes both the column
		// property name (i as a string) and the index into the width and style arrays.
		reportColumns = new AbstractColumn[aColumnHeaders.length];
		for(int i=0; i<aColumnHeaders.length;i++)
		{
			ColumnBuilder theColumnBuilder = ColumnBuilder.getNew();
			// The property name must match the keys KvrDataSourceFloatArray serves for each row.
			theColumnBuilder.setColumnProperty(i+"", Float.class.getName());
			
			theColumnBuilder.setTitle(aColumnHeaders[i]);
			theColumnBuilder.setWidth(aColumnWidths[i]);
			// A null style array here throws NullPointerException, which is why setColumnStyle and
			// setHeaderStyle must be called before build.
			theColumnBuilder.setStyle(getColumnStyle()[i]);
			theColumnBuilder.setHeaderStyle(getHeaderStyle()[i]);
			AbstractColumn theSingleColumn = theColumnBuilder.build();
			
			reportColumns[i] = theSingleColumn;
		}
	}
	
	/**
	 * Each inner array of aColumnData is expected to hold one row of values in column order.
	 */
	private JRDataSource getDataSource(String[][] aColumnData) {
		return new KvrDataSourceFloatArray(aColumnData);
	}

	/**
	 * @see de.renrero.kvr.client.report.dyn.std.KvrSimpleReportBase#getTitleStyle()
	 */
	@Override
	public Style getTitleStyle() {
		// Created once from the title font and background colour, so later changes to those do not
		// alter the cached style.
		if (titleStyle == null) {
			titleStyle = new Style();
			titleStyle.setFont(getTitleFont());
			titleStyle.setBackgroundColor(getTitleBackgroundColor());
			titleStyle.setTransparency(Transparency.OPAQUE);
		}
		return titleStyle;
	}

	/**
	 * @see de.renrero.kvr.client.report.dyn.std.KvrSimpleReportBase#getTitleFont()
	 */
	@Override
	public Font getTitleFont() {
		if (titleFont == null) {
			// With no explicit title font, the title reuses the paragraph font, 11-point bold
			// Helvetica unless overridden.
			titleFont = getParaFont();
		}
		return titleFont;
	}

	public String[] getColumnHeader() {
		return columnHeader;
	}

	public void setColumnHeader(String[] columnHeader) {
		this.columnHeader = columnHeader;
	}

	public String[][] getColumnData() {
		return columnData;
	}

	public void setColumnData(String[][] columnData) {
		this.columnData = columnData;
	}

	public Integer[] getColumnWidth() {
		return columnWidth;
	}

	public void setColumnWidth(Integer[] columnWidth) {
		this.columnWidth = columnWidth;
	}

	/**
	 * @return the titleBackgroundColor
	 */
	public Color getTitleBackgroundColor() {
		if ( titleBackgroundColor == null ){
			// Default title background (RGB 100, 230, 100), used only when none has been set.
			titleBackgroundColor = new Color(100,230, 100);
		}
		return titleBackgroundColor;
	}

	/**
	 * @param titleBackgroundColor the titleBackgroundColor to set
	 */
	public void setTitleBackgroundColor(Color titleBackgroundColor) {
		this.titleBackgroundColor = titleBackgroundColor;
	}

	/**
	 * @return the columnStyle
	 */
	public Style[] getColumnStyle() {
		return columnStyle;
	}

	/**
	 * @param columnStyle the columnStyle to set
	 */
	public void setColumnStyle(Style[] columnStyle) {
		this.columnStyle = columnStyle;
	}

	/**
	 * @return the headerStyle
	 */
	public Style[] getHeaderStyle() {
		return headerStyle;
	}

	/**
	 * @param headerStyle the headerStyle to set
	 */
	public void setHeaderStyle(Style[] headerStyle) {
		this.headerStyle = headerStyle;
	}

	/**
	 * @see de.renrero.kvr.client.report.dyn.std.KvrSimpleReportBase#getParaFont()
	 */
	@Override
	public Font getParaFont() {
		if (paraFont == null) {
			// Also used as the chart legend font in build().
			paraFont = new Font(11, "Helvetica", true);
		}
		return paraFont;
	}

	/**
	 * @return the containerRep
	 */
	public DynamicReport getContainerRep() {
		return containerRep;
	}

	/**
	 * @param containerRep the containerRep to set
	 */
	public void setContainerRep(DynamicReport containerRep) {
		this.containerRep = containerRep;
	}

}
