/*
 * Keeps three single-valued containment references of a chart axis: a title text, a font and a
 * unit. They can be read and written through typed accessors or through EMF's reflective eGet,
 * eSet, eUnset and eIsSet, which switch on local feature IDs 0, 1 and 2. Each public setter first
 * detaches the old child and attaches the new one through inverse calls. It then stores the field
 * with the matching basicSet method and collects all notifications into one chain that is
 * dispatched at the end. eInverseRemove is the entry point the children use to clear the field
 * from their side.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrChartAxis;
import de.renrero.kvr.model.emf.kvrcore.KvrChartFont;
import de.renrero.kvr.model.emf.kvrcore.KvrChartText;
import de.renrero.kvr.model.emf.kvrcore.KvrChartUnit;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>KvrChartAxis</b></em>'.
 */
public class KvrChartAxisImpl extends KvrChartBaseItemImpl implements KvrChartAxis {
	protected KvrChartText title;
	protected KvrChartFont font;
	protected KvrChartUnit unit;

	protected KvrChartAxisImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_CHART_AXIS;
	}

	@Override
	public KvrChartText getTitle() {
		return title;
	}

	/**
	 * Assigns the field without touching the child's container link. When listeners exist, it
	 * appends a SET notification to msgs, or starts the chain with it if msgs is null. Callers
	 * must dispatch the returned chain.
	 */
	public NotificationChain basicSetTitle(KvrChartText newTitle, NotificationChain msgs) {
		KvrChartText oldTitle = title;
		title = newTitle;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldTitle, newTitle);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTitle(KvrChartText newTitle) {
		// Identity check: setting the same title again makes no inverse calls and only fires a
		// touch notification whose old and new values are equal.
		if (newTitle != title) {
			NotificationChain msgs = null;
			// The EOPPOSITE_FEATURE_BASE minus feature ID form marks this axis as the container.
			// The old title loses its container and the new one gains this axis. If the new title
			// was held by another container, EMF first detaches it there, and that container's
			// eInverseRemove clears its own field.
			if (title != null)
				msgs = ((InternalEObject)title).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newTitle != null)
				msgs = ((InternalEObject)newTitle).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetTitle(newTitle, msgs);
			// Dispatching once, after detach, attach and store, means listeners see only the
			// finished state.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newTitle, newTitle));
	}

	@Override
	public KvrChartFont getFont() {
		return font;
	}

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
		if (newFont != font) {
			NotificationChain msgs = null;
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
	public KvrChartUnit getUnit() {
		return unit;
	}

	public NotificationChain basicSetUnit(KvrChartUnit newUnit, NotificationChain msgs) {
		KvrChartUnit oldUnit = unit;
		unit = newUnit;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldUnit, newUnit);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setUnit(KvrChartUnit newUnit) {
		if (newUnit != unit) {
			NotificationChain msgs = null;
			if (unit != null)
				msgs = ((InternalEObject)unit).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newUnit != null)
				msgs = ((InternalEObject)newUnit).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetUnit(newUnit, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newUnit, newUnit));
	}

	/**
	 * EMF calls this when a child leaves this axis, for example when the unit is assigned to
	 * another axis. Each case nulls the field through basicSet, so no further inverse call loops
	 * back.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetTitle(null, msgs);
			case 1:
				return basicSetFont(null, msgs);
			case 2:
				return basicSetUnit(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getTitle();
			case 1:
				return getFont();
			case 2:
				return getUnit();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setTitle((KvrChartText)newValue);
				return;
			case 1:
				setFont((KvrChartFont)newValue);
				return;
			case 2:
				setUnit((KvrChartUnit)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting goes through the public setter, so the removed title also loses its
				// container link.
				setTitle((KvrChartText)null);
				return;
			case 1:
				setFont((KvrChartFont)null);
				return;
			case 2:
				setUnit((KvrChartUnit)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A reference counts as set exactly when it is non-null.
		switch (featureID) {
			case 0:
				return title != null;
			case 1:
				return font != null;
			case 2:
				return unit != null;
		}
		return super.eIsSet(featureID);
	}

} //KvrChartAxisImpl
