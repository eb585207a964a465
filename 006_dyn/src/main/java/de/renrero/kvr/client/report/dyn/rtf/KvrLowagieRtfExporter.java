/*
 * Writes a plant project's report as an RTF file through the iText RtfWriter2. buildReport binds a
 * Document to the output file and adds the front page and table of contents. It then adds eight
 * main chapters, taken by position from the report model's chapter list. Chapters 2, 4, 5, 6 and 7
 * also get sections, PNG images read from a temporary folder, and tables whose rows come from
 * string builders chosen by item id through tableMap. Header and footer are assigned after all
 * content and just before close writes the file. fileNameNoExt and document are set per build, and
 * the image step reads fileNameNoExt.
 */
package de.renrero.kvr.client.report.dyn.rtf;

import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.builders.ColumnBuilderException;
import ar.com.fdvs.dj.domain.builders.DJBuilderException;
import ar.com.fdvs.dj.domain.constants.HorizontalAlign;

import com.lowagie.text.Cell;
import com.lowagie.text.Chapter;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.codec.PngImage;
import com.lowagie.text.rtf.RtfWriter2;
import com.lowagie.text.rtf.document.RtfDocumentSettings;
import com.lowagie.text.rtf.field.RtfPageNumber;
import com.lowagie.text.rtf.field.RtfTableOfContents;
import com.lowagie.text.rtf.field.RtfTotalPageNumber;
import com.lowagie.text.rtf.headerfooter.RtfHeaderFooter;
import com.lowagie.text.rtf.headerfooter.RtfHeaderFooterGroup;
import com.lowagie.text.rtf.text.RtfTab;
import com.lowagie.text.rtf.text.RtfTabGroup;

