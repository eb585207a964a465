package de.renrero.kvr.model.emf.kvrcore.presentation;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.ui.action.CreateChildAction;
import org.eclipse.emf.edit.ui.action.CreateSiblingAction;
import org.eclipse.emf.edit.ui.action.EditingDomainActionBarContributor;
import org.eclipse.emf.edit.ui.action.RedoAction;
import org.eclipse.emf.edit.ui.action.UndoAction;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IContributionManager;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.SubContributionItem;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.handlers.IHandlerService;

/**
 * The action bar contributor of the project editor: EMF's edit actions with the editor's own copy
 * and paste, German undo/redo texts, reveal all (runs the reveal-all command) and the New Child /
 * New Sibling menus.
 * @generated
 */
public class KvrCoreActionBarContributor extends EditingDomainActionBarContributor implements ISelectionChangedListener {
	/** Id of the reveal-all command (plugin.xml). */
	public static final String REVEAL_ALL_COMMAND_ID = "de.renrero.kvr.model.emf.kvrcore.editor.actions.revealAll";

	/** The active editor. */
	protected IEditorPart activeEditorPart;

	/** The selection provider of the active editor. */
	protected ISelectionProvider selectionProvider;

	/** The create-child actions for the current selection. */
	protected Collection<IAction> createChildActions;

	/** The menu manager into which menu contribution items should be added for create-child actions. */
	protected IMenuManager createChildMenuManager;

	/** The create-sibling actions for the current selection. */
	protected Collection<IAction> createSiblingActions;

	/** The menu manager into which menu contribution items should be added for create-sibling actions. */
	protected IMenuManager createSiblingMenuManager;

	/** Expands the tree of the editor below the selection. */
	protected IAction revealAllAction =
		new Action(Messages.KvrCoreActionBarContributor_textRevealAll) {
			@Override
			public void run() {
				try {
					IHandlerService theService = activeEditorPart.getSite().getService(IHandlerService.class);
					theService.executeCommand(REVEAL_ALL_COMMAND_ID, null);
				}
				catch (Exception exception) {
					KvrCoreEditorPlugin.INSTANCE.log(exception);
				}
			}
		};

	/** The copy command of the last copy, read by KvrPasteAction. */
	private Command copyClipboardCmd;

	public KvrCoreActionBarContributor() {
		super(ADDITIONS_LAST_STYLE);
		revealAllAction.setToolTipText(Messages.KvrCoreActionBarContributor_tooltipRevealAll);
	}

