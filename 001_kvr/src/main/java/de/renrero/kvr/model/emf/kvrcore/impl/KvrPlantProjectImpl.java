/*
 * An EMF model object for a plant project. It owns a list of plant groups and five single child
 * objects: price indices, units, parameters, reports and chart descriptors, under feature IDs 4 to
 * 9. Each setter detaches the old child, attaches the new one and records the change, then sends
 * all notifications together. calculateAll derives the year difference, numbers every node, clears
 * each plant's result maps and runs the sensitivity passes, then finishes with a normal-rate pass.
 * The delta helpers build rate ranges from the parameters and format them as the string keys of
 * the sensitivity results.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptors;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrItem;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantConstants;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrPlants;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIndices;
import de.renrero.kvr.model.emf.kvrcore.KvrReports;
import de.renrero.kvr.model.emf.kvrcore.KvrUnitSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>KvrPlantProject</b></em>'.
 */
public class KvrPlantProjectImpl extends KvrIdentNameImpl implements KvrPlantProject {
	/**
	 * Containment list of plant groups under feature ID 4; it is only created on the first
	 * getPlants call, so it may still be null here.
	 */
	protected EList<KvrPlants> plants;
	/**
	 * These five single-valued children use feature IDs 5 to 9 in this order. The same numbers
	 * appear in the notifications, the EOPPOSITE_FEATURE_BASE offsets and every reflective switch
	 * below, so a change must keep all of them in step.
	 */
	protected KvrPriceIndices priceIndices;
	protected KvrUnitSet units;
	protected KvrPlantProjectParams params;
	protected KvrReports reports;
	protected KvrChartDescriptors chartDescriptors;

