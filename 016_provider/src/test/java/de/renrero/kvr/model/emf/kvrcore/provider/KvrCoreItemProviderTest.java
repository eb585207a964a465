/*
 * Runs the kvrcore item providers the way an editor would use them. setUp builds a composed
 * adapter factory holding the kvrcore provider factory, an editing domain on that factory with a
 * command stack, and a containment chain (project, plant group, plant, node) stored in an XMI
 * resource of the domain's resource set. The tests change node and plant properties through
 * property descriptors, undo the node edits on the domain's stack, read a label and a plugin
 * string, and ask the domain which new child each level of the chain offers.
 */
package de.renrero.kvr.model.emf.kvrcore.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlants;

import java.util.Collection;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceImpl;
import org.eclipse.emf.edit.command.CommandParameter;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.junit.Before;
import org.junit.Test;

/**
 * The edit plug-in as the project editor joins it: a composed factory, an editing domain, a
 * project with a plant group, a plant and a cost position.
 */
public class KvrCoreItemProviderTest {

	/**
	 * Rebuilt before each test, so command stacks and model objects are never shared between
	 * tests.
	 */
	private AdapterFactoryEditingDomain domain;
	private KvrPlantProject project;
	private KvrPlants plants;
	private KvrPlant plant;
	private KvrPlantNode node;

	@Before
	public void setUp() {
		// The registry lets the composed factory find adapter factories registered for other
		// packages; the kvrcore factory is added explicitly so its providers are found without any
		// registration.
		ComposedAdapterFactory theFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		theFactory.addAdapterFactory(new KvrCoreItemProviderAdapterFactory());
		domain = new AdapterFactoryEditingDomain(theFactory, new BasicCommandStack());
		// The resource has to be in the domain's resource set and hold the project: the edit
		// framework finds an object's editing domain through its resource's resource set, and only
		// then does setPropertyValue run a command on the stack that the undo calls can revert.
		Resource theRes = new XMIResourceImpl(URI.createURI("test.kvrcore"));
		domain.getResourceSet().getResources().add(theRes);
		project = KvrCoreFactory.eINSTANCE.createKvrPlantProject();
		plants = KvrCoreFactory.eINSTANCE.createKvrPlants();
		plant = KvrCoreFactory.eINSTANCE.createKvrPlant();
		node = KvrCoreFactory.eINSTANCE.createKvrPlantNode();
		// Each object is contained in the one above it, so adding only the project to the resource
		// puts plant group, plant and node into it as well.
		project.getPlants().add(plants);
		plants.getPlants().add(plant);
		plant.getChildren().add(node);
		theRes.getContents().add(project);
	}

	@Test
	public void costPositionIsEditedByCommandsAndTextsComeFromPluginProperties() {
		// Set directly, not by command, so they are the baseline: after the two undos below the
		// node must hold 2.0 and 100.0 again.
		node.setCount(2.0);
		node.setUnitPrice(100.0);
		IItemPropertySource theSrc = (IItemPropertySource) domain.getAdapterFactory().adapt(node, IItemPropertySource.class);

		// Each setPropertyValue runs one command on the domain's stack, so the stack holds two
		// commands after these two lines.
		theSrc.getPropertyDescriptor(node, KvrCorePackage.Literals.KVR_PLANT_NODE__COUNT).setPropertyValue(node, 3.0);
		theSrc.getPropertyDescriptor(node, KvrCorePackage.Literals.KVR_PLANT_NODE__UNIT_PRICE).setPropertyValue(node, 250.0);
		assertEquals(3.0, node.getCount(), 0.0);
		assertEquals(250.0, node.getUnitPrice(), 0.0);

		// Undo runs in reverse order: the first call takes the unit price from 250.0 back to
		// 100.0, the second the count from 3.0 back to 2.0.
		domain.getCommandStack().undo();
		domain.getCommandStack().undo();
		assertEquals(2.0, node.getCount(), 0.0);
		assertEquals(100.0, node.getUnitPrice(), 0.0);

		// The plant was never given a name, so this checks the label text the provider yields for
		// an unnamed plant; the next assertion reads a key straight from the plugin's resource
		// strings, and both fail if plugin.properties cannot be found.
		IItemLabelProvider theLabels = (IItemLabelProvider) domain.getAdapterFactory().adapt(plant, IItemLabelProvider.class);
		assertEquals("Anlage", theLabels.getText(plant));
		assertEquals("Investitionskosten ohne Preissteigerung", KvrcoreEditPlugin.INSTANCE.getString("InvNoPrInc"));
	}

	@Test
	public void plantImagePathIsSetAsTheImageViewSetsIt() {
		// KvrImageViewPart asks the factory for the provider class and sets the loaded file's path
		KvrCoreItemProviderAdapterFactory theFactory = new KvrCoreItemProviderAdapterFactory();
		// A separate factory, adapted with the provider class itself as type, and the descriptor
		// looked up by the feature's name rather than by the feature object.
		KvrPlantItemProvider theProv = (KvrPlantItemProvider) theFactory.adapt(plant, KvrPlantItemProvider.class);
		theProv.getPropertyDescriptor(plant, "imageUrl").setPropertyValue(plant, "/tmp/a.png");
		assertEquals("/tmp/a.png", plant.getImageUrl());
	}

	@Test
	public void plantGroupsPlantsAndCostPositionsCanBeAdded() {
		// Each owner offers exactly one kind of new child (childValue asserts the count); the last
		// line shows that a node can hold further nodes.
		assertTrue(childValue(project) instanceof KvrPlants);
		assertTrue(childValue(plants) instanceof KvrPlant);
		assertTrue(childValue(plant) instanceof KvrPlantNode);
		assertTrue(childValue(node) instanceof KvrPlantNode);
	}

	/**
	 * Passing null as sibling asks for every child the owner can take; a model change that allows
	 * a second child type makes the size assertion fail. The returned value is the object the
	 * create-child command would add.
	 */
	private Object childValue(Object aOwner) {
		Collection<?> theDescs = domain.getNewChildDescriptors(aOwner, null);
		assertEquals(1, theDescs.size());
		return ((CommandParameter) theDescs.iterator().next()).getValue();
	}
}
