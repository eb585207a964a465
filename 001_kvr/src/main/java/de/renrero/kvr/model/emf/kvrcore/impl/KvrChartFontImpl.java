/*
 * Represents a chart font as a free-form string representation (feature 0) plus a contained colour
 * (feature 1). The string is a plain attribute that notifies on every set. The colour setter
 * detaches the old colour, attaches the new one and dispatches one notification chain, keeping the
 * colour's container link pointing at this font.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrChartColor;
import de.renrero.kvr.model.emf.kvrcore.KvrChartFont;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>KvrChartFont</b></em>'.
 */
public class KvrChartFontImpl extends KvrChartBaseItemImpl implements KvrChartFont {
	/**
	 * Null default: a new font has no representation, and eIsSet treats any non-null string as
	 * set.
	 */
	protected static final String FONT_REPRESENTATION_EDEFAULT = null;
	protected String fontRepresentation = FONT_REPRESENTATION_EDEFAULT;
	protected KvrChartColor color;

	protected KvrChartFontImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_CHART_FONT;
	}

	@Override
	public String getFontRepresentation() {
		return fontRepresentation;
	}

	@Override
	public void setFontRepresentation(String newFontRepresentation) {
		String oldFontRepresentation = fontRepresentation;
		fontRepresentation = newFontRepresentation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldFontRepresentation, fontRepresentation));
	}

	@Override
	public KvrChartColor getColor() {
		return color;
	}

	/**
	 * Swaps the field only and appends a SET notification to msgs when listeners exist. The
	 * returned chain is dispatched by setColor, or by whoever called eInverseRemove.
	 */
	public NotificationChain basicSetColor(KvrChartColor newColor, NotificationChain msgs) {
		KvrChartColor oldColor = color;
		color = newColor;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldColor, newColor);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setColor(KvrChartColor newColor) {
		// Same colour again: no inverse calls, only a touch notification with equal old and new
		// value.
		if (newColor != color) {
			NotificationChain msgs = null;
			// The inverse IDs use feature 1 because the colour is this class's second feature.
			// This must match the case 1 in eInverseRemove, which clears the field when the colour
			// moves to another owner.
			if (color != null)
				msgs = ((InternalEObject)color).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newColor != null)
				msgs = ((InternalEObject)newColor).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetColor(newColor, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newColor, newColor));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Only the colour has an inverse side. Case 1 runs when another container takes the colour
		// over, for example when it is assigned to a second font.
		switch (featureID) {
			case 1:
				return basicSetColor(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getFontRepresentation();
			case 1:
				return getColor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setFontRepresentation((String)newValue);
				return;
			case 1:
				setColor((KvrChartColor)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setFontRepresentation(FONT_REPRESENTATION_EDEFAULT);
				return;
			case 1:
				setColor((KvrChartColor)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return FONT_REPRESENTATION_EDEFAULT == null ? fontRepresentation != null : !FONT_REPRESENTATION_EDEFAULT.equals(fontRepresentation);
			case 1:
				return color != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Prints the representation only and not the colour, for example " (fontRepresentation:
		// null)" for a new font.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (fontRepresentation: ");
		result.append(fontRepresentation);
		result.append(')');
		return result.toString();
	}

} //KvrChartFontImpl
