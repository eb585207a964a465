/*
 * Fills a compiled Jasper template with rows built from a plant project and writes the result as a
 * PDF or XLS file. The file name is the output path plus the report type as its extension. The
 * bundle-based overload finds a .jasper entry in the plugin bundle and passes its stream to the
 * stream overload. The file-path overload fills from a template path instead. Both filling
 * overloads build rows with KvrReportStringRowBuilder, wrap them in KvrDataSourceStringArray, and
 * choose the exporter by comparing aRepType without regard to case. Any other type fills the
 * report but writes no file.
 */
package de.renrero.kvr.client.report.standard;

import de.renrero.kvr.client.report.KvrReportActivator;
import de.renrero.kvr.client.report.util.KvrReportStringRowBuilder;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.export.JRXlsExporter;
import net.sf.jasperreports.engine.export.JRXlsExporterParameter;

import org.osgi.framework.Bundle;

public class KvrReportStandard {
	
	KvrReportStringRowBuilder reportStringRowBuilder;

	
	

	public KvrReportStandard() {
		reportStringRowBuilder = new KvrReportStringRowBuilder();
	}

	public void writeReportStandard(KvrPlantProject aPlantProj, String aOutFilePathNoExt, String aRepType, Map aParamMap) throws JRException {
		KvrReportActivator.getDefault().getBundle().getLocation();
		Bundle b = KvrReportActivator.getDefault().getBundle();
		
		// The search is recursive from the bundle root and only the first entry returned is used.
		// If the search returns null, nothing is written.
		Enumeration theEnum = b.findEntries("/","*.jasper", true);
		InputStream theIS = null;
		if(theEnum != null){
			Object theO = theEnum.nextElement();
			if(theO instanceof URL){
				URL theResUrl = (URL)theO;
				// An IOException while opening the template is printed and not rethrown. The
				// finally block closes the stream whether or not filling succeeds.
				try {
					theIS = theResUrl.openStream();
					writeReportStandard(aPlantProj, theIS, aOutFilePathNoExt, aRepType, aParamMap);
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					if(theIS != null){
						try {
							theIS.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}

	public void writeReportStandard(KvrPlantProject aPlantProj, InputStream aJasperTemplateIS, String aOutFilePathNoExt, String aRepType, Map aParamMap) throws JRException {
		String[][] theResult = reportStringRowBuilder.getReportStringRows(aPlantProj);
		KvrDataSourceStringArray theDs = new KvrDataSourceStringArray(theResult);
		JasperPrint jasperPrint = JasperFillManager.fillReport(aJasperTemplateIS, aParamMap, theDs);
		// aRepType must not be null. The extension keeps the caller's case, so "PDF" gives
		// "out.PDF".
		if("pdf".equals(aRepType.toLowerCase())){
			writeReportStandardPdf(jasperPrint, aOutFilePathNoExt, aRepType);
		}else if("xls".equals(aRepType.toLowerCase())){
			writeReportStandardXls(jasperPrint, aOutFilePathNoExt, aRepType);
		}
	}

	public void writeReportStandard(KvrPlantProject aPlantProj, String aJasperTemplateFilePath, String aOutFilePathNoExt, String aRepType, Map aParamMap) throws JRException {
		String[][] theResult = reportStringRowBuilder.getReportStringRows(aPlantProj);
		KvrDataSourceStringArray theDs = new KvrDataSourceStringArray(theResult);
		JasperPrint jasperPrint = JasperFillManager.fillReport(aJasperTemplateFilePath, aParamMap, theDs);
		if("PDF".equals(aRepType.toUpperCase())){
			writeReportStandardPdf(jasperPrint, aOutFilePathNoExt, aRepType);
		}else if("XLS".equals(aRepType.toUpperCase())){
			writeReportStandardXls(jasperPrint, aOutFilePathNoExt, aRepType);
		}
	}

	private void writeReportStandardPdf(JasperPrint jasperPrint,
			String aOutFilePathNoExt, String aRepType) throws JRException {
		JasperExportManager.exportReportToPdfFile(jasperPrint, 
				aOutFilePathNoExt + "." + aRepType);
	}

	private void writeReportStandardXls(JasperPrint jasperPrint,
			String aOutFilePathNoExt, String aRepType) throws JRException {
		// All pages go to a single sheet, without a white background and with the empty space
		// between rows removed.
		JRXlsExporter exporterXLS = new JRXlsExporter();
        exporterXLS.setParameter(JRXlsExporterParameter.JASPER_PRINT, jasperPrint);
        exporterXLS.setParameter(JRXlsExporterParameter.OUTPUT_FILE_NAME, aOutFilePathNoExt + "." + aRepType);
        exporterXLS.setParameter(JRXlsExporterParameter.IS_ONE_PAGE_PER_SHEET, Boolean.FALSE);
        exporterXLS.setParameter(JRXlsExporterParameter.IS_WHITE_PAGE_BACKGROUND, Boolean.FALSE);
        exporterXLS.setParameter(JRXlsExporterParameter.IS_REMOVE_EMPTY_SPACE_BETWEEN_ROWS, Boolean.TRUE);
        exporterXLS.exportReport();
	}
}
