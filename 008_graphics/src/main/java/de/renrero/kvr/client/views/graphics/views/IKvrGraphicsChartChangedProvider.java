package de.renrero.kvr.client.views.graphics.views;

/**
 * Removal takes only the chart id, so a listener is identified by the id it was registered under.
 */
public interface IKvrGraphicsChartChangedProvider
{
	/**
	 * Registriert einen Listener auf die Zeitraum- und Lupen-Änderungen des Diagramms
	 * @param aChartId - ID des Diagramms
	 * @param aListener - Listener auf Chart-Ereignisse
	 */
	public void addListener(String aChartId, IKvrGraphicsChartListener aListener);
	/**
	 * Entfernt den Listener auf die Zeitraum- und Lupen-Änderungen des Diagramms
	 * @param aChartId - ID des Diagramms
	 */
	public void removeListener(String aChartId);
}
