package de.renrero.kvr.model.emf.kvrcore.presentation;

import de.renrero.kvr.client.util.jface.KvrMultipleSelectionListener;
import de.renrero.kvr.client.util.jface.KvrPropertySheetPage;
import de.renrero.kvr.client.util.jface.KvrPropertySheetSorter;
import de.renrero.kvr.model.emf.kvrcat.dnd.KvrEditingDomainViewerDropAdapter;
import de.renrero.kvr.model.emf.kvrcat.provider.KvrCatItemProviderAdapterFactory;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantConstants;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.editor.actions.KvrBasicCommandStack;
import de.renrero.kvr.model.emf.kvrcore.editor.provider.KvrCostTreeLabelProvider;
import de.renrero.kvr.model.emf.kvrcore.editor.provider.KvrOperatingCostTreeLabelProvider;
import de.renrero.kvr.model.emf.kvrcore.editor.provider.KvrPropertySourceMultiEdit;
import de.renrero.kvr.model.emf.kvrcore.editor.provider.KvrReportTreeLabelProvider;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrCoreItemProviderAdapterFactory;
import de.renrero.kvr.model.emf.kvrcore.viewer.KvrReportHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EventObject;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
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
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.action.EditingDomainActionBarContributor;
import org.eclipse.emf.edit.ui.dnd.LocalTransfer;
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
import org.eclipse.jface.viewers.StructuredViewer;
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
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.part.MultiPageEditorPart;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * The editor of a plant project (*.kvrcore): pages for the investment-cost tree, the operating-cost
 * tree and the report chapters. The editor itself is the selection provider of its site, so the
 * views get the trees' selections (and the KvrStructuredSelectionInfo of the actions) unchanged.
 */
public class KvrCoreEditor extends MultiPageEditorPart implements IEditingDomainProvider, ISelectionProvider, IMenuListener, IViewerProvider {
	/** The editor id in plugin.xml. */
	public static final String ID = KvrPlantConstants.EDITOR_PART_ID;

	/** This keeps track of the editing domain that is used to track all changes to the model. */
	protected AdapterFactoryEditingDomain editingDomain;

	/** This is the one adapter factory used for providing views of the model. */
	protected ComposedAdapterFactory adapterFactory;

	/** This is the property sheet page. */
	protected KvrPropertySheetPage propertySheetPage;

	/** The investment-cost tree. */
	protected TreeViewer costViewer;

	/** The operating-cost tree. */
	protected TreeViewer operatingCostViewer;

	/** The report chapters. */
	protected KvrReportTreeViewer reportViewer;

	/** Page index of the report tree. */
	protected int reportPageIndex;

	/** The viewer of the active page, the source of the selection. */
	protected Viewer currentViewer;

	/** This listens to which ever viewer is active. */
	protected ISelectionChangedListener selectionChangedListener;

	/** This keeps track of all the {@link ISelectionChangedListener}s that are listening to this editor. */
	protected Collection<ISelectionChangedListener> selectionChangedListeners = new ArrayList<ISelectionChangedListener>();

	/** This keeps track of the selection of the editor as a whole. */
	protected ISelection editorSelection = StructuredSelection.EMPTY;

	/** Text of the editor plugin (plugin.properties). */
	public static String getString(String key) {
		return KvrCoreEditorPlugin.INSTANCE.getString(key);
	}

	/** This creates a model editor. */
	public KvrCoreEditor() {
		super();

		adapterFactory = new ComposedAdapterFactory(ComposedAdapterFactory.Descriptor.Registry.INSTANCE);
		adapterFactory.addAdapterFactory(new ResourceItemProviderAdapterFactory());
		adapterFactory.addAdapterFactory(new KvrCoreItemProviderAdapterFactory());
		adapterFactory.addAdapterFactory(new KvrCatItemProviderAdapterFactory());
		adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());

