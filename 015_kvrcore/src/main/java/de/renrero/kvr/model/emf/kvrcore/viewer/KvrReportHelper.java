/*
 * Builds the default report tree for a plant project and rebuilds its plant-dependent parts.
 * createDefaultReports creates one report with eight main chapters, then calls
 * createSubVariantChapter, which fills chapter 2 with one variant subchapter per plant and chapter
 * 5 with two text subchapters, per-plant graphs and a table. It then adds fixed tables, graphs and
 * subchapters to chapters 4, 6 and 7. Titles come from localized string keys, and each element
 * gets an item id made of a kind prefix and a chapter suffix.
 */
package de.renrero.kvr.model.emf.kvrcore.viewer;

import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrReport;
import de.renrero.kvr.model.emf.kvrcore.KvrReportChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportImage;
import de.renrero.kvr.model.emf.kvrcore.KvrReportMainChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportSubChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportSubVariantChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportTable;
import de.renrero.kvr.model.emf.kvrcore.KvrReportTitle;
import de.renrero.kvr.model.emf.kvrcore.KvrReports;
import de.renrero.kvr.model.emf.kvrcore.presentation.KvrCoreEditor;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrcoreEditPlugin;

import java.util.List;

public class KvrReportHelper  {

	/**
	 * Item id prefixes: for example, CHAP_TABLE + "6_1" gives "chapTable6_1".
	 */
	private static final String CHAP_GRAPH = "chapGraph";
	private static final String CHAP_TABLE = "chapTable";
	private static final String CHAP_SUB = "chapSub";
	/**
	 * Starts the ids of project-wide graphs in chapters 6 and 7, for example
	 * "00-TotalsNoPrIncNetValueSum"; per-plant graph ids in chapter 5 start with the plant
	 * position code instead.
	 */
	private static String PROJ_GRAPH_PREFIX = "00-";

