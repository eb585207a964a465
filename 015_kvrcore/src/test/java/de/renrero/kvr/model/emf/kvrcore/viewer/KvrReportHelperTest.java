/*
 * Builds a project with two plants and checks the chapter tree that createDefaultReports makes for
 * it. It then removes one plant and checks that createSubVariantChapter rebuilds the per-plant
 * chapters in place while keeping text a user has entered.
 */
package de.renrero.kvr.model.emf.kvrcore.viewer;

import static org.junit.Assert.assertEquals;

import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlants;
import de.renrero.kvr.model.emf.kvrcore.KvrReport;
import de.renrero.kvr.model.emf.kvrcore.KvrReportChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportMainChapter;

import java.util.List;

import org.junit.Test;

/**
 * The report chapters of a new project and how the variant chapters follow the plants.
 */
public class KvrReportHelperTest {

	private KvrPlant addPlant(KvrPlants aGroup, String aName) {
		KvrPlant thePlant = KvrCoreFactory.eINSTANCE.createKvrPlant();
		thePlant.setName(aName);
		// The description becomes the text of the plant's variant chapter, checked below as "Text
		// B".
		thePlant.setDescription("Text " + aName);
		aGroup.getPlants().add(thePlant);
		return thePlant;
	}

	@Test
	public void defaultChaptersFollowThePlants() {
		KvrPlantProject theProj = KvrCoreFactory.eINSTANCE.createKvrPlantProject();
		KvrPlants theGroup = KvrCoreFactory.eINSTANCE.createKvrPlants();
		theProj.getPlants().add(theGroup);
		addPlant(theGroup, "A");
		KvrPlant theB = addPlant(theGroup, "B");
		theProj.calculateNodePositions();

		KvrReportHelper theHelper = new KvrReportHelper();
		KvrReport theRep = theHelper.createDefaultReports(theProj).getReports();
		List<KvrReportMainChapter> theChaps = theRep.getChapters();
		// Eight main chapters, with item ids counting up to mainChap8 for the last one.
		assertEquals(8, theChaps.size());
		assertEquals("1. Veranlassung und Aufgabenstellung", theChaps.get(0).getTitle());
		assertEquals("mainChap8", theChaps.get(7).getItemId());
		// chapter 2: one variant chapter per plant
		List<KvrReportChapter> theVariants = theChaps.get(1).getDetails();
		assertEquals(2, theVariants.size());
		assertEquals("2.2 B", theVariants.get(1).getTitle());
		assertEquals("Text B", theVariants.get(1).getText());
		// chapter 5 once: 5.1, 5.2, four graphs per plant, the table
		List<KvrReportChapter> theChap5 = theChaps.get(4).getDetails();
		// 2 fixed sub-chapters + 4 graphs × 2 plants + 1 table = 11 entries.
		assertEquals(11, theChap5.size());
		assertEquals("chapSub5_1", theChap5.get(0).getItemId());
		assertEquals("chapTable5", theChap5.get(10).getItemId());
		assertEquals(3, theChaps.get(5).getDetails().size());
		assertEquals(6, theChaps.get(6).getDetails().size());

		// a plant less: the variant chapters follow, the text of 5.1 is kept
		theChap5.get(0).setText("eigener Text");
		theGroup.getPlants().remove(theB);
		theHelper.createSubVariantChapter(theProj, theRep);
		assertEquals(1, theChaps.get(1).getDetails().size());
		// theChap5 is the live details list, so it shows the rebuilt chapter: 2 + 4 × 1 + 1 = 7
		// entries, while chapter 2 shrinks to the one remaining plant.
		assertEquals(7, theChap5.size());
		assertEquals("eigener Text", theChap5.get(0).getText());
	}
}
