/*
 * Report chapter type marked as a table, adding no members.
 */
package de.renrero.kvr.model.emf.kvrcore;

public interface KvrReportTable extends KvrReportChapter
{
}
