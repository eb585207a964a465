/*
 * Checks that KvrModelUtil.clearParentNodeCalculations clears the values computed on a parent node
 * but leaves its leaf untouched. A one-plant project is calculated first, so that the parent holds
 * a nonzero sum before it is cleared.
 */
package de.renrero.kvr.client.util.emf;

import static org.junit.Assert.assertEquals;

import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrPlants;

import org.junit.Test;

public class KvrModelUtilTest {

	/**
	 * After a calculation, parents lose their sums and leaves keep their values.
	 */
	@Test
	public void testClearParentNodeCalculations() {
		KvrCoreFactory theF = KvrCoreFactory.eINSTANCE;
		KvrPlantProject theProj = theF.createKvrPlantProject();
		KvrPlantProjectParams theP = theF.createKvrPlantProjectParams();
		theP.setYearReference(2020);
		theP.setYearIndex(2020);
		theP.setYearsObservation(5);
		theProj.setParams(theP);
		KvrPlants theGroup = theF.createKvrPlants();
		theProj.getPlants().add(theGroup);
		KvrPlant thePlant = theF.createKvrPlant();
		KvrPlantNode theParent = theF.createKvrPlantNode();
		// The parent has only an operating life and no prices of its own, so its total price can
		// come only from the leaf.
		theParent.setOperatingLife(5);
		KvrPlantNode theLeaf = theF.createKvrPlantNode();
		theLeaf.setCount(2.0);
		theLeaf.setUnitPrice(50.0);
		theLeaf.setEnergyCount(10.0);
		theLeaf.setEnergyUnitPrice(1.5);
		theParent.getChildren().add(theLeaf);
		thePlant.getChildren().add(theParent);
		theGroup.getPlants().add(thePlant);
		theProj.calculateAll();
		// The leaf's 2 × 50.0 = 100.0 has been summed up into the parent.
		assertEquals(100.0, theParent.getTotalPrice(), 1e-9);

		KvrModelUtil.clearParentNodeCalculations(theProj);

		// Exact zero is expected, with a tolerance of 0.0, for price, energy and operation totals.
		assertEquals(0.0, theParent.getTotalPrice(), 0.0);
		assertEquals(0.0, theParent.getEnergyTotalPrice(), 0.0);
		assertEquals(0.0, theParent.getTotalCostOperation(), 0.0);
		assertEquals(100.0, theLeaf.getTotalPrice(), 1e-9);
		// 10 energy units × 1.5 = 15.0 survives the clearing on the leaf.
		assertEquals(15.0, theLeaf.getEnergyTotalPrice(), 1e-9);
	}
}
