package de.renrero.kvr.model.emf.kvrcore;

/**
 * Unit with a name, value and description; the value getter is named getValue_2, while its setter
 * is setValue.
 */
public interface KvrUnitEntry extends KvrMarker
{
    public String getName();

    public void setName(String value);

    public String getValue_2();

    public void setValue(String value);

    public String getDescription();

    public void setDescription(String value);
}
