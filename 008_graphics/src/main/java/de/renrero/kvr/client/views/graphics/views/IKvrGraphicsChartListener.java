package de.renrero.kvr.client.views.graphics.views;

import de.renrero.kvr.client.views.graphics.charts.KvrChartBase;

/**
 * One variant carries the old and new value of a change, the other the whole chart. The sender
 * lets a listener recognise changes it caused itself.
 */
public interface IKvrGraphicsChartListener
{
	/**
	 * 
	 * @param aChartId - KvrKurvenId Reihen-Id des Diagramms
	 * @param aType - Typ der Änderung
	 * @param aOldValue - alter Wert
	 * @param aNewValue - neuer Wert
	 * @param aSender - um den Sender der Änderung zu kennen
	 */
	public void chartContentChanged(String aChartId, String aType, Object aOldValue, Object aNewValue, Object aSender);
	
	/**
	 * 
	 * @param aChartId - KvrKurvenId
	 * @param aType - Typ der Änderung
	 * @param aChart - das Chart
	 * @param aSender - um den Sender der Änderung zu kennen
	 */
	public void chartContentChanged(String aChartId, String aType, KvrChartBase aChart, String aSender);
}
