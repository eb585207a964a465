/*
 * Sits between KvrItemImpl and the report classes as a common base; it adds no features and only
 * returns the KvrReportItem EClass.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrReportItem;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>KvrReportItem</b></em>'.
 */
public class KvrReportItemImpl extends KvrItemImpl implements KvrReportItem {
	protected KvrReportItemImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_REPORT_ITEM;
	}

} //KvrReportItemImpl
