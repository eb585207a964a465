/*
 * Represents a whole report with at most one contained KvrReportTitle (feature ID 4) and an
 * ordered list of contained KvrReportMainChapter objects (feature ID 5). setTitle keeps
 * containment consistent by detaching the previous title and attaching the new one through inverse
 * calls, then storing it with basicSetTitle and dispatching the gathered notifications together.
 * getChapters creates the chapter list on first access. eInverseRemove handles the opposite
 * direction, clearing the title or dropping a chapter that is moved out, and the reflective
 * methods map IDs 4 and 5 to these accessors.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrReport;
import de.renrero.kvr.model.emf.kvrcore.KvrReportMainChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportTitle;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>KvrReport</b></em>'.
 */
public class KvrReportImpl extends KvrReportItemImpl implements KvrReport {
	/**
	 * The contained title block; null means the report has no title.
	 */
	protected KvrReportTitle title;
	/**
	 * Top-level chapters in report order; null until getChapters is first called.
	 */
	protected EList<KvrReportMainChapter> chapters;

	protected KvrReportImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_REPORT;
	}

	@Override
	public KvrReportTitle getTitle() {
		return title;
	}

	/**
	 * Assigns the field without updating the title's container and adds the SET notification to
	 * msgs instead of sending it. Callers must do the inverse calls and dispatch themselves.
	 */
	public NotificationChain basicSetTitle(KvrReportTitle newTitle, NotificationChain msgs) {
		KvrReportTitle oldTitle = title;
		title = newTitle;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldTitle, newTitle);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTitle(KvrReportTitle newTitle) {
		// Identity check: reassigning the current title skips the container changes and only sends
		// a notification whose old and new values are equal.
		if (newTitle != title) {
			NotificationChain msgs = null;
			if (title != null)
				msgs = ((InternalEObject)title).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newTitle != null)
				msgs = ((InternalEObject)newTitle).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetTitle(newTitle, msgs);
			// Dispatching once, after the field is updated, lets listeners observe a consistent
			// state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newTitle, newTitle));
	}

	@Override
	public EList<KvrReportMainChapter> getChapters() {
		if (chapters == null) {
			chapters = new EObjectContainmentEList<KvrReportMainChapter>(KvrReportMainChapter.class, this, 5);
		}
		return chapters;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 4:
				// A title removed elsewhere only clears the field here, with no further inverse
				// call.
				return basicSetTitle(null, msgs);
			case 5:
				return ((InternalEList<?>)getChapters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getTitle();
			case 5:
				return getChapters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				setTitle((KvrReportTitle)newValue);
				return;
			case 5:
				getChapters().clear();
				// Clears the chapters and adds the new ones in order; newValue must be a
				// Collection.
				getChapters().addAll((Collection<? extends KvrReportMainChapter>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				// Unsetting goes through setTitle, so the old title is released as a child of this
				// report.
				setTitle((KvrReportTitle)null);
				return;
			case 5:
				getChapters().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				return title != null;
			case 5:
				// Checks the field so an untouched report does not allocate its chapter list.
				return chapters != null && !chapters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //KvrReportImpl
