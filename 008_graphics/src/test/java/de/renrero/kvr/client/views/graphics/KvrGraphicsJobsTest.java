/*
 * Builds one calculated project of two plants once for the class and checks three consumers of it:
 * the standard report export (chart images, then PDF and RTF), the step-area chart data of one
 * plant, and the compare view's graph selection. setUp first installs a temporary preference store
 * behind the prefs Activator and initializes the chart fonts and colours on the default Display,
 * and only then calculates, so a display must be available. All three tests read the same static
 * project; the chart test adds the plant's sum columns to its result map on that shared object.
 */
package de.renrero.kvr.client.views.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.renrero.kvr.client.prefs.Activator;
import de.renrero.kvr.client.prefs.graph.KvrChartPropertyManager;
import de.renrero.kvr.client.report.dyn.rtf.KvrLowagieRtfExporter;
import de.renrero.kvr.client.report.dyn.std.KvrReportStandardBuilder;
import de.renrero.kvr.client.report.dyn.std.KvrReportUtil;
import de.renrero.kvr.client.views.graphics.actions.KvrExportReportBaseHandler;
import de.renrero.kvr.client.views.graphics.charts.KvrChartExporter;
import de.renrero.kvr.client.views.graphics.charts.KvrXYBarChart;
import de.renrero.kvr.client.views.graphics.views.KvrCheckboxTableLabelProvider;
import de.renrero.kvr.client.views.graphics.views.KvrCheckboxTableViewer;
import de.renrero.kvr.client.views.graphics.views.KvrGraphicsCompareViewPart;
import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphPlantSelector;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphSelectEntry;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphSelection;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrPlants;
import de.renrero.kvr.model.emf.kvrcore.KvrReportMainChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrResultColumn;
import de.renrero.kvr.model.emf.kvrcore.presentation.KvrCoreModelWizard;
import de.renrero.kvr.model.emf.kvrcore.viewer.KvrReportHelper;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.rtf.RTFEditorKit;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.widgets.Display;
import org.jfree.data.xy.XYDataset;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/**
 * The standard report, the plant chart data and the graph selection's compare entries on a
 * calculated project of two plants; plant B invests a year before operation, so the rows run from
 * relative year -1 to 3.
 */
public class KvrGraphicsJobsTest {

	/**
	 * Built once in setUp and shared by every test; none of them rebuilds it.
	 */
	static KvrPlantProject project;

	/**
	 * A fresh folder per test that JUnit deletes afterwards; it holds the copied report install
	 * and the exported files.
	 */
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@BeforeClass
	public static void setUp() throws Exception {
		// createTempFile reserves a unique name and delete removes the file, so the store starts
		// with no file behind it.
		File thePrefFile = File.createTempFile("kvrprefs", ".prefs");
		thePrefFile.delete();
		// The Activator is created only for its effect and is not kept; its overridden
		// getPreferenceStore returns this empty temporary store instead of a workbench one.
		final PreferenceStore theStore = new PreferenceStore(thePrefFile.getPath());
		// the preference store of the prefs plug-in, as in the running program
		new Activator() {
			@Override
			public IPreferenceStore getPreferenceStore() {
				return theStore;
			}
		};
		// the chart fonts on the display, as checkFonts does on the workbench's
		KvrChartPropertyManager.getInstance().setDevice(Display.getDefault());
		// setDevice comes first so the initialization has the display to create fonts and colours
		// on.
		KvrChartPropertyManager.getInstance().initializeFontAndColor();
		// Runs after the store and chart properties exist, because the wizard's initial model
		// takes its parameters from the preferences.
		project = calculatedProject();
	}

