package de.renrero.kvr.model.emf.kvrcore;

/**
 * Pairs a year with a price; both are boxed, so either can be null.
 */
public interface KvrPriceIndexEntry extends KvrMarker
{
    public Integer getYear();

    public void setYear(Integer value);

    public Float getPrice();

    public void setPrice(Float value);
}
