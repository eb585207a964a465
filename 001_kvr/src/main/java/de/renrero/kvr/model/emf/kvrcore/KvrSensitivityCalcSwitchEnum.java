/*
 * Defines three EMF enumerator constants, each holding an integer value, a name and a literal.
 * Name and literal are equal for every constant, so the literal lookup and the name lookup give
 * the same result. Static lookups translate a literal, a name or an integer back to a constant and
 * return null when nothing matches.
 */
package de.renrero.kvr.model.emf.kvrcore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * EMF enumerator for the sensitivity calculation: LOW (0), AVERAGE (1), HIGH (2).
 */
public enum KvrSensitivityCalcSwitchEnum implements Enumerator
{
    /**
     * The integer codes are read here ahead of their declaration, which Java allows only because
     * they are compile-time constants; the same constants serve as case labels in get(int).
     */
    LOW(KvrSensitivityCalcSwitchEnum.LOW_VALUE, "low", "low"), //$NON-NLS-1$ //$NON-NLS-2$

    AVERAGE(KvrSensitivityCalcSwitchEnum.AVERAGE_VALUE, "average", "average"), //$NON-NLS-1$ //$NON-NLS-2$

    HIGH(KvrSensitivityCalcSwitchEnum.HIGH_VALUE, "high", "high"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final int LOW_VALUE = 0;

    public static final int AVERAGE_VALUE = 1;

    public static final int HIGH_VALUE = 2;

    private static final KvrSensitivityCalcSwitchEnum[] VALUES_ARRAY = new KvrSensitivityCalcSwitchEnum[] { LOW, AVERAGE, HIGH, };

    /**
     * Unmodifiable view over VALUES_ARRAY; add or remove calls throw
     * UnsupportedOperationException.
     */
    public static final List<KvrSensitivityCalcSwitchEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the literal's enumerator, or null.
     */
    public static KvrSensitivityCalcSwitchEnum get(String literal)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            KvrSensitivityCalcSwitchEnum result = VALUES_ARRAY[i];
            if (result.toString().equals(literal))
            {
                return result;
            }
        }
        return null;
    }

    public static KvrSensitivityCalcSwitchEnum getByName(String name)
    {
        // Linear scan in LOW, AVERAGE, HIGH order comparing getName(); an unknown or null name
        // yields null.
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            KvrSensitivityCalcSwitchEnum result = VALUES_ARRAY[i];
            if (result.getName().equals(name))
            {
                return result;
            }
        }
        return null;
    }

    public static KvrSensitivityCalcSwitchEnum get(int value)
    {
        // Maps 0, 1 and 2 to LOW, AVERAGE and HIGH; for example get(3) returns null rather than
        // throwing.
        switch (value)
        {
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

    private KvrSensitivityCalcSwitchEnum(int value, String name, String literal)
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
}
