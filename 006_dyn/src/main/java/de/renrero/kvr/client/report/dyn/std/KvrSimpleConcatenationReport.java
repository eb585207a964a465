/*
 * Builds one master report that prints several separately built parts one after another, each
 * attached as a concatenated subreport. Callers create the object, add paragraph, image, table or
 * chart parts in the order they should appear, then call build once. Each part is built as it is
 * added, so later setter calls on a part do not reach the subreport already added. Each part puts
 * its data source into its own params map under its dataSourceId. The subreports read their data
 * from report parameters, so those maps must be the parameters supplied when the report is filled.
 */
package de.renrero.kvr.client.report.dyn.std;

import ar.com.fdvs.dj.core.layout.ClassicLayoutManager;
import ar.com.fdvs.dj.domain.DynamicReport;
import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.builders.ChartBuilderException;
import ar.com.fdvs.dj.domain.builders.ColumnBuilderException;
import ar.com.fdvs.dj.domain.builders.DJBuilderException;
import ar.com.fdvs.dj.domain.builders.FastReportBuilder;
import ar.com.fdvs.dj.domain.constants.Font;
import ar.com.fdvs.dj.domain.constants.HorizontalAlign;
import ar.com.fdvs.dj.domain.constants.Page;

import java.io.FileNotFoundException;

/**
 * Creates a report that concatenates multiple reports.
 */

public class KvrSimpleConcatenationReport {

	private String title;
	private String subTitle;	
	private Style paraStyle;
	private Style titleStyle;
	private Font paraFont;
	private Font titleFont;
	private HorizontalAlign horizontalAlign;	
	private boolean ignorePagination;
	
	private String templateFilePath;
	private ClassicLayoutManager layoutManager;
	/**
	 * One builder per instance collects every added part; build then applies the title, page and
	 * pagination settings to the same builder and returns its result.
	 */
	private FastReportBuilder report = new FastReportBuilder();	
	
	/**
	 * Creates both styles at once from the lazy font and alignment getters. Fonts or alignment set
	 * later through the setters therefore do not change these two styles; replace the styles
	 * themselves instead.
	 */
	public KvrSimpleConcatenationReport(){
		layoutManager = new ClassicLayoutManager();
		paraStyle = new Style();
		paraStyle.setFont( getParaFont());
		titleStyle = new Style();
		titleStyle.setFont( getTitleFont());
		titleStyle.setHorizontalAlign( getHorizontalAlign());
		this.ignorePagination = false;
	}
	
	public KvrSimpleConcatenationReport( String title, String subTitle){
		this();
		this.title = title;
		this.subTitle = subTitle;
	}
	
	/**
	 * Title and subtitle are set only when not null. The page is fixed at 600 wide by 800 high in
	 * portrait. With the all-sections-no-detail mode the title and the other sections still print
	 * when there is no data. Add all parts before calling this.
	 */
	public DynamicReport build(){	
		if( getTitle() != null){
			report.setTitle( getTitle());
		}
		if( getSubTitle() != null){
			report.setSubtitle( getSubTitle());
		}
		report.setWhenNoDataAllSectionNoDetail();
		report.setIgnorePagination( ignorePagination);
		Page theP = new Page();
		theP.setWidth( 600);
		theP.setOrientationPortrait( true);
		theP.setHeight( 800);
		report.setPageSizeAndOrientation( theP);
		report.setTemplateFile( this.templateFilePath);
		report.getFields();
		DynamicReport dr = report.build();	
		return dr;
	}
	
	/**
	 * Paragraph and image parts are wrapped by their buildSub, which builds their report and also
	 * puts their data source into their params map. Table and chart parts are passed exactly as
	 * their build returns them.
	 */
	public void addConcatenatedReport( KvrSimpleParagraphReport aSimpleReport) throws ColumnBuilderException, DJBuilderException{
		report.addConcatenatedReport( aSimpleReport.buildSub());
	}
	
	public void addConcatenatedReport( KvrSimpleImageReport aSimpleReport) throws ColumnBuilderException, DJBuilderException, FileNotFoundException, ClassNotFoundException{
		report.addConcatenatedReport( aSimpleReport.buildSub());
	}
	
	public void addConcatenatedReport( KvrSimpleTableReport aSimpleReport) throws ColumnBuilderException, DJBuilderException{
		report.addConcatenatedReport( aSimpleReport.build());
	}
	
	public void addConcatenatedReport( KvrSimpleChartReport aSimpleReport) throws ColumnBuilderException, ChartBuilderException, DJBuilderException{
		report.addConcatenatedReport( aSimpleReport.build());
	}
	
	/**
	 * Lazily defaults to 11-point Verdana; the third Font argument makes it bold.
	 */
	public Font getParaFont(){
		if( this.paraFont == null){
			this.paraFont = new Font( 11, "Verdana", true);
		}
		return this.paraFont;
	}
	
	public void setParaFont( Font aParaFont){
		this.paraFont = aParaFont;
	}
	
	/**
	 * Lazily defaults to 12-point bold Verdana, one point larger than the paragraph font.
	 */
	public Font getTitleFont(){
		if( this.titleFont == null){
			this.titleFont = new Font( 12, "Verdana", true);
		}
		return this.titleFont;
	}
	
	public void setTitleFont( Font aTitleFont){
		this.titleFont = aTitleFont;
	}
	
	/**
	 * Lazily defaults to LEFT. The constructor reads it into the title style, so setting it after
	 * construction leaves that style unchanged.
	 */
	public HorizontalAlign getHorizontalAlign(){
		if( this.horizontalAlign == null){
			this.horizontalAlign = HorizontalAlign.LEFT;
		}
		return this.horizontalAlign;
	}
	
	public void setHorizontalAlign( HorizontalAlign aHorizontalAlign){
		this.horizontalAlign = aHorizontalAlign;
	}

	public java.lang.String getTitle(){
		return title;
	}
	
	public void setTitle( java.lang.String aTitle){
		this.title = aTitle;
	}
	
	public java.lang.String getSubTitle(){
		return subTitle;
	}
	
	public void setSubTitle( java.lang.String aSubTitle){
		this.subTitle = aSubTitle;
	}
	
	public ClassicLayoutManager getLayoutManager(){
		return layoutManager;
	}
	
	public void setLayoutManager( ClassicLayoutManager aLayoutManager){
		this.layoutManager = aLayoutManager;
	}
	
	public Style getParaStyle(){
		return paraStyle;
	}
	
	public void setParaStyle( Style aParaStyle){
		this.paraStyle = aParaStyle;
	}
	
	public Style getTitleStyle(){
		return titleStyle;
	}
	
	public void setTitleStyle( Style aTitleStyle){
		this.titleStyle = aTitleStyle;
	}
	
	public java.lang.String getTemplateFilePath(){
		return templateFilePath;
	}
	
	public void setTemplateFilePath( java.lang.String aTemplateFilePath){
		this.templateFilePath = aTemplateFilePath;
	}

	/**
	 * False unless set, because the constructor sets it; build passes it to the builder.
	 */
	public boolean isIgnorePagination(){
		return ignorePagination;
	}
	
	public void setIgnorePagination( boolean aIgnorePagination){
		this.ignorePagination = aIgnorePagination;
	}
	}
