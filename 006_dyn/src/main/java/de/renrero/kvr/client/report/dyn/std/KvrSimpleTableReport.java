/*
 * Builds a table report from a header array, a width array and a two-dimensional string array, and
 * returns it directly as a subreport ready for concatenation. build adds one column per header,
 * each bound to a field named by its index, and builds the inner report. It then registers a data
 * source over the data array under dataSourceId in the shared params map and points the subreport
 * at that parameter. The width, column style and header style arrays are read by the same index as
 * the headers. The two style arrays have no default and no constructor argument, so their setters
 * must be called before build.
 */
package de.renrero.kvr.client.report.dyn.std;

import ar.com.fdvs.dj.core.DJConstants;
import ar.com.fdvs.dj.core.layout.ClassicLayoutManager;
import ar.com.fdvs.dj.domain.DynamicReport;
import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.builders.ColumnBuilder;
import ar.com.fdvs.dj.domain.builders.ColumnBuilderException;
import ar.com.fdvs.dj.domain.builders.DJBuilderException;
import ar.com.fdvs.dj.domain.builders.FastReportBuilder;
import ar.com.fdvs.dj.domain.builders.SubReportBuilder;
import ar.com.fdvs.dj.domain.constants.Border;
import ar.com.fdvs.dj.domain.constants.HorizontalAlign;
import ar.com.fdvs.dj.domain.constants.Transparency;
import ar.com.fdvs.dj.domain.entities.Subreport;
import ar.com.fdvs.dj.domain.entities.columns.AbstractColumn;

import java.awt.Color;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;

/**
 * Creates a quick and simple report in tabular form.
 */

public class KvrSimpleTableReport extends KvrSimpleReportBase {

	private Color titleBackgroundColor;
	private String[] columnHeader;
	private Integer[] columnWidth;
	private String[][] columnData;
	private Style[] columnStyle;
	private Style[] headerStyle;
	private String title;

	/**
	 * No styles are set here; build creates the title style lazily with the table defaults when it
	 * needs one.
	 */
	public KvrSimpleTableReport( String dataSourceId, String aTitle, String[] columnHeader, Integer[] columnWidth,
			String[][] columnData, Map params){
		this.dataSourceId = dataSourceId;
		this.columnHeader = columnHeader;
		this.columnWidth = columnWidth;
		this.columnData = columnData;
		this.params = params;
		this.title = aTitle;
	}
	
	@SuppressWarnings("unchecked")
	public Subreport build() throws ColumnBuilderException, DJBuilderException {
		FastReportBuilder theRep = new FastReportBuilder();
		theRep.setTopMargin( 12);
		theRep.setBottomMargin( 0);
		// Title and title style are set only when a title is given.
		if( this.title != null){
			theRep.setTitle( this.title);
			theRep.setTitleStyle( getTitleStyle());
		}
		addColumns( theRep, getColumnHeader(), getColumnWidth());
		boolean booli = false;
		if( booli){
			Style oddRowStyle = new Style();
			oddRowStyle.setBorder( Border.NO_BORDER());
			Color veryLightGrey = new Color(230, 230, 230);
			oddRowStyle.setBackgroundColor( veryLightGrey);
			oddRowStyle.setTransparency( Transparency.OPAQUE);
			theRep.setPrintBackgroundOnOddRows( true);
			theRep.setOddRowBackgroundStyle( oddRowStyle);
		}
		// With the all-sections-no-detail mode, an empty data array still prints the title and the
		// headers.
		theRep.setWhenNoDataType( DJConstants.WHEN_NO_DATA_TYPE_ALL_SECTIONS_NO_DETAIL);
		DynamicReport theContainerRep = theRep.build();
		// The data source is created after the inner report is built but before the subreport, and
		// is stored under the same id the subreport reads from. Another part using the same id in
		// the same map would replace it.
		JRDataSource theDS = getDataSource( getColumnData());
		this.getParams().put( getDataSourceId(), theDS);
		SubReportBuilder theSubBuilder = new SubReportBuilder()
		    .setFitToParentPrintableArea( true)
		    .setDataSource( DJConstants.DATA_SOURCE_ORIGIN_PARAMETER, DJConstants.DATA_SOURCE_TYPE_JRDATASOURCE, getDataSourceId())
		    .setDynamicReport( theContainerRep, new ClassicLayoutManager());
		theSubBuilder.setStartInNewPage( startInNewPage);
		return theSubBuilder.build();
	}
	
