/*
 * Stand-in for the maker's library de.sydro.common, which no package registry serves:
 * only the members this program calls, written from their callers.
 */
package de.sydro.common.util.data;

/**
 * Null-safe values: a null becomes the type's empty value.
 */
public class SafeTypeManager
{
    public static String getSafeString(String aValue)
    {
        return aValue == null ? "" : aValue;
    }

    public static Double getSafeDouble(Double aValue)
    {
        return aValue == null ? Double.valueOf(0.0) : aValue;
    }

    public static Integer getSafeInteger(Integer aValue)
    {
        return aValue == null ? Integer.valueOf(0) : aValue;
    }
}
