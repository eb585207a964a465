/*
 * Holds the parameters of one plant project as an EMF model object: reference and observation
 * years, an interest rate and a price increase rate, min/max/step/delta ranges for both rates,
 * low/average/high price increase rates, and two enum switches. Each setter stores its value and,
 * when listeners are attached, fires a SET notification tagged with a feature id from 0 to 18. The
 * reflective methods eGet, eSet, eUnset and eIsSet dispatch on those same ids to the typed
 * accessors, so the number in each setter must match the case number in every switch. All numeric
 * features start as null, meaning unset. The two enum features start at fixed literals and never
 * hold null.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIncreaseRateEnum;
import de.renrero.kvr.model.emf.kvrcore.KvrProjectCalcReinvestSwitchEnum;
import de.renrero.kvr.model.emf.kvrcore.KvrSensitivityCalcSwitchEnum;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>KvrPlantProjectParams</b></em>'.
 */
public class KvrPlantProjectParamsImpl extends EObjectImpl implements KvrPlantProjectParams {
	/**
	 * Every numeric default is null, so a new object has all numbers unset; eUnset writes these
	 * constants back and eIsSet compares against them.
	 */
	protected static final Integer YEAR_REFERENCE_EDEFAULT = null;
	protected Integer yearReference = YEAR_REFERENCE_EDEFAULT;
	protected static final Integer YEAR_INDEX_EDEFAULT = null;
	protected Integer yearIndex = YEAR_INDEX_EDEFAULT;
	protected static final Integer YEAR_DIFFERENCE_EDEFAULT = null;
	protected Integer yearDifference = YEAR_DIFFERENCE_EDEFAULT;
	protected static final Integer YEARS_OBSERVATION_EDEFAULT = null;
	protected Integer yearsObservation = YEARS_OBSERVATION_EDEFAULT;
	protected static final Double INTEREST_RATE_EDEFAULT = null;
	protected Double interestRate = INTEREST_RATE_EDEFAULT;
	protected static final Double PRICE_INCREASE_RATE_EDEFAULT = null;
	protected Double priceIncreaseRate = PRICE_INCREASE_RATE_EDEFAULT;
	protected static final Double INTEREST_RATE_MIN_EDEFAULT = null;
	protected Double interestRateMin = INTEREST_RATE_MIN_EDEFAULT;
	protected static final Double INTEREST_RATE_MAX_EDEFAULT = null;
	protected Double interestRateMax = INTEREST_RATE_MAX_EDEFAULT;
	protected static final Integer INTEREST_RATE_STEP_EDEFAULT = null;
	protected Integer interestRateStep = INTEREST_RATE_STEP_EDEFAULT;
	protected static final Double INTEREST_RATE_DELTA_EDEFAULT = null;
	protected Double interestRateDelta = INTEREST_RATE_DELTA_EDEFAULT;
	protected static final Double PRICE_INCREASE_RATE_MIN_EDEFAULT = null;
	protected Double priceIncreaseRateMin = PRICE_INCREASE_RATE_MIN_EDEFAULT;
	protected static final Double PRICE_INCREASE_RATE_MAX_EDEFAULT = null;
	protected Double priceIncreaseRateMax = PRICE_INCREASE_RATE_MAX_EDEFAULT;
	protected static final Double PRICE_INCREASE_RATE_DELTA_EDEFAULT = null;
	protected Double priceIncreaseRateDelta = PRICE_INCREASE_RATE_DELTA_EDEFAULT;
	protected static final Integer PRICE_INCREASE_RATE_STEP_EDEFAULT = null;
	protected Integer priceIncreaseRateStep = PRICE_INCREASE_RATE_STEP_EDEFAULT;
	protected static final Double PRICE_INCREASE_RATE_LOW_EDEFAULT = null;
	protected Double priceIncreaseRateLow = PRICE_INCREASE_RATE_LOW_EDEFAULT;
	protected static final Double PRICE_INCREASE_RATE_AVERAGE_EDEFAULT = null;
	protected Double priceIncreaseRateAverage = PRICE_INCREASE_RATE_AVERAGE_EDEFAULT;
	protected static final Double PRICE_INCREASE_RATE_HIGH_EDEFAULT = null;
	protected Double priceIncreaseRateHigh = PRICE_INCREASE_RATE_HIGH_EDEFAULT;
	/**
	 * Unlike the numeric defaults, the enum defaults are real literals; the enum setters
	 * substitute them for null, which keeps both enum fields non-null at all times.
	 */
	protected static final KvrProjectCalcReinvestSwitchEnum PRICE_INCREASE_CALCULATION_SWITCH_EDEFAULT = KvrProjectCalcReinvestSwitchEnum.REF_YEAR_NORMAL;
	protected KvrProjectCalcReinvestSwitchEnum priceIncreaseCalculationSwitch = PRICE_INCREASE_CALCULATION_SWITCH_EDEFAULT;
	protected static final KvrSensitivityCalcSwitchEnum SENSITIVITY_CALCULATION_SWITCH_EDEFAULT = KvrSensitivityCalcSwitchEnum.LOW;
	protected KvrSensitivityCalcSwitchEnum sensitivityCalculationSwitch = SENSITIVITY_CALCULATION_SWITCH_EDEFAULT;