	/**
	 * Returns a new container holding the single default report; chapters 2 and 5 depend on
	 * aProj's plant list at call time, and chapters 1, 3 and 8 get no details here.
	 */
	public KvrReports createDefaultReports(KvrPlantProject aProj) {
		
		KvrReports  theReps = KvrCoreFactory.eINSTANCE.createKvrReports();
		KvrReport   theRep  = KvrCoreFactory.eINSTANCE.createKvrReport();

		// add main chapters
		KvrReportMainChapter theChap; 

		// Creates main chapters 1 to 8 in order, so chapter n sits at index n-1. The get(1),
		// get(3), get(4), get(5) and get(6) calls here and in createSubVariantChapter depend on this.
		for (int i = 1; i < 9; i++) {
			KvrReportMainChapter theMainChapter = getReportMainChapter(i);
			theRep.getChapters().add(theMainChapter);
		}
		
		// change chapter 2 to current project variants 
		createSubVariantChapter(aProj, theRep);

		// build table in chapter 4
		KvrReportTable theChapTable; 
		KvrReportImage theChapGraph;
		KvrReportSubChapter theChapSub; 
		theChap = (KvrReportMainChapter) theRep.getChapters().get(3);
		String theNlsTitle = KvrCoreEditor.getString("_UI_ReportChapter_Table_4");
		theChapTable = KvrCoreFactory.eINSTANCE.createKvrReportTable();
		theChapTable.setTitle(theNlsTitle);
		theChapTable.setItemId(CHAP_TABLE+"4_1");
		theChap.getDetails().add(theChapTable);

		//////////////////////////////////////////////////////////////////////////////////////////////
		// chapter 5 is built by createSubVariantChapter above
		
		///////////////////////////////////////////////////////////////////////////////////////////
		
		// build chapter 6
		theChap = (KvrReportMainChapter) theRep.getChapters().get(5);
		// table    6_1
		theNlsTitle = KvrCoreEditor.getString("_UI_ReportChapter_Table_6_1");
		theChapTable = KvrCoreFactory.eINSTANCE.createKvrReportTable();
		theChapTable.setTitle(theNlsTitle);
		theChapTable.setItemId(CHAP_TABLE+"6_1");
		theChap.getDetails().add(theChapTable);
		// graph    6_1
		theChapGraph = KvrCoreFactory.eINSTANCE.createKvrReportImage();
		theNlsTitle = KvrCoreEditor.getString("_UI_ReportChapter_Graph_6_1");
		theChapGraph.setTitle(theNlsTitle);
		theChapGraph.setItemId(CHAP_GRAPH+"6_1");
		// Besides its item id, each graph gets an id, here the prefix "00-" plus a fixed name; the
		// two chapter 6 graphs differ only in NoPr versus Pr.
		theChapGraph.setId(PROJ_GRAPH_PREFIX+"TotalsNoPrIncNetValueSum"); 
		theChap.getDetails().add(theChapGraph);
		// graph    6_2
		theChapGraph = KvrCoreFactory.eINSTANCE.createKvrReportImage();
		theNlsTitle = KvrCoreEditor.getString("_UI_ReportChapter_Graph_6_2");
		theChapGraph.setTitle(theNlsTitle);
		theChapGraph.setItemId(CHAP_GRAPH+"6_2");
		theChapGraph.setId(PROJ_GRAPH_PREFIX+"TotalsPrIncNetValueSum"); 
		theChap.getDetails().add(theChapGraph);
		
		///////////////////////////////////////////////////////////////////////////////////////////
		// build chapter 7
		theChap = (KvrReportMainChapter) theRep.getChapters().get(6);
		
		// Chapter 7 holds one flat list of subchapter, graph and table for 7_1, then the same for
		// 7_2, so the order of the adds decides which graph and table follow which subchapter.
		theNlsTitle = KvrCoreEditor.getString("_UI_ReportChapter_Title_7_1");
		theChapSub = KvrCoreFactory.eINSTANCE.createKvrReportSubChapter();
		theChapSub.setTitle(theNlsTitle);
		theChapSub.setItemId(CHAP_SUB+"7_1");
		theChap.getDetails().add(theChapSub);
		// image    7_1
		theChapGraph = KvrCoreFactory.eINSTANCE.createKvrReportImage();
		theNlsTitle = KvrCoreEditor.getString("_UI_ReportChapter_Graph_7_1");
		theChapGraph.setTitle(theNlsTitle);
		theChapGraph.setItemId(CHAP_GRAPH+"7_1");
		theChapGraph.setId(PROJ_GRAPH_PREFIX+"sensInterestTotalsPrIncTotalSum"); 
		theChap.getDetails().add(theChapGraph);
		// table    7_1
		theNlsTitle = KvrCoreEditor.getString("_UI_ReportChapter_Table_7_1");
		theChapTable = KvrCoreFactory.eINSTANCE.createKvrReportTable();
		theChapTable.setTitle(theNlsTitle);
		theChapTable.setItemId(CHAP_TABLE+"7_1");
		theChap.getDetails().add(theChapTable);
		// chap     7_2
		theNlsTitle = KvrCoreEditor.getString("_UI_ReportChapter_Title_7_2");
		theChapSub = KvrCoreFactory.eINSTANCE.createKvrReportSubChapter();
		theChapSub.setTitle(theNlsTitle);
		theChapSub.setItemId(CHAP_SUB+"7_2");
		theChap.getDetails().add(theChapSub);
		// image    7_2
		theChapGraph = KvrCoreFactory.eINSTANCE.createKvrReportImage();
		theNlsTitle = KvrCoreEditor.getString("_UI_ReportChapter_Graph_7_2");
		theChapGraph.setTitle(theNlsTitle);
		theChapGraph.setItemId(CHAP_GRAPH+"7_2");
		theChapGraph.setId(PROJ_GRAPH_PREFIX+"sensPriceIncreaseTotalsPrIncTotalSum"); 
		theChap.getDetails().add(theChapGraph);
		// table    7_2
		theNlsTitle = KvrCoreEditor.getString("_UI_ReportChapter_Table_7_2");
		theChapTable = KvrCoreFactory.eINSTANCE.createKvrReportTable();
		theChapTable.setTitle(theNlsTitle);
		theChapTable.setItemId(CHAP_TABLE+"7_2");
		theChap.getDetails().add(theChapTable);
		
		
		// add to return data structure
		theReps.setReports(theRep);
		
		return theReps;		
	}