		// Create the command stack that will notify this editor as commands are executed.
		KvrBasicCommandStack commandStack = new KvrBasicCommandStack();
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
								  if (propertySheetPage != null && propertySheetPage.getControl() != null && !propertySheetPage.getControl().isDisposed()) {
									  propertySheetPage.refresh();
								  }
							  }
						  });
				 }
			 });

		editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack, new HashMap<Resource, Boolean>());
	}

	/** Selects the objects in the current viewer (after a command). */
	public void setSelectionToViewer(Collection<?> collection) {
		final Collection<?> theSelection = collection;
		if (theSelection != null && !theSelection.isEmpty() && currentViewer != null) {
			getSite().getShell().getDisplay().asyncExec
				(new Runnable() {
					 public void run() {
						 if (!currentViewer.getControl().isDisposed()) {
							 currentViewer.setSelection(new StructuredSelection(theSelection.toArray()), true);
						 }
					 }
				 });
		}
	}

	public EditingDomain getEditingDomain() {
		return editingDomain;
	}

	/** The viewer of the active page (the reveal-all handler expands it). */
	public Viewer getViewer() {
		return currentViewer;
	}

	/** Makes the viewer the source of the editor's selection. */
	public void setCurrentViewer(Viewer viewer) {
		if (currentViewer != viewer) {
			if (selectionChangedListener == null) {
				selectionChangedListener =
					new ISelectionChangedListener() {
						public void selectionChanged(SelectionChangedEvent selectionChangedEvent) {
							setSelection(selectionChangedEvent.getSelection());
						}
					};
			}
			if (currentViewer != null) {
				currentViewer.removeSelectionChangedListener(selectionChangedListener);
			}
			if (viewer != null) {
				viewer.addSelectionChangedListener(selectionChangedListener);
			}
			currentViewer = viewer;
			setSelection(currentViewer == null ? StructuredSelection.EMPTY : currentViewer.getSelection());
		}
	}

	/** The context menu with the contributor's actions. */
	protected void createContextMenuFor(StructuredViewer viewer) {
		MenuManager contextMenu = new MenuManager("#PopUp");
		contextMenu.add(new Separator("additions"));
		contextMenu.setRemoveAllWhenShown(true);
		contextMenu.addMenuListener(this);
		Menu menu = contextMenu.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);
		getSite().registerContextMenu(contextMenu, new UnwrappingSelectionProvider(viewer));
	}

	/** Loads the project file of the editor input (workspace file or file outside the workspace). */
	public void createModel() {
		IEditorInput theInput = getEditorInput();
		URI resourceURI = theInput.getAdapter(IFile.class) == null && theInput instanceof IURIEditorInput
			? URI.createURI(((IURIEditorInput)theInput).getURI().toString()) : EditUIUtil.getURI(theInput);
		try {
			editingDomain.getResourceSet().getResource(resourceURI, true);
		}
		catch (Exception exception) {
			KvrCoreEditorPlugin.INSTANCE.log(exception);
			editingDomain.getResourceSet().getResource(resourceURI, false);
		}
	}

	/** A tree page whose columns and cell editors come from the label provider made after it. */
	protected TreeViewer createTreeViewer(Tree aTree) {
		TreeViewer theViewer = new TreeViewer(aTree);
		theViewer.setContentProvider(new AdapterFactoryContentProvider(adapterFactory));
		aTree.addListener(SWT.EraseItem, new KvrMultipleSelectionListener(theViewer));
		createContextMenuFor(theViewer);
		return theViewer;
	}

	/** The pages: investment costs, operating costs, report. */
	@Override
	public void createPages() {
		createModel();

		Resource theResource = editingDomain.getResourceSet().getResources().get(0);

		// investment costs (14 columns)
		Tree theTree = new Tree(getContainer(), SWT.MULTI | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		costViewer = createTreeViewer(theTree);
		costViewer.setLabelProvider(new KvrCostTreeLabelProvider(this, editingDomain, adapterFactory, costViewer));
		costViewer.setInput(theResource);
		// catalog positions dragged from a catalog editor are copied into the tree
		costViewer.addDropSupport(DND.DROP_COPY | DND.DROP_MOVE | DND.DROP_LINK, new Transfer[] { LocalTransfer.getInstance() },
			new KvrEditingDomainViewerDropAdapter(editingDomain, costViewer));
		int pageIndex = addPage(theTree);
		setPageText(pageIndex, getString("_UI_CostPage_label"));

		// operating costs (22 columns)
		theTree = new Tree(getContainer(), SWT.MULTI | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		operatingCostViewer = createTreeViewer(theTree);
		operatingCostViewer.setLabelProvider(new KvrOperatingCostTreeLabelProvider(this, editingDomain, adapterFactory, operatingCostViewer));
		operatingCostViewer.setInput(theResource);
		pageIndex = addPage(theTree);
		setPageText(pageIndex, getString("_UI_OperatingCostPage_label"));

		// report chapters; a project without reports gets the default ones
		KvrPlantProject theProject = getPlantProject();
		if (theProject != null && theProject.getReports() == null) {
			theProject.setReports(new KvrReportHelper().createDefaultReports(theProject));
		}
		theTree = new Tree(getContainer(), SWT.SINGLE | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		reportViewer = new KvrReportTreeViewer(theTree);
		reportViewer.setContentProvider(new AdapterFactoryContentProvider(adapterFactory));
		reportViewer.setLabelProvider(new KvrReportTreeLabelProvider(this, editingDomain, adapterFactory, reportViewer));
		reportViewer.setAutoExpandLevel(3);
		theTree.addListener(SWT.EraseItem, new KvrMultipleSelectionListener(reportViewer));
		createContextMenuFor(reportViewer);
		reportPageIndex = addPage(theTree);
		setPageText(reportPageIndex, getString("_UI_ReportPage_label"));
		if (theProject != null) {
			reportViewer.setInput(theProject.getReports());
		}

		costViewer.expandToLevel(3);
		operatingCostViewer.expandToLevel(3);
		setActivePage(0);
		setCurrentViewer(costViewer);
		if (!theResource.getContents().isEmpty()) {
			costViewer.setSelection(new StructuredSelection(theResource.getContents().get(0)), true);
		}
	}

	/** The viewer of a page follows the page; the report page is brought up to date first. */
	@Override
	protected void pageChange(int pageIndex) {
		super.pageChange(pageIndex);
		if (pageIndex == reportPageIndex) {
			doReportPageRefresh();
			setCurrentViewer(reportViewer);
		}
		else {
			setCurrentViewer(pageIndex == 0 ? costViewer : operatingCostViewer);
		}
	}

	/**
	 * Rebuilds the plant variant chapters (2 and 5) from the current plants and shows the report
	 * again; the viewer reselects the last chapter. The graph ids of chapter 5 are made from the
	 * plants' position codes, so these are numbered first.
	 */
	public void doReportPageRefresh() {
		KvrPlantProject theProject = getPlantProject();
		if (theProject != null && theProject.getReports() != null) {
			theProject.calculateNodePositions();
			new KvrReportHelper().createSubVariantChapter(theProject, theProject.getReports().getReports());
			reportViewer.setInput(theProject.getReports());
		}
	}

	/** The project: root of the first resource, or null. */
	public KvrPlantProject getPlantProject() {
		Resource theResource = editingDomain.getResourceSet().getResources().get(0);
		if (theResource.getContents().isEmpty()) {
			return null;
		}
		return (KvrPlantProject) theResource.getContents().get(0);
	}

	/** Runs a command on the stack to mark the editor dirty after changes made beside it (e.g. the calculation). */
	public void setEditorDirty(Command aCmd) {
		editingDomain.getCommandStack().execute(aCmd);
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

	/** The Properties page: unsorted, rates checked by KvrPropertySourceMultiEdit. */
	public IPropertySheetPage getPropertySheetPage() {
		if (propertySheetPage == null) {
			propertySheetPage = new KvrPropertySheetPage(editingDomain);
			propertySheetPage.setSorter(new KvrPropertySheetSorter());
			propertySheetPage.setPropertySourceProvider
				(new AdapterFactoryContentProvider(adapterFactory) {
					 @Override
					 protected IPropertySource createPropertySource(Object object, IItemPropertySource itemPropertySource) {
						 return new KvrPropertySourceMultiEdit(object, itemPropertySource);
					 }
				 });
		}
		return propertySheetPage;
	}

	@Override
	public boolean isDirty() {
		return ((BasicCommandStack)editingDomain.getCommandStack()).isSaveNeeded();
	}

	/** Saves the project file. */
	@Override
	public void doSave(IProgressMonitor progressMonitor) {
		Map<Object, Object> saveOptions = new HashMap<Object, Object>();
		saveOptions.put(Resource.OPTION_SAVE_ONLY_IF_CHANGED, Resource.OPTION_SAVE_ONLY_IF_CHANGED_MEMORY_BUFFER);
		boolean allSaved = true;
		for (Resource resource : editingDomain.getResourceSet().getResources()) {
			try {
				resource.save(saveOptions);
			}
			catch (Exception exception) {
				KvrCoreEditorPlugin.INSTANCE.log(exception);
				allSaved = false;
			}
		}
		if (allSaved) {
			((BasicCommandStack)editingDomain.getCommandStack()).saveIsDone();
		}
		else if (progressMonitor != null) {
			// a close that asked for this save is stopped, so the changes are not lost
			progressMonitor.setCanceled(true);
		}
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
		if (currentViewer != null) {
			currentViewer.getControl().setFocus();
		}
		else {
			getControl(getActivePage()).setFocus();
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

	/** Keeps the selection and hands it on unchanged to the listeners (the workbench, the contributor). */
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
