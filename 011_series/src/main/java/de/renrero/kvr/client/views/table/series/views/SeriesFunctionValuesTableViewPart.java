/*
 * Shows the values behind a chart from a graphics view as a table, one column for the domain axis
 * and one per series label. The view tracks two kinds of graphics view by their part ids. When one
 * of them is active or becomes visible, this view registers itself with it as a chart listener
 * under its own ID. chartContentChanged then rebuilds the table columns and passes domain values
 * and value lists to the content provider before setting the viewer input. createPartControl must
 * run first because the viewer, the content provider and the copy action it creates are used by
 * every later callback. dispose removes the listeners and clears the tracked views.
 */
package de.renrero.kvr.client.views.table.series.views;

import de.renrero.kvr.client.com.util.KvrComUtil;
import de.renrero.kvr.client.util.jface.KvrGuiUtil;
import de.renrero.kvr.client.util.jface.KvrHelpUtil;
import de.renrero.kvr.client.util.jface.KvrPartListener2;
import de.renrero.kvr.client.views.graphics.charts.KvrChartBase;
import de.renrero.kvr.client.views.graphics.views.IKvrGraphicsChartChangedProvider;
import de.renrero.kvr.client.views.graphics.views.IKvrGraphicsChartListener;
import de.renrero.kvr.client.views.graphics.views.IKvrGraphicsViewPart;
import de.renrero.kvr.client.views.table.series.Activator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.part.ViewPart;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.XYPlot;

/**
 * View showing the function values of the chart in the selected graphics view as a table.
 */

