/*
 * Property sheet page that hides three toolbar entries contributed by the EMF superclass.
 * makeContributions first gives the locate-value action an id, lets the superclass fill the
 * toolbar, then hides the items with the ids filter, defaults and locateValueAction. The items are
 * only made invisible and stay in the toolbar manager.
 */
package de.renrero.kvr.client.util.jface;

import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.ui.view.ExtendedPropertySheetPage;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.views.properties.PropertySheetSorter;

/**
 * Dieser Propertybereich unterdrückt Toolbaritems
 * (filter, defaults, locateValue)
 *
 */
public class KvrPropertySheetPage extends ExtendedPropertySheetPage {
	
		public KvrPropertySheetPage(AdapterFactoryEditingDomain editingDomain) {
		super(editingDomain);
	
	}
	public void setSorter(PropertySheetSorter sorter) {
		super.setSorter(sorter);
	}
	public void makeContributions(IMenuManager menuManager, IToolBarManager toolBarManager, IStatusLineManager statusLineManager) {
		// Without this id the loop below would have no way to match the locate-value item.
		locateValueAction.setId("locateValueAction");
		super.makeContributions(menuManager, toolBarManager, statusLineManager);
		IContributionItem[] theItems = toolBarManager.getItems();
		
		for(int i=0;i<theItems.length;i++) {
			IContributionItem theItem = theItems[i];
			String theId = theItem.getId();
			// Items without an id, such as separators, cannot match and are skipped.
			if(theId == null) continue;
			
			if(theId.equals("filter")) {
				theItem.setVisible(false);
			} else if (theId.equals("defaults")) {
				theItem.setVisible(false);
			} else if (theId.equals("locateValueAction")) {
				theItem.setVisible(false);				
			}
		}
		
	}
	
	
}
