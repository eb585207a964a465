package de.renrero.kvr.model.emf.kvrcat.presentation;

import de.renrero.kvr.client.util.jface.KvrPropertySheetPage;
import de.renrero.kvr.model.emf.kvrcat.provider.KvrCatCostTreeLabelProvider;
import de.renrero.kvr.model.emf.kvrcat.provider.KvrCatItemProviderAdapterFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.command.CommandStack;
import org.eclipse.emf.common.command.CommandStackListener;
import org.eclipse.emf.common.ui.viewer.IViewerProvider;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.action.EditingDomainActionBarContributor;
import org.eclipse.emf.edit.ui.dnd.LocalTransfer;
import org.eclipse.emf.edit.ui.dnd.ViewerDragAdapter;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.UnwrappingSelectionProvider;
import org.eclipse.emf.edit.ui.util.EditUIUtil;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.part.MultiPageEditorPart;
import org.eclipse.ui.views.properties.IPropertySheetPage;

/**
 * The editor of a cost catalog (*.kvrcat): one page with the catalog tree in 13 columns. Catalog
 * positions are dragged from here into a project's cost tree (copy only).
 */
public class KvrCatEditor extends MultiPageEditorPart implements IEditingDomainProvider, ISelectionProvider, IMenuListener, IViewerProvider {
	/** The editor id in plugin.xml. */
	public static final String ID = "de.renrero.kvr.model.emf.kvrcat.presentation.KvrCatEditorID";

	/** This keeps track of the editing domain that is used to track all changes to the model. */
	protected AdapterFactoryEditingDomain editingDomain;

	/** This is the one adapter factory used for providing views of the model. */
	protected ComposedAdapterFactory adapterFactory;

	/** This is the property sheet page. */
	protected KvrPropertySheetPage propertySheetPage;

	/** The tree of the catalog. */
	protected TreeViewer selectionViewer;

	/** This keeps track of all the {@link ISelectionChangedListener}s that are listening to this editor. */
	protected Collection<ISelectionChangedListener> selectionChangedListeners = new ArrayList<ISelectionChangedListener>();

	/** This keeps track of the selection of the editor as a whole. */
	protected ISelection editorSelection = StructuredSelection.EMPTY;

	/** This creates a model editor. */
	public KvrCatEditor() {
		super();

		adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		adapterFactory.addAdapterFactory(new ResourceItemProviderAdapterFactory());
		adapterFactory.addAdapterFactory(new KvrCatItemProviderAdapterFactory());
		adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());

