/*
 * Report chapter subtype that adds no members.
 */
package de.renrero.kvr.model.emf.kvrcore;

public interface KvrReportSubChapter extends KvrReportChapter
{
}
