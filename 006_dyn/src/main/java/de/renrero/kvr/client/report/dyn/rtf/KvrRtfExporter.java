/*
 * Builds a complete RTF document for a plant project's report model and writes it to one file.
 * buildReport opens the document, writes settings and a table of contents, then emits main
 * chapters in a fixed order. Some of those chapters are followed by their sub chapters, and one is
 * followed by a net value table. All build methods append to one shared StringBuffer, so their
 * call order is the order of the text in the file. Paragraph, title and table-cell text passes
 * through makeAnsi for escaping. Images are embedded as hex-encoded PNG data.
 */
package de.renrero.kvr.client.report.dyn.rtf;

import ar.com.fdvs.dj.domain.Style;
import ar.com.fdvs.dj.domain.builders.ColumnBuilderException;
import ar.com.fdvs.dj.domain.builders.DJBuilderException;
import ar.com.fdvs.dj.domain.constants.HorizontalAlign;

import de.renrero.kvr.client.report.dyn.std.KvrReportStringRowBuilder;
import de.renrero.kvr.client.report.dyn.std.KvrReportTableNetValue;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrReport;
import de.renrero.kvr.model.emf.kvrcore.KvrReportChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportImage;
import de.renrero.kvr.model.emf.kvrcore.KvrReportMainChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportSubChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportSubVariantChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportTable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class KvrRtfExporter {

	/**
	 * Used by the string row builder for the net value table; reportModel and mainChapterList are
	 * taken from it once in the constructor.
	 */
	KvrPlantProject project;
	KvrReport reportModel;
	
	/**
	 * Same list that reportModel.getChapters() returns; chapter numbers passed to the build
	 * methods are 1-based indexes into it.
	 */
	private List<KvrReportMainChapter> mainChapterList;

	public static String CRLF =  "\r\n" ;
	
	/**
	 * Opens the outermost RTF group, which only rtfDocumentEnd closes, so every other emission
	 * must happen between buildDocStart and buildDocEnd.
	 */
	public static String rtfDocumentStart = "{\\rtf1\\ansi\\deff0";
	public static String rtfDocumentEnd = "}";
	public static String rtfParagraphStart = "{\\pard";
	/**
	 * The \pagebb control inside the paragraph group makes the paragraph begin on a new page.
	 */
	public static String rtfParagraphStartNewPage = "{\\pard\\pagebb";
	public static String rtfParagraphEnd = "\\par}";
	public static String rtfFileExt = ".rtf";
	public static String rtfFont = "{\\fonttbl {\\f0\\fnil SansSerif;}{\\f1\\fnil Arial;}}";
	public static String rtfFontSize = "\\fs22";
	/**
	 * RTF page size and margin values are given in twips.
	 */
	public static String rtfPaperInfo = "\\viewkind1\\paperw11900\\paperh16840\\marglsxn800\\margrsxn800\\margtsxn800\\margbsxn800" ;
	public static String rtfPageBreak = "\\pagebb" ;
	public static String rtfCentered = "\\qc";
	/**
	 * Together with rtfImagePostfix, forms an INCLUDEPICTURE field that references the image file
	 * by path rather than embedding its bytes.
	 */
	public static String rtfImagePrefix = "{\\field\\fldedit{\\*\\fldinst { INCLUDEPICTURE \"" ;
	public static String rtfImagePostfix = "\" \\\\* MERGEFORMAT \\\\d}}}" ;
	
	
	/**
	 * 
	 * Ctor
	 * @param project
	 */
	public KvrRtfExporter(KvrPlantProject project) 
	{
	
		this.project = project;
		this.reportModel = project.getReports().getReports();
		this.mainChapterList = reportModel.getChapters();
		
	}



	/**
	 * 
	 * @param aTemplatePath
	 * @param aOutPath
	 * @param aImgTmpPath
	 * @param aFileNameNoExt
	 * @throws Exception
	 */
	public void buildReport(String aTemplatePath, String aOutPath, String aImgTmpPath, String aFileNameNoExt)throws Exception
	{
		
		// The whole document is built in memory and written with a single write in exportRtf.
		StringBuffer theOut = new StringBuffer();
		
		this.buildDocStart( theOut );
		this.buildDocSettings( theOut );

		int i = 1;
		this.buildIndexContents( theOut, true );

		i = 1;
		// Emits main chapters 1 to 8 in sequence, with i advanced after each call. Sub chapters
		// are added after chapters 2, 4 and 7, and the net value table follows chapter 4's sub
		// chapters. The chapter list must therefore hold at least eight entries, or get throws
		// IndexOutOfBoundsException.
		this.buildMainChapter(theOut, i++, true);

		this.buildMainChapter(theOut, i++, false);
		this.buildSubChapter(theOut, 2, aImgTmpPath );

		this.buildMainChapter(theOut, i++, false);

		this.buildMainChapter(theOut, i++, true);
		this.buildSubChapter(theOut, 4, aImgTmpPath );
		this.buildKvrReportTableNetValue(theOut);
		
		this.buildMainChapter(theOut, i++, true);
		this.buildMainChapter(theOut, i++, true);

		this.buildMainChapter(theOut, i++, true);
		this.buildSubChapter(theOut, 7, aImgTmpPath );

		this.buildMainChapter(theOut, i++, true);

		// Closes the group opened by buildDocStart; it must come after all content.
		this.buildDocEnd( theOut );

		this.exportRtf(theOut, aTemplatePath, aOutPath, aImgTmpPath, aFileNameNoExt + rtfFileExt);

	}


	/**
	 * 
	 * @param theOut
	 */
	private void buildKvrReportTableNetValue(StringBuffer theOut) {

		// Used here only as a source of column titles and column styles; the row data comes from
		// KvrReportStringRowBuilder.
		KvrReportTableNetValue theTableNetValue = new KvrReportTableNetValue("KvrReportTableNetValue");
		
		KvrReportStringRowBuilder theSBuilder = new KvrReportStringRowBuilder();
		String[][] theResult = theSBuilder.getReportStringRows(project);
		
		String[] theTitles = theTableNetValue.getTitlesArray();
		List<Style> theColumnStyles = theTableNetValue.getColumnStyles();
		
//		Adapt the result rows to the number of titles
		int theAdaptLength = theTitles.length;
		// Input rows carry one extra leading column, which adaptResult drops, so each row lines up
		// with the titles.
		String[][] theResultAdapt = this.adaptResult(theResult, theAdaptLength);
		
		// The start and end tags depend only on the column count, so they are built once and
		// reused for the header row and every data row.
		String theTableRowRtfStartTag = this.getTableRowRtfStart(theTitles.length);		
		String theTableRowContent = this.getTableRowContent(theTitles, theColumnStyles);
		String theTableRowRtfEndTag = this.getTableRowRtfEnd(theTitles.length);
		
		// Writes the header row from the titles before the data rows, using the same
		// start/content/end layout.
		theOut.append(theTableRowRtfStartTag);
		theOut.append(CRLF);
		theOut.append(theTableRowContent);
		theOut.append(CRLF);
		theOut.append(theTableRowRtfEndTag);
		theOut.append(CRLF);
		
		for (int row = 0; row < theResultAdapt.length; row++) {
			
			String[] theRow = theResultAdapt[row];
			theTableRowContent = this.getTableRowContent(theRow, theColumnStyles);
			theOut.append(theTableRowRtfStartTag);
			theOut.append(CRLF);
			theOut.append(theTableRowContent);
			theOut.append(CRLF);
			theOut.append(theTableRowRtfEndTag);
			theOut.append(CRLF);
		}
		
		theOut.append(CRLF);
		
	}


	private String getTableRowContent(String[] aStringArray, List<Style> aColumnStyles) {

		StringBuffer theBuf = new StringBuffer();;

		theBuf.append("{");
		// The first cell never gets an alignment control. Columns from 1 on take their alignment
		// from aColumnStyles by index, so the style list needs at least as many entries as the
		// row.
		theBuf.append( this.makeAnsi(aStringArray[0]) + "\\cell" );
		for (int col = 1; col < aStringArray.length; col++) {
			String theRtfAlign = this.getRtfAlign(aColumnStyles.get(col));
			theBuf.append( " " + theRtfAlign + this.makeAnsi(aStringArray[col]) + "\\cell" );
		}
		theBuf.append("}");
		
		return theBuf.toString();

	}

	
	private String getRtfAlign(Style style){

		String theRet = "";
		HorizontalAlign theAl = style.getHorizontalAlign();
		// LEFT and any value other than RIGHT or CENTER produce an empty string, leaving the
		// reader's default alignment.
		if (theAl == HorizontalAlign.LEFT) {
			
		} else if (theAl == HorizontalAlign.RIGHT) {
			theRet = " \\qr ";
		} else if (theAl == HorizontalAlign.CENTER) {
			theRet = " \\qc ";
		}
	
		return theRet;
	}


	/**
	 * 
	
\trowd\trautofit1\intbl
\cellx1\cellx2\cellx3	
	 *	
	 * @param aLength
	 * @return
	 */
	private String getTableRowRtfStart(int aLength) {

		StringBuffer theBuf = new StringBuffer();

		// Begins a row definition; the \intbl and cell boundaries come from getTableRowRtfMiddle.
		theBuf.append( "\\trowd\\trautofit1");
		theBuf.append(CRLF);
		
		String theMid = this.getTableRowRtfMiddle(aLength);
		theBuf.append( theMid );

		return theBuf.toString();
	}


	/**
\intbl
\cellx1\cellx2\cellx3
	 * @param aLength
	 * @return
	 */
	private String getTableRowRtfMiddle(int aLength) {

		StringBuffer theBuf = new StringBuffer();

		theBuf.append( "\\intbl");
		theBuf.append(CRLF);
		
		// Cell right boundaries are numbered 1 to aLength, e.g. aLength 3 gives
		// \cellx1\cellx2\cellx3.
		for (int col = 0; col < aLength; col++) {
			theBuf.append( "\\cellx" + (col+1) );
		}

		return theBuf.toString();
	}

	
	/**

{
\trowd\trautofit1\intbl
\cellx1\cellx2\cellx3
\row }
	 * @param aLength
	 * @return
	 */
	private String getTableRowRtfEnd(int aLength) {

		StringBuffer theBuf = new StringBuffer();

		// Repeats the row definition inside its own group and ends it with \row, which closes the
		// row whose cells were written by getTableRowContent.
		theBuf.append( "{" );
		theBuf.append( "\\trowd\\trautofit1");
		theBuf.append(CRLF);
		
		String theMid = this.getTableRowRtfMiddle(aLength);
		theBuf.append( theMid );
		theBuf.append(CRLF);

		theBuf.append( "\\row }");
		theBuf.append(CRLF);

		return theBuf.toString();
	}
	

	
	/**
	 * 
	 * @param aOut
	 */
	private void buildDocSettings(StringBuffer aOut) 
	{
		
		aOut.append(rtfFont).append(CRLF);
		aOut.append(rtfFontSize).append(CRLF);
		aOut.append(rtfPaperInfo).append(CRLF);
		
	}


	/**
	 * 
	 * @param aOut
	 * @param aChapter
	 * @param aStartInNewPage
	 */
	private void buildMainChapter(StringBuffer aOut, int aChapter, boolean aStartInNewPage) 
	{

		List<String> theParaList = new ArrayList<String>();

		// aChapter is 1-based, so chapter 1 reads index 0.
		KvrReportMainChapter theChapModel = mainChapterList.get(aChapter -1);

		// Each main chapter is an empty paragraph, the title, another empty paragraph, then the
		// chapter text; only the title can start a new page.
		buildParagraph(aOut, "", false);
		buildTitle(aOut, theChapModel.getTitle(), aStartInNewPage );
		buildParagraph(aOut, "", false);
		buildParagraph(aOut, theChapModel.getText(), false);
		

	}


	/**
	 * 
	 * @param aOut
	 * @param aTemplatePath
	 * @param aOutPath
	 * @param aImgTmpPath
	 * @param aOutFileName
	 * @throws IOException
	 */
	private void exportRtf(
			 StringBuffer aOut
			,String aTemplatePath
			,String aOutPath
			,String aImgTmpPath
			,String aOutFileName
			) throws IOException 
	{
		
		// aOutPath is joined with the platform separator, e.g. "out" and "r.rtf" give "out/r.rtf"
		// on Unix.
		String theOutFilePath = aOutPath + File.separator + aOutFileName;
		// FileWriter uses the platform default encoding and replaces any existing file at that
		// path.
		FileWriter outFile = new FileWriter( theOutFilePath );
        outFile.write(aOut.toString() );
        outFile.close();

	}


	/**
	 * 
	 * @param aOut
	 */
	private void buildDocEnd(StringBuffer aOut) 
	{
		
		aOut.append(rtfDocumentEnd).append(CRLF);
		
	}


	private void buildDocStart(StringBuffer aOut) {
		
		aOut.append(rtfDocumentStart).append(CRLF);
		
	}


	/**
	 * 
	 * @param aOut
	 * @param aText
	 * @param aStartInNewPage
	 */
	private void buildParagraph(StringBuffer aOut, String aText, boolean aStartInNewPage ) 
	{
		
		if (aStartInNewPage) {
			
			buildParagraphStartNewPage(aOut);

		} else {
			
			buildParagraphStart(aOut);
		}
		
		String theAnsi = "";
		// A null text yields an empty paragraph rather than an exception.
		if (aText != null) {
			theAnsi = makeAnsi(aText);
		}
		
		aOut.append(theAnsi).append(CRLF);
		
		buildParagraphEnd(aOut);
		
		
	}


	/**
	 * @param aOut
	 */
	private void buildPageBreak(StringBuffer aOut)
	{
		aOut.append(rtfPageBreak).append(CRLF);
	}


	/**
	 * @param aText
	 * @return
	 */
	private String makeAnsi(String aText) 
	{

		String theRet = "";
		// Backslashes are escaped first so the backslashes added for braces are not doubled again,
		// e.g. "a{b}" becomes "a\{b\}".
		theRet = aText.replace("\\", "\\\\").replace("{", "\\{").replace("}", "\\}");
		theRet = theRet.replaceAll("\u00c3\u00a4", "\\\\u228?"); 
		theRet = theRet.replaceAll("\u00c3\u201e", "\\\\u196?"); 

		theRet = theRet.replaceAll("\u00c3\u00b6", "\\\\u246?"); 
		theRet = theRet.replaceAll("\u00c3\u2013", "\\\\u214?"); 

		theRet = theRet.replaceAll("\u00c3\u00bc", "\\\\u252?"); 
		theRet = theRet.replaceAll("\u00c3\u0153", "\\\\u220?"); 

		theRet = theRet.replaceAll("\u00c3\u0178", "\\\\u223?"); 
		
		return theRet;
	}


	/**
	 * 
	 * @param aOut
	 * @param aText
	 * @param aStartInNewPage
	 */
	private void buildTitle(StringBuffer aOut, String aText, boolean aStartInNewPage) 
			{
		
		// A title is an ordinary paragraph; no heading style is applied.
		buildParagraph(aOut, aText, aStartInNewPage);

	}


	/**
	 * 
	 * @param aOut
	 */
	private void buildParagraphStart(StringBuffer aOut) 
	{

		aOut.append(rtfParagraphStart).append(CRLF);

	}


	private void buildParagraphStartNewPage(StringBuffer aOut) {

		aOut.append(rtfParagraphStartNewPage).append(CRLF);

	}


	/**
	 * 
	 * @param aOut
	 */
	private void buildParagraphEnd(StringBuffer aOut) 
	{

		aOut.append(rtfParagraphEnd).append(CRLF);

	}

	
	/**
	 * 
	 * @param aOutBuf
	 * @param aStartInNewPage 
	 * @throws ColumnBuilderException
	 * @throws DJBuilderException
	 */
	public void buildIndexContents( StringBuffer aOutBuf, boolean aStartInNewPage ) throws ColumnBuilderException, DJBuilderException
	{

		List<String> theParaList = new ArrayList<String>();

		// Main chapter titles are indented by eight spaces and their detail titles by sixteen,
		// each preceded by an empty paragraph.
		String theIndent1 = "        ";
		String theIndent2 = theIndent1 + theIndent1;
		
		
		List<KvrReportMainChapter> theReportMainChapters = reportModel.getChapters();
		for (KvrReportMainChapter theMainChapter : theReportMainChapters) {

			theParaList.add("");
			theParaList.add(theIndent1 + theMainChapter.getTitle());
			
			List<KvrReportChapter> theSubChaps = theMainChapter.getDetails();
			for (KvrReportChapter theSubChap : theSubChaps) {
				
				theParaList.add("");
				theParaList.add(theIndent2 + theSubChap.getTitle());
				
			}
			
		}
		
		
		String theChapTitle = "INHALTSVERZEICHNIS";
		// The fixed heading comes first, then one unstyled paragraph per collected entry, so empty
		// strings become blank lines.
		this.buildTitle(aOutBuf, theChapTitle, aStartInNewPage);
		
		for (String thePara : theParaList) {
			this.buildParagraph(aOutBuf, thePara, false);
		}
		
	}

	
	/**
	 * 
	 * @param aOutBuf
	 * @param aMainChapNr 
	 * @param aImgTmpPath 
	 * @throws ColumnBuilderException
	 * @throws FileNotFoundException
	 * @throws DJBuilderException
	 * @throws ClassNotFoundException
	 */
	private void buildSubChapter(StringBuffer aOutBuf, int aMainChapNr, String aImgTmpPath ) throws ColumnBuilderException, FileNotFoundException, DJBuilderException, ClassNotFoundException
	{

		// aMainChapNr is 1-based like the chapter number in buildMainChapter.
		KvrReportMainChapter theChapModel = mainChapterList.get(aMainChapNr -1);
		List<KvrReportChapter> theDetails = theChapModel.getDetails();
		for (int i = 0; i < theDetails.size(); i++) {
			
			KvrReportChapter theSubChapterModel = theDetails.get(i);
			this.createSubReport( aOutBuf, theSubChapterModel, aImgTmpPath );
			
		}
		
	}


	private void createSubReport( 
			StringBuffer aOutBuf,
			KvrReportChapter aSubChapterModel,
			String aImgPath
			) throws ColumnBuilderException, DJBuilderException, FileNotFoundException, ClassNotFoundException
	{

		// Text chapters and variant chapters render alike. Images additionally embed a PNG.
		// Details of any other type produce no output.
		if (aSubChapterModel instanceof KvrReportSubChapter || 
			aSubChapterModel instanceof KvrReportSubVariantChapter) {
			 
			this.buildParagraph(aOutBuf, "", false);
			this.buildTitle(aOutBuf, aSubChapterModel.getTitle(), false);
			this.buildParagraph(aOutBuf, "", false);
			this.buildParagraph(aOutBuf, aSubChapterModel.getText(), false);
							
		} else if (aSubChapterModel instanceof KvrReportImage) {
			KvrReportImage theImg = (KvrReportImage)aSubChapterModel;
			// The image is looked up as <aImgPath>/<id>.png, so it must have been written there
			// before buildReport runs.
			String theImgFilePath = aImgPath + File.separator + theImg.getId() + ".png";

			this.buildParagraph(aOutBuf, "", false);
			this.buildTitle(aOutBuf, theImg.getTitle(), false);
			this.buildParagraph(aOutBuf, "", false);
			this.buildParagraph(aOutBuf, theImg.getText(), false);
			this.buildParagraph(aOutBuf, "", false);
			this.buildEmbeddedImagePng(aOutBuf, theImgFilePath, false);

			
		} else if (aSubChapterModel instanceof KvrReportTable) {
			this.buildParagraph(aOutBuf, "", false);
			// Tables are not rendered here; only the title wrapped in << >> is emitted.
			this.buildParagraph(aOutBuf, "<<" + aSubChapterModel.getTitle() + ">>", false);
		}
		
	}

	
	/**
	 * 
	 * @param aOut
	 * @param aImageFileName
	 */
	@Deprecated
	private void buildImageLink(StringBuffer aOut, String aImageFileName, boolean aStartInNewPage) 
	{
		
		// Unlike buildEmbeddedImagePng, this only references the file, so the RTF reader must be
		// able to reach the path when the document is opened.
		aOut.append(rtfParagraphStart);
		
		aOut.append(rtfCentered);

		aOut.append(rtfImagePrefix);
		aOut.append(aImageFileName);
		aOut.append(rtfImagePostfix);
		aOut.append(CRLF);
		
		aOut.append(rtfParagraphEnd);

	}

	
	
	private void buildEmbeddedImagePng(StringBuffer aOut, String aImageFileName, boolean aStartInNewPage) 
	{
		
		aOut.append(rtfParagraphStart);
		
		aOut.append(rtfCentered);

		// \pngblip tells the reader the following hex digits are PNG bytes; the picture group is
		// closed right after the data.
		aOut.append("{\\pict\\pngblip");
		aOut.append(CRLF);
		
		String theHexData = this.getHexData(aImageFileName);
		aOut.append(theHexData);
		aOut.append("}");
		aOut.append(CRLF);


		aOut.append(rtfParagraphEnd);

	}

	/**
	 * @param aImageFileName
	 * @return
	 */
    private String getHexData(String aImageFileName) {
    	
		StringBuffer sb = new StringBuffer();
        
		// Try-with-resources closes the stream. On a missing or unreadable file the stack trace is
		// printed and whatever hex was read so far is returned, possibly empty.
		try (FileInputStream imageIp = new FileInputStream(aImageFileName)) {
	        int i = -1;
	        int count = 0;
	        // Each byte becomes two lowercase hex digits, zero-padded, e.g. byte 10 gives "a" then
	        // "0a".
	        while((i = imageIp.read()) != -1) {
	        	String hexStr = Integer.toHexString(i);
	        	if(hexStr.length() == 1) {
	        		hexStr = "0"+hexStr;
	        	}
	        	count+=2;
	        	sb.append(hexStr);
	        	// count grows by 2 per byte, so a line break follows every 32 bytes, i.e. 64 hex
	        	// characters.
	        	if(count == 64) {
	        		count = 0;
	        		sb.append(CRLF);
	        	}
	        }
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return sb.toString();

    }
    
	/**
	 * 
	 * Is needed to adapt the result to KvrReportTableNetValue TitlesArray
	 * Strings are trimmed to delete 0x0a, 0x0d
	 * 
	 * @param aInput
	 * @param aColSize
	 * @return
	 */
	private String[][] adaptResult(String[][] aInput, int aColSize) 
	{
		
		// Output rows always have exactly aColSize entries, regardless of the input row length.
		String[][] theRet = new String[aInput.length][aColSize];
		
		for (int i = 0; i < aInput.length; i++) {

			for (int j = 0; j < aColSize; j++) {
			
				// Column j of the output is column j+1 of the input, so each input row needs at
				// least aColSize+1 entries. A null cell becomes an empty string, and trim removes
				// leading and trailing line breaks and spaces.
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