		// Create the command stack that will notify this editor as commands are executed.
		BasicCommandStack commandStack = new BasicCommandStack();
		commandStack.addCommandStackListener
			(new CommandStackListener() {
				 public void commandStackChanged(final EventObject event) {
					 getContainer().getDisplay().asyncExec
						 (new Runnable() {
							  public void run() {
								  firePropertyChange(IEditorPart.PROP_DIRTY);

								  // Try to select the affected objects.
								  Command mostRecentCommand = ((CommandStack)event.getSource()).getMostRecentCommand();
								  if (mostRecentCommand != null) {
									  setSelectionToViewer(mostRecentCommand.getAffectedObjects());
								  }
								  if (propertySheetPage != null && !propertySheetPage.getControl().isDisposed()) {
									  propertySheetPage.refresh();
								  }
							  }
						  });
				 }
			 });

		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack, new HashMap<Resource, Boolean>());
	}

	/** Selects the objects in the tree (after a command). */
	public void setSelectionToViewer(Collection<?> collection) {
		final Collection<?> theSelection = collection;
		if (theSelection != null && !theSelection.isEmpty() && selectionViewer != null) {
			getSite().getShell().getDisplay().asyncExec
				(new Runnable() {
					 public void run() {
						 if (!selectionViewer.getControl().isDisposed()) {
							 selectionViewer.setSelection(new StructuredSelection(theSelection.toArray()), true);
						 }
					 }
				 });
		}
	}

	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	public Viewer getViewer() {
		return selectionViewer;
	}

	/** The context menu with the contributor's actions; catalog positions can be dragged (copied) out. */
	protected void createContextMenuFor(TreeViewer viewer) {
		MenuManager contextMenu = new MenuManager("#PopUp");
		contextMenu.add(new Separator("additions"));
		contextMenu.setRemoveAllWhenShown(true);
		contextMenu.addMenuListener(this);
		Menu menu = contextMenu.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);
		getSite().registerContextMenu(contextMenu, new UnwrappingSelectionProvider(viewer));

		int dndOperations = DND.DROP_COPY;
		Transfer[] transfers = new Transfer[] { LocalTransfer.getInstance() };
		viewer.addDragSupport(dndOperations, transfers, new ViewerDragAdapter(viewer));
	}

	/** Loads the catalog file of the editor input. */
	public void createModel() {
		URI resourceURI = EditUIUtil.getURI(getEditorInput());
		try {
			editingDomain.getResourceSet().getResource(resourceURI, true);
		}
		catch (Exception exception) {
			KvrCatalogEditorPlugin.INSTANCE.log(exception);
			editingDomain.getResourceSet().getResource(resourceURI, false);
		}
	}

	/** The one page: the catalog tree, its columns and cell editors from {@link KvrCatCostTreeLabelProvider}. */
	@Override
	public void createPages() {
		createModel();

		Resource theResource = editingDomain.getResourceSet().getResources().get(0);
		Tree theTree = new Tree(getContainer(), SWT.MULTI | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		selectionViewer = new TreeViewer(theTree);
		selectionViewer.setContentProvider(new AdapterFactoryContentProvider(adapterFactory));
		selectionViewer.setLabelProvider(new KvrCatCostTreeLabelProvider(this, editingDomain, adapterFactory, selectionViewer));
		selectionViewer.setInput(theResource);
		selectionViewer.addSelectionChangedListener
			(new ISelectionChangedListener() {
				 public void selectionChanged(SelectionChangedEvent selectionChangedEvent) {
					 setSelection(selectionChangedEvent.getSelection());
				 }
			 });
		if (!theResource.getContents().isEmpty()) {
			selectionViewer.setSelection(new StructuredSelection(theResource.getContents().get(0)), true);
		}
		createContextMenuFor(selectionViewer);

		int pageIndex = addPage(theTree);
		setPageText(pageIndex, KvrCatalogEditorPlugin.INSTANCE.getString("_UI_CatalogPage_label"));
		setActivePage(0);
	}

	/** This is how the framework determines which interfaces we implement. */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAdapter(Class<T> key) {
		if (key.equals(IPropertySheetPage.class)) {
			return (T)getPropertySheetPage();
		}
		return super.getAdapter(key);
	}

	/** This accesses a cached version of the property sheet. */
	public IPropertySheetPage getPropertySheetPage() {
		if (propertySheetPage == null) {
			propertySheetPage = new KvrPropertySheetPage(editingDomain);
			propertySheetPage.setPropertySourceProvider(new AdapterFactoryContentProvider(adapterFactory));
		}
		return propertySheetPage;
	}

	@Override
	public boolean isDirty() {
		return ((BasicCommandStack)editingDomain.getCommandStack()).isSaveNeeded();
	}

	/** Saves the catalog file. */
	@Override
	public void doSave(IProgressMonitor progressMonitor) {
		Map<Object, Object> saveOptions = new HashMap<Object, Object>();
		saveOptions.put(Resource.OPTION_SAVE_ONLY_IF_CHANGED, Resource.OPTION_SAVE_ONLY_IF_CHANGED_MEMORY_BUFFER);
		boolean saveFailed = false;
		for (Resource resource : editingDomain.getResourceSet().getResources()) {
			try {
				resource.save(saveOptions);
			}
			catch (Exception exception) {
				KvrCatalogEditorPlugin.INSTANCE.log(exception);
				saveFailed = true;
			}
		}
		if (saveFailed) {
			if (progressMonitor != null) {
				progressMonitor.setCanceled(true);
			}
			return;
		}
		((BasicCommandStack)editingDomain.getCommandStack()).saveIsDone();
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}

	@Override
	public void doSaveAs() {
		// not offered
	}

	/** The editor itself is the selection provider of its site. */
	@Override
	public void init(IEditorSite site, IEditorInput editorInput) {
		setSite(site);
		setInputWithNotify(editorInput);
		setPartName(editorInput.getName());
		site.setSelectionProvider(this);
	}

	@Override
	public void setFocus() {
		if (selectionViewer != null) {
			selectionViewer.getControl().setFocus();
		}
	}

	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		selectionChangedListeners.add(listener);
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		selectionChangedListeners.remove(listener);
	}

	public ISelection getSelection() {
		return editorSelection;
	}

	/** Keeps the selection and tells the listeners (the workbench, the contributor). */
	public void setSelection(ISelection selection) {
		editorSelection = selection;

		for (ISelectionChangedListener listener : new ArrayList<ISelectionChangedListener>(selectionChangedListeners)) {
			listener.selectionChanged(new SelectionChangedEvent(this, selection));
		}
	}

	/** This implements {@link org.eclipse.jface.action.IMenuListener} to help fill the context menus with contributions from the Edit menu. */
	public void menuAboutToShow(IMenuManager menuManager) {
		((IMenuListener)getEditorSite().getActionBarContributor()).menuAboutToShow(menuManager);
	}

	public EditingDomainActionBarContributor getActionBarContributor() {
		return (EditingDomainActionBarContributor)getEditorSite().getActionBarContributor();
	}

	public IActionBars getActionBars() {
		return getActionBarContributor().getActionBars();
	}

	@Override
	public void dispose() {
		adapterFactory.dispose();

		if (getActionBarContributor().getActiveEditor() == this) {
			getActionBarContributor().setActiveEditor(null);
		}
		if (propertySheetPage != null) {
			propertySheetPage.dispose();
		}
		super.dispose();
	}

}
