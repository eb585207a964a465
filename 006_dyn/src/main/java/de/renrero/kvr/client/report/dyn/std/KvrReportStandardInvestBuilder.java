/*
 * Produces a single-table report from a plant project and writes it in the requested file formats.
 * The constructor registers one table source under the id "table", and buildReport adds one table
 * subreport to a concatenation report. That subreport takes its titles, widths and styles from the
 * table source and its rows from KvrReportStringRowBuilder, reshaped by adaptResult. The report is
 * then compiled with DynamicJasper, filled once and exported once per requested format. The same
 * parameter map is used throughout, and setApplicationPath feeds getReportPath.
 */
package de.renrero.kvr.client.report.dyn.std;

import ar.com.fdvs.dj.core.DynamicJasperHelper;
import ar.com.fdvs.dj.core.layout.ClassicLayoutManager;
import ar.com.fdvs.dj.core.layout.LayoutManager;
import ar.com.fdvs.dj.domain.DynamicReport;
import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.builders.ColumnBuilderException;
import ar.com.fdvs.dj.domain.builders.DJBuilderException;
import ar.com.fdvs.dj.domain.constants.HorizontalAlign;

import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

public class KvrReportStandardInvestBuilder {
	
	private static final String TABLE = "table";
	KvrPlantProject project;
	
	/**
	 * One raw map instance is handed to the table subreport, to report generation and to filling.
	 */
	Map paramMap;
	
	/**
	 * Maps a table id to the source that supplies that table's titles, column widths and styles.
	 */
	Map<String,KvrReportTableSource> tableMap;
	
	
	private String applicationPath;
	
	private String reportPath;
	private static String REL_REPORT_PATH = "report";
	
			
	
	public KvrReportStandardInvestBuilder(KvrPlantProject project) {
		this.project = project;
		
		paramMap = new HashMap();
		
		initTableMap();
		
	}

	
	/**
	 * aReportTypes is matched exactly against "pdf", "rtf", "html", "docx" and "xls". Each match
	 * writes aOutPath/aFileNameNoExt with that extension, so {"pdf","xls"} yields two files.
	 */
	public void buildReport(String aTemplatePath, String aOutPath, String aImgTmpPath, String aFileNameNoExt, String[] aReportTypes, boolean aIgnorePagination) throws Exception {
		String theReportPath = getReportPath();
		aTemplatePath = theReportPath;
		
		KvrSimpleConcatenationReport theRep = new KvrSimpleConcatenationReport(null, null);
		theRep.setIgnorePagination(aIgnorePagination);
		
		
		
		createTableSubReport (theRep, TABLE);
		
		
			
		DynamicReport dr = theRep.build();

		JasperReport jr = DynamicJasperHelper.generateJasperReport(dr, getLayoutManager(), getParamMap());
		// The print is filled once, and every export below reuses the same JasperPrint.
		JasperPrint jp = JasperFillManager.fillReport(jr, getParamMap());
	
		if (checkOutType (aReportTypes, "pdf")) {
			String theOutFilePath = aOutPath + File.separator + aFileNameNoExt + ".pdf";
			KvrReportExporter.exportReportPdf(jp, theOutFilePath);
		}
		
		if (checkOutType (aReportTypes, "rtf")) {
			String theOutFilePath = aOutPath + File.separator + aFileNameNoExt + ".rtf";
			KvrReportExporter.exportReportRtf(jp, theOutFilePath);
		}
		
		if (checkOutType (aReportTypes, "html")) {
			String theOutFilePath = aOutPath + File.separator + aFileNameNoExt + ".html";
			KvrReportExporter.exportReportHtml(jp, theOutFilePath);
		}
		
		if (checkOutType (aReportTypes, "docx")) {
			String theOutFilePath = aOutPath + File.separator + aFileNameNoExt + ".docx";
			KvrReportExporter.exportReportDocx(jp, theOutFilePath);
		}
		
		if (checkOutType (aReportTypes, "xls")) {
			String theOutFilePath = aOutPath + File.separator + aFileNameNoExt + ".xls";
			KvrReportExporter.exportReportXls(jp, theOutFilePath);
		}
		
		
	}

	
	/**
	 * The title count decides how many data columns are kept, so titles, widths, styles and row
	 * cells stay the same length.
	 */
	private void createTableSubReport(KvrSimpleConcatenationReport aConcatRep, String aTableId) throws ColumnBuilderException, DJBuilderException {
		
		String[] theTitlesData = getTitles (aTableId);
		Integer[] theColumnWidth = getColumnWidths (aTableId);
		Style[] theHeaderStyle = getHeaderStyles (aTableId);
		Style[] theColumnStyle = getColumnStyles (aTableId);
		String[][] theResult = getResultStringArray (aTableId, theTitlesData.length);
				
		KvrSimpleTableReport theTable = new KvrSimpleTableReport (aTableId, "", theTitlesData, theColumnWidth, theResult, getParamMap());
		theTable.setColumnStyle(theColumnStyle);
		theTable.setHeaderStyle(theHeaderStyle);
		theTable.setHorizontalAlign(HorizontalAlign.CENTER);
		
		aConcatRep.addConcatenatedReport(theTable);
		
	}
	
