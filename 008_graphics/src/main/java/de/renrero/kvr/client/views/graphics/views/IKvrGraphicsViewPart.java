package de.renrero.kvr.client.views.graphics.views;

import de.renrero.kvr.client.views.graphics.charts.KvrChartBase;

/**
 * Interface für die Darstellungs-Kurven-View
 */
public interface IKvrGraphicsViewPart
{
	/**
	 * Liefere das Diagramm
	 * @return Basis-Klasse für Diagramme
	 */
	public KvrChartBase getKvrChartBase();
}
