/*
 * Serves as the common EMF base for the chart model classes. It adds no features of its own, so
 * the subclasses' feature IDs start at 0, and it only reports its EClass.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrChartBaseItem;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>KvrChartBaseItem</b></em>'.
 */
public class KvrChartBaseItemImpl extends EObjectImpl implements KvrChartBaseItem {
	protected KvrChartBaseItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_CHART_BASE_ITEM;
	}

} //KvrChartBaseItemImpl
