package de.renrero.kvr.client.views.table.sens.views;

import de.renrero.kvr.client.com.util.KvrComUtil;
import de.renrero.kvr.client.prefs.store.KvrColumnPref;
import de.renrero.kvr.client.util.emf.KvrModelUtil;
import de.renrero.kvr.client.util.jface.KvrGuiUtil;
import de.renrero.kvr.client.util.jface.KvrHelpUtil;
import de.renrero.kvr.client.util.jface.KvrPartListener2;
import de.renrero.kvr.client.util.jface.KvrStructuredSelectionInfo;
import de.renrero.kvr.client.views.table.sens.SensitivityActivator;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrResultColumn;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrcoreEditPlugin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.ViewPart;

/**
 * View mit der Sensitivity-Tabelle der selektierten Plant. Die Spalten sind die Jahre sowie die
 * Delta-Werte des Projektes (Zins bzw. Preissteigerung, abhaengig von der View-Id).
 */
public class SensitivityTableViewPart extends ViewPart implements ISelectionListener {

  /** View id. */
  public static final String ID = "de.renrero.kvr.client.views.table.sens.views.SensitivityTableViewPart";

  /** View Id des Views fuer Preissteigerung. */
  public static final String ID2 =
      "de.renrero.kvr.client.views.table.sens.views.SensitivityPriceIncreaseTableViewPart";

  /** Viewer fuer die Sensitivity. */
  private TableViewer viewer;

  /** Action fuer Kopieren ins Clipboard. */
  private Action actionCopyToClipboard;

  /** Plant-Model, das dem Content-Provider als Input uebertragen wird. */
  KvrPlant plantModel;

  /** Letzte Projekt-Referenz. */
  KvrPlantProject lastPlantProject;

  /** Preferences fuer die Spalten-Positionierung, die vom Content-Provider verwendet wird. */
  List<KvrColumnPref> columnPrefList;

  /** Praeferenz-Liste pro Projekt. */
  HashMap<KvrPlantProject, List<KvrColumnPref>> columnPrefListMap =
      new HashMap<KvrPlantProject, List<KvrColumnPref>>();

  /** Part-Listener dieses Views. */
  private KvrPartListener2 partListener;

  /**
   * This is a callback that will allow us to create the viewer and initialize it.
   */
  @Override
  public void createPartControl(Composite parent) {
    // Columns, content provider and label provider are created lazily in checkTableInitialized,
    // not here.
    viewer = new TableViewer(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);

    // Must run before contributeToActionBars, which adds the copy action created here.
    makeActions();
    hookContextMenu();
    hookDoubleClickAction();
    contributeToActionBars();

    // Registriere den Part-Listener
    this.partListener = new KvrPartListener2(getSite().getPart(), this);
    getSite().getPage().addPartListener(partListener);

    // Fills the table from an editor already open when the view is created. Otherwise the table
    // stays empty until the next selection.
    checkOpenEditor();

    ISelectionService theSelSrv = getSite().getWorkbenchWindow().getSelectionService();
    // This listener is removed again in dispose.
    theSelSrv.addPostSelectionListener(this);

    // Kontext-Id fuer die Hilfe
    String theCtxId = "de.renrero.kvr.client.app.help.SensitivityTableViewPart";
    KvrHelpUtil.contributeHelp(parent, theCtxId);
  }

  /**
   * Checks whether an editor is already opened.
   */
  private void checkOpenEditor() {
    ISelectionProvider theSProv = KvrGuiUtil.getEditorSelectionProvider(this);
    if (theSProv != null) {
      ISelection theSel = theSProv.getSelection();
      Object theFirstSel = KvrGuiUtil.getFirstElement(theSel);
      KvrPlant thePlant = KvrModelUtil.getPlant((EObject) theFirstSel);
      if (thePlant != null) {
        plantModel = thePlant;
        lastPlantProject = KvrModelUtil.getProject(plantModel);
        // Must precede setInput: JFace requires a content provider before an input can be set, and
        // the columns must exist for the rows.
        checkTableInitialized(lastPlantProject, plantModel);
        viewer.setInput(plantModel);
      }
    }
  }

