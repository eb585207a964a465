/*
 * Checks the cost tree label providers and the property source against a small project: one plant
 * group, one plant and one cost position with invest and energy values, held in an XMI resource of
 * an editing domain built from the same adapter factories and command stack as the editor. The
 * label providers reach the domain through their static editingDomain field, so cell edits and
 * paste run as commands on the KvrBasicCommandStack, where the tests check undo and the
 * save-needed flag. The default locale is set to German before each test and restored after it,
 * since the expected cell texts use German number formatting.
 */
package de.renrero.kvr.model.emf.kvrcore.editor.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrPlants;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIncreaseRateEnum;
import de.renrero.kvr.model.emf.kvrcore.editor.actions.KvrBasicCommandStack;
import de.renrero.kvr.model.emf.kvrcore.presentation.KvrCoreActionBarContributor;
import de.renrero.kvr.model.emf.kvrcore.presentation.KvrCopyAction;
import de.renrero.kvr.model.emf.kvrcore.presentation.KvrPasteAction;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrCoreItemProviderAdapterFactory;

import java.util.HashMap;
import java.util.Locale;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The cost trees' cells and the Properties view, on a project in the editor's editing domain
 * (same adapter factories and command stack as KvrCoreEditor).
 */
public class KvrCostTreeEditingTest {

	private KvrPlantProject project;
	private KvrPlantNode position;
	private AdapterFactoryEditingDomain domain;

