/*
 * Marks a report chapter as a table: it keeps the inherited title and text and only returns its
 * own EClass, so reflective access and type checks see it as KvrReportTable.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrReportTable;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>KvrReportTable</b></em>'.
 */
public class KvrReportTableImpl extends KvrReportChapterImpl implements KvrReportTable {
	protected KvrReportTableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_REPORT_TABLE;
	}

} //KvrReportTableImpl
