/*
 * Writes the report's charts as PNG files. exportReport builds one step-area chart and one compare
 * chart and styles them, then reads the image ids from the report plus ids derived for the other
 * plants, and handles each id in turn. An id has the form "prefix-column". Prefix "00" fills the
 * compare chart with one series per plant selector; any other prefix is looked up as a plant
 * position code and fills the step-area chart with that plant's result column. The export helpers
 * read the chart, size, project and minYears fields that exportReport sets, so they only work
 * after it has run.
 */
package de.renrero.kvr.client.views.graphics.charts;

import de.renrero.kvr.client.prefs.graph.KvrChartPropertyManager;
import de.renrero.kvr.client.views.graphics.views.KvrCheckboxTableViewer;
import de.renrero.kvr.client.views.graphics.views.KvrGraphicsCompareViewPart;
import de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptor;
import de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptors;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphPlantSelector;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphSelectEntry;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphSelection;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrReport;
import de.renrero.kvr.model.emf.kvrcore.KvrReportChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportImage;
import de.renrero.kvr.model.emf.kvrcore.KvrReportMainChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrResultColumn;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrcoreEditPlugin;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.Range;

public class KvrChartExporter {
	/**
	 * Created lazily by getInstance; every caller shares this object and the chart state stored by
	 * the last exportReport.
	 */
	private static KvrChartExporter instance;
	private KvrPlantProject project;
	private Integer minYears;
	private int imageWidth;
	private int imageHeight;
	private KvrXYBarChart kvrXYBarChart;
	private JFreeChart chartXyStepArea;
	private KvrXYCompareChart xyCompareChart;
	private JFreeChart chartXyLine;
	private KvrGraphSelection graphSel;

	/**
	 * Erzeugt eien Instanz von KvrChartExporter
	 */
	private KvrChartExporter() {
	}

	/**
	 * Exportiert sämtliche kvr-Diagramme als PNG-Bilder
	 * 
	 * @param aProj
	 * @param aPropMgr
	 */
	public void exportReport(KvrPlantProject aProj,
			KvrChartPropertyManager aPropMgr, String aOutPath, String aFileName) {
		this.project = aProj;
		// Passed to every chart as the x offset, so the first value is plotted at minYears rather
		// than at 0.
		this.minYears = aProj.calculateMinimumYearsBeforeOperations();
		this.imageWidth = aPropMgr.getExportGraphSizeX();
		this.imageHeight = aPropMgr.getExportGraphSizeY();
		kvrXYBarChart = new KvrXYBarChart(aPropMgr);
		chartXyStepArea = kvrXYBarChart.createXYStepArea();
		xyCompareChart = new KvrXYCompareChart(aPropMgr);
		chartXyLine = xyCompareChart.createXYLineChart();
		xyCompareChart.createXYBarChart();
		graphSel = KvrCheckboxTableViewer.createGraphSelection(aProj);
		setPlotBackground();
		setPlotGridlines();
		// Report image ids come first, in chapter order, followed by the derived ids for plants
		// two and up.
		List<String> theImageIdList = getImageIdList(aProj);
		for (final String theImagId : theImageIdList) {
			// For example, "03-costs" splits into prefix "03" and column "costs".
			String[] theSplitted = theImagId.split("-");
			// "00" kennzeichnet den Variantenvergleich
			if ("00".equals(theSplitted[0])) {
				Double theScaleFactor = getScaleFactor(aProj, "multi-"
						+ theSplitted[1]);
				exportChartImageFilesCompare(project, aOutPath, aFileName,
						theSplitted[0], theSplitted[1], theScaleFactor);
			} else {
				KvrPlant thePlant = findPlant(aProj, theSplitted[0]);
				// Ids whose prefix matches no position code write no file and raise no error.
				if (thePlant != null) {
					Double theScaleFactor = getScaleFactor(aProj,
							theSplitted[1]);
					exportChartImageFilesSingle(project, thePlant, aOutPath,
							aFileName, theSplitted[0], theSplitted[1],
							theScaleFactor);
				}
			}
		}
	}

