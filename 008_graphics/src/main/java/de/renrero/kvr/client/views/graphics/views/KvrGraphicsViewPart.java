/*
 * Shows the result columns of the selected plant as a JFreeChart step-area chart inside an SWT
 * ChartComposite, and keeps it in step with the workbench. Post-selection events resolve the plant
 * and project from the selected model object; handleSelectionChange decides whether to redraw, and
 * drawChart turns the visible columns into series. When nothing usable is selected, or the editor
 * closes, a separate empty chart is swapped in, and identity with that chart acts as the view's
 * "empty" flag. Preference-store changes restyle the chart in place. Listeners registered by view
 * id hear about content changes only while this view is visible.
 */
package de.renrero.kvr.client.views.graphics.views;

import de.renrero.kvr.client.com.util.KvrComUtil;
import de.renrero.kvr.client.prefs.graph.KvrChartProperties;
import de.renrero.kvr.client.prefs.graph.KvrChartPropertyManager;
import de.renrero.kvr.client.prefs.store.KvrGraphSubFontsPreferencePage;
import de.renrero.kvr.client.prefs.store.KvrGraphSubMiscPreferencePage;
import de.renrero.kvr.client.prefs.store.KvrGraphSubPositionPreferencePage;
import de.renrero.kvr.client.prefs.store.KvrGraphSubSeriesPreferencePage;
import de.renrero.kvr.client.prefs.store.KvrGraphicsPref;
import de.renrero.kvr.client.prefs.store.KvrPreferenceStoreManager;
import de.renrero.kvr.client.util.emf.KvrModelUtil;
import de.renrero.kvr.client.util.jface.KvrGraphicsConfigureColumnsDialog;
import de.renrero.kvr.client.util.jface.KvrGraphicsUtil;
import de.renrero.kvr.client.util.jface.KvrGuiUtil;
import de.renrero.kvr.client.util.jface.KvrHelpUtil;
import de.renrero.kvr.client.util.jface.KvrPartListener2;
import de.renrero.kvr.client.util.jface.KvrStructuredSelectionInfo;
import de.renrero.kvr.client.views.graphics.Activator;
import de.renrero.kvr.client.views.graphics.Messages;
import de.renrero.kvr.client.views.graphics.charts.KvrChartBase;
import de.renrero.kvr.client.views.graphics.charts.KvrChartProducer;
import de.renrero.kvr.client.views.graphics.charts.KvrXYBarChart;
import de.renrero.kvr.client.views.graphics.ctrl.KvrChartPropertyMapManager;
import de.renrero.kvr.client.views.graphics.dialogs.GraphicsCustomizeDialog;
import de.renrero.kvr.client.views.graphics.dialogs.KvrChartPropertyDialog;
import de.renrero.kvr.model.emf.kvrcore.KvrChartDescriptor;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.KvrResultColumn;

import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.part.ViewPart;
import org.jfree.chart.ChartMouseEvent;
import org.jfree.chart.ChartMouseListener;
import org.jfree.chart.ChartRenderingInfo;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;
import org.jfree.experimental.chart.swt.ChartComposite;

/**
 * Workbench view that shows the calculation results of the selected plant as
 * an XY step area chart.
 */

