/*
 * Stores a colour as three nullable Integer channels, red, green and blue. Each channel's setter
 * fires an EMF SET notification carrying the old and new value, and reflective access uses feature
 * IDs 0 to 2. All defaults are null, so unsetting a channel writes null back, and a channel counts
 * as set when it is non-null.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrChartColor;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>KvrChartColor</b></em>'.
 */
public class KvrChartColorImpl extends KvrChartBaseItemImpl implements KvrChartColor {
	/**
	 * Null defaults: a freshly created colour has all channels unset, and eUnset restores null.
	 */
	protected static final Integer RED_EDEFAULT = null;
	protected Integer red = RED_EDEFAULT;
	protected static final Integer GREEN_EDEFAULT = null;
	protected Integer green = GREEN_EDEFAULT;
	protected static final Integer BLUE_EDEFAULT = null;
	protected Integer blue = BLUE_EDEFAULT;

	protected KvrChartColorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_CHART_COLOR;
	}

	@Override
	public Integer getRed() {
		return red;
	}

	@Override
	public void setRed(Integer newRed) {
		// Unlike the reference setters there is no equality check, so setting the same value again
		// still notifies, with equal old and new values.
		Integer oldRed = red;
		red = newRed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRed, red));
	}

	@Override
	public Integer getGreen() {
		return green;
	}

	@Override
	public void setGreen(Integer newGreen) {
		Integer oldGreen = green;
		green = newGreen;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldGreen, green));
	}

	@Override
	public Integer getBlue() {
		return blue;
	}

	@Override
	public void setBlue(Integer newBlue) {
		Integer oldBlue = blue;
		blue = newBlue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldBlue, blue));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRed();
			case 1:
				return getGreen();
			case 2:
				return getBlue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// A value that is not an Integer makes the cast throw ClassCastException; null
				// passes and clears the channel.
				setRed((Integer)newValue);
				return;
			case 1:
				setGreen((Integer)newValue);
				return;
			case 2:
				setBlue((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setRed(RED_EDEFAULT);
				return;
			case 1:
				setGreen(GREEN_EDEFAULT);
				return;
			case 2:
				setBlue(BLUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default this reduces to red != null, so red = 0 counts as set.
				return RED_EDEFAULT == null ? red != null : !RED_EDEFAULT.equals(red);
			case 1:
				return GREEN_EDEFAULT == null ? green != null : !GREEN_EDEFAULT.equals(green);
			case 2:
				return BLUE_EDEFAULT == null ? blue != null : !BLUE_EDEFAULT.equals(blue);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form and skips the attribute list.
		if (eIsProxy()) return super.toString();

		// Appends the channels to the inherited text, for example " (red: 255, green: null, blue:
		// 0)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (red: ");
		result.append(red);
		result.append(", green: ");
		result.append(green);
		result.append(", blue: ");
		result.append(blue);
		result.append(')');
		return result.toString();
	}

} //KvrChartColorImpl
