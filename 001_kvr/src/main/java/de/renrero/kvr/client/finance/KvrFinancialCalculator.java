package de.renrero.kvr.client.finance;

/**
 * Static helpers for annuity and discount factors; p is the interest rate as a fraction, t the
 * number of periods, s the price increase rate.
 */
public class KvrFinancialCalculator 
{
	/*
	 * AF_AKE = (1+p)^t
	 * 
	 */
	public static Double AFAKE(Double interest, Double periods)
	{
		return Math.pow(1 + interest, periods);
	}
	/*
	 * AF_AKR = ((1+p)^t-1)/p
	 */
	public static Double AFAKR(Double interest, Double periods)
	{
		// With interest 0 this gives 0/0, so the result is NaN.
		return (Math.pow(1+interest, periods) - 1) / interest;
	}

	/*
	 * dF_AKE = 1 / ((1 + p)^t)
	 * 
	 */
	public static Double DFAKE(Double interest, Double periods)
	{
		return 1 / AFAKE(interest, periods);
	}

	/*
	 * dF_AKR = ((1+p)^t - 1) / (p * (1+p)^t)
	 * 
	 */
	public static Double DFAKR(Double interest, Double periods)
	{
		Double theTerm = Math.pow(1 + interest, periods);
		return (theTerm - 1) / (interest * theTerm);
	}

	public static Double NetPresentValueE(Double priceIncrease, Double interest, Double periods)
	{
		// Equals (1+s)^t / (1+p)^t; e.g. s=0.02, p=0.05, t=1 gives 1.02/1.05, about 0.9714.
		return AFAKE(priceIncrease, periods) * DFAKE(interest, periods);
	}
	/*
	 * k_FAKR = ((1+p)^t * p)/((1+p)^t -1)
	 * 
	 */
	public static Double KFAKR(Double interest, Double periods)
	{
		// Both checks unbox the Doubles, so a null argument throws a NullPointerException before
		// any calculation.
		if (interest == 0 && periods != 0)
		{
			// Limit of the factor as the interest rate approaches zero
			return 1 / periods;
		}
		if (interest == 0 || periods == 0)
		{
			// Avoid division by zero
			return 1.0;
		}
		// E.g. p=0.05, t=10: 1.05^10 is about 1.6289, so 0.05*1.6289/0.6289 is about 0.1295.
		Double theTerm = Math.pow(1 + interest, periods);
		return interest * theTerm / (theTerm - 1);
	}

	/*
	 * dF_FAKRp = (1+s) * (1+p)^t -(1+s)^t) / ((1+p)^t * (p-s));
	 */
	public static Double DFAKRP(Double priceIncrease, Double interest, Double periods)
	{
		// Only rates with interest above price increase are valid; -1.0 marks any other pair,
		// since equal rates would make the denominator zero.
		if (interest - priceIncrease <= 0)
		{
			return -1.0;
		}
		Double theTermI = Math.pow(1 + interest, periods);
		Double theTermR = Math.pow(1 + priceIncrease, periods);
		return ((1 + priceIncrease) * (theTermI - theTermR)) / (theTermI * (interest - priceIncrease));
	}

}
//AF_AKE = (1+p)^t  -- AF_AKR = ((1+p)^t-1)/p
//dF_AKE = 1 / ((1+p)^t)   -- dF_AKR = ((1+p)^t -1)/ (p * (1+p)^t)
//k_FAKR = ((1+p)^t * p)   /  ((1+p)^t -1)
//dF_FAKRp = (1+s) * (1+p)^t -(1+s)^t) / ((1+p)^t * (p-s));
//p=interest; s = price increase
