/*
 * Pairs a chart text string (feature 0) with a contained font (feature 1). The text attribute is
 * stored and notified directly. The font goes through detach, attach and basicSetFont with a
 * single dispatched notification chain, so a font object has at most one owner. Giving this text a
 * font already used by an axis therefore moves the font and clears the axis's font.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrChartFont;
import de.renrero.kvr.model.emf.kvrcore.KvrChartText;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>KvrChartText</b></em>'.
 */
public class KvrChartTextImpl extends KvrChartBaseItemImpl implements KvrChartText {
	/**
	 * Null default, so a new text has no string, and eIsSet reports it unset until a non-null
	 * value is stored.
	 */
	protected static final String TEXT_EDEFAULT = null;
	protected String text = TEXT_EDEFAULT;
	protected KvrChartFont font;

	protected KvrChartTextImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_CHART_TEXT;
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public void setText(String newText) {
		// No sameness check: every call notifies, even when the new text equals the old one.
		String oldText = text;
		text = newText;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldText, text));
	}

	@Override
	public KvrChartFont getFont() {
		return font;
	}

	/**
	 * Changes the field without inverse calls and leaves dispatching to the caller; setFont and
	 * eInverseRemove both use it.
	 */
	public NotificationChain basicSetFont(KvrChartFont newFont, NotificationChain msgs) {
		KvrChartFont oldFont = font;
		font = newFont;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldFont, newFont);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setFont(KvrChartFont newFont) {
		// The comparison is by identity, so an equal but distinct font object still triggers
		// detach and attach.
		if (newFont != font) {
			NotificationChain msgs = null;
			// The old font loses this text as its container. The new font is first removed from
			// any previous owner, then takes this text as its container.
			if (font != null)
				msgs = ((InternalEObject)font).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newFont != null)
				msgs = ((InternalEObject)newFont).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetFont(newFont, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newFont, newFont));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Reached when the font leaves this text from the other side; nulls the field without
			// a further inverse call.
			case 1:
				return basicSetFont(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getText();
			case 1:
				return getFont();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setText((String)newValue);
				return;
			case 1:
				setFont((KvrChartFont)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setText(TEXT_EDEFAULT);
				return;
			case 1:
				setFont((KvrChartFont)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return TEXT_EDEFAULT == null ? text != null : !TEXT_EDEFAULT.equals(text);
			case 1:
				return font != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (text: ");
		result.append(text);
		result.append(')');
		return result.toString();
	}

} //KvrChartTextImpl