	/**
	 * Returns 1.0 when the project has no descriptor for the id. Otherwise it returns the y-axis
	 * unit factor cut to its integer part: a factor of 1000 gives 1000.0, and the charts divide
	 * every value by that number.
	 */
	private Double getScaleFactor(KvrPlantProject aProj, String aImgId) {
		Double theRet = 1.0;
		KvrChartDescriptor theChartDesc = findChartDescriptor(aProj, aImgId);
		if (theChartDesc != null) {
			theRet = new Double(theChartDesc.getYAxis().getUnit()
					.getUnitFactor().intValue());
		}
		return theRet;
	}
	
	/**
	 * Looks in the project's or the plant's descriptor list and returns the first entry whose id
	 * matches. A plant without a descriptor container, or any other object type, gives null.
	 */
	private KvrChartDescriptor findChartDescriptor(EObject aObj, String aImgId) {
		KvrChartDescriptor theRet = null;
		List<KvrChartDescriptor> theDescList = null;
		if(aObj instanceof KvrPlantProject){
			KvrPlantProject theProj = (KvrPlantProject)aObj;
			theDescList = theProj.getChartDescriptors().getDescriptors();
		} else if(aObj instanceof KvrPlant){
			KvrPlant thePlant = (KvrPlant)aObj;
			KvrChartDescriptors theDescs = thePlant.getChartDescriptors();
			if(theDescs != null){
				theDescList = thePlant.getChartDescriptors().getDescriptors();
			}
		}
		if(theDescList != null){
			for(KvrChartDescriptor theDesc:theDescList){
				if(aImgId.equals(theDesc.getId())){
					theRet = theDesc;
					break;
				}
			}
		}
		return theRet;
	}
	
	
	/**
	 * Runs once per exportReport; every image in that run reuses the two styled charts.
	 */
	private void setPlotGridlines() {
		chartXyStepArea.getXYPlot().setDomainGridlinePaint(Color.GRAY);
		chartXyStepArea.getXYPlot().setRangeGridlinePaint(Color.GRAY);
		chartXyLine.getXYPlot().setDomainGridlinePaint(Color.GRAY);
		chartXyLine.getXYPlot().setRangeGridlinePaint(Color.GRAY);
	}

	private void setPlotBackground() {
		chartXyStepArea.getXYPlot().setBackgroundPaint(Color.WHITE);
		chartXyLine.getXYPlot().setBackgroundPaint(Color.WHITE);
	}

	/**
	 * Fills the shared step-area chart with a single series and writes it out, so each call
	 * replaces the previous image's data.
	 */
	private void exportChartImageFilesSingle(KvrPlantProject aProj,
			KvrPlant aPlant, String aOutPath, String aFileName, String aVarId,
			String aImageId, Double aScaleFactor) {
		// Looks the column up in the plant's result map and falls back to the sum map, so that
		// both normal and sum column ids can be found.
		EMap<String, KvrResultColumn> theMap = aPlant.getCalcResultMap();
		// Throws NullPointerException if the column id is in neither map.
		KvrResultColumn theCol = theMap.get(aImageId);
		if (theCol == null) {
			theCol = aPlant.getCalcResultSumMap().get(aImageId);
		}
		List theVal = theCol.getValues();
		int theSize = 1;
		List<List<Double>> theListOfLists = new ArrayList<>(theSize);
		List<String> theLegendList = new ArrayList<>(theSize);
		theListOfLists.add(theVal);
		// The localized column name becomes the legend entry, and setDataMultiple also uses it as
		// the chart title.
		String theImgTitle = KvrcoreEditPlugin.INSTANCE.getString(aImageId);
		theLegendList.add(theImgTitle);
		kvrXYBarChart.setDataMultiple(0, theListOfLists, theLegendList, minYears,
				aScaleFactor);
		// Both the project and plant descriptors are handed over before configureAxis reads them.
		KvrChartDescriptor theChartDescProj = findChartDescriptor(aProj, aImageId);
		KvrChartDescriptor theChartDescPlant = findChartDescriptor(aPlant, aImageId);
		kvrXYBarChart.setCurrentProjectChartDescriptor(theChartDescProj);
		kvrXYBarChart.setCurrentPlantChartDescriptor(theChartDescPlant);
		kvrXYBarChart.configureAxis(kvrXYBarChart.getChart(),
				KvrChartPropertyManager.getInstance());
		try {
			// With output path "out", file name "rep_", prefix "03" and column "costs", this
			// writes out/rep_03-costs.png.
			File theFile = new File(aOutPath + File.separator + aFileName
					+ aVarId + "-" + aImageId + ".png");
			ChartUtilities.saveChartAsPNG(theFile, kvrXYBarChart.getChart(),
					imageWidth, imageHeight);
		} catch (IOException e) {
			// A failed write is only printed, and the loop in exportReport goes on with the next
			// id.
			e.printStackTrace();
		}
	}

