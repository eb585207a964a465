/*
 * Checks that createInitialModel copies the project parameters from the preferences. The
 * preference plug-in's store is a PreferenceStore on a temporary file, and a changed interest rate
 * is saved through KvrPreferenceStoreManager. The new project must then carry both that rate and
 * the default 80 observation years.
 */
package de.renrero.kvr.model.emf.kvrcore.presentation;

import static org.junit.Assert.assertEquals;

import de.renrero.kvr.client.prefs.Activator;
import de.renrero.kvr.client.prefs.store.KvrPreferenceStoreManager;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;

import java.io.File;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.junit.Test;

/**
 * The File > New project takes its parameters from the preferences.
 */
public class KvrCoreModelWizardTest {

	@Test
	public void newProjectFromPreferenceDefaults() throws Exception {
		final PreferenceStore theStore = new PreferenceStore(File.createTempFile("kvrprefs", ".prefs").getPath());
		// the preference plug-in's store, as in the running program
		new Activator() {
			@Override
			public IPreferenceStore getPreferenceStore() {
				return theStore;
			}
		};
		KvrPreferenceStoreManager theM = KvrPreferenceStoreManager.INSTANCE();
		KvrPlantProjectParams thePP = theM.getProjectParams();
		// 80 is the value the fresh, empty store yields for the observation years before anything
		// is saved.
		assertEquals(80, thePP.getYearsObservation().intValue());
		thePP.setInterestRate(2.5);
		theM.saveProjectParams(thePP);

		KvrPlantProject theProj = KvrCoreModelWizard.createInitialModel("Kläranlage");
		assertEquals("Kläranlage", theProj.getName());
		assertEquals(2.5, theProj.getParams().getInterestRate(), 0.0);
		assertEquals(80, theProj.getParams().getYearsObservation().intValue());
	}
}