  private void hookContextMenu() {
    MenuManager menuMgr = new MenuManager("#PopupMenu");
    // The menu is cleared and refilled by fillContextMenu each time it opens.
    menuMgr.setRemoveAllWhenShown(true);
    menuMgr.addMenuListener(new IMenuListener() {
      public void menuAboutToShow(IMenuManager manager) {
        SensitivityTableViewPart.this.fillContextMenu(manager);
      }
    });
    Menu menu = menuMgr.createContextMenu(viewer.getControl());
    viewer.getControl().setMenu(menu);
    // Registration lets other plug-ins contribute to the MB_ADDITIONS group.
    getSite().registerContextMenu(menuMgr, viewer);
  }

  private void contributeToActionBars() {
    IActionBars bars = getViewSite().getActionBars();
    fillLocalPullDown(bars.getMenuManager());
    fillLocalToolBar(bars.getToolBarManager());
  }

  private void fillLocalPullDown(IMenuManager manager) {
    manager.add(actionCopyToClipboard);
  }

  private void fillContextMenu(IMenuManager manager) {
    // Other plug-ins can contribute there actions here
    manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
  }

  private void fillLocalToolBar(IToolBarManager manager) {
    manager.add(actionCopyToClipboard);
  }

  private void makeActions() {

    // Copy to clipboard
    makeActionCopyToClipboard();

    // Needs the action to exist already. The enabled state is only checked once, at creation.
    checkApplicationEnabled();
  }

  /**
   * Legt die Aktion zum Kopieren der Tabelle im Clipboard an.
   */
  private void makeActionCopyToClipboard() {
    actionCopyToClipboard = new Action() {
      public void run() {
        copyTableToClipboard();
      }
    };
    actionCopyToClipboard.setText("Kopiere Tabelle ins Clipboard");
    actionCopyToClipboard.setToolTipText("Kopiere Tabelle ins Clipboard");
    SensitivityActivator.getDefault();
    ImageDescriptor theDesc = SensitivityActivator.getImageDescriptor("icons/copy_clipboard.gif");
    actionCopyToClipboard.setImageDescriptor(theDesc);
  }

  private void hookDoubleClickAction() {}

  /**
   * Passing the focus request to the viewer's control.
   */
  public void setFocus() {
    viewer.getControl().setFocus();
  }

  /**
   * Find columnPrefList and insert it if missing.
   * 
   * @param aProj aktuelles Projekt
   * @return Preferences fuer Tabellen-Spalten
   */
  private List<KvrColumnPref> getColumnPrefList(KvrPlantProject aProj) {
    // Cached per project. checkTableInitialized clears the entry so the list is rebuilt from the
    // current deltas.
    List<KvrColumnPref> theColumnPrefList = columnPrefListMap.get(aProj);
    List<String> theDeltaList = getProjectDeltaList(aProj);
    if (theColumnPrefList == null) {
      theColumnPrefList = new ArrayList<KvrColumnPref>();
      // alle Preferences definieren und mit defaults versehen
      KvrColumnPref thePref;
      String theNlsTitle;
      String theAbs = KvrcoreEditPlugin.INSTANCE.getString("yearAbsolute");
      // The order positions are yearAbsolute 0, yearRelative 1, then deltas from 2 in project list
      // order. For example, three deltas get 2, 3 and 4. Widths are 60, 40 and 90.
      thePref = new KvrColumnPref("yearAbsolute", theAbs, "0", "60", "1");
      theColumnPrefList.add(thePref);
      theNlsTitle = KvrcoreEditPlugin.INSTANCE.getString("yearRelative");
      thePref = new KvrColumnPref("yearRelative", theNlsTitle, "1", "40", "1");
      theColumnPrefList.add(thePref);
      int theOrder = 2;
      for (String theKeyStr : theDeltaList) {
        thePref = new KvrColumnPref(theKeyStr, theKeyStr, String.valueOf(theOrder), "90", "1");
        theColumnPrefList.add(thePref);
        theOrder++;
      }
      columnPrefListMap.put(aProj, theColumnPrefList);
      return theColumnPrefList;
    }
    return theColumnPrefList;
  }

