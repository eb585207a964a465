/*
 * Assembles a multi-chapter cost comparison report for one plant project and exports it as PDF,
 * RTF, HTML or DOCX. The constructor reads the project's report model and fills a shared parameter
 * map and a table of table sources, which are keyed by table item id. buildReport then adds a
 * contents page and eight main chapters in fixed order to one concatenated report. Each chapter's
 * detail entries become paragraph, image or table sub-reports through createSubReport. The same
 * parameter map goes to every sub-report and to Jasper generation and filling, so logo paths and
 * the timestamp must be in it before those calls.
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

import de.renrero.kvr.client.util.format.KvrNumberFormatter;
import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantConstants;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrReport;
import de.renrero.kvr.model.emf.kvrcore.KvrReportChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportImage;
import de.renrero.kvr.model.emf.kvrcore.KvrReportMainChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportSubChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportSubVariantChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportTable;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;

import org.eclipse.emf.common.util.EList;

public class KvrReportStandardBuilder {
	private static final String CHAP_TABLE5 = "chapTable5";
	private static final String CHAP_TABLE6_1 = "chapTable6_1";
	private static final String CHAP_TABLE4_1 = "chapTable4_1";
	private static final String CHAP_TABLE7_1 = "chapTable7_1";
	private static final String CHAP_TABLE7_2 = "chapTable7_2";
	/**
	 * Number format passed to the chapter 7 description helpers; shared by all instances because
	 * it is static.
	 */
	private static int numberFormat = KvrNumberFormatter.FORMAT_DE;

	KvrPlantProject project;
	KvrReport reportModel;
	List<KvrReportMainChapter> mainChapterList;
	/**
	 * Maps each table item id handled by createSubReport to the source of its titles, column
	 * widths and styles; filled once in the constructor.
	 */
	Map<String, KvrReportTableSource> tableMap;
	/**
	 * Raw parameter map shared by reference with every sub-report and with Jasper generation and
	 * filling, so later puts are seen by all of them.
	 */
	Map paramMap;
	private KvrReportUtil reportUtil;

	/**
	 * paramMap must exist before initGlobalParams writes to it. mainChapterList is the model's own
	 * chapter list, so chapters are addressed by their position in the model.
	 */
	public KvrReportStandardBuilder(KvrPlantProject aProject) {
		this.project = aProject;
		paramMap = new HashMap();
		reportModel = project.getReports().getReports();
		mainChapterList = reportModel.getChapters();

		initGlobalParams();
		initTableMap();
	}

	private void initGlobalParams() {
		String theProjName = this.project.getName();
		// This first value is replaced by doTimeStamp when buildReport starts.
		paramMap.put("projectReportDate", "02.09.2011 11:20");
		paramMap.put("footerBottomLeft", "KVR Expert (c) Example Association");
		paramMap.put("pageNameLabel", "Seite ");
		paramMap.put("frontTitle1", "Kostenvergleichsrechnung");
		paramMap.put("frontTitle2", "f\u00fcr das Projekt");
		paramMap.put("frontTitle3", theProjName);
		paramMap.put("leftHeader", "Projekt: " + theProjName);
	}

	/**
	 * Registers five table sources. The two sensitivity tables use the same class and differ only
	 * in the switch constant, which selects interest or price increase.
	 */
	private void initTableMap() {
		String theId = CHAP_TABLE4_1;
		tableMap = new HashMap<String, KvrReportTableSource>();
		KvrReportTableSource theReportTable = new KvrReportTableNetValue(theId);
		tableMap.put(theId, theReportTable);

		theId = CHAP_TABLE6_1;
		theReportTable = new KvrReportTableCostCompare(theId);
		tableMap.put(theId, theReportTable);

		theId = CHAP_TABLE7_1;
		theReportTable = new KvrReportTableSensitivity(theId, project, KvrPlantConstants.SWITCH_INTEREST);
		tableMap.put(theId, theReportTable);

		theId = CHAP_TABLE7_2;
		theReportTable = new KvrReportTableSensitivity(theId, project, KvrPlantConstants.SWITCH_PRICE_INCREASE);
		tableMap.put(theId, theReportTable);

		theId = CHAP_TABLE5;
		theReportTable = new KvrReportTableInvest(theId);
		tableMap.put(theId, theReportTable);
	}

	/**
	 * Each main chapter adds an empty line followed by its title indented by eight spaces. Its
	 * non-table, non-image details follow with sixteen spaces. For example, a chapter whose
	 * details are one subchapter and one table yields "", the indented main title and the sub
	 * title only.
	 */
	public void buildIndexContents(KvrSimpleConcatenationReport aConcatRep) throws ColumnBuilderException, DJBuilderException {
		List<String> theParaList = new ArrayList<String>();
		String theIndent1 = "        ";
		String theIndent2 = theIndent1 + theIndent1;
		EList<KvrReportMainChapter> theReportMainChapters = reportModel.getChapters();
		for (KvrReportMainChapter theMainChapter : theReportMainChapters) {
			theParaList.add("");
			theParaList.add(theIndent1 + theMainChapter.getTitle());
			EList<KvrReportChapter> theSubChaps = theMainChapter.getDetails();
			for (KvrReportChapter theSubChap : theSubChaps) {
				// Tables and images are left out of the contents; only text chapters get an entry.
				if (theSubChap instanceof KvrReportTable || theSubChap instanceof KvrReportImage) {
					continue;
				}
				theParaList.add(theIndent2 + theSubChap.getTitle());
			}
		}
		String theChapId = "Content";
		String theChapTitle = "INHALTSVERZEICHNIS";
		KvrSimpleParagraphReport theChap = new KvrSimpleParagraphReport(theChapId, theChapTitle, getParamMap());
		theChap.setParaTextList(theParaList);
		aConcatRep.addConcatenatedReport(theChap);
	}

	public Map getParamMap() {
		return paramMap;
	}

	/**
	 * aChapter is 1-based, so chapter 1 reads index 0 of mainChapterList. The paragraph report is
	 * added to aConcatRep before it is returned. Callers use the returned object to append more
	 * lines, as chapters 4 and 6 do, before the concatenated report is built.
	 */
	public KvrSimpleParagraphReport buildMainChapter(KvrSimpleConcatenationReport aConcatRep, int aChapter, boolean aStartInNewPage, List<String> aParaList) throws ColumnBuilderException, DJBuilderException {
		KvrReportMainChapter theChapModel = mainChapterList.get(aChapter - 1);
		KvrSimpleParagraphReport theChapRep = new KvrSimpleParagraphReport(theChapModel.getItemId(), theChapModel.getTitle(), getParamMap());
		theChapRep.setStartInNewPage(aStartInNewPage);
		theChapRep.setParaTextList(aParaList);
		aConcatRep.addConcatenatedReport(theChapRep);
		return theChapRep;
	}

	/**
	 * Drops the first column of each row and keeps the next aColSize columns, trimmed, with null
	 * turned into an empty string. For example, row {"k", " 12 ", null} with aColSize 2 becomes
	 * {"12", ""}. Each input row must have at least aColSize + 1 entries or an
	 * ArrayIndexOutOfBoundsException is thrown.
	 */
	private String[][] adaptResult(String[][] aInput, int aColSize) {
		String[][] theRet = new String[aInput.length][aColSize];
		for (int i = 0; i < aInput.length; i++) {
			for (int j = 0; j < aColSize; j++) {
				String theS = aInput[i][j + 1];
				String theT = "";
				if (theS != null) {
					theT = theS.trim();
				}
				theRet[i][j] = theT;
			}
		}
		return theRet;
	}

	/**
	 * Returns a new layout manager on each call; a subclass can override this to change the layout
	 * used in buildReport.
	 */
	protected LayoutManager getLayoutManager() {
		return new ClassicLayoutManager();
	}

	/**
	 * Case-sensitive exact match, so "PDF" does not select the pdf export. aReportTypes must not
	 * be null, as the for-each would throw.
	 */
	private boolean checkOutType(String[] aReportTypes, String aCheckStr) {
		for (String aRepType : aReportTypes) {
			if (aCheckStr.equals(aRepType)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Stamps the time, builds the contents page and chapters 1 to 8 in order, and adds logo paths.
	 * It then generates and fills one Jasper print, which is written once per requested output
	 * type. The project must have at least eight main chapters, because each chapter reads its
	 * model by position. A report type matching none of the four names produces no file.
	 */
	public void buildReport(String aTemplatePath, String aOutPath, String aImgTmpPath, String aFileNameNoExt, String[] aReportTypes) throws Exception {
		doTimeStamp();
		KvrPlantProjectParams thePP = project.getParams();
		String theInFileNameTemplate = "dwaKvrTemplateReport-v2.jrxml";
		String theInFilePathTemplate = aTemplatePath + File.separator + theInFileNameTemplate;
		KvrSimpleConcatenationReport theRep = new KvrSimpleConcatenationReport(project.getName(), "");
		theRep.setTemplateFilePath(theInFilePathTemplate);

		KvrReportMainChapter theChapModel = null;
		List<String> theParaList = null;
		// Each flag turns one section on or off. Entry 0 is the contents page and entries 1 to 8
		// are the main chapters.
		boolean[] theB = { true, // Index
				true, // Chap1
				true, // Chap2
				true, // Chap3
				true, // Chap4
				true, // Chap5
				true, // Chap6
				true, // Chap7
				true // Chap8
		};

		// The counter is incremented before each chapter block whether or not the block runs.
		// Chapter n therefore always reads model index n - 1, even when a flag is false.
		int theCurrentMainChapter = 1;
		/*
		 * Build INDEX CONTENTS
		 */
		if (theB[0]) {
			buildIndexContents(theRep);
		}

		// CHAPTER 1
		if (theB[1]) {
			theChapModel = mainChapterList.get(theCurrentMainChapter - 1);
			theParaList = new ArrayList<String>();
			theParaList.add(theChapModel.getText());
			buildMainChapter(theRep, theCurrentMainChapter, true, theParaList);
		}

		// CHAPTER 2
		theCurrentMainChapter++;
		if (theB[2]) {
			theChapModel = mainChapterList.get(theCurrentMainChapter - 1);
			theParaList = new ArrayList<String>();
			theParaList.add(theChapModel.getText());
			// Passing false lets chapters 2 and 3 follow the previous content instead of starting
			// a new page.
			buildMainChapter(theRep, theCurrentMainChapter, false, theParaList);
			// A null table title is passed here, so any table among chapter 2's details gets no
			// title.
			buildSubChapterSimple(theRep, theCurrentMainChapter, aFileNameNoExt, aImgTmpPath, null);
		}

		// CHAPTER 3
		theCurrentMainChapter++;
		if (theB[3]) {
			theChapModel = mainChapterList.get(theCurrentMainChapter - 1);
			theParaList = new ArrayList<String>();
			theParaList.add(theChapModel.getText());
			buildMainChapter(theRep, theCurrentMainChapter, false, theParaList);
		}

		// CHAPTER 4 Investitionen
		theCurrentMainChapter++;
		if (theB[4]) {
			theChapModel = mainChapterList.get(theCurrentMainChapter - 1);
			theParaList = new ArrayList<String>();
			theParaList.add(theChapModel.getText());
			KvrSimpleParagraphReport theChap = buildMainChapter(theRep, theCurrentMainChapter, true, theParaList);
			// These lines are appended after the model text. They appear below the chapter text
			// and above the investment table.
			String theS = "Das Bezugsjahr ist " + thePP.getYearReference() + ", das Preisindexjahr ist " + thePP.getYearIndex();
			theChap.getParaTextList().add(theS);
			theChap.getParaTextList().add("");
			String theTableTitle = "Tabelle: " + "Investitionskosten im Bezugsjahr " + thePP.getYearReference();
			buildSubChapterSimple(theRep, theCurrentMainChapter, aFileNameNoExt, aImgTmpPath, theTableTitle);
		}

		// CHAPTER 5
		theCurrentMainChapter++;
		if (theB[5]) {
			theChapModel = mainChapterList.get(theCurrentMainChapter - 1);
			theParaList = new ArrayList<String>();
			theParaList.add(theChapModel.getText());
			buildMainChapter(theRep, theCurrentMainChapter, true, theParaList);
			buildSubChapter5(theRep, theCurrentMainChapter, aFileNameNoExt, aImgTmpPath);
		}

		// CHAPTER 6 Cost Compare
		theCurrentMainChapter++;
		if (theB[6]) {
			theChapModel = mainChapterList.get(theCurrentMainChapter - 1);
			theParaList = new ArrayList<String>();
			theParaList.add(theChapModel.getText());
			// The returned report is kept so the explanatory sentence can be appended after the
			// chapter text.
			KvrSimpleParagraphReport theChap = buildMainChapter(theRep, theCurrentMainChapter, true, theParaList);
			theChap.getParaTextList().add("");
			theChap.getParaTextList().add("Die folgende Tabelle zeigt für alle Varianten die entsprechenden Kostenbarwerte ohne Preissteigerung und die Jahreskosten");
			List<KvrReportChapter> theD = theChapModel.getDetails();
			// The table title comes from the first detail of chapter 6, so that chapter must have
			// at least one detail.
			String theTableTitle = theD.get(0).getTitle();
			buildSubChapterSimple(theRep, theCurrentMainChapter, aFileNameNoExt, aImgTmpPath, theTableTitle);
		}

		// CHAPTER 7 Sensitivity
		theCurrentMainChapter++;
		if (theB[7]) {
			theChapModel = mainChapterList.get(theCurrentMainChapter - 1);
			theParaList = new ArrayList<String>();
			theParaList.add(theChapModel.getText());
			buildMainChapter(theRep, theCurrentMainChapter, true, theParaList);
			buildSubChapter7(theRep, theCurrentMainChapter, aFileNameNoExt, aImgTmpPath);
		}

		// CHAPTER 8
		theCurrentMainChapter++;
		if (theB[8]) {
			theChapModel = mainChapterList.get(theCurrentMainChapter - 1);
			theParaList = new ArrayList<String>();
			theParaList.add(theChapModel.getText());
			buildMainChapter(theRep, theCurrentMainChapter, true, theParaList);
		}
		theCurrentMainChapter++;

		// All sub-reports must have been added by this point; the concatenated report is built
		// once from them.
		DynamicReport dr = theRep.build();

		// Logo paths are put into the map before generateJasperReport and fillReport, which both
		// receive the same map.
		setLogoParameters(this.getParamMap());
		JasperReport jr = DynamicJasperHelper.generateJasperReport(dr, getLayoutManager(), this.getParamMap());
		JasperPrint jp = JasperFillManager.fillReport(jr, this.getParamMap());
		if (checkOutType(aReportTypes, "pdf")) {
			// The output name is aOutPath, the platform separator, aFileNameNoExt and the
			// extension. For example, "out" and "kvr" give "out/kvr.pdf" on Unix-like systems.
			String theOutFilePath = aOutPath + File.separator + aFileNameNoExt + ".pdf";
			KvrReportExporter.exportReportPdf(jp, theOutFilePath);
		}
		if (checkOutType(aReportTypes, "rtf")) {
			String theOutFilePath = aOutPath + File.separator + aFileNameNoExt + ".rtf";
			KvrReportExporter.exportReportRtf(jp, theOutFilePath);
		}
		if (checkOutType(aReportTypes, "html")) {
			String theOutFilePath = aOutPath + File.separator + aFileNameNoExt + ".html";
			KvrReportExporter.exportReportHtml(jp, theOutFilePath);
		}
		if (checkOutType(aReportTypes, "docx")) {
			String theOutFilePath = aOutPath + File.separator + aFileNameNoExt + ".docx";
			KvrReportExporter.exportReportDocx(jp, theOutFilePath);
		}
	}

	@Deprecated
	private List<KvrReportChapter> buildAllSubReports4VariantsChapter5(KvrPlantProject aProject, KvrReportMainChapter theChapModel) {
		List<KvrPlant> thePlantList = project.getPlantList();
		List<KvrReportChapter> theDetails = theChapModel.getDetails();
		List<KvrReportChapter> theNewDetailList = new ArrayList<KvrReportChapter>();
		for (KvrReportChapter theSubChapterModel : theDetails) {
			String theItemId = theSubChapterModel.getItemId();
			String theId = theSubChapterModel.getId();
			if (theItemId == null || !theItemId.startsWith("chapGraph")) {
				theNewDetailList.add(theSubChapterModel);
				continue;
			}
			String[] theSplit = theId.split("-");
			KvrReportUtilChapter.getGraphReportChapterTitle(theSplit[1]);
			for (int i = 0; i < thePlantList.size(); i++) {
				KvrPlant theVariant = thePlantList.get(i);
				String theVariantName = theVariant.getName();
				if (i == 0) {
					// The first plant reuses and retitles the model object itself, so the project
					// model's title is changed.
					theSubChapterModel.setTitle(theVariantName);
					theNewDetailList.add(theSubChapterModel);
				} else {
					// The number is padded to two digits, so the tenth plant gets "10-" and the
					// second "02-".
					String theNewId = String.format("%02d", (i + 1)) + "-" + theSplit[1];
					KvrReportImage theNewImgChapter = KvrCoreFactory.eINSTANCE.createKvrReportImage();
					theNewImgChapter.setId(theNewId);
					theNewImgChapter.setItemId(theNewId + theSubChapterModel.getItemId());
					theNewImgChapter.setTitle(theVariantName);
					theNewDetailList.add(theNewImgChapter);
				}
			}
		}
		return theNewDetailList;
	}

	/**
	 * Both logo files are expected in the report path from getReportUtil, so a util set by
	 * setReportUtil before buildReport decides where they are looked up.
	 */
	private void setLogoParameters(Map aParamMap) {
		KvrReportUtil theRepUtil = getReportUtil();
		String thePath = theRepUtil.getReportPath();
		String theFilePathCustomerLogo = thePath + File.separator + KvrReportUtil.REPORT_CUSTOMER_LOGO_FILE_NAME_PNG;
		String theFilePathFooterLogo = thePath + File.separator + KvrReportUtil.REPORT_DWA_FOOTER_LOGO_FILE_NAME_PNG;
		aParamMap.put("customerLogoFilePath", theFilePathCustomerLogo);
		aParamMap.put("footerLogoFilePath", theFilePathFooterLogo);
	}

	/**
	 * Each detail of the given 1-based main chapter gets a paragraph list holding only its own
	 * text. Every table among the details receives the same aTableTitle.
	 */
	private void buildSubChapterSimple(KvrSimpleConcatenationReport theRep, int aMainChapNr, String aFileNameNoExt, String aImgTmpPath, String aTableTitle) throws ColumnBuilderException, FileNotFoundException, DJBuilderException, ClassNotFoundException {
		KvrReportMainChapter theChapModel = mainChapterList.get(aMainChapNr - 1);
		List<KvrReportChapter> theDetails = theChapModel.getDetails();
		for (int i = 0; i < theDetails.size(); i++) {
			KvrReportChapter theSubChapterModel = theDetails.get(i);
			List<String> theParaListRep = new ArrayList<String>();
			theParaListRep.add(theSubChapterModel.getText());
			createSubReport(theRep, theSubChapterModel, aFileNameNoExt, aImgTmpPath, theParaListRep, aTableTitle);
		}
	}

	/**
	 * Reads the seventh main chapter directly by index 6. The two description subchapters get the
	 * model text plus a generated description of interest or of price increase. Table entries get
	 * an empty paragraph list and their own title. Images get neither text nor title. Details
	 * matching none of these cases add nothing to the report.
	 */
	private void buildSubChapter7(KvrSimpleConcatenationReport theRep, int aMainChapNr, String aFileNameNoExt, String aImgTmpPath) throws ColumnBuilderException, FileNotFoundException, DJBuilderException, ClassNotFoundException {
		KvrReportMainChapter theChapModel = mainChapterList.get(6);
		List<KvrReportChapter> theDetails = theChapModel.getDetails();
		List<String> theParaListRep = null;
		String theText;
		// Sensitivity
		KvrReportSensitivityCompareStringBuilder theBuilder = new KvrReportSensitivityCompareStringBuilder();
		for (int i = 0; i < theDetails.size(); i++) {
			theParaListRep = new ArrayList<String>();
			KvrReportChapter theSubChapterModel = theDetails.get(i);
			String theItemId = theSubChapterModel.getItemId();
			String theTableTitle = null;
			if ("chapSub7_1".equals(theItemId)) {
				theText = theSubChapterModel.getText();
				theParaListRep.add(theText);
				theText = KvrReportUtilChapter.getInterestsDescription(project, numberFormat);
				theParaListRep.add(theText);
				createSubReport(theRep, theSubChapterModel, aFileNameNoExt, aImgTmpPath, theParaListRep, theTableTitle);
			} else if ("chapSub7_2".equals(theItemId)) {
				theText = theSubChapterModel.getText();
				theParaListRep.add(theText);
				theText = KvrReportUtilChapter.getPriceIncreaseDescription(project, numberFormat);
				theParaListRep.add(theText);
				createSubReport(theRep, theSubChapterModel, aFileNameNoExt, aImgTmpPath, theParaListRep, theTableTitle);
			} else if ("chapTable7_1".equals(theItemId)) {
				theBuilder.getInterestReportStringRows(project);
				theTableTitle = theSubChapterModel.getTitle();
				// The table rows are produced again inside createSubReport through
				// getResultStringArray, based on the item id.
				createSubReport(theRep, theSubChapterModel, aFileNameNoExt, aImgTmpPath, theParaListRep, theTableTitle);
			} else if ("chapTable7_2".equals(theItemId)) {
				theBuilder.getPriceIncreaseReportStringRows(project);
				theTableTitle = theSubChapterModel.getTitle();
				createSubReport(theRep, theSubChapterModel, aFileNameNoExt, aImgTmpPath, theParaListRep, theTableTitle);
			} else if (theSubChapterModel instanceof KvrReportImage) {
				createSubReport(theRep, theSubChapterModel, aFileNameNoExt, aImgTmpPath, theParaListRep, theTableTitle);
			}
		}
	}

	/**
	 * Reads the fifth main chapter directly by index 4. Unlike chapter 7, every detail is passed
	 * to createSubReport. A detail matching no branch gets an empty paragraph list and a null
	 * table title.
	 */
	private void buildSubChapter5(KvrSimpleConcatenationReport theRep, int aMainChapNr, String aFileNameNoExt, String aImgTmpPath) throws ColumnBuilderException, FileNotFoundException, DJBuilderException, ClassNotFoundException {
		KvrReportMainChapter theChapModel = mainChapterList.get(4);
		List<KvrReportChapter> theDetails = theChapModel.getDetails();
		List<String> theParaListRep = null;
		String theText;
		for (int i = 0; i < theDetails.size(); i++) {
			theParaListRep = new ArrayList<String>();
			KvrReportChapter theSubChapterModel = theDetails.get(i);
			String theItemId = theSubChapterModel.getItemId();
			String theTableTitle = null;
			if ("chapSub5_1".equals(theItemId)) {
				theText = theSubChapterModel.getText();
				theParaListRep.add(theText);
			} else if ("chapSub5_2".equals(theItemId)) {
				theText = theSubChapterModel.getText();
				theParaListRep.add(theText);
			} else if (theItemId != null && theItemId.startsWith("chapGraph")) {
				// graphs get no paragraph text
			} else if ("chapTable5".equals(theItemId)) {
				theText = theSubChapterModel.getText();
				theParaListRep.add(theText);
				theTableTitle = theSubChapterModel.getTitle();
			}
			createSubReport(theRep, theSubChapterModel, aFileNameNoExt, aImgTmpPath, theParaListRep, theTableTitle);
		}
	}

	/**
	 * Chooses the sub-report kind by model type. Subchapters and variant subchapters become
	 * paragraph reports, images become image reports and tables become table reports. A detail of
	 * any other type adds nothing.
	 */
	private void createSubReport(KvrSimpleConcatenationReport aConcatRep, KvrReportChapter aSubChapterModel, String aFileNameNoExt, String aImgPath, List<String> aParaListRep, String aTableTitle) throws ColumnBuilderException, DJBuilderException, FileNotFoundException, ClassNotFoundException {
		if (aSubChapterModel instanceof KvrReportSubChapter || aSubChapterModel instanceof KvrReportSubVariantChapter) {
			KvrSimpleParagraphReport theSubRep = new KvrSimpleParagraphReport(aSubChapterModel.getItemId(), aSubChapterModel.getTitle(), getParamMap());
			theSubRep.setParaTextList(aParaListRep);
			aConcatRep.addConcatenatedReport(theSubRep);
		} else if (aSubChapterModel instanceof KvrReportImage) {
			KvrReportImage theImg = (KvrReportImage) aSubChapterModel;
			// Only the part before the first "||" is used as the displayed title. A title without
			// "||" is used whole.
			String[] theSplit = theImg.getTitle().split("\\|\\|");
			String theNewTitle = theSplit[0];
			List<String> theParaListRep = new ArrayList<String>();
			// The image file is looked up as aImgPath, the separator, aFileNameNoExt and the image
			// id with ".png". For example, name "kvr" and id "02-cost" give "kvr02-cost.png".
			// Image sub-reports take their text from the image model, not from aParaListRep.
			String theImgFilePath = aImgPath + File.separator + aFileNameNoExt + theImg.getId() + ".png";
			KvrSimpleImageReport theSubRep = new KvrSimpleImageReport(theImg.getId(), theNewTitle, theImgFilePath, getParamMap());
			theParaListRep.add(theImg.getText());
			theSubRep.setParaTextList(theParaListRep);
			aConcatRep.addConcatenatedReport(theSubRep);
		} else if (aSubChapterModel instanceof KvrReportTable) {
			KvrReportTable theRepTable = (KvrReportTable) aSubChapterModel;
			String theItemId = theRepTable.getItemId();
			// The item id must be one of the five keys registered in initTableMap. Any other id
			// gives null from tableMap, and the getter calls below would throw.
			String[] theTitlesData = getTitles(theItemId);
			Integer[] theColumnWidth = getColumnWidths(theItemId);
			Style[] theHeaderStyle = getHeaderStyles(theItemId);
			Style[] theColumnStyle = getColumnStyles(theItemId);

			// The number of header titles fixes how many data columns are kept when the investment
			// table result is adapted.
			String[][] theResult = getResultStringArray(theItemId, theTitlesData.length);

			KvrSimpleTableReport theTable = new KvrSimpleTableReport(theItemId, aTableTitle, theTitlesData, theColumnWidth, theResult, getParamMap());
			theTable.setColumnStyle(theColumnStyle);
			theTable.setHeaderStyle(theHeaderStyle);
			theTable.setHorizontalAlign(HorizontalAlign.CENTER);
			aConcatRep.addConcatenatedReport(theTable);
		}
	}

	/**
	 * Selects the row builder by table item id. Only the CHAP_TABLE4_1 rows go through
	 * adaptResult, which drops their first column and trims the values. An unmatched id returns
	 * null.
	 */
	private String[][] getResultStringArray(String aItemId, Integer aAdaptLength) {
		String[][] theRet = null;
		if (aItemId.equals(CHAP_TABLE4_1)) {
			/*
			 * Adaption of result
			 */
			KvrReportStringRowBuilder theSBuilder = new KvrReportStringRowBuilder();
			String[][] theResult = theSBuilder.getReportStringRows(project);
			theRet = adaptResult(theResult, aAdaptLength);
		} else if (aItemId.equals(CHAP_TABLE6_1)) {
			KvrReportCostCompareStringBuilder theSBuilder = new KvrReportCostCompareStringBuilder();
			theRet = theSBuilder.getReportStringRows(project);
		} else if (aItemId.equals(CHAP_TABLE7_1)) {
			KvrReportSensitivityCompareStringBuilder theSBuilder = new KvrReportSensitivityCompareStringBuilder();
			theRet = theSBuilder.getInterestReportStringRows(project);
		} else if (aItemId.equals(CHAP_TABLE7_2)) {
			KvrReportSensitivityCompareStringBuilder theSBuilder = new KvrReportSensitivityCompareStringBuilder();
			theRet = theSBuilder.getPriceIncreaseReportStringRows(project);
		} else if (aItemId.equals(CHAP_TABLE5)) {
			KvrReportInvestStringBuilder theSBuilder = new KvrReportInvestStringBuilder();
			theRet = theSBuilder.getStringRows(project);
		}
		return theRet;
	}

	/**
	 * Replaces the initial projectReportDate with the current timestamp from a new KvrReportUtil,
	 * so each build carries the time it ran.
	 */
	private void doTimeStamp() {
		KvrReportUtil theRU = new KvrReportUtil();
		String theFormattedDate = theRU.getTimeStamp();
		paramMap.put("projectReportDate", theFormattedDate);
	}

	private Style[] getColumnStyles(String aItemId) {
		KvrReportTableSource theTable = tableMap.get(aItemId);
		return theTable.getColumnStylesArray();
	}

	private Style[] getHeaderStyles(String aItemId) {
		KvrReportTableSource theTable = tableMap.get(aItemId);
		return theTable.getHeaderStylesArray();
	}

	private Integer[] getColumnWidths(String aItemId) {
		KvrReportTableSource theTable = tableMap.get(aItemId);
		return theTable.getColumnWidthsArray();
	}

	private String[] getTitles(String aItemId) {
		KvrReportTableSource theTable = tableMap.get(aItemId);
		return theTable.getTitlesArray();
	}

	/**
	 * Creates the util lazily on first use and then keeps returning the same instance until
	 * setReportUtil replaces it.
	 */
	public KvrReportUtil getReportUtil() {
		if (reportUtil == null) {
			reportUtil = new KvrReportUtil();
		}
		return reportUtil;
	}

	public void setReportUtil(KvrReportUtil reportUtil) {
		this.reportUtil = reportUtil;
	}

}
