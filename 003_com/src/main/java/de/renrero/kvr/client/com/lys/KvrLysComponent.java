/*
 * Reads the baseboard serial number on Windows. It writes a VBScript that queries WMI's
 * Win32_BaseBoard into a temp file, runs that file with cscript, and returns what the script
 * echoes. getMInfo drives the steps in order: getCmdString supplies the script text, createFile
 * writes it to disk, and doExec runs it and collects the output.
 */
package de.renrero.kvr.client.com.lys;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class KvrLysComponent {

	public KvrLysComponent() {
	}


	public String getMInfo() throws IOException {
		String theRet = "";

		File file = createFile("mb");

		theRet = doExec(file.getPath()); 

		return theRet;
	}
	
	
	/**
	 * Only standard output is read. The lines are joined with no separator and then trimmed.
	 * //NoLogo keeps the cscript banner out of the captured text.
	 */
	private String doExec(final String path) throws IOException {
		String theRet = "";
		String line = null;
		Process p = Runtime.getRuntime().exec(
				new String[] { "cscript", "//NoLogo", path });
		BufferedReader input = new BufferedReader(new InputStreamReader(p.getInputStream()));
		while ((line = input.readLine()) != null) {
			theRet += line;
		}
		input.close();
		return theRet.trim();
	}

	private File createFile(final String aCmd) throws IOException {
		File file = File.createTempFile("kvrmb", ".vbs"); 
		// The temp file is removed when the JVM exits, not right after the script has run.
		file.deleteOnExit(); 
		FileWriter fw = new java.io.FileWriter(file); 
		
		String theVbs = getCmdString(aCmd);
		
		fw.write(theVbs); 
		fw.close(); 
		return file;
	}  

	
	/**
	 * Only the key "mb" yields a script; any other key returns null. The script leaves its loop
	 * after the first item, so at most one serial number is echoed.
	 */
	private String getCmdString(String aCmd) {
		String theVbs = null;
		if(aCmd.equals("mb")) {
		theVbs = "Set objWMIService = GetObject(\"winmgmts:" + "\\\\.\\root\\cimv2\")\n"
		+ "Set colItems = objWMIService.ExecQuery _ \n"
		+ " (\"Select * from Win32_BaseBoard\") \n"
		+ "For Each objItem in colItems \n"
		+ " Wscript.Echo objItem.SerialNumber \n"
		+ " exit for ' do the first cpu only! \n"
		+ "Next \n";
		}
		return theVbs;
	}

}
