/*
 * Declares a deprecated class that holds only a logger and has no methods.
 */
package de.renrero.kvr.client.calc.service;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Deprecated
public class KvrPlantNodeCostCalculator
{
	Logger logger = LoggerFactory.getLogger(getClass());

}
