/*
 * Shows the series results of a KvrPlant as a table whose columns come from stored column
 * preferences, and keeps that table in step with the model editor. createPartControl builds the
 * columns, the content and label providers, the actions and the menus, then registers the view as
 * a post-selection listener and as a part listener; dispose removes both. Selections from parts
 * whose plugin id equals EDITOR_ID set the input to the plant of the selected object, or back to
 * the site when no plant is found or the editor reports it was disposed. One cached column
 * preference list serves column setup, the configure dialog, clipboard export and saving.
 */
package de.renrero.kvr.client.views.table.series.views;

import de.renrero.kvr.client.com.util.KvrComUtil;
import de.renrero.kvr.client.prefs.store.KvrColumnPref;
import de.renrero.kvr.client.prefs.store.KvrPreferenceStoreManager;
import de.renrero.kvr.client.util.emf.KvrModelUtil;
import de.renrero.kvr.client.util.jface.KvrConfigureColumnsDialog;
import de.renrero.kvr.client.util.jface.KvrGuiUtil;
import de.renrero.kvr.client.util.jface.KvrHelpUtil;
import de.renrero.kvr.client.util.jface.KvrPartListener2;
import de.renrero.kvr.client.util.jface.KvrStructuredSelectionInfo;
import de.renrero.kvr.client.util.jface.KvrTableConfigureColumnsDialog;
import de.renrero.kvr.client.views.table.series.Activator;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrResultColumn;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.ViewPart;

public class SeriesTableViewPart extends ViewPart implements ISelectionListener {
	public static final String ID = "de.renrero.kvr.client.views.table.series.views.SeriesTableViewPart";
//	Id des EMF-Model-Editors	
	public static final String EDITOR_ID = "de.renrero.kvr.model.emf.core.editor";
	private TableViewer viewer;
	private Action actionConfigureTable;
	private Action actionCopyToClipboard;
	@SuppressWarnings("unused")
	KvrPlant plantModel;
	/**
	 * Loaded lazily by getColumnPrefList and afterwards changed only in place, so the same list
	 * object stays in use for the life of the view.
	 */
	List<KvrColumnPref> columnPrefList;
	private KvrPartListener2 partListener;

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		viewer = new TableViewer(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION );

		// Columns are created once here in preference order; configureTableColumns disposes and
		// recreates them when the order changes.
		initializeTableColumns(viewer, getColumnPrefList());
		viewer.setContentProvider(new SeriesTableContentProvider(getColumnPrefList()));
		viewer.setLabelProvider(new SeriesTableLabelProvider());

		// makeActions must run before hookContextMenu and contributeToActionBars, because those
		// add the action fields to the menus and the toolbar.
		makeActions();
		hookContextMenu();
		contributeToActionBars();
		// If an editor is already open when the view is created, its current plant is shown right
		// away instead of waiting for the next selection.
		checkOpenEditor();

//		damit bekomme ich die Infos von anderen Views
		ISelectionService theSelSrv = getSite()
				.getWorkbenchWindow().getSelectionService();
		// Post-selection events arrive after the selection has settled, and each one goes to
		// selectionChanged.
		theSelSrv.addPostSelectionListener(this);
		
