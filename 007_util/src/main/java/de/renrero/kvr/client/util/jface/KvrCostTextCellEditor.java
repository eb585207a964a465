/*
 * Text cell editor whose text control gets a context menu with copy, paste and cut; when action
 * bars are supplied, the workbench's global copy, paste and cut handlers are routed to that
 * control while it has focus. The menu and actions are built once, on the first focus gain or
 * loss, and the handlers installed at that moment are remembered. doSetFocus then installs the
 * local actions and focusLost puts the remembered ones back. A null value is shown as an empty
 * string.
 */
package de.renrero.kvr.client.util.jface;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.internal.WorkbenchMessages;

public class KvrCostTextCellEditor extends TextCellEditor {

	/**
	 * Null when the one-argument constructor is used; every global-handler method then returns
	 * early, leaving only the context menu.
	 */
	private IActionBars actionBars;
	
	/**
	 * Handlers that were installed when init ran; each focus loss writes them back.
	 */
	private IAction globalActionCut;
	private IAction globalActionCopy;
	private IAction globalActionPaste;
	
	private MenuManager menuManager;
	
	private Action localActionCopy;
	private Action localActionPaste;
	private Action localActionCut;
	/**
	 * Set before init runs so the menu and actions are built exactly once, whichever focus event
	 * comes first.
	 */
	private boolean isInitialized = false;
	
	public KvrCostTextCellEditor (Composite parent){
		super (parent);		
	}
	
	public KvrCostTextCellEditor (Composite parent, IActionBars actionBars){
		super (parent);
		this.actionBars = actionBars;
	}
	
	/**
	 * Order matters: the existing global handlers are saved before anything replaces them, and the
	 * actions must exist before createMenu adds them.
	 */
	private void init(){
		saveGlobalActions();
		createLocalActions();
		createMenu();
	}
	
	private void createMenu (){
		// Called for its side effect of creating menuManager with an additions separator, which
		// the next line reads as a field.
		getMenuManager();
		text.setMenu(menuManager.createContextMenu(text));
		menuManager.add(localActionCopy);
		menuManager.add(localActionPaste);
		menuManager.add(localActionCut);
	}
			
	/**
	 * Creates the local actions for clipboard copy, paste and cut.
	 */
	private void createLocalActions(){
		// Each action works directly on the editor's text control and reuses the workbench's
		// labels, tooltips and shared toolbar images.
		ISharedImages sharedImages = PlatformUI.getWorkbench().getSharedImages();
		
		localActionCopy = new Action() {
			public void run() {
				text.copy();
			}
		};
		localActionCopy.setText(WorkbenchMessages.Workbench_copy);
		localActionCopy.setToolTipText(WorkbenchMessages.Workbench_copyToolTip);
		localActionCopy.setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_COPY));
		
		localActionPaste = new Action() {
			public void run() {
				text.paste();
			}
		};
		localActionPaste.setText(WorkbenchMessages.Workbench_paste);
		localActionPaste.setToolTipText(WorkbenchMessages.Workbench_pasteToolTip);
		
		localActionPaste.setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_PASTE));
		
		localActionCut = new Action() {
			public void run() {
				text.cut();
			}
		};
		localActionCut.setText(WorkbenchMessages.Workbench_cut);
		localActionCut.setToolTipText(WorkbenchMessages.Workbench_cutToolTip);
		
		localActionCut.setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_CUT));

	}

	/**
	 * Merkt sich die aktuellen GlobalActionHandler für
	 * cut, copy und paste.
	 */
	private void saveGlobalActions(){
		if (actionBars == null)
			return;
		globalActionCut = actionBars.getGlobalActionHandler(ActionFactory.CUT.getId());
		globalActionCopy = actionBars.getGlobalActionHandler(ActionFactory.COPY.getId());
		globalActionPaste = actionBars.getGlobalActionHandler(ActionFactory.PASTE.getId());
	}
	
	protected void doSetValue(Object value) {
		// TextCellEditor works with String values, so null is replaced by the empty string; any
		// other value is passed through unchanged.
		if(value==null)
			super.doSetValue("");
		else
			super.doSetValue(value);
	}		

	protected void doSetFocus() {
		super.doSetFocus();
		// Initialization comes first so the local actions exist before they are registered as
		// global handlers.
		checkActionBars();
		setGlobalActions();
	}
	
	private void checkActionBars(){
		if(!isInitialized){
			isInitialized = true;
			init();
		}		
	}
	
	protected void focusLost() {
		super.focusLost();
		// Initializes here too, so the saved handlers are captured before resetGlobalActions
		// writes them back.
		checkActionBars();
		resetGlobalActions();
	}
	
	/**
	 * @return MenuManager
	 */
	private MenuManager getMenuManager(){
		// Created on first use, with an additions separator placed ahead of the clipboard actions.
		if( menuManager == null ){
			menuManager = new MenuManager();
			menuManager.add(new Separator("additions"));//$NON-NLS-1$
		}
		return menuManager;
	}
	
	private void setGlobalActions(){
		if (actionBars == null)
			return;
		actionBars.setGlobalActionHandler(
				ActionFactory.COPY.getId(),
				localActionCopy);
		actionBars.setGlobalActionHandler(
				ActionFactory.PASTE.getId(),
				localActionPaste);
		actionBars.setGlobalActionHandler(
				ActionFactory.CUT.getId(),
				localActionCut);
		// Makes the workbench pick up the replaced handlers.
		actionBars.updateActionBars();
	}
	
	/**
	 * This method is changing the ActionBars attribute
	 * create in the constructor.
	 */
	private void resetGlobalActions(){
		if (actionBars == null)
			return;
		actionBars.setGlobalActionHandler(
				ActionFactory.COPY.getId(),
				globalActionCopy);
		actionBars.setGlobalActionHandler(
				ActionFactory.PASTE.getId(),
				globalActionPaste);
		actionBars.setGlobalActionHandler(
				ActionFactory.CUT.getId(),
				globalActionCut);
        // Without this refresh the workbench would keep the editor's local actions active after
        // focus leaves.
        actionBars.updateActionBars();
	}

}
