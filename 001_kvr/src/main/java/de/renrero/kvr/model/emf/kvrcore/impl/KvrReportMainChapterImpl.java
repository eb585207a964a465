/*
 * Extends a report chapter with an ordered, owned list of KvrReportChapter details under feature
 * ID 6, after the title and text IDs 4 and 5 of KvrReportChapterImpl. getDetails creates the list
 * on first access. The reflective methods handle ID 6 and pass lower IDs to the superclass.
 * eInverseRemove drops a detail that leaves this chapter.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrReportChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportMainChapter;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>KvrReportMainChapter</b></em>'.
 */
public class KvrReportMainChapterImpl extends KvrReportChapterImpl implements KvrReportMainChapter {
	/**
	 * Elements may be any KvrReportChapter subtype, such as sub chapters, tables or images, all of
	 * which extend KvrReportChapterImpl.
	 */
	protected EList<KvrReportChapter> details;

	protected KvrReportMainChapterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_REPORT_MAIN_CHAPTER;
	}

	@Override
	public EList<KvrReportChapter> getDetails() {
		if (details == null) {
			// Feature ID 6 must match the case labels below, because it tells each detail where
			// its container holds it.
			details = new EObjectContainmentEList<KvrReportChapter>(KvrReportChapter.class, this, 6);
		}
		return details;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				// Removes the departing detail without another inverse call; IDs 4 and 5 fall
				// through to the superclass.
				return ((InternalEList<?>)getDetails()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 6:
				return getDetails();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 6:
				// Clears and refills the details in the given order; newValue must be a
				// Collection.
				getDetails().clear();
				getDetails().addAll((Collection<? extends KvrReportChapter>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 6:
				getDetails().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 6:
				// Reads the field so the query does not create the list.
				return details != null && !details.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //KvrReportMainChapterImpl