	/**
	 * The project as the New wizard makes it (parameters from the preferences, default report
	 * chapters), two plants, calculated, the chapters refreshed as the report handler does.
	 */
	static KvrPlantProject calculatedProject() {
		KvrCoreFactory theF = KvrCoreFactory.eINSTANCE;
		// Comes with the default report chapters and parameters, which the lines below partly
		// overwrite.
		KvrPlantProject theProj = KvrCoreModelWizard.createInitialModel("Projekt Klaeranlage");
		KvrPlantProjectParams theP = theProj.getParams();
		theP.setYearReference(2020);
		theP.setYearIndex(2020);
		// Four observation years; together with plant B's year before operation this gives five
		// relative years, -1 to 3.
		theP.setYearsObservation(4);
		// Interest 2 to 4 in steps of 1 gives the rates 2, 3 and 4 that the sensitivity domain
		// check expects.
		theP.setInterestRateMin(2.0);
		theP.setInterestRateMax(4.0);
		theP.setInterestRateDelta(1.0);
		// Both plants sit in one group, and getPlantList returns them in the order added: index 0
		// is the pump plant, index 1 the building plant.
		KvrPlants theGroup = theF.createKvrPlants();
		theProj.getPlants().add(theGroup);
		KvrPlant theA = theF.createKvrPlant();
		theA.setName("Variante Nord");
		KvrPlantNode thePump = theF.createKvrPlantNode();
		thePump.setName("Pumpe");
		thePump.setCount(2.0);
		thePump.setUnitPrice(100.0);
		// Bought in year 1; an operating life of 2 makes it due again in year 3.
		thePump.setYearOfOperation(1);
		thePump.setOperatingLife(2);
		thePump.setEnergyCount(10.0);
		thePump.setEnergyUnitPrice(5.0);
		theA.getChildren().add(thePump);
		KvrPlant theB = theF.createKvrPlant();
		theB.setName("Variante Sued");
		KvrPlantNode theHouse = theF.createKvrPlantNode();
		theHouse.setName("Gebaeude");
		theHouse.setCount(1.0);
		theHouse.setUnitPrice(1000.0);
		theHouse.setYearOfOperation(0);
		// Investing one year before operation is what lowers the project's minimum years before
		// operation to -1.
		theHouse.setYearsBeforeOperation(-1);
		theHouse.setPersonalCount(0.5);
		theHouse.setPersonalUnitPrice(100.0);
		theB.getChildren().add(theHouse);
		theGroup.getPlants().addAll(Arrays.asList(theA, theB));
		// Fills each plant's result map and sum map, which the charts, report and selection then
		// read.
		theProj.calculateAll();
		// KvrCoreEditor.doReportPageRefresh
		theProj.calculateNodePositions();
		// Adds the sub-variant chapters to the report chapters; the report test later looks for
		// every chapter title in both outputs.
		new KvrReportHelper().createSubVariantChapter(theProj, theProj.getReports().getReports());
		return theProj;
	}

