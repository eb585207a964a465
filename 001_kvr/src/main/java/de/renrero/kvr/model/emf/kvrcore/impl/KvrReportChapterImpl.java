/*
 * Adds a title and a body text to a report item, both nullable strings defaulting to null.
 * Subclasses such as KvrReportImageImpl, KvrReportTableImpl and KvrReportMainChapterImpl build on
 * it. Setters store the value and notify listeners with feature ID 4 for title and 5 for text.
 * Reflective methods map those IDs to the typed accessors and pass others to KvrReportItemImpl,
 * and subclasses add their own IDs from 6 upward. toString lists both strings unless the object is
 * an unresolved proxy.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrReportChapter;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>KvrReportChapter</b></em>'.
 */
public class KvrReportChapterImpl extends KvrReportItemImpl implements KvrReportChapter {
	/**
	 * A null default means a new chapter has neither title nor text; eUnset restores null.
	 */
	protected static final String TITLE_EDEFAULT = null;
	protected String title = TITLE_EDEFAULT;
	protected static final String TEXT_EDEFAULT = null;
	protected String text = TEXT_EDEFAULT;

	protected KvrReportChapterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_REPORT_CHAPTER;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public void setTitle(String newTitle) {
		// The old value is captured before assignment so the SET notification can report both
		// values.
		String oldTitle = title;
		title = newTitle;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldTitle, title));
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public void setText(String newText) {
		String oldText = text;
		text = newText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldText, text));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getTitle();
			case 5:
				return getText();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				// A non-String value throws ClassCastException; null clears the title.
				setTitle((String)newValue);
				return;
			case 5:
				setText((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				// Unsetting uses the setter, so listeners see a SET notification back to null.
				setTitle(TITLE_EDEFAULT);
				return;
			case 5:
				setText(TEXT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				// With a null default, any non-null value counts as set, including an empty
				// string.
				return TITLE_EDEFAULT == null ? title != null : !TITLE_EDEFAULT.equals(title);
			case 5:
				return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy has no loaded values, so only the superclass text is shown.
		if (eIsProxy()) return super.toString();

		// Produces the superclass text followed by " (title: ..., text: ...)", with "null" printed
		// for missing values.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (title: ");
		result.append(title);
		result.append(", text: ");
		result.append(text);
		result.append(')');
		return result.toString();
	}

} //KvrReportChapterImpl
