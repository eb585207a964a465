/*
 * Builds a calculated one-plant project with an English default locale and a temporary preference
 * store, then checks the series table rows made by SeriesTableContentProvider, the column
 * preferences after a save and a reload from the file, and the function-values table fed from a
 * drawn step-area chart. Cells are found through each column preference's order position, so the
 * checks hold however the columns are ordered. The locale is restored after the class.
 */
package de.renrero.kvr.client.views.table.series.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.renrero.kvr.client.prefs.Activator;
import de.renrero.kvr.client.prefs.graph.KvrChartPropertyManager;
import de.renrero.kvr.client.prefs.store.KvrColumnPref;
import de.renrero.kvr.client.prefs.store.KvrPreferenceStoreManager;
import de.renrero.kvr.client.views.graphics.charts.KvrXYBarChart;
import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrPlants;
import de.renrero.kvr.model.emf.kvrcore.KvrSensitivityCalcSwitchEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.swt.widgets.Display;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The series table and the function-values table on a calculated plant (2 x 100 bought in year 1
 * and again in year 3, 4 years from 2020, price increase 2%), and the series table's column
 * configuration across a restart.
 */
public class SeriesTablesTest {

	/**
	 * The store's file; the restart test reopens it with a new PreferenceStore.
	 */
	private static File prefFile;

	private static KvrPlant plant;

	/**
	 * Captured at class load, before setUp switches the default to English.
	 */
	private static Locale oldLocale = Locale.getDefault();

	@BeforeClass
	public static void setUp() throws Exception {
		// Gives decimal points in every formatted cell the tests compare.
		Locale.setDefault(Locale.ENGLISH);
		prefFile = File.createTempFile("kvrprefs", ".prefs");
		// Only the unique name is kept; the store has no file until the column preferences are
		// saved.
		prefFile.delete();
		final PreferenceStore theStore = new PreferenceStore(prefFile.getPath());
		// the preference store of the prefs plug-in, as in the running program
		new Activator() {
			@Override
			public IPreferenceStore getPreferenceStore() {
				return theStore;
			}
		};
		// the chart fonts on the display, as the graphics view has them
		KvrChartPropertyManager.getInstance().setDevice(Display.getDefault());
		KvrChartPropertyManager.getInstance().initializeFontAndColor();
		// Calculated after the store exists, and shared by all tests.
		plant = calculatedPlant();
	}

	static KvrPlant calculatedPlant() {
		KvrCoreFactory theF = KvrCoreFactory.eINSTANCE;
		KvrPlantProject theProj = theF.createKvrPlantProject();
		KvrPlantProjectParams theP = theF.createKvrPlantProjectParams();
		theP.setYearReference(2020);
		theP.setYearIndex(2020);
		theP.setYearsObservation(4);
		theP.setInterestRate(3.0);
		theP.setPriceIncreaseRate(2.0);
		theP.setPriceIncreaseRateLow(1.0);
		theP.setPriceIncreaseRateAverage(2.0);
		theP.setPriceIncreaseRateHigh(3.0);
		theP.setInterestRateMin(2.0);
		theP.setInterestRateMax(4.0);
		theP.setInterestRateDelta(1.0);
		theP.setPriceIncreaseRateMin(1.0);
		theP.setPriceIncreaseRateMax(3.0);
		theP.setPriceIncreaseRateDelta(1.0);
		theP.setSensitivityCalculationSwitch(KvrSensitivityCalcSwitchEnum.AVERAGE);
		theProj.setParams(theP);
		KvrPlants theGroup = theF.createKvrPlants();
		theProj.getPlants().add(theGroup);
		KvrPlant thePlant = theF.createKvrPlant();
		KvrPlantNode thePump = theF.createKvrPlantNode();
		thePump.setCount(2.0);
		thePump.setUnitPrice(100.0);
		thePump.setYearOfOperation(1);
		thePump.setOperatingLife(2);
		thePlant.getChildren().add(thePump);
		theGroup.getPlants().add(thePlant);
		theProj.calculateAll();
		return thePlant;
	}

	/**
	 * A linear search by column id; returns null for an unknown id, and cell then fails with a
	 * NullPointerException.
	 */
	private static KvrColumnPref find(List<KvrColumnPref> aPrefs, String aId) {
		for (KvrColumnPref thePref : aPrefs) {
			if (thePref.getColumnId().equals(aId)) {
				return thePref;
			}
		}
		return null;
	}

	private static String cell(Object[] aRows, int aRow, List<KvrColumnPref> aPrefs, String aId) {
		// The row array is indexed by the column's order position, not by its place in the
		// preference list.
		return ((String[]) aRows[aRow])[find(aPrefs, aId).getOrderPos()];
	}

