/*
 * Defines a closed set of two EMF enumerator constants, each carrying an integer value, a name and
 * a literal exposed through the Enumerator interface. Three static lookups map a literal, a name
 * or an integer back to a constant, and each returns null instead of throwing when nothing
 * matches.
 */
package de.renrero.kvr.model.emf.kvrcore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * EMF enumerator for the reference year used by the price increase calculation:
 * REF_YEAR_NORMAL (0) or REF_YEAR_ZERO (1).
 */
public enum KvrProjectCalcReinvestSwitchEnum implements Enumerator
{
    /**
     * The *_VALUE constants can be referenced here, before their declaration, only because they
     * are compile-time constants that the compiler inlines; a non-constant initializer would make
     * this an illegal forward reference.
     */
    REF_YEAR_NORMAL(KvrProjectCalcReinvestSwitchEnum.REF_YEAR_NORMAL_VALUE, "refYearNormal", "refYearNormal"), //$NON-NLS-1$ //$NON-NLS-2$

    REF_YEAR_ZERO(KvrProjectCalcReinvestSwitchEnum.REF_YEAR_ZERO_VALUE, "refYearZero", "refYearZero"); //$NON-NLS-1$ //$NON-NLS-2$

    public static final int REF_YEAR_NORMAL_VALUE = 0;

    public static final int REF_YEAR_ZERO_VALUE = 1;

    /**
     * The lookups scan in this array's order, so it must list every declared constant.
     */
    private static final KvrProjectCalcReinvestSwitchEnum[] VALUES_ARRAY = new KvrProjectCalcReinvestSwitchEnum[] { REF_YEAR_NORMAL, REF_YEAR_ZERO, };

    public static final List<KvrProjectCalcReinvestSwitchEnum> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Returns the literal's enumerator, or null.
     */
    public static KvrProjectCalcReinvestSwitchEnum get(String literal)
    {
        // Compares against toString(), which returns the literal; a null argument never equals a
        // literal, so get(null) returns null.
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            KvrProjectCalcReinvestSwitchEnum result = VALUES_ARRAY[i];
            if (result.toString().equals(literal))
            {
                return result;
            }
        }
        return null;
    }

    public static KvrProjectCalcReinvestSwitchEnum getByName(String name)
    {
        for (int i = 0; i < VALUES_ARRAY.length; ++i)
        {
            KvrProjectCalcReinvestSwitchEnum result = VALUES_ARRAY[i];
            if (result.getName().equals(name))
            {
                return result;
            }
        }
        return null;
    }

    public static KvrProjectCalcReinvestSwitchEnum get(int value)
    {
        // For example get(1) returns REF_YEAR_ZERO, while get(2) or get(-1) falls through to null.
        switch (value)
        {
            case REF_YEAR_NORMAL_VALUE:
                return REF_YEAR_NORMAL;
            case REF_YEAR_ZERO_VALUE:
                return REF_YEAR_ZERO;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private KvrProjectCalcReinvestSwitchEnum(int value, String name, String literal)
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
