/*
 * Enumerates four price increase classes, each carrying an int value, a name and a literal, as the
 * EMF Enumerator contract requires. Three static lookups turn a literal, a name or an int back
 * into a constant and return null for anything unmatched.
 */
package de.renrero.kvr.model.emf.kvrcore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum KvrPriceIncreaseRateEnum implements Enumerator
{
    NONE(KvrPriceIncreaseRateEnum.NONE_VALUE, "none", "none"), //$NON-NLS-1$ //$NON-NLS-2$

    LOW(KvrPriceIncreaseRateEnum.LOW_VALUE, "low", "low"), //$NON-NLS-1$ //$NON-NLS-2$

    AVERAGE(KvrPriceIncreaseRateEnum.AVERAGE_VALUE, "average", "average"), //$NON-NLS-1$ //$NON-NLS-2$

    HIGH(KvrPriceIncreaseRateEnum.HIGH_VALUE, "high", "high"); //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * NONE is -1 so that LOW, AVERAGE and HIGH keep 0 to 2; get(int) maps exactly these four
     * numbers and returns null for any other int, for example 3.
     */
    public static final int NONE_VALUE = -1;

    public static final int LOW_VALUE = 0;

    public static final int AVERAGE_VALUE = 1;

    public static final int HIGH_VALUE = 2;

    private static final KvrPriceIncreaseRateEnum[] VALUES_ARRAY;

    public static final List<KvrPriceIncreaseRateEnum> VALUES;

    /**
     * Compares against toString, which returns the literal. A null argument matches nothing, since
     * equals(null) is false, so the result is null.
     */
    public static KvrPriceIncreaseRateEnum get(String literal)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            KvrPriceIncreaseRateEnum result = VALUES_ARRAY[i];
            if (result.toString().equals(literal))
            {
                return result;
            }
        }
        return null;
    }

    /**
     * Matches on the name instead. Every constant has a name equal to its literal, so get("low")
     * and getByName("low") both give LOW.
     */
    public static KvrPriceIncreaseRateEnum getByName(String name)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            KvrPriceIncreaseRateEnum result = VALUES_ARRAY[i];
            if (result.getName().equals(name))
            {
                return result;
            }
        }
        return null;
    }

    public static KvrPriceIncreaseRateEnum get(int value)
    {
        switch (value)
        {
            case NONE_VALUE:
                return NONE;
            case LOW_VALUE:
                return LOW;
            case AVERAGE_VALUE:
                return AVERAGE;
            case HIGH_VALUE:
                return HIGH;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private KvrPriceIncreaseRateEnum(int value, String name, String literal)
    {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    @Override
    public int getValue()
    {
        return value;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public String getLiteral()
    {
        return literal;
    }

    @Override
    public String toString()
    {
        return literal;
    }

    /**
     * Java runs this block after the four constants are constructed, so the array holds real
     * instances; its order fixes the order seen by VALUES and by the string lookups.
     */
    static
    {
        VALUES_ARRAY = new KvrPriceIncreaseRateEnum[] { NONE, LOW, AVERAGE, HIGH, };
        // VALUES is a read-only view, so calling add or set on it throws
        // UnsupportedOperationException.
        VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));
    }

}
