/*
 * Report item with a title string and a text body.
 */
package de.renrero.kvr.model.emf.kvrcore;

public interface KvrReportChapter extends KvrReportItem
{
    public String getTitle();

    public void setTitle(String title);

    public String getText();

    public void setText(String value);
}