		partListener = new KvrPartListener2(this.getSite().getPart(), this);
		this.getSite().getPage().addPartListener(partListener);
		String theCtxId = "de.renrero.kvr.client.app.help.SeriesTableViewPart";
		KvrHelpUtil.contributeHelp(parent,theCtxId);
	}

	private void checkOpenEditor() {
		ISelectionProvider theSProv = KvrGuiUtil.getEditorSelectionProvider(this);
		if (theSProv != null) {
			ISelection theSel = theSProv.getSelection();
			Object theFirstSel = KvrGuiUtil.getFirstElement(theSel);
			// Only a selected KvrPlant itself is taken here; anything else leaves the input unset.
			if (theFirstSel instanceof KvrPlant) {
				viewer.setInput(theFirstSel);
			}
		}
	}

	private List<KvrColumnPref> getColumnPrefList() {
     // The first call reads the preference store; every later call returns the cached list, so
     // changes made through it are what saveColumnPrefList writes back.
     if ( columnPrefList == null) {
		 columnPrefList = KvrPreferenceStoreManager.INSTANCE().getColumnPrefList();
	}
		return columnPrefList;
	}

	private void saveColumnPrefList() {
		 // If the list was never loaded there is nothing to save, and the store is left untouched.
		 if ( columnPrefList != null) {
		KvrPreferenceStoreManager.INSTANCE().saveColumnPrefList(columnPrefList);
		}
	}
	
	private void initializeTableColumns(TableViewer aTableViewer, List<KvrColumnPref> columnPrefList) {
		Table theTable = viewer.getTable();
		

		// A hidden column is still created, only with width 0, so there is one table column for
		// each preference entry and its position matches the list. Example: entries [A visible
		// width 80, B hidden] give two columns of widths 80 and 0.
		for (int i = 0; i < columnPrefList.size(); i++) {
			TableColumn theTc = new TableColumn(theTable, SWT.LEFT);
			theTc.setMoveable(true);
			theTc.setText(columnPrefList.get(i).getColumnTitle());
			theTc.setToolTipText(columnPrefList.get(i).getColumnTitle());
			boolean theV = columnPrefList.get(i).getVisible();
	
			if  ( theV ) {
			theTc.setWidth(columnPrefList.get(i).getWidth());
			}
			else {
			theTc.setWidth(0);
			}
		}
		theTable.setHeaderVisible(true);
	}


	private void hookContextMenu() {
		MenuManager menuMgr = new MenuManager("#PopupMenu");
		// With remove-all-when-shown the menu is emptied before each display, and fillContextMenu
		// refills it from the listener.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				SeriesTableViewPart.this.fillContextMenu(manager);
			}
		});
		Menu menu = menuMgr.createContextMenu(viewer.getControl());
		viewer.getControl().setMenu(menu);
		// Registering with the site lets other plug-ins add entries to this menu at the
		// "additions" separator.
		getSite().registerContextMenu(menuMgr, viewer);
	}

	private void contributeToActionBars() {
		IActionBars bars = getViewSite().getActionBars();
		fillLocalPullDown(bars.getMenuManager());
		fillLocalToolBar(bars.getToolBarManager());
	}

	private void fillLocalPullDown(IMenuManager manager) {
		manager.add(actionConfigureTable);
		manager.add(actionCopyToClipboard);
		manager.add(new Separator());
	}

	private void fillContextMenu(IMenuManager manager) {
		   manager.add(actionConfigureTable);
		     manager.add(actionCopyToClipboard);
		manager.add(new Separator("additions"));
	}

	private void fillLocalToolBar(IToolBarManager manager) {
		manager.add(actionConfigureTable);
		manager.add(actionCopyToClipboard);
	}

	private void makeActions() {
		makeActionConfigureTable();
		makeActionCopyToClipboard();
		// Runs after both actions exist, since it may disable the copy action.
		checkApplicationEnabled();
	}

	private void makeActionCopyToClipboard() {
		actionCopyToClipboard = new Action() {
			public void run() {
				copyTableToClipboard();
			}
		};
		actionCopyToClipboard.setText("Kopiere Tabelle ins Clipboard");
		actionCopyToClipboard.setToolTipText("Kopiere Tabelle ins Clipboard");
		ImageDescriptor theDesc = Activator.getDefault().getImageDescriptor(
				"icons/copy_clipboard.gif");
		actionCopyToClipboard.setImageDescriptor(theDesc);
	}

	private void makeActionConfigureTable() {
		actionConfigureTable = new Action() {
			public void run() {
				configureTableColumns();
			}
		};
		actionConfigureTable.setText("Spaltenkonfiguration");
		actionConfigureTable.setToolTipText("Tabellenspalten konfigurieren");
		ImageDescriptor theDesc = Activator.getDefault().getImageDescriptor(
				"icons/table-conf.gif");
		actionConfigureTable.setImageDescriptor(theDesc);
	}
	
	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
		viewer.getControl().setFocus();
	}

	private void configureTableColumns() {
		IShellProvider shellProvider = getViewSite().getWorkbenchWindow();
		Table theTable = viewer.getTable();
		// Without columns there is nothing to configure, so the dialog is not opened.
		if (theTable.getColumnCount() > 0 ) {
			// The dialog moves the entries of a copy, so Cancel leaves the view's list as it was.
			List<KvrColumnPref> thePrefList = new ArrayList<KvrColumnPref>(getColumnPrefList());

			KvrConfigureColumnsDialog theDlg = new KvrTableConfigureColumnsDialog(shellProvider,theTable,thePrefList);
			int theOk = theDlg.open();
			if (theOk == Window.OK) {
			// The dialog leaves the copy in display order: take it over, number it so and rebuild
			// the columns in that order, so that moved columns keep their place after a restart too.
			for (int i = 0; i < thePrefList.size(); i++) {
				thePrefList.get(i).setOrderPos(i);
			}
			// The existing list object is refilled rather than replaced, so every holder of the
			// cached list sees the new order.
			columnPrefList.clear();
			columnPrefList.addAll(thePrefList);
			// Column 0 is disposed repeatedly because each dispose shifts the remaining columns
			// down by one.
			while (theTable.getColumnCount() > 0) {
				theTable.getColumn(0).dispose();
			}
			initializeTableColumns(viewer, thePrefList);
			viewer.refresh();
			// Saving follows the rebuild, so the stored order and widths match what the table now
			// shows.
			saveColumnPrefList();
			}
		}
	}
	
	public void setInput(Object aInput) {
		viewer.setInput(aInput);
	}

	
	private void setModelInput(Object aFirstSel) {
		// The cast needs a KvrPlant; the only callers pass the result of KvrModelUtil.getPlant
		// after a null check.
		plantModel = (KvrPlant) aFirstSel;
		viewer.setInput(aFirstSel);
	}
	
	public void dispose() {
		ISelectionService theSelSrv = getSite()
				.getWorkbenchWindow().getSelectionService();
		theSelSrv.removePostSelectionListener(this);
		this.getSite().getPage().removePartListener(partListener);
		partListener = null;
		super.dispose();
	}
	
	public void selectionChanged(IWorkbenchPart aPart, ISelection aSelection) {
		String thePartPluginId = aPart.getSite().getPluginId();
		if (thePartPluginId.equals(EDITOR_ID)) {
			if (aSelection instanceof KvrStructuredSelectionInfo) {
				KvrStructuredSelectionInfo theSelInfo = (KvrStructuredSelectionInfo) aSelection;
				// An "infoEditorDisposed" notice resets the input to the site;
				// "infoRecalculationTriggered" reloads the plant of the first element; other
				// notifications change nothing here.
				if (theSelInfo.getNotification().equals("infoEditorDisposed")) {
					setInput(getViewSite());
				} else if ( theSelInfo.getNotification().equals("infoRecalculationTriggered")) {
					Object theFirstSel = KvrGuiUtil.getFirstElement(aSelection);
					KvrPlant thePlant = KvrModelUtil.getPlant((EObject) theFirstSel);
					if (thePlant != null ) {
						setModelInput(thePlant);
					}
				}
			} else {
				Object theFirstSel = KvrGuiUtil.getFirstElement(aSelection);
				KvrPlant thePlant = KvrModelUtil.getPlant((EObject) theFirstSel);
				if (thePlant != null ) {
					setModelInput(thePlant);
				} else {
					// A plain editor selection with no plant behind it also resets the table to
					// the site input.
					viewer.setInput(getViewSite());
				}
			}
		}
		
		// Runs for every selection, whatever part sent it.
		checkEditorClosed(aPart, aSelection);
	}

	public void copyTableToClipboard() {
		// Nothing is copied while the view shows the site as input instead of a KvrPlant.
		Object theInput = viewer.getInput();
		if (!(theInput instanceof KvrPlant)) {
			return;
		}
		KvrPlant thePlant = (KvrPlant) theInput;
		ArrayList<String> theTitles = new ArrayList<String>();
		ArrayList<KvrResultColumn> theVisColumnsList = new ArrayList<KvrResultColumn>();
		List<KvrColumnPref> thePrefs = getColumnPrefList();
		// Titles and result columns are added in pairs, so index i in both lists refers to the
		// same visible column. Example: prefs [Year visible, Cost hidden, Yield visible] give
		// titles [Year, Yield] and two result columns.
		for (KvrColumnPref aKvrColumnPref : thePrefs) {
			if (aKvrColumnPref.getVisible()) {
				String theColId = aKvrColumnPref.getColumnId();
				KvrResultColumn theVisColumn = KvrModelUtil.findValues(thePlant,theColId);
				theTitles.add(aKvrColumnPref.getColumnTitle());
				theVisColumnsList.add(theVisColumn);
			}
		}

		// With every column hidden there is no text to build, and the clipboard is left as it was.
		if (theVisColumnsList.size() > 0) {
			StringBuffer theTextBuf = KvrModelUtil.copyToClipboardAsText(theTitles,theVisColumnsList);
			KvrGuiUtil.copyToClipboard(getViewSite().getShell().getDisplay(), theTextBuf.toString());
		}
	}

	private void checkEditorClosed(IWorkbenchPart aPart,
			ISelection aSelection) {
		// Acts only on an "infoEditorDisposed" notice that comes from a SeriesTableViewPart.
		if ( ( aPart instanceof SeriesTableViewPart ) &&
				( aSelection instanceof KvrStructuredSelectionInfo )    ) {
			KvrStructuredSelectionInfo theSelInfo = (KvrStructuredSelectionInfo) aSelection;
			if (theSelInfo.getNotification().equals("infoEditorDisposed")) {
				ISelectionProvider theSProv = KvrGuiUtil.getEditorSelectionProvider(this);
				// The input is cleared only when no editor selection provider can be found any
				// more, so another open editor keeps the current table.
				if ( theSProv == null ) {
					  doActionEditorClosed();
				}
			}
		}
		
	}

	private void doActionEditorClosed() {
		viewer.setInput(getSite());
	}

	private void checkApplicationEnabled() {
        boolean theFen = KvrComUtil.getFunctionsEnabled();
        // The copy action is disabled once here and is not enabled again anywhere in this class.
        if ( !theFen ) {
    		actionCopyToClipboard.setEnabled(false);
        }
	}
	
}
