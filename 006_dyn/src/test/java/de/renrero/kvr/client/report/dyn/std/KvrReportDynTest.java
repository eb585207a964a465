/*
 * Builds small calculated plant projects and checks two outputs of the report module. One test
 * exports the invest report as xls and as pdf into a temporary folder, reads both files back and
 * looks for the same texts in each. The other compares the sensitivity table's column titles with
 * the interest string rows for a project of eleven plants. Both tests depend on createProject
 * having run calculateAll, so no workbench is needed.
 */
package de.renrero.kvr.client.report.dyn.std;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantConstants;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrPlants;

import java.io.File;
import java.io.FileInputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * Reports of 006 on projects calculated with calculateAll (no workbench needed).
 */
public class KvrReportDynTest {

	/**
	 * Gives each test a fresh folder for the exported files; JUnit deletes it after the test.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** A project whose plants each hold a group "Technik" with a pump (2 x 1500). */
	private static KvrPlantProject createProject(int aNrPlants) {
		KvrCoreFactory theF = KvrCoreFactory.eINSTANCE;
		KvrPlantProject theProj = theF.createKvrPlantProject();
		KvrPlantProjectParams theP = theF.createKvrPlantProjectParams();
		// Reference and index year are equal, and the observation period is ten years; the min,
		// max and delta values set the ranges that the sensitivity rows are built from.
		theP.setYearReference(2020);
		theP.setYearIndex(2020);
		theP.setYearsObservation(10);
		theP.setInterestRate(3.0);
		theP.setPriceIncreaseRate(2.0);
		theP.setInterestRateMin(2.0);
		theP.setInterestRateMax(4.0);
		theP.setInterestRateDelta(1.0);
		theP.setPriceIncreaseRateMin(1.0);
		theP.setPriceIncreaseRateMax(3.0);
		theP.setPriceIncreaseRateDelta(1.0);
		theProj.setParams(theP);
		KvrPlants theGroup = theF.createKvrPlants();
		theProj.getPlants().add(theGroup);
		// Plants are named "Variante 1" to "Variante N", and each has its own Technik and Pumpe
		// nodes, so aNrPlants controls how many plants the sensitivity output must cover.
		for (int i = 0; i < aNrPlants; i++) {
			KvrPlant thePlant = theF.createKvrPlant();
			thePlant.setName("Variante " + (i + 1));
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
		}
		// Runs the calculation before returning, so the reports and sensitivity rows read computed
		// totals instead of bare inputs.
		theProj.calculateAll();
		return theProj;
	}

	@Test
	public void testInvestReportXlsAndPdf() throws Exception {
		KvrPlantProject theProj = createProject(1);
		String theOut = tmp.getRoot().getPath();
		// as KvrExportReportInvestTableHandler: one builder per export, no pagination for xls
		for (String theType : new String[] { "xls", "pdf" }) {
			KvrReportStandardInvestBuilder theBuilder = new KvrReportStandardInvestBuilder(theProj);
			theBuilder.setApplicationPath(theOut);
			// The file base name "invest" is what the reads below open as invest.xls and
			// invest.pdf.
			theBuilder.buildReport(theOut, theOut, null, "invest", new String[] { theType }, "xls".equals(theType));
		}

		StringBuilder theXls = new StringBuilder();
		// Joins the text of every cell on the first sheet with '|' and ends each row with a
		// newline, so the xls can be searched with the same contains checks as the pdf text.
		try (HSSFWorkbook theWb = new HSSFWorkbook(new FileInputStream(new File(theOut, "invest.xls")))) {
			for (Row theRow : theWb.getSheetAt(0)) {
				for (Cell theCell : theRow) {
					theXls.append(theCell.toString()).append('|');
				}
				theXls.append('\n');
			}
		}
		// Only page 1 is extracted, so every asserted text must appear on the first pdf page.
		String thePdf = new PdfTextExtractor(new PdfReader(new File(theOut, "invest.pdf").getPath())).getTextFromPage(1);
		for (String theText : new String[] { theXls.toString(), thePdf }) {
			assertTrue(theText, theText.contains("Bezeichnung"));
			assertTrue(theText, theText.contains("01.01.01"));
			assertTrue(theText, theText.contains("Pumpe"));
			// 2 pumps × 1500.0 = 3000, written with a German thousands point and one decimal
			// place.
			assertTrue(theText, theText.contains("3.000,0"));
		}
	}

	/**
	 * The table data source moves to the next row only when it reads the last cell, so each row
	 * must hold exactly one cell per table column, also with more plants than the table shows.
	 */
	@Test
	public void testSensitivityRowsFitTableWithElevenPlants() {
		KvrPlantProject theProj = createProject(11);
		String[] theTitles = new KvrReportTableSensitivity("chapTable7_1", theProj, KvrPlantConstants.SWITCH_INTEREST)
				.getTitlesArray();
		String[][] theRows = new KvrReportSensitivityCompareStringBuilder().getInterestReportStringRows(theProj);
		assertEquals(11, theTitles.length);
		// The interest range 2.0 to 4.0 with delta 1.0 spans three rates, which matches the three
		// rows expected here.
		assertEquals(3, theRows.length);
		// Only the first row is compared, and its length must equal the number of titles.
		assertEquals(theTitles.length, theRows[0].length);
	}
}
