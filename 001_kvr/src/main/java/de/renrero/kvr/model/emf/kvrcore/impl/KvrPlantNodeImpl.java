/*
 * Holds one node of a plant cost tree as an EMF object. A node has an investment position (count,
 * unit price, operating life and years) and three operating-cost kinds: energy, personal and
 * material. Each kind has a count, a unit, a unit price, totals and a price-increase type.
 * calculateInvestmentCosts fills the total fields bottom-up: a leaf multiplies count by unit
 * price, and a parent sums its children. The two series methods then read the stored
 * reference-year totals and add them, year by year, into result columns keyed by kind. Year of
 * operation, years before operation and operating life may be left null and are then taken from
 * the nearest ancestor node. The series read the stored totals, so calculateInvestmentCosts has to
 * run first or they work with zero or stale values.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.client.finance.KvrFinancialCalculator;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrItem;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantConstants;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIncreaseRateEnum;
import de.renrero.kvr.model.emf.kvrcore.KvrProjectCalcReinvestSwitchEnum;
import de.renrero.kvr.model.emf.kvrcore.KvrResultColumn;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>KvrPlantNode</b></em>'.
 */
public class KvrPlantNodeImpl extends KvrNodeImpl implements KvrPlantNode {
	/**
	 * Every numeric and text attribute defaults to null, which means unset. The four
	 * price-increase types default to NONE, and the part and inherit flags default to false.
	 * eUnset and eIsSet compare against these EDEFAULT constants.
	 */
	protected static final Integer OPERATING_LIFE_EDEFAULT = null;
	protected Integer operatingLife = OPERATING_LIFE_EDEFAULT;
	protected static final Double TOTAL_COSTS_EDEFAULT = null;
	protected Double totalCosts = TOTAL_COSTS_EDEFAULT;
	protected static final Double TOTAL_COST_IN_REF_YEAR_EDEFAULT = null;
	protected Double totalCostInRefYear = TOTAL_COST_IN_REF_YEAR_EDEFAULT;
	protected static final Double TOTAL_COST_OPERATION_EDEFAULT = null;
	protected Double totalCostOperation = TOTAL_COST_OPERATION_EDEFAULT;
	protected static final Double TOTAL_COST_OPERATION_IN_REF_YEAR_EDEFAULT = null;
	protected Double totalCostOperationInRefYear = TOTAL_COST_OPERATION_IN_REF_YEAR_EDEFAULT;
	protected static final Double REINVEST_PERCENT_EDEFAULT = null;
	protected Double reinvestPercent = REINVEST_PERCENT_EDEFAULT;
	protected static final KvrPriceIncreaseRateEnum PRICE_INCREASE_TYPE_INVEST_EDEFAULT = KvrPriceIncreaseRateEnum.NONE;
	protected KvrPriceIncreaseRateEnum priceIncreaseTypeInvest = PRICE_INCREASE_TYPE_INVEST_EDEFAULT;
	protected static final Double COUNT_EDEFAULT = null;
	protected Double count = COUNT_EDEFAULT;
	protected static final String UNIT_EDEFAULT = null;
	protected String unit = UNIT_EDEFAULT;
	protected static final String POSITION_CODE_EDEFAULT = null;
	protected String positionCode = POSITION_CODE_EDEFAULT;
	protected static final Double UNIT_PRICE_EDEFAULT = null;
	protected Double unitPrice = UNIT_PRICE_EDEFAULT;
	protected static final String GRP_CODE_DIN276_EDEFAULT = null;
	protected String grpCodeDin276 = GRP_CODE_DIN276_EDEFAULT;
	protected static final String GRP_CODE_DWA_EDEFAULT = null;
	protected String grpCodeDWA = GRP_CODE_DWA_EDEFAULT;
	protected static final String EXTERNAL_IDENT_CODE_EDEFAULT = null;
	protected String externalIdentCode = EXTERNAL_IDENT_CODE_EDEFAULT;
	protected static final Integer YEARS_BEFORE_OPERATION_EDEFAULT = null;
	protected Integer yearsBeforeOperation = YEARS_BEFORE_OPERATION_EDEFAULT;
	protected static final Integer YEAR_OF_OPERATION_EDEFAULT = null;
	protected Integer yearOfOperation = YEAR_OF_OPERATION_EDEFAULT;
	protected static final Double TOTAL_PRICE_EDEFAULT = null;
	protected Double totalPrice = TOTAL_PRICE_EDEFAULT;
	protected static final Double TOTAL_PRICE_YEAR_EDEFAULT = null;
	protected Double totalPriceYear = TOTAL_PRICE_YEAR_EDEFAULT;
	protected static final String PRICE_INCREASE_TYPE_EDEFAULT = null;
	protected String priceIncreaseType = PRICE_INCREASE_TYPE_EDEFAULT;
	protected static final Double ENERGY_COUNT_EDEFAULT = null;
	protected Double energyCount = ENERGY_COUNT_EDEFAULT;
	protected static final String ENERGY_UNIT_EDEFAULT = null;
	protected String energyUnit = ENERGY_UNIT_EDEFAULT;
	protected static final Double ENERGY_UNIT_PRICE_EDEFAULT = null;
	protected Double energyUnitPrice = ENERGY_UNIT_PRICE_EDEFAULT;
	protected static final Double ENERGY_TOTAL_PRICE_EDEFAULT = null;
	protected Double energyTotalPrice = ENERGY_TOTAL_PRICE_EDEFAULT;
	protected static final Double ENERGY_TOTAL_PRICE_YEAR_EDEFAULT = null;
	protected Double energyTotalPriceYear = ENERGY_TOTAL_PRICE_YEAR_EDEFAULT;
	protected static final KvrPriceIncreaseRateEnum PRICE_INCREASE_TYPE_ENERGY_EDEFAULT = KvrPriceIncreaseRateEnum.NONE;
	protected KvrPriceIncreaseRateEnum priceIncreaseTypeEnergy = PRICE_INCREASE_TYPE_ENERGY_EDEFAULT;
	protected static final boolean ENERGY_PART_EDEFAULT = false;
	protected boolean energyPart = ENERGY_PART_EDEFAULT;
	protected static final boolean ENERGY_INHERIT_EDEFAULT = false;
	protected boolean energyInherit = ENERGY_INHERIT_EDEFAULT;
	protected static final Double PERSONAL_COUNT_EDEFAULT = null;
	protected Double personalCount = PERSONAL_COUNT_EDEFAULT;
	protected static final String PERSONAL_UNIT_EDEFAULT = null;
	protected String personalUnit = PERSONAL_UNIT_EDEFAULT;
	protected static final Double PERSONAL_UNIT_PRICE_EDEFAULT = null;
	protected Double personalUnitPrice = PERSONAL_UNIT_PRICE_EDEFAULT;
	protected static final Double PERSONAL_TOTAL_PRICE_EDEFAULT = null;
	protected Double personalTotalPrice = PERSONAL_TOTAL_PRICE_EDEFAULT;
	protected static final Double PERSONAL_TOTAL_PRICE_YEAR_EDEFAULT = null;
	protected Double personalTotalPriceYear = PERSONAL_TOTAL_PRICE_YEAR_EDEFAULT;
	protected static final KvrPriceIncreaseRateEnum PRICE_INCREASE_TYPE_PERSONAL_EDEFAULT = KvrPriceIncreaseRateEnum.NONE;
	protected KvrPriceIncreaseRateEnum priceIncreaseTypePersonal = PRICE_INCREASE_TYPE_PERSONAL_EDEFAULT;
	protected static final boolean PERSONAL_PART_EDEFAULT = false;
	protected boolean personalPart = PERSONAL_PART_EDEFAULT;
	protected static final boolean PERSONAL_INHERIT_EDEFAULT = false;
	protected boolean personalInherit = PERSONAL_INHERIT_EDEFAULT;
	protected static final Double MATERIAL_COUNT_EDEFAULT = null;
	protected Double materialCount = MATERIAL_COUNT_EDEFAULT;
	protected static final String MATERIAL_UNIT_EDEFAULT = null;
	protected String materialUnit = MATERIAL_UNIT_EDEFAULT;
	protected static final Double MATERIAL_UNIT_PRICE_EDEFAULT = null;
	protected Double materialUnitPrice = MATERIAL_UNIT_PRICE_EDEFAULT;
	protected static final Double MATERIAL_TOTAL_PRICE_EDEFAULT = null;
	protected Double materialTotalPrice = MATERIAL_TOTAL_PRICE_EDEFAULT;
	protected static final Double MATERIAL_TOTAL_PRICE_YEAR_EDEFAULT = null;
	protected Double materialTotalPriceYear = MATERIAL_TOTAL_PRICE_YEAR_EDEFAULT;
	protected static final KvrPriceIncreaseRateEnum PRICE_INCREASE_TYPE_MATERIAL_EDEFAULT = KvrPriceIncreaseRateEnum.NONE;
	protected KvrPriceIncreaseRateEnum priceIncreaseTypeMaterial = PRICE_INCREASE_TYPE_MATERIAL_EDEFAULT;
	protected static final boolean MATERIAL_PART_EDEFAULT = false;
	protected boolean materialPart = MATERIAL_PART_EDEFAULT;
	protected static final boolean MATERIAL_INHERIT_EDEFAULT = false;
	protected boolean materialInherit = MATERIAL_INHERIT_EDEFAULT;

