/*
 * Top of a report: one title plus an EMF list of main chapters.
 */
package de.renrero.kvr.model.emf.kvrcore;

import org.eclipse.emf.common.util.EList;

public interface KvrReport extends KvrReportItem
{
    public KvrReportTitle getTitle();

    public void setTitle(KvrReportTitle value);

    public EList<KvrReportMainChapter> getChapters();
}
