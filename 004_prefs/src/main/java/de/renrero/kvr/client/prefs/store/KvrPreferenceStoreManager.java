/*
 * Keeps the plant project parameters, the result column preferences and the graphic preferences as
 * JSON strings in the plug-in's preference store, converting them with JsonConverter on every read
 * and write. INSTANCE() builds the single manager lazily, and on that first build init() fetches
 * the store and seeds all three keys with defaults when the project parameters key is missing.
 * Getters parse the stored JSON (lists are sorted with a shared comparator), while save methods
 * serialize, put the value and call doStore() to write it out. Both default lists come from one id
 * array: column prefs use every id, graphic prefs skip the first two year ids.
 */
package de.renrero.kvr.client.prefs.store;

import de.renrero.kvr.client.prefs.Activator;
import de.renrero.kvr.client.prefs.json.JsonConverter;
import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.impl.KvrPlantProjectParamsImpl;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrcoreEditPlugin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import org.eclipse.jface.preference.IPersistentPreferenceStore;
import org.eclipse.jface.preference.IPreferenceStore;

public class KvrPreferenceStoreManager {

	// this is a singleton
	
	private static KvrPreferenceStoreManager prefStoreManager;
	
	/**
	 * Not read by any method in this class.
	 */
	String sep = ",";
	private IPreferenceStore store;
	/**
	 * Static and shared by both list getters, so column and graphic lists are sorted by the same
	 * rule.
	 */
	private static KvrPrefOrderComparator kvrPrefOrderComparator = new KvrPrefOrderComparator();
	
	// this is a singleton so: make the constructor private!
	private KvrPreferenceStoreManager(){
	}
	
	public static KvrPreferenceStoreManager INSTANCE(){
		// Only the first call creates the manager and runs init(), so defaults are seeded at most
		// once per instance.
		if (prefStoreManager == null){
			prefStoreManager = new KvrPreferenceStoreManager();
			prefStoreManager.init();
		}
		return prefStoreManager;
	}
	
	private void init(){
		store = Activator.getDefault().getPreferenceStore();
		checkPrefStoreExists();		
	}
	
	
	public KvrPlantProjectParams getProjectParams(){
		KvrPlantProjectParams thePP = null;
		// The literal key "prefsProjectParams" must match the one written in checkPrefStoreExists
		// and saveProjectParams, or the JSON read here will not be the one saved.
		String theJsonPrefString = store.getString("prefsProjectParams");
		thePP = (KvrPlantProjectParams) JsonConverter.INSTANCE().toJavaObj(theJsonPrefString, KvrPlantProjectParamsImpl.class);
		return thePP;
	}
	
	public void saveProjectParams(KvrPlantProjectParams aPP){

		String theJsonPrefString = JsonConverter.INSTANCE().toJsonString(aPP);
		store.putValue("prefsProjectParams", theJsonPrefString);
		doStore(); // persist it in the preference store
	}
	
	public List<KvrColumnPref> getColumnPrefList(){
		
		String theJsonPrefString = store.getString(KvrPreferenceConstants.PREFS_RESULT_COLUMNS_OBJECTS);
		List<KvrColumnPref> thePrefList = JsonConverter.INSTANCE().toJavaList(theJsonPrefString, KvrColumnPref.class);
		
		// Sorts in place the list the converter returned before handing it to the caller.
		Collections.sort(thePrefList, kvrPrefOrderComparator);

		return thePrefList;
	}
	
	public void saveColumnPrefList(List<KvrColumnPref> aList){

		String theJsonPrefString = JsonConverter.INSTANCE().toJsonString(aList);
		store.putValue(KvrPreferenceConstants.PREFS_RESULT_COLUMNS_OBJECTS, theJsonPrefString);
		doStore(); // persist it in the preference store
	}

	public List<KvrGraphicsPref> getGraphicPrefList(){
		
		String theJsonPrefString = store.getString(KvrPreferenceConstants.PREFS_GRAPHIC_OBJECTS);
		List<KvrGraphicsPref> thePrefList = JsonConverter.INSTANCE().toJavaList(theJsonPrefString, KvrGraphicsPref.class);
		
		Collections.sort(thePrefList, kvrPrefOrderComparator);
		
		return thePrefList;
	}
	
