/*
 * Describes one chart: two contained axes, optional numeric bounds xMin, xMax, yMin and yMax as
 * nullable Doubles, and a string id. Feature IDs 0 and 1 are the axis references, 2 to 5 the
 * bounds and 6 the id. The reflective eGet, eSet, eUnset and eIsSet switches all rely on this
 * numbering. Axis setters go through inverse calls and a notification chain so the axes' container
 * links stay consistent. Attribute setters just store the value and notify.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrChartAxis;
import de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptor;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>KvrChartDescriptor</b></em>'.
 */
public class KvrChartDescriptorImpl extends KvrChartBaseItemImpl implements KvrChartDescriptor {
	/**
	 * Both axes are containment references, so one axis object can sit in only one slot of one
	 * descriptor at a time.
	 */
	protected KvrChartAxis xAxis;
	protected KvrChartAxis yAxis;
	/**
	 * Bounds and id default to null, which is what eIsSet treats as not set.
	 */
	protected static final Double XMIN_EDEFAULT = null;
	protected Double xMin = XMIN_EDEFAULT;
	protected static final Double XMAX_EDEFAULT = null;
	protected Double xMax = XMAX_EDEFAULT;
	protected static final Double YMIN_EDEFAULT = null;
	protected Double yMin = YMIN_EDEFAULT;
	protected static final Double YMAX_EDEFAULT = null;
	protected Double yMax = YMAX_EDEFAULT;
	protected static final String ID_EDEFAULT = null;
	protected String id = ID_EDEFAULT;

	protected KvrChartDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_CHART_DESCRIPTOR;
	}

	@Override
	public KvrChartAxis getXAxis() {
		return xAxis;
	}

	/**
	 * Stores the axis without inverse calls and adds a SET notification to the chain when
	 * listeners exist; setXAxis and eInverseRemove both use it.
	 */
	public NotificationChain basicSetXAxis(KvrChartAxis newXAxis, NotificationChain msgs) {
		KvrChartAxis oldXAxis = xAxis;
		xAxis = newXAxis;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldXAxis, newXAxis);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setXAxis(KvrChartAxis newXAxis) {
		// Setting the current axis again skips the inverse calls and only fires a touch
		// notification.
		if (newXAxis != xAxis) {
			NotificationChain msgs = null;
			// The old axis loses this descriptor as its container. The new axis, if held
			// elsewhere, is first removed from there and then takes this descriptor as its
			// container.
			if (xAxis != null)
				msgs = ((InternalEObject)xAxis).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newXAxis != null)
				msgs = ((InternalEObject)newXAxis).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetXAxis(newXAxis, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newXAxis, newXAxis));
	}

	@Override
	public KvrChartAxis getYAxis() {
		return yAxis;
	}

	public NotificationChain basicSetYAxis(KvrChartAxis newYAxis, NotificationChain msgs) {
		KvrChartAxis oldYAxis = yAxis;
		yAxis = newYAxis;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldYAxis, newYAxis);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setYAxis(KvrChartAxis newYAxis) {
		if (newYAxis != yAxis) {
			NotificationChain msgs = null;
			// For example, calling setYAxis(a) where a is the current x-axis: attaching a under
			// feature 1 first removes it from feature 0. That calls back eInverseRemove with ID 0,
			// which nulls xAxis, so the same axis never fills both slots.
			if (yAxis != null)
				msgs = ((InternalEObject)yAxis).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newYAxis != null)
				msgs = ((InternalEObject)newYAxis).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetYAxis(newYAxis, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newYAxis, newYAxis));
	}

	@Override
	public Double getXMin() {
		return xMin;
	}

	@Override
	public void setXMin(Double newXMin) {
		// Stores the value as given, null included, and notifies listeners with the old and new
		// value.
		Double oldXMin = xMin;
		xMin = newXMin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldXMin, xMin));
	}

	@Override
	public Double getXMax() {
		return xMax;
	}

	@Override
	public void setXMax(Double newXMax) {
		Double oldXMax = xMax;
		xMax = newXMax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldXMax, xMax));
	}

	@Override
	public Double getYMin() {
		return yMin;
	}

	@Override
	public void setYMin(Double newYMin) {
		Double oldYMin = yMin;
		yMin = newYMin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldYMin, yMin));
	}

	@Override
	public Double getYMax() {
		return yMax;
	}

	@Override
	public void setYMax(Double newYMax) {
		Double oldYMax = yMax;
		yMax = newYMax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldYMax, yMax));
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldId, id));
	}

	/**
	 * Only the two axis references have an inverse side; the bound and id attributes never reach
	 * this method.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetXAxis(null, msgs);
			case 1:
				return basicSetYAxis(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getXAxis();
			case 1:
				return getYAxis();
			case 2:
				return getXMin();
			case 3:
				return getXMax();
			case 4:
				return getYMin();
			case 5:
				return getYMax();
			case 6:
				return getId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Each case casts to the feature's type, so a value of the wrong type throws
			// ClassCastException.
			case 0:
				setXAxis((KvrChartAxis)newValue);
				return;
			case 1:
				setYAxis((KvrChartAxis)newValue);
				return;
			case 2:
				setXMin((Double)newValue);
				return;
			case 3:
				setXMax((Double)newValue);
				return;
			case 4:
				setYMin((Double)newValue);
				return;
			case 5:
				setYMax((Double)newValue);
				return;
			case 6:
				setId((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// Axes are cleared through the setters so their container links are dropped; bounds
			// and id revert to their null defaults.
			case 0:
				setXAxis((KvrChartAxis)null);
				return;
			case 1:
				setYAxis((KvrChartAxis)null);
				return;
			case 2:
				setXMin(XMIN_EDEFAULT);
				return;
			case 3:
				setXMax(XMAX_EDEFAULT);
				return;
			case 4:
				setYMin(YMIN_EDEFAULT);
				return;
			case 5:
				setYMax(YMAX_EDEFAULT);
				return;
			case 6:
				setId(ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return xAxis != null;
			case 1:
				return yAxis != null;
			case 2:
				// With null defaults, a bound is set exactly when it is non-null; for example xMin
				// = 0.0 counts as set.
				return XMIN_EDEFAULT == null ? xMin != null : !XMIN_EDEFAULT.equals(xMin);
			case 3:
				return XMAX_EDEFAULT == null ? xMax != null : !XMAX_EDEFAULT.equals(xMax);
			case 4:
				return YMIN_EDEFAULT == null ? yMin != null : !YMIN_EDEFAULT.equals(yMin);
			case 5:
				return YMAX_EDEFAULT == null ? yMax != null : !YMAX_EDEFAULT.equals(yMax);
			case 6:
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Lists only the attribute values, for example " (xMin: 0.0, xMax: 10.0, yMin: null, yMax:
		// null, id: c1)"; the axes are not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (xMin: ");
		result.append(xMin);
		result.append(", xMax: ");
		result.append(xMax);
		result.append(", yMin: ");
		result.append(yMin);
		result.append(", yMax: ");
		result.append(yMax);
		result.append(", id: ");
		result.append(id);
		result.append(')');
		return result.toString();
	}

} //KvrChartDescriptorImpl
