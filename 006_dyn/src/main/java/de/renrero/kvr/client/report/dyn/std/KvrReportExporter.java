/*
 * Writes a filled or compiled Jasper report to a file path in one of several formats. Most methods
 * build the matching JasperReports exporter, hand it the print and the output file name, and
 * export. PDF output instead goes through a stream after creating missing parent folders.
 */
package de.renrero.kvr.client.report.dyn.std;

import ar.com.fdvs.dj.core.DynamicJasperHelper;
import ar.com.fdvs.dj.test.ReportExporter;

import java.io.File;
import java.io.FileOutputStream;

import net.sf.jasperreports.engine.JRExporterParameter;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.export.JRHtmlExporter;
import net.sf.jasperreports.engine.export.JRPdfExporter;
import net.sf.jasperreports.engine.export.JRRtfExporter;
import net.sf.jasperreports.engine.export.JRTextExporter;
import net.sf.jasperreports.engine.export.JRTextExporterParameter;
import net.sf.jasperreports.engine.export.JRXhtmlExporter;
import net.sf.jasperreports.engine.export.ooxml.JRDocxExporter;

public class KvrReportExporter {

	/**
	 * Delegates to the DynamicJasper test-package exporter rather than configuring an XLS exporter
	 * here.
	 */
	public static void exportReportXls(JasperPrint jp, String aOutFilePath) throws Exception { 
		ReportExporter.exportReportXls(jp, aOutFilePath);
	}

	/**
	 * Serializes the compiled report definition, not filled data, as UTF-8 JRXML.
	 */
	public static void exportReportJRXML(JasperReport jr, String aOutFilePath) throws Exception {
		DynamicJasperHelper.generateJRXML(jr, "UTF-8", aOutFilePath);
	}

	/**
	 * With OUTPUT_FILE_NAME set, the exporter opens and writes the file itself, so the parent
	 * folder must already exist.
	 */
	public static void exportReportRtf(JasperPrint jp, String aOutFilePath) throws Exception { 
		JRRtfExporter exporter = new JRRtfExporter();
	    exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
	    exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, aOutFilePath);
	    exporter.exportReport();
	}
	
	public static void exportReportDocx(JasperPrint jp, String aOutFilePath) throws Exception { 
		JRDocxExporter exporter = new JRDocxExporter();
	    exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
	    exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, aOutFilePath);
	    exporter.exportReport();
	}

	public static void exportReportHtml(JasperPrint jp, String aOutFilePath) throws Exception {
		JRHtmlExporter exporter = new JRHtmlExporter();
	    exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
	    exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, aOutFilePath);
	    exporter.exportReport();
	}

	/**
	 * Unlike the other exports, this one is an instance method and needs a KvrReportExporter
	 * object.
	 */
	protected void exportReportXHtml(JasperPrint jp, String aOutFilePath) throws Exception {
		JRXhtmlExporter exporter = new JRXhtmlExporter();
		exporter.setParameter(JRExporterParameter.JASPER_PRINT,jp);
		exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, aOutFilePath);
		exporter.exportReport();
	}

	public static void exportReportTxt(JasperPrint jp, String aOutFilePath) throws Exception {
		JRTextExporter exporter = new JRTextExporter();
        exporter.setParameter(JRExporterParameter.JASPER_PRINT, jp);
        exporter.setParameter(JRExporterParameter.OUTPUT_FILE_NAME, aOutFilePath);
        // The text exporter lays pages out on a character grid, here 70 characters wide and 60
        // lines high.
        exporter.setParameter(JRTextExporterParameter.PAGE_WIDTH, new Integer(70));
        exporter.setParameter(JRTextExporterParameter.PAGE_HEIGHT, new Integer(60));
        exporter.exportReport();
	}

	public static void exportReportPdf(JasperPrint jp, String aOutFilePath) throws Exception {
		exportReportPdfInternal(jp, aOutFilePath);
	}
	
	/**
	 * Parent folders are created first, so a path like "out/r.pdf" works even if "out" is missing.
	 * The stream is closed in the finally block even when export throws.
	 */
	private static void exportReportPdfInternal(JasperPrint jp, String aOutFilePath) throws Exception {
		JRPdfExporter exporter = new JRPdfExporter();
		
		File outputFile = new File(aOutFilePath);
		File parentFile = outputFile.getParentFile();
		// A bare file name has no parent, so the folder step is skipped and the file lands in the
		// working folder.
		if (parentFile != null) {
			parentFile.mkdirs();
		}
		FileOutputStream fos = new FileOutputStream(outputFile);
		exporter.setParameter(JRExporterParameter.JASPER_PRINT,jp);
		try {
			exporter.setParameter(JRExporterParameter.OUTPUT_STREAM,fos);
		    exporter.exportReport();
		} finally {
		    fos.close();
		}
	}

}
