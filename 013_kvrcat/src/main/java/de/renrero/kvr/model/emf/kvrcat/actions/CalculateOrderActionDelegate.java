package de.renrero.kvr.model.emf.kvrcat.actions;

import de.renrero.kvr.client.util.emf.KvrEditorDirtyCmd;
import de.renrero.kvr.client.util.jface.KvrStructuredSelectionInfo;
import de.renrero.kvr.model.emf.kvrcat.KvrCatalog;
import de.renrero.kvr.model.emf.kvrcat.KvrUserCatalog;
import de.renrero.kvr.model.emf.kvrcat.presentation.KvrCatEditor;
import de.renrero.kvr.model.emf.kvrcat.presentation.KvrCatalogEditorPlugin;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.ui.IEditorActionDelegate;
import org.eclipse.ui.IEditorPart;

/**
 * Editor action that renumbers the whole catalog, then re-selects the current element so the tree
 * shows the new order numbers.
 */
public class CalculateOrderActionDelegate implements IEditorActionDelegate {

    /**
	 * The currently selected editor in the workbench.
	 */
	KvrCatEditor targetEditor;
	
	
	
	
	/**
	 * calls the regeneration of the KVR Model OrdnungsNummer Numbers
	 * 
	 * @param action
	 * 		represents the action button as Icon with Tooltiptext and other stuff
	 */
	@SuppressWarnings("unchecked")
	public void run(IAction action) {
		if ( targetEditor != null ) {
			boolean theEnabled = false;
			targetEditor.getSelectedPage();

			
			EditingDomain theEditingDomain = targetEditor.getEditingDomain();
			
			// Only the first resource of the resource set and its first root object are used. The
			// root must be a KvrCatalog or the cast throws, and an empty resource set throws on
			// get(0).
			Resource theResource = theEditingDomain.getResourceSet().getResources().get(0);
			KvrCatalog theCatalog = (KvrCatalog)theResource.getContents().get(0);
			theEnabled = checkEnabled(theCatalog);
			if ( theEnabled ) {
				String theLev = "01";
				theCatalog.calculatePosition(theCatalog, theLev);
				IStructuredSelection theCurrentEditorSelection = (IStructuredSelection)targetEditor.getSelection();
				Object  theSelObj = theCurrentEditorSelection.getFirstElement();
				
				// trigger Treeviewerupdate so the calculated ordnungsnummer will be visible
				if ( theSelObj != null ) {
					// The first element may itself be a TreeSelection; it is unwrapped once so the
					// editor is handed the node itself.
					if ( theSelObj instanceof TreeSelection) {
						TreeSelection theFirst = (TreeSelection)theSelObj;
						theSelObj = theFirst.getFirstElement();
					}
					targetEditor.setSelection(new KvrStructuredSelectionInfo(theSelObj, "infoRecalculationTriggered"));
					targetEditor.setFocus();
				}
					
					
				
				// the codes are set directly, not by a command: mark the editor dirty so they can be saved
				theEditingDomain.getCommandStack().execute(new KvrEditorDirtyCmd());
			}
		}
	}
	
	/**
	 * User catalogs are always enabled. Any other catalog is enabled unless the plugin string
	 * "_Exe_CanEditCatalogues" is exactly "0".
	 */
	private boolean checkEnabled(KvrCatalog theCatalog) {
		boolean theRet = false;
		if ( theCatalog instanceof KvrUserCatalog ) {
			theRet = true;
		} else {
			String theEnabledStr = KvrCatalogEditorPlugin.INSTANCE.getString("_Exe_CanEditCatalogues");
			if ( "0".equals(theEnabledStr) == false ) {
				theRet = true;
			}
		}
		return theRet;
	}
	public void selectionChanged(IAction action, ISelection selection) {
		// do nothing
	}

	/**
	 * Any other part type leaves the previously stored editor in place.
	 */
	public void setActiveEditor(IAction action, IEditorPart targetEditor) {
		if ( targetEditor instanceof KvrCatEditor ) {
			this.targetEditor = (KvrCatEditor) targetEditor;
		}
	}

}
