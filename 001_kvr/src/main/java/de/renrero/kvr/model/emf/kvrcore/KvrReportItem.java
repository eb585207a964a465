/*
 * Marker type shared by report parts, adding no members.
 */
package de.renrero.kvr.model.emf.kvrcore;

public interface KvrReportItem extends KvrItem
{
}