	public void saveGraphicPrefList(List<KvrGraphicsPref> aList){

		String theJsonPrefString = JsonConverter.INSTANCE().toJsonString(aList);
		store.putValue(KvrPreferenceConstants.PREFS_GRAPHIC_OBJECTS, theJsonPrefString);
		doStore(); // persist it in the preference store
	}

	
	private void checkPrefStoreExists(){
	
		// Only the project parameters key is tested: when it exists, the column and graphic keys
		// are neither rewritten nor registered as defaults here.
		boolean theExists = store.contains("prefsProjectParams");
		if (!theExists){
			String theDefValue = getDefaultProjectParams();
			store.setDefault("prefsProjectParams", theDefValue);
			// putValue sets the current value without sending a property change, and setDefault
			// also registers the value as the default.
			store.putValue("prefsProjectParams", theDefValue);

			theDefValue = getDefaultResultColumnPrefs();
			store.putValue(KvrPreferenceConstants.PREFS_RESULT_COLUMNS_OBJECTS, theDefValue);
			store.setDefault(KvrPreferenceConstants.PREFS_RESULT_COLUMNS_OBJECTS, theDefValue);

			theDefValue = getDefaultGraphicPrefs();
			store.putValue(KvrPreferenceConstants.PREFS_GRAPHIC_OBJECTS, theDefValue);
			store.setDefault(KvrPreferenceConstants.PREFS_GRAPHIC_OBJECTS, theDefValue);

			doStore();
		}
		
	}
	
	/**
	 * Writes to disk only when the store is persistent; an IOException is printed and swallowed,
	 * so callers cannot tell that saving failed.
	 */
	public void doStore(){
		if (store instanceof IPersistentPreferenceStore){
			try {
				((IPersistentPreferenceStore) store).save();
			} catch (IOException e){
				e.printStackTrace();
			}
		}
	}

	
	private String getDefaultProjectParams(){
		String theRet = null;
		KvrPlantProjectParams thePP = getInitialProjectParams();
		
		theRet = JsonConverter.INSTANCE().toJsonString(thePP);
		
		return theRet;
	}
	
	public KvrPlantProjectParams getInitialProjectParams(){
		
		KvrPlantProjectParams thePP = KvrCoreFactory.eINSTANCE.createKvrPlantProjectParams();
		Calendar theCal = GregorianCalendar.getInstance();
		Integer theYear = theCal.get(Calendar.YEAR);
		
		// Index and reference year are both the current calendar year Y, so the difference set
		// below is Y - Y = 0.
		thePP.setYearIndex(theYear);
		thePP.setYearReference(theYear);
		thePP.setYearDifference(thePP.getYearReference()-thePP.getYearIndex());
		
		// The defaults use an 80-year observation span, an interest rate of 3.0 within 1.0 to 5.0
		// and a price increase rate of 2.0 within 1.0 to 4.0.
		thePP.setYearsObservation(80);
		thePP.setInterestRate(3.0);
		thePP.setInterestRateMin(1.0);
		thePP.setInterestRateMax(5.0);
		thePP.setInterestRateDelta(1.0);
		thePP.setInterestRateStep(4);

		thePP.setPriceIncreaseRate(2.0);
		thePP.setPriceIncreaseRateMin(1.0);
		thePP.setPriceIncreaseRateMax(4.0);
		thePP.setPriceIncreaseRateDelta(1.0);
		thePP.setPriceIncreaseRateStep(4);

		thePP.setPriceIncreaseRateLow(1.0);
		thePP.setPriceIncreaseRateAverage(2.0);
		thePP.setPriceIncreaseRateHigh(3.0);
		
		return thePP;
	}
	
	private String getDefaultResultColumnPrefs(){
		
		String theRet = null;
		List<KvrColumnPref> theList = getInitialResultColumnPrefs();
		
		theRet = JsonConverter.INSTANCE().toJsonString(theList);
		
		return theRet;
	}

	public List<KvrColumnPref> getInitialResultColumnPrefs(){
		
		// The array has 50 ids: two year ids followed by 48 value ids.
		String[] theIds = getInitialResultColumnNamesArray();
		List<KvrColumnPref> theColumnPrefList = new ArrayList<KvrColumnPref>(theIds.length);
		for (int i=0; i<theIds.length; i++){
			String theNlsTitle = KvrcoreEditPlugin.INSTANCE.getString(theIds[i]);
			KvrColumnPref thePref;
			// The third argument is the index as a string. The fourth is "50" for indices 0–1 and
			// "100" otherwise. The fifth is "1" for indices below 8 and "0" from index 8 on, so
			// the two year columns and "InvNoPrInc" through "InvPrIncNetValueSum" get "1".
			if (i<2)
				thePref = new KvrColumnPref(theIds[i], theNlsTitle, ""+i, "50", "1");
			else if (i<8)
				thePref = new KvrColumnPref(theIds[i], theNlsTitle, ""+i, "100", "1");
			else
				thePref = new KvrColumnPref(theIds[i], theNlsTitle, ""+i, "100", "0");

			theColumnPrefList.add(thePref);
		}

		return theColumnPrefList;
	}
	