	/**
	 * What the standard-report handler's job does (KvrExportReportBaseHandler.doReport), behind
	 * the licence gate: chart images, then the pdf, then the rtf, with the report folder that the
	 * product installs (006_dyn/report).
	 */
	@Test
	public void standardReportFromBehindTheGate() throws Exception {
		// no licence here: the command is disabled
		assertFalse(new KvrExportReportBaseHandler().isEnabled());
		// The install folder mimics the product layout: install/report with an img subfolder,
		// filled from 006_dyn/report resolved against the working directory, so the test must run
		// from the module folder.
		File theInstall = tmp.newFolder("install");
		File theReport = new File(theInstall, "report");
		new File(theReport, "img").mkdirs();
		for (File theF : new File("../006_dyn/report").listFiles()) {
			Files.copy(theF.toPath(), new File(theReport, theF.getName()).toPath());
		}
		final KvrReportUtil theUtil = new KvrReportUtil();
		theUtil.setApplicationPath(theInstall.getPath());
		// The chart images are written under the install path set just above.
		String theImgPath = theUtil.getImageGenPath();
		String theOut = tmp.newFolder("out").getPath();

		KvrReportStandardBuilder theBuilder = new KvrReportStandardBuilder(project);
		theBuilder.setReportUtil(theUtil);
		// Writes one PNG per chart, named as the prefix "bericht", then the chart id, then ".png".
		KvrChartExporter.getInstance().exportReport(project, KvrChartPropertyManager.getInstance(), theImgPath, "bericht");
		// 4 charts per plant (chapter 5) and 4 of the whole project (chapters 6 and 7)
		String[] theImgs = new File(theImgPath).list();
		assertEquals(12, theImgs.length);
		for (String theImg : new String[] { "00-TotalsNoPrIncNetValueSum", "00-sensInterestTotalsPrIncTotalSum",
				"01-InvNoPrInc", "02-OperationPrInc" }) {
			// Only existence with content is checked: a missing file has length 0 and fails.
			assertTrue(theImg, new File(theImgPath, "bericht" + theImg + ".png").length() > 0);
		}
		// Only the PDF format is requested here; the RTF comes from its own exporter below.
		theBuilder.buildReport(theUtil.getReportPath(), theOut, theImgPath, "bericht", new String[] { "pdf" });

		// The anonymous subclass makes the RTF exporter use the same util, and so the same
		// temporary install, as the PDF builder.
		KvrLowagieRtfExporter theRtf = new KvrLowagieRtfExporter(project) {
			@Override
			public KvrReportUtil getReportUtil() {
				return theUtil;
			}
		};
		// The charts are exported again, into the same folder under the same prefix, before the
		// RTF is built.
		KvrChartExporter.getInstance().exportReport(project, KvrChartPropertyManager.getInstance(), theImgPath, "bericht");
		theRtf.buildReport(theOut, theOut, theImgPath, "bericht");

		File thePdfFile = new File(theOut, "bericht.pdf");
		File theRtfFile = new File(theOut, "bericht.rtf");
		// the charts are in both files (besides the logos)
		assertTrue(count(thePdfFile, "/Subtype/Image") >= theImgs.length);
		// Counts raw markers in the file bytes: PDF image objects and RTF PNG pictures; ">="
		// allows for the logo images on top of the charts.
		assertTrue(count(theRtfFile, "\\pngblip") >= theImgs.length);
		PdfReader thePdfReader = new PdfReader(thePdfFile.getPath());
		StringBuilder thePdf = new StringBuilder();
		// PDF page numbers start at 1, so the loop runs to getNumberOfPages inclusive.
		for (int i = 1; i <= thePdfReader.getNumberOfPages(); i++) {
			thePdf.append(new PdfTextExtractor(thePdfReader).getTextFromPage(i)).append('\n');
		}
		Document theRtfDoc = new DefaultStyledDocument();
		try (FileInputStream theIn = new FileInputStream(theRtfFile)) {
			// Swing's RTF reader turns the file into a plain-text document so the same text checks
			// apply to both formats.
			new RTFEditorKit().read(theIn, theRtfDoc, 0);
		}
		for (String theText : new String[] { thePdf.toString(), theRtfDoc.getText(0, theRtfDoc.getLength()) }) {
			for (KvrPlant thePlant : project.getPlantList()) {
				assertTrue(thePlant.getName(), theText.contains(thePlant.getName()));
			}
			for (KvrReportMainChapter theChap : project.getReports().getReports().getChapters()) {
				// without the chapter number, which the rtf writes in its own form
				String theTitle = theChap.getTitle().substring(theChap.getTitle().indexOf(' ') + 1);
				// Example: a title "3 Summary" is searched as "Summary"; a title without a space
				// gives indexOf -1 and is searched whole.
				assertTrue(theTitle, theText.contains(theTitle));
			}
		}
	}

	private static int count(File aFile, String aText) throws Exception {
		// ISO-8859-1 maps every byte to exactly one char, so binary content decodes without loss
		// or errors.
		String theContent = new String(Files.readAllBytes(aFile.toPath()), "ISO-8859-1");
		// The limit -1 keeps trailing empty parts, so the parts number one more than the hits:
		// "xAyA" split on "A" gives "x", "y", "" and count 2; Pattern.quote makes the backslash in
		// the RTF marker literal.
		return theContent.split(Pattern.quote(aText), -1).length - 1;
	}