	protected KvrPlantProjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_PLANT_PROJECT;
	}

	@Override
	public EList<KvrPlants> getPlants() {
		if (plants == null) {
			// The 4 ties the list to the plants feature. Adding a group makes this project its
			// container, and EMF first takes the group out of any earlier container.
			plants = new EObjectContainmentEList<KvrPlants>(KvrPlants.class, this, 4);
		}
		return plants;
	}

	@Override
	public KvrPriceIndices getPriceIndices() {
		return priceIndices;
	}

	/**
	 * Only assigns the field and queues a SET notification (feature 5, old to new) on msgs, or
	 * starts a new chain when msgs is null; the caller must dispatch it. eInverseRemove also calls
	 * it with null when the child is taken away elsewhere.
	 */
	public NotificationChain basicSetPriceIndices(KvrPriceIndices newPriceIndices, NotificationChain msgs) {
		KvrPriceIndices oldPriceIndices = priceIndices;
		priceIndices = newPriceIndices;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldPriceIndices, newPriceIndices);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPriceIndices(KvrPriceIndices newPriceIndices) {
		// Identity comparison: passing the current object skips the container bookkeeping but
		// still fires a SET whose old and new values are the same.
		if (newPriceIndices != priceIndices) {
			NotificationChain msgs = null;
			// The old child is detached first so its container is cleared, then the new child is
			// attached, which may pull it out of another container. Notifications from both steps
			// and from the field change collect in one chain, dispatched only after the field
			// holds the new value.
			if (priceIndices != null)
				msgs = ((InternalEObject)priceIndices).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newPriceIndices != null)
				msgs = ((InternalEObject)newPriceIndices).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetPriceIndices(newPriceIndices, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newPriceIndices, newPriceIndices));
	}

	@Override
	public KvrUnitSet getUnits() {
		return units;
	}

	/**
	 * Same pattern as basicSetPriceIndices, with feature ID 6.
	 */
	public NotificationChain basicSetUnits(KvrUnitSet newUnits, NotificationChain msgs) {
		KvrUnitSet oldUnits = units;
		units = newUnits;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 6, oldUnits, newUnits);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setUnits(KvrUnitSet newUnits) {
		// Same detach, attach, assign and dispatch order as setPriceIndices, with offset
		// EOPPOSITE_FEATURE_BASE - 6.
		if (newUnits != units) {
			NotificationChain msgs = null;
			if (units != null)
				msgs = ((InternalEObject)units).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			if (newUnits != null)
				msgs = ((InternalEObject)newUnits).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
			msgs = basicSetUnits(newUnits, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newUnits, newUnits));
	}

	@Override
	public KvrPlantProjectParams getParams() {
		return params;
	}

	/**
	 * Same pattern as the other basicSet methods, with feature ID 7.
	 */
	public NotificationChain basicSetParams(KvrPlantProjectParams newParams, NotificationChain msgs) {
		KvrPlantProjectParams oldParams = params;
		params = newParams;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldParams, newParams);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setParams(KvrPlantProjectParams newParams) {
		// Same order as setPriceIndices, with feature ID 7.
		if (newParams != params) {
			NotificationChain msgs = null;
			if (params != null)
				msgs = ((InternalEObject)params).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newParams != null)
				msgs = ((InternalEObject)newParams).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetParams(newParams, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newParams, newParams));
	}

	@Override
	public KvrReports getReports() {
		return reports;
	}

	/**
	 * Same pattern, with feature ID 8.
	 */
	public NotificationChain basicSetReports(KvrReports newReports, NotificationChain msgs) {
		KvrReports oldReports = reports;
		reports = newReports;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 8, oldReports, newReports);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setReports(KvrReports newReports) {
		// Same order as setPriceIndices, with feature ID 8.
		if (newReports != reports) {
			NotificationChain msgs = null;
			if (reports != null)
				msgs = ((InternalEObject)reports).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			if (newReports != null)
				msgs = ((InternalEObject)newReports).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 8, null, msgs);
			msgs = basicSetReports(newReports, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newReports, newReports));
	}

	@Override
	public KvrChartDescriptors getChartDescriptors() {
		return chartDescriptors;
	}

	/**
	 * Same pattern, with feature ID 9.
	 */
	public NotificationChain basicSetChartDescriptors(KvrChartDescriptors newChartDescriptors, NotificationChain msgs) {
		KvrChartDescriptors oldChartDescriptors = chartDescriptors;
		chartDescriptors = newChartDescriptors;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 9, oldChartDescriptors, newChartDescriptors);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setChartDescriptors(KvrChartDescriptors newChartDescriptors) {
		// Same order as setPriceIndices, with feature ID 9.
		if (newChartDescriptors != chartDescriptors) {
			NotificationChain msgs = null;
			if (chartDescriptors != null)
				msgs = ((InternalEObject)chartDescriptors).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			if (newChartDescriptors != null)
				msgs = ((InternalEObject)newChartDescriptors).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 9, null, msgs);
			msgs = basicSetChartDescriptors(newChartDescriptors, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newChartDescriptors, newChartDescriptors));
	}

	/** Node totals and the yearly series of every plant for the given rates (percent) and observation years. */
	@Override
	public void calculateInvestmentCosts(Double interestRate, Double priceIncreaseRate, Integer nObservationTime) {
		// The series length adds the pre-operation years, because the minimum is never above 0. If
		// i yields 20 and the minimum is -3, theCount is 20 - (-3) = 23.
		int theCount = KvrPlantNodeImpl.i(nObservationTime) - calculateMinimumYearsBeforeOperations();
		for (KvrPlant thePlant : getPlantList()) {
			// Each plant gets its investment costs and then its cost series before the loop moves
			// on to the next plant.
			thePlant.calculateInvestmentCosts(this, interestRate, null, null);
			thePlant.calculateCostSeries(this, theCount, interestRate, priceIncreaseRate, KvrPlantConstants.CALC_MODUS_NORMAL);
		}
	}

	/** Plants are numbered "01", "02", ... over the whole project (as the chart exporter finds them). */
	@Override
	public void calculateNodePositions() {
		// The counter runs over the flattened list, so numbering continues across plant groups
		// instead of restarting. The 100th plant gets "100", since %02d only pads and never
		// truncates.
		int theCount = 1;
		for (KvrPlant thePlant : getPlantList()) {
			calculatePosition(thePlant, String.format("%02d", theCount++));
		}
	}

	/** Same scheme as KvrPlantNodePositionCalculator: children get position + ".01", ".02", ... */
	@Override
	public void calculatePosition(KvrPlantNode node, String position) {
		// The code is set before recursing. Only KvrPlantNode children advance the counter, so
		// with children [node, other item, node] the two nodes get ".01" and ".02".
		node.setPositionCode(position);
		int theCount = 1;
		for (KvrItem theChild : node.getChildren()) {
			if (theChild instanceof KvrPlantNode) {
				calculatePosition((KvrPlantNode) theChild, position + "." + String.format("%02d", theCount++));
			}
		}
	}

	/**
	 * Relative year the yearly series start with: the plants' smallest yearsBeforeOperation, but at
	 * most 0. The charts take it as the x offset of the first row, the same value as yearRelative there.
	 */
	@Override
	public Integer calculateMinimumYearsBeforeOperations() {
		// Starting at 0 caps the result at 0. Plants returning -2 and 1 give -2, and plants
		// returning only positive values give 0.
		int theMin = 0;
		for (KvrPlant thePlant : getPlantList()) {
			theMin = Math.min(theMin, thePlant.calculateMinimumYearsBeforeOperations());
		}
		return theMin;
	}

	@Override
	public List<String> getInterestDeltaAsStringList() {
		// Built from the same list as getInterestDeltaList, so index k of both lists refers to the
		// same rate.
		return getDeltaStrings(getInterestDeltaList());
	}

	@Override
	public List<Double> getInterestDeltaList() {
		// getParams() must be set; a null params object throws NullPointerException here and in
		// getPriceIncreaseDeltaList.
		return getDeltaList(getParams().getInterestRateMin(), getParams().getInterestRateMax(), getParams().getInterestRateDelta());
	}

	@Override
	public List<String> getPriceIncreaseDeltaAsStringList() {
		return getDeltaStrings(getPriceIncreaseDeltaList());
	}

	@Override
	public List<Double> getPriceIncreaseDeltaList() {
		return getDeltaList(getParams().getPriceIncreaseRateMin(), getParams().getPriceIncreaseRateMax(), getParams().getPriceIncreaseRateDelta());
	}

	/** The plants of all plant groups in tree order. */
	@Override
	public List<KvrPlant> getPlantList() {
		// A new list on each call, so adding to or removing from it does not change the plant
		// groups.
		List<KvrPlant> theRet = new ArrayList<KvrPlant>();
		for (KvrPlants theGroup : getPlants()) {
			theRet.addAll(theGroup.getPlants());
		}
		return theRet;
	}

	/**
	 * Positions, the sensitivity runs of every plant and last the normal-rate results, which stay in
	 * the result maps. yearDifference (not editable) is derived here.
	 */
	@Override
	public void calculateAll() {
		// Requires params to be set before calculateAll is called.
		KvrPlantProjectParams theP = getParams();
		// A reference year later than the index year gives a positive difference.
		theP.setYearDifference(KvrPlantNodeImpl.i(theP.getYearReference()) - KvrPlantNodeImpl.i(theP.getYearIndex()));
		calculateNodePositions();
		for (KvrPlant thePlant : getPlantList()) {
			// Clearing per plant keeps results of an earlier calculateAll out of the maps before
			// the sensitivity passes refill them.
			thePlant.getCalcResultMap().clear();
			thePlant.getCalcResultSumMap().clear();
			thePlant.getCalcResultEndSumMap().clear();
			// Base investment costs at the project interest rate are computed before the two
			// sensitivity passes, which run over interest and then price increase.
			thePlant.calculateInvestmentCosts(this, theP.getInterestRate(), null, null);
			thePlant.calculateSensitivity(this, KvrPlantConstants.SWITCH_INTEREST, KvrPlantConstants.CALC_MODUS_SENS_PRINC);
			thePlant.calculateSensitivity(this, KvrPlantConstants.SWITCH_PRICE_INCREASE, KvrPlantConstants.CALC_MODUS_SENS_PRINC);
			thePlant.calculateSensEndValues();
		}
		// The normal-rate pass runs last, after every plant has finished its sensitivity passes,
		// so its results are the ones left in the maps.
		calculateInvestmentCosts(theP.getInterestRate(), theP.getPriceIncreaseRate(), theP.getYearsObservation());
	}

	/** Rates from aMin to aMax in steps of aDelta (the step count is (aMax - aMin) / aDelta); only aMin without a positive step. */
	static List<Double> getDeltaList(Double aMin, Double aMax, Double aDelta) {
		double theMin = KvrPlantNodeImpl.d(aMin);
		double theDelta = KvrPlantNodeImpl.d(aDelta);
		List<Double> theRet = new ArrayList<Double>();
		// The 1e-9 tolerance guards against binary rounding. From 0.0 to 0.3 in steps of 0.1, the
		// ratio is 2.9999999999999996, which would floor to 2 without it but gives 3 steps with
		// it. A maximum below the minimum makes theSteps negative and the list empty.
		int theSteps = theDelta > 0 ? (int) Math.floor((KvrPlantNodeImpl.d(aMax) - theMin) / theDelta + 1e-9) : 0;
		for (int k = 0; k <= theSteps; k++) {
			// Each value is computed from theMin instead of being added up, so rounding does not
			// accumulate. A value can still be inexact, for example 0.30000000000000004.
			theRet.add(theMin + k * theDelta);
		}
		return theRet;
	}

	/** Delta keys of the sensitivity maps, e.g. "1.50" (decimal mark of the default locale). */
	static List<String> getDeltaStrings(List<Double> aDeltas) {
		List<String> theRet = new ArrayList<String>();
		for (Double theDelta : aDeltas) {
			// Rounds to two places, so 0.30000000000000004 becomes "0.30". Deltas that differ by
			// less than 0.005 can therefore share a key.
			theRet.add(String.format("%.2f", theDelta));
		}
		return theRet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this when a child leaves this container. The matching field is cleared without
		// contacting the child again, and the notification is added to msgs.
		switch (featureID) {
			case 4:
				return ((InternalEList<?>)getPlants()).basicRemove(otherEnd, msgs);
			case 5:
				return basicSetPriceIndices(null, msgs);
			case 6:
				return basicSetUnits(null, msgs);
			case 7:
				return basicSetParams(null, msgs);
			case 8:
				return basicSetReports(null, msgs);
			case 9:
				return basicSetChartDescriptors(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags make no difference for these features; the plain getters
		// are returned.
		switch (featureID) {
			case 4:
				return getPlants();
			case 5:
				return getPriceIndices();
			case 6:
				return getUnits();
			case 7:
				return getParams();
			case 8:
				return getReports();
			case 9:
				return getChartDescriptors();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 4:
				// Clearing first releases the old groups from this container before the new
				// collection is added. A value that is not a collection throws ClassCastException.
				getPlants().clear();
				getPlants().addAll((Collection<? extends KvrPlants>)newValue);
				return;
			case 5:
				setPriceIndices((KvrPriceIndices)newValue);
				return;
			case 6:
				setUnits((KvrUnitSet)newValue);
				return;
			case 7:
				setParams((KvrPlantProjectParams)newValue);
				return;
			case 8:
				setReports((KvrReports)newValue);
				return;
			case 9:
				setChartDescriptors((KvrChartDescriptors)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 4:
				// Unsetting goes through the public setters, so children are detached and
				// notifications fire just as in a normal set.
				getPlants().clear();
				return;
			case 5:
				setPriceIndices((KvrPriceIndices)null);
				return;
			case 6:
				setUnits((KvrUnitSet)null);
				return;
			case 7:
				setParams((KvrPlantProjectParams)null);
				return;
			case 8:
				setReports((KvrReports)null);
				return;
			case 9:
				setChartDescriptors((KvrChartDescriptors)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 4:
				// An empty plant list counts as unset, the same as a list that was never created,
				// so reflective callers see no difference between the two.
				return plants != null && !plants.isEmpty();
			case 5:
				return priceIndices != null;
			case 6:
				return units != null;
			case 7:
				return params != null;
			case 8:
				return reports != null;
			case 9:
				return chartDescriptors != null;
		}
		return super.eIsSet(featureID);
	}

} //KvrPlantProjectImpl