	private String getDefaultGraphicPrefs(){
		
		String theRet = null;
		List<KvrGraphicsPref> theList = getInitialGraphicPrefs();
		
		theRet = JsonConverter.INSTANCE().toJsonString(theList);
		
		return theRet;
	}

	private List<KvrGraphicsPref> getInitialGraphicPrefs(){
		
		String[] theIds = getInitialResultColumnNamesArray();
		// Offset 2 skips "yearAbsolute" and "yearRelative", so 50 ids give 48 graphic prefs. Pref
		// i takes id i+2 and the order string ""+i, so "InvNoPrInc" gets order "0".
		int theYearOffset = 2;
		List<KvrGraphicsPref> thePrefList = new ArrayList<KvrGraphicsPref>(theIds.length-theYearOffset);
		
		String theDefaultColorStr = "79,129,189";
		// All series share one colour string, type and weight. Only visibility differs.
		String theVis = "0";
		String theType = "1";
		String theWeight = "1";
		
		for (int i=0; i<theIds.length-theYearOffset; i++){
			// theVis is reset on every pass, so only index 0 ever gets "1".
			if (i == 0){
				theVis = "1"; // only the first series is visible per default
			} else {
				theVis = "0";
			}
			String theNlsTitle = KvrcoreEditPlugin.INSTANCE.getString(theIds[i+theYearOffset]);
			KvrGraphicsPref thePref;
			thePref = new KvrGraphicsPref(theIds[i+theYearOffset], theNlsTitle, ""+i, theType, theVis, theDefaultColorStr, theWeight);
			thePrefList.add(thePref);
		}
		
		return thePrefList;
	}
	
	
	
	/**
	 * A new array is built on each call. The index positions matter, because the width and
	 * visibility thresholds in getInitialResultColumnPrefs and the offset in
	 * getInitialGraphicPrefs depend on them.
	 */
	private String[] getInitialResultColumnNamesArray(){
		String[] theRet = {
				"yearAbsolute", 
				"yearRelative", 
				"InvNoPrInc", 
				"InvNoPrIncSum", 
				"InvNoPrIncNetValue", 
				"InvNoPrIncNetValueSum", 
				"InvPrInc", 
				"InvPrIncSum", 
				"InvPrIncNetValue", 
				"InvPrIncNetValueSum", 

				"EnergyNoPrInc", 
				"EnergyNoPrIncSum", 
				"EnergyNoPrIncNetValue", 
				"EnergyNoPrIncNetValueSum", 
				"EnergyPrInc", 
				"EnergyPrIncSum", 
				"EnergyPrIncNetValue", 
				"EnergyPrIncNetValueSum", 

				"MaterialNoPrInc", 
				"MaterialNoPrIncSum", 
				"MaterialNoPrIncNetValue", 
				"MaterialNoPrIncNetValueSum", 
				"MaterialPrInc", 
				"MaterialPrIncSum", 
				"MaterialPrIncNetValue", 
				"MaterialPrIncNetValueSum", 

				"PersonalNoPrInc", 
				"PersonalNoPrIncSum", 
				"PersonalNoPrIncNetValue", 
				"PersonalNoPrIncNetValueSum", 
				"PersonalPrInc", 
				"PersonalPrIncSum", 
				"PersonalPrIncNetValue", 
				"PersonalPrIncNetValueSum", 

				"OperationNoPrInc", 
				"OperationNoPrIncSum", 
				"OperationNoPrIncNetValue", 
				"OperationNoPrIncNetValueSum", 
				"OperationPrInc", 
				"OperationPrIncSum", 
				"OperationPrIncNetValue", 
				"OperationPrIncNetValueSum", 

				"TotalsNoPrInc", 
				"TotalsNoPrIncTotalSum", 
				"TotalsNoPrIncNetValue", 
				"TotalsNoPrIncNetValueSum", 
				"TotalsPrInc", 
				"TotalsPrIncTotalSum", 
				"TotalsPrIncNetValue", 
				"TotalsPrIncNetValueSum",
				};
		
		return theRet;
	}

	public IPreferenceStore getStore() {
		return store;
	}

	/**
	 * Replaces the store used by all later reads and writes; checkPrefStoreExists is not run again
	 * for it.
	 */
	public void setStore(IPreferenceStore store) {
		this.store = store;
	}
	
}
