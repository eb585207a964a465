/*
 * Marks a report chapter as an image: it keeps the inherited title and text and only returns its
 * own EClass, so reflective access and type checks see it as KvrReportImage.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrReportImage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>KvrReportImage</b></em>'.
 */
public class KvrReportImageImpl extends KvrReportChapterImpl implements KvrReportImage {
	protected KvrReportImageImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_REPORT_IMAGE;
	}

} //KvrReportImageImpl
