/*
 * Marks a report chapter as a sub chapter: it keeps the inherited title and text and only returns
 * its own EClass, so reflective access and type checks see it as KvrReportSubChapter.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrReportSubChapter;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>KvrReportSubChapter</b></em>'.
 */
public class KvrReportSubChapterImpl extends KvrReportChapterImpl implements KvrReportSubChapter {
	protected KvrReportSubChapterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_REPORT_SUB_CHAPTER;
	}

} //KvrReportSubChapterImpl
