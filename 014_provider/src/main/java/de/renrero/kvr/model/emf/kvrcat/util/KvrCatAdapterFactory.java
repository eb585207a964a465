package de.renrero.kvr.model.emf.kvrcat.util;

import de.renrero.kvr.model.emf.kvrcat.KvrCatPackage;
import de.renrero.kvr.model.emf.kvrcat.KvrCatalog;
import de.renrero.kvr.model.emf.kvrcat.KvrCatalogNode;
import de.renrero.kvr.model.emf.kvrcat.KvrUserCatalog;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the catalog model: a <code>createXXX</code> method for each class.
 * @see de.renrero.kvr.model.emf.kvrcat.KvrCatPackage
 * @generated
 */
public class KvrCatAdapterFactory extends AdapterFactoryImpl {
	protected static KvrCatPackage modelPackage;

	public KvrCatAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = KvrCatPackage.eINSTANCE;
		}
	}

	/** True for the model's package and for instance objects of the model. */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	protected KvrCatSwitch<Adapter> modelSwitch =
		new KvrCatSwitch<Adapter>() {
			@Override
			public Adapter caseKvrCatalogNode(KvrCatalogNode object) {
				return createKvrCatalogNodeAdapter();
			}
			@Override
			public Adapter caseKvrCatalog(KvrCatalog object) {
				return createKvrCatalogAdapter();
			}
			@Override
			public Adapter caseKvrUserCatalog(KvrUserCatalog object) {
				return createKvrUserCatalogAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}

	public Adapter createKvrCatalogNodeAdapter() {
		return null;
	}

	public Adapter createKvrCatalogAdapter() {
		return null;
	}

	public Adapter createKvrUserCatalogAdapter() {
		return null;
	}

	public Adapter createEObjectAdapter() {
		return null;
	}

} //KvrCatAdapterFactory
