/*
 * Runs the preference managers against a PreferenceStore backed by a temporary file, then reads
 * that file into a fresh store to check that the values reached the disk. setUpStore registers an
 * anonymous Activator whose preference store is this file store, because the Activator constructor
 * sets the shared instance. Both tests use the same file.
 */
package de.renrero.kvr.client.prefs;

import static org.junit.Assert.assertEquals;

import de.renrero.kvr.client.prefs.graph.KvrChartProperties;
import de.renrero.kvr.client.prefs.graph.KvrChartPropertyManager;
import de.renrero.kvr.client.prefs.graph.KvrSeriesInfo;
import de.renrero.kvr.client.prefs.graph.KvrSeriesInfoList;
import de.renrero.kvr.client.prefs.json.JsonConverter;
import de.renrero.kvr.client.prefs.store.KvrGraphicsPref;
import de.renrero.kvr.client.prefs.store.KvrPreferenceConstants;
import de.renrero.kvr.client.prefs.store.KvrPreferenceStoreManager;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrSensitivityCalcSwitchEnum;

import java.io.File;
import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The preference jobs through the program's managers on a real preference store file: store,
 * reload the file as after a restart, and get the same values back.
 */
public class KvrPreferencesTest {

	private static File prefFile;

	@BeforeClass
	public static void setUpStore() throws Exception {
		// Only a unique path is needed here, so the file itself is removed before any store uses
		// it.
		prefFile = File.createTempFile("kvrprefs", ".prefs");
		prefFile.delete();
		final PreferenceStore theStore = new PreferenceStore(prefFile.getPath());
		// the activator's store, as in the running program
		new Activator() {
			// This override hands the file store to whatever asks the plug-in for its store. The
			// instance is not kept, because the constructor already registers it as the shared
			// instance.
			@Override
			public IPreferenceStore getPreferenceStore() {
				return theStore;
			}
		};
	}

	/**
	 * Builds a new store on the same file and loads it, so only values that were written to disk
	 * are seen.
	 */
	private static PreferenceStore reload() throws Exception {
		PreferenceStore theStore = new PreferenceStore(prefFile.getPath());
		theStore.load();
		return theStore;
	}

	@Test
	public void projectParamsSurviveRestart() throws Exception {
		KvrPreferenceStoreManager theM = KvrPreferenceStoreManager.INSTANCE();
		KvrPlantProjectParams thePP = theM.getProjectParams();
		// Before anything is saved, the manager reports an interest rate of 3.0.
		assertEquals(3.0, thePP.getInterestRate(), 0.0);
		thePP.setInterestRate(4.25);
		thePP.setYearsObservation(40);
		thePP.setPriceIncreaseRateDelta(0.5);
		thePP.setSensitivityCalculationSwitch(KvrSensitivityCalcSwitchEnum.HIGH);
		theM.saveProjectParams(thePP);

		// From here on the manager reads from the reloaded store, so the checks below only pass if
		// saveProjectParams wrote the file.
		theM.setStore(reload());
		KvrPlantProjectParams theBack = theM.getProjectParams();
		assertEquals(4.25, theBack.getInterestRate(), 0.0);
		assertEquals(40, theBack.getYearsObservation().intValue());
		assertEquals(0.5, theBack.getPriceIncreaseRateDelta(), 0.0);
		assertEquals(KvrSensitivityCalcSwitchEnum.HIGH, theBack.getSensitivityCalculationSwitch());
		// seeded with the defaults: 48 chart series, the first one visible
		List<KvrGraphicsPref> theGraphics = theM.getGraphicPrefList();
		assertEquals(48, theGraphics.size());
		assertEquals("InvNoPrInc", theGraphics.get(0).getColumnId());
		assertEquals(Boolean.TRUE, theGraphics.get(0).getVisible());
	}

	@Test
	public void chartPropertiesSurviveRestart() throws Exception {
		KvrChartPropertyManager theCM = KvrChartPropertyManager.getInstance();
		// doStore() writes these chart properties. The series list is written by the separate
		// doStore(theList) call below, and the checks read the two back under different keys.
		theCM.setGridX(0);
		theCM.setExportGraphSizeX(800);
		theCM.setLegendPosition(KvrChartProperties.LEGEND_POSITION_RIGHT);
		theCM.getKvrChartProperties().getTitle().setColorRed(200);
		theCM.doStore();
		KvrSeriesInfoList theList = theCM.checkPreferenceStoreSeriesInfoList();
		// Index 1 is changed, so the list must hold at least two entries.
		KvrSeriesInfo theInfo = theList.getSeriesInfoList().get(1);
		theInfo.setLineWidth(3);
		theInfo.setLineStyle(2);
		theInfo.setBlue(99);
		theCM.doStore(theList);

		PreferenceStore theStore = reload();
		// The reloaded JSON strings are converted directly, without the chart manager, so the
		// checks see exactly what was stored.
		KvrChartProperties theBack = (KvrChartProperties) JsonConverter.INSTANCE().toJavaObj(
				theStore.getString(KvrPreferenceConstants.PREFS_DIAGRAM), KvrChartProperties.class);
		assertEquals(0, theBack.getGridX());
		assertEquals(800, theBack.getExportGraphSizeX());
		assertEquals(KvrChartProperties.LEGEND_POSITION_RIGHT, theBack.getLegendPosition());
		assertEquals(200, theBack.getTitle().getColorRed());
		KvrSeriesInfoList theBackList = (KvrSeriesInfoList) JsonConverter.INSTANCE().toJavaObj(
				theStore.getString(KvrPreferenceConstants.PREFS_SERIES_INFO_LIST), KvrSeriesInfoList.class);
		KvrSeriesInfo theBackInfo = theBackList.getSeriesInfoList().get(1);
		assertEquals(3, theBackInfo.getLineWidth());
		assertEquals(2, theBackInfo.getLineStyle());
		assertEquals(99, theBackInfo.getBlue());
	}
}
