/*
 * Two JUnit tests of catalog positions. The first builds a user catalog tree with the position
 * helper, numbers it with calculatePosition, saves it as XMI to a temporary .kvrcat file and reads
 * it back in a fresh resource set to check that codes and prices survive. The second builds a
 * small plant project in an AdapterFactoryEditingDomain, set up like the project editor's, and
 * drops a catalog position as a copy onto a cost node through DragAndDropCommand. It then runs
 * calculateAll and checks the copy's code and the plant's result series.
 */
package de.renrero.kvr.model.emf.kvrcat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import de.renrero.kvr.model.emf.kvrcat.provider.KvrCatItemProviderAdapterFactory;
import de.renrero.kvr.model.emf.kvrcat.util.KvrCatResourceFactoryImpl;
import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrPlants;
import de.renrero.kvr.model.emf.kvrcore.KvrSensitivityCalcSwitchEnum;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrCoreItemProviderAdapterFactory;
import de.renrero.kvr.model.emf.kvrcore.util.KvrCoreResourceFactoryImpl;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.edit.command.DragAndDropCommand;
import org.eclipse.emf.edit.command.DragAndDropFeedback;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.junit.Test;

/**
 * The catalog jobs: renumbering a user catalog (saved and reopened), and a catalog position
 * dragged into a project's cost tree.
 */
public class KvrCatalogTest {

	/**
	 * Price bounds derive from the unit price: 100 gives min 80 and max 150, the max being the
	 * value checked after the save and after the drop copy.
	 */
	private static KvrCatalogNode position(String aName, double aCount, double aUnitPrice) {
		KvrCatalogNode theRet = KvrCatFactory.eINSTANCE.createKvrCatalogNode();
		theRet.setName(aName);
		theRet.setCount(aCount);
		theRet.setUnitPrice(aUnitPrice);
		theRet.setUnitPriceMin(0.8 * aUnitPrice);
		theRet.setUnitPriceMax(1.5 * aUnitPrice);
		return theRet;
	}

	private static ResourceSet catalogResourceSet() {
		ResourceSet theRet = new ResourceSetImpl();
		// The factory is registered per resource set, so createResource and getResource find the
		// XMI factory for the temp file's .kvrcat extension; each call below uses its own set
		// built here.
		theRet.getResourceFactoryRegistry().getExtensionToFactoryMap().put("kvrcat", new KvrCatResourceFactoryImpl());
		return theRet;
	}

	@Test
	public void renumberingGivesPositionCodesThatAreSaved() throws Exception {
		KvrUserCatalog theCat = KvrCatFactory.eINSTANCE.createKvrUserCatalog();
		KvrCatalogNode theShaft = position("Schacht", 1, 0);
		KvrCatalogNode thePump = position("Pumpe", 2, 100);
		// Shaft gets Ring, then Pump; the catalog gets Shaft, then Kabel. This child order fixes
		// the codes asserted below.
		theShaft.getChildren().add(position("Ring", 3, 50));
		theShaft.getChildren().add(thePump);
		theCat.getChildren().add(theShaft);
		theCat.getChildren().add(position("Kabel", 10, 5));

		// as CalculateOrderActionDelegate renumbers
		theCat.calculatePosition(theCat, "01");

		// Each level appends an index to its parent's code, starting from the given root code:
		// Pump is the second child of the first child, giving 01.01.02.
		assertEquals("01", theCat.getPositionCode());
		assertEquals("01.01", theShaft.getPositionCode());
		assertEquals("01.01.02", thePump.getPositionCode());
		assertEquals("01.02", ((KvrPlantNode) theCat.getChildren().get(1)).getPositionCode());

		// The .kvrcat suffix selects the factory registered above; deleteOnExit removes the file
		// when the JVM ends.
		File theFile = File.createTempFile("catalog", ".kvrcat");
		theFile.deleteOnExit();
		URI theUri = URI.createFileURI(theFile.getPath());
		Resource theRes = catalogResourceSet().createResource(theUri);
		theRes.getContents().add(theCat);
		theRes.save(null);

		// A second resource set has nothing cached, so the catalog is really parsed from the file.
		KvrCatalog theBack = (KvrCatalog) catalogResourceSet().getResource(theUri, true).getContents().get(0);
		// The reloaded root keeps its concrete class, not just KvrCatalog.
		assertTrue(theBack instanceof KvrUserCatalog);
		KvrCatalogNode theBackPump = (KvrCatalogNode) ((KvrCatalogNode) theBack.getChildren().get(0)).getChildren().get(1);
		assertEquals("01.01.02", theBackPump.getPositionCode());
		// Delta 0 gives an exact compare: 1.5 × 100 is exactly 150.0 as a double, so any change in
		// the round trip fails.
		assertEquals(150.0, theBackPump.getUnitPriceMax(), 0.0);
	}

