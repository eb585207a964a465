/*
 * Holds a single report through a getter and setter pair.
 */
package de.renrero.kvr.model.emf.kvrcore;

public interface KvrReports extends KvrItem
{
    public KvrReport getReports();

    public void setReports(KvrReport value);
}
