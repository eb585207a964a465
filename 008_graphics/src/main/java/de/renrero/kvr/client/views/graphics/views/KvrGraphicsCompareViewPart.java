/*
 * Eclipse workbench view that draws one comparison chart for several plants of a project, using
 * JFreeChart inside an SWT composite. The view listens to workbench post-selections; when another
 * view reports a changed graph selection entry, drawCurrentPlantGraphic collects the visible
 * result columns of its plant selectors and drawChart feeds them to a shared KvrXYCompareChart,
 * swapping a line chart, a bar chart or an empty chart into the composite. Preference-store
 * changes restyle both prepared charts in place. Each redraw or clear is reported to registered
 * IKvrGraphicsChartListener objects, keyed by view id, through updateChartListeners.
 */
package de.renrero.kvr.client.views.graphics.views;

import de.renrero.kvr.client.com.util.KvrComUtil;
import de.renrero.kvr.client.prefs.graph.KvrChartProperties;
import de.renrero.kvr.client.prefs.graph.KvrChartPropertyManager;
import de.renrero.kvr.client.prefs.store.KvrGraphSubFontsPreferencePage;
import de.renrero.kvr.client.prefs.store.KvrGraphSubMiscPreferencePage;
import de.renrero.kvr.client.prefs.store.KvrGraphSubPositionPreferencePage;
import de.renrero.kvr.client.prefs.store.KvrGraphSubSeriesPreferencePage;
import de.renrero.kvr.client.prefs.store.KvrPreferenceStoreManager;
import de.renrero.kvr.client.util.jface.KvrGraphicsUtil;
import de.renrero.kvr.client.util.jface.KvrGuiUtil;
import de.renrero.kvr.client.util.jface.KvrHelpUtil;
import de.renrero.kvr.client.util.jface.KvrPartListener2;
import de.renrero.kvr.client.util.jface.KvrStructuredSelectionInfo;
import de.renrero.kvr.client.views.graphics.Activator;
import de.renrero.kvr.client.views.graphics.Messages;
import de.renrero.kvr.client.views.graphics.charts.KvrChartBase;
import de.renrero.kvr.client.views.graphics.charts.KvrChartProducer;
import de.renrero.kvr.client.views.graphics.charts.KvrChartValidator;
import de.renrero.kvr.client.views.graphics.charts.KvrXYCompareChart;
import de.renrero.kvr.client.views.graphics.ctrl.KvrChartPropertyMapManager;
import de.renrero.kvr.client.views.graphics.dialogs.KvrChartPropertyDialog;
import de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptor;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphPlantSelector;
import de.renrero.kvr.model.emf.kvrcore.KvrGraphSelectEntry;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrResultColumn;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.part.ViewPart;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.ValueAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.data.Range;
import org.jfree.data.xy.DefaultXYDataset;
import org.jfree.data.xy.XYBarDataset;
import org.jfree.experimental.chart.swt.ChartComposite;

public class KvrGraphicsCompareViewPart extends ViewPart implements IKvrGraphicsViewPart, IKvrGraphicsChartChangedProvider, ISelectionListener {

	/**
	 * The same literal string is passed as the source id to updateChartListeners and compared
	 * against part reference ids in selectionChanged.
	 */
	public static final String ID = "de.renrero.kvr.client.views.graphics.views.KvrGraphicsCompareViewPart"; //$NON-NLS-1$

	private Action actionResetGraphicsBounds;
	private Action actionSaveAs;
	private Action actionCopyToClipboard;
	private Action actionChartCustomize;

	private ChartComposite chartComposite;

	/**
	 * The three charts are built once in createPartControl and swapped into chartComposite.
	 * emptyXyChart is compared by identity to tell whether real data is shown.
	 */
	private JFreeChart chartXyBar;
	private JFreeChart chartXyLine;
	private JFreeChart emptyXyChart;

	private KvrXYCompareChart xyCompareChart;

	/** indicates whether we have switched to the alternative chart type */
	private boolean chartSwitch = false;

	/**
	 * Overwritten by every plant selector in drawCurrentPlantGraphic whose plant sits two
	 * containment levels below a container, so the last such selector decides which project is
	 * used.
	 */
	private KvrPlantProject plantProject;

	private KvrPartListener2 partListener;
	private IPropertyChangeListener propertyChangeListener;
	/** stores the chart properties for all used diagramms */
	private KvrChartPropertyMapManager chartPropertyMapManager;
	/** current diagramm id */
	private String currentDiagramId;
	/** bezieht sich auf die Diagrammattribute, aufe die gesetzt oder von denen gelesen wird. */
	private KvrChartPropertyDialog chartPropertyDialog;
	/** currently selected graph select entry */
	private KvrGraphSelectEntry currentGraphSelectEntry;
	/** curretly active xy chart type */
	private String currentGraphType;

