package de.renrero.kvr.model.emf.kvrcat.impl;

import de.renrero.kvr.model.emf.kvrcat.KvrCatPackage;
import de.renrero.kvr.model.emf.kvrcat.KvrCatalog;
import de.renrero.kvr.model.emf.kvrcore.KvrItem;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>KvrCatalog</b></em>'.
 */
public class KvrCatalogImpl extends KvrCatalogNodeImpl implements KvrCatalog {
	private static final String POSITION_FORMAT = "%02d";

	protected KvrCatalogImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCatPackage.Literals.KVR_CATALOG;
	}

	/**
	 * Same scheme as the project's position codes: "01" gives the children "01.01", "01.02", ...
	 * @generated NOT
	 */
	@Override
	public void calculatePosition(KvrPlantNode node, String position) {
		node.setPositionCode(position);
		int theCount = 1;
		for (KvrItem theChild : node.getChildren()) {
			String theLev = String.format(POSITION_FORMAT, theCount);
			calculatePosition((KvrPlantNode) theChild, position + "." + theLev);
			theCount++;
		}
	}

} //KvrCatalogImpl
