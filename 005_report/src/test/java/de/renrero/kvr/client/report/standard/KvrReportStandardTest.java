/*
 * Builds a small calculated project in memory, writes the standard report as XLS and as PDF, and
 * searches the text of both outputs. The one plant has a "Technik" node holding a pump with count
 * 2 and unit price 1500, and calculateAll runs before any report is written. A second test writes
 * a PDF for a project that has params but no plant groups.
 */
package de.renrero.kvr.client.report.standard;

import static org.junit.Assert.assertTrue;

import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrPlants;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * The standard report (editor action) from the template compiled into the bundle, on a calculated
 * project. Outside OSGi the template is read from the class path instead of through the activator.
 */
public class KvrReportStandardTest {

	/**
	 * Each test gets its own folder for the written reports, and the rule removes it afterwards.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void testWriteReportStandardXlsAndPdf() throws Exception {
		KvrCoreFactory theF = KvrCoreFactory.eINSTANCE;
		KvrPlantProject theProj = theF.createKvrPlantProject();
		KvrPlantProjectParams theP = theF.createKvrPlantProjectParams();
		theP.setYearReference(2020);
		theP.setYearIndex(2020);
		theP.setYearsObservation(10);
		theP.setInterestRate(3.0);
		theProj.setParams(theP);
		KvrPlants theGroup = theF.createKvrPlants();
		theProj.getPlants().add(theGroup);
		KvrPlant thePlant = theF.createKvrPlant();
		thePlant.setName("Variante A");
		KvrPlantNode theTech = theF.createKvrPlantNode();
		theTech.setName("Technik");
		theTech.setYearOfOperation(1);
		theTech.setOperatingLife(5);
		KvrPlantNode thePump = theF.createKvrPlantNode();
		thePump.setName("Pumpe");
		thePump.setCount(2.0);
		thePump.setUnit("St");
		thePump.setUnitPrice(1500.0);
		theTech.getChildren().add(thePump);
		thePlant.getChildren().add(theTech);
		theGroup.getPlants().add(thePlant);
		theProj.calculateAll();

		// The path has no extension; the test then looks for the files at this path plus ".xls"
		// and ".pdf".
		String theOut = new File(tmp.getRoot(), "kosten").getPath();
		for (String theType : new String[] { "xls", "pdf" }) {
			// The template stream is opened again for each output type and closed after each
			// write.
			try (InputStream theIS = getClass().getResourceAsStream("/report/KvrReportStandard.jasper")) {
				new KvrReportStandard().writeReportStandard(theProj, theIS, theOut, theType, null);
			}
		}

		StringBuilder theXls = new StringBuilder();
		// Every cell of the first sheet is joined with "|" into one string, so the checks find a
		// text whichever cell holds it.
		try (HSSFWorkbook theWb = new HSSFWorkbook(new FileInputStream(theOut + ".xls"))) {
			for (Row theRow : theWb.getSheetAt(0)) {
				for (Cell theCell : theRow) {
					theXls.append(theCell.toString()).append('|');
				}
			}
		}
		// Only page 1 is searched, so every checked text must appear on the first page.
		String thePdf = new PdfTextExtractor(new PdfReader(theOut + ".pdf")).getTextFromPage(1);
		for (String theText : new String[] { theXls.toString(), thePdf }) {
			assertTrue(theText, theText.contains("01.01.01"));
			assertTrue(theText, theText.contains("Pumpe"));
			assertTrue(theText, theText.contains("Summe"));
			// 3.000,0 is the pump's count 2 times unit price 1500, written with a dot for
			// thousands and a comma for decimals.
			assertTrue(theText, theText.contains("3.000,0"));
		}
	}

	@Test
	public void testWriteReportStandardWithoutPlants() throws Exception {
		KvrPlantProject theProj = KvrCoreFactory.eINSTANCE.createKvrPlantProject();
		// The params keep their default values, and no plant group is added.
		theProj.setParams(KvrCoreFactory.eINSTANCE.createKvrPlantProjectParams());
		String theOut = new File(tmp.getRoot(), "leer").getPath();
		try (InputStream theIS = getClass().getResourceAsStream("/report/KvrReportStandard.jasper")) {
			new KvrReportStandard().writeReportStandard(theProj, theIS, theOut, "pdf", null);
		}
		// The test passes as long as the write throws nothing and leaves a PDF behind.
		assertTrue(new File(theOut + ".pdf").exists());
	}
}