	/**
	 * Keyed by view id, so a second addListener with the same id replaces the first listener.
	 */
	private Map<String, IKvrGraphicsChartListener> chartListenerMap = new HashMap<String, IKvrGraphicsChartListener>();

	/**
	 * The constructor.
	 */
	public KvrGraphicsCompareViewPart() {
		super();
	}

	/**
	 * This is a callback that will allow us to create the viewer and
	 * initialize it.
	 */
	public void createPartControl(Composite parent) {

		// Actions must exist before contributeToActionBars and hookContextMenu add them to menus
		// and toolbars. makeActions also applies checkApplicationEnabled to the new actions.
		makeActions();
		hookDoubleClickAction();
		contributeToActionBars();

		KvrChartPropertyManager.getInstance().checkFonts();
		chartPropertyMapManager = new KvrChartPropertyMapManager();

		// currentDiagramId is still null at this point; drawChart later sets a "multi-" id on both
		// this view and the manager.
		String theDgmId = getCurrentDiagramId();
		chartPropertyMapManager.setCurrentDiagramId(theDgmId);

		xyCompareChart = new KvrXYCompareChart(KvrChartPropertyManager.getInstance());
		chartXyLine = xyCompareChart.createXYLineChart();
		chartXyBar = xyCompareChart.createXYBarChart();
		emptyXyChart = xyCompareChart.createEmptyXYChart();
		// Starts on the empty chart at 100x100 and draws at 10 to 2000 pixels per side. The six
		// false flags turn off the off-screen buffer and the composite's own properties, save,
		// print, zoom and tooltip features, which is why hookContextMenu and the toolbar supply
		// their own actions.
		chartComposite = new ChartComposite(parent, SWT.NONE, emptyXyChart, 100, 100, 10, 10, 2000, 2000, false, false, false, false, false, false);
		hookContextMenu();
		checkOpenEditor();

		// add the view as listener to the selection service
		ISelectionService theSelSrv = getSite().getWorkbenchWindow().getSelectionService();
		// A post-selection listener gets delayed selection events, and selectionChanged filters
		// them by the sending plug-in.
		theSelSrv.addPostSelectionListener(this);

		// add ourself as lifecycle listener to the workbench
		partListener = new KvrPartListener2(getSite().getPart(), this);
		getSite().getPage().addPartListener(partListener);

		// context help
		String theCtxId = "de.renrero.kvr.client.app.help." + "KvrGraphicsCompareViewPart"; //$NON-NLS-1$ //$NON-NLS-2$
		KvrHelpUtil.contributeHelp(chartComposite, theCtxId);
		KvrHelpUtil.contributeHelp(parent, theCtxId);

		// Registered last, so preference changes can only reach the view after all charts exist.
		addPropertyChangeListener();

	}

	private void checkOpenEditor() {
		ISelectionProvider theSProv = KvrGuiUtil.getEditorSelectionProvider(this);
		if (theSProv != null) {
			ISelection theSel = theSProv.getSelection();
			Object theFirstSel = KvrGuiUtil.getFirstElement(theSel);
			if (theFirstSel instanceof KvrPlant) {
			}
		}
	}

