/*
 * Declares an empty class with no fields or methods.
 */
package de.renrero.kvr.client.calc.service;

public class KvrProjectCalculator
{

}