	private void exportChartImageFilesCompare(KvrPlantProject aProj,
			String aOutPath, String aFileName, String aVarId, String aImageId,
			Double aScaleFactor) {
		List<List<Double>> theValuesList = new ArrayList<>();
		List<String> theLegendList = new ArrayList<>();
		List<Double> theDomainValueList = null;
		boolean theDomValuesCalculated = false;
		// Searches the selection built from the project in exportReport for the entry with this
		// column id.
		KvrGraphSelectEntry theE = findGraphSelectEntry(aImageId);
		List<KvrGraphPlantSelector> thePlantSelectorList = theE
				.getPlantSelectors();
		for (KvrGraphPlantSelector thePlSel : thePlantSelectorList) {
			theValuesList.add(thePlSel.getResultColumn().getValues());
			theLegendList.add(thePlSel.getPlant().getName());
			String theColumnId = thePlSel.getResultColumn().getItemId();
			// The domain values are computed once, from the first selector's column id while the
			// value list holds only that first series, and all series share them.
			if (!theDomValuesCalculated) {
				theDomainValueList = KvrGraphicsCompareViewPart
						.getDomainValueList(aProj, theColumnId, theValuesList,
								minYears);
				theDomValuesCalculated = true;
			}
		}
		boolean singleValue = false;
		Double thePointValue = 0.0;
		JFreeChart theChart = null;
		String theGraphType = theE.getGraphType();
		// Plot, axis and renderer come from the line chart even in the bar branch, so the shape
		// settings below always change the line chart.
		XYPlot thePlot = (XYPlot) chartXyLine.getPlot();
		ValueAxis theDomainAxis = thePlot.getDomainAxis();
		XYLineAndShapeRenderer theRenderer = (XYLineAndShapeRenderer) thePlot
				.getRenderer();
		if (theGraphType.equals("graphTypeXYLine")) {
			// Records a lone x value so the domain axis can later be narrowed around it.
			if (theDomainValueList.size() == 1) {
				thePointValue = theDomainValueList.get(0);
				KvrChartValidator.adaptForSingleValueDiagramm(theDomainValueList, theValuesList);
				singleValue = true;
			}
			xyCompareChart.setDataMultipleXYLine(theE.getName(),
					theDomainValueList, theValuesList, theLegendList,
					minYears, aScaleFactor);
			theChart = xyCompareChart.getChartXYLine();
			// the axis labels that the compare view sets
			xyCompareChart.setXYAxisLabel(theChart, xyCompareChart.getDomainAxisLabel(aImageId),
					xyCompareChart.getRangeAxisLabel(aImageId));
		} else if (theGraphType.equals("graphTypeXYBar")) {
			xyCompareChart.setDataMultipleXYBar(theE.getName(), theValuesList,
					theLegendList, minYears, aScaleFactor);
			theChart = xyCompareChart.getChartXYBar();
			theRenderer.setShapesVisible(false);
		}
		KvrChartDescriptor theChartDescProj = findChartDescriptor(aProj, "multi-"+aImageId);
		xyCompareChart.setCurrentProjectChartDescriptor(theChartDescProj);
		// A compare chart spans several plants, so it gets no plant descriptor.
		xyCompareChart.setCurrentPlantChartDescriptor(null);
		// The narrow domain range is set after configureAxis, so it is the last setting applied.
		// For a point at 7.0 it spans 7.0 ± 5E-9. Shapes are switched on so the single point is
		// drawn as a marker.
		if (singleValue) {
			xyCompareChart.configureAxis(theChart,
					KvrChartPropertyManager.getInstance());
			theDomainAxis.setRange(new Range(thePointValue - KvrChartValidator.smallDelta,
					thePointValue + KvrChartValidator.smallDelta), false, false);
			theRenderer.setShapesVisible(true);
		} else {
			xyCompareChart.configureAxis(theChart,
					KvrChartPropertyManager.getInstance());
			theRenderer.setShapesVisible(false);
		}
		try {
			File theFile = new File(aOutPath + File.separator + aFileName
					+ aVarId + "-" + aImageId + ".png");
			ChartUtilities.saveChartAsPNG(theFile, theChart, imageWidth,
					imageHeight);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Returns null when no child of the selection has the id.
	 */
	private KvrGraphSelectEntry findGraphSelectEntry(String aColumnId) {
		KvrGraphSelectEntry theE = null;
		List<KvrGraphSelectEntry> theChildren = graphSel
				.getChildren();
		for (KvrGraphSelectEntry theListEntry : theChildren) {
			if (theListEntry.getItemId().equals(aColumnId)) {
				theE = theListEntry;
				break;
			}
		}
		return theE;
	}

	private List<String> getImageIdList(KvrPlantProject aProj) {
		List<String> theRet = new ArrayList<>();
		KvrReport theRep = aProj.getReports().getReports();
		List<KvrReportImage> theImgReportList = getImageChapters(theRep);
		List<String> theVariantExtensionList = getImageId4Variants(aProj,
				theImgReportList);
		for (KvrReportImage theReportImage : theImgReportList) {
			theRet.add(theReportImage.getId());
		}
		theRet.addAll(theVariantExtensionList);
		return theRet;
	}

	/**
	 * For each image id starting with "01-", adds the same column for position codes "02" up to
	 * the plant count, zero-padded. For example, three plants and "01-costs" give "02-costs" and
	 * "03-costs". With one plant nothing is added.
	 */
	private List<String> getImageId4Variants(KvrPlantProject aProj,
			List<KvrReportImage> aImgReportList) {
		List<String> theRet = new ArrayList<>();
		List<KvrPlant> thePlantList = aProj.getPlantList();
		int theS = thePlantList.size();
		for (KvrReportImage theReportImage : aImgReportList) {
			String theId = theReportImage.getId();
			if (theId.startsWith("01-")) {
				String[] theSplitted = theId.split("-");
				for (int i = 2; i <= theS; i++) {
					String theI = String.format("%02d", i);
					String theExtended = theI + "-" + theSplitted[1];
					theRet.add(theExtended);
				}
			}
		}
		return theRet;
	}

	/**
	 * Collects image entries only from the details directly under each main chapter, in order.
	 */
	private List<KvrReportImage> getImageChapters(KvrReport theRep) {
		List<KvrReportImage> theRet = new ArrayList<>();
		List<KvrReportMainChapter> theChapterList = theRep.getChapters();
		for (KvrReportMainChapter theMainChapter : theChapterList) {
			List<KvrReportChapter> theDetails = theMainChapter.getDetails();
			for (KvrReportChapter theSubChapter : theDetails) {
				if (theSubChapter instanceof KvrReportImage) {
					KvrReportImage theRepImg = (KvrReportImage) theSubChapter;
					theRet.add(theRepImg);
				}
			}
		}
		return theRet;
	}

	public static KvrChartExporter getInstance() {
		if (instance == null) {
			instance = new KvrChartExporter();
		}
		return instance;
	}

	/**
	 * Returns the first plant whose position code equals the prefix, or null if none does.
	 */
	private KvrPlant findPlant(KvrPlantProject aProj, String aPosCode) {
		KvrPlant theRet = null;
		List<KvrPlant> thePlantList = aProj.getPlantList();
		for (KvrPlant kvrPlant : thePlantList) {
			if (aPosCode.equals(kvrPlant.getPositionCode())) {
				theRet = kvrPlant;
				break;
			}
		}
		return theRet;
	}

}