	private void hookContextMenu() {
		MenuManager menuMgr = new MenuManager("#PopupMenu"); //$NON-NLS-1$
		// The menu is emptied before each showing and refilled by fillContextMenu, so enablement
		// changes of actionChartCustomize appear without rebuilding the menu.
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				KvrGraphicsCompareViewPart.this.fillContextMenu(manager);
			}
		});
		Menu menu = menuMgr.createContextMenu(chartComposite);
		chartComposite.setMenu(menu);
		// the chart canvas covers the composite and gets the right-clicks
		for (Control theChild : chartComposite.getChildren()) {
			theChild.setMenu(menu);
		}
	}

	private void contributeToActionBars() {
		IActionBars bars = getViewSite().getActionBars();
		fillLocalPullDown(bars.getMenuManager());
		fillLocalToolBar(bars.getToolBarManager());
	}

	private void fillLocalPullDown(IMenuManager manager) {
		manager.add(new Separator());
		manager.add(actionResetGraphicsBounds);
		manager.add(actionSaveAs);
		manager.add(actionCopyToClipboard);
		if (actionChartCustomize != null) {
			manager.add(actionChartCustomize);
		}
	}

	private void fillContextMenu(IMenuManager manager) {
		manager.add(actionResetGraphicsBounds);
		manager.add(actionSaveAs);
		manager.add(actionCopyToClipboard);
		manager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
		if (actionChartCustomize != null) {
			manager.add(actionChartCustomize);
		}
	}

	private void fillLocalToolBar(IToolBarManager manager) {
		manager.add(actionResetGraphicsBounds);
		manager.add(actionSaveAs);
		manager.add(actionCopyToClipboard);
		if (actionChartCustomize != null) {
			manager.add(actionChartCustomize);
		}
	}

	private void makeActions() {
		makeResetGraphicsBoundsAction();
		makeSwitchDiagramTypeAction();
		makeSaveAsAction();
		makeCopyToClipboardAction();
		makeActionChartCustomize();
		// Must follow the action creation above because it disables actionSaveAs and
		// actionCopyToClipboard directly.
		checkApplicationEnabled();

	}

	private void makeResetGraphicsBoundsAction() {
		actionResetGraphicsBounds = new Action() {
			public void run() {
				// restoreAutoBounds undoes user zooming. If a graph entry is selected the whole
				// chart is then rebuilt from the model; otherwise only the range of the bar or
				// line chart is reset, chosen by chartSwitch.
				chartComposite.restoreAutoBounds();
				if (currentGraphSelectEntry != null) {
					drawCurrentPlantGraphic(currentGraphSelectEntry);
				} else if (chartSwitch) {
					xyCompareChart.resetRangeXYBarChart(xyCompareChart.getChartXYBar());
				} else {
					xyCompareChart.resetRangeXYBarChart(xyCompareChart.getChartXYLine());
				}
			}
		};
		actionResetGraphicsBounds.setText(Messages.KvrGraphicsViewPart_ResetZoom);
		actionResetGraphicsBounds.setToolTipText(Messages.KvrGraphicsViewPart_ResetZoomToolTip);
		ImageDescriptor theDesc = Activator.getImageDescriptor("icons/reset.gif"); //$NON-NLS-1$
		actionResetGraphicsBounds.setImageDescriptor(theDesc);

	}

	private void makeSaveAsAction() {
		actionSaveAs = new Action() {
			public void run() {
				try {
					// doSaveAs lets the composite ask for a file and write the chart. An
					// IOException is shown in an error dialog; String.valueOf keeps a null message
					// from breaking the dialog text.
					chartComposite.doSaveAs();
				} catch (IOException e) {
					e.printStackTrace();
					MessageDialog.openError(getViewSite().getShell(), "Grafik speichern", String.valueOf(e.getMessage())); //$NON-NLS-1$
				}
			}
		};
		actionSaveAs.setText("Grafik speichern");
		actionSaveAs.setToolTipText("Grafik speichern");
		ImageDescriptor theDesc = Activator.getImageDescriptor("icons/saveas_edit.gif"); //$NON-NLS-1$
		actionSaveAs.setImageDescriptor(theDesc);
	}

	private void makeCopyToClipboardAction() {
		actionCopyToClipboard = new Action() {
			public void run() {
				copyImageToClipboard();
			}
		};
		actionCopyToClipboard.setText("Kopiere Grafik ins Clipboard");
		actionCopyToClipboard.setToolTipText("Kopiere Grafik ins Clipboard");
		ImageDescriptor theDesc = Activator.getImageDescriptor("icons/copy_clipboard.gif"); //$NON-NLS-1$
		actionCopyToClipboard.setImageDescriptor(theDesc);
	}

	private void makeSwitchDiagramTypeAction() {
	}

	private void hookDoubleClickAction() {
	}

	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
		chartComposite.setFocus();
	}

	// Schnittstelle zu ISelectionListener

	public void selectionChanged(IWorkbenchPart aPart, ISelection aSelection) {

		// Events are split by the plug-in of the sending part: the model editor plug-in and this
		// graphics plug-in. Parts from any other plug-in reach only the two checks at the end.
		String thePartPluginId = aPart.getSite().getPluginId();
		if (thePartPluginId.equals("de.renrero.kvr.model.emf.core.editor")) { //$NON-NLS-1$

			if (aSelection instanceof KvrStructuredSelectionInfo) {
				KvrStructuredSelectionInfo theSelInfo = (KvrStructuredSelectionInfo) aSelection;
				if (theSelInfo.getNotification().equals("infoRecalculationTriggered")) { //$NON-NLS-1$
				}
			}

		} else if (thePartPluginId.equals("de.renrero.kvr.client.views.graphics")) { //$NON-NLS-1$
			if (aSelection instanceof KvrStructuredSelectionInfo) {
				KvrStructuredSelectionInfo theSelInfo = (KvrStructuredSelectionInfo) aSelection;
				// The graph selection view posts this notification with a KvrGraphSelectEntry as
				// its first element, which handleSelectionChange casts.
				if (theSelInfo.getNotification().equals("infoGraphSelectionChanged")) { //$NON-NLS-1$

					handleSelectionChange(theSelInfo);

				} else {
					Object theO = theSelInfo.getFirstElement();
					// Lifecycle notifications carry a part reference. When this view itself is
					// activated, listeners are told again what it currently shows so they match
					// it.
					if (theO instanceof IWorkbenchPartReference) {
						IWorkbenchPartReference theRef = (IWorkbenchPartReference) theO;
						if (theRef.getId().equals("de.renrero.kvr.client.views.graphics.views.KvrGraphicsCompareViewPart")) { //$NON-NLS-1$
							if (theSelInfo.getNotification().equals("activated")) { //$NON-NLS-1$
								updateChartListeners();
							} else if (theSelInfo.getNotification().equals("deactivated")) { //$NON-NLS-1$
							}
						}
					}
				}
			}
		}

		// Runs for every selection, whatever its source, so the customize action's enablement
		// always follows the chart that is shown.
		checkEditorClosed(aPart, aSelection);
		checkChartPropertyDialogEnabled();
	}

	private void updateChartListeners() {
		// Identity comparison: the empty chart is reported as type "graphTypeEmpty" with no chart
		// object, any other chart with the last stored graph type.
		if (emptyXyChart == chartComposite.getChart()) {
			updateChartListeners("de.renrero.kvr.client.views.graphics.views.KvrGraphicsCompareViewPart", "graphTypeEmpty", null);  //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			updateChartListeners("de.renrero.kvr.client.views.graphics.views.KvrGraphicsCompareViewPart", currentGraphType, xyCompareChart);  //$NON-NLS-1$
		}
	}

	private void handleSelectionChange(KvrStructuredSelectionInfo aKvrSelInfo) {
		// The entry is stored before drawing so the reset and customize actions can redraw it
		// later. A null entry clears the view to the empty chart.
		KvrGraphSelectEntry theGSelEntry = (KvrGraphSelectEntry) aKvrSelInfo.getFirstElement();
		currentGraphSelectEntry = theGSelEntry;
		if (theGSelEntry != null) {
			drawCurrentPlantGraphic(currentGraphSelectEntry);
		} else {
			chartComposite.setChart(emptyXyChart);
			// fireChartChanged makes the composite repaint the empty chart at once.
			emptyXyChart.fireChartChanged();
			updateChartListeners("de.renrero.kvr.client.views.graphics.views.KvrGraphicsCompareViewPart", "graphTypeEmpty", null); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Returns the list of x values to the given plant project.
	 * 
	 * @param aPlantProject
	 * @param aColumnId
	 * @param aValuesList
	 * @param aMinYears
	 * @return the x values
	 */
	public static List<Double> getDomainValueList(KvrPlantProject aPlantProject, String aColumnId, List<List<Double>> aValuesList, Integer aMinYears) {
		List<Double> theRet = null;
		// Two sensitivity columns use the project's delta values as x values instead of years. The
		// strings may use a decimal comma, so "0,5" is turned into "0.5" and parsed to 0.5; text
		// that is not a number makes the Double constructor throw NumberFormatException.
		if (aColumnId.equals("sensInterestTotalsPrIncTotalSum")) { //$NON-NLS-1$
			List<String> theList = aPlantProject.getInterestDeltaAsStringList();
			theRet = new ArrayList<Double>(theList.size());
			for (String theS : theList) {
				String theDot = theS.replace(",", "."); //$NON-NLS-1$ //$NON-NLS-2$
				theRet.add(new Double(theDot));
			}
			return theRet;
		} else if (aColumnId.equals("sensPriceIncreaseTotalsPrIncTotalSum")) { //$NON-NLS-1$
			List<String> theList = aPlantProject.getPriceIncreaseDeltaAsStringList();
			theRet = new ArrayList<Double>(theList.size());
			for (String theS : theList) {
				String theDot = theS.replace(",", "."); //$NON-NLS-1$ //$NON-NLS-2$
				theRet.add(new Double(theDot));
			}
			return theRet;
		}

		// All other columns get one x value per entry of the first values list, counting up from
		// aMinYears. Example: aMinYears -2 and four values give -2.0, -1.0, 0.0, 1.0. This path
		// needs a non-empty aValuesList and a non-null aMinYears, which is unboxed in the loop.
		int theEnd = aValuesList.get(0).size();
		theRet = new ArrayList<Double>(theEnd);
		for (int i = aMinYears; i < (theEnd + aMinYears); i++) {
			theRet.add(new Double(i));
		}

		return theRet;
	}

	/**
	 * @param aItemId - resultcolumn item id
	 * @param aTitle
	 * @param aLegendList
	 * @param aDomainValueList
	 * @param aValuesList
	 * @param aProjMinYearsBeforeOperations
	 * @param aGraphType
	 */
	private void drawChart(String aItemId, String aTitle, List<String> aLegendList, List<Double> aDomainValueList, List<List<Double>> aValuesList,
			Integer aProjMinYearsBeforeOperations, String aGraphType) {

		// Chart properties are kept per diagram; the id is "multi-" plus the column item id, so
		// item "abc" uses diagram "multi-abc" in both the manager and this view.
		getChartPropertyMapManager().initializeMap(plantProject, null);
		String theDgmId = "multi" + "-" + aItemId; //$NON-NLS-1$ //$NON-NLS-2$
		getChartPropertyMapManager().setCurrentDiagramId(theDgmId);
		setCurrentDiagramId(theDgmId);
		getChartPropertyMapManager().setProject(plantProject);

		// Read after the diagram id is set, so the unit factor comes from the descriptor of the
		// current diagram.
		Double theScaleFactor = getScaleFactor();

		if (aGraphType.equals("graphTypeXYLine")) { //$NON-NLS-1$
			chartComposite.setChart(chartXyLine);
			Double thePointValue = 0.0;
			boolean singleValue = false;
			XYPlot thePlot = (XYPlot) chartXyLine.getPlot();
			XYLineAndShapeRenderer theRenderer = (XYLineAndShapeRenderer) thePlot.getRenderer();

			// A sensitivity run with only one delta value would give a single x point. Its data is
			// adapted by KvrChartValidator and shapes are turned on so the lone point is visible
			// as a marker; every other case draws lines without shapes.
			if (aItemId.equals("sensPriceIncreaseTotalsPrIncTotalSum") || aItemId.equals("sensInterestTotalsPrIncTotalSum")) { //$NON-NLS-1$ //$NON-NLS-2$
				if (aDomainValueList.size() == 1) {
					thePointValue = aDomainValueList.get(0);
					KvrChartValidator.adaptForSingleValueDiagramm(aDomainValueList, aValuesList);
					singleValue = true;
					theRenderer.setShapesVisible(true);
				} else {
					theRenderer.setShapesVisible(false);
				}
			} else {
				theRenderer.setShapesVisible(false);
			}

			xyCompareChart.setDataMultipleXYLine(aTitle, aDomainValueList, aValuesList, aLegendList, aProjMinYearsBeforeOperations, theScaleFactor);
			
			String theDomainAxisLabel = getDomainAxisTitle(aItemId);
			String theRangeAxisLabel = xyCompareChart.getRangeAxisLabel(aItemId);
			
			xyCompareChart.setXYAxisLabel(chartXyLine, theDomainAxisLabel, theRangeAxisLabel);
			updateGraphicAxisAttributes(xyCompareChart.getChartXYLine());

			// Runs last, after data and axis configuration are applied. The domain axis is centred
			// on the single x value with smallDelta on each side; the two false flags keep
			// auto-range on and send no change event.
			if (singleValue) {
				ValueAxis theDomainAxis = thePlot.getDomainAxis();
				theDomainAxis
						.setRange(new Range(thePointValue - KvrChartValidator.smallDelta, thePointValue + KvrChartValidator.smallDelta), false, false);

			}
		} else if (aGraphType.equals("graphTypeXYBar")) { //$NON-NLS-1$
			// The bar variant takes no domain values; only the values, legend, start year offset
			// and scale factor are passed.
			chartComposite.setChart(chartXyBar);
			xyCompareChart.setDataMultipleXYBar(aTitle, aValuesList, aLegendList, aProjMinYearsBeforeOperations, theScaleFactor);
			updateGraphicAxisAttributes(xyCompareChart.getChartXYBar());
		}

		// Called for every graph type, including one that matches neither branch and leaves the
		// previous chart shown.
		updateChartListeners("de.renrero.kvr.client.views.graphics.views.KvrGraphicsCompareViewPart", currentGraphType, xyCompareChart); //$NON-NLS-1$

	}

	private String getDomainAxisTitle(String aItemId) {
		return xyCompareChart.getDomainAxisLabel(aItemId);
	}
	
	public void dispose() {

		// Listeners are removed before the composite is disposed, so no selection or preference
		// event reaches a disposed widget.
		removePropertyChangeListener();
		
		// remove ourself as selection listener
		ISelectionService theSelSrv = getSite().getWorkbenchWindow().getSelectionService();
		theSelSrv.removePostSelectionListener(this);
		chartComposite.dispose();

		// remove the part listener from the part
		getSite().getPage().removePartListener(partListener);
		partListener = null;
		super.dispose();

	}

	public void copyImageToClipboard() {
		// The image size is the chart area from the last rendering of the composite. The chart is
		// drawn again into an AWT image of that size, converted to SWT image data and placed on
		// the display's clipboard.
		ChartRenderingInfo theRenderInfo = chartComposite.getChartRenderingInfo();
		int theWidth = (int) theRenderInfo.getChartArea().getWidth();
		int theHeight = (int) theRenderInfo.getChartArea().getHeight();
		JFreeChart theChart = chartComposite.getChart();
		BufferedImage bufferedImage = theChart.createBufferedImage(theWidth, theHeight, BufferedImage.TYPE_INT_BGR, theRenderInfo);
		ImageData theImageData = KvrGraphicsUtil.convertToSWT(bufferedImage);
		KvrGuiUtil.copyToClipboard(getViewSite().getShell().getDisplay(), theImageData);
	}

	public void checkEditorClosed(IWorkbenchPart aPart, ISelection aSelection) {

		// Reacts only when the sender is a KvrGraphicsCompareViewPart and the notification is
		// "infoEditorDisposed". The chart is cleared only if no editor selection provider is left,
		// so closing one of several editors keeps the chart.
		if (aPart instanceof KvrGraphicsCompareViewPart) {
			if (aSelection instanceof KvrStructuredSelectionInfo) {
				KvrStructuredSelectionInfo theSelInfo = (KvrStructuredSelectionInfo) aSelection;
				if (theSelInfo.getNotification().equals("infoEditorDisposed")) { //$NON-NLS-1$
					ISelectionProvider theSProv = KvrGuiUtil.getEditorSelectionProvider(this);
					if (theSProv == null) {
						doActionEditorClosed();
					}
				}
			}
		}
	}

	private void doActionEditorClosed() {
		chartComposite.setChart(emptyXyChart);
		// An empty dataset wrapped as bars of width 1.0 replaces whatever data the empty chart
		// held before, leaving it blank.
		XYPlot thePlot = emptyXyChart.getXYPlot();
		DefaultXYDataset theDS = new DefaultXYDataset();
		XYBarDataset theXYBarDS = new XYBarDataset(theDS, 1.0);
		thePlot.setDataset(theXYBarDS);
	}

	/**
	 * Passt alle Actions entsprechend des in KvrComUtil gesetzten Zustands bzgl. der funktionsfaehigkeit von Actions
	 * an.
	 */
	private void checkApplicationEnabled() {
		// Only disables; if functions are enabled the actions keep their default enabled state.
		boolean theFen = KvrComUtil.getFunctionsEnabled();
		if (!theFen) {
			actionSaveAs.setEnabled(false);
			actionCopyToClipboard.setEnabled(false);
		}
	}

	/**
	 * Adds the property change listener.
	 */
	private void addPropertyChangeListener() {
		propertyChangeListener = new IPropertyChangeListener() {
			public void propertyChange(PropertyChangeEvent event) {
				String theProp = event.getProperty();

				// Each preference page id maps to one restyling method; the position and fonts
				// pages both refresh the basic attributes. Both prepared charts are restyled, not
				// only the one shown.
				if (theProp.equals(KvrGraphSubSeriesPreferencePage.PAGE_ID)) {
					updateGraphicSeriesAttributes();
				} else if (theProp.equals(KvrGraphSubPositionPreferencePage.PAGE_ID)) {
					updateGraphicBasicAttributes();
				} else if (theProp.equals(KvrGraphSubFontsPreferencePage.PAGE_ID)) {
					updateGraphicBasicAttributes();
				} else if (theProp.equals(KvrGraphSubMiscPreferencePage.PAGE_ID)) {
					updateGraphicGridAttributes();
				}
			}
		};
		KvrPreferenceStoreManager.INSTANCE().getStore().addPropertyChangeListener(propertyChangeListener);
	}

	private void removePropertyChangeListener() {
		KvrPreferenceStoreManager.INSTANCE().getStore().removePropertyChangeListener(propertyChangeListener);
	}

	/**
	 * Refresh Grid colors.
	 */
	private void updateGraphicGridAttributes() {
		if (chartXyBar != null) {
			xyCompareChart.configureGridAttributes(chartXyBar, KvrChartPropertyManager.getInstance());
		}
		if (chartXyLine != null) {
			xyCompareChart.configureGridAttributes(chartXyLine, KvrChartPropertyManager.getInstance());
		}
	}

	/**
	 * Refresh color and fill colors with stored values from preference store.
	 */
	private void updateGraphicSeriesAttributes() {
		if (chartXyBar != null) {
			xyCompareChart.configureSeriesColor(KvrChartProducer.XY_BAR_CHART, chartXyBar, KvrChartPropertyManager.getInstance());
		}
		if (chartXyLine != null) {
			xyCompareChart.configureSeriesColor(KvrChartProducer.XY_LINE_CHART, chartXyLine, KvrChartPropertyManager.getInstance());
			xyCompareChart.configureRenderer(KvrChartProducer.XY_LINE_CHART, chartXyLine, KvrChartPropertyManager.getInstance());
		}
	}

	/**
	 * Refresh the basic chart attributes with stored values from preference store.
	 */
	private void updateGraphicBasicAttributes() {
		if (chartXyBar != null) {
			xyCompareChart.configureBasicAttributes(KvrChartProducer.XY_BAR_CHART, chartXyBar, KvrChartPropertyManager.getInstance());
		}
		if (chartXyLine != null) {
			xyCompareChart.configureBasicAttributes(KvrChartProducer.XY_LINE_CHART, chartXyLine, KvrChartPropertyManager.getInstance());
		}
	}

	/**
	 * @return the currentDiagramId
	 */
	private String getCurrentDiagramId() {
		return currentDiagramId;
	}

	/**
	 * @param aId
	 *            the currentDiagramId to set
	 */
	private void setCurrentDiagramId(String aId) {
		currentDiagramId = aId;
	}

	/**
	 * Returns the scale factor for the value of the y axis.
	 * 
	 * @return the scale factor
	 */
	private Double getScaleFactor() {
		Double theRet = 1.0;
		// The y values are multiplied by the unit factor of the "project" descriptor, e.g. a
		// factor of 1000 yields 1000.0. A missing factor is written back as 1, so the descriptor
		// itself is changed by this read. The descriptor, its y axis and unit must not be null.
		KvrChartDescriptor theProjectChartDesc = chartPropertyMapManager.getCurrentChartDescriptor("project"); //$NON-NLS-1$
		Integer theUnitFactor = theProjectChartDesc.getYAxis().getUnit().getUnitFactor();
		if (theUnitFactor == null) {
			theUnitFactor = 1;
			theProjectChartDesc.getYAxis().getUnit().setUnitFactor(theUnitFactor);
		}
		theRet = new Double(theUnitFactor);

		return theRet;

	}

	public KvrChartPropertyMapManager getChartPropertyMapManager() {

		// Created on demand so callers of this getter never receive null.
		if (chartPropertyMapManager == null) {
			chartPropertyMapManager = new KvrChartPropertyMapManager();
		}
		return chartPropertyMapManager;
	}

	public void setChartPropertyMapManager(KvrChartPropertyMapManager aChartPropertyMapManager) {
		chartPropertyMapManager = aChartPropertyMapManager;
	}

	private void makeActionChartCustomize() {
		actionChartCustomize = new Action() {
			public void run() {
				showChartPropertyDialog();
			}
		};
		actionChartCustomize.setText(Messages.KvrGraphicsViewPart_GraphicProperties);
		actionChartCustomize.setToolTipText(Messages.KvrGraphicsViewPart_GraphicPropertiesToolTip);
		ImageDescriptor theDesc = Activator.getImageDescriptor("icons/KvrChartProp.gif"); //$NON-NLS-1$
		actionChartCustomize.setImageDescriptor(theDesc);
		// Starts disabled; checkChartPropertyDialogEnabled turns it on once a non-empty chart is
		// shown.
		actionChartCustomize.setEnabled(false);

	}

	private void showChartPropertyDialog() {
		KvrChartProperties theChartProperties = KvrChartPropertyManager.getInstance().getKvrChartProperties();
		KvrChartPropertyDialog theDlg = getChartPropertyDialog(theChartProperties, chartPropertyMapManager);
		// The dialog edits the properties of the current diagram through chartPropertyMapManager;
		// on OK the current entry is redrawn so the changes appear.
		int theRes = theDlg.open();
		if (theRes == Window.OK) {
			drawCurrentPlantGraphic(currentGraphSelectEntry);
		}
	}

	private boolean checkChartPropertyDialogEnabled() {
		// The return value also serves updateGraphicAxisAttributes as a test of whether a real
		// chart is in the composite.
		if (chartComposite.getChart() != emptyXyChart) {
			actionChartCustomize.setEnabled(true);
		} else {
			actionChartCustomize.setEnabled(false);
		}
		return actionChartCustomize.isEnabled();
	}

	private void updateGraphicAxisAttributes(JFreeChart aChart) {
		if (checkChartPropertyDialogEnabled()) {
			// Axes are configured from the "project" descriptor of the current diagram, and only
			// when a real chart is shown.
			KvrChartDescriptor theProjectChartDesc = chartPropertyMapManager.getCurrentChartDescriptor("project"); //$NON-NLS-1$
			xyCompareChart.setCurrentProjectChartDescriptor(theProjectChartDesc);
			xyCompareChart.configureAxis(aChart, KvrChartPropertyManager.getInstance());
		}
	}

	private KvrChartPropertyDialog getChartPropertyDialog(KvrChartProperties aChartProperties, KvrChartPropertyMapManager aChartPropertyMapManager) {
		// Built once and reused; fonts and colours are initialised only at that first creation.
		if (chartPropertyDialog == null) {
			KvrChartPropertyManager theMgr = KvrChartPropertyManager.getInstance();
			theMgr.initializeFontAndColor();
			chartPropertyDialog = new KvrChartPropertyDialog(getViewSite().getShell(), aChartPropertyMapManager, "project"); //$NON-NLS-1$
		}
		return chartPropertyDialog;
	}

	private void drawCurrentPlantGraphic(KvrGraphSelectEntry aGraphSelectEntry) {
		List<List<Double>> theValuesList = new ArrayList<List<Double>>();
		// Each selector names a plant and a result column; the visible ones with a column become
		// one series each, with the plant name as its legend.
		EList<KvrGraphPlantSelector> thePlantSelectorList = aGraphSelectEntry.getPlantSelectors();

		List<String> theLegendList = new ArrayList<String>();
		Integer theMinYears = null;
		List<Double> theDomainValueList = null;
		boolean theDomValuesCalculated = false;

		int variantCount = 0;
		
		for (KvrGraphPlantSelector thePlSel : thePlantSelectorList) {
			
			KvrPlant thePlant = thePlSel.getPlant();

			EObject theParent = thePlant.eContainer();
			Object theObjProj = null;
			if (theParent != null) {
				theObjProj = theParent.eContainer();
			}
			// A plant counts only when it sits two containment levels below a container, which is
			// cast to KvrPlantProject. Project, start year offset and plant count are read again
			// for every such selector.
			if (theObjProj != null) {
				plantProject = (KvrPlantProject) thePlSel.getPlant().eContainer().eContainer();
				theMinYears = plantProject.calculateMinimumYearsBeforeOperations();
				variantCount = plantProject.getPlantList().size();
				if (thePlSel.getVisible()) {
					KvrResultColumn theCol = thePlSel.getResultColumn();
					if (theCol != null) {
						theValuesList.add(thePlSel.getResultColumn().getValues());
						theLegendList.add(thePlSel.getPlant().getName());
						String theColumnId = thePlSel.getResultColumn().getItemId();
						// x values are derived once, from the first contributing column, while
						// theValuesList holds just that column's values.
						if (!theDomValuesCalculated) {
							theDomainValueList = getDomainValueList(plantProject, theColumnId, theValuesList, theMinYears);
							theDomValuesCalculated = true;
						}
					}
				}
			}
		}

		// variantCount is positive when at least one counted plant lives in a project with plants.
		// If no selector was visible or had a column, theDomainValueList stays null and nothing is
		// drawn, but listeners are still notified with the entry's graph type.
		if ( variantCount > 0 ) {
			currentGraphType = aGraphSelectEntry.getGraphType();
			if (theDomainValueList != null) {
				drawChart(aGraphSelectEntry.getItemId(), aGraphSelectEntry.getName(), theLegendList, theDomainValueList, theValuesList, theMinYears, aGraphSelectEntry.getGraphType());
			}
			updateChartListeners("de.renrero.kvr.client.views.graphics.views.KvrGraphicsCompareViewPart", currentGraphType, xyCompareChart);  //$NON-NLS-1$
		} else {
			// No usable plant was found, so the view falls back to the empty chart and reports
			// "graphTypeEmpty".
			chartComposite.setChart(emptyXyChart);
			emptyXyChart.fireChartChanged();
			updateChartListeners("de.renrero.kvr.client.views.graphics.views.KvrGraphicsCompareViewPart", "graphTypeEmpty", null); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/* (non-Javadoc)
	 * @see de.renrero.kvr.client.views.graphics.views.IKvrGraphicsChartChangedProvider#getKvrChartBase()
	 */
	public KvrChartBase getKvrChartBase() {
		return xyCompareChart;
	}
	
	private void updateChartListeners(String aId, String aChartType, KvrChartBase aKvrChartBase) {
		Collection<IKvrGraphicsChartListener> theListeners = chartListenerMap.values();
		for (IKvrGraphicsChartListener theListener : theListeners) {
			// Listeners get the item id of the current graph entry, or "none" when no entry is
			// selected.
			String theChartId = "none";
			if ( currentGraphSelectEntry != null ) {
				theChartId = currentGraphSelectEntry.getItemId();
			}
			theListener.chartContentChanged(aId, aChartType, aKvrChartBase, theChartId);
		}
	}

	/* (non-Javadoc)
	 * @see de.renrero.kvr.client.views.graphics.views.IKvrGraphicsChartChangedProvider#addListener(java.lang.String, de.renrero.kvr.client.views.graphics.views.IKvrGraphicsChartListener)
	 */
	public void addListener(String aViewId, IKvrGraphicsChartListener aListener) {
		chartListenerMap.put(aViewId, aListener);
	}

	/* (non-Javadoc)
	 * @see de.renrero.kvr.client.views.graphics.views.IKvrGraphicsChartChangedProvider#removeListener(java.lang.String)
	 */
	public void removeListener(String aViewId) {
		chartListenerMap.remove(aViewId);
	}

	
}