public class SeriesFunctionValuesTableViewPart extends ViewPart implements IKvrGraphicsChartListener,
        ISelectionListener {
    /**
     * Used with findViewPart at creation; the part listener compares the same ids as literal
     * strings.
     */
    private static final String GRAPHICS_COMPARE_VIEW_PART_ID = "de.renrero.kvr.client.views.graphics.views.KvrGraphicsCompareViewPart";
    private static final String GRAPHICS_SINGLE_VIEW_PART_ID = "de.renrero.kvr.client.views.graphics.views.KvrGraphicsViewPart";
    /**
     * The ID of the view as specified by the extension.
     */
    public static final String ID = "de.renrero.kvr.client.views.table.series.views.SeriesFunctionValuesTableViewPart";
    public static final String EDITOR_ID = "de.renrero.kvr.model.emf.core.editor";

    /**
     * Updated only when a graphics view is activated, so activating any other part keeps and
     * reuses the last graphics view and its chart.
     */
    private String lastSelectedGraphViewPartId;
    private ViewPart lastSelectedGraphViewPart;
    private KvrChartBase lastSelectedKvrChartBase;

    /**
     * Created in createPartControl and null before it, so methods touching the viewer require that
     * call to have happened.
     */
    private TableViewer viewer;
    private Action actionCopyToClipboard;
    private KvrPartListener2 partListener;

    /**
     * Checked against null in copyTableToClipboard to tell whether the part control exists yet.
     */
    private FunctionValuesTableContentProvider contentProvider;

    /**
     * The constructor.
     */
    public SeriesFunctionValuesTableViewPart() {
    }

    /**
     * This is a callback that will allow us to create the viewer and initialize it.
     */
    @Override
    public void createPartControl(Composite parent) {
        // FULL_SELECTION highlights the whole row instead of only the first cell.
        viewer = new TableViewer(parent, SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);

        // At this point the table gets only a visible header; columns are created later when chart
        // content arrives.
        initializeTableColumns(viewer);
        contentProvider = new FunctionValuesTableContentProvider();
        viewer.setContentProvider(contentProvider);
        viewer.setLabelProvider(new FunctionValuesTableLabelProvider());

        // The action must exist before the menus and toolbar are filled, because they add this
        // same action object.
        makeActions();
        hookContextMenu();
        contributeToActionBars();

        // Kept in a field so dispose can remove exactly this listener from the page.
        partListener = registerPartListener();
        getSite().getPage().addPartListener(partListener);

        String theCtxId = "de.renrero.kvr.client.app.help.SeriesFunctionValuesTableViewPart";
        KvrHelpUtil.contributeHelp(parent, theCtxId);
        // Covers graphics views that are already open; views opened later are picked up through
        // partVisible.
        registerGraphSelectionListener();
    }

    /**
     * Creates the part listener which tracks the graphics views.
     */
    private KvrPartListener2 registerPartListener() {
        KvrPartListener2 thePartListener = new KvrPartListener2( getSite()
                .getPart(), this ) {

			@Override
			public void partActivated( IWorkbenchPartReference partRef ) {
				// Both branches do the same work for the two graphics view ids; other parts leave
				// the last selection unchanged.
				String partRefId = partRef.getId();
				if ( partRefId
						.equals( "de.renrero.kvr.client.views.graphics.views.KvrGraphicsViewPart" ) ) {
					System.out.println( "SeriesFunctionValuesTableViewPart.selectionChanged KvrGraphicsViewPart" );
					lastSelectedGraphViewPartId = partRefId;
					// getPart(false) returns the part without creating it.
					lastSelectedGraphViewPart = (ViewPart) partRef
							.getPart( false );
					// Assumes the graphics view implements IKvrGraphicsViewPart; any other type
					// fails the cast.
					lastSelectedKvrChartBase = ( (IKvrGraphicsViewPart) lastSelectedGraphViewPart )
							.getKvrChartBase();
				} else if ( partRefId
						.equals( "de.renrero.kvr.client.views.graphics.views.KvrGraphicsCompareViewPart" ) ) {
					System.out.println( "SeriesFunctionValuesTableViewPart.selectionChanged KvrGraphicsCompareViewPart" );
					lastSelectedGraphViewPartId = partRefId;
					lastSelectedGraphViewPart = (ViewPart) partRef
							.getPart( false );
					lastSelectedKvrChartBase = ( (IKvrGraphicsViewPart) lastSelectedGraphViewPart )
							.getKvrChartBase();
				}

				// This runs for every activated part, including this table view, so the last
				// graphics view is registered with again each time.
				if ( lastSelectedGraphViewPart instanceof IKvrGraphicsChartChangedProvider ) {
					// We make sure that the class will be registered in any case to the selected
					// graphics view.
					addChartListener( (IKvrGraphicsChartChangedProvider) lastSelectedGraphViewPart );
				}

				// The chart passed here is null if no graphics view has been activated since this
				// view was created.
				handleChart( lastSelectedKvrChartBase );

				super.partActivated( partRef );
			}

			@Override
			public void partBroughtToTop( IWorkbenchPartReference partRef ) {
				super.partBroughtToTop( partRef );
			}

			@Override
			public void partClosed( IWorkbenchPartReference partRef ) {
				super.partClosed( partRef );
			}

			@Override
			public void partDeactivated( IWorkbenchPartReference partRef ) {
				super.partDeactivated( partRef );
			}

			@Override
			public void partOpened( IWorkbenchPartReference partRef ) {
				super.partOpened( partRef );
			}

			@Override
			public void partHidden( IWorkbenchPartReference partRef ) {
				super.partHidden( partRef );
			}

			@Override
			public void partVisible( IWorkbenchPartReference partRef ) {
				String partRefId = partRef.getId();
				if ( partRefId
						.equals( "de.renrero.kvr.client.views.graphics.views.KvrGraphicsViewPart" ) ) {
					// Registers once per graphics view instance when it becomes visible. A view
					// already found by findViewPart at creation is not registered again here.
					if ( graphicsSingleViewPart != partRef.getPart( false ) ) {
						graphicsSingleViewPart = (ViewPart) partRef
								.getPart( false );
						registerGraphSelectionListener( graphicsSingleViewPart );
					}
				} else if ( partRefId
						.equals( "de.renrero.kvr.client.views.graphics.views.KvrGraphicsCompareViewPart" ) ) {
					if ( graphicsCompareViewPart != partRef.getPart( false ) ) {
						graphicsCompareViewPart = (ViewPart) partRef
								.getPart( false );
						registerGraphSelectionListener( graphicsCompareViewPart );
					}
				}
				super.partVisible( partRef );
			}

			@Override
			public void partInputChanged( IWorkbenchPartReference partRef ) {
				super.partInputChanged( partRef );
			}
		};
		return thePartListener;
	}

    /**
     * Package-visible so the anonymous part listener can read and replace them; set at creation
     * and in partVisible, cleared in dispose.
     */
    IViewPart graphicsSingleViewPart;
    IViewPart graphicsCompareViewPart;

    private void registerGraphSelectionListener() {
        // findViewPart may yield null when the view is not open; the single-argument overload
        // ignores null.
        graphicsSingleViewPart = KvrGuiUtil.findViewPart(GRAPHICS_SINGLE_VIEW_PART_ID);
        registerGraphSelectionListener(graphicsSingleViewPart);
        graphicsCompareViewPart = KvrGuiUtil.findViewPart(GRAPHICS_COMPARE_VIEW_PART_ID);
        registerGraphSelectionListener(graphicsCompareViewPart);
    }

    private void unregisterGraphSelectionListener() {
        if (graphicsSingleViewPart != null) {
            unregisterGraphSelectionListener(graphicsSingleViewPart);
        }
        if (graphicsCompareViewPart != null) {
            unregisterGraphSelectionListener(graphicsCompareViewPart);
        }
    }

    /**
     * Only parts that implement IKvrGraphicsChartChangedProvider get this view as listener; null
     * and other parts are skipped.
     */
    private void registerGraphSelectionListener(IViewPart aViewPart) {
        if (aViewPart != null && aViewPart instanceof IKvrGraphicsChartChangedProvider) {
            addChartListener((IKvrGraphicsChartChangedProvider) aViewPart);
        }
    }

    private void unregisterGraphSelectionListener(IViewPart aViewPart) {
        if (aViewPart != null && aViewPart instanceof IKvrGraphicsChartChangedProvider) {
            removeChartListener((IKvrGraphicsChartChangedProvider) aViewPart);
        }
    }

    /**
     * Only makes the header visible; the column list stays as it is.
     */
    private void initializeTableColumns(TableViewer aTableViewer) {
        Table theTable = viewer.getTable();
        theTable.setHeaderVisible(true);
    }

    private void hookContextMenu() {
        MenuManager menuMgr = new MenuManager("#PopupMenu");
        // Because the menu is emptied each time it opens, fillContextMenu rebuilds its items on
        // every show.
        menuMgr.setRemoveAllWhenShown(true);
        menuMgr.addMenuListener(new IMenuListener() {
            public void menuAboutToShow(IMenuManager manager) {
                SeriesFunctionValuesTableViewPart.this.fillContextMenu(manager);
            }
        });
        Menu menu = menuMgr.createContextMenu(viewer.getControl());
        viewer.getControl().setMenu(menu);
        // Registering the manager with the site lets other plug-ins contribute to the "additions"
        // group added in fillContextMenu.
        getSite().registerContextMenu(menuMgr, viewer);
    }

    private void contributeToActionBars() {
        IActionBars bars = getViewSite().getActionBars();
        fillLocalPullDown(bars.getMenuManager());
        fillLocalToolBar(bars.getToolBarManager());
    }

    private void fillLocalPullDown(IMenuManager manager) {
        manager.add(actionCopyToClipboard);
        manager.add(new Separator());
    }

    private void fillContextMenu(IMenuManager manager) {
        manager.add(actionCopyToClipboard);
        // Other plug-ins can contribute their actions here
        manager.add(new Separator("additions"));
    }

    private void fillLocalToolBar(IToolBarManager manager) {
        manager.add(actionCopyToClipboard);
    }

    private void makeActions() {
        makeActionCopyToClipboard();
        // Runs after the action is built because it may disable it.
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
        Activator theActivator = Activator.getDefault();
        // The icon path is resolved by the plug-in's activator relative to the plug-in.
        ImageDescriptor theDesc = theActivator.getImageDescriptor("icons/copy_clipboard.gif");
        actionCopyToClipboard.setImageDescriptor(theDesc);
    }

    /**
     * Passing the focus request to the viewer's control.
     */
    public void setFocus() {
        viewer.getControl().setFocus();
    }

    public void setInput(Object aInput) {
        viewer.setInput(aInput);
    }

    public void dispose() {
        ISelectionService theSelSrv = getSite().getWorkbenchWindow().getSelectionService();
        theSelSrv.removePostSelectionListener(this);
        getSite().getPage().removePartListener(partListener);
        partListener = null;

        // Runs before the fields are nulled because it reads them to find the providers to detach
        // from.
        unregisterGraphSelectionListener();
        graphicsSingleViewPart = null;
        graphicsCompareViewPart = null;
        super.dispose();
    }

    /*
     * (non-Javadoc)
     * @see
     * org.eclipse.ui.ISelectionListener#selectionChanged(org.eclipse.ui.IWorkbenchPart, org.eclipse.jface.viewers.ISelection)
     */
    public void selectionChanged(IWorkbenchPart aPart, ISelection aSelection) {
        String thePartId = aPart.getSite().getPluginId();
    }

    public void copyTableToClipboard() {
        if (contentProvider != null) {
            // Copies the table widget itself, so the clipboard gets whatever columns and rows are
            // currently shown.
            KvrGuiUtil.copyToClipboard(getViewSite().getShell().getDisplay(), viewer.getTable());
        }
    }

    private void doActionEmptyView() {
        viewer.setInput(getSite());
    }

    private void checkApplicationEnabled() {
        boolean theFen = KvrComUtil.getFunctionsEnabled();
        // With functions disabled, the action shows greyed out in the pull-down, toolbar and
        // context menu.
        if (!theFen) {
            actionCopyToClipboard.setEnabled(false);
        }
    }

    private void handleChart(KvrChartBase aLastSelectedKvrChartBase) {
    }

    private void addChartListener(IKvrGraphicsChartChangedProvider aProvider) {
        // The listener is keyed by this view's ID, and removeChartListener uses the same key to
        // detach it.
        aProvider.addListener(SeriesFunctionValuesTableViewPart.ID, this);
    }

    private void removeChartListener(IKvrGraphicsChartChangedProvider aProvider) {
        aProvider.removeListener(SeriesFunctionValuesTableViewPart.ID);
    }

    private void disposeTableColumns(Table theTable) {
        // The count is read once and column 0 is disposed each time because every dispose shifts
        // the remaining columns left; with 3 columns, index 0 is disposed three times.
        int theC = theTable.getColumnCount();
        for (int i = 0; i < theC; i++) {
            theTable.getColumn(0).dispose();
        }
    }

    /**
     * Make a reaction on the graphic chart component.
     */
    public void chartContentChanged(String aViewId, String aChartType, KvrChartBase aKvrChartBase, String aChartId) {
        List<List<Double>> theValues;
        List<String> theColumns;
        List<Object> theDomainValues;
        // The empty chart type gives shared empty lists and leaves the existing columns untouched,
        // so only the rows are cleared.
        if (aChartType.equals("graphTypeEmpty")) {
            theColumns = getEmptyColumnList();
            theDomainValues = getEmptyDomainList();
            theValues = getEmptyValueList();
        } else {
            JFreeChart theChart = aKvrChartBase.getChart(aChartType);
            // Titles are the domain axis label followed by the series labels; domain label "t"
            // with labels [a, b] gives columns t, a, b.
            List<String> theColumnTitles = evaluateColumnTitles(aKvrChartBase, theChart);
            theValues = aKvrChartBase.getLastListOfValueLists();
            theDomainValues = aKvrChartBase.getDomainValueList(aChartType);
            initializeTableColumns(viewer, theColumnTitles);
        }
        // The provider gets its data before setInput, so it already has the values when the viewer
        // asks it for elements.
        contentProvider.setValues(aChartId, theDomainValues, theValues);
        setInput(theValues);
    }

    /**
     * Built lazily once and then returned as the same instance on every call.
     */
    private List<String> getEmptyColumnList() {
        if (emptyColumnList == null) {
            emptyColumnList = new ArrayList<String>();
        }
        return emptyColumnList;
    }

    private List<Object> getEmptyDomainList() {
        if (emptyDomainList == null) {
            emptyDomainList = new ArrayList<Object>();
        }
        return emptyDomainList;
    }

    private ArrayList<List<Double>> getEmptyValueList() {
        if (emptyValueList == null) {
            emptyValueList = new ArrayList<List<Double>>();
        }
        return emptyValueList;
    }

    private List<String> evaluateColumnTitles(KvrChartBase aKvrChartBase, JFreeChart aChart) {
        // Requires the chart's plot to be an XYPlot; JFreeChart throws for other plot types.
        XYPlot thePlot = aChart.getXYPlot();
        String theXAxisLabel = thePlot.getDomainAxis().getLabel();
        List<String> theRet = new ArrayList<String>();
        theRet.add(theXAxisLabel);
        List<String> theColumnTitles = aKvrChartBase.getLastLabelList();
        // A null label list gives a table with only the domain column.
        if (theColumnTitles != null) {
            theRet.addAll(theColumnTitles);
        }
        return theRet;
    }

    public void chartContentChanged(String aViewId, String aMsg, Object aRangeValues, Object aDomainValues,
            Object aAnyValues) {
        // Not implemented.
    }

    private void initializeTableColumns(TableViewer aTableViewer, List<String> aColumnTitles) {
        Table theTable = viewer.getTable();
        disposeTableColumns(theTable);
        // Each title gets a left-aligned, fixed-position column 120 pixels wide, with the title
        // repeated as tooltip for headers that get cut off.
        for (int i = 0; i < aColumnTitles.size(); i++) {
            TableColumn theTc = new TableColumn(theTable, SWT.LEFT);
            theTc.setMoveable(false);
            theTc.setText(aColumnTitles.get(i));
            theTc.setToolTipText(aColumnTitles.get(i));
            theTc.setWidth(120);
        }
        theTable.setHeaderVisible(true);
    }


    private ArrayList<String> emptyColumnList;
    private ArrayList<Object> emptyDomainList;
    private ArrayList<List<Double>> emptyValueList;


}