  /**
   * Initialisiere die Spalten der Tabelle.
   * 
   * @param aTableViewer Tabellen-Viewer-Objekt
   * @param columnPrefList Praeferenzliste
   */
  private void initializeTableColumns(TableViewer aTableViewer, List<KvrColumnPref> columnPrefList) {
    // Uses the field viewer, not the aTableViewer parameter.
    Table theTable = viewer.getTable();
    TableColumn theTc;
    for (int i = 0; i < columnPrefList.size(); i++) {
      // Columns are created in list order, so table index i matches the pref at list index i. As
      // built by getColumnPrefList, that equals its order position.
      theTc = new TableColumn(theTable, SWT.LEFT);
      theTc.setMoveable(true);
      theTc.setText(columnPrefList.get(i).getColumnTitle());
      theTc.setToolTipText(columnPrefList.get(i).getColumnTitle());
      boolean theV = columnPrefList.get(i).getVisible();
      if (theV) {
        theTc.setWidth(columnPrefList.get(i).getWidth());
      } else {
        // Hidden columns stay in the table with width 0 so that row indices keep lining up.
        theTc.setWidth(0);
      }
    }
    theTable.setHeaderVisible(true);
  }

  /**
   * Aktualisiere Sicht, wenn die Selektion im Editor veraendert wird.
   * 
   * @param aPart WorkbenchPart
   * @param aSelection Selektion
   * 
   * @see org.eclipse.ui.ISelectionListener#selectionChanged(org.eclipse.ui.IWorkbenchPart,
   *      org.eclipse.jface.viewers.ISelection)
   */
  public void selectionChanged(IWorkbenchPart aPart, ISelection aSelection) {
    String thePartPluginId = aPart.getSite().getPluginId();
    // Only selections from the core editor plug-in update the table. Other parts only reach
    // checkEditorClosed.
    if (thePartPluginId.equals("de.renrero.kvr.model.emf.core.editor")) {
      if (aSelection instanceof KvrStructuredSelectionInfo) {
        KvrStructuredSelectionInfo theSelInfo = (KvrStructuredSelectionInfo) aSelection;
        if (theSelInfo.getNotification().equals("infoEditorDisposed")) {
          // der Editor wurde geschlossen
          doActionEditorClosed();
        } else if (theSelInfo.getNotification().equals("infoRecalculationTriggered")) {
          // es liegen neue Berechnungsergebnisse vor, also werden diese nachgezeichnet
          Object theFirstSel = KvrGuiUtil.getFirstElement(aSelection);
          KvrPlant thePlant = KvrModelUtil.getPlant((EObject) theFirstSel);
          if (thePlant != null) {
            // The input is set again even for the same plant so the viewer re-reads recalculated
            // values. Columns are not rechecked on this path.
            viewer.setInput(thePlant);
          }
        }
      } else {
        // es wurde ein echter Plant-Baum ausgewaehlt ...
        Object theFirstSel = KvrGuiUtil.getFirstElement(aSelection);
        KvrPlant thePlant = KvrModelUtil.getPlant((EObject) theFirstSel);
        if (thePlant != null) {
          viewer.getInput();
          boolean thePlantChanged = plantModel != thePlant;
          plantModel = thePlant;
          // Aktuelles Projekt wird pro View und Plant ermittelt
          KvrPlantProject theProj = KvrModelUtil.getProject(plantModel);
          // The input is only reset when columns were rebuilt or the plant changed. Selecting
          // another node of the same plant leaves the table as it is.
          if (checkTableInitialized(theProj, plantModel) || thePlantChanged) {
            // der content-provider greift nur auf die zwei Plant-Referenzen zu
            // aktiviere den content-provider, damit die neue Berechnung dargestellt wird
            viewer.setInput(plantModel);
          }
        } else {
          showEmptyView();
        }
      }
    }
    checkEditorClosed(aPart, aSelection);
  }

