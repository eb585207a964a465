package de.renrero.kvr.model.emf.kvrcat.presentation;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.ui.action.CreateChildAction;
import org.eclipse.emf.edit.ui.action.EditingDomainActionBarContributor;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.ui.IEditorPart;

/**
 * The action bar contributor of the catalog editor: the edit actions of EMF and, in the context
 * menu, the new positions the selected position can take.
 * @generated
 */
public class KvrCatActionBarContributor extends EditingDomainActionBarContributor implements ISelectionChangedListener {
	/** The selection provider of the active editor. */
	protected ISelectionProvider selectionProvider;

	/** The create-child actions for the current selection. */
	protected Collection<IAction> createChildActions = new ArrayList<IAction>();

	public KvrCatActionBarContributor() {
		super(ADDITIONS_LAST_STYLE);
	}

	/** Follows the selection of the active editor. */
	@Override
	public void setActiveEditor(IEditorPart part) {
		super.setActiveEditor(part);
		if (selectionProvider != null) {
			selectionProvider.removeSelectionChangedListener(this);
		}
		selectionProvider = part == null ? null : part.getSite().getSelectionProvider();
		if (selectionProvider != null) {
			selectionProvider.addSelectionChangedListener(this);
			selectionChanged(new SelectionChangedEvent(selectionProvider, selectionProvider.getSelection()));
		}
	}

	/** Builds the create-child actions for a single selected object. */
	public void selectionChanged(SelectionChangedEvent event) {
		createChildActions = new ArrayList<IAction>();
		ISelection theSelection = event.getSelection();
		if (theSelection instanceof IStructuredSelection && ((IStructuredSelection)theSelection).size() == 1) {
			Object theObject = ((IStructuredSelection)theSelection).getFirstElement();
			EditingDomain theDomain = ((IEditingDomainProvider)activeEditor).getEditingDomain();
			for (Object theDescriptor : theDomain.getNewChildDescriptors(theObject, null)) {
				createChildActions.add(new CreateChildAction(activeEditor, theSelection, theDescriptor));
			}
		}
	}

	/** Adds the "Neue Position" submenu in front of the edit actions. */
	@Override
	public void menuAboutToShow(IMenuManager menuManager) {
		super.menuAboutToShow(menuManager);
		MenuManager theSubmenu = new MenuManager(KvrCatalogEditorPlugin.INSTANCE.getString("_UI_CreateChild_menu_item"));
		for (IAction theAction : createChildActions) {
			theSubmenu.add(theAction);
		}
		menuManager.insertBefore("edit", theSubmenu);
	}

}
