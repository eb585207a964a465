/*
 * Builds a report whose single detail row shows one image read from a file, and can wrap that
 * report as a subreport for concatenation. build sizes the row and the image column by scaling the
 * configured height and width. It registers a one-row data source under dataSourceId and the
 * opened image stream under dataSourceId plus imageX, both in the shared params map. It then adds
 * an image column that reads the stream from that parameter. buildSub calls build and makes the
 * subreport take its data source from the parameter named dataSourceId, so each part sharing one
 * map needs its own id.
 */
package de.renrero.kvr.client.report.dyn.std;

import ar.com.fdvs.dj.core.DJConstants;
import ar.com.fdvs.dj.core.layout.ClassicLayoutManager;
import ar.com.fdvs.dj.domain.DynamicReport;
import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.builders.ColumnBuilderException;
import ar.com.fdvs.dj.domain.builders.DJBuilderException;
import ar.com.fdvs.dj.domain.builders.FastReportBuilder;
import ar.com.fdvs.dj.domain.builders.StyleBuilder;
import ar.com.fdvs.dj.domain.builders.SubReportBuilder;
import ar.com.fdvs.dj.domain.constants.HorizontalAlign;
import ar.com.fdvs.dj.domain.constants.ImageScaleMode;
import ar.com.fdvs.dj.domain.customexpression.DJSimpleExpression;
import ar.com.fdvs.dj.domain.entities.Subreport;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JRDataSource;

/**
 * Creates a quick and simple report containing an image.
 */

public class KvrSimpleImageReport extends KvrSimpleReportBase {

	private String title;
	private List<String> paraTextList;
	private String imageFilePath;
	/**
	 * Defaults give an image area of 400 by 300, scaled by 0.9 before use, with the image filled
	 * proportionally.
	 */
	private ImageScaleMode imageScaleMode = ImageScaleMode.FILL_PROPORTIONALLY;
	private int imageWidth = 400;
	private int imageHeight = 300;
	private float scaleFactor = 0.9f;
	private boolean fixedWidth = false;

	public KvrSimpleImageReport( String dataSourceId, String title, String imageFilePath, Style titleStyle, Style paraStyle, Map params){
		this.dataSourceId = dataSourceId;
		this.title = title;
		this.imageFilePath = imageFilePath;
		this.titleStyle = titleStyle;
		this.paraStyle = paraStyle;
		this.params = params;
	}
	
	/**
	 * Leaves the styles null and then calls the base getters, which create the default Arial title
	 * style and left-aligned paragraph style.
	 */
	public KvrSimpleImageReport( String dataSourceId, String title, String imageFilePath, Map params){
		this.dataSourceId = dataSourceId;
		this.title = title;
		this.imageFilePath = imageFilePath;
		this.params = params;
		// Initializing data structures
		getTitleStyle();
		getParaStyle();
	}
	
	@SuppressWarnings("unchecked")
	public DynamicReport build() throws ColumnBuilderException, FileNotFoundException, ClassNotFoundException{
		FastReportBuilder theRep = new FastReportBuilder();
		theRep.setTitle( this.title);
		theRep.setTitleStyle( this.titleStyle);
		theRep.setWhenNoDataType( DJConstants.WHEN_NO_DATA_TYPE_ALL_SECTIONS_NO_DETAIL);
		// Float.intValue truncates. With the defaults the row is 300 * 0.9 = 270 high and the
		// column 400 * 0.9 = 360 wide; a factor of 0.95 would give 285 and 380.
		Integer theH = new Float( imageHeight*scaleFactor).intValue();
		Integer theW = new Float( imageWidth*scaleFactor).intValue();
		theRep.setDetailHeight( theH);
		theRep.setUseFullPageWidth( true);
		Style imgStyle = new StyleBuilder( false).setHorizontalAlign( HorizontalAlign.CENTER)
		.setPaddingLeft( 2).setPaddingRight( 2).setPaddingTop( 5).setPaddingBottom( 5).build();
		
		// A list with one entry makes the paragraph data source return exactly one row, so the
		// detail band, and with it the image, prints once. No column shows the entry's text.
		List<String> theParaList = new ArrayList<String>();
		theParaList.add( this.dataSourceId+"x");
		JRDataSource theDS = getSimpleParagraphDataSource( theParaList);
		// getParams must not be null here, and the put replaces any earlier entry under the same
		// id.
		this.getParams().put( this.dataSourceId, theDS);
		
		// Throws FileNotFoundException when the path does not exist. Every build opens a new
		// stream and puts it in place of the one stored before.
		FileInputStream theIS = new FileInputStream( new File( this.imageFilePath));
		this.getParams().put( this.dataSourceId+"imageX", theIS);
		// type 2: the image is read from the report parameters
		DJSimpleExpression theImgExpr = new DJSimpleExpression( DJSimpleExpression.TYPE_PARAMATER, 
				this.dataSourceId+"imageX", "java.io.InputStream");
		theRep.addImageColumn( null, theImgExpr, theW, this.fixedWidth, this.imageScaleMode, imgStyle);
		return theRep.build();	
	}
	
	/**
	 * Because build runs here, each call reopens the image file and registers both parameters
	 * again before the subreport is built.
	 */
	public Subreport buildSub() throws DJBuilderException, ColumnBuilderException, FileNotFoundException, ClassNotFoundException{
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
	
	public java.lang.String getImageFilePath(){
		return imageFilePath;
	}
	
	public void setImageFilePath( java.lang.String imageFilePath){
		this.imageFilePath = imageFilePath;
	}
	
	public ImageScaleMode getImageScaleMode(){
		return imageScaleMode;
	}
	
	public void setImageScaleMode( ImageScaleMode aImageScaleMode){
		this.imageScaleMode = aImageScaleMode;
	}
	
	public int getImageWidth(){
		return imageWidth;
	}
	
	public void setImageWidth( int aImageWidth){
		this.imageWidth = aImageWidth;
	}

	public boolean isFixedWidth(){
		return fixedWidth;
	}
	
	public void setFixedWidth( boolean aFixedWidth){
		this.fixedWidth = aFixedWidth;
	}
}