public class KvrGraphicsViewPart extends ViewPart implements
		IKvrGraphicsViewPart, IKvrGraphicsChartChangedProvider,
		ISelectionListener {

	/**
	 * Compared with part-reference ids in selectionChanged and passed as the sender id to every
	 * chart listener.
	 */
	public static final String ID = "de.renrero.kvr.client.views.graphics.views.KvrGraphicsViewPart";

	private Action actionConfigureColumnDialog;
	private Action actionResetGraphicsBounds;
	private Action actionSaveAs;
	private Action actionCopyToClipboard;
	/**
	 * Starts disabled and is switched by checkChartPropertyDialogEnabled, so it is enabled only
	 * while the real chart, not emptyXyChart, is shown.
	 */
	private Action actionChartCustomize;

	/**
	 * Displays either chartXyStepArea or emptyXyChart; code elsewhere compares getChart() with
	 * emptyXyChart by reference to tell which one is up.
	 */
	private ChartComposite chartComposite;
	private JFreeChart chartXyStepArea;
	private KvrXYBarChart kvrXYBarChart;

	/**
	 * Loaded lazily by getGraphicPrefs and cached for the view's life; the same list is handed to
	 * the column dialog and later saved, so its visible flags decide what drawChart plots.
	 */
	List<KvrGraphicsPref> graphicPrefList;

	/**
	 * Last plant and project shown; handleSelectionChange compares new ones by reference to decide
	 * whether a redraw is needed.
	 */
	private KvrPlant plant;
	private KvrPlantProject plantProject;
	private KvrPartListener2 partListener;
	private IPropertyChangeListener propertyChangeListener;
	private JFreeChart emptyXyChart;
	/**
	 * Supplies the "plant" and "project" chart descriptors used for axis setup and the scale
	 * factor; it is re-initialized for each handled selection.
	 */
	private KvrChartPropertyMapManager chartPropertyMapManager;
	/**
	 * Both dialogs are built on first use and then reused for later openings.
	 */
	private GraphicsCustomizeDialog graphicsCustomizeDialog;
	private KvrChartPropertyDialog chartPropertyDialog;
	private Menu chartCompositeMenu;
	
	/**
	 * One listener per view id, so adding again under the same id replaces the earlier listener.
	 */
	private Map<String, IKvrGraphicsChartListener> chartListenerMap = new HashMap<String, IKvrGraphicsChartListener>();
	/**
	 * Stays empty until the first drawChart, which sets it to the step-area type;
	 * updateChartListeners() reports "graphTypeEmpty" while it is empty.
	 */
	private String currentGraphType = "";
	

	public KvrGraphicsViewPart() {
		super();
	}

	/**
	 *
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		// Actions must exist before contributeToActionBars adds them to the menu and toolbar;
		// makeActions also disables save and copy when application functions are off.
		makeActions();
		hookDoubleClickAction();
		contributeToActionBars();
		KvrChartPropertyManager.getInstance().checkFonts();
		chartPropertyMapManager = new KvrChartPropertyMapManager();
		// Null when no non-year column is visible, otherwise the column id of the first visible
		// entry.
		String theDgmId = getCurrentDiagramId();
		chartPropertyMapManager.setCurrentDiagramId(theDgmId);

		kvrXYBarChart = new KvrXYBarChart(KvrChartPropertyManager.getInstance());
		chartXyStepArea = kvrXYBarChart.createXYStepArea();
		kvrXYBarChart.configureBasicAttributes(KvrChartProducer.XY_STEP_AREA, kvrXYBarChart.getChart(),KvrChartPropertyManager.getInstance());
		// Preferred size 100x100, minimum draw size 10x10, maximum draw size 2000x2000; the six
		// false flags turn off the off-screen buffer, the composite's own property/save/print/zoom
		// menu entries and tooltips.
		chartComposite = new ChartComposite(parent, SWT.NONE, chartXyStepArea,
				100, 100, 10, 10, 2000, 2000, false, false, false, false,
				false, false);

		hookContextMenu();
		// Created before checkOpenEditor, because handleSelectionChange compares the displayed
		// chart against this instance.
		emptyXyChart = kvrXYBarChart.createEmptyXYChart();
		// Picks up a plant already selected in an open editor, so the view is not blank until the
		// next selection event.
		checkOpenEditor();
		ISelectionService theSelSrv = this.getSite().getWorkbenchWindow()
				.getSelectionService();
		// Both this registration and the part listener are undone in dispose.
		theSelSrv.addPostSelectionListener(this);
		partListener = new KvrPartListener2(this.getSite().getPart(), this);
		this.getSite().getPage().addPartListener(partListener);
		String theCtxId = "de.renrero.kvr.client.app.help.KvrGraphicsViewPart";
		KvrHelpUtil.contributeHelp(chartComposite, theCtxId);
		// Registered last; removePropertyChangeListener in dispose drops the same instance.
		addPropertyChangeListener();
	}

	/**
	 * Reads the cached preference list and applies the same visibility and year-column filter as
	 * drawChart.
	 */
	private String getCurrentDiagramId() {
		String theRet = null;
		List<KvrGraphicsPref> theVisibleList = findCheckedList(getGraphicPrefs());
		if (theVisibleList.size() > 0) {
			theRet = theVisibleList.get(0).getColumnId();
		}
		return theRet;
	}

	@SuppressWarnings("unused")
	private void addMouseListener(ChartComposite aChartComposite) {
		// Only reports right-clicks on standard output; movement is ignored.
		aChartComposite.addChartMouseListener(new ChartMouseListener() {

			public void chartMouseMoved(ChartMouseEvent event) {
			}

			public void chartMouseClicked(ChartMouseEvent event) {
				MouseEvent theMouseEvent = event.getTrigger();
				if (theMouseEvent.getButton() == MouseEvent.BUTTON3) {
					System.out
							.println("KvrGraphicsViewPart MouseEvent.BUTTON3 rightClick");
				}
			}
		});
	}

	@SuppressWarnings("unused")
	private void setChartZoomable(boolean b) {
		chartComposite.setDomainZoomable(b);
		chartComposite.setRangeZoomable(b);
	}

	private void removePropertyChangeListener() {
		KvrPreferenceStoreManager.INSTANCE().getStore()
				.removePropertyChangeListener(propertyChangeListener);
	}

	/**
	 * Acts only when the editor's first selected element is itself a KvrPlant, and passes true so
	 * the chart is redrawn even if the plant is unchanged.
	 */
	private void checkOpenEditor() {
		ISelectionProvider theSProv = KvrGuiUtil
				.getEditorSelectionProvider(this);
		if (theSProv != null) {
			ISelection theSel = theSProv.getSelection();
			Object theFirstSel = KvrGuiUtil.getFirstElement(theSel);
			if (theFirstSel instanceof KvrPlant) {
				handleSelectionChange(theFirstSel, true);
			}
		}
	}

	private void hookContextMenu() {
		// With remove-all-when-shown, the menu is emptied before each display and refilled by
		// fillContextMenu, so the customize action's current state is picked up each time.
		MenuManager contextMenuMgr = new MenuManager("#PopupMenu");
		contextMenuMgr.setRemoveAllWhenShown(true);
		contextMenuMgr.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				fillContextMenu(manager);
			}
		});
		// The same Menu instance is set on the composite and on its children.
		chartCompositeMenu = contextMenuMgr.createContextMenu(chartComposite);
		chartComposite.setMenu(chartCompositeMenu);
		// the chart canvas covers the composite and gets the right-clicks
		for (Control theChild : chartComposite.getChildren()) {
			theChild.setMenu(chartCompositeMenu);
		}
	}


	private void contributeToActionBars() {
		IActionBars bars = getViewSite().getActionBars();
		fillLocalPullDown(bars.getMenuManager());
		fillLocalToolBar(bars.getToolBarManager());
	}

	/**
	 * Pull-down and toolbar carry the same actions in the same order; the pull-down adds a
	 * separator after the column action.
	 */
	private void fillLocalPullDown(IMenuManager manager) {
		manager.add(actionConfigureColumnDialog);
		manager.add(new Separator());
		manager.add(actionResetGraphicsBounds);
		manager.add(actionSaveAs);
		manager.add(actionCopyToClipboard);
		if(actionChartCustomize!=null){
			manager.add(actionChartCustomize);
		}
	}


	private void fillContextMenu(IMenuManager manager) {
		// A group named "additions" is placed ahead of the customize action.
		manager.add(new Separator("additions"));
		if(actionChartCustomize!=null){
			manager.add(actionChartCustomize);
		}
	}

	private void fillLocalToolBar(IToolBarManager manager) {
		manager.add(actionConfigureColumnDialog);
		manager.add(actionResetGraphicsBounds);
		manager.add(actionSaveAs);
		manager.add(actionCopyToClipboard);
		if(actionChartCustomize!=null){
			manager.add(actionChartCustomize);
		}
	}

	/**
	 * checkApplicationEnabled runs last because it dereferences the save and copy actions built
	 * just before it.
	 */
	private void makeActions() {
		makeActionConfigureColumnDialog();
		makeActionResetGraphicsBounds();
		makeActionSaveAs();
		makeActionCopyToClipboard();
		makeActionChartCustomize();
		checkApplicationEnabled();
	}

	private void makeActionConfigureColumnDialog() {
		actionConfigureColumnDialog = new Action() {
			public void run() {
				showConfigureColumnDialog();
			}
		};
		actionConfigureColumnDialog
				.setText(Messages.KvrGraphicsViewPart_ColumnShow);
		actionConfigureColumnDialog
				.setToolTipText(Messages.KvrGraphicsViewPart_ColumnShowToolTip);
		ImageDescriptor theDesc = Activator.getDefault()
				.getImageDescriptor("icons/table-conf.gif"); //$NON-NLS-1$
		actionConfigureColumnDialog.setImageDescriptor(theDesc);
	}

	private void makeActionResetGraphicsBounds() {
		actionResetGraphicsBounds = new Action() {
			public void run() {
				// Undoes any zoom first, then rebuilds the dataset from the current plant; the
				// redraw does nothing when no plant is set.
				chartComposite.restoreAutoBounds();
				if (kvrXYBarChart != null) {
					displayCurrentPlantGraphic();
				}
			}
		};
		actionResetGraphicsBounds.setText(Messages.KvrGraphicsViewPart_ResetZoom);
		actionResetGraphicsBounds
				.setToolTipText(Messages.KvrGraphicsViewPart_ResetZoomToolTip);
		ImageDescriptor theDesc = Activator.getDefault()
				.getImageDescriptor("icons/reset.gif"); //$NON-NLS-1$
		actionResetGraphicsBounds.setImageDescriptor(theDesc);
	}

	private void makeActionSaveAs() {
		actionSaveAs = new Action() {
			public void run() {
				try {
					FileDialog fileDialog = new FileDialog(
							getViewSite().getShell(), SWT.SAVE);
					String[] extensions = { "*.png" };
					fileDialog.setFilterExtensions(extensions);
					// Returns null when the user cancels, in which case nothing is written.
					String filename = fileDialog.open();
					if (filename != null) {
						// The check is case-sensitive: "report" becomes "report.png", and
						// "report.PNG" becomes "report.PNG.png".
						if (!filename.endsWith(".png")) {
							filename += ".png";
						}
						KvrChartProperties chartProperties = KvrChartPropertyManager
								.getInstance().getKvrChartProperties();
						// Export size comes from the chart properties and does not depend on the
						// view's size on screen.
						int theWidth = chartProperties.getExportGraphSizeX();
						int theHeight = chartProperties.getExportGraphSizeY();
						// Writes a chart to an graphics file in PNG format.
						ChartUtilities.saveChartAsPNG(new File(filename),
								chartComposite.getChart(), theWidth, theHeight);
						doSaveSvgImage(filename, chartComposite.getChart(), theWidth, theHeight);
					}
				} catch (IOException e) {
					// A write failure is printed and also shown to the user with the exception's
					// localized message.
					e.printStackTrace();
					MessageDialog.openError(getViewSite().getShell(),
							Messages.KvrGraphicsViewPart_SaveGraphic, e.getLocalizedMessage());
				}
			}
		};
		actionSaveAs.setText(Messages.KvrGraphicsViewPart_SaveGraphic);
		actionSaveAs.setToolTipText(Messages.KvrGraphicsViewPart_SaveGraphicToolTip);
		ImageDescriptor theDesc = Activator.getDefault()
				.getImageDescriptor("icons/saveas_edit.gif"); //$NON-NLS-1$
		actionSaveAs.setImageDescriptor(theDesc);

	}


	private void makeActionChartCustomize() {
		actionChartCustomize = new Action() {
			public void run() {
				showChartPropertyDialog();
			}
		};
		actionChartCustomize.setText(Messages.KvrGraphicsViewPart_GraphicProperties);
		actionChartCustomize.setToolTipText(Messages.KvrGraphicsViewPart_GraphicPropertiesToolTip);
		ImageDescriptor theDesc = Activator.getDefault()
				.getImageDescriptor("icons/KvrChartProp.gif"); //$NON-NLS-1$
		actionChartCustomize.setImageDescriptor(theDesc);
		// Disabled until a real chart is displayed.
		actionChartCustomize.setEnabled(false);
	}

	private void makeActionCopyToClipboard() {
		actionCopyToClipboard = new Action() {
			public void run() {
				copyImageToClipboard();
			}
		};
		actionCopyToClipboard.setText("Kopiere Grafik ins Clipboard");
		actionCopyToClipboard.setToolTipText("Kopiere Grafik ins Clipboard");
		ImageDescriptor theDesc = Activator.getDefault()
				.getImageDescriptor("icons/copy_clipboard.gif"); //$NON-NLS-1$
		actionCopyToClipboard.setImageDescriptor(theDesc);
	}


	/**
	 * Has no body, so createPartControl gets no double-click behaviour from it.
	 */
	private void hookDoubleClickAction() {
	}

	/**
	 * Passing the focus request to the viewer's control.
	 */
	public void setFocus() {
		chartComposite.setFocus();
	}

	/**
	 * Three paths. Selections from the model editor either trigger a forced redraw on a
	 * recalculation notice, or resolve a plant and otherwise show the empty chart. This view's own
	 * activation notice re-broadcasts the current chart state. Every event then goes through the
	 * editor-closed check and the action enablement update.
	 */
	public void selectionChanged(IWorkbenchPart aPart, ISelection aSelection) {
		String thePartPluginId = aPart.getSite().getPluginId();
		if (thePartPluginId.equals("de.renrero.kvr.model.emf.core.editor")) {
			if (aSelection instanceof KvrStructuredSelectionInfo) {
				KvrStructuredSelectionInfo theSelInfo = (KvrStructuredSelectionInfo) aSelection;
				// Editor-disposed notices are left to checkEditorClosed, which reacts only when
				// the reporting part is a KvrGraphicsViewPart.
				if (!theSelInfo.getNotification().equals("infoEditorDisposed")) {
					if (theSelInfo.getNotification().equals(
							"infoRecalculationTriggered")) {
						// The stored plant is cleared, and the true trigger passed below forces
						// the redraw in any case.
						plant = null;
						Object theFirstSel = KvrGuiUtil
								.getFirstElement(aSelection);
						KvrPlant thePlant = KvrModelUtil
								.getPlant((EObject) theFirstSel);
						if (thePlant != null) {
							handleSelectionChange(thePlant, true);
						}
					}
				}
			} else {
				// Plain selections from the editor: a plant resolved from the first element is
				// shown without forcing a redraw; no element or no plant gives the empty chart.
				Object theFirstSel = KvrGuiUtil.getFirstElement(aSelection);
				if (theFirstSel != null) {
					KvrPlant thePlant = KvrModelUtil
							.getPlant((EObject) theFirstSel);
					if (thePlant != null) {
						handleSelectionChange(thePlant, false);
					} else {
						showEmptyChart();
					}
				} else {
					showEmptyChart();
				}
			}
		} else if (aPart.equals(this)
				&& aSelection instanceof KvrStructuredSelectionInfo) {
			KvrStructuredSelectionInfo theSelInfo = (KvrStructuredSelectionInfo)aSelection;
			Object theO = theSelInfo.getFirstElement();
			if (theO instanceof IWorkbenchPartReference) {
				IWorkbenchPartReference theRef = (IWorkbenchPartReference) theO;
				if (theRef.getId().equals(KvrGraphicsViewPart.ID)) {
					// On activation, listeners learn the current state; deactivation changes
					// nothing.
					if (theSelInfo.getNotification().equals("activated")) {
						updateChartListeners();
					} else if (theSelInfo.getNotification().equals("deactivated")) {
						;
					}
				}
			}
		}
		checkEditorClosed(aPart, aSelection);
		checkChartPropertyDialogEnabled();
	}

	/**
	 * Reports "graphTypeEmpty" when the empty chart is shown or nothing has been drawn yet, else
	 * the stored graph type.
	 */
	private void updateChartListeners() {
		boolean theEmpty = emptyXyChart == chartComposite.getChart();
		if (theEmpty || currentGraphType.equals("")) {
			updateChartListeners(KvrGraphicsViewPart.ID,"graphTypeEmpty");	
		} else {
			updateChartListeners(KvrGraphicsViewPart.ID,currentGraphType);	
		}
	}

	/**
	 * Returns the new enabled state; updateGraphicAxisAttributes uses it as a guard, so axes are
	 * configured only for the real chart.
	 */
	private boolean checkChartPropertyDialogEnabled() {
		if (chartComposite.getChart() != emptyXyChart) {
			actionChartCustomize.setEnabled(true);
		} else {
			actionChartCustomize.setEnabled(false);
		}
		return actionChartCustomize.isEnabled();
	}

	/**
	 * The chart is emptied only when no editor selection provider remains, so closing one editor
	 * while another still provides a selection keeps the chart.
	 */
	public void checkEditorClosed(IWorkbenchPart aPart, ISelection aSelection) {
		if (aPart instanceof KvrGraphicsViewPart) {
			if (aSelection instanceof KvrStructuredSelectionInfo) {
				KvrStructuredSelectionInfo theSelInfo = (KvrStructuredSelectionInfo) aSelection;
				if (theSelInfo.getNotification().equals("infoEditorDisposed")) {
					ISelectionProvider theSProv = KvrGuiUtil
							.getEditorSelectionProvider(this);
					if (theSProv == null) {
						doActionEditorClosed();
					}
				}
			}
		}
	}

	private void doActionEditorClosed() {
		showEmptyChart();
	}

	private void showEmptyChart() {
		// chartChanged(null) makes the composite repaint with the newly set chart.
		chartComposite.setChart(emptyXyChart);
		chartComposite.chartChanged(null);
		updateChartListeners(KvrGraphicsViewPart.ID,"graphTypeEmpty");
	}


	/**
	 * Re-initializes the descriptor map on every call, even when no redraw follows. It swaps the
	 * real chart back in if the empty one is showing, then redraws only when the project or plant
	 * changed by reference, or when aChangeTrigger is true. For example, clicking another element
	 * of the same plant without a trigger leaves the chart as it is.
	 */
	private void handleSelectionChange(Object theFirst, boolean aChangeTrigger) {
		boolean modelChanged = false;
		KvrPlantProject theProj = KvrModelUtil
				.getProject((EObject) theFirst);
		KvrPlant thePlant = KvrModelUtil.getPlant((EObject) theFirst);
		chartPropertyMapManager.initializeMap(theProj, thePlant);
		if (theProj != plantProject) {
			plantProject = theProj;
			modelChanged = true;
		}
		boolean theEmpty = emptyXyChart == chartComposite.getChart();
		if (theEmpty && (kvrXYBarChart != null)) {
			chartComposite.setChart(kvrXYBarChart.getChart());
			chartComposite.chartChanged(null);
			// Reports "graphTypeEmpty" even though the real chart is now up, since its data is not
			// drawn yet; drawChart reports the real type after drawing.
			updateChartListeners(KvrGraphicsViewPart.ID,"graphTypeEmpty");
		}
		if (thePlant != plant) {
			plant = thePlant;
			modelChanged = true;
		}
		if (aChangeTrigger) {
			modelChanged = true;
		}
		if (modelChanged) {
			displayCurrentPlantGraphic();
		}
	}

	/**
	 * Draws only when a plant is set and its result map has at least one column.
	 */
	private void displayCurrentPlantGraphic() {
		if (plant != null) {
			@SuppressWarnings("unchecked")
			EMap<String, KvrResultColumn> theResultMap = plant
					.getCalcResultMap();
			if (theResultMap.size() > 0) {
				drawChart(getGraphicPrefs());
			}
		}
	}

	/**
	 * Read from the store once; later changes reach the store only through saveGraphicPrefs.
	 */
	private List<KvrGraphicsPref> getGraphicPrefs() {
		if (graphicPrefList == null) {
			graphicPrefList = KvrPreferenceStoreManager.INSTANCE()
					.getGraphicPrefList();
		}
		return graphicPrefList;
	}

	private void saveGraphicPrefs() {
		if (graphicPrefList != null) {
			KvrPreferenceStoreManager.INSTANCE().saveGraphicPrefList(
					graphicPrefList);
		}
	}

	private void showConfigureColumnDialog() {
		configureTableColumns();
	}

	/**
	 * Does nothing without a plant. On OK, the diagram id is recomputed because the first visible
	 * column may have changed, the preferences are persisted, and the chart is redrawn.
	 */
	private void configureTableColumns() {
		if (plant != null) {
			IShellProvider shellProvider = getViewSite()
					.getWorkbenchWindow();
			List<KvrGraphicsPref> thePrefList = getGraphicPrefs();
			KvrGraphicsConfigureColumnsDialog theDlg = new KvrGraphicsConfigureColumnsDialog(
					shellProvider, thePrefList);
			int theOk = theDlg.open();
			if (theOk == Window.OK) {
				String theDgmId = getCurrentDiagramId();
				chartPropertyMapManager.setCurrentDiagramId(theDgmId);
				saveGraphicPrefs();
				displayCurrentPlantGraphic();
			}
		}
	}

	/**
	 * create as many series of XY Area charts as there are columns checked
	 */
	private void drawChart(List<KvrGraphicsPref> aPrefList) {

		List<KvrGraphicsPref> theVisibleList = findCheckedList(aPrefList);

		@SuppressWarnings("unchecked")
		EMap<String, KvrResultColumn> theMap = new BasicEMap<String, KvrResultColumn>();
		// The result and sum columns are copied into a local map, so that ids of both normal and
		// sum columns resolve in the loop below without changing the plant's own maps.
		theMap.putAll(plant.getCalcResultMap());
		// putAll overwrites, so when both maps hold the same id, the sum column's values are
		// plotted.
		theMap.putAll(plant.getCalcResultSumMap());

		KvrResultColumn theCol = null;
		int ix = 0;
		
		// Both lists are index-aligned: series i gets the values and the title of visible entry i,
		// in preference-list order.
		List<List<Double>> theListOfLists = new ArrayList<List<Double>>(theVisibleList.size());
		List<String> theLegendList = new ArrayList<String>(theVisibleList.size());

		// theVisibleList only includes selected entries
		for (KvrGraphicsPref theP : theVisibleList) {
			theCol = theMap.get(theP.getColumnId());
			List theVal = theCol.getValues();
			ix++;
			theListOfLists.add(theVal);
			theLegendList.add(theP.getColumnTitle());
		}

		Double theScaleFactor = getScaleFactor();

		// Also passes the project's minimum years before operations and the scale factor from the
		// project chart descriptor.
		kvrXYBarChart.setDataMultiple(0, theListOfLists, theLegendList, plantProject
				.calculateMinimumYearsBeforeOperations(), theScaleFactor);

		// Axis settings are applied after the new data is set.
		updateGraphicAxisAttributes();

		// Set only after a successful draw, so updateChartListeners() reports this type from now
		// on.
		currentGraphType = "graphTypeXYStepArea";
		updateChartListeners(KvrGraphicsViewPart.ID,currentGraphType);
	}

	/**
	 * The starting 1.0 is always replaced; intValue drops any fraction of the project y-axis unit
	 * factor, so a factor of 1000.7 gives 1000.0.
	 */
	private Double getScaleFactor() {
		Double theRet = 1.0;
		KvrChartDescriptor theProjectChartDesc = chartPropertyMapManager
				.getCurrentChartDescriptor("project");
		theRet = new Double(theProjectChartDesc.getYAxis().getUnit()
				.getUnitFactor().intValue());
		return theRet;
	}

	/**
	 * Keeps list order and drops the year columns even when they are marked visible; an empty
	 * input gives an empty list.
	 */
	private List<KvrGraphicsPref> findCheckedList(
			List<KvrGraphicsPref> aPrefList) {
		List<KvrGraphicsPref> theRet = new ArrayList<KvrGraphicsPref>();
		int i = 0;
		for (; i < aPrefList.size(); i++) {
			KvrGraphicsPref theP = aPrefList.get(i);
			if (!theP.columnId.equals("yearAbsolute")
					&& !theP.columnId.equals("yearRelative")
					&& theP.getVisible()) {
				theRet.add(theP);
			}
		}
		return theRet;
	}

	/**
	 * Listeners are removed before the composite is disposed, so no late event reaches a disposed
	 * chart; super.dispose runs last.
	 */
	public void dispose() {
		removePropertyChangeListener();
		ISelectionService theSelSrv = this.getSite().getWorkbenchWindow()
				.getSelectionService();
		theSelSrv.removePostSelectionListener(this);
		this.getSite().getPage().removePartListener(partListener);
		partListener = null;
		chartComposite.dispose();
		super.dispose();
	}

	@SuppressWarnings("unused")
	private void showGraphicCustomizeDialog() {
		KvrChartProperties chartProperties = KvrChartPropertyManager
				.getInstance().getKvrChartProperties();
		GraphicsCustomizeDialog theDlg = getGraphicsCustomizeDialog(chartProperties);
		int theRes = theDlg.open();
		if (theRes == Window.OK) {
			kvrXYBarChart.configureBasicAttributes(KvrChartProducer.XY_STEP_AREA, kvrXYBarChart.getChart(),
					KvrChartPropertyManager.getInstance());
		}
	}

	/**
	 * Opens only when at least one non-year column is visible, and redraws on OK so edited
	 * descriptors take effect.
	 */
	private void showChartPropertyDialog() {
		KvrChartProperties theChartProperties = KvrChartPropertyManager
				.getInstance().getKvrChartProperties();
		List<KvrGraphicsPref> theVisibleList = findCheckedList(getGraphicPrefs());
		if (theVisibleList.size() > 0) {
			KvrChartPropertyDialog theDlg = getChartPropertyDialog(
					theChartProperties, chartPropertyMapManager);
			int theRes = theDlg.open();
			if (theRes == Window.OK) {
				displayCurrentPlantGraphic();
			}
		}
	}

	private GraphicsCustomizeDialog getGraphicsCustomizeDialog(
			KvrChartProperties aChartProperties) {
		// Fonts and colors are initialized only when the dialog is first built, not on later
		// openings.
		if (graphicsCustomizeDialog == null) {
			KvrChartPropertyManager theMgr = KvrChartPropertyManager
					.getInstance();
			theMgr.initializeFontAndColor();
			graphicsCustomizeDialog = new GraphicsCustomizeDialog(
					getViewSite().getShell(), theMgr);
		}
		return graphicsCustomizeDialog;
	}

	private KvrChartPropertyDialog getChartPropertyDialog(
			KvrChartProperties aChartProperties,
			KvrChartPropertyMapManager aChartPropertyMapManager) {
		// Built once and tied to the "plant" descriptor context and the map manager passed on that
		// first call.
		if (chartPropertyDialog == null) {
			KvrChartPropertyManager theMgr = KvrChartPropertyManager
					.getInstance();
			theMgr.initializeFontAndColor();
			chartPropertyDialog = new KvrChartPropertyDialog(getViewSite()
					.getShell(), aChartPropertyMapManager,
					"plant");
		}
		return chartPropertyDialog;
	}

	/**
	 * Uses the chart area from the last on-screen rendering, so the copied image matches the
	 * visible size rather than the export size used by save.
	 */
	public void copyImageToClipboard() {
		// create a buffered image to do the drawing
		ChartRenderingInfo theRenderInfo = chartComposite.getChartRenderingInfo(); 
		int theWidth = (int)theRenderInfo.getChartArea().getWidth();
		int theHeight = (int)theRenderInfo.getChartArea().getHeight();
		JFreeChart theChart = chartComposite.getChart();
		BufferedImage bufferedImage = theChart.createBufferedImage(theWidth, theHeight, 
			BufferedImage.TYPE_INT_BGR, theRenderInfo);
		ImageData theImageData = KvrGraphicsUtil.convertToSWT(bufferedImage);
		KvrGuiUtil.copyToClipboard(getViewSite().getShell().getDisplay(), theImageData);
	}

	/**
	 * Save and copy are only ever disabled here and are never re-enabled in this class, so the
	 * state lasts for the view's life.
	 */
	private void checkApplicationEnabled() {
		boolean theFen = KvrComUtil.getFunctionsEnabled();
		if (!theFen) {
			this.actionSaveAs.setEnabled(false);
			this.actionCopyToClipboard.setEnabled(false);
		}
	}

	/**
	 * Each of these helpers restyles the existing chart in place without rebuilding its data.
	 */
	private void updateGraphicSeriesAttributes() {
		kvrXYBarChart.configureSeriesColor(KvrChartProducer.XY_STEP_AREA, kvrXYBarChart.getChart(),
				KvrChartPropertyManager.getInstance());
	}

	private void updateGraphicBasicAttributes() {
		kvrXYBarChart.configureBasicAttributes(KvrChartProducer.XY_STEP_AREA, kvrXYBarChart.getChart(),
				KvrChartPropertyManager.getInstance());
	}

	private void updateGraphicGridAttributes() {
		kvrXYBarChart.configureGridAttributes(kvrXYBarChart.getChart(),
				KvrChartPropertyManager.getInstance());
	}

	/**
	 * Pushes the current plant and project descriptors into the chart wrapper before configureAxis
	 * reads them.
	 */
	private void updateGraphicAxisAttributes() {
		if (checkChartPropertyDialogEnabled()) {
			KvrChartDescriptor thePlantChartDesc = chartPropertyMapManager
					.getCurrentChartDescriptor("plant");
			KvrChartDescriptor theProjectChartDesc = chartPropertyMapManager
					.getCurrentChartDescriptor("project");
			kvrXYBarChart.setCurrentPlantChartDescriptor(thePlantChartDesc);
			kvrXYBarChart.setCurrentProjectChartDescriptor(theProjectChartDesc);
			kvrXYBarChart.configureAxis(kvrXYBarChart.getChart(),
					KvrChartPropertyManager.getInstance());
		}
	}

	/**
	 * The event property is compared with preference-page ids: series changes recolour series,
	 * position and font changes reapply basic attributes, and misc changes update the grid.
	 */
	private void addPropertyChangeListener() {
		propertyChangeListener = new IPropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent event) {
				String theProp = event.getProperty();
				if (theProp.equals(KvrGraphSubSeriesPreferencePage.PAGE_ID)) {
					updateGraphicSeriesAttributes();
				} else if (theProp
						.equals(KvrGraphSubPositionPreferencePage.PAGE_ID)) {
					updateGraphicBasicAttributes();
				} else if (theProp
						.equals(KvrGraphSubFontsPreferencePage.PAGE_ID)) {
					updateGraphicBasicAttributes();
				} else if (theProp
						.equals(KvrGraphSubMiscPreferencePage.PAGE_ID)) {
					updateGraphicGridAttributes();
				}
			}
		};
		KvrPreferenceStoreManager.INSTANCE().getStore()
				.addPropertyChangeListener(propertyChangeListener);
	}

	/**
	 * Writes one PNG file per graphic column; not called from within this view.
	 */
	@SuppressWarnings("unused")
	private void produceChartFiles() {
		// Receive settings from KvrChartProperties
		KvrChartProperties chartProperties = KvrChartPropertyManager
				.getInstance().getKvrChartProperties();
		int theWidth = chartProperties.getExportGraphSizeX();
		int theHeight = chartProperties.getExportGraphSizeY();
		KvrXYBarChart theKvrXYBarChart = new KvrXYBarChart(
				KvrChartPropertyManager.getInstance());
		theKvrXYBarChart.createXYStepArea();
		@SuppressWarnings("unchecked")
		EMap<String, KvrResultColumn> theMap = plant.getCalcResultMap();
		theMap.addAll(plant.getCalcResultSumMap());

		KvrResultColumn theCol = null;
		int theSize = 1;

		List<KvrGraphicsPref> theList = getGraphicPrefs();
		for (KvrGraphicsPref kvrGraphicsPref : theList) {
			List<List<Double>> theListOfLists = new ArrayList<List<Double>>(theSize);
			List<String> theLegendList = new ArrayList<String>(theSize);

			 String theColId = kvrGraphicsPref.getColumnId();
			 theCol = theMap.get(theColId);
			 List theVal = theCol.getValues();
			 theListOfLists.add(theVal);
			 theLegendList.add(kvrGraphicsPref.getColumnTitle());
			 Double theScaleFactor = getScaleFactor();
			 theKvrXYBarChart.setDataMultiple(0, theListOfLists, theLegendList,
					 plantProject.calculateMinimumYearsBeforeOperations(), theScaleFactor);
			 try {
				 ChartUtilities.saveChartAsPNG(new File("c:\\tmp\\jasper\\tmp\\KvrGraph" + theColId + ".png"),
						 theKvrXYBarChart.getChart(), theWidth, theHeight);
			 } catch (IOException e) {
				 e.printStackTrace();
			 }
		}
	}

	private void doSaveSvgImage(String aFileName, JFreeChart aChart, int aWidth, int aHeight) {
	}

	/**
	 * Gives listeners and callers the chart wrapper, not the JFreeChart itself.
	 */
	public KvrChartBase getKvrChartBase() {
		return kvrXYBarChart;
	}

	/**
	 * Sends nothing when there is no active page or this view is not visible, so hidden views do
	 * not push updates.
	 */
	private void updateChartListeners(String aId,String aMsg) {
		IWorkbenchPage thePage = this.getViewSite().getWorkbenchWindow().getActivePage();
		if (thePage != null) {
			boolean iAmVisible = thePage.isPartVisible(this);
			if (iAmVisible) {
				Collection<IKvrGraphicsChartListener> theListeners = chartListenerMap.values();
				for (IKvrGraphicsChartListener theListener : theListeners) {
					theListener.chartContentChanged(aId, aMsg, kvrXYBarChart, "");
				}
			}
		}
	}

	/**
	 * A listener stays registered until removeListener is called with the same id.
	 */
	public void addListener(String aViewId, IKvrGraphicsChartListener aListener) {
		chartListenerMap.put(aViewId, aListener);
	}

	public void removeListener(String aViewId) {
		chartListenerMap.remove(aViewId);
	}


}
