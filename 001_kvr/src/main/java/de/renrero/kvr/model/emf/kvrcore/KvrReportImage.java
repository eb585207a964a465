/*
 * Report chapter type marked as an image, adding no members.
 */
package de.renrero.kvr.model.emf.kvrcore;

public interface KvrReportImage extends KvrReportChapter
{
}