	/** Replaces EMF's copy, paste, undo and redo by the editor's own. */
	@Override
	public void init(IActionBars actionBars) {
		super.init(actionBars);
		ISharedImages sharedImages = PlatformUI.getWorkbench().getSharedImages();

		copyAction = new KvrCopyAction(this);
		copyAction.setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_COPY));
		actionBars.setGlobalActionHandler(ActionFactory.COPY.getId(), copyAction);

		pasteAction = new KvrPasteAction(this);
		pasteAction.setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_PASTE));
		actionBars.setGlobalActionHandler(ActionFactory.PASTE.getId(), pasteAction);

		// EMF's update() writes English texts with the command label; these keep the German ones
		undoAction =
			new UndoAction() {
				@Override
				public void update() {
					super.update();
					setText(Messages.KvrCoreActionBarContributor_textUndo);
					setToolTipText(Messages.KvrCoreActionBarContributor_tooltipUndo);
				}
			};
		undoAction.setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_UNDO));
		actionBars.setGlobalActionHandler(ActionFactory.UNDO.getId(), undoAction);

		redoAction =
			new RedoAction() {
				@Override
				public void update() {
					super.update();
					setText(Messages.KvrCoreActionBarContributor_textRedo);
					setToolTipText(Messages.KvrCoreActionBarContributor_tooltipRedo);
				}
			};
		redoAction.setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_REDO));
		actionBars.setGlobalActionHandler(ActionFactory.REDO.getId(), redoAction);
	}

	public void setCopyClipboardCmd(Command aCmd) {
		copyClipboardCmd = aCmd;
	}

	public Command getCopyClipboardCmd() {
		return copyClipboardCmd;
	}

	/** The editor menu with New Child, New Sibling and reveal all. */
	@Override
	public void contributeToMenu(IMenuManager menuManager) {
		super.contributeToMenu(menuManager);

		IMenuManager submenuManager = new MenuManager(KvrCoreEditorPlugin.INSTANCE.getString("_UI_KvrCoreEditor_menu"), "de.renrero.kvr.model.emf.kvrcoreMenuID");
		menuManager.insertAfter("additions", submenuManager);
		submenuManager.add(new Separator("settings"));
		submenuManager.add(new Separator("actions"));
		submenuManager.add(new Separator("additions"));
		submenuManager.add(new Separator("additions-end"));

		createChildMenuManager = new MenuManager(KvrCoreEditorPlugin.INSTANCE.getString("_UI_CreateChild_menu_item"));
		submenuManager.insertBefore("additions", createChildMenuManager);

		createSiblingMenuManager = new MenuManager(KvrCoreEditorPlugin.INSTANCE.getString("_UI_CreateSibling_menu_item"));
		submenuManager.insertBefore("additions", createSiblingMenuManager);

		submenuManager.insertAfter("actions", revealAllAction);

		// Force an update because Eclipse hides empty menus now.
		submenuManager.addMenuListener
			(new IMenuListener() {
				 public void menuAboutToShow(IMenuManager menuManager) {
					 menuManager.updateAll(true);
				 }
			 });
	}

	/** Follows the selection of the active editor. */
	@Override
	public void setActiveEditor(IEditorPart part) {
		super.setActiveEditor(part);
		activeEditorPart = part;

		if (selectionProvider != null) {
			selectionProvider.removeSelectionChangedListener(this);
		}
		if (part == null) {
			selectionProvider = null;
		}
		else {
			selectionProvider = part.getSite().getSelectionProvider();
			selectionProvider.addSelectionChangedListener(this);

			// Fake a selection changed event to update the menus.
			if (selectionProvider.getSelection() != null) {
				selectionChanged(new SelectionChangedEvent(selectionProvider, selectionProvider.getSelection()));
			}
		}
	}

	/** Rebuilds the New Child / New Sibling actions for a single selected object. */
	public void selectionChanged(SelectionChangedEvent event) {
		if (createChildMenuManager != null) {
			depopulateManager(createChildMenuManager, createChildActions);
		}
		if (createSiblingMenuManager != null) {
			depopulateManager(createSiblingMenuManager, createSiblingActions);
		}

		Collection<?> newChildDescriptors = null;
		Collection<?> newSiblingDescriptors = null;

		ISelection selection = event.getSelection();
		if (selection instanceof IStructuredSelection && ((IStructuredSelection)selection).size() == 1) {
			Object object = ((IStructuredSelection)selection).getFirstElement();

			EditingDomain domain = ((IEditingDomainProvider)activeEditorPart).getEditingDomain();

			newChildDescriptors = domain.getNewChildDescriptors(object, null);
			newSiblingDescriptors = domain.getNewChildDescriptors(null, object);
		}

		createChildActions = generateCreateChildActions(newChildDescriptors, selection);
		createSiblingActions = generateCreateSiblingActions(newSiblingDescriptors, selection);

		if (createChildMenuManager != null) {
			populateManager(createChildMenuManager, createChildActions, null);
			createChildMenuManager.update(true);
		}
		if (createSiblingMenuManager != null) {
			populateManager(createSiblingMenuManager, createSiblingActions, null);
			createSiblingMenuManager.update(true);
		}
	}

	protected Collection<IAction> generateCreateChildActions(Collection<?> descriptors, ISelection selection) {
		Collection<IAction> actions = new ArrayList<IAction>();
		if (descriptors != null) {
			for (Object descriptor : descriptors) {
				actions.add(new CreateChildAction(activeEditorPart, selection, descriptor));
			}
		}
		return actions;
	}

	protected Collection<IAction> generateCreateSiblingActions(Collection<?> descriptors, ISelection selection) {
		Collection<IAction> actions = new ArrayList<IAction>();
		if (descriptors != null) {
			for (Object descriptor : descriptors) {
				actions.add(new CreateSiblingAction(activeEditorPart, selection, descriptor));
			}
		}
		return actions;
	}

	protected void populateManager(IContributionManager manager, Collection<? extends IAction> actions, String contributionID) {
		if (actions != null) {
			for (IAction action : actions) {
				if (contributionID != null) {
					manager.insertBefore(contributionID, action);
				}
				else {
					manager.add(action);
				}
			}
		}
	}

	protected void depopulateManager(IContributionManager manager, Collection<? extends IAction> actions) {
		if (actions != null) {
			IContributionItem[] items = manager.getItems();
			for (int i = 0; i < items.length; i++) {
				// Look into SubContributionItems
				IContributionItem contributionItem = items[i];
				while (contributionItem instanceof SubContributionItem) {
					contributionItem = ((SubContributionItem)contributionItem).getInnerItem();
				}

				// Delete the ActionContributionItems with matching action.
				if (contributionItem instanceof ActionContributionItem) {
					IAction action = ((ActionContributionItem)contributionItem).getAction();
					if (actions.contains(action)) {
						manager.remove(contributionItem);
					}
				}
			}
		}
	}

	/** The context menu: New Child / New Sibling and reveal all in front of the edit actions. */
	@Override
	public void menuAboutToShow(IMenuManager menuManager) {
		super.menuAboutToShow(menuManager);
		MenuManager submenuManager = new MenuManager(KvrCoreEditorPlugin.INSTANCE.getString("_UI_CreateChild_menu_item"));
		populateManager(submenuManager, createChildActions, null);
		menuManager.insertBefore("edit", submenuManager);

		submenuManager = new MenuManager(KvrCoreEditorPlugin.INSTANCE.getString("_UI_CreateSibling_menu_item"));
		populateManager(submenuManager, createSiblingActions, null);
		menuManager.insertBefore("edit", submenuManager);

		menuManager.insertBefore("edit", revealAllAction);
	}

}
