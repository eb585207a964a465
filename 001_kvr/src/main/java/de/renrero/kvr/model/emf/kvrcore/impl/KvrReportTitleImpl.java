/*
 * Holds the title block of a report: three text rows and a logo file path, all nullable strings
 * defaulting to null, under feature IDs 4 to 7 in that order. Each setter stores the new value
 * and, if adapters are listening, sends a SET notification with the old and new values. The
 * reflective methods dispatch these IDs to the typed accessors and pass any other ID to
 * KvrReportItemImpl. eIsSet treats a feature as set whenever its value is not null. toString lists
 * all four values unless the object is an unresolved proxy.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrReportTitle;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>KvrReportTitle</b></em>'.
 */
public class KvrReportTitleImpl extends KvrReportItemImpl implements KvrReportTitle {
	/**
	 * All three rows start as null; eUnset returns them to this default.
	 */
	protected static final String ROW1_EDEFAULT = null;
	protected String row1 = ROW1_EDEFAULT;
	protected static final String ROW2_EDEFAULT = null;
	protected String row2 = ROW2_EDEFAULT;
	protected static final String ROW3_EDEFAULT = null;
	protected String row3 = ROW3_EDEFAULT;
	/**
	 * The path is kept as a plain string, and nothing here checks that the file exists.
	 */
	protected static final String LOGO_FILE_PATH_EDEFAULT = null;
	protected String logoFilePath = LOGO_FILE_PATH_EDEFAULT;

	protected KvrReportTitleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_REPORT_TITLE;
	}

	@Override
	public String getRow1() {
		return row1;
	}

	@Override
	public void setRow1(String newRow1) {
		// The previous value is captured so the notification can carry both the old and the new
		// row.
		String oldRow1 = row1;
		row1 = newRow1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldRow1, row1));
	}

	@Override
	public String getRow2() {
		return row2;
	}

	@Override
	public void setRow2(String newRow2) {
		String oldRow2 = row2;
		row2 = newRow2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldRow2, row2));
	}

	@Override
	public String getRow3() {
		return row3;
	}

	@Override
	public void setRow3(String newRow3) {
		String oldRow3 = row3;
		row3 = newRow3;
		// Row 3 uses feature ID 6; the IDs in the setters must match the case labels in the
		// reflective methods.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldRow3, row3));
	}

	@Override
	public String getLogoFilePath() {
		return logoFilePath;
	}

	@Override
	public void setLogoFilePath(String newLogoFilePath) {
		String oldLogoFilePath = logoFilePath;
		logoFilePath = newLogoFilePath;
		// Feature ID 7 is the last one this class defines; IDs 4 to 7 cover its four strings.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldLogoFilePath, logoFilePath));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 4:
				return getRow1();
			case 5:
				return getRow2();
			case 6:
				return getRow3();
			case 7:
				return getLogoFilePath();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				// A non-String value throws ClassCastException; null clears the row.
				setRow1((String)newValue);
				return;
			case 5:
				setRow2((String)newValue);
				return;
			case 6:
				setRow3((String)newValue);
				return;
			case 7:
				setLogoFilePath((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				// Unsetting calls the setter, so a SET notification back to null is sent like any
				// other change.
				setRow1(ROW1_EDEFAULT);
				return;
			case 5:
				setRow2(ROW2_EDEFAULT);
				return;
			case 6:
				setRow3(ROW3_EDEFAULT);
				return;
			case 7:
				setLogoFilePath(LOGO_FILE_PATH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				// With a null default this is row1 != null, so an empty string still counts as
				// set.
				return ROW1_EDEFAULT == null ? row1 != null : !ROW1_EDEFAULT.equals(row1);
			case 5:
				return ROW2_EDEFAULT == null ? row2 != null : !ROW2_EDEFAULT.equals(row2);
			case 6:
				return ROW3_EDEFAULT == null ? row3 != null : !ROW3_EDEFAULT.equals(row3);
			case 7:
				// The equals branch would apply only to a non-null default; with null, any path
				// string counts as set.
				return LOGO_FILE_PATH_EDEFAULT == null ? logoFilePath != null : !LOGO_FILE_PATH_EDEFAULT.equals(logoFilePath);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy carries no values, so only the superclass text is returned.
		if (eIsProxy()) return super.toString();

		// Produces the superclass text followed by " (row1: ..., row2: ..., row3: ...,
		// logoFilePath: ...)", printing "null" for empty fields.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (row1: ");
		result.append(row1);
		result.append(", row2: ");
		result.append(row2);
		result.append(", row3: ");
		result.append(row3);
		result.append(", logoFilePath: ");
		result.append(logoFilePath);
		result.append(')');
		return result.toString();
	}

} //KvrReportTitleImpl
