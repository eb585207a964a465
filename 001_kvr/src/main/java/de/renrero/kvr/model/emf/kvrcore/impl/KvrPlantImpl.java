/*
 * Plant model object that computes yearly cost series for its cost positions and keeps every
 * result inside the model. calculateCostSeries resets the columns through initResults, lets each
 * leaf position add its investment and operating costs, then derives Operation and Totals and the
 * running sums; in normal mode calculateEndValues copies one year of every series into
 * calcResultEndSumMap. calculateSensitivity repeats that run once per interest or price-increase
 * delta and keeps each run's net sum, and calculateSensEndValues condenses those maps into one
 * column each, writing through the shared sensColumn field. Keys ending in "Sum" live in
 * calcResultSumMap, all others in calcResultMap.
 */
package de.renrero.kvr.model.emf.kvrcore.impl;

import de.renrero.kvr.client.finance.KvrFinancialCalculator;
import de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptors;
import de.renrero.kvr.model.emf.kvrcore.KvrCoreFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantConstants;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProjectParams;
import de.renrero.kvr.model.emf.kvrcore.KvrPriceIncreaseRateEnum;
import de.renrero.kvr.model.emf.kvrcore.KvrResultColumn;
import de.renrero.kvr.model.emf.kvrcore.KvrSensitivityCalcSwitchEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>KvrPlant</b></em>'.
 */
public class KvrPlantImpl extends KvrPlantNodeImpl implements KvrPlant {
	/**
	 * The result maps are features 48 to 52; each is created on first access and owns its entries,
	 * and eIsSet reports an empty map as unset.
	 */
	protected EMap<String, KvrResultColumn> calcResultMap;
	protected EMap<String, KvrResultColumn> calcResultSumMap;
	protected EMap<String, KvrResultColumn> sensInterestMap;
	protected EMap<String, KvrResultColumn> sensPriceIncreaseMap;
	protected EMap<String, Double> calcResultEndSumMap;
	protected static final String IMAGE_URL_EDEFAULT = null;
	protected String imageUrl = IMAGE_URL_EDEFAULT;
	protected KvrChartDescriptors chartDescriptors;
	/** Series kinds, price bases and value kinds the result keys are built from. */
	private static final String[] KINDS = { "Inv", "Energy", "Material", "Personal", "Operation", "Totals" };
	/**
	 * Crossing the three arrays gives 6 × 2 × 2 = 24 series names, e.g. "Energy" + "PrInc" +
	 * "NetValue" = "EnergyPrIncNetValue", each with one sum key.
	 */
	private static final String[] PR_INC = { "NoPrInc", "PrInc" };
	private static final String[] VALUE = { "", "NetValue" };
	/** Column fillSensitivityMap writes to (not part of the model). */
	protected KvrResultColumn sensColumn;

