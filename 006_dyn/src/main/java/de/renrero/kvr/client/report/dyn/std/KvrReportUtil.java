/*
 * Resolves file-system locations for report output and generated images, relative to the Eclipse
 * platform install location. It also formats the current date for report stamps. The application
 * path and the date formatter are created on first use and cached, so setters called before the
 * first use take effect.
 */
package de.renrero.kvr.client.report.dyn.std;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.core.runtime.Platform;
import org.eclipse.osgi.service.datalocation.Location;

public class KvrReportUtil {
	private String applicationPath;
	private String reportPath;
	/**
	 * Relative folder names joined to the application path with the platform separator, giving for
	 * example <app>\report\img on Windows.
	 */
	private static String REL_REPORT_PATH = "report";
	private static String REL_REPORT_IMAGE_GEN = REL_REPORT_PATH
			+ File.separator + "img";

	public static String CONST_DEFAULT_DATE_FORMAT = "dd.MM.yyyy";

	private String dateFormatPattern = CONST_DEFAULT_DATE_FORMAT;

	public static String REPORT_CUSTOMER_LOGO_FILE_NAME = "kundenlogo.gif";
	public static String REPORT_CUSTOMER_LOGO_FILE_NAME_PNG = "kundenlogo.png";
	public static String REPORT_DWA_FOOTER_LOGO_FILE_NAME = "dwa_logo_footer_16.gif";
	public static String REPORT_DWA_FOOTER_LOGO_FILE_NAME_PNG = "dwa_logo_footer_16.png";

	private SimpleDateFormat simpleDateFormat;

	public void setApplicationPath(String applicationPath) {
		this.applicationPath = applicationPath;
	}

	public String getReportPath() {
		// The result is recomputed on every call and stored in reportPath as a side effect.
		reportPath = getApplicationPath() + File.separator + REL_REPORT_PATH;
		return reportPath;
	}

	public String getImageGenPath() {
		return getApplicationPath() + File.separator + REL_REPORT_IMAGE_GEN;
	}

	public String getApplicationPath() {
		// An explicitly set path skips the install-location lookup. Otherwise the install URL's
		// file part is turned into an absolute path once and cached.
		if (applicationPath == null) {
			applicationPath = "";
			applicationPath = "C:\\tmp\\jasper";
			Location theInstallLocation = Platform.getInstallLocation();
			System.out.println("thePre theInstallLocation="
					+ theInstallLocation.getURL().getFile());
			String thePath = theInstallLocation.getURL().getFile();
			// Resolve the install location to an absolute file system path
			File theF = new File(thePath);
			// getAbsolutePath resolves the URL's file component against the working directory if
			// it is relative.
			applicationPath = theF.getAbsolutePath();
			System.out.println("thePre thePath=" + thePath);
		}

		return applicationPath;
	}

	/**
	 * Liefert das aktuelle Datum, formatiert nach dem eingestellten Muster.
	 */
	public String getTimeStamp() {
		Date theDate = new Date();

		// The cached formatter is used, so changing dateFormatPattern after the first call has no
		// effect unless the formatter is reset.
		String theFormattedDate = getSimpleDateFormat().format(theDate);

		return theFormattedDate;
	}

	public void setDateFormatPattern(String dateFormatPattern) {
		this.dateFormatPattern = dateFormatPattern;
	}

	public String getDateFormatPattern() {
		return dateFormatPattern;
	}


	/**
	 * Passing null causes the formatter to be rebuilt from the current pattern on the next use.
	 */
	public void setSimpleDateFormat(SimpleDateFormat simpleDateFormat) {
		this.simpleDateFormat = simpleDateFormat;
	}

	public SimpleDateFormat getSimpleDateFormat() {
		if ( simpleDateFormat == null ){
			// SimpleDateFormat is not thread-safe, so this shared instance should be used from one
			// thread at a time.
			simpleDateFormat = new SimpleDateFormat(dateFormatPattern);
		}
		return simpleDateFormat;
	}

}