import de.renrero.kvr.client.report.dyn.std.KvrReportCostCompareStringBuilder;
import de.renrero.kvr.client.report.dyn.std.KvrReportInvestStringBuilder;
import de.renrero.kvr.client.report.dyn.std.KvrReportSensitivityCompareStringBuilder;
import de.renrero.kvr.client.report.dyn.std.KvrReportStringRowBuilder;
import de.renrero.kvr.client.report.dyn.std.KvrReportTableCostCompare;
import de.renrero.kvr.client.report.dyn.std.KvrReportTableInvest;
import de.renrero.kvr.client.report.dyn.std.KvrReportTableNetValue;
import de.renrero.kvr.client.report.dyn.std.KvrReportTableSensitivity;
import de.renrero.kvr.client.report.dyn.std.KvrReportTableSource;
import de.renrero.kvr.client.report.dyn.std.KvrReportUtil;
import de.renrero.kvr.client.report.dyn.std.KvrReportUtilChapter;
import de.renrero.kvr.client.util.format.KvrNumberFormatter;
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

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KvrLowagieRtfExporter {

	//	item ids of the report tables
	private static final String CHAP_TABLE5 = "chapTable5";
	/**
	 * These ids are the keys of both initTableMap and getResultStringArray, and they must equal
	 * the item ids of the table models; a table model with any other id finds no source in
	 * tableMap.
	 */
	private static final String CHAP_TABLE6_1 = "chapTable6_1";
	private static final String CHAP_TABLE4_1 = "chapTable4_1";
	private static final String CHAP_TABLE7_1 = "chapTable7_1";
	private static final String CHAP_TABLE7_2 = "chapTable7_2";

	/**
	 * A single Phrase instance that is added repeatedly wherever a line break is wanted, in
	 * chapters and in the table of contents.
	 */
	private Phrase phraseNewPara = new Phrase("\n");
	private static float PARA_SPACING_BEFORE = 5f;
	private static Color frontPageTextColor = new Color(0,0,0);
	/**
	 * Together with the colour above, this sets the font that getReportFrontTitleFont builds for
	 * the front page titles.
	 */
	private static int frontPageTextSize = 26; //pt
	private String frontPageTitle1 = "Kostenvergleichsrechnung";
	private String frontPageTitle2 = "für das Projekt";
	/**
	 * Filled with the project name each time buildReportFrontPage runs.
	 */
	private String frontPageTitle3;

	/**
	 * The trailing tab in the left texts moves whatever follows to the right-aligned tab stop that
	 * buildHeaderFooter defines.
	 */
	private String footerTextLeft = "KVR Expert (c) DWA \t";
	private String footerTextRight = "10.07.2021 10:00";
	private String headerTextLeft = "Projekt: Example01 \t";
	/**
	 * buildHeaderFooter places the page number field and the total page field after this text.
	 */
	private String headerTextRight = "Seite ";
	
	KvrPlantProject project;
	KvrPlantProjectParams projectParams;
	KvrReport reportModel;
	private List<KvrReportMainChapter> mainChapterList;
	Map<String, KvrReportTableSource> tableMap;
	private String fileNameNoExt;
	private Document document;
	private KvrReportUtil reportUtil;
	public static String rtfFileExt = ".rtf";

	
	/**
	 * Reads params and the report model from the project once. initTableMap runs last because the
	 * sensitivity sources need the project. For buildReport the chapter list must hold at least
	 * eight entries, since indexes 0 to 7 are read.
	 */
	public KvrLowagieRtfExporter(final KvrPlantProject aProject) {
		project = aProject;
		projectParams = project.getParams();
		reportModel = project.getReports().getReports();
		mainChapterList = reportModel.getChapters();
		initTableMap();
	}

	
	/**
	 * The output path is aOutPath, the separator and the name plus ".rtf"; for example "out" and
	 * "rep1" give "out/rep1.rtf" on Unix. aImgTmpPath is the folder holding the chart images named
	 * by fileNameNoExt and the image id.
	 */
	public void buildReport(String aTemplatePath, String aOutPath, String aImgTmpPath, String aFileNameNoExt) throws Exception {
		fileNameNoExt = aFileNameNoExt;
		document = new Document();
		String theOutRtfFilePath = aOutPath + File.separator + aFileNameNoExt + rtfFileExt;
		FileOutputStream theOut = new FileOutputStream(theOutRtfFilePath);
		try {
		RtfWriter2 theWriter = RtfWriter2.getInstance(document, theOut);
		// The image settings are applied to the writer before document.open.
		buildDocSettings(theWriter);
		
		document.open(); //weitere Elemente folgen

		// Each flag gates one part: index 0 the front page and TOC, indexes 1 to 8 chapters 1 to
		// 8. A chapter is still built when its flag is false; only adding it is skipped.
		boolean[] theB = new boolean[] { true, true, true, true, true, true, true, true, true };
		Paragraph theP;
		Chapter theChap;
		int theMainChapNr;
		KvrReportMainChapter theChapModel;
		if (theB[0]) {
			theP = buildReportFrontPage(theWriter);
			// Automatic TOC entries are switched on before any chapter is added, so the chapter
			// titles feed the contents field.
			buildTOCEntries(theWriter);
			theP = buildTOC();
			theWriter.add(theP);
		}

		// Chapter n always uses list entry n-1. Chapters 1, 3 and 8 carry only their own text, and
		// buildSubChapter is not called for them.
		theMainChapNr = 1;
		theChapModel = mainChapterList.get(theMainChapNr - 1);
		theChap = buildChapter(theChapModel, theMainChapNr, true);
		if (theB[1]) {
			theWriter.add(theChap);
		}

		theMainChapNr = 2;
		theChapModel = mainChapterList.get(theMainChapNr - 1);
		theChap = buildChapter(theChapModel, theMainChapNr, true);
		buildSubChapter(theChap, theMainChapNr, aImgTmpPath);
		if (theB[2]) {	theWriter.add(theChap);	}
		
		theMainChapNr = 3;
		theChapModel = mainChapterList.get(theMainChapNr - 1);
		theChap = buildChapter(theChapModel, theMainChapNr, true);
		if (theB[3]) {	theWriter.add(theChap);	}

		theMainChapNr = 4;
		theChapModel = mainChapterList.get(theMainChapNr - 1);
		theChap = buildChapter(theChapModel, theMainChapNr, true);
		buildSubChapter(theChap, theMainChapNr, aImgTmpPath);
		if (theB[4]) {	theWriter.add(theChap);	}

		theMainChapNr = 5;
		theChapModel = mainChapterList.get(theMainChapNr - 1);
		theChap = buildChapter(theChapModel, theMainChapNr, true);
		buildSubChapter(theChap, theMainChapNr, aImgTmpPath);
		if (theB[5]) {	theWriter.add(theChap);	}

		theMainChapNr = 6;
		theChapModel = mainChapterList.get(theMainChapNr - 1);
		theChap = buildChapter(theChapModel, theMainChapNr, true);
		buildSubChapter(theChap, theMainChapNr, aImgTmpPath);
		if (theB[6]) {	theWriter.add(theChap);	}

		theMainChapNr = 7;
		theChapModel = mainChapterList.get(theMainChapNr - 1);
		theChap = buildChapter(theChapModel, theMainChapNr, true);
		buildSubChapter(theChap, theMainChapNr, aImgTmpPath);
		if (theB[7]) {	theWriter.add(theChap);	}

		theMainChapNr = 8;
		theChapModel = mainChapterList.get(theMainChapNr - 1);
		theChap = buildChapter(theChapModel, theMainChapNr, true);
		if (theB[8]) {	theWriter.add(theChap);	}


		// Header and footer are assigned after all chapters and before close, which writes the
		// document out.
		buildHeaderFooter(theWriter, document);
		
		document.close();	//	schreibt das Dokument
		} catch (Exception e) {
			// The stream is closed and the partly written file deleted, so a failed build leaves
			// no truncated RTF behind; the exception is then rethrown unchanged.
			theOut.close();
			new File(theOutRtfFilePath).delete();
			throw e;
		}
	}

	
	/**
	 * The header reads "Projekt: <name>", a tab, "Seite ", then the page field, " / " and the
	 * total page field. The footer is the footer logo from the report path followed by the left
	 * footer text and a timestamp. This method overwrites headerTextLeft and footerTextRight, so
	 * any value set earlier for those two does not reach the output.
	 */
	private void buildHeaderFooter(RtfWriter2 aWriter, Document aDocument) throws IOException {
		
		Paragraph theHeaderPara = new Paragraph();
		RtfTabGroup tabs = new RtfTabGroup();
		// The same right-aligned tab position is used for header and footer, so both push their
		// right part to the same place.
		tabs.add(new RtfTab(520, RtfTab.TAB_RIGHT_ALIGN));
		theHeaderPara.add(tabs);
		setHeaderTextLeft("Projekt: " + project.getName() + "\t");
		theHeaderPara.add(getHeaderTextLeft() + getHeaderTextRight());
		theHeaderPara.add(new RtfPageNumber());
		theHeaderPara.add(" / ");
		theHeaderPara.add(new RtfTotalPageNumber());
		RtfHeaderFooter theHeaderHeaderFooter = new RtfHeaderFooter(theHeaderPara);
		theHeaderHeaderFooter.setType(RtfHeaderFooter.TYPE_HEADER);
		

		Paragraph theFooterPara = new Paragraph();
		RtfTabGroup tabsFooter = new RtfTabGroup();
		tabsFooter.add(new RtfTab(520, RtfTab.TAB_RIGHT_ALIGN));
		theFooterPara.add(tabsFooter);
		// The timestamp from KvrReportUtil replaces the default footer text.
		setFooterTextRight(getReportUtil().getTimeStamp());
		String theRepPath = getReportUtil().getReportPath();
		String theImgFilePath = theRepPath + File.separator + KvrReportUtil.REPORT_DWA_FOOTER_LOGO_FILE_NAME_PNG;
		Image theFileImg = PngImage.getImage(theImgFilePath);
		theFooterPara.add(theFileImg);
		theFooterPara.add("  " + getFooterTextLeft() + getFooterTextRight());
		RtfHeaderFooter theFooterHeaderFooter = new RtfHeaderFooter(theFooterPara);
		theFooterHeaderFooter.setType(RtfHeaderFooter.TYPE_FOOTER);
		RtfHeaderFooterGroup headerGroup = new RtfHeaderFooterGroup();
		// One header object is registered for the left and right pages, and an empty one for the
		// first page; the footer group mirrors this below.
		headerGroup.setHeaderFooter(theHeaderHeaderFooter, RtfHeaderFooter.DISPLAY_LEFT_PAGES);
		headerGroup.setHeaderFooter(theHeaderHeaderFooter, RtfHeaderFooter.DISPLAY_RIGHT_PAGES);
		headerGroup.setHeaderFooter(new RtfHeaderFooter(new Phrase("")), RtfHeaderFooter.DISPLAY_FIRST_PAGE);
		RtfHeaderFooterGroup footerGroup = new RtfHeaderFooterGroup();
		footerGroup.setHeaderFooter(theFooterHeaderFooter, RtfHeaderFooter.DISPLAY_LEFT_PAGES);
		footerGroup.setHeaderFooter(theFooterHeaderFooter, RtfHeaderFooter.DISPLAY_RIGHT_PAGES);
		RtfHeaderFooter theFooterEmpty = new RtfHeaderFooter(new Phrase(""));
		// The empty footer is given type 0 explicitly before being registered for the first page.
		theFooterEmpty.setType(0);
		footerGroup.setHeaderFooter(theFooterEmpty, RtfHeaderFooter.DISPLAY_FIRST_PAGE);

		aDocument.setHeader(headerGroup);
		aDocument.setFooter(footerGroup);
	}

	

	/**
	 * Adds two paragraphs straight to the writer. The first is the customer logo, left-aligned.
	 * The second holds the three centred title lines framed by three empty lines above and below,
	 * and ends with a page break so the TOC starts on a new page. It returns that second
	 * paragraph.
	 */
	private Paragraph buildReportFrontPage(RtfWriter2 aWriter) throws IOException, DocumentException {
		frontPageTitle3 = project.getName();
		Paragraph theP = new Paragraph();
		theP.setAlignment(com.lowagie.text.Element.ALIGN_LEFT);
		String theRepPath = getReportUtil().getReportPath();
		String theImgFilePath = theRepPath + File.separator + KvrReportUtil.REPORT_CUSTOMER_LOGO_FILE_NAME_PNG;
		Image theFileImg = PngImage.getImage(theImgFilePath);
		theP.add(theFileImg);
		aWriter.add(theP);
		
		theP = new Paragraph();
		theP.setAlignment(com.lowagie.text.Element.ALIGN_CENTER);
		theP.setFont( getReportFrontTitleFont() );
		Chunk theCh = null;
		addNewLine(theP, 3); theCh = new Chunk(frontPageTitle1); theP.add(theCh);
		theCh = new Chunk(Chunk.NEWLINE); theP.add(theCh);
		theCh = new Chunk(frontPageTitle2); theP.add(theCh);
		theCh = new Chunk(Chunk.NEWLINE); theP.add(theCh);
		theCh = new Chunk(frontPageTitle3); theP.add(theCh);
		addNewLine(theP, 3);
		theCh = new Chunk(Chunk.NEXTPAGE); theP.add(theCh);
		aWriter.add(theP);
		
		return theP;
	}
	
	
	/**
	 * Adds aCount line-break chunks; a count of zero or less adds nothing.
	 */
	private void addNewLine(Paragraph aPara, int aCount) {
		for (int i = 0; i < aCount; i++) {
			Chunk theCh = new Chunk(Chunk.NEWLINE);
			aPara.add(theCh);
		}
	}
	
	/**
	 * Takes the font object of a fresh Paragraph and sets the front page colour and size on it;
	 * for example, size becomes 26 pt.
	 */
	private Font getReportFrontTitleFont() {
		Paragraph theP = new Paragraph();
		Font theF = theP.getFont();
		theF.setColor(frontPageTextColor);
		theF.setSize(frontPageTextSize);
		return theF;
	}
	

	private void buildTOCEntries(RtfWriter2 aWriter) {
		aWriter.setAutogenerateTOCEntries(true);
	}

	
	/**
	 * Produces the same rows as the CHAP_TABLE4_1 branch of getResultStringArray, but takes the
	 * column count from a net value table's titles.
	 */
	private String[][] buildKvrReportTableNetValue() {
		KvrReportTableNetValue theTableNetValue = new KvrReportTableNetValue("KvrReportTableNetValue");
		KvrReportStringRowBuilder theSBuilder = new KvrReportStringRowBuilder();
		String[][] theResult = theSBuilder.getReportStringRows(project);
		String[] theTitles = theTableNetValue.getTitlesArray();
		return adaptResult(theResult, theTitles.length);
	}

	
	/**
	 * Maps the column style's horizontal alignment to an iText element alignment; any value other
	 * than LEFT, RIGHT or CENTER falls back to left.
	 */
	private int getRtfAlign(Style style) {
		int theRet = com.lowagie.text.Element.ALIGN_LEFT;
		HorizontalAlign theAl = style.getHorizontalAlign();
		if (theAl == HorizontalAlign.LEFT) {
			theRet = com.lowagie.text.Element.ALIGN_LEFT;
		} else if (theAl == HorizontalAlign.RIGHT) {
			theRet = com.lowagie.text.Element.ALIGN_RIGHT;
		} else if (theAl == HorizontalAlign.CENTER) {
			theRet = com.lowagie.text.Element.ALIGN_CENTER;
		}
		return theRet;
	}


	/**
	 * Switches off three image options of the RTF writer: PDF conformance, scaling information and
	 * binary image output.
	 */
	private void buildDocSettings(RtfWriter2 aWriter) {
		RtfDocumentSettings theDocSettings = aWriter.getDocumentSettings();
		theDocSettings.setImagePDFConformance(false);
		theDocSettings.setWriteImageScalingInformation(false);
		theDocSettings.setImageWrittenAsBinary(false);
	}

	
	/**
	 * The title loses its first three characters, so "4. Kosten" becomes "Kosten"; a title shorter
	 * than three characters throws. Null text becomes "" and yields one empty paragraph. Each line
	 * becomes its own spaced paragraph. Because split drops trailing empty strings, "a\n\n" gives
	 * just one paragraph "a".
	 */
	private Chapter buildChapter(KvrReportChapter aModelChap, int aChapNr, boolean aStartInNewPage) throws DocumentException {
		Chapter theChap = new Chapter(aChapNr);
		String theTitle = aModelChap.getTitle();
		String theTitleSub = theTitle.substring(3);	//	die ersten drei Zeichen (Kapitelnummer) entfernen
		Paragraph theP = buildTitle(theTitleSub);
		theChap.setTitle(theP);
		theChap.setTriggerNewPage(aStartInNewPage);
		String theText = aModelChap.getText();
		if (theText == null) { theText = "";	}
		if (aChapNr == 4) {
			String theS = "Das Bezugsjahr ist " + projectParams.getYearReference() 
									+ ", das Preisindexjahr ist " + projectParams.getYearIndex();
			// For chapter 4 the sentence and a line of three spaces become two extra paragraphs;
			// the final "\n" produces none because trailing empty pieces are dropped.
			theText = theText + "\n" + theS + "\n" + "   " + "\n";
		}
		String[] theInternalParagraphs = theText.split("\\n");
		for (int i = 0; i < theInternalParagraphs.length; i++) {
			// Carriage returns are stripped so CRLF text leaves no stray "\r" at the end of a
			// paragraph.
			String theSubPara = theInternalParagraphs[i].replace("\r", "");
			theP = buildParagraph(theSubPara);
			theChap.add(theP);
		}
		return theChap;
	}


	/**
	 * Null or empty text gives an empty paragraph. Other text goes through makeAnsi. Every
	 * paragraph gets 5 pt spacing before it.
	 */
	private Paragraph buildParagraph(String aText) {
		String theAnsi = "";
		if ( (aText != null) && (!aText.isEmpty()) ) {
			theAnsi = makeAnsi(aText);
		}
		Paragraph theRet = new Paragraph(theAnsi);
		theRet.setSpacingBefore(PARA_SPACING_BEFORE);
		return theRet;
	}


	private String makeAnsi(String aText) {
		String theRet = "";
		boolean theAnsiReplace = false;
		if (theAnsiReplace) {
			theRet = aText.replaceAll("Ã¤", "\\\\u228?");
			theRet = theRet.replaceAll("Ã„", "\\\\u196?");
			theRet = theRet.replaceAll("Ã¶", "\\\\u246?");
			theRet = theRet.replaceAll("Ã–", "\\\\u214?");
			theRet = theRet.replaceAll("Ã¼", "\\\\u252?");
			theRet = theRet.replaceAll("Ãœ", "\\\\u220?");
			theRet = theRet.replaceAll("ÃŸ", "\\\\u223?");
		} else {
			theRet = aText;
		}
		return theRet;
	}


	private Paragraph buildTitle(String aText) {
		Paragraph theP = buildParagraph(aText);
		Font theF = theP.getFont();
		// Bold is set on the paragraph's own font object, so the whole title paragraph is bold.
		theF.setStyle(Font.BOLD);
		return theP;
	}
	
	
	/**
	 * Dispatches on the chapter number and looks the chapter model up again by position. Numbers
	 * 1, 3, 8 and any others add nothing. Chapters 2 and 5 add every detail in list order.
	 */
	private void buildSubChapter(Chapter aMainChap, int aMainChapNr, String aImgTmpPath) throws ColumnBuilderException, DJBuilderException, ClassNotFoundException, DocumentException, IOException {
		KvrReportMainChapter theChapModel = mainChapterList.get(aMainChapNr - 1);
		List<KvrReportChapter> theDetails = theChapModel.getDetails();
		switch(aMainChapNr) {
		case 1:
			break;
		case 2:
			for (int i = 0; i < theDetails.size(); i++) {
				KvrReportChapter theSubChapterModel = theDetails.get(i);
				createSubReport(aMainChap, theSubChapterModel, aImgTmpPath);
			}
			break;
		case 3:
			break;
		case 4:
			for (int i = 0; i < theDetails.size(); i++) {
				KvrReportChapter theSubChapterModel = theDetails.get(i);
				if (theSubChapterModel instanceof KvrReportTable) {
					// The new title is written into the table model itself, so it stays changed
					// after the report is built.
					String theTableTitle = "Tabelle: Investitionskosten im Bezugsjahr " + projectParams.getYearReference();
					theSubChapterModel.setTitle(theTableTitle);
				}
				createSubReport(aMainChap, theSubChapterModel, aImgTmpPath);
			}
			break;
		case 5:
			for (int i = 0; i < theDetails.size(); i++) {
				KvrReportChapter theSubChapterModel = theDetails.get(i);
				createSubReport(aMainChap, theSubChapterModel, aImgTmpPath);
			}
			break;
		case 6:
			{
			// buildParagraph does not split, so the trailing newline stays inside this one intro
			// paragraph before the tables.
			Paragraph theP = buildParagraph( "Die folgende Tabelle zeigt für alle Varianten die entsprechenden Kostenbarwerte ohne Preissteigerung und die Jahreskosten\n");
			aMainChap.add(theP);
			for (int i = 0; i < theDetails.size(); i++) {
				KvrReportChapter theSubChapterModel = theDetails.get(i);
				createSubReport(aMainChap, theSubChapterModel, aImgTmpPath);
			}
			break;
			}
		case 7:
			for (int i = 0; i < theDetails.size(); i++) {
				KvrReportChapter theSubChapterModel = theDetails.get(i);
				createSubReport(aMainChap, theSubChapterModel, aImgTmpPath);
				// The description is added after the sub chapter's own title and text, at chapter
				// level.
				if (theSubChapterModel instanceof KvrReportSubChapter) {
					String theItemId = theSubChapterModel.getItemId();
					String theText;
					// Only "chapSub7_1" gets the interest description; every other plain sub
					// chapter in chapter 7 gets the price increase description, added after its
					// own content.
					if ("chapSub7_1".equals(theItemId)) {
						theText = KvrReportUtilChapter.getInterestsDescription(project, KvrNumberFormatter.FORMAT_DE);
					} else {
						theText = KvrReportUtilChapter.getPriceIncreaseDescription(project, KvrNumberFormatter.FORMAT_DE);
					}
					Paragraph theP1 = buildParagraph(theText);
					aMainChap.add(theP1);
				}
			}
			break;
		case 8:
			break;
		default:
			break;
		}
	}
	

	/**
	 * Dispatches on the model's type. Plain and variant sub chapters take the section path first,
	 * then images, then tables; a detail of any other type adds nothing.
	 */
	private void createSubReport(Chapter aMainChap, KvrReportChapter aSubChapterModel, String aImgPath) throws ColumnBuilderException, DJBuilderException, ClassNotFoundException, DocumentException, IOException {
		if ( (aSubChapterModel instanceof KvrReportSubChapter) || (aSubChapterModel instanceof KvrReportSubVariantChapter) ) {
			addSubChapter(aMainChap, aSubChapterModel);
		} else if (aSubChapterModel instanceof KvrReportImage) {
			KvrReportImage theImg = (KvrReportImage)aSubChapterModel;
			addSubChapterImage(aMainChap, theImg, aImgPath);
		} else if (aSubChapterModel instanceof KvrReportTable) {
			addSubChapterTable(aMainChap, (KvrReportTable)aSubChapterModel);
		}
	}

	
	/**
	 * The title, again cut by three characters, opens a new numbered section. The text paragraphs
	 * are added to the main chapter rather than to that section. Unlike buildChapter, null text
	 * adds no empty paragraph.
	 */
	private void addSubChapter(Chapter aMainChap, KvrReportChapter aSubChapterModel) {
		String theTitle = aSubChapterModel.getTitle();
		String theTitleSub = theTitle.substring(3);	//	die ersten drei Zeichen (Kapitelnummer) entfernen
		Paragraph theP = buildTitle(theTitleSub);
		aMainChap.addSection(theP);
		String theText = aSubChapterModel.getText();
		if (theText != null) {
			String[] theInternalParagraphs = theText.split("\\n");
			for (int i = 0; i < theInternalParagraphs.length; i++) {
				String theSubPara = theInternalParagraphs[i].replace("\r", "");
				theP = buildParagraph(theSubPara);
				aMainChap.add(theP);
			}
		}
	}
	
	
	/**
	 * The table title is used whole, without the three-character cut. The item id picks both the
	 * column source from tableMap and the row builder in getResultStringArray, and the column
	 * count of the source limits adaptResult.
	 */
	private void addSubChapterTable(Chapter aMainChap, KvrReportTable aSubChapterModel) throws DocumentException {
		String theTitle = aSubChapterModel.getTitle();
		String theTitleSub = theTitle;
		Phrase thePh = new Phrase(theTitleSub);
		aMainChap.add(thePh);
		aMainChap.add(phraseNewPara);
		String theItemId = aSubChapterModel.getItemId();
		KvrReportTableSource theTableSource = tableMap.get(theItemId);
		int theLength = theTableSource.getTitlesArray().length;
		String[][] theTableContent = getResultStringArray(theItemId, theLength );
		Paragraph theP = buildTable(theTableSource, theTableContent);
		aMainChap.add(theP);
	}

	
	private void addSubChapterImage(Chapter aMainChap, KvrReportImage theImg, String aImgPath) throws DocumentException, IOException {
		
		String theTitle = theImg.getTitle();
		// Only the part before the first "||" is shown. A title without "||" is used whole, and
		// "||x" gives an empty title.
		String[] theSplit = theTitle.split("\\|\\|");
		String theTitleSub = theSplit[0];	//	Titeltext vor dem Trenner "||"
		
		Phrase thePh = new Phrase(phraseNewPara);
		aMainChap.add(thePh);
		thePh = new Phrase(theTitleSub);
		aMainChap.add(thePh);
		aMainChap.add(phraseNewPara);
		aMainChap.add(phraseNewPara);
		// The file name joins the report name and the image id, so "tmp", "rep1" and id "3" give
		// "tmp/rep13.png". The file must already exist when the report is built.
		String theImgFilePath = aImgPath + File.separator + fileNameNoExt + theImg.getId() + ".png";
		Image theFileImg = PngImage.getImage(theImgFilePath);
		aMainChap.add(theFileImg);
		aMainChap.add(phraseNewPara);
		aMainChap.add(phraseNewPara);
	}



	/**
	 * Each column width grows by 20 percent, truncated: 50 gives 50 + 10 = 60, and 33 gives 33 +
	 * (int) 6.6 = 39. Header cells come first and are marked as headers. Every content row must
	 * hold at least as many entries as there are titles, and the column style list must be at
	 * least that long.
	 */
	private Paragraph buildTable(KvrReportTableSource aTableSource, String[][] theTableContent) throws DocumentException {
		Paragraph theP = buildParagraph("");
		String[] theTitles = aTableSource.getTitlesArray();
		List<Integer> theColWidths = aTableSource.getColumnWidths();
		List<Style> theColStyles = aTableSource.getColumnStyles();
		Table table = new Table(theTitles.length);
		int[] theWidths = new int[theTitles.length];
		for (int i = 0; i < theWidths.length; i++) {
			int theColW = theColWidths.get(i);
			int theAdaptedInt = theColW + (int)(0.2*theColW);
			theWidths[i] = theAdaptedInt;
		}
		table.setWidths(theWidths);
		for (int i = 0; i < theTitles.length; i++) {
			Cell hCell = new Cell(theTitles[i]);
			hCell.setHeader(true);
			table.addCell(hCell);
		}
		Cell cCell = null;
		int theRows = theTableContent.length;
		for (int i = 0; i < theRows; i++) {
			for (int j = 0; j < theTitles.length; j++) {
				String theS = theTableContent[i][j];
				cCell = new Cell(theS);
				int theAl = getRtfAlign(theColStyles.get(j));
				cCell.setHorizontalAlignment(theAl);
				table.addCell(cCell);
			}
		}
		theP.add(table);
		return theP;
	}

	
    /**
     * Drops the first input column and trims the rest, with null becoming "". Output column j
     * comes from input column j+1, so each input row needs aColSize + 1 entries. For example, the
     * row {"x", " A ", "B"} with size 2 gives {"A", "B"}.
     */
    private String[][] adaptResult(String[][] aInput, int aColSize) {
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
    

	/**
	 * Registers five table sources by item id. The two sensitivity sources differ only in the
	 * switch that selects the interest or the price increase variant.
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
	 * Only CHAP_TABLE4_1 rows pass through adaptResult, so only that table loses its first column,
	 * and aAdaptLength matters only there. The other builders' rows are used as returned, and an
	 * unknown id returns null.
	 */
	private String[][] getResultStringArray(String aItemId, Integer aAdaptLength) {
		String[][] theRet = null;
		if (aItemId.equals(CHAP_TABLE4_1)) {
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
	 * A heading, two line breaks and an RTF table-of-contents field. The field shows the given
	 * hint text until the word processor updates its fields.
	 */
	private Paragraph buildTOC() {
		Paragraph para = new Paragraph();

        para.add(new Phrase("INHALTSVERZEICHNIS"));
        para.add(phraseNewPara);
        para.add(phraseNewPara);
		para.add(new RtfTableOfContents("'Felder aktualisieren' (Rechtsklick Maus)"));
		return para;
	}


	public String getFooterTextLeft() {
		return footerTextLeft;
	}


	public void setFooterTextLeft(String footerTextLeft) {
		this.footerTextLeft = footerTextLeft;
	}


	public String getFooterTextRight() {
		return footerTextRight;
	}


	public void setFooterTextRight(String footerTextRight) {
		this.footerTextRight = footerTextRight;
	}


	public String getHeaderTextLeft() {
		return headerTextLeft;
	}


	/**
	 * buildHeaderFooter calls this with the project name before reading the value, so a value set
	 * from outside is replaced.
	 */
	public void setHeaderTextLeft(String headerTextLeft) {
		this.headerTextLeft = headerTextLeft;
	}


	public String getHeaderTextRight() {
		return headerTextRight;
	}


	public void setHeaderTextRight(String headerTextRight) {
		this.headerTextRight = headerTextRight;
	}


	/**
	 * Created on first use and then reused, so the front page and the footer read the report path
	 * from the same instance.
	 */
	public KvrReportUtil getReportUtil() {
		if (reportUtil == null)
			reportUtil = new KvrReportUtil();
		return reportUtil;
	}

}