	protected KvrPlantImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return KvrCorePackage.Literals.KVR_PLANT;
	}

	@Override
	public EMap<String, KvrResultColumn> getCalcResultMap() {
		if (calcResultMap == null) {
			// An EcoreEMap keyed by String whose entries are StringToResultColumnMapImpl objects
			// contained in this plant under feature 48.
			calcResultMap = new EcoreEMap<String, KvrResultColumn>(KvrCorePackage.Literals.STRING_TO_RESULT_COLUMN_MAP, StringToResultColumnMapImpl.class, this, 48);
		}
		return calcResultMap;
	}

	@Override
	public EMap<String, KvrResultColumn> getCalcResultSumMap() {
		if (calcResultSumMap == null) {
			calcResultSumMap = new EcoreEMap<String, KvrResultColumn>(KvrCorePackage.Literals.STRING_TO_RESULT_COLUMN_MAP, StringToResultColumnMapImpl.class, this, 49);
		}
		return calcResultSumMap;
	}

	@Override
	public EMap<String, KvrResultColumn> getSensInterestMap() {
		if (sensInterestMap == null) {
			sensInterestMap = new EcoreEMap<String, KvrResultColumn>(KvrCorePackage.Literals.STRING_TO_RESULT_COLUMN_MAP, StringToResultColumnMapImpl.class, this, 50);
		}
		return sensInterestMap;
	}

	@Override
	public EMap<String, KvrResultColumn> getSensPriceIncreaseMap() {
		if (sensPriceIncreaseMap == null) {
			sensPriceIncreaseMap = new EcoreEMap<String, KvrResultColumn>(KvrCorePackage.Literals.STRING_TO_RESULT_COLUMN_MAP, StringToResultColumnMapImpl.class, this, 51);
		}
		return sensPriceIncreaseMap;
	}

	@Override
	public EMap<String, Double> getCalcResultEndSumMap() {
		if (calcResultEndSumMap == null) {
			calcResultEndSumMap = new EcoreEMap<String, Double>(KvrCorePackage.Literals.STRING_TO_DOUBLE_MAP, StringToDoubleMapImpl.class, this, 52);
		}
		return calcResultEndSumMap;
	}

	@Override
	public String getImageUrl() {
		return imageUrl;
	}

	@Override
	public void setImageUrl(String newImageUrl) {
		String oldImageUrl = imageUrl;
		imageUrl = newImageUrl;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 53, oldImageUrl, imageUrl));
	}

	@Override
	public KvrChartDescriptors getChartDescriptors() {
		return chartDescriptors;
	}

	/**
	 * Only swaps the field and queues a notification into the chain; the caller handles container
	 * bookkeeping and dispatch. With a null chain the notification itself becomes the chain.
	 */
	public NotificationChain basicSetChartDescriptors(KvrChartDescriptors newChartDescriptors, NotificationChain msgs) {
		KvrChartDescriptors oldChartDescriptors = chartDescriptors;
		chartDescriptors = newChartDescriptors;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 54, oldChartDescriptors, newChartDescriptors);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setChartDescriptors(KvrChartDescriptors newChartDescriptors) {
		if (newChartDescriptors != chartDescriptors) {
			NotificationChain msgs = null;
			if (chartDescriptors != null)
				msgs = ((InternalEObject)chartDescriptors).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 54, null, msgs);
			if (newChartDescriptors != null)
				msgs = ((InternalEObject)newChartDescriptors).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 54, null, msgs);
			msgs = basicSetChartDescriptors(newChartDescriptors, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 54, newChartDescriptors, newChartDescriptors));
	}

	/**
	 * Smallest yearsBeforeOperation of the plant's nodes (the relative year of the earliest
	 * investment, below 0 before operation); MAX_YEARS_BEFORE_OPERATION when no node sets one.
	 */
	@Override
	public Integer calculateMinimumYearsBeforeOperations() {
		// With nodes giving -3, -1 and null, the loop yields -3, provided the starting constant is
		// larger; null values are skipped.
		int theMin = KvrPlantConstants.MAX_YEARS_BEFORE_OPERATION;
		for (KvrPlantNode theNode : getNodes(false)) {
			if (theNode.getYearsBeforeOperation() != null) {
				theMin = Math.min(theMin, theNode.getYearsBeforeOperation());
			}
		}
		return theMin;
	}

	/**
	 * Yearly series of all leaf positions, then Operation = Energy + Material + Personal,
	 * Totals = Inv + Operation and the running sums. Years are relative to the reference year, which
	 * is also the year net values are discounted to. Only the normal run (CALC_MODUS_NORMAL) takes
	 * the end values; sensitivity runs pass CALC_MODUS_SENS_PRINC.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public void calculateCostSeries(KvrPlantProject project, Integer yearCount, Double interestRate, Double priceIncreaseRate, Integer calcModus) {
		// initResults must run first: it replaces every column with zeros, so the nodes add into
		// clean series and getValues finds every key.
		initResults(project, yearCount);
		// The first project year plus the year count, e.g. -2 + 22 = 20, one past the last
		// relative year 19.
		int theEnd = project.calculateMinimumYearsBeforeOperations() + yearCount;
		// Only positions without children are asked, so the plant itself and any grouping
		// positions add nothing directly.
		for (KvrPlantNode theNode : getNodes(true)) {
			theNode.calculateInvestmentCostSeries(project, getCalcResultMap(), getCalcResultSumMap(), 0, 0, theNode.getOpLifeFromTree(), interestRate, priceIncreaseRate, theEnd);
			theNode.calculateOperatingCostSeries(project, getCalcResultMap(), getCalcResultSumMap(), 0, 0, interestRate, priceIncreaseRate, theEnd);
		}
		// The KINDS order is required: Operation reads Energy, Material and Personal of the same
		// price basis and value kind, which come earlier, and Totals reads Operation, recomputed
		// just before it.
		for (String theX : KINDS) {
			for (String theP : PR_INC) {
				for (String theV : VALUE) {
					List<Double> theList = getValues(theX + theP + theV);
					List<Double> theSum = getValues(getSumKey(theX, theP, theV));
					for (int k = 0; k < theList.size(); k++) {
						if ("Operation".equals(theX)) {
							// Overwrites anything the nodes wrote into the Operation series for
							// this year.
							theList.set(k, getValues("Energy" + theP + theV).get(k) + getValues("Material" + theP + theV).get(k) + getValues("Personal" + theP + theV).get(k));
						} else if ("Totals".equals(theX)) {
							theList.set(k, getValues("Inv" + theP + theV).get(k) + getValues("Operation" + theP + theV).get(k));
						}
						// Running sum over the years: yearly 1, 2, 3 gives sums 1, 3, 6; the sum
						// columns are rebuilt fully here, replacing what the nodes wrote into
						// them.
						theSum.set(k, theList.get(k) + (k > 0 ? theSum.get(k - 1) : 0.0));
					}
				}
			}
		}
		// Compared with equals, so a null calcModus takes no end values.
		if (KvrPlantConstants.CALC_MODUS_NORMAL.equals(calcModus)) {
			calculateEndValues();
		}
	}

	/** Empties the interest (calcMarkerReference SWITCH_INTEREST) or price-increase sensitivity map and gives it one zero column per delta. */
	@Override
	public EMap<String, KvrResultColumn> initSensInterestMaps(KvrPlantProjectParams params, Integer yearCount, Integer calcMarkerReference) {
		boolean theInterest = KvrPlantConstants.SWITCH_INTEREST.equals(calcMarkerReference);
		// Any marker other than SWITCH_INTEREST, null included, selects the price-increase map.
		EMap<String, KvrResultColumn> theMap = theInterest ? getSensInterestMap() : getSensPriceIncreaseMap();
		// Clearing first drops the columns of an earlier delta range before the new keys are
		// added.
		theMap.clear();
		List<Double> theDeltas = theInterest
				? KvrPlantProjectImpl.getDeltaList(params.getInterestRateMin(), params.getInterestRateMax(), params.getInterestRateDelta())
				: KvrPlantProjectImpl.getDeltaList(params.getPriceIncreaseRateMin(), params.getPriceIncreaseRateMax(), params.getPriceIncreaseRateDelta());
		for (String theKey : KvrPlantProjectImpl.getDeltaStrings(theDeltas)) {
			// Each delta string gets its own zero column of yearCount rows; repeated strings share
			// one entry.
			theMap.put(theKey, createColumn(theKey, getZeros(yearCount)));
		}
		return theMap;
	}

	/** Sets the end value of delta number index in the sensitivity column calculateSensEndValues is filling. */
	@Override
	@SuppressWarnings("unchecked")
	public void fillSensitivityMap(Double value, int index) {
		// sensColumn must have been assigned by fillSensColumn, and index must lie within its
		// length.
		sensColumn.getValues().set(index, value);
	}

	/** Puts yearAbsolute/yearRelative and zero columns for all series (sums into calcResultSumMap). */
	@Override
	public void initResults(KvrPlantProject project, Integer yearCount) {
		// The first year comes from the whole project, not from this plant's nodes.
		int theFirst = project.calculateMinimumYearsBeforeOperations();
		int theRef = i(project.getParams().getYearReference());
		List<Integer> theRel = new ArrayList<Integer>();
		List<Integer> theAbs = new ArrayList<Integer>();
		for (int k = 0; k < yearCount; k++) {
			// With first year -2 and yearCount 4, relative years are -2, -1, 0, 1 and absolute
			// years run from reference minus 2 to reference plus 1.
			theRel.add(theFirst + k);
			theAbs.add(theRef + theFirst + k);
		}
		// The year columns hold Integers, which calculateEndValues casts back.
		getCalcResultMap().put(KvrPlantConstants.RESULT_YEAR_ABS, createColumn(KvrPlantConstants.RESULT_YEAR_ABS, theAbs));
		getCalcResultMap().put(KvrPlantConstants.RESULT_YEAR_REL, createColumn(KvrPlantConstants.RESULT_YEAR_REL, theRel));
		for (String theKey : getResultKeys()) {
			(theKey.endsWith("Sum") ? getCalcResultSumMap() : getCalcResultMap()).put(theKey, createColumn(theKey, getZeros(yearCount)));
		}
	}

	/**
	 * Recomputes the series once per delta (interest or price increase as switchType says) and keeps
	 * each run's TotalsPrIncNetValueSum under the delta string: interest acts only by discounting, so
	 * the undiscounted TotalsPrIncTotalSum would not move. Interest runs take the price-increase rate
	 * that sensitivityCalculationSwitch names.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Map<String, KvrResultColumn> calculateSensitivity(KvrPlantProject project, Integer switchType, Integer calcModus) {
		KvrPlantProjectParams theP = project.getParams();
		boolean theInterest = KvrPlantConstants.SWITCH_INTEREST.equals(switchType);
		// E.g. 20 observation years and a first year of -2 give 22 rows.
		int theCount = i(theP.getYearsObservation()) - project.calculateMinimumYearsBeforeOperations();
		EMap<String, KvrResultColumn> theMap = initSensInterestMaps(theP, theCount, switchType);
		List<Double> theDeltas = theInterest ? project.getInterestDeltaList() : project.getPriceIncreaseDeltaList();
		List<String> theKeys = KvrPlantProjectImpl.getDeltaStrings(theDeltas);
		KvrSensitivityCalcSwitchEnum theSwitch = theP.getSensitivityCalculationSwitch();
		// Interest runs take the price-increase rate named by the switch literal; with no switch,
		// null is passed to getPriceIncreaseRateValue.
		Double thePrInc = theP.getPriceIncreaseRateValue(theSwitch == null ? null : KvrPriceIncreaseRateEnum.get(theSwitch.getLiteral()));
		for (int k = 0; k < theDeltas.size(); k++) {
			// Each run calls initResults again, so after the loop calcResultMap holds the last
			// delta's run, not a base run.
			calculateCostSeries(project, theCount, theInterest ? theDeltas.get(k) : theP.getInterestRate(), theInterest ? thePrInc : theDeltas.get(k), calcModus);
			// The project's delta strings must equal those built from the params in
			// initSensInterestMaps, or get finds no column; the list is copied so the stored
			// values are not the result column's own list.
			theMap.get(theKeys.get(k)).setValues(new ArrayList<Double>(getValues(KvrPlantConstants.TOTALS_PR_INC_NET_VALUE_SUM)));
		}
		// A java.util.Map view backed by the sensitivity EMap.
		return theMap.map();
	}

	/** Puts the columns sensInterest/sensPriceIncreaseTotalsPrIncTotalSum, one end value per delta, into calcResultMap. */
	@Override
	public void calculateSensEndValues() {
		KvrPlantProject theProj = getProject();
		// Interest is filled first, then price increase; each call replaces sensColumn.
		fillSensColumn(KvrPlantConstants.SENS_INTEREST_TOTALS_NO_PR_INC_SUM, getSensInterestMap(), theProj.getInterestDeltaAsStringList());
		fillSensColumn(KvrPlantConstants.SENS_PRICE_INCREASE_TOTALS_NO_PR_INC_SUM, getSensPriceIncreaseMap(), theProj.getPriceIncreaseDeltaAsStringList());
	}

	@Override
	public void calculateEndValues() {
		// The last entry of the relative-year column is the final row.
		List<?> theYears = getCalcResultMap().get(KvrPlantConstants.RESULT_YEAR_REL).getValues();
		calculateEndValues((Integer) theYears.get(theYears.size() - 1));
	}

	/** Every series' value in relative year endYear; the "Yearly" values are net sums x KFAKR(i, yearsObservation). */
	@Override
	public void calculateEndValues(int endYear) {
		// Row index from the first relative year: with first year -2 and endYear 19 the row is 21.
		int theRow = endYear - (Integer) getCalcResultMap().get(KvrPlantConstants.RESULT_YEAR_REL).getValues().get(0);
		EMap<String, Double> theEnd = getCalcResultEndSumMap();
		for (String theKey : getResultKeys()) {
			// Stores 48 entries, overwriting any from an earlier run.
			theEnd.put(theKey, getValues(theKey).get(theRow));
		}
		KvrPlantProjectParams theP = getProject().getParams();
		// The interest rate is taken in percent, so 5 becomes 0.05; it is always the params rate,
		// even after a sensitivity run that used a delta.
		double theKfakr = KvrFinancialCalculator.KFAKR(d(theP.getInterestRate()) / 100, (double) i(theP.getYearsObservation()));
		for (String theKey : new String[] { KvrPlantConstants.INV_NO_PR_INC_NET_VALUE_SUM, KvrPlantConstants.OPERATION_NO_PR_INC_NET_VALUE_SUM, KvrPlantConstants.TOTALS_NO_PR_INC_NET_VALUE_SUM }) {
			// Reads the end value just stored and saves its product with the factor under the key
			// with "Yearly" appended.
			theEnd.put(theKey + "Yearly", theEnd.get(theKey) * theKfakr);
		}
	}

	private void fillSensColumn(String aId, EMap<String, KvrResultColumn> aMap, List<String> aKeys) {
		// The new column replaces any earlier one under aId and must be assigned before the loop,
		// because fillSensitivityMap writes into it.
		sensColumn = createColumn(aId, getZeros(aKeys.size()));
		getCalcResultMap().put(aId, sensColumn);
		for (int k = 0; k < aKeys.size(); k++) {
			KvrResultColumn theCol = aMap.get(aKeys.get(k));
			if (theCol != null) {
				// Takes each delta's last value, the net sum in the final year; a key without a
				// column leaves its row at 0.0.
				fillSensitivityMap((Double) theCol.getValues().get(theCol.getValues().size() - 1), k);
			}
		}
	}

	/** The plant itself (unless aLeaves) and its cost positions, or only the positions without children. */
	private List<KvrPlantNode> getNodes(boolean aLeaves) {
		List<KvrPlantNode> theRet = new ArrayList<KvrPlantNode>();
		if (!aLeaves) {
			theRet.add(this);
		}
		// eAllContents walks every contained object at any depth but not the plant itself; result
		// columns and other non-node contents fail the instanceof check.
		for (TreeIterator<EObject> theIt = eAllContents(); theIt.hasNext();) {
			EObject theO = theIt.next();
			// With aLeaves true only nodes without children pass; with false every plant node
			// passes.
			if (theO instanceof KvrPlantNode && !(aLeaves && ((KvrPlantNode) theO).getChildren().size() > 0)) {
				theRet.add((KvrPlantNode) theO);
			}
		}
		return theRet;
	}

	/** The 48 series keys (as in KvrPlantConstants): X + NoPrInc/PrInc + ""/NetValue and their sums. */
	private static List<String> getResultKeys() {
		List<String> theRet = new ArrayList<String>();
		for (String theX : KINDS) {
			for (String theP : PR_INC) {
				for (String theV : VALUE) {
					theRet.add(theX + theP + theV);
					theRet.add(getSumKey(theX, theP, theV));
				}
			}
		}
		return theRet;
	}

	/** Totals name their plain running sums "TotalSum" (KvrPlantConstants.TOTALS_*_SUM). */
	private static String getSumKey(String aX, String aP, String aV) {
		// "Totals" + "PrInc" + "" gives "TotalsPrIncTotalSum", while "Inv" + "NoPrInc" +
		// "NetValue" gives "InvNoPrIncNetValueSum".
		return aX + aP + aV + ("Totals".equals(aX) && aV.isEmpty() ? "TotalSum" : "Sum");
	}

	@SuppressWarnings("unchecked")
	private List<Double> getValues(String aKey) {
		// The main map is tried first; the key must already exist in one of the two maps, as
		// initResults ensures.
		KvrResultColumn theCol = getCalcResultMap().containsKey(aKey) ? getCalcResultMap().get(aKey) : getCalcResultSumMap().get(aKey);
		return theCol.getValues();
	}

	private static List<Double> getZeros(int aCount) {
		// Copied into an ArrayList because nCopies is immutable and the columns are written with
		// set.
		return new ArrayList<Double>(Collections.nCopies(aCount, 0.0));
	}

	/**
	 * id, item id and title all take the key.
	 */
	private static KvrResultColumn createColumn(String aKey, List<?> aValues) {
		KvrResultColumn theCol = KvrCoreFactory.eINSTANCE.createKvrResultColumn();
		theCol.setId(aKey);
		theCol.setItemId(aKey);
		theCol.setTitle(aKey);
		theCol.setValues(aValues);
		return theCol;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 48:
				// Called when an entry of a result map is moved or deleted, so that it leaves that
				// map.
				return ((InternalEList<?>)getCalcResultMap()).basicRemove(otherEnd, msgs);
			case 49:
				return ((InternalEList<?>)getCalcResultSumMap()).basicRemove(otherEnd, msgs);
			case 50:
				return ((InternalEList<?>)getSensInterestMap()).basicRemove(otherEnd, msgs);
			case 51:
				return ((InternalEList<?>)getSensPriceIncreaseMap()).basicRemove(otherEnd, msgs);
			case 52:
				return ((InternalEList<?>)getCalcResultEndSumMap()).basicRemove(otherEnd, msgs);
			case 54:
				return basicSetChartDescriptors(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 48:
				// With coreType the EMap itself is returned, otherwise its java.util.Map view.
				if (coreType) return getCalcResultMap();
				else return getCalcResultMap().map();
			case 49:
				if (coreType) return getCalcResultSumMap();
				else return getCalcResultSumMap().map();
			case 50:
				if (coreType) return getSensInterestMap();
				else return getSensInterestMap().map();
			case 51:
				if (coreType) return getSensPriceIncreaseMap();
				else return getSensPriceIncreaseMap().map();
			case 52:
				if (coreType) return getCalcResultEndSumMap();
				else return getCalcResultEndSumMap().map();
			case 53:
				return getImageUrl();
			case 54:
				return getChartDescriptors();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 48:
				((EStructuralFeature.Setting)getCalcResultMap()).set(newValue);
				return;
			case 49:
				((EStructuralFeature.Setting)getCalcResultSumMap()).set(newValue);
				return;
			case 50:
				((EStructuralFeature.Setting)getSensInterestMap()).set(newValue);
				return;
			case 51:
				((EStructuralFeature.Setting)getSensPriceIncreaseMap()).set(newValue);
				return;
			case 52:
				((EStructuralFeature.Setting)getCalcResultEndSumMap()).set(newValue);
				return;
			case 53:
				setImageUrl((String)newValue);
				return;
			case 54:
				setChartDescriptors((KvrChartDescriptors)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 48:
				getCalcResultMap().clear();
				return;
			case 49:
				getCalcResultSumMap().clear();
				return;
			case 50:
				getSensInterestMap().clear();
				return;
			case 51:
				getSensPriceIncreaseMap().clear();
				return;
			case 52:
				getCalcResultEndSumMap().clear();
				return;
			case 53:
				setImageUrl(IMAGE_URL_EDEFAULT);
				return;
			case 54:
				// Unsetting passes null, which detaches the old descriptors through the
				// containment handling in setChartDescriptors.
				setChartDescriptors((KvrChartDescriptors)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 48:
				return calcResultMap != null && !calcResultMap.isEmpty();
			case 49:
				return calcResultSumMap != null && !calcResultSumMap.isEmpty();
			case 50:
				return sensInterestMap != null && !sensInterestMap.isEmpty();
			case 51:
				return sensPriceIncreaseMap != null && !sensPriceIncreaseMap.isEmpty();
			case 52:
				return calcResultEndSumMap != null && !calcResultEndSumMap.isEmpty();
			case 53:
				return IMAGE_URL_EDEFAULT == null ? imageUrl != null : !IMAGE_URL_EDEFAULT.equals(imageUrl);
			case 54:
				// The descriptors count as set exactly when the field is non-null.
				return chartDescriptors != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (imageUrl: ");
		result.append(imageUrl);
		result.append(')');
		return result.toString();
	}

} //KvrPlantImpl
