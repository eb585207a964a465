/*
 * Hosts the graph selection table as a workbench view and keeps it in step with the model editor.
 * Post-selection events from the editor plugin pick the project whose plants become table columns,
 * and a recalculation notice refreshes the selectors' result columns. Check changes and project
 * switches push the last selected entry, or null on uncheck, straight to the graphics compare
 * view's selectionChanged. On creation and on each focus the view also reads an already open
 * editor's selection.
 */
package de.renrero.kvr.client.views.graphics.views;

import de.renrero.kvr.client.util.emf.KvrModelUtil;
import de.renrero.kvr.client.util.jface.KvrGuiUtil;
import de.renrero.kvr.client.util.jface.KvrHelpUtil;
import de.renrero.kvr.client.util.jface.KvrPartListener2;
import de.renrero.kvr.client.util.jface.KvrStructuredSelectionInfo;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.ViewPart;

public class KvrGraphSelectionViewPart extends ViewPart implements
		ISelectionListener, ICheckStateListener {

	KvrCheckboxTableViewer checkboxTableViewer;

	private Composite parent;

	private KvrPartListener2 partListener;

	private KvrPlantProject lastProject;

	/**
	 * Plant count at the last rebuild, compared to detect added or removed plants within the same
	 * project.
	 */
	private int lastVariantCount;

    @Override
    public void createPartControl(Composite aParent) {

    	// parent must be set first, since getCheckboxTableViewer creates the table lazily under
    	// it.
    	parent = aParent;
		ISelectionService theSelSrv = getSite().getWorkbenchWindow().getSelectionService();

		// Registered for post selections here and removed again in dispose.
		theSelSrv.addPostSelectionListener(this);

		KvrCheckboxTableViewer theViewer = getCheckboxTableViewer();

		// The inner viewer becomes the site's selection provider, so row selections are published
		// to the workbench.
		getSite().setSelectionProvider(getCheckboxTableViewer().getViewer());

		partListener = new KvrPartListener2(getSite().getPart(), this);
		getSite().getPage().addPartListener(partListener);
		
		String theCtxId = "de.renrero.kvr.client.app.help.KvrGraphSelectionViewPart"; //$NON-NLS-1$
		KvrHelpUtil.contributeHelp(parent, theCtxId);
		KvrHelpUtil.contributeHelp(theViewer.getViewer().getControl(), theCtxId);
		
		checkOpenEditor();
	}

    @Override
    public void setFocus() {
    	checkboxTableViewer.getTable().setFocus();
    	// Re-reads the open editor on every focus, picking up a model opened while the view
    	// already existed.
    	checkOpenEditor();
	}

	@Override
	public void dispose() {
		ISelectionService theSelSrv = getSite().getWorkbenchWindow().getSelectionService();
		theSelSrv.removePostSelectionListener(this);
		getSite().getPage().removePartListener(partListener);
		partListener = null;
		super.dispose();
	}
    
	/**
	 * Only parts from the editor plugin feed the table. Their info selections are used just for
	 * recalculation notices, and the first element of any other selection chooses the project.
	 * checkEditorClosed runs on every call.
	 */
	public void selectionChanged(IWorkbenchPart aPart, ISelection aSelection) {
		String thePartPluginId = aPart.getSite().getPluginId();

		if (thePartPluginId.equals("de.renrero.kvr.model.emf.core.editor")) { //$NON-NLS-1$
			if (aSelection instanceof KvrStructuredSelectionInfo) {
				KvrStructuredSelectionInfo theSelInfo = (KvrStructuredSelectionInfo) aSelection;

				if (!theSelInfo.getNotification().equals(
						"infoEditorDisposed")) { //$NON-NLS-1$
					if (theSelInfo.getNotification().equals(
							"infoRecalculationTriggered")) { //$NON-NLS-1$
		
						Object theFirstSel = KvrGuiUtil.getFirstElement(aSelection);
						if(theFirstSel != null) {
							checkboxTableViewer.refreshPlantResultColumns();
							refreshGraphCompareView(checkboxTableViewer.getLastSelectedEntry());
						}
					}
				}
			} else {
	
				Object theFirstSel = KvrGuiUtil.getFirstElement(aSelection);
				if (theFirstSel != null) {
					handleSelectionChange(theFirstSel, false);
				}
			}
		}
		checkEditorClosed(aPart, aSelection);

	}

	public KvrCheckboxTableViewer getCheckboxTableViewer() {
		if (checkboxTableViewer == null) {
			checkboxTableViewer = new KvrCheckboxTableViewer(parent, this);
		}
		return checkboxTableViewer;
	}

	/**
	 * Called by the table after it has updated the active entry, so getLastSelectedEntry already
	 * holds the clicked row.
	 */
	public void checkStateChanged(CheckStateChangedEvent event) {
		boolean theChecked = event.getChecked();
		if (theChecked) {
			refreshGraphCompareView(checkboxTableViewer
					.getLastSelectedEntry());
		} else {
			refreshGraphCompareView(null);
		}
	}

	/**
	 * Does nothing when the compare view is not open or is not a selection listener; otherwise
	 * hands it aObject wrapped with the notice infoGraphSelectionChanged.
	 */
	private void refreshGraphCompareView(Object aObject) {
		IViewPart theGraphCompareViewPart = getViewSite().getPage().findView(
				"de.renrero.kvr.client.views.graphics.views.KvrGraphicsCompareViewPart"); //$NON-NLS-1$

		if (theGraphCompareViewPart != null) {
			if (theGraphCompareViewPart instanceof ISelectionListener) {

				ISelectionListener theListener = (ISelectionListener) theGraphCompareViewPart;

				KvrStructuredSelectionInfo theSelInfo = new KvrStructuredSelectionInfo(
						aObject,
						"infoGraphSelectionChanged"); //$NON-NLS-1$

				theListener.selectionChanged(getViewSite().getPart(),
						theSelInfo);
			}
		}
	}

	/**
	 * A different project rebuilds the table. The same project rebuilds only when its plant count
	 * changed, e.g. from 3 to 4 after a plant is added; otherwise only column titles are synced to
	 * plant names. Each rebuild sends the active entry to the compare view.
	 */
	private void handleSelectionChange(Object theFirst, boolean aChangeTrigger) {
		KvrPlantProject theProj = KvrModelUtil.getProject((EObject) theFirst);

		if (this.lastProject != theProj) {

			this.checkboxTableViewer.setPlantProject(theProj, true);

			lastProject = theProj;
			lastVariantCount = theProj.getPlantList().size();

			refreshGraphCompareView(checkboxTableViewer.getLastSelectedEntry());
		} else {
			
			int theVariantCount = theProj.getPlantList().size();
			
			if(theVariantCount != lastVariantCount) {
				lastVariantCount = theVariantCount;
				
				this.checkboxTableViewer.setPlantProject(theProj, true);
		
				lastProject = theProj;
				refreshGraphCompareView(checkboxTableViewer.getLastSelectedEntry());
				
			} else {
				this.checkboxTableViewer.setPlantProject(theProj, false);
			}
			checkboxTableViewer.updateColumnHeaders();
		}
	}

	/**
	 * check if editor has been closed
	 * 
	 * @param aPart
	 * @param aSelection
	 */
    private void checkEditorClosed(IWorkbenchPart aPart, ISelection aSelection) {

		// Acts only for selections from this view type that carry infoEditorDisposed, and only
		// when no editor selection provider remains.
		if (aPart instanceof KvrGraphSelectionViewPart) {
			if (aSelection instanceof KvrStructuredSelectionInfo) {
				KvrStructuredSelectionInfo theSelInfo = (KvrStructuredSelectionInfo) aSelection;

				if (theSelInfo.getNotification().equals(
						"infoEditorDisposed")) { //$NON-NLS-1$

					ISelectionProvider theSProv = KvrGuiUtil
							.getEditorSelectionProvider(this);

					if (theSProv == null) {
						doActionEditorClosed();
					}
				}
			}
		}
	}

	/**
	 * Editor closed
	 */
	private void doActionEditorClosed() {
		// Replacing the input with the site drops the graph selection, so the table methods that
		// test for a KvrGraphSelection input skip their work.
		checkboxTableViewer.getViewer().setInput(getSite());
	}
	
	/**
	 * check if an editor has a model open on start
	 */
	private void checkOpenEditor() {
		
		ISelectionProvider theSProv = KvrGuiUtil.getEditorSelectionProvider(this);
		if(theSProv != null) {
			
			ISelection theSel = theSProv.getSelection();
			
			Object theFirstSel = KvrGuiUtil.getFirstElement(theSel);
			if (theFirstSel != null) {
				
				handleSelectionChange(theFirstSel, true);
			}
		}
	}
}