	/**
	 * Captured when JUnit creates the test instance, before setUp changes the default locale, so
	 * restoreLocale puts back the locale the run started with.
	 */
	private Locale oldLocale = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(oldLocale);
	}

	@Before
	public void setUp() {
		// The comma decimals and point grouping expected below, as in "3.000,00" and "3,5", depend
		// on this locale.
		Locale.setDefault(Locale.GERMANY);
		ComposedAdapterFactory theFactory = new ComposedAdapterFactory();
		theFactory.addAdapterFactory(new ResourceItemProviderAdapterFactory());
		theFactory.addAdapterFactory(new KvrCoreItemProviderAdapterFactory());
		theFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());
		domain = new AdapterFactoryEditingDomain(theFactory, new KvrBasicCommandStack(), new HashMap<Resource, Boolean>());
		// the label providers write through the editor's domain
		KvrCostTreeLabelProvider.editingDomain = domain;

		KvrCoreFactory theF = KvrCoreFactory.eINSTANCE;
		project = theF.createKvrPlantProject();
		KvrPlantProjectParams theP = theF.createKvrPlantProjectParams();
		// Ten observation years and a 3 % interest rate; propertiesRefuseNegativeRates expects
		// both values to survive invalid edits.
		theP.setYearReference(2020);
		theP.setYearIndex(2020);
		theP.setYearsObservation(10);
		theP.setInterestRate(3.0);
		theP.setPriceIncreaseRate(2.0);
		project.setParams(theP);
		KvrPlants theGroup = theF.createKvrPlants();
		project.getPlants().add(theGroup);
		KvrPlant thePlant = theF.createKvrPlant();
		thePlant.setName("Anlage A");
		theGroup.getPlants().add(thePlant);
		position = theF.createKvrPlantNode();
		position.setName("Pumpe");
		// Two pieces at 1500 each: invest column 5 is expected to read 3.000,00, that is 2 × 1500.
		position.setCount(2.0);
		position.setUnit("Stk");
		position.setUnitPrice(1500.0);
		position.setOperatingLife(15);
		// 1000 energy units at 0.25 match the 250,00 expected in operating cost column 7, and HIGH
		// is expected to show as hoch in column 9.
		position.setEnergyCount(1000.0);
		position.setEnergyUnitPrice(0.25);
		position.setPriceIncreaseTypeEnergy(KvrPriceIncreaseRateEnum.HIGH);
		thePlant.getChildren().add(position);
		// The project sits in a resource with an in-memory URI inside the domain's resource set
		// and is never saved.
		Resource theRes = new XMIResourceImpl(URI.createURI("mem:/p.kvrcore"));
		domain.getResourceSet().getResources().add(theRes);
		theRes.getContents().add(project);
	}

	@Test
	public void cellTextsOfCalculatedPosition() {
		// The cell texts are checked after calculateAll, which is expected to fill the numbering
		// in column 1 and the computed cost columns.
		project.calculateAll();
		assertEquals("01.01", KvrCostTreeLabelProvider.getColText(position, 1));
		assertEquals("2,000", KvrCostTreeLabelProvider.getColText(position, 2));
		assertEquals("3.000,00", KvrCostTreeLabelProvider.getColText(position, 5));
		// No invest price increase type is set in setUp, and column 7 is expected to show keine
		// for it.
		assertEquals("keine", KvrCostTreeLabelProvider.getColText(position, 7));
		assertEquals("15", KvrCostTreeLabelProvider.getColText(position, 11));
		assertEquals("250,00", KvrOperatingCostTreeLabelProvider.getColText(position, 7));
		assertEquals("hoch", KvrOperatingCostTreeLabelProvider.getColText(position, 9));
	}

	@Test
	public void cellEditsGoThroughTheCommandStack() {
		KvrBasicCommandStack theStack = (KvrBasicCommandStack) domain.getCommandStack();
		// The cell text is parsed in the German format, so "3,5" becomes 3.5.
		KvrCostTreeLabelProvider.setColText(position, 2, "3,5");
		assertEquals(3.5, position.getCount(), 0.0);
		assertTrue(theStack.isSaveNeeded());
		KvrCostTreeLabelProvider.setColText(position, 7, "mittel");
		assertEquals(KvrPriceIncreaseRateEnum.AVERAGE, position.getPriceIncreaseTypeInvest());
		KvrOperatingCostTreeLabelProvider.setColText(position, 6, "0,3");
		assertEquals(0.3, position.getEnergyUnitPrice(), 0.0);

		// the stack keeps the last edit for undo
		theStack.undo();
		// One undo reverts only the last of the three edits, taking the energy unit price back to
		// 0.25; the invest price increase type set before it stays AVERAGE.
		assertEquals(0.25, position.getEnergyUnitPrice(), 0.0);
		assertEquals(KvrPriceIncreaseRateEnum.AVERAGE, position.getPriceIncreaseTypeInvest());
		// saveIsDone marks the current stack state as saved, so isSaveNeeded turns false although
		// two edits are still applied.
		theStack.saveIsDone();
		assertFalse(theStack.isSaveNeeded());
	}

	@Test
	public void pasteGoesThroughTheCommandStack() {
		KvrBasicCommandStack theStack = (KvrBasicCommandStack) domain.getCommandStack();
		// Copy and paste share one contributor and the test's domain, so the paste can take what
		// the copy produced and runs on the same command stack.
		KvrCoreActionBarContributor theContributor = new KvrCoreActionBarContributor();
		KvrCopyAction theCopy = new KvrCopyAction(theContributor);
		theCopy.setEditingDomain(domain);
		theCopy.selectionChanged(new StructuredSelection(position));
		theCopy.run();
		KvrPasteAction thePaste = new KvrPasteAction(theContributor);
		thePaste.setEditingDomain(domain);
		// pasted as a child of the selected cost position
		thePaste.selectionChanged(new StructuredSelection(position));
		thePaste.run();

		// The pasted copy becomes the position's only child, and undo removes it again, back to
		// the empty child list from setUp.
		assertEquals(1, position.getChildren().size());
		assertTrue(theStack.isSaveNeeded());
		theStack.undo();
		assertEquals(0, position.getChildren().size());
	}

	@Test
	public void propertiesRefuseNegativeRates() {
		KvrPlantProjectParams theP = project.getParams();
		IItemPropertySource theSrc = (IItemPropertySource) domain.getAdapterFactory().adapt(theP, IItemPropertySource.class);
		// Properties of the wrapped item property source are addressed by feature name in the
		// calls below.
		KvrPropertySourceMultiEdit thePS = new KvrPropertySourceMultiEdit(theP, theSrc);
		// Read beforehand because the test expects a zero delta to leave this value unchanged.
		Double theDelta = theP.getPriceIncreaseRateDelta();
		thePS.setPropertyValue("interestRate", -1.0);
		thePS.setPropertyValue("priceIncreaseRateDelta", 0.0);
		// A negative interest rate, a zero delta and negative observation years are all expected
		// to be ignored, leaving 3.0, 10 and the earlier delta.
		thePS.setPropertyValue("yearsObservation", -5);
		assertEquals(3.0, theP.getInterestRate(), 0.0);
		assertEquals(10, theP.getYearsObservation().intValue());
		assertEquals(theDelta, theP.getPriceIncreaseRateDelta());
		// A positive rate is accepted, so only the invalid values are refused.
		thePS.setPropertyValue("interestRate", 4.5);
		assertEquals(4.5, theP.getInterestRate(), 0.0);
	}
}