	/**
	 * Refills an emptied chapter 5 in a fixed order: text subchapters 5_1 and 5_2, four groups of
	 * per-plant graphs, then one table, so two plants give 2 + 4 × 2 + 1 = 11 details. A non-null
	 * aSub1 or aSub2 is added as given, keeping its title and text; a null one is replaced by a
	 * new subchapter with a localized title.
	 */
	private void buildChapter5(KvrPlantProject aProj, KvrReportMainChapter theChap, KvrReportSubChapter aSub1, KvrReportSubChapter aSub2) {
		KvrReportSubChapter theChapSub;
		String theNlsTitle;
		// chap    5-1
		if (aSub1 == null) {
			theNlsTitle = KvrCoreEditor.getString("_UI_ReportChapter_Title_5_1");
			theChapSub = KvrCoreFactory.eINSTANCE.createKvrReportSubChapter();
			theChapSub.setTitle(theNlsTitle);
			theChapSub.setItemId(CHAP_SUB+"5_1");
			theChap.getDetails().add(theChapSub);
		}
		else {
			theChap.getDetails().add(aSub1);
		}
		// chap    5-2
		if (aSub2 == null) {
			theNlsTitle = KvrCoreEditor.getString("_UI_ReportChapter_Title_5_2");
			theChapSub = KvrCoreFactory.eINSTANCE.createKvrReportSubChapter();
			theChapSub = KvrCoreFactory.eINSTANCE.createKvrReportSubChapter();
			theChapSub.setTitle(theNlsTitle);
			theChapSub.setItemId(CHAP_SUB+"5_2");
			theChap.getDetails().add(theChapSub);
		}
		else {
			theChap.getDetails().add(aSub2);
		}
		
		// per-plant graphs: investment without price increase
		addSubChaptersGraph(theChap, aProj, "InvNoPrInc" , "5_INV_NO_PR_INC");
		// operation without price increase
		addSubChaptersGraph(theChap, aProj, "OperationNoPrInc" , "5_OPERATION_NO_PR_INC");
		// investment with price increase
		addSubChaptersGraph(theChap, aProj, "InvPrInc" , "5_INV_PR_INC");
		// operation with price increase
		addSubChaptersGraph(theChap, aProj, "OperationPrInc" , "5_OPERATION_PR_INC");
		
		// table 5
		theNlsTitle = KvrCoreEditor.getString("_UI_ReportChapter_Table_5");
		KvrReportTable theChapTable = KvrCoreFactory.eINSTANCE.createKvrReportTable();
		theChapTable.setTitle(theNlsTitle);
		theChapTable.setItemId(CHAP_TABLE+"5");
		theChap.getDetails().add(theChapTable);
	}

	/**
	 * Rebuilds chapters 2 and 5 of a report from the project's current plants and can run again on
	 * the same report. It reads chapters at indexes 1 and 4, so the report needs at least five
	 * chapters in createDefaultReports' order.
	 */
	public void createSubVariantChapter(KvrPlantProject aProj, KvrReport theRep) {
		KvrReportMainChapter theChap;
		// change chapter 2 to current project variants 
		theChap = (KvrReportMainChapter) theRep.getChapters().get(1);
		List<KvrPlant> thePlantList = aProj.getPlantList();
		String theChapNr = "2";
		// remove old sub chapters if exist
		theChap.getDetails().clear();
		// Nothing in chapter 2 survives: every variant subchapter is recreated from the plant
		// list.
		addSubChaptersVariant(theChap, aProj, theChapNr);

		// updating text chapters in chapter 5
		theChap = (KvrReportMainChapter) theRep.getChapters().get(4);	
		List<KvrReportChapter> theChapDetails = theChap.getDetails();
		
		// search for existing sub chapter in order to reuse it		
		if (theChapDetails.size() > 0) {
			KvrReportSubChapter theTextChap51 = null;
			KvrReportSubChapter theTextChap52 = null;
			// Only KvrReportSubChapter entries with item id chapSub5_1 or chapSub5_2 are kept, and
			// if several share an id the last one found wins; every other detail is dropped and
			// rebuilt.
			for (KvrReportChapter theSubChapter : theChapDetails) {
				// ignore terminal chapters
				if (theSubChapter instanceof KvrReportSubChapter) {
					if (CHAP_SUB.concat("5_1").equals(theSubChapter.getItemId())) {
						theTextChap51 = (KvrReportSubChapter) theSubChapter;
					}
					if (CHAP_SUB.concat("5_2").equals(theSubChapter.getItemId())) {
						theTextChap52 = (KvrReportSubChapter) theSubChapter;
					}
				}
			}
			// now remove all just to replace it
			theChap.getDetails().clear();
			// The kept subchapters go back first with their existing titles and text, and missing
			// ones come back as new defaults.
			buildChapter5(aProj, theChap, theTextChap51, theTextChap52);
		}
		else {
			// remove old sub chapters if exist
			theChap.getDetails().clear();
			// An empty chapter 5 has nothing to reuse, so both text subchapters are created anew.
			buildChapter5(aProj, theChap, null, null);
		}	
	}