	@Test
	public void draggedPositionIsCopiedIntoTheProjectAndCalculated() {
		// the project editor's editing domain, its adapter factory holding the catalog's one
		ComposedAdapterFactory theAF = new ComposedAdapterFactory();
		// The domain looks up item providers for the drop target and for the dragged position in
		// this composed factory, which holds the core and catalog factories.
		theAF.addAdapterFactory(new ResourceItemProviderAdapterFactory());
		theAF.addAdapterFactory(new KvrCoreItemProviderAdapterFactory());
		theAF.addAdapterFactory(new KvrCatItemProviderAdapterFactory());
		AdapterFactoryEditingDomain theDomain = new AdapterFactoryEditingDomain(theAF, new BasicCommandStack());

		KvrCoreFactory theF = KvrCoreFactory.eINSTANCE;
		KvrPlantProject theProj = theF.createKvrPlantProject();
		KvrPlantProjectParams theP = theF.createKvrPlantProjectParams();
		// calculateAll at the end works on these parameters; four observation years match the four
		// values asserted there.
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
		// a cost group in operation from year 1, renewed every 2 years
		KvrPlantNode theTarget = theF.createKvrPlantNode();
		theTarget.setYearOfOperation(1);
		theTarget.setOperatingLife(2);
		thePlant.getChildren().add(theTarget);
		theGroup.getPlants().add(thePlant);
		theDomain.getResourceSet().getResourceFactoryRegistry().getExtensionToFactoryMap().put("kvrcore", new KvrCoreResourceFactoryImpl());
		// The project has to sit in a resource of the domain's set; the memory: URI only names it
		// and nothing is saved.
		theDomain.getResourceSet().createResource(URI.createURI("memory:/project.kvrcore")).getContents().add(theProj);

		KvrUserCatalog theCat = KvrCatFactory.eINSTANCE.createKvrUserCatalog();
		KvrCatalogNode thePump = position("Pumpe", 2, 100);
		theCat.getChildren().add(thePump);

		// dropped onto the cost group, copied (the catalog editor's drag source offers copy only)
		Command theCmd = DragAndDropCommand.create(theDomain, theTarget, 0.5f, DragAndDropFeedback.DROP_COPY,
				DragAndDropFeedback.DROP_COPY, Collections.singletonList(thePump));
		// Location 0.5f is the middle of the target item, so the drop goes onto theTarget as a
		// child rather than before or after it.
		assertTrue(theCmd.canExecute());
		theDomain.getCommandStack().execute(theCmd);

		// A copy leaves the catalog unchanged; the target gets one new child that is a distinct
		// object carrying the same prices.
		assertEquals(1, theCat.getChildren().size());
		assertEquals(1, theTarget.getChildren().size());
		KvrCatalogNode theCopy = (KvrCatalogNode) theTarget.getChildren().get(0);
		assertNotSame(thePump, theCopy);
		assertEquals(150.0, theCopy.getUnitPriceMax(), 0.0);

		theProj.calculateAll();
		// The catalog position was never numbered here, so this code comes from calculateAll.
		assertEquals("01.01.01", theCopy.getPositionCode());
		// Four values, one per observation year: 200 is count 2 × unit price 100, placed at
		// indices 1 and 3 for a node in operation from year 1 with an operating life of 2.
		assertEquals(Arrays.asList(0.0, 200.0, 0.0, 200.0), thePlant.getCalcResultMap().get("InvNoPrInc").getValues());
	}
}