	   /**
	    * This is rebuilt from applicationPath on each call, so it reflects the latest
	    * setApplicationPath.
	    */
	   public String getReportPath() {
		   reportPath =  applicationPath + File.separator + REL_REPORT_PATH;
			
			return reportPath;
		}
	
	
	/**
	 * The comparison is exact and case-sensitive, so "PDF" does not match "pdf". aReportTypes must
	 * not be null, but null entries simply do not match.
	 */
	private boolean checkOutType (String[] aReportTypes, String aCheckStr) {
		for (String aRepType : aReportTypes) {
			if (aCheckStr.equals(aRepType)) {
				return true;
			}
		}
		return false;
	}
	
	
	
	
	public Map getParamMap() {
		return paramMap;
	}
	
	
	
	/**
	 * Returns a new layout manager on each call, and subclasses may override it.
	 */
	protected LayoutManager getLayoutManager() {
        return new ClassicLayoutManager();
    }
	
	
	public void setApplicationPath(String applicationPath) {
		this.applicationPath = applicationPath;
	}

	
	
	
	/**
	 * Registers only the "table" id, so getTitles and the other lookups work only for that id.
	 */
	private void initTableMap (){
		String theId = null;
		
		tableMap = new HashMap<String, KvrReportTableSource>();
		theId = TABLE;
		tableMap = new HashMap<String, KvrReportTableSource>();
		KvrReportTableSource theReportTable = new KvrReportTableNetValue (theId);
		tableMap.put (theId, theReportTable);
		
	}
	
	
	private String[] getTitles (String  aItemId) {
		KvrReportTableSource theTable = tableMap.get(aItemId);
		return theTable.getTitlesArray();
	}
	
	
	private Style[] getColumnStyles (String  aItemId){
		
		KvrReportTableSource theTable = tableMap.get(aItemId);
		return theTable.getColumnStylesArray();
		
	}
	
	
	private Style[] getHeaderStyles (String  aItemId){
		
		KvrReportTableSource theTable = tableMap.get(aItemId);
		return theTable.getHeaderStylesArray();
		
	}

	
	private Integer[] getColumnWidths (String  aItemId){
		
		KvrReportTableSource theTable = tableMap.get(aItemId);
		return theTable.getColumnWidthsArray();
	}
	

	
	/**
	 * Only the "table" id produces rows, and any other id returns null.
	 */
	private String[][] getResultStringArray (String  aItemId, Integer aAdaptLength) {
		
		String[][] theRet = null;
		
		if (aItemId.equals(TABLE)) {
			KvrReportStringRowBuilder theSBuilder = new KvrReportStringRowBuilder();
			String[][] theResult = theSBuilder.getReportStringRows (project);
			
			
			theRet = adaptResult (theResult, aAdaptLength);
		}
		
		
		
		
		return theRet;
	}
	
	
	/**
	 * Drops the first input column and keeps the next aColSize columns, trimmed, with nulls turned
	 * into "". For example, with 3 titles a 7-cell row keeps cells 1 to 3. Each input row needs at
	 * least aColSize + 1 cells. Trimming also removes the level indentation that the row builder
	 * puts before names.
	 */
	private String[][] adaptResult (String[][] aInput, int aColSize) {
		String[][] theRet = new String[aInput.length][aColSize];
		for (int i = 0; i < aInput.length; i++) {
			for (int j = 0; j < aColSize; j++) {
				String theS = aInput[i][j+1];
				String theT = "";
				if (theS != null) {
					theT = theS.trim();
				}
				theRet[i][j] = theT;
			}
		}
		
		
		return theRet;
	}
	
	

	
}
