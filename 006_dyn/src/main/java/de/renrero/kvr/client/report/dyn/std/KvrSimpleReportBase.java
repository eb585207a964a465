/*
 * Holds the settings that the simple report parts share: the data source id, the params map into
 * which each part puts its data sources, the column width, the new-page flag and lazily created
 * default styles. Styles are built from the font getters on first access. Font or alignment
 * changes must therefore happen before the style getter is first called, or the style must be
 * replaced.
 */
package de.renrero.kvr.client.report.dyn.std;

import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.constants.Font;
import ar.com.fdvs.dj.domain.constants.HorizontalAlign;
import ar.com.fdvs.dj.domain.constants.Page;

import java.util.Map;

/**
 * Base class for KVR simple reports.
 */

public class KvrSimpleReportBase {

	/**
	 * Static and public, so changing them affects every instance created afterwards. Existing
	 * instances keep the values copied into their fields when they were constructed.
	 */
	public static int DEFAULT_COLUMN_WIDTH = 530;
	public static boolean DEFAULT_START_IN_NEW_PAGE = false;
	
	protected String dataSourceId;
	protected Style paraStyle;
	protected Style titleStyle;
	protected Font paraFont;
	protected Font titleFont;
	/**
	 * Raw map shared with the caller. Subclasses put data sources and other parameter values into
	 * it during build, so it must be set and accept puts by then.
	 */
	protected Map params;
	protected Page pageSizeAndOrientation;
	protected int mainColumnWidth = DEFAULT_COLUMN_WIDTH;
	protected boolean startInNewPage = DEFAULT_START_IN_NEW_PAGE;
	
	/**
	 * Per-instance defaults: 10-point plain Arial for paragraphs and 12-point bold Arial for
	 * titles.
	 */
	private Font DEFAULT_PARA_FONT_1 = new Font( 10, "Arial", false);
	private Font DEFAULT_PARA_TITLE_FONT_1 = new Font( 12, "Arial", true);
	private HorizontalAlign horizontalAlign = HorizontalAlign.LEFT;
	
	public KvrSimpleReportBase(){
	}
	
	/**
	 * Created once. The paragraph style takes the alignment in effect at that moment, which is
	 * LEFT unless it was set earlier.
	 */
	public Style getParaStyle(){
		if( this.paraStyle == null){
			this.paraStyle = new Style();
			this.paraStyle.setFont( getParaFont());
			this.paraStyle.setHorizontalAlign( this.horizontalAlign);
		}
		return paraStyle;
	}
	
	public void setParaStyle( Style aParaStyle){
		this.paraStyle = aParaStyle;
	}
	
	/**
	 * Unlike the paragraph style, no alignment is set here.
	 */
	public Style getTitleStyle(){
		if( this.titleStyle == null){
			this.titleStyle = new Style();
			this.titleStyle.setFont( getTitleFont());
		}
		return titleStyle;
	}
	
	public void setTitleStyle( Style aTitleStyle){
		this.titleStyle = aTitleStyle;
	}
	
	public Font getParaFont(){
		if( this.paraFont == null){
			this.paraFont = DEFAULT_PARA_FONT_1;
		}
		return this.paraFont;
	}
	
	public void setParaFont( Font aParaFont){
		this.paraFont = aParaFont;
	}
	
	public Font getTitleFont(){
		if( this.titleFont == null){
			this.titleFont = DEFAULT_PARA_TITLE_FONT_1;
		}
		return this.titleFont;
	}
	
	public void setTitleFont( Font aTitleFont){
		this.titleFont = aTitleFont;
	}
	
	public Map getParams(){
		return params;
	}
	
	public void setParams( Map aParams){
		this.params = aParams;
	}
	
	public java.lang.String getDataSourceId(){
		return dataSourceId;
	}
	
	public void setDataSourceId( java.lang.String aDataSourceId){
		this.dataSourceId = aDataSourceId;
	}
	
	public Page getPageSizeAndOrientation(){
		return pageSizeAndOrientation;
	}
	
	public void setPageSizeAndOrientation( Page aPageSizeAndOrientation){
		this.pageSizeAndOrientation = aPageSizeAndOrientation;
	}

	public int getMainColumnWidth(){
		return mainColumnWidth;
	}
	
	public void setMainColumnWidth( int aMainColumnWidth){
		this.mainColumnWidth = aMainColumnWidth;
	}
	
	public boolean isStartInNewPage(){
		return startInNewPage;
	}
	
	public void setStartInNewPage( boolean aStartInNewPage){
		this.startInNewPage = aStartInNewPage;
	}

	
	public HorizontalAlign getHorizontalAlign(){
		return horizontalAlign;
	}
	
	public void setHorizontalAlign( HorizontalAlign aHorizontalAlign){
		this.horizontalAlign = aHorizontalAlign;
	}
	
}