  /**
   * Show empty view.
   */
  private void showEmptyView() {
    // Without a content provider no columns were built and the table is already empty. setInput
    // would also fail the JFace content-provider check.
    IContentProvider theCProv = viewer.getContentProvider();
    if (theCProv != null) {
      plantModel = null;
      viewer.setInput(getViewSite());
    }
  }

  /**
   * (Re-)Initialisiere die Tabelle, falls Projekt wechselt oder initialisiere alle Spalten bei
   * Spaltenzahl 0.
   * 
   * @param aProj akuelles Projektobjekt
   * @param aPlantModel das erste PlantModel
   * @return true wenn geändert
   */
  private boolean checkTableInitialized(KvrPlantProject aProj, KvrPlant aPlantModel) {
    boolean theChangedFlag = false;
    Table theTable = viewer.getTable();
    // ermittelt die Anzahl Spalten ...
    int theC = theTable.getColumnCount();
    List<String> theDeltaList = getProjectDeltaList(aProj);
    // The table holds two year columns plus one per delta; for example, 5 deltas expect 7 columns.
    // A changed delta count forces a rebuild. With 0 columns the expected count is -2, which also
    // differs.
    boolean theColNrChanged = theDeltaList.size() != (theC - 2);
    if ((theC == 0) || (lastPlantProject != aProj) || theColNrChanged) {
      disposeTableColumns(theTable);
      // lade die Praeferenzliste des Projektes neu
      columnPrefListMap.put(aProj, null);
      lastPlantProject = aProj;
      List<KvrColumnPref> thePrefList = getColumnPrefList(aProj);
      initializeTableColumns(viewer, thePrefList);
      // hiermit wird der content-provider aktiviert ...
      // test, ob Content-Provider schon vorhanden ist
      SensSeriesTableContentProvider theCP =
          (SensSeriesTableContentProvider) viewer.getContentProvider();
      if (theCP == null) {
        // The provider must be set before any setInput. Later rebuilds reuse it and only swap its
        // pref list.
        theCP = new SensSeriesTableContentProvider(this, thePrefList);
        // erst die Content-Provider anlegen, dann das Model setzen
        viewer.setContentProvider(theCP);
        viewer.setLabelProvider(new SensSeriesTableLabelProvider());
      } else {
        theCP.setColumnPrefList(thePrefList);
        theCP.setViewPart(this);
      }
      theChangedFlag = true;
    }
    return theChangedFlag;
  }

  /**
   * Ermittle die Delta-Liste aus dem Projekt.
   * 
   * @param aProj das Projekt
   * @return Liste mit Delta-Werten (pos und negativ)
   */
  private List<String> getProjectDeltaList(KvrPlantProject aProj) {
    List<String> theDeltaList = null;
    if (SensitivityTableViewPart.ID.equals(getViewSite().getId())) {
      theDeltaList = aProj.getInterestDeltaAsStringList();
    } else {
      theDeltaList = aProj.getPriceIncreaseDeltaAsStringList();
    }
    return theDeltaList;
  }

  /**
   * Disposing Table Spalten-Items.
   * 
   * @param theTable das Tabellen-Objekt
   */
  private void disposeTableColumns(Table theTable) {
    int theC = theTable.getColumnCount();
    for (int i = 0; i < theC; i++) {
      // Each dispose shifts the remaining columns down, so index 0 is always the next one.
      // Disposing by i would skip columns.
      theTable.getColumn(0).dispose();
    }
  }