	@SuppressWarnings("unchecked")
	private void addColumns( FastReportBuilder aRep, String[] aColumnHeaders, Integer[] aColumnWidths) throws ColumnBuilderException{
		// Column i is bound to the field named by i as a string, for example "0", "1" and "2" for
		// three headers. The loop length comes from the headers, so a shorter width, column style
		// or header style array throws ArrayIndexOutOfBoundsException.
		for( int i = 0; i < aColumnHeaders.length; i++){
			ColumnBuilder theColumnBuilder = ColumnBuilder.getNew()
				.setColumnProperty( i+"", String.class.getName());
			theColumnBuilder.setTitle( aColumnHeaders[i]);
			theColumnBuilder.setWidth( aColumnWidths[i]);
			theColumnBuilder.setStyle( getColumnStyle()[i]);
			theColumnBuilder.setHeaderStyle( getHeaderStyle()[i]);
			AbstractColumn theSingleColumn = theColumnBuilder.build();
			// Null cells print blank, and the column width is not fixed, so the layout may change
			// it.
			theSingleColumn.setBlankWhenNull( true);
			theSingleColumn.setFixedWidth( false);
			aRep.addColumn( theSingleColumn);
		}
	}
	
	private JRDataSource getDataSource( String[][] aColumnData){
		return new KvrDataSourceStringArray( aColumnData);
	}

	/**
	 * Replaces the base default with the title font on an opaque white background, left-aligned.
	 * The style is created once, so later font changes need a new style.
	 */
	@Override
	public Style getTitleStyle(){
		if( this.titleStyle == null){
			this.titleStyle = new Style();
			this.titleStyle.setFont( getTitleFont());
			this.titleStyle.setBackgroundColor( Color.WHITE);
			this.titleStyle.setTransparency( Transparency.OPAQUE);
			this.titleStyle.setHorizontalAlign( HorizontalAlign.LEFT);
		}
		return titleStyle;
	}
	
	public java.lang.String[] getColumnHeader(){
		return columnHeader;
	}
	
	public void setColumnHeader( java.lang.String[] aColumnHeader){
		this.columnHeader = aColumnHeader;
	}
	
	public java.lang.String[][] getColumnData(){
		return columnData;
	}
	
	public void setColumnData( java.lang.String[][] aColumnData){
		this.columnData = aColumnData;
	}
	
	public java.lang.Integer[] getColumnWidth(){
		return columnWidth;
	}
	
	public void setColumnWidth( java.lang.Integer[] aColumnWidth){
		this.columnWidth = aColumnWidth;
	}
	
	/**
	 * Lazily defaults to the light grey RGB 220, 220, 220.
	 */
	public Color getTitleBackgroundColor(){
		if( titleBackgroundColor == null){
			titleBackgroundColor = new Color( 220,220,220);
		}
		return titleBackgroundColor;
	}
	
	public void setTitleBackgroundColor( Color aTitleBackgroundColor){
		this.titleBackgroundColor = aTitleBackgroundColor;
	}
	
	public Style[] getColumnStyle(){
		return columnStyle;
	}
	
	public void setColumnStyle( Style[] aColumnStyle){
		this.columnStyle = aColumnStyle;
	}
	
	public Style[] getHeaderStyle(){
		return headerStyle;
	}
	
	public void setHeaderStyle( Style[] aHeaderStyle){
		this.headerStyle = aHeaderStyle;
	}
	
}