	@Test
	public void seriesTableShowsTheYearsOfThePlant() {
		List<KvrColumnPref> thePrefs = KvrPreferenceStoreManager.INSTANCE().getColumnPrefList();
		// The rows hold one cell per column preference, hidden columns included.
		Object[] theRows = new SeriesTableContentProvider(thePrefs).getElements(plant);

		// Four rows for four observation years; row 1 is the second year, the pump's first
		// purchase.
		assertEquals(4, theRows.length);
		assertEquals(thePrefs.size(), ((String[]) theRows[0]).length);
		assertEquals("2021", cell(theRows, 1, thePrefs, "yearAbsolute"));
		assertEquals("200.00", cell(theRows, 1, thePrefs, "InvNoPrInc"));
		// Row 3 is the repurchase with 2% price increase over three years: 200 x 1.02^3 =
		// 212.2416, shown as 212.24.
		assertEquals("212.24", cell(theRows, 3, thePrefs, "InvPrInc"));
		// The running sum without price increase: 200 in year 1 plus 200 in year 3 gives 400.00.
		assertEquals("400.00", cell(theRows, 3, thePrefs, "TotalsNoPrIncTotalSum"));
		// the table only reads the plant's results: the sum columns stay where they are
		assertTrue(plant.getCalcResultSumMap().containsKey("TotalsNoPrIncTotalSum"));
	}

	@Test
	public void columnConfigurationSurvivesRestart() throws Exception {
		KvrPreferenceStoreManager theM = KvrPreferenceStoreManager.INSTANCE();
		List<KvrColumnPref> thePrefs = theM.getColumnPrefList();
		// as the configure dialog leaves them: one column hidden, one shown with a new width
		KvrColumnPref theHidden = find(thePrefs, "InvNoPrInc");
		theHidden.visible = false;
		theHidden.displayWidth = 0;
		KvrColumnPref theShown = find(thePrefs, "TotalsPrIncNetValueSum");
		theShown.visible = true;
		theShown.width = 70;
		// Writes the changed list into the current store, which is backed by the temporary file.
		theM.saveColumnPrefList(thePrefs);

		// A new store loaded from the same file stands in for a restart; setStore makes the
		// manager read from it.
		PreferenceStore theStore = new PreferenceStore(prefFile.getPath());
		theStore.load();
		theM.setStore(theStore);
		List<KvrColumnPref> theBack = theM.getColumnPrefList();

		// Neither entry is lost or added during the round trip.
		assertEquals(thePrefs.size(), theBack.size());
		assertEquals(Boolean.FALSE, find(theBack, "InvNoPrInc").getVisible());
		assertEquals(Boolean.TRUE, find(theBack, "TotalsPrIncNetValueSum").getVisible());
		assertEquals(70, find(theBack, "TotalsPrIncNetValueSum").getWidth().intValue());
		// the restored list still puts every value under its own column
		Object[] theRows = new SeriesTableContentProvider(theBack).getElements(plant);
		// The same net present value, with price increase, that the sensitivity table shows at 3%
		// interest.
		assertEquals("392.29", cell(theRows, 3, theBack, "TotalsPrIncNetValueSum"));
	}

	@Test
	public void functionValuesTableShowsTheDrawnChart() {
		// drawn as the graphics view draws one result column (no years before operation)
		KvrXYBarChart theChart = new KvrXYBarChart(KvrChartPropertyManager.getInstance());
		theChart.createXYStepArea();
		List<List<Double>> theValues = new ArrayList<List<Double>>();
		theValues.add(plant.getCalcResultMap().get("InvNoPrInc").getValues());
		List<String> theLabels = new ArrayList<String>();
		theLabels.add("InvNoPrInc");
		// Minimum years 0, since this plant has no years before operation, so the x values start
		// at year 0.
		theChart.setDataMultiple(0, theValues, theLabels, 0, 1.0);

		// what SeriesFunctionValuesTableViewPart.chartContentChanged hands to its table
		FunctionValuesTableContentProvider theCP = new FunctionValuesTableContentProvider();
		// The domain values for the step-area type and the last value lists the chart was given.
		theCP.setValues("", theChart.getDomainValueList("graphTypeXYStepArea"), theChart.getLastListOfValueLists());
		Object[] theRows = theCP.getElements(theChart.getLastListOfValueLists());

		// Four rows follow the four values handed in: the chart dataset's closing step item is not
		// among them.
		assertEquals(4, theRows.length);
		// Each row holds the x value and one cell per series: here one series, so two cells.
		assertEquals(2, ((Object[]) theRows[0]).length);
		assertEquals("3", ((Object[]) theRows[3])[0]);
		// Year 3 holds the repurchase without price increase, 2 x 100.
		assertEquals("200.00", ((Object[]) theRows[3])[1]);
	}

	@AfterClass
	public static void restoreLocale() {
		// Restores the locale captured at class load once all tests have run.
		Locale.setDefault(oldLocale);
	}
}