  /**
   * Deregistrierung des Views.
   * 
   * @see org.eclipse.ui.part.WorkbenchPart#dispose()
   */
  public void dispose() {
    // Removes the listeners added in createPartControl so the window no longer calls this view.
    ISelectionService theSelSrv = getSite().getWorkbenchWindow().getSelectionService();
    theSelSrv.removePostSelectionListener(this);
    getSite().getPage().removePartListener(partListener);
    this.partListener = null;
    super.dispose();
  }

  /**
   * Kopiere die Tabelle ins Clipboard.
   */
  public void copyTableToClipboard() {
    // Nothing is copied until a project has been seen.
    if (lastPlantProject != null) {
      Object theInput = viewer.getInput();
      // After clearing, the input is the site rather than a plant, so nothing is copied.
      if (theInput instanceof KvrPlant) {
        KvrPlant thePlant = (KvrPlant) theInput;
        List<String> theStepTitles = getProjectDeltaList(lastPlantProject);
        List<String> theTitles = new ArrayList<String>();
        String theNlsTitle = KvrcoreEditPlugin.INSTANCE.getString("yearAbsolute");
        theTitles.add(theNlsTitle);
        theNlsTitle = KvrcoreEditPlugin.INSTANCE.getString("yearRelative");
        theTitles.add(theNlsTitle);
        theTitles.addAll(theStepTitles);
        ArrayList<KvrResultColumn> theVisColumnsList = new ArrayList<KvrResultColumn>();
        EMap<String, KvrResultColumn> theResult;
        if (SensitivityTableViewPart.ID.equals(getViewSite().getId())) {
          theResult = thePlant.getSensInterestMap();
        } else {
          theResult = thePlant.getSensPriceIncreaseMap();
        }
        // The clipboard column order is absolute year, relative year, then deltas, matching
        // theTitles. A delta without a result adds null.
        theVisColumnsList.add(thePlant.getCalcResultMap().get("yearAbsolute"));
        theVisColumnsList.add(thePlant.getCalcResultMap().get("yearRelative"));
        // Starts at 2 to skip the two year titles.
        for (int i = 2; i < theTitles.size(); i++) {
          theVisColumnsList.add(theResult.get(theTitles.get(i)));
        }
        StringBuffer theTextBuf = KvrModelUtil.copyToClipboardAsText(theTitles, theVisColumnsList);
        KvrGuiUtil.copyToClipboard(getViewSite().getShell().getDisplay(), theTextBuf.toString());
      }
    }
  }

  /**
   * Callback bei Schliessen eines Editors.
   * 
   * @param aPart des aktuelle Workbench_Part
   * @param aSelection aktuelle Selektion
   */
  public void checkEditorClosed(IWorkbenchPart aPart, ISelection aSelection) {
    // Reacts only when the source part is a SensitivityTableViewPart and the selection carries a
    // notification.
    if ((aPart instanceof SensitivityTableViewPart) && (aSelection instanceof KvrStructuredSelectionInfo)) {
      KvrStructuredSelectionInfo theSelInfo = (KvrStructuredSelectionInfo) aSelection;
      if (theSelInfo.getNotification().equals("infoEditorDisposed")) {
        ISelectionProvider theSProv = KvrGuiUtil.getEditorSelectionProvider(this);
        // keinen Selection-Provider, Editor wurde geschlossen
        if (theSProv == null) {
          doActionEditorClosed();
        }
      }
    }
  }

  /**
   * Aktuelleste Aktion, falls der Editor geschlossen wurde: Disconnect des Table-Viewers.
   */
  private void doActionEditorClosed() {
    Object theContentProvider = viewer.getContentProvider();
    if (theContentProvider != null) {
      viewer.setInput(getSite());
    }
  }

  /**
   * Prüft den Status der Anwendung; sind die Funktionen gesperrt, wird das Kopieren deaktiviert.
   */
  private void checkApplicationEnabled() {
    boolean theFen = KvrComUtil.getFunctionsEnabled();
    if (!theFen) {
      actionCopyToClipboard.setEnabled(false);
    }
  }

}
