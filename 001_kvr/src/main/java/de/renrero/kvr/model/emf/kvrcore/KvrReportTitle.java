package de.renrero.kvr.model.emf.kvrcore;

/**
 * Report title made of three text rows and a path to a logo file, all stored as plain strings.
 */
public interface KvrReportTitle extends KvrReportItem
{
    public String getRow1();

    public void setRow1(String value);

    public String getRow2();

    public void setRow2(String value);

    public String getRow3();

    public void setRow3(String value);

    public String getLogoFilePath();

    public void setLogoFilePath(String value);
}
