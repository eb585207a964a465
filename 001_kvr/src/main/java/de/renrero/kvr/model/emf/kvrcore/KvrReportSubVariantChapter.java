package de.renrero.kvr.model.emf.kvrcore;

/**
 * Chapter tied to one plant, with a flag deciding whether it is printed.
 */
public interface KvrReportSubVariantChapter extends KvrReportChapter
{
    public KvrPlant getPlant();

    public void setPlant(KvrPlant value);

    public boolean isShouldPrint();

    public void setShouldPrint(boolean value);
}