	// public: the preferences store this object as JSON and create it by reflection
	public KvrPlantProjectParamsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// eClass() falls back to this EClass when no dynamic class is set, and the feature ids 0
		// to 18 used below refer to its features.
		return KvrCorePackage.Literals.KVR_PLANT_PROJECT_PARAMS;
	}

	@Override
	public Integer getYearReference() {
		return yearReference;
	}

	@Override
	public void setYearReference(Integer newYearReference) {
		// The old value is captured before assignment so the notification can carry both values;
		// there is no equality check, so setting the same value again still notifies.
		Integer oldYearReference = yearReference;
		yearReference = newYearReference;
		// eNotificationRequired is false when no adapter is attached, which skips building the
		// notification; id 0 here must match case 0 in the reflective switches.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldYearReference, yearReference));
	}

	@Override
	public Integer getYearIndex() {
		return yearIndex;
	}

	@Override
	public void setYearIndex(Integer newYearIndex) {
		// Same store-then-notify pattern as setYearReference, with feature id 1.
		Integer oldYearIndex = yearIndex;
		yearIndex = newYearIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldYearIndex, yearIndex));
	}

	@Override
	public Integer getYearDifference() {
		return yearDifference;
	}

	@Override
	public void setYearDifference(Integer newYearDifference) {
		// Feature id 2; the value is stored as given and is not derived from yearReference or
		// yearIndex.
		Integer oldYearDifference = yearDifference;
		yearDifference = newYearDifference;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldYearDifference, yearDifference));
	}

	@Override
	public Integer getYearsObservation() {
		return yearsObservation;
	}

	@Override
	public void setYearsObservation(Integer newYearsObservation) {
		// Feature id 3; any Integer, including null or negative values, is accepted without
		// checks.
		Integer oldYearsObservation = yearsObservation;
		yearsObservation = newYearsObservation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldYearsObservation, yearsObservation));
	}

	@Override
	public Double getInterestRate() {
		return interestRate;
	}

	@Override
	public void setInterestRate(Double newInterestRate) {
		// Feature id 4; null is a legal value and means the interest rate is unset.
		Double oldInterestRate = interestRate;
		interestRate = newInterestRate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldInterestRate, interestRate));
	}

	@Override
	public Double getPriceIncreaseRate() {
		return priceIncreaseRate;
	}

	@Override
	public void setPriceIncreaseRate(Double newPriceIncreaseRate) {
		// Feature id 5; this general rate is also what getPriceIncreaseRateValue returns for NONE
		// or a null switch.
		Double oldPriceIncreaseRate = priceIncreaseRate;
		priceIncreaseRate = newPriceIncreaseRate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPriceIncreaseRate, priceIncreaseRate));
	}

	@Override
	public Double getInterestRateMin() {
		return interestRateMin;
	}

	@Override
	public void setInterestRateMin(Double newInterestRateMin) {
		// Feature id 6; no check ties the minimum to the maximum, so min greater than max can be
		// stored.
		Double oldInterestRateMin = interestRateMin;
		interestRateMin = newInterestRateMin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldInterestRateMin, interestRateMin));
	}

	@Override
	public Double getInterestRateMax() {
		return interestRateMax;
	}

	@Override
	public void setInterestRateMax(Double newInterestRateMax) {
		// Feature id 7, the upper end of the interest rate range.
		Double oldInterestRateMax = interestRateMax;
		interestRateMax = newInterestRateMax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldInterestRateMax, interestRateMax));
	}

	@Override
	public Integer getInterestRateStep() {
		return interestRateStep;
	}

	@Override
	public void setInterestRateStep(Integer newInterestRateStep) {
		Integer oldInterestRateStep = interestRateStep;
		// The step is an Integer while the matching min, max and delta are Double, and eSet casts
		// id 8 to Integer, so passing a Double reflectively here throws ClassCastException.
		interestRateStep = newInterestRateStep;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldInterestRateStep, interestRateStep));
	}

	@Override
	public Double getInterestRateDelta() {
		return interestRateDelta;
	}

	@Override
	public void setInterestRateDelta(Double newInterestRateDelta) {
		Double oldInterestRateDelta = interestRateDelta;
		// Feature id 9, stored as a Double independently of the step count.
		interestRateDelta = newInterestRateDelta;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldInterestRateDelta, interestRateDelta));
	}

	@Override
	public Double getPriceIncreaseRateMin() {
		return priceIncreaseRateMin;
	}

	@Override
	public void setPriceIncreaseRateMin(Double newPriceIncreaseRateMin) {
		Double oldPriceIncreaseRateMin = priceIncreaseRateMin;
		// Feature id 10; like the interest range, no ordering against the maximum is enforced.
		priceIncreaseRateMin = newPriceIncreaseRateMin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldPriceIncreaseRateMin, priceIncreaseRateMin));
	}

	@Override
	public Double getPriceIncreaseRateMax() {
		return priceIncreaseRateMax;
	}

	@Override
	public void setPriceIncreaseRateMax(Double newPriceIncreaseRateMax) {
		Double oldPriceIncreaseRateMax = priceIncreaseRateMax;
		// Feature id 11, the upper end of the price increase rate range.
		priceIncreaseRateMax = newPriceIncreaseRateMax;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldPriceIncreaseRateMax, priceIncreaseRateMax));
	}

	@Override
	public Double getPriceIncreaseRateDelta() {
		return priceIncreaseRateDelta;
	}

	@Override
	public void setPriceIncreaseRateDelta(Double newPriceIncreaseRateDelta) {
		Double oldPriceIncreaseRateDelta = priceIncreaseRateDelta;
		// Feature id 12, a Double, whereas the step at id 13 is an Integer.
		priceIncreaseRateDelta = newPriceIncreaseRateDelta;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldPriceIncreaseRateDelta, priceIncreaseRateDelta));
	}

	@Override
	public Integer getPriceIncreaseRateStep() {
		return priceIncreaseRateStep;
	}

	@Override
	public void setPriceIncreaseRateStep(Integer newPriceIncreaseRateStep) {
		Integer oldPriceIncreaseRateStep = priceIncreaseRateStep;
		// Feature id 13; eSet casts to Integer for this id.
		priceIncreaseRateStep = newPriceIncreaseRateStep;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldPriceIncreaseRateStep, priceIncreaseRateStep));
	}

	@Override
	public Double getPriceIncreaseRateLow() {
		return priceIncreaseRateLow;
	}

	@Override
	public void setPriceIncreaseRateLow(Double newPriceIncreaseRateLow) {
		Double oldPriceIncreaseRateLow = priceIncreaseRateLow;
		// Feature id 14, returned by getPriceIncreaseRateValue for the LOW switch.
		priceIncreaseRateLow = newPriceIncreaseRateLow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldPriceIncreaseRateLow, priceIncreaseRateLow));
	}

	@Override
	public Double getPriceIncreaseRateAverage() {
		return priceIncreaseRateAverage;
	}

	@Override
	public void setPriceIncreaseRateAverage(Double newPriceIncreaseRateAverage) {
		Double oldPriceIncreaseRateAverage = priceIncreaseRateAverage;
		// Feature id 15, returned by getPriceIncreaseRateValue for the AVERAGE switch.
		priceIncreaseRateAverage = newPriceIncreaseRateAverage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldPriceIncreaseRateAverage, priceIncreaseRateAverage));
	}

	@Override
	public Double getPriceIncreaseRateHigh() {
		return priceIncreaseRateHigh;
	}

	@Override
	public void setPriceIncreaseRateHigh(Double newPriceIncreaseRateHigh) {
		Double oldPriceIncreaseRateHigh = priceIncreaseRateHigh;
		// Feature id 16, returned by getPriceIncreaseRateValue for the HIGH switch.
		priceIncreaseRateHigh = newPriceIncreaseRateHigh;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldPriceIncreaseRateHigh, priceIncreaseRateHigh));
	}

	@Override
	public KvrProjectCalcReinvestSwitchEnum getPriceIncreaseCalculationSwitch() {
		return priceIncreaseCalculationSwitch;
	}

	@Override
	public void setPriceIncreaseCalculationSwitch(KvrProjectCalcReinvestSwitchEnum newPriceIncreaseCalculationSwitch) {
		KvrProjectCalcReinvestSwitchEnum oldPriceIncreaseCalculationSwitch = priceIncreaseCalculationSwitch;
		// A null argument falls back to REF_YEAR_NORMAL, so setting null acts like eUnset; the
		// notification then carries the substituted literal, not null.
		priceIncreaseCalculationSwitch = newPriceIncreaseCalculationSwitch == null ? PRICE_INCREASE_CALCULATION_SWITCH_EDEFAULT : newPriceIncreaseCalculationSwitch;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldPriceIncreaseCalculationSwitch, priceIncreaseCalculationSwitch));
	}

	@Override
	public KvrSensitivityCalcSwitchEnum getSensitivityCalculationSwitch() {
		return sensitivityCalculationSwitch;
	}

	@Override
	public void setSensitivityCalculationSwitch(KvrSensitivityCalcSwitchEnum newSensitivityCalculationSwitch) {
		KvrSensitivityCalcSwitchEnum oldSensitivityCalculationSwitch = sensitivityCalculationSwitch;
		// A null argument falls back to LOW, so the field is never null and eIsSet(18) reports
		// false afterwards.
		sensitivityCalculationSwitch = newSensitivityCalculationSwitch == null ? SENSITIVITY_CALCULATION_SWITCH_EDEFAULT : newSensitivityCalculationSwitch;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldSensitivityCalculationSwitch, sensitivityCalculationSwitch));
	}

	/**
	 * Selects one of four stored rates by the switch and performs no computation; for example,
	 * with switch LOW, priceIncreaseRateLow 0.01 and priceIncreaseRate 0.02, it returns 0.01.
	 */
	@Override
	public Double getPriceIncreaseRateValue(KvrPriceIncreaseRateEnum priceIncreaseRateSwitch) {
		// LOW/AVERAGE/HIGH give their rates; NONE or null the general priceIncreaseRate
		if (priceIncreaseRateSwitch == KvrPriceIncreaseRateEnum.LOW) {
			// The selected rate may itself be null; there is no fallback to the general rate in
			// that case, so callers must handle a null result.
			return getPriceIncreaseRateLow();
		} else if (priceIncreaseRateSwitch == KvrPriceIncreaseRateEnum.AVERAGE) {
			return getPriceIncreaseRateAverage();
		} else if (priceIncreaseRateSwitch == KvrPriceIncreaseRateEnum.HIGH) {
			return getPriceIncreaseRateHigh();
		}
		// Reached for NONE, for null and for any literal not tested above.
		return getPriceIncreaseRate();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Ids follow the field declaration order, from 0 for yearReference to 18 for
		// sensitivityCalculationSwitch; resolve and coreType are ignored because no feature here
		// is a reference.
		switch (featureID) {
			case 0:
				return getYearReference();
			case 1:
				return getYearIndex();
			case 2:
				return getYearDifference();
			case 3:
				return getYearsObservation();
			case 4:
				return getInterestRate();
			case 5:
				return getPriceIncreaseRate();
			case 6:
				return getInterestRateMin();
			case 7:
				return getInterestRateMax();
			case 8:
				return getInterestRateStep();
			case 9:
				return getInterestRateDelta();
			case 10:
				return getPriceIncreaseRateMin();
			case 11:
				return getPriceIncreaseRateMax();
			case 12:
				return getPriceIncreaseRateDelta();
			case 13:
				return getPriceIncreaseRateStep();
			case 14:
				return getPriceIncreaseRateLow();
			case 15:
				return getPriceIncreaseRateAverage();
			case 16:
				return getPriceIncreaseRateHigh();
			case 17:
				return getPriceIncreaseCalculationSwitch();
			case 18:
				return getSensitivityCalculationSwitch();
		}
		// Ids outside 0 to 18 go to the superclass, which handles any features this class does not
		// declare.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// newValue is cast to the feature's type before the setter runs, so a wrongly typed value
		// throws ClassCastException and leaves the field unchanged; null passes the cast.
		switch (featureID) {
			case 0:
				setYearReference((Integer)newValue);
				return;
			case 1:
				setYearIndex((Integer)newValue);
				return;
			case 2:
				setYearDifference((Integer)newValue);
				return;
			case 3:
				setYearsObservation((Integer)newValue);
				return;
			case 4:
				// Casts to Double, so an Integer passed for a rate feature fails the cast;
				// reflective callers must box rates as Double.
				setInterestRate((Double)newValue);
				return;
			case 5:
				setPriceIncreaseRate((Double)newValue);
				return;
			case 6:
				setInterestRateMin((Double)newValue);
				return;
			case 7:
				setInterestRateMax((Double)newValue);
				return;
			case 8:
				setInterestRateStep((Integer)newValue);
				return;
			case 9:
				setInterestRateDelta((Double)newValue);
				return;
			case 10:
				setPriceIncreaseRateMin((Double)newValue);
				return;
			case 11:
				setPriceIncreaseRateMax((Double)newValue);
				return;
			case 12:
				setPriceIncreaseRateDelta((Double)newValue);
				return;
			case 13:
				setPriceIncreaseRateStep((Integer)newValue);
				return;
			case 14:
				setPriceIncreaseRateLow((Double)newValue);
				return;
			case 15:
				setPriceIncreaseRateAverage((Double)newValue);
				return;
			case 16:
				setPriceIncreaseRateHigh((Double)newValue);
				return;
			case 17:
				// A null value passes the cast and the setter then maps it to the default literal.
				setPriceIncreaseCalculationSwitch((KvrProjectCalcReinvestSwitchEnum)newValue);
				return;
			case 18:
				setSensitivityCalculationSwitch((KvrSensitivityCalcSwitchEnum)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unset goes through the setters, so resetting a feature also fires a SET notification
		// when listeners are attached.
		switch (featureID) {
			case 0:
				setYearReference(YEAR_REFERENCE_EDEFAULT);
				return;
			case 1:
				setYearIndex(YEAR_INDEX_EDEFAULT);
				return;
			case 2:
				setYearDifference(YEAR_DIFFERENCE_EDEFAULT);
				return;
			case 3:
				setYearsObservation(YEARS_OBSERVATION_EDEFAULT);
				return;
			case 4:
				setInterestRate(INTEREST_RATE_EDEFAULT);
				return;
			case 5:
				setPriceIncreaseRate(PRICE_INCREASE_RATE_EDEFAULT);
				return;
			case 6:
				setInterestRateMin(INTEREST_RATE_MIN_EDEFAULT);
				return;
			case 7:
				setInterestRateMax(INTEREST_RATE_MAX_EDEFAULT);
				return;
			case 8:
				setInterestRateStep(INTEREST_RATE_STEP_EDEFAULT);
				return;
			case 9:
				setInterestRateDelta(INTEREST_RATE_DELTA_EDEFAULT);
				return;
			case 10:
				setPriceIncreaseRateMin(PRICE_INCREASE_RATE_MIN_EDEFAULT);
				return;
			case 11:
				setPriceIncreaseRateMax(PRICE_INCREASE_RATE_MAX_EDEFAULT);
				return;
			case 12:
				setPriceIncreaseRateDelta(PRICE_INCREASE_RATE_DELTA_EDEFAULT);
				return;
			case 13:
				setPriceIncreaseRateStep(PRICE_INCREASE_RATE_STEP_EDEFAULT);
				return;
			case 14:
				setPriceIncreaseRateLow(PRICE_INCREASE_RATE_LOW_EDEFAULT);
				return;
			case 15:
				setPriceIncreaseRateAverage(PRICE_INCREASE_RATE_AVERAGE_EDEFAULT);
				return;
			case 16:
				setPriceIncreaseRateHigh(PRICE_INCREASE_RATE_HIGH_EDEFAULT);
				return;
			case 17:
				// For the enum features, unsetting restores the default literal rather than null.
				setPriceIncreaseCalculationSwitch(PRICE_INCREASE_CALCULATION_SWITCH_EDEFAULT);
				return;
			case 18:
				setSensitivityCalculationSwitch(SENSITIVITY_CALCULATION_SWITCH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A numeric feature counts as set when it differs from its default; with all numeric
		// defaults null, that means any non-null value, including 0.
		switch (featureID) {
			case 0:
				return YEAR_REFERENCE_EDEFAULT == null ? yearReference != null : !YEAR_REFERENCE_EDEFAULT.equals(yearReference);
			case 1:
				return YEAR_INDEX_EDEFAULT == null ? yearIndex != null : !YEAR_INDEX_EDEFAULT.equals(yearIndex);
			case 2:
				return YEAR_DIFFERENCE_EDEFAULT == null ? yearDifference != null : !YEAR_DIFFERENCE_EDEFAULT.equals(yearDifference);
			case 3:
				return YEARS_OBSERVATION_EDEFAULT == null ? yearsObservation != null : !YEARS_OBSERVATION_EDEFAULT.equals(yearsObservation);
			case 4:
				return INTEREST_RATE_EDEFAULT == null ? interestRate != null : !INTEREST_RATE_EDEFAULT.equals(interestRate);
			case 5:
				return PRICE_INCREASE_RATE_EDEFAULT == null ? priceIncreaseRate != null : !PRICE_INCREASE_RATE_EDEFAULT.equals(priceIncreaseRate);
			case 6:
				return INTEREST_RATE_MIN_EDEFAULT == null ? interestRateMin != null : !INTEREST_RATE_MIN_EDEFAULT.equals(interestRateMin);
			case 7:
				return INTEREST_RATE_MAX_EDEFAULT == null ? interestRateMax != null : !INTEREST_RATE_MAX_EDEFAULT.equals(interestRateMax);
			case 8:
				return INTEREST_RATE_STEP_EDEFAULT == null ? interestRateStep != null : !INTEREST_RATE_STEP_EDEFAULT.equals(interestRateStep);
			case 9:
				return INTEREST_RATE_DELTA_EDEFAULT == null ? interestRateDelta != null : !INTEREST_RATE_DELTA_EDEFAULT.equals(interestRateDelta);
			case 10:
				return PRICE_INCREASE_RATE_MIN_EDEFAULT == null ? priceIncreaseRateMin != null : !PRICE_INCREASE_RATE_MIN_EDEFAULT.equals(priceIncreaseRateMin);
			case 11:
				return PRICE_INCREASE_RATE_MAX_EDEFAULT == null ? priceIncreaseRateMax != null : !PRICE_INCREASE_RATE_MAX_EDEFAULT.equals(priceIncreaseRateMax);
			case 12:
				return PRICE_INCREASE_RATE_DELTA_EDEFAULT == null ? priceIncreaseRateDelta != null : !PRICE_INCREASE_RATE_DELTA_EDEFAULT.equals(priceIncreaseRateDelta);
			case 13:
				return PRICE_INCREASE_RATE_STEP_EDEFAULT == null ? priceIncreaseRateStep != null : !PRICE_INCREASE_RATE_STEP_EDEFAULT.equals(priceIncreaseRateStep);
			case 14:
				return PRICE_INCREASE_RATE_LOW_EDEFAULT == null ? priceIncreaseRateLow != null : !PRICE_INCREASE_RATE_LOW_EDEFAULT.equals(priceIncreaseRateLow);
			case 15:
				return PRICE_INCREASE_RATE_AVERAGE_EDEFAULT == null ? priceIncreaseRateAverage != null : !PRICE_INCREASE_RATE_AVERAGE_EDEFAULT.equals(priceIncreaseRateAverage);
			case 16:
				return PRICE_INCREASE_RATE_HIGH_EDEFAULT == null ? priceIncreaseRateHigh != null : !PRICE_INCREASE_RATE_HIGH_EDEFAULT.equals(priceIncreaseRateHigh);
			case 17:
				// Enums are compared by identity with the default, so explicitly setting the
				// default literal still reports not set, and anything that skips unset features
				// will omit it.
				return priceIncreaseCalculationSwitch != PRICE_INCREASE_CALCULATION_SWITCH_EDEFAULT;
			case 18:
				return sensitivityCalculationSwitch != SENSITIVITY_CALCULATION_SWITCH_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form without the field list.
		if (eIsProxy()) return super.toString();

		// Output is super.toString() followed by every field in declaration order inside
		// parentheses, with null printed as "null", for example "... (yearReference: 5, yearIndex:
		// null, ...".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (yearReference: ");
		result.append(yearReference);
		result.append(", yearIndex: ");
		result.append(yearIndex);
		result.append(", yearDifference: ");
		result.append(yearDifference);
		result.append(", yearsObservation: ");
		result.append(yearsObservation);
		result.append(", interestRate: ");
		result.append(interestRate);
		result.append(", priceIncreaseRate: ");
		result.append(priceIncreaseRate);
		result.append(", interestRateMin: ");
		result.append(interestRateMin);
		result.append(", interestRateMax: ");
		result.append(interestRateMax);
		result.append(", interestRateStep: ");
		result.append(interestRateStep);
		result.append(", interestRateDelta: ");
		result.append(interestRateDelta);
		result.append(", priceIncreaseRateMin: ");
		result.append(priceIncreaseRateMin);
		result.append(", priceIncreaseRateMax: ");
		result.append(priceIncreaseRateMax);
		result.append(", priceIncreaseRateDelta: ");
		result.append(priceIncreaseRateDelta);
		result.append(", priceIncreaseRateStep: ");
		result.append(priceIncreaseRateStep);
		result.append(", priceIncreaseRateLow: ");
		result.append(priceIncreaseRateLow);
		result.append(", priceIncreaseRateAverage: ");
		result.append(priceIncreaseRateAverage);
		result.append(", priceIncreaseRateHigh: ");
		result.append(priceIncreaseRateHigh);
		result.append(", priceIncreaseCalculationSwitch: ");
		result.append(priceIncreaseCalculationSwitch);
		result.append(", sensitivityCalculationSwitch: ");
		result.append(sensitivityCalculationSwitch);
		result.append(')');
		return result.toString();
	}

} //KvrPlantProjectParamsImpl
