package de.renrero.kvr.model.emf.kvrcore;

import java.util.List;

/**
 * Named column whose values are a raw, untyped List.
 */
public interface KvrResultColumn extends KvrNamedColumn
{
    public List getValues();

    public void setValues(List values);
}