	/**
	 * Adds one graph per plant in plant-list order, and nothing for an empty list. For position
	 * code "1.2", aImageId "InvNoPrInc" and aChapId "5_INV_NO_PR_INC", the id is "1-2-InvNoPrInc"
	 * and the item id is "chapGraph1-25_INV_NO_PR_INC"; aImageId is also the key of the localized
	 * title suffix.
	 */
	private void addSubChaptersGraph(KvrReportMainChapter theChap, KvrPlantProject aProj, String aImageId, String aChapId) {
		List<KvrPlant> thePlantList = aProj.getPlantList();
		for (KvrPlant kvrPlant : thePlantList) {
			KvrReportImage theChapGraph = KvrCoreFactory.eINSTANCE.createKvrReportImage();
			String thePosCode   = kvrPlant.getPositionCode();
			// Dots become dashes; a plant with a null position code makes this call throw a
			// NullPointerException.
			String thePosCodeRe = thePosCode.replace(".", "-");
			String theId = thePosCodeRe + "-" + aImageId;
			theChapGraph.setId(theId); 
			theChapGraph.setItemId(CHAP_GRAPH + thePosCodeRe + aChapId);
			String theNlsTitle = KvrcoreEditPlugin.INSTANCE.getString(aImageId);
			String thePlantName = kvrPlant.getName();
			theChapGraph.setTitle(thePlantName + " " + theNlsTitle);
			theChapGraph.setText("");
			theChap.getDetails().add(theChapGraph);
		}
	}

	/**
	 * Numbers from 1 in plant-list order: with aMainChapNr "2", the second plant gets the title
	 * "2.2 " plus its name and the item id "chapSub2_2", with its description as text.
	 */
	private void addSubChaptersVariant(KvrReportMainChapter theChap, KvrPlantProject aProj, String aMainChapNr) {
		List<KvrPlant> thePlantList = aProj.getPlantList();
		int theIx = 1;
		for (KvrPlant kvrPlant : thePlantList) {
			KvrReportSubVariantChapter theKvrReportChapVariant = KvrCoreFactory.eINSTANCE.createKvrReportSubVariantChapter();
			theKvrReportChapVariant.setTitle(aMainChapNr + "." + theIx + " " + kvrPlant.getName());
			theKvrReportChapVariant.setText (kvrPlant.getDescription());
			theKvrReportChapVariant.setItemId("chapSub" +aMainChapNr + "_" + theIx);
			theIx++;
			theChap.getDetails().add(theKvrReportChapVariant);
		}
	}

	/**
	 * The first two rows are localized strings, and the third is the project name.
	 */
	private KvrReportTitle getReportTitlePage(KvrPlantProject aProj) {
		KvrReportTitle theRet = KvrCoreFactory.eINSTANCE.createKvrReportTitle();
		String theNlsPrefix = "_UI_ReportTitle_";
		theRet.setRow1(KvrCoreEditor.getString(theNlsPrefix + "Row1"));
		theRet.setRow2(KvrCoreEditor.getString(theNlsPrefix + "Row2"));
		theRet.setRow3(aProj.getName());
		return theRet;
	}

	
	/**
	 * For aChapNr 3 this reads the key "_UI_ReportMainChapter_Title_3" and sets the item id
	 * "mainChap3".
	 */
	private KvrReportMainChapter getReportMainChapter(int aChapNr) {
		String theNlsPrefix = "_UI_ReportMainChapter_Title_";
		String theNlsTitle = KvrCoreEditor.getString(theNlsPrefix + aChapNr);
		KvrReportMainChapter theRet = KvrCoreFactory.eINSTANCE.createKvrReportMainChapter();
		theRet.setTitle(theNlsTitle);
		theRet.setItemId("mainChap"+aChapNr);
		return theRet;
	}

}