	/**
	 * Protected, so only subclasses and code in this package can create instances; all attributes
	 * start at their EDEFAULT values.
	 */
	protected KvrPlantNodeImpl() {
		super();
	}

	/**
	 * Tells EMF which metaclass this object is an instance of; that metaclass owns the attribute
	 * literals that PARENT_SUMS and getFromTree pass to eGet and eSet.
	 */
	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_PLANT_NODE;
	}

	/**
	 * Returns the raw stored value, null when unset; getOpLifeFromTree is the variant that falls
	 * back to ancestor nodes.
	 */
	@Override
	public Integer getOperatingLife() {
		return operatingLife;
	}

	/**
	 * Like every setter here, this stores the value first and then sends a SET notification with
	 * old and new value, but only when listeners are attached. The literal feature ID 5 must agree
	 * with the matching case in eGet, eSet, eUnset and eIsSet.
	 */
	@Override
	public void setOperatingLife(Integer newOperatingLife) {
		Integer oldOperatingLife = operatingLife;
		operatingLife = newOperatingLife;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOperatingLife, operatingLife));
	}

	@Override
	public Double getTotalCosts() {
		return totalCosts;
	}

	/**
	 * Computed field: calculateInvestmentCosts writes totalPrice plus totalCostOperation here for
	 * a leaf and the children's sum for a parent, so a value set by hand is overwritten on the
	 * next run.
	 */
	@Override
	public void setTotalCosts(Double newTotalCosts) {
		Double oldTotalCosts = totalCosts;
		totalCosts = newTotalCosts;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldTotalCosts, totalCosts));
	}

	@Override
	public Double getTotalCostInRefYear() {
		return totalCostInRefYear;
	}

	/**
	 * Reference-year counterpart of totalCosts; a leaf gets totalPriceYear plus
	 * totalCostOperationInRefYear.
	 */
	@Override
	public void setTotalCostInRefYear(Double newTotalCostInRefYear) {
		Double oldTotalCostInRefYear = totalCostInRefYear;
		totalCostInRefYear = newTotalCostInRefYear;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldTotalCostInRefYear, totalCostInRefYear));
	}

	@Override
	public Double getTotalCostOperation() {
		return totalCostOperation;
	}

	/**
	 * Holds the sum of the energy, material and personal totals on a leaf and the children's sum
	 * on a parent.
	 */
	@Override
	public void setTotalCostOperation(Double newTotalCostOperation) {
		Double oldTotalCostOperation = totalCostOperation;
		totalCostOperation = newTotalCostOperation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldTotalCostOperation, totalCostOperation));
	}

	@Override
	public Double getTotalCostOperationInRefYear() {
		return totalCostOperationInRefYear;
	}

	/**
	 * Holds the same sum as totalCostOperation, but built from the three reference-year totals.
	 */
	@Override
	public void setTotalCostOperationInRefYear(Double newTotalCostOperationInRefYear) {
		Double oldTotalCostOperationInRefYear = totalCostOperationInRefYear;
		totalCostOperationInRefYear = newTotalCostOperationInRefYear;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldTotalCostOperationInRefYear, totalCostOperationInRefYear));
	}

	@Override
	public Double getReinvestPercent() {
		return reinvestPercent;
	}

	@Override
	public void setReinvestPercent(Double newReinvestPercent) {
		Double oldReinvestPercent = reinvestPercent;
		reinvestPercent = newReinvestPercent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldReinvestPercent, reinvestPercent));
	}

	@Override
	public KvrPriceIncreaseRateEnum getPriceIncreaseTypeInvest() {
		return priceIncreaseTypeInvest;
	}

	/**
	 * A null argument is replaced by NONE, so this setter never stores null and getRate always
	 * receives an enum. The notification then reports NONE as the new value.
	 */
	@Override
	public void setPriceIncreaseTypeInvest(KvrPriceIncreaseRateEnum newPriceIncreaseTypeInvest) {
		KvrPriceIncreaseRateEnum oldPriceIncreaseTypeInvest = priceIncreaseTypeInvest;
		priceIncreaseTypeInvest = newPriceIncreaseTypeInvest == null ? PRICE_INCREASE_TYPE_INVEST_EDEFAULT : newPriceIncreaseTypeInvest;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldPriceIncreaseTypeInvest, priceIncreaseTypeInvest));
	}

	@Override
	public Double getCount() {
		return count;
	}

	/**
	 * Leaf input for totalPrice. On a parent, calculateInvestmentCosts overwrites it with the
	 * children's summed counts, because COUNT is in PARENT_SUMS.
	 */
	@Override
	public void setCount(Double newCount) {
		Double oldCount = count;
		count = newCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldCount, count));
	}

	@Override
	public String getUnit() {
		return unit;
	}

	@Override
	public void setUnit(String newUnit) {
		String oldUnit = unit;
		unit = newUnit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldUnit, unit));
	}

	@Override
	public String getPositionCode() {
		return positionCode;
	}

	@Override
	public void setPositionCode(String newPositionCode) {
		String oldPositionCode = positionCode;
		positionCode = newPositionCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldPositionCode, positionCode));
	}

	@Override
	public Double getUnitPrice() {
		return unitPrice;
	}

	/**
	 * Leaf input multiplied by count. It is not in PARENT_SUMS, so a parent keeps whatever unit
	 * price it was given.
	 */
	@Override
	public void setUnitPrice(Double newUnitPrice) {
		Double oldUnitPrice = unitPrice;
		unitPrice = newUnitPrice;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 15, oldUnitPrice, unitPrice));
	}

	@Override
	public String getGrpCodeDin276() {
		return grpCodeDin276;
	}

	@Override
	public void setGrpCodeDin276(String newGrpCodeDin276) {
		String oldGrpCodeDin276 = grpCodeDin276;
		grpCodeDin276 = newGrpCodeDin276;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldGrpCodeDin276, grpCodeDin276));
	}

	@Override
	public String getGrpCodeDWA() {
		return grpCodeDWA;
	}

	@Override
	public void setGrpCodeDWA(String newGrpCodeDWA) {
		String oldGrpCodeDWA = grpCodeDWA;
		grpCodeDWA = newGrpCodeDWA;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldGrpCodeDWA, grpCodeDWA));
	}

	@Override
	public String getExternalIdentCode() {
		return externalIdentCode;
	}

	@Override
	public void setExternalIdentCode(String newExternalIdentCode) {
		String oldExternalIdentCode = externalIdentCode;
		externalIdentCode = newExternalIdentCode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldExternalIdentCode, externalIdentCode));
	}

	@Override
	public Integer getYearsBeforeOperation() {
		return yearsBeforeOperation;
	}

	/**
	 * Read by getYearBeforeOperationFromTree; leaving it null lets the value come from an ancestor
	 * node.
	 */
	@Override
	public void setYearsBeforeOperation(Integer newYearsBeforeOperation) {
		Integer oldYearsBeforeOperation = yearsBeforeOperation;
		yearsBeforeOperation = newYearsBeforeOperation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldYearsBeforeOperation, yearsBeforeOperation));
	}

	@Override
	public Integer getYearOfOperation() {
		return yearOfOperation;
	}

	/**
	 * First year, relative to the reference year, in which the series methods add values. Null
	 * defers to the nearest ancestor that has one, and 0 is used if none does.
	 */
	@Override
	public void setYearOfOperation(Integer newYearOfOperation) {
		Integer oldYearOfOperation = yearOfOperation;
		yearOfOperation = newYearOfOperation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldYearOfOperation, yearOfOperation));
	}

	@Override
	public Double getTotalPrice() {
		return totalPrice;
	}

	/**
	 * Computed: count times unit price on a leaf, the children's sum on a parent.
	 */
	@Override
	public void setTotalPrice(Double newTotalPrice) {
		Double oldTotalPrice = totalPrice;
		totalPrice = newTotalPrice;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldTotalPrice, totalPrice));
	}

	@Override
	public Double getTotalPriceYear() {
		return totalPriceYear;
	}

	/**
	 * Computed reference-year investment; calculateInvestmentCostSeries takes it as the base value
	 * of every Inv entry.
	 */
	@Override
	public void setTotalPriceYear(Double newTotalPriceYear) {
		Double oldTotalPriceYear = totalPriceYear;
		totalPriceYear = newTotalPriceYear;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, oldTotalPriceYear, totalPriceYear));
	}

	@Override
	public String getPriceIncreaseType() {
		return priceIncreaseType;
	}

	@Override
	public void setPriceIncreaseType(String newPriceIncreaseType) {
		String oldPriceIncreaseType = priceIncreaseType;
		priceIncreaseType = newPriceIncreaseType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldPriceIncreaseType, priceIncreaseType));
	}

	@Override
	public Double getEnergyCount() {
		return energyCount;
	}

	@Override
	public void setEnergyCount(Double newEnergyCount) {
		Double oldEnergyCount = energyCount;
		energyCount = newEnergyCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldEnergyCount, energyCount));
	}

	@Override
	public String getEnergyUnit() {
		return energyUnit;
	}

	@Override
	public void setEnergyUnit(String newEnergyUnit) {
		String oldEnergyUnit = energyUnit;
		energyUnit = newEnergyUnit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldEnergyUnit, energyUnit));
	}

	@Override
	public Double getEnergyUnitPrice() {
		return energyUnitPrice;
	}

	/**
	 * On a parent, this and the material and personal unit prices are replaced by the children's
	 * sums, since all three are in PARENT_SUMS.
	 */
	@Override
	public void setEnergyUnitPrice(Double newEnergyUnitPrice) {
		Double oldEnergyUnitPrice = energyUnitPrice;
		energyUnitPrice = newEnergyUnitPrice;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldEnergyUnitPrice, energyUnitPrice));
	}

	@Override
	public Double getEnergyTotalPrice() {
		return energyTotalPrice;
	}

	@Override
	public void setEnergyTotalPrice(Double newEnergyTotalPrice) {
		Double oldEnergyTotalPrice = energyTotalPrice;
		energyTotalPrice = newEnergyTotalPrice;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldEnergyTotalPrice, energyTotalPrice));
	}

	@Override
	public Double getEnergyTotalPriceYear() {
		return energyTotalPriceYear;
	}

	/**
	 * Base value of the Energy series in calculateOperatingCostSeries.
	 */
	@Override
	public void setEnergyTotalPriceYear(Double newEnergyTotalPriceYear) {
		Double oldEnergyTotalPriceYear = energyTotalPriceYear;
		energyTotalPriceYear = newEnergyTotalPriceYear;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, oldEnergyTotalPriceYear, energyTotalPriceYear));
	}

	@Override
	public KvrPriceIncreaseRateEnum getPriceIncreaseTypeEnergy() {
		return priceIncreaseTypeEnergy;
	}

	/**
	 * Null maps to NONE here as well; NONE makes getRate use the rate argument passed to the
	 * series method instead of a project rate.
	 */
	@Override
	public void setPriceIncreaseTypeEnergy(KvrPriceIncreaseRateEnum newPriceIncreaseTypeEnergy) {
		KvrPriceIncreaseRateEnum oldPriceIncreaseTypeEnergy = priceIncreaseTypeEnergy;
		priceIncreaseTypeEnergy = newPriceIncreaseTypeEnergy == null ? PRICE_INCREASE_TYPE_ENERGY_EDEFAULT : newPriceIncreaseTypeEnergy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, oldPriceIncreaseTypeEnergy, priceIncreaseTypeEnergy));
	}

	@Override
	public boolean isEnergyPart() {
		return energyPart;
	}

	@Override
	public void setEnergyPart(boolean newEnergyPart) {
		boolean oldEnergyPart = energyPart;
		energyPart = newEnergyPart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, oldEnergyPart, energyPart));
	}

	@Override
	public boolean isEnergyInherit() {
		return energyInherit;
	}

	@Override
	public void setEnergyInherit(boolean newEnergyInherit) {
		boolean oldEnergyInherit = energyInherit;
		energyInherit = newEnergyInherit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 31, oldEnergyInherit, energyInherit));
	}

	@Override
	public Double getPersonalCount() {
		return personalCount;
	}

	@Override
	public void setPersonalCount(Double newPersonalCount) {
		Double oldPersonalCount = personalCount;
		personalCount = newPersonalCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 32, oldPersonalCount, personalCount));
	}

	@Override
	public String getPersonalUnit() {
		return personalUnit;
	}

	@Override
	public void setPersonalUnit(String newPersonalUnit) {
		String oldPersonalUnit = personalUnit;
		personalUnit = newPersonalUnit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 33, oldPersonalUnit, personalUnit));
	}

	@Override
	public Double getPersonalUnitPrice() {
		return personalUnitPrice;
	}

	@Override
	public void setPersonalUnitPrice(Double newPersonalUnitPrice) {
		Double oldPersonalUnitPrice = personalUnitPrice;
		personalUnitPrice = newPersonalUnitPrice;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 34, oldPersonalUnitPrice, personalUnitPrice));
	}

	@Override
	public Double getPersonalTotalPrice() {
		return personalTotalPrice;
	}

	/**
	 * Written by calculatePersonalTotalPrice, which computes it on leaves from personal count and
	 * unit price.
	 */
	@Override
	public void setPersonalTotalPrice(Double newPersonalTotalPrice) {
		Double oldPersonalTotalPrice = personalTotalPrice;
		personalTotalPrice = newPersonalTotalPrice;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 35, oldPersonalTotalPrice, personalTotalPrice));
	}

	@Override
	public Double getPersonalTotalPriceYear() {
		return personalTotalPriceYear;
	}

	/**
	 * Base value of the Personal series in calculateOperatingCostSeries.
	 */
	@Override
	public void setPersonalTotalPriceYear(Double newPersonalTotalPriceYear) {
		Double oldPersonalTotalPriceYear = personalTotalPriceYear;
		personalTotalPriceYear = newPersonalTotalPriceYear;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 36, oldPersonalTotalPriceYear, personalTotalPriceYear));
	}

	@Override
	public KvrPriceIncreaseRateEnum getPriceIncreaseTypePersonal() {
		return priceIncreaseTypePersonal;
	}

	@Override
	public void setPriceIncreaseTypePersonal(KvrPriceIncreaseRateEnum newPriceIncreaseTypePersonal) {
		KvrPriceIncreaseRateEnum oldPriceIncreaseTypePersonal = priceIncreaseTypePersonal;
		priceIncreaseTypePersonal = newPriceIncreaseTypePersonal == null ? PRICE_INCREASE_TYPE_PERSONAL_EDEFAULT : newPriceIncreaseTypePersonal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 37, oldPriceIncreaseTypePersonal, priceIncreaseTypePersonal));
	}

	@Override
	public boolean isPersonalPart() {
		return personalPart;
	}

	@Override
	public void setPersonalPart(boolean newPersonalPart) {
		boolean oldPersonalPart = personalPart;
		personalPart = newPersonalPart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 38, oldPersonalPart, personalPart));
	}

	@Override
	public boolean isPersonalInherit() {
		return personalInherit;
	}

	@Override
	public void setPersonalInherit(boolean newPersonalInherit) {
		boolean oldPersonalInherit = personalInherit;
		personalInherit = newPersonalInherit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 39, oldPersonalInherit, personalInherit));
	}

	@Override
	public Double getMaterialCount() {
		return materialCount;
	}

	@Override
	public void setMaterialCount(Double newMaterialCount) {
		Double oldMaterialCount = materialCount;
		materialCount = newMaterialCount;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 40, oldMaterialCount, materialCount));
	}

	@Override
	public String getMaterialUnit() {
		return materialUnit;
	}

	@Override
	public void setMaterialUnit(String newMaterialUnit) {
		String oldMaterialUnit = materialUnit;
		materialUnit = newMaterialUnit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 41, oldMaterialUnit, materialUnit));
	}

	@Override
	public Double getMaterialUnitPrice() {
		return materialUnitPrice;
	}

	@Override
	public void setMaterialUnitPrice(Double newMaterialUnitPrice) {
		Double oldMaterialUnitPrice = materialUnitPrice;
		materialUnitPrice = newMaterialUnitPrice;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 42, oldMaterialUnitPrice, materialUnitPrice));
	}

	@Override
	public Double getMaterialTotalPrice() {
		return materialTotalPrice;
	}

	@Override
	public void setMaterialTotalPrice(Double newMaterialTotalPrice) {
		Double oldMaterialTotalPrice = materialTotalPrice;
		materialTotalPrice = newMaterialTotalPrice;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 43, oldMaterialTotalPrice, materialTotalPrice));
	}

	@Override
	public Double getMaterialTotalPriceYear() {
		return materialTotalPriceYear;
	}

	/**
	 * Base value of the Material series in calculateOperatingCostSeries.
	 */
	@Override
	public void setMaterialTotalPriceYear(Double newMaterialTotalPriceYear) {
		Double oldMaterialTotalPriceYear = materialTotalPriceYear;
		materialTotalPriceYear = newMaterialTotalPriceYear;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 44, oldMaterialTotalPriceYear, materialTotalPriceYear));
	}

	@Override
	public KvrPriceIncreaseRateEnum getPriceIncreaseTypeMaterial() {
		return priceIncreaseTypeMaterial;
	}

	@Override
	public void setPriceIncreaseTypeMaterial(KvrPriceIncreaseRateEnum newPriceIncreaseTypeMaterial) {
		KvrPriceIncreaseRateEnum oldPriceIncreaseTypeMaterial = priceIncreaseTypeMaterial;
		priceIncreaseTypeMaterial = newPriceIncreaseTypeMaterial == null ? PRICE_INCREASE_TYPE_MATERIAL_EDEFAULT : newPriceIncreaseTypeMaterial;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 45, oldPriceIncreaseTypeMaterial, priceIncreaseTypeMaterial));
	}

	@Override
	public boolean isMaterialPart() {
		return materialPart;
	}

	@Override
	public void setMaterialPart(boolean newMaterialPart) {
		boolean oldMaterialPart = materialPart;
		materialPart = newMaterialPart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 46, oldMaterialPart, materialPart));
	}

	@Override
	public boolean isMaterialInherit() {
		return materialInherit;
	}

	@Override
	public void setMaterialInherit(boolean newMaterialInherit) {
		boolean oldMaterialInherit = materialInherit;
		materialInherit = newMaterialInherit;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 47, oldMaterialInherit, materialInherit));
	}

	/** Fields a parent node sums from its children (the ones KvrModelUtil.clearParentNodeCalculations clears). */
	private static final EAttribute[] PARENT_SUMS = { KvrCorePackage.Literals.KVR_PLANT_NODE__COUNT,
			KvrCorePackage.Literals.KVR_PLANT_NODE__TOTAL_PRICE, KvrCorePackage.Literals.KVR_PLANT_NODE__TOTAL_PRICE_YEAR,
			KvrCorePackage.Literals.KVR_PLANT_NODE__TOTAL_COSTS, KvrCorePackage.Literals.KVR_PLANT_NODE__TOTAL_COST_IN_REF_YEAR,
			KvrCorePackage.Literals.KVR_PLANT_NODE__TOTAL_COST_OPERATION, KvrCorePackage.Literals.KVR_PLANT_NODE__TOTAL_COST_OPERATION_IN_REF_YEAR,
			KvrCorePackage.Literals.KVR_PLANT_NODE__ENERGY_COUNT, KvrCorePackage.Literals.KVR_PLANT_NODE__ENERGY_UNIT_PRICE,
			KvrCorePackage.Literals.KVR_PLANT_NODE__ENERGY_TOTAL_PRICE, KvrCorePackage.Literals.KVR_PLANT_NODE__ENERGY_TOTAL_PRICE_YEAR,
			KvrCorePackage.Literals.KVR_PLANT_NODE__MATERIAL_COUNT, KvrCorePackage.Literals.KVR_PLANT_NODE__MATERIAL_UNIT_PRICE,
			KvrCorePackage.Literals.KVR_PLANT_NODE__MATERIAL_TOTAL_PRICE, KvrCorePackage.Literals.KVR_PLANT_NODE__MATERIAL_TOTAL_PRICE_YEAR,
			KvrCorePackage.Literals.KVR_PLANT_NODE__PERSONAL_COUNT, KvrCorePackage.Literals.KVR_PLANT_NODE__PERSONAL_UNIT_PRICE,
			KvrCorePackage.Literals.KVR_PLANT_NODE__PERSONAL_TOTAL_PRICE, KvrCorePackage.Literals.KVR_PLANT_NODE__PERSONAL_TOTAL_PRICE_YEAR };

	/**
	 * Leaf: total = count x unit price, "Year" = that price carried by the node's price-increase rate
	 * from the index year to the reference year (params.yearDifference); the "part" flags only change
	 * the unit shown. Parents sum their children. The interest rate, totalCosts and
	 * yearsBeforeOperation arguments play no part in these reference-year totals.
	 */
	@Override
	public void calculateInvestmentCosts(KvrPlantProject project, Double interestRate, Double totalCosts, Integer yearsBeforeOperation) {
		// The params supply the percentage rate for each price-increase type. The project argument
		// is used only for this lookup and for passing on to the children.
		KvrPlantProjectParams theP = project.getParams();
		// A node without children is a leaf and computes its own totals. Any node with children
		// takes the summing branch, even one whose children are not plant nodes, and then ends
		// with zero sums.
		if (getChildren().isEmpty()) {
			// d turns a null count or price into 0, so a leaf with missing input gets a total of 0
			// instead of failing. For example, count 4 and unit price 250 give 1000.
			setTotalPrice(d(getCount()) * d(getUnitPrice()));
			// Reads the total just stored back through its getter, so this must stay after the
			// step above. The params rate for the invest type is in percent, and getInRefYear
			// divides it by 100.
			setTotalPriceYear(getInRefYear(getTotalPrice(), theP.getPriceIncreaseRateValue(getPriceIncreaseTypeInvest())));
			setEnergyTotalPrice(d(getEnergyCount()) * d(getEnergyUnitPrice()));
			setEnergyTotalPriceYear(getInRefYear(getEnergyTotalPrice(), theP.getPriceIncreaseRateValue(getPriceIncreaseTypeEnergy())));
			setMaterialTotalPrice(d(getMaterialCount()) * d(getMaterialUnitPrice()));
			setMaterialTotalPriceYear(getInRefYear(getMaterialTotalPrice(), theP.getPriceIncreaseRateValue(getPriceIncreaseTypeMaterial())));
			// Personal costs go through a separate public method that does the same
			// count-times-price and reference-year steps.
			calculatePersonalTotalPrice(theP.getPriceIncreaseRateValue(getPriceIncreaseTypePersonal()));
			// All six totals have been set by now, so unboxing these getters cannot meet null.
			// Moving these sums above the steps that set them would break that.
			setTotalCostOperation(getEnergyTotalPrice() + getMaterialTotalPrice() + getPersonalTotalPrice());
			setTotalCostOperationInRefYear(getEnergyTotalPriceYear() + getMaterialTotalPriceYear() + getPersonalTotalPriceYear());
			// Example: totalPrice 1000 and operating costs of 300 give totalCosts 1300.
			setTotalCosts(getTotalPrice() + getTotalCostOperation());
			setTotalCostInRefYear(getTotalPriceYear() + getTotalCostOperationInRefYear());
			// Returning here keeps a leaf out of the parent branch, which would zero the count and
			// totals just computed.
			return;
		}
		// Every summed field is first set to 0.0 for two reasons. The addition below unboxes the
		// current value, which would fail on null, and old sums would otherwise be counted again.
		for (EAttribute theA : PARENT_SUMS) {
			eSet(theA, 0.0);
		}
		// Each child is recalculated before its values are read. The recursion therefore computes
		// the whole subtree bottom-up, and a parent always sums fresh child totals.
		for (KvrItem theChild : getChildren()) {
			// Children that are not plant nodes are skipped and add nothing.
			if (theChild instanceof KvrPlantNode) {
				((KvrPlantNode) theChild).calculateInvestmentCosts(project, interestRate, totalCosts, yearsBeforeOperation);
				// Reflective access through the attribute literals keeps the summed fields in one
				// list, and each eSet still goes through the typed setter and may notify. Example:
				// two children with totalPrice 1000 and 500 leave 1500 on the parent.
				for (EAttribute theA : PARENT_SUMS) {
					// A child's null value counts as 0 through d. A leaf's own count fields can
					// still be null, because the leaf branch never writes them.
					eSet(theA, (Double) eGet(theA) + d((Double) theChild.eGet(theA)));
				}
			}
		}
	}

	/** Personal costs per year (count x unit price) and their value in the reference year; the rate is in percent. */
	@Override
	public void calculatePersonalTotalPrice(Double priceIncreaseRate) {
		// Example: 2 persons at 40000 give 80000; a null count or price yields 0.
		setPersonalTotalPrice(d(getPersonalCount()) * d(getPersonalUnitPrice()));
		// Reads the stored value just set, so this must follow the step above; the reference-year
		// value is recomputed whenever the total is.
		setPersonalTotalPriceYear(getInRefYear(getPersonalTotalPrice(), priceIncreaseRate));
	}

	/**
	 * Adds the node's investment to the Inv columns: first at its year of operation, then a
	 * reinvestment every operationLife years while below observationPeriod (as the invest report
	 * counts them). Years are relative to the reference year; net values are discounted to nvYear,
	 * the price increase runs from refYear. With REF_YEAR_ZERO reinvestments keep the reference-year
	 * price (plainest reading of the reinvest switch).
	 */
	@Override
	public void calculateInvestmentCostSeries(KvrPlantProject plantProject, EMap<String, KvrResultColumn> resultList, EMap<String, KvrResultColumn> totalList, Integer nvYear, Integer refYear, Integer operationLife, Double interestRate, Double priceIncreaseRate, Integer observationPeriod) {
		// theRate is a fraction, not a percentage; for example, 2.5 percent becomes 0.025.
		double theRate = getRate(plantProject, getPriceIncreaseTypeInvest(), priceIncreaseRate);
		// Reads the switch from the project params, so any project passed in must have params.
		boolean theZero = plantProject.getParams().getPriceIncreaseCalculationSwitch() == KvrProjectCalcReinvestSwitchEnum.REF_YEAR_ZERO;
		// Falls back to ancestors and finally to 0, so a tree with no year of operation at all
		// starts at relative year 0.
		int theFirst = getYearOfOperationFromTree();
		// A null operationLife becomes 0; the check at the end of the loop handles that case.
		int theLife = i(operationLife);
		// Example: first year 2, life 10 and observationPeriod 30 give entries at t = 2, 12 and
		// 22, since 32 is not below 30. A null observationPeriod counts as 0, so a first year of 0
		// or later adds nothing.
		for (int t = theFirst; t < i(observationPeriod); t += theLife) {
			// The factor depends on the distance to refYear, not to the first year. With refYear
			// 0, the first entry at t = 2 gets AFAKE(theRate, 2.0). A reinvestment at t = 12 gets
			// AFAKE(theRate, 12.0), unless REF_YEAR_ZERO sets it to 1.0.
			double thePrInc = theZero && t > theFirst ? 1.0 : KvrFinancialCalculator.AFAKE(theRate, (double) (t - i(refYear)));
			// Each entry adds the full reference-year investment. addYearValue uses interestRate
			// and nvYear for the discounted columns and drops a year that lies outside the result
			// table.
			addYearValue(resultList, totalList, "Inv", t, d(getTotalPriceYear()), thePrInc, interestRate, i(nvYear));
			// Without this check, a life of 0 would leave t unchanged and a negative life would
			// move it backwards, so the loop would not end. With it, only the first year is added.
			if (theLife <= 0) {
				break;
			}
		}
	}

	/** Adds energy, material and personal costs for every year from the node's year of operation to observationPeriod. */
	@Override
	public void calculateOperatingCostSeries(KvrPlantProject project, EMap<String, KvrResultColumn> resultList, EMap<String, KvrResultColumn> totalList, int nvYear, int refYear, Double interestRate, Double priceIncrease, Integer observationPeriod) {
		// Each cost kind has its own price-increase type, so the three rates can differ.
		double theRateE = getRate(project, getPriceIncreaseTypeEnergy(), priceIncrease);
		double theRateM = getRate(project, getPriceIncreaseTypeMaterial(), priceIncrease);
		double theRateP = getRate(project, getPriceIncreaseTypePersonal(), priceIncrease);
		// Unlike investments, operating costs recur in every year from the first year of operation
		// up to, but excluding, observationPeriod.
		for (int t = getYearOfOperationFromTree(); t < i(observationPeriod); t++) {
			// The year count is relative to refYear; a year before refYear gives a negative count,
			// which is passed to AFAKE as it is.
			double theYears = t - refYear;
			// All three kinds use the same year and nvYear, so their columns stay row-aligned.
			// Each base value is the stored reference-year total, or 0 if calculateInvestmentCosts
			// has not set it.
			addYearValue(resultList, totalList, "Energy", t, d(getEnergyTotalPriceYear()), KvrFinancialCalculator.AFAKE(theRateE, theYears), interestRate, nvYear);
			addYearValue(resultList, totalList, "Material", t, d(getMaterialTotalPriceYear()), KvrFinancialCalculator.AFAKE(theRateM, theYears), interestRate, nvYear);
			addYearValue(resultList, totalList, "Personal", t, d(getPersonalTotalPriceYear()), KvrFinancialCalculator.AFAKE(theRateP, theYears), interestRate, nvYear);
		}
	}

	/**
	 * Inherited lookup of yearsBeforeOperation, using the same fallback order as the other tree
	 * lookups.
	 */
	@Override
	public Integer getYearBeforeOperationFromTree() {
		return getFromTree(KvrCorePackage.Literals.KVR_PLANT_NODE__YEARS_BEFORE_OPERATION);
	}

	/**
	 * Both series methods start their loops here. Changing an ancestor's year of operation
	 * therefore shifts every descendant that leaves its own value null.
	 */
	@Override
	public Integer getYearOfOperationFromTree() {
		return getFromTree(KvrCorePackage.Literals.KVR_PLANT_NODE__YEAR_OF_OPERATION);
	}

	/**
	 * Same fallback for operating life; a result of 0 means no node on the path set one.
	 */
	@Override
	public Integer getOpLifeFromTree() {
		return getFromTree(KvrCorePackage.Literals.KVR_PLANT_NODE__OPERATING_LIFE);
	}

	/** The node's own value or the nearest ancestor node's, 0 if none is set. */
	private Integer getFromTree(EAttribute aAttr) {
		// The walk starts at this node and climbs while the containers are plant nodes, so it
		// stops at the first container that is not a node. Example: leaf null, parent null and
		// grandparent 3 give 3.
		for (EObject theO = this; theO instanceof KvrPlantNode; theO = theO.eContainer()) {
			// Only null counts as missing. An explicit 0 on a node is returned and hides any
			// ancestor's value.
			if (theO.eGet(aAttr) != null) {
				return (Integer) theO.eGet(aAttr);
			}
		}
		// This is the only other return, so callers never receive null and can unbox the result
		// directly.
		return 0;
	}

	/** Value carried from the index year to the reference year; the rate is in percent. */
	private Double getInRefYear(Double aValue, Double aRate) {
		// The project is found by walking containers, not taken from a caller's argument. A node
		// not held in any project therefore uses a year difference of 0.
		KvrPlantProject theProj = getProject();
		// A null yearDifference also counts as 0; a project that is found must have params.
		int theDiff = theProj == null ? 0 : i(theProj.getParams().getYearDifference());
		// Example: value 1000, rate 2.0 percent and a difference of 3 years give 1000 *
		// AFAKE(0.02, 3.0). aValue is unboxed and must not be null, while a null rate counts as 0.
		return aValue * KvrFinancialCalculator.AFAKE(d(aRate) / 100, (double) theDiff);
	}

	/** LOW/AVERAGE/HIGH take the project's rates, NONE follows the rate passed in; returns a fraction. */
	private static double getRate(KvrPlantProject aProject, KvrPriceIncreaseRateEnum aType, Double aRate) {
		// A null type is treated like NONE, so no params lookup happens for it and aProject is not
		// touched.
		Double theRate = aType == null || aType == KvrPriceIncreaseRateEnum.NONE ? aRate : aProject.getParams().getPriceIncreaseRateValue(aType);
		// Example: a project rate of 3.0 for HIGH becomes 0.03, and a null rate becomes 0.
		return d(theRate) / 100;
	}

	/** Adds a value of relative year aYear to the NoPrInc, PrInc and their NetValue columns of aKind. */
	@SuppressWarnings("unchecked")
	private static void addYearValue(EMap<String, KvrResultColumn> aResult, EMap<String, KvrResultColumn> aTotal, String aKind, int aYear, double aValue, double aPrInc, Double aInterest, int aNvYear) {
		// The RESULT_YEAR_REL column must exist in aResult and list the relative year of each row.
		// The row arithmetic below relies on its entries being consecutive and ascending from the
		// first.
		List<Integer> theYears = aResult.get(KvrPlantConstants.RESULT_YEAR_REL).getValues();
		// The row index comes from the year offset: with years starting at -2, aYear 3 lands in
		// row 5.
		int theRow = aYear - theYears.get(0);
		// Years before the first row or beyond the last are ignored silently, so a series may run
		// past the table without error.
		if (theRow < 0 || theRow >= theYears.size()) {
			return;
		}
		// The discount runs from aNvYear, with the interest passed as a fraction. The year
		// distance is negative for years before aNvYear, and a null interest counts as 0.
		double theDf = KvrFinancialCalculator.DFAKE(d(aInterest) / 100, (double) (aYear - aNvYear));
		// Example: value 100, price factor 1.1 and discount factor 0.9 add 100, 90, 110 and 99 to
		// the four columns, in the key order below.
		double[] theValues = { aValue, aValue * theDf, aValue * aPrInc, aValue * aPrInc * theDf };
		String[] theKeys = { "NoPrInc", "NoPrIncNetValue", "PrInc", "PrIncNetValue" };
		for (int k = 0; k < theKeys.length; k++) {
			// Column names are the kind plus the suffix, for example EnergyPrInc. A column in
			// aResult takes precedence; otherwise the one in aTotal is used.
			KvrResultColumn theCol = aResult.containsKey(aKind + theKeys[k]) ? aResult.get(aKind + theKeys[k]) : aTotal.get(aKind + theKeys[k]);
			List<Double> theList = theCol.getValues();
			// Each column must already hold a number at theRow, which is read, increased and
			// written back. Repeated calls for the same year therefore accumulate.
			theList.set(theRow, theList.get(theRow) + theValues[k]);
		}
	}

	/** The project holding this node, or null. */
	protected KvrPlantProject getProject() {
		// Starts at the direct container and climbs until a project or the root of the containment
		// tree is reached.
		EObject theO = eContainer();
		while (theO != null && !(theO instanceof KvrPlantProject)) {
			theO = theO.eContainer();
		}
		// Casting null is allowed in Java, so a walk that ends at the root returns null.
		return (KvrPlantProject) theO;
	}

	/**
	 * Null-safe unboxing used throughout the calculations: null counts as 0.0, so missing inputs
	 * make products 0 and add nothing to sums.
	 */
	static double d(Double aValue) {
		return aValue == null ? 0.0 : aValue;
	}

	/**
	 * Integer counterpart of d: a null year, life or period becomes 0.
	 */
	static int i(Integer aValue) {
		return aValue == null ? 0 : aValue;
	}

	/**
	 * Maps this class's feature IDs 5 to 47 to the getters; any other ID is passed on to
	 * KvrNodeImpl.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 5:
				return getOperatingLife();
			case 6:
				return getTotalCosts();
			case 7:
				return getTotalCostInRefYear();
			case 8:
				return getTotalCostOperation();
			case 9:
				return getTotalCostOperationInRefYear();
			case 10:
				return getReinvestPercent();
			case 11:
				return getPriceIncreaseTypeInvest();
			case 12:
				return getCount();
			case 13:
				return getUnit();
			case 14:
				return getPositionCode();
			case 15:
				return getUnitPrice();
			case 16:
				return getGrpCodeDin276();
			case 17:
				return getGrpCodeDWA();
			case 18:
				return getExternalIdentCode();
			case 19:
				return getYearsBeforeOperation();
			case 20:
				return getYearOfOperation();
			case 21:
				return getTotalPrice();
			case 22:
				return getTotalPriceYear();
			case 23:
				return getPriceIncreaseType();
			case 24:
				return getEnergyCount();
			case 25:
				return getEnergyUnit();
			case 26:
				return getEnergyUnitPrice();
			case 27:
				return getEnergyTotalPrice();
			case 28:
				return getEnergyTotalPriceYear();
			case 29:
				return getPriceIncreaseTypeEnergy();
			case 30:
				return isEnergyPart();
			case 31:
				return isEnergyInherit();
			case 32:
				return getPersonalCount();
			case 33:
				return getPersonalUnit();
			case 34:
				return getPersonalUnitPrice();
			case 35:
				return getPersonalTotalPrice();
			case 36:
				return getPersonalTotalPriceYear();
			case 37:
				return getPriceIncreaseTypePersonal();
			case 38:
				return isPersonalPart();
			case 39:
				return isPersonalInherit();
			case 40:
				return getMaterialCount();
			case 41:
				return getMaterialUnit();
			case 42:
				return getMaterialUnitPrice();
			case 43:
				return getMaterialTotalPrice();
			case 44:
				return getMaterialTotalPriceYear();
			case 45:
				return getPriceIncreaseTypeMaterial();
			case 46:
				return isMaterialPart();
			case 47:
				return isMaterialInherit();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective counterpart of the setters, reached by the eSet calls with attribute literals in
	 * calculateInvestmentCosts. Each case casts, so a value of the wrong type fails with a
	 * ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 5:
				setOperatingLife((Integer)newValue);
				return;
			case 6:
				setTotalCosts((Double)newValue);
				return;
			case 7:
				setTotalCostInRefYear((Double)newValue);
				return;
			case 8:
				setTotalCostOperation((Double)newValue);
				return;
			case 9:
				setTotalCostOperationInRefYear((Double)newValue);
				return;
			case 10:
				setReinvestPercent((Double)newValue);
				return;
			case 11:
				setPriceIncreaseTypeInvest((KvrPriceIncreaseRateEnum)newValue);
				return;
			case 12:
				setCount((Double)newValue);
				return;
			case 13:
				setUnit((String)newValue);
				return;
			case 14:
				setPositionCode((String)newValue);
				return;
			case 15:
				setUnitPrice((Double)newValue);
				return;
			case 16:
				setGrpCodeDin276((String)newValue);
				return;
			case 17:
				setGrpCodeDWA((String)newValue);
				return;
			case 18:
				setExternalIdentCode((String)newValue);
				return;
			case 19:
				setYearsBeforeOperation((Integer)newValue);
				return;
			case 20:
				setYearOfOperation((Integer)newValue);
				return;
			case 21:
				setTotalPrice((Double)newValue);
				return;
			case 22:
				setTotalPriceYear((Double)newValue);
				return;
			case 23:
				setPriceIncreaseType((String)newValue);
				return;
			case 24:
				setEnergyCount((Double)newValue);
				return;
			case 25:
				setEnergyUnit((String)newValue);
				return;
			case 26:
				setEnergyUnitPrice((Double)newValue);
				return;
			case 27:
				setEnergyTotalPrice((Double)newValue);
				return;
			case 28:
				setEnergyTotalPriceYear((Double)newValue);
				return;
			case 29:
				setPriceIncreaseTypeEnergy((KvrPriceIncreaseRateEnum)newValue);
				return;
			case 30:
				// The Boolean is unboxed for the setter, so the flag features need a non-null
				// value here; eUnset is the way back to false.
				setEnergyPart((Boolean)newValue);
				return;
			case 31:
				setEnergyInherit((Boolean)newValue);
				return;
			case 32:
				setPersonalCount((Double)newValue);
				return;
			case 33:
				setPersonalUnit((String)newValue);
				return;
			case 34:
				setPersonalUnitPrice((Double)newValue);
				return;
			case 35:
				setPersonalTotalPrice((Double)newValue);
				return;
			case 36:
				setPersonalTotalPriceYear((Double)newValue);
				return;
			case 37:
				setPriceIncreaseTypePersonal((KvrPriceIncreaseRateEnum)newValue);
				return;
			case 38:
				setPersonalPart((Boolean)newValue);
				return;
			case 39:
				setPersonalInherit((Boolean)newValue);
				return;
			case 40:
				setMaterialCount((Double)newValue);
				return;
			case 41:
				setMaterialUnit((String)newValue);
				return;
			case 42:
				setMaterialUnitPrice((Double)newValue);
				return;
			case 43:
				setMaterialTotalPrice((Double)newValue);
				return;
			case 44:
				setMaterialTotalPriceYear((Double)newValue);
				return;
			case 45:
				setPriceIncreaseTypeMaterial((KvrPriceIncreaseRateEnum)newValue);
				return;
			case 46:
				setMaterialPart((Boolean)newValue);
				return;
			case 47:
				setMaterialInherit((Boolean)newValue);
				return;
		}
		// IDs outside 5 to 47 belong to KvrNodeImpl.
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each attribute to its EDEFAULT through the setter, so listeners are notified just as
	 * for a normal change.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 5:
				setOperatingLife(OPERATING_LIFE_EDEFAULT);
				return;
			case 6:
				setTotalCosts(TOTAL_COSTS_EDEFAULT);
				return;
			case 7:
				setTotalCostInRefYear(TOTAL_COST_IN_REF_YEAR_EDEFAULT);
				return;
			case 8:
				setTotalCostOperation(TOTAL_COST_OPERATION_EDEFAULT);
				return;
			case 9:
				setTotalCostOperationInRefYear(TOTAL_COST_OPERATION_IN_REF_YEAR_EDEFAULT);
				return;
			case 10:
				setReinvestPercent(REINVEST_PERCENT_EDEFAULT);
				return;
			case 11:
				// For the enum types this stores NONE, the same value a null argument to the
				// setter would produce.
				setPriceIncreaseTypeInvest(PRICE_INCREASE_TYPE_INVEST_EDEFAULT);
				return;
			case 12:
				setCount(COUNT_EDEFAULT);
				return;
			case 13:
				setUnit(UNIT_EDEFAULT);
				return;
			case 14:
				setPositionCode(POSITION_CODE_EDEFAULT);
				return;
			case 15:
				setUnitPrice(UNIT_PRICE_EDEFAULT);
				return;
			case 16:
				setGrpCodeDin276(GRP_CODE_DIN276_EDEFAULT);
				return;
			case 17:
				setGrpCodeDWA(GRP_CODE_DWA_EDEFAULT);
				return;
			case 18:
				setExternalIdentCode(EXTERNAL_IDENT_CODE_EDEFAULT);
				return;
			case 19:
				setYearsBeforeOperation(YEARS_BEFORE_OPERATION_EDEFAULT);
				return;
			case 20:
				setYearOfOperation(YEAR_OF_OPERATION_EDEFAULT);
				return;
			case 21:
				setTotalPrice(TOTAL_PRICE_EDEFAULT);
				return;
			case 22:
				setTotalPriceYear(TOTAL_PRICE_YEAR_EDEFAULT);
				return;
			case 23:
				setPriceIncreaseType(PRICE_INCREASE_TYPE_EDEFAULT);
				return;
			case 24:
				setEnergyCount(ENERGY_COUNT_EDEFAULT);
				return;
			case 25:
				setEnergyUnit(ENERGY_UNIT_EDEFAULT);
				return;
			case 26:
				setEnergyUnitPrice(ENERGY_UNIT_PRICE_EDEFAULT);
				return;
			case 27:
				setEnergyTotalPrice(ENERGY_TOTAL_PRICE_EDEFAULT);
				return;
			case 28:
				setEnergyTotalPriceYear(ENERGY_TOTAL_PRICE_YEAR_EDEFAULT);
				return;
			case 29:
				setPriceIncreaseTypeEnergy(PRICE_INCREASE_TYPE_ENERGY_EDEFAULT);
				return;
			case 30:
				setEnergyPart(ENERGY_PART_EDEFAULT);
				return;
			case 31:
				setEnergyInherit(ENERGY_INHERIT_EDEFAULT);
				return;
			case 32:
				setPersonalCount(PERSONAL_COUNT_EDEFAULT);
				return;
			case 33:
				setPersonalUnit(PERSONAL_UNIT_EDEFAULT);
				return;
			case 34:
				setPersonalUnitPrice(PERSONAL_UNIT_PRICE_EDEFAULT);
				return;
			case 35:
				setPersonalTotalPrice(PERSONAL_TOTAL_PRICE_EDEFAULT);
				return;
			case 36:
				setPersonalTotalPriceYear(PERSONAL_TOTAL_PRICE_YEAR_EDEFAULT);
				return;
			case 37:
				setPriceIncreaseTypePersonal(PRICE_INCREASE_TYPE_PERSONAL_EDEFAULT);
				return;
			case 38:
				setPersonalPart(PERSONAL_PART_EDEFAULT);
				return;
			case 39:
				setPersonalInherit(PERSONAL_INHERIT_EDEFAULT);
				return;
			case 40:
				setMaterialCount(MATERIAL_COUNT_EDEFAULT);
				return;
			case 41:
				setMaterialUnit(MATERIAL_UNIT_EDEFAULT);
				return;
			case 42:
				setMaterialUnitPrice(MATERIAL_UNIT_PRICE_EDEFAULT);
				return;
			case 43:
				setMaterialTotalPrice(MATERIAL_TOTAL_PRICE_EDEFAULT);
				return;
			case 44:
				setMaterialTotalPriceYear(MATERIAL_TOTAL_PRICE_YEAR_EDEFAULT);
				return;
			case 45:
				setPriceIncreaseTypeMaterial(PRICE_INCREASE_TYPE_MATERIAL_EDEFAULT);
				return;
			case 46:
				setMaterialPart(MATERIAL_PART_EDEFAULT);
				return;
			case 47:
				setMaterialInherit(MATERIAL_INHERIT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether an attribute differs from its default; EMF uses this test, for example, when
	 * deciding which values to serialize.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 5:
				// With a null default this reduces to a non-null check, so any stored value, even
				// 0, counts as set.
				return OPERATING_LIFE_EDEFAULT == null ? operatingLife != null : !OPERATING_LIFE_EDEFAULT.equals(operatingLife);
			case 6:
				return TOTAL_COSTS_EDEFAULT == null ? totalCosts != null : !TOTAL_COSTS_EDEFAULT.equals(totalCosts);
			case 7:
				return TOTAL_COST_IN_REF_YEAR_EDEFAULT == null ? totalCostInRefYear != null : !TOTAL_COST_IN_REF_YEAR_EDEFAULT.equals(totalCostInRefYear);
			case 8:
				return TOTAL_COST_OPERATION_EDEFAULT == null ? totalCostOperation != null : !TOTAL_COST_OPERATION_EDEFAULT.equals(totalCostOperation);
			case 9:
				return TOTAL_COST_OPERATION_IN_REF_YEAR_EDEFAULT == null ? totalCostOperationInRefYear != null : !TOTAL_COST_OPERATION_IN_REF_YEAR_EDEFAULT.equals(totalCostOperationInRefYear);
			case 10:
				return REINVEST_PERCENT_EDEFAULT == null ? reinvestPercent != null : !REINVEST_PERCENT_EDEFAULT.equals(reinvestPercent);
			case 11:
				// Enum constants are compared by identity, so only a type other than NONE counts
				// as set.
				return priceIncreaseTypeInvest != PRICE_INCREASE_TYPE_INVEST_EDEFAULT;
			case 12:
				return COUNT_EDEFAULT == null ? count != null : !COUNT_EDEFAULT.equals(count);
			case 13:
				return UNIT_EDEFAULT == null ? unit != null : !UNIT_EDEFAULT.equals(unit);
			case 14:
				return POSITION_CODE_EDEFAULT == null ? positionCode != null : !POSITION_CODE_EDEFAULT.equals(positionCode);
			case 15:
				return UNIT_PRICE_EDEFAULT == null ? unitPrice != null : !UNIT_PRICE_EDEFAULT.equals(unitPrice);
			case 16:
				return GRP_CODE_DIN276_EDEFAULT == null ? grpCodeDin276 != null : !GRP_CODE_DIN276_EDEFAULT.equals(grpCodeDin276);
			case 17:
				return GRP_CODE_DWA_EDEFAULT == null ? grpCodeDWA != null : !GRP_CODE_DWA_EDEFAULT.equals(grpCodeDWA);
			case 18:
				return EXTERNAL_IDENT_CODE_EDEFAULT == null ? externalIdentCode != null : !EXTERNAL_IDENT_CODE_EDEFAULT.equals(externalIdentCode);
			case 19:
				return YEARS_BEFORE_OPERATION_EDEFAULT == null ? yearsBeforeOperation != null : !YEARS_BEFORE_OPERATION_EDEFAULT.equals(yearsBeforeOperation);
			case 20:
				return YEAR_OF_OPERATION_EDEFAULT == null ? yearOfOperation != null : !YEAR_OF_OPERATION_EDEFAULT.equals(yearOfOperation);
			case 21:
				return TOTAL_PRICE_EDEFAULT == null ? totalPrice != null : !TOTAL_PRICE_EDEFAULT.equals(totalPrice);
			case 22:
				return TOTAL_PRICE_YEAR_EDEFAULT == null ? totalPriceYear != null : !TOTAL_PRICE_YEAR_EDEFAULT.equals(totalPriceYear);
			case 23:
				return PRICE_INCREASE_TYPE_EDEFAULT == null ? priceIncreaseType != null : !PRICE_INCREASE_TYPE_EDEFAULT.equals(priceIncreaseType);
			case 24:
				return ENERGY_COUNT_EDEFAULT == null ? energyCount != null : !ENERGY_COUNT_EDEFAULT.equals(energyCount);
			case 25:
				return ENERGY_UNIT_EDEFAULT == null ? energyUnit != null : !ENERGY_UNIT_EDEFAULT.equals(energyUnit);
			case 26:
				return ENERGY_UNIT_PRICE_EDEFAULT == null ? energyUnitPrice != null : !ENERGY_UNIT_PRICE_EDEFAULT.equals(energyUnitPrice);
			case 27:
				return ENERGY_TOTAL_PRICE_EDEFAULT == null ? energyTotalPrice != null : !ENERGY_TOTAL_PRICE_EDEFAULT.equals(energyTotalPrice);
			case 28:
				return ENERGY_TOTAL_PRICE_YEAR_EDEFAULT == null ? energyTotalPriceYear != null : !ENERGY_TOTAL_PRICE_YEAR_EDEFAULT.equals(energyTotalPriceYear);
			case 29:
				return priceIncreaseTypeEnergy != PRICE_INCREASE_TYPE_ENERGY_EDEFAULT;
			case 30:
				// The flags count as set only when true.
				return energyPart != ENERGY_PART_EDEFAULT;
			case 31:
				return energyInherit != ENERGY_INHERIT_EDEFAULT;
			case 32:
				return PERSONAL_COUNT_EDEFAULT == null ? personalCount != null : !PERSONAL_COUNT_EDEFAULT.equals(personalCount);
			case 33:
				return PERSONAL_UNIT_EDEFAULT == null ? personalUnit != null : !PERSONAL_UNIT_EDEFAULT.equals(personalUnit);
			case 34:
				return PERSONAL_UNIT_PRICE_EDEFAULT == null ? personalUnitPrice != null : !PERSONAL_UNIT_PRICE_EDEFAULT.equals(personalUnitPrice);
			case 35:
				return PERSONAL_TOTAL_PRICE_EDEFAULT == null ? personalTotalPrice != null : !PERSONAL_TOTAL_PRICE_EDEFAULT.equals(personalTotalPrice);
			case 36:
				return PERSONAL_TOTAL_PRICE_YEAR_EDEFAULT == null ? personalTotalPriceYear != null : !PERSONAL_TOTAL_PRICE_YEAR_EDEFAULT.equals(personalTotalPriceYear);
			case 37:
				return priceIncreaseTypePersonal != PRICE_INCREASE_TYPE_PERSONAL_EDEFAULT;
			case 38:
				return personalPart != PERSONAL_PART_EDEFAULT;
			case 39:
				return personalInherit != PERSONAL_INHERIT_EDEFAULT;
			case 40:
				return MATERIAL_COUNT_EDEFAULT == null ? materialCount != null : !MATERIAL_COUNT_EDEFAULT.equals(materialCount);
			case 41:
				return MATERIAL_UNIT_EDEFAULT == null ? materialUnit != null : !MATERIAL_UNIT_EDEFAULT.equals(materialUnit);
			case 42:
				return MATERIAL_UNIT_PRICE_EDEFAULT == null ? materialUnitPrice != null : !MATERIAL_UNIT_PRICE_EDEFAULT.equals(materialUnitPrice);
			case 43:
				return MATERIAL_TOTAL_PRICE_EDEFAULT == null ? materialTotalPrice != null : !MATERIAL_TOTAL_PRICE_EDEFAULT.equals(materialTotalPrice);
			case 44:
				return MATERIAL_TOTAL_PRICE_YEAR_EDEFAULT == null ? materialTotalPriceYear != null : !MATERIAL_TOTAL_PRICE_YEAR_EDEFAULT.equals(materialTotalPriceYear);
			case 45:
				return priceIncreaseTypeMaterial != PRICE_INCREASE_TYPE_MATERIAL_EDEFAULT;
			case 46:
				return materialPart != MATERIAL_PART_EDEFAULT;
			case 47:
				return materialInherit != MATERIAL_INHERIT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Appends every attribute of this class after the superclass text, printing null for unset
	 * ones.
	 */
	@Override
	public String toString() {
		// A proxy has not been resolved, so only the superclass text is returned.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (operatingLife: ");
		result.append(operatingLife);
		result.append(", totalCosts: ");
		result.append(totalCosts);
		result.append(", totalCostInRefYear: ");
		result.append(totalCostInRefYear);
		result.append(", totalCostOperation: ");
		result.append(totalCostOperation);
		result.append(", totalCostOperationInRefYear: ");
		result.append(totalCostOperationInRefYear);
		result.append(", reinvestPercent: ");
		result.append(reinvestPercent);
		result.append(", priceIncreaseTypeInvest: ");
		result.append(priceIncreaseTypeInvest);
		result.append(", count: ");
		result.append(count);
		result.append(", unit: ");
		result.append(unit);
		result.append(", positionCode: ");
		result.append(positionCode);
		result.append(", unitPrice: ");
		result.append(unitPrice);
		result.append(", grpCodeDin276: ");
		result.append(grpCodeDin276);
		result.append(", grpCodeDWA: ");
		result.append(grpCodeDWA);
		result.append(", externalIdentCode: ");
		result.append(externalIdentCode);
		result.append(", yearsBeforeOperation: ");
		result.append(yearsBeforeOperation);
		result.append(", yearOfOperation: ");
		result.append(yearOfOperation);
		result.append(", totalPrice: ");
		result.append(totalPrice);
		result.append(", totalPriceYear: ");
		result.append(totalPriceYear);
		result.append(", priceIncreaseType: ");
		result.append(priceIncreaseType);
		result.append(", energyCount: ");
		result.append(energyCount);
		result.append(", energyUnit: ");
		result.append(energyUnit);
		result.append(", energyUnitPrice: ");
		result.append(energyUnitPrice);
		result.append(", energyTotalPrice: ");
		result.append(energyTotalPrice);
		result.append(", energyTotalPriceYear: ");
		result.append(energyTotalPriceYear);
		result.append(", priceIncreaseTypeEnergy: ");
		result.append(priceIncreaseTypeEnergy);
		result.append(", energyPart: ");
		result.append(energyPart);
		result.append(", energyInherit: ");
		result.append(energyInherit);
		result.append(", personalCount: ");
		result.append(personalCount);
		result.append(", personalUnit: ");
		result.append(personalUnit);
		result.append(", personalUnitPrice: ");
		result.append(personalUnitPrice);
		result.append(", personalTotalPrice: ");
		result.append(personalTotalPrice);
		result.append(", personalTotalPriceYear: ");
		result.append(personalTotalPriceYear);
		result.append(", priceIncreaseTypePersonal: ");
		result.append(priceIncreaseTypePersonal);
		result.append(", personalPart: ");
		result.append(personalPart);
		result.append(", personalInherit: ");
		result.append(personalInherit);
		result.append(", materialCount: ");
		result.append(materialCount);
		result.append(", materialUnit: ");
		result.append(materialUnit);
		result.append(", materialUnitPrice: ");
		result.append(materialUnitPrice);
		result.append(", materialTotalPrice: ");
		result.append(materialTotalPrice);
		result.append(", materialTotalPriceYear: ");
		result.append(materialTotalPriceYear);
		result.append(", priceIncreaseTypeMaterial: ");
		result.append(priceIncreaseTypeMaterial);
		result.append(", materialPart: ");
		result.append(materialPart);
		result.append(", materialInherit: ");
		result.append(materialInherit);
		result.append(')');
		return result.toString();
	}

} //KvrPlantNodeImpl
