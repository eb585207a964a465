/*
 * Builds a one-column report that prints each string of the paragraph list as its own row, and can
 * wrap it as a subreport for concatenation. build creates the column, applies the optional title
 * and registers a paragraph data source under dataSourceId in the shared params map. buildSub
 * calls build and points the subreport at that parameter. The list must be set before the report
 * is filled, since the data source reads its size when rows are fetched.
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
import ar.com.fdvs.dj.domain.entities.Subreport;
import ar.com.fdvs.dj.domain.entities.columns.AbstractColumn;

import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;

/**
 * Creates a quick and simple report with one paragraph per row in a single column.
 */

public class KvrSimpleParagraphReport extends KvrSimpleReportBase {

	private String title;
	private List<String> paraTextList;

	public KvrSimpleParagraphReport( String dataSourceId, String title, Style titleStyle, Style paraStyle, Map params){
		this.dataSourceId = dataSourceId;
		this.title = title;
		this.titleStyle = titleStyle;
		this.paraStyle = paraStyle;
		this.params = params;
	}
	
	/**
	 * Leaves the styles null and lets the base getters create the default Arial title style and
	 * left-aligned paragraph style.
	 */
	public KvrSimpleParagraphReport( String dataSourceId, String title, Map params){
		this.dataSourceId = dataSourceId;
		this.title = title;
		this.params = params;
		// Initializing data structures
		getTitleStyle();
		getParaStyle();
	}
	
	@SuppressWarnings("unchecked")
	public DynamicReport build() throws ColumnBuilderException{
		FastReportBuilder theRep = new FastReportBuilder();
		// The column property is named after dataSourceId. The paragraph data source returns the
		// current row's text whatever field is asked for, so the name only has to be consistent.
		// The width comes from mainColumnWidth, 530 unless changed.
		ColumnBuilder theSingleColumnBuilder = ColumnBuilder.getNew()
			.setColumnProperty( this.dataSourceId, String.class.getName())
			.setTitle( null)
			.setStyle( paraStyle);
		theSingleColumnBuilder.setWidth( this.mainColumnWidth);
		AbstractColumn theSingleColumn = theSingleColumnBuilder.build();

		// Without a title no title style is applied, even when one exists.
		if( this.title != null){
			theRep.setTitle( this.title);
			if( this.titleStyle != null){
				theRep.setTitleStyle( this.titleStyle);
			}
		}
		theRep.setWhenNoDataType( DJConstants.WHEN_NO_DATA_TYPE_ALL_SECTIONS_NO_DETAIL);
		// Each list entry becomes one row. For three entries next returns true three times, moving
		// to rows 0, 1 and 2, then returns false.
		JRDataSource theDS = getSimpleParagraphDataSource( getParaTextList());
		this.getParams().put( this.dataSourceId, theDS);
		theRep.addColumn( theSingleColumn);
		return theRep.build();	
	}
	
	/**
	 * Runs build first, so the data source is in params before the subreport is told to read it
	 * from the parameter named dataSourceId.
	 */
	public Subreport buildSub() throws DJBuilderException, ColumnBuilderException{
		DynamicReport theRep = build();
		SubReportBuilder theSubBuilder = new SubReportBuilder()
		.setFitToParentPrintableArea( true)
		.setDataSource( DJConstants.DATA_SOURCE_ORIGIN_PARAMETER, DJConstants.DATA_SOURCE_TYPE_JRDATASOURCE, this.dataSourceId)
		.setDynamicReport( theRep, new ClassicLayoutManager());
		theSubBuilder.setStartInNewPage( this.startInNewPage);
		return theSubBuilder.build();
	}
	
	private JRDataSource getSimpleParagraphDataSource( List<String> aTextList) {
		return new KvrSimpleParagraphDataSource( aTextList);
	}

	public java.util.List<java.lang.String> getParaTextList(){
		return paraTextList;
	}
	
	public void setParaTextList( java.util.List<java.lang.String> aParaTextList){
		this.paraTextList = aParaTextList;
	}
}