	@Test
	public void plantChartHasOneSeriesPerChosenColumnOverTheRelativeYears() {
		// The pump plant: 2 x 100 = 200 invested in year 1 and again in year 3; the final
		// assertion reads that second purchase at index 4, relative year 3.
		KvrPlant thePlant = project.getPlantList().get(0);
		// as KvrGraphicsViewPart.drawChart joins the maps and sets the data
		EMap<String, KvrResultColumn> theMap = thePlant.getCalcResultMap();
		// Merging puts the sum column next to the yearly one, so both lists below come from a
		// single map.
		theMap.addAll(thePlant.getCalcResultSumMap());
		List<List<Double>> theLists = Arrays.asList(theMap.get("InvNoPrInc").getValues(),
				theMap.get("TotalsNoPrIncTotalSum").getValues());
		KvrXYBarChart theChart = new KvrXYBarChart(KvrChartPropertyManager.getInstance());
		theChart.createXYStepArea();
		// The project's minimum years before operation, -1 here because of plant B, sets where the
		// x values start.
		theChart.setDataMultiple(0, theLists, Arrays.asList("Inv", "Summe"),
				project.calculateMinimumYearsBeforeOperations(), 1.0);

		XYDataset theDS = theChart.getChart().getXYPlot().getDataset();
		// One series per value list, in the order of the lists and labels.
		assertEquals(2, theDS.getSeriesCount());
		List<Integer> theYears = theMap.get("yearRelative").getValues();
		assertEquals(Arrays.asList(-1, 0, 1, 2, 3), theYears);
		for (int s = 0; s < 2; s++) {
			for (int i = 0; i < theYears.size(); i++) {
				// Each item's x is the relative year of its row, from -1 up to 3.
				assertEquals(theYears.get(i), theDS.getXValue(s, i), 0.0);
				assertEquals((Double) theLists.get(s).get(i), theDS.getYValue(s, i), 1e-9);
			}
			// closing step: the last value held up to the year after the last
			assertEquals(theYears.size() + 1, theDS.getItemCount(s));
			// The extra item at index 5 lies at x 4.0, one past the last year 3, so the step of
			// the last value has a width.
			assertEquals(4.0, theDS.getXValue(s, theYears.size()), 0.0);
		}
		// the pump, bought in year 1, again in year 3
		assertEquals(200.0, theDS.getYValue(0, 4), 1e-9);
	}

	@Test
	public void graphSelectionOffersCompareEntriesForEveryPlant() {
		// Builds one entry per offered result, each with one plant selector per plant.
		KvrGraphSelection theSel = KvrCheckboxTableViewer.createGraphSelection(project);
		List<KvrPlant> thePlants = project.getPlantList();
		KvrCheckboxTableLabelProvider theLabels = new KvrCheckboxTableLabelProvider();
		// Six entries are offered for this project.
		assertEquals(6, theSel.getChildren().size());
		for (int i = 0; i < theSel.getChildren().size(); i++) {
			KvrGraphSelectEntry theE = theSel.getChildren().get(i);
			// the "Nr" column
			assertEquals(String.format("%02d", i), theLabels.getColumnText(theE, 0));
			// Each entry's selectors follow getPlantList's order, which the inner loop compares
			// index by index.
			assertEquals(thePlants.size(), theE.getPlantSelectors().size());
			for (int j = 0; j < thePlants.size(); j++) {
				KvrGraphPlantSelector thePS = theE.getPlantSelectors().get(j);
				KvrPlant thePlant = thePlants.get(j);
				assertSame(thePlant, thePS.getPlant());
				KvrResultColumn theCol = thePlant.getCalcResultMap().get(theE.getItemId());
				// The expected column is looked up in the result map first and in the sum map only
				// when the result map has no entry for the id.
				assertSame(theCol != null ? theCol : thePlant.getCalcResultSumMap().get(theE.getItemId()), thePS.getResultColumn());
			}
		}
		// the compare chart's x values: years for the yearly results, rates for the sensitivities
		KvrGraphSelectEntry theTotals = theSel.getChildren().get(0);
		// Entry 0 is the net value sum, a yearly result.
		assertEquals("TotalsNoPrIncNetValueSum", theTotals.getItemId());
		// A list holding one value list, the first plant's column.
		List<List<Double>> theValues = Arrays.asList(theTotals.getPlantSelectors().get(0).getResultColumn().getValues());
		// Here -1, from plant B's year before operation.
		Integer theMinYears = project.calculateMinimumYearsBeforeOperations();
		assertEquals(Arrays.asList(-1.0, 0.0, 1.0, 2.0, 3.0),
				KvrGraphicsCompareViewPart.getDomainValueList(project, theTotals.getItemId(), theValues, theMinYears));
		// A sensitivity id switches the domain from years to the interest rates 2, 3 and 4 of the
		// project parameters.
		assertEquals(Arrays.asList(2.0, 3.0, 4.0),
				KvrGraphicsCompareViewPart.getDomainValueList(project, "sensInterestTotalsPrIncTotalSum", theValues, theMinYears));
		// New entries start inactive, although their plant selectors are already visible.
		assertFalse(theTotals.getActive());
		assertTrue(theTotals.getPlantSelectors().get(1).getVisible());
	}
}
