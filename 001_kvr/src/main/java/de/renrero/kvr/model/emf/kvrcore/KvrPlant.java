package de.renrero.kvr.model.emf.kvrcore;

import java.util.Map;

import org.eclipse.emf.common.util.EMap;

/**
 * Represents a plant of a plant structure
 * 
 */
public interface KvrPlant extends KvrPlantNode
{

	// Getters

	/**
	 * Includes the intermediate results of the calculation. The EMap contains a
	 * KvrResultColumn for every participant of the plant structure with the
	 * following format
	 * 
	 * Key: Participant key
	 * 
	 * value: KvrResultColumn --> id: the id of the column (instance only values
	 * are of interest) --> values: The calculated result values for a KvrResult
	 * Column
	 * 
	 * @return List of calculation results
	 */
	EMap<String, KvrResultColumn> getCalcResultMap();

	/**
	 * A map functional identical to getCalcResultMap. Contains summarized
	 * results
	 * 
	 * @return List of summarized calculation results
	 */
	EMap<String, KvrResultColumn> getCalcResultSumMap();

	/**
	 * A map containing the interest sensitivity results
	 * 
	 * @return The interest sensitivity map
	 */
	EMap<String, KvrResultColumn> getSensInterestMap();

	/**
	 * A map containing the price increase sensitivity results
	 * 
	 * @return The price increase sensitivity map
	 */
	EMap<String, KvrResultColumn> getSensPriceIncreaseMap();

	/**
	 * A map containing the end summarization results (e.g. total NetInvestment
	 * value)
	 * 
	 * @return The end summarization results
	 */
	EMap<String, Double> getCalcResultEndSumMap();

	/**
	 * Returns the url of the image associated with the plant
	 * 
	 * @return the image url
	 */
	String getImageUrl();

	/**
	 * Returns the chart descriptors for the plant
	 * 
	 * @return the chart descriptors
	 */
	KvrChartDescriptors getChartDescriptors();

	// Setter

	/**
	 * An url to the plant image. The url must be resolved and interpreted by the
	 * client
	 * 
	 * @param value
	 */
	void setImageUrl(String value);

	/**
	 * Sets the chart descriptors of the plant
	 * 
	 * @param value
	 */
	void setChartDescriptors(KvrChartDescriptors value);

	//
	// Methods
	//

	/**
	 * Calculates the minimum number of building years before operations
	 * such that the summarized investment year costs overcome the summarized
	 * operation costs a priori (thereby disregarding the Net-Price-Index
	 * adjustments and the Interest rate).
	 * 
	 * If no such year exists the maximum value is returned according to
	 * KvrPlantConstants.MAX_YEARS_BEFORE_OPERATION
	 * 
	 * @return minimum no. of building years
	 */
	Integer calculateMinimumYearsBeforeOperations();

	// Calculations

	/**
	 * Calculates the cost series of the plant
	 * 
	 * @param project
	 *            project
	 * @param yearCount
	 *            number of years
	 * @param interestRate
	 *            interest rate
	 * @param priceIncreaseRate
	 *            price increase rate
	 * @param calcModus
	 *            calculation modus
	 */
	void calculateCostSeries(KvrPlantProject project, Integer yearCount, Double interestRate, Double priceIncreaseRate, Integer calcModus);

	/**
	 * Sets up the sensitivity maps eventually containing the final result
	 * values
	 * 
	 * @param params
	 * @param yearCount
	 * @param calcMarkerReference
	 * @return The sensitivity map
	 */
	EMap<String, KvrResultColumn> initSensInterestMaps(KvrPlantProjectParams params, Integer yearCount, Integer calcMarkerReference);

	/**
	 * Fills the total sensitivity value at the given index
	 * 
	 * @param value
	 * @param index
	 */
	void fillSensitivityMap(Double value, int index);

	/**
	 * Initializes the total result values
	 * 
	 * @param project
	 * @param yearCount
	 */
	void initResults(KvrPlantProject project, Integer yearCount);

	/**
	 * 
	 * Starts the sensitivity calculation
	 * 
	 * @param project
	 * @param switchType
	 * @param calcModus
	 */
	Map<String, KvrResultColumn> calculateSensitivity(KvrPlantProject project, Integer switchType, Integer calcModus);

	/**
	 * Calculates the effects of interest modulation in the result values
	 * 
	 */
	void calculateSensEndValues();

	/**
	 * Calculates the end values of the plant
	 */
	void calculateEndValues();

	/**
	 * Calculates the end values of the plant for a given year
	 * 
	 * @param endYear
	 */
	void calculateEndValues(int endYear);
}
