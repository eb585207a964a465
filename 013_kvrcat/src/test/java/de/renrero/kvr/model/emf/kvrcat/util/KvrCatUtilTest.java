package de.renrero.kvr.model.emf.kvrcat.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.renrero.kvr.model.emf.kvrcat.KvrCatFactory;
import de.renrero.kvr.model.emf.kvrcat.KvrCatalog;
import de.renrero.kvr.model.emf.kvrcat.KvrCatalogNode;

import org.junit.Test;

/**
 * The catalog tree's cells are editable in a user catalog, not in a delivered catalog
 * (canEditCatalogues = 0 in the editor plug-in's plugin.properties).
 */
public class KvrCatUtilTest {

	@Test
	public void onlyUserCatalogsAreEditable() {
		KvrCatalogNode theUserPos = KvrCatFactory.eINSTANCE.createKvrCatalogNode();
		KvrCatFactory.eINSTANCE.createKvrUserCatalog().getChildren().add(theUserPos);
		assertTrue(KvrCatUtil.checkCatIsEditable(theUserPos));

		KvrCatalog theDelivered = KvrCatFactory.eINSTANCE.createKvrCatalog();
		KvrCatalogNode thePos = KvrCatFactory.eINSTANCE.createKvrCatalogNode();
		theDelivered.getChildren().add(thePos);
		assertFalse(KvrCatUtil.checkCatIsEditable(thePos));
		assertFalse(KvrCatUtil.checkCatIsEditable(theDelivered));
	}
}
