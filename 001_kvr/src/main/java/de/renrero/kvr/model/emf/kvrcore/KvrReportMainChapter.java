/*
 * Main report chapter that holds a list of detail chapters.
 */
package de.renrero.kvr.model.emf.kvrcore;

import org.eclipse.emf.common.util.EList;

public interface KvrReportMainChapter extends KvrReportChapter
{
    public EList<KvrReportChapter> getDetails();

}
