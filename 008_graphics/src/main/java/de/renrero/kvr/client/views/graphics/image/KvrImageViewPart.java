/*
 * Shows the image file referenced by the currently selected plant in a canvas, following the
 * selection of the core model editor. Post-selection events from that editor are resolved to a
 * plant and project through KvrModelUtil, and handleSelectionChange stores them in the plant and
 * plantProject fields. While the view is visible, displayCurrentPlantImage loads the file, caches
 * its ImageData by path in imageMap and fits it to the canvas. Part listener callbacks keep the
 * visible flag and clear the canvas once the editor closes. The load action lets the user pick a
 * file and writes its path into the plant's imageUrl through the EMF item property descriptor.
 */
package de.renrero.kvr.client.views.graphics.image;

import de.renrero.kvr.client.prefs.graph.KvrChartPropertyManager;
import de.renrero.kvr.client.util.emf.KvrModelUtil;
import de.renrero.kvr.client.util.jface.KvrGuiUtil;
import de.renrero.kvr.client.util.jface.KvrHelpUtil;
import de.renrero.kvr.client.util.jface.KvrStructuredSelectionInfo;
import de.renrero.kvr.client.views.graphics.Activator;
import de.renrero.kvr.model.emf.kvrcore.KvrPlant;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrCoreItemProviderAdapterFactory;
import de.renrero.kvr.model.emf.kvrcore.provider.KvrPlantItemProvider;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.ISelectionService;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.part.ViewPart;

public class KvrImageViewPart extends ViewPart  implements ISelectionListener,
														   IPartListener2
{
	public static final String ID = "de.renrero.kvr.client.views.graphics.image.KvrImageViewPart";

	private Action showImageImportDialogAction;
	
	// aktuelle Anlage
	private KvrPlant plant;
	// aktuelles Anlagen-Projekt
	private KvrPlantProject plantProject;
	/**
	 * Bildanzeige-Canvas
	 */
	public KvrImageCanvas imageCanvas;
	/**
	 * Decoded image data keyed by file path, so showing a plant whose path was loaded before does
	 * not read the file again; entries are never removed, and a path loaded from the dialog
	 * replaces its cached data.
	 */
	private Map<String,ImageData> imageMap;
	private KvrCoreItemProviderAdapterFactory itemProviderAdapterFactory;
	/**
	 * Set by partVisible and partHidden and checked before drawing, so selection changes while
	 * hidden only update plant and plantProject.
	 */
	private boolean visible;
	/**
	 * Konstruktor
	 */
	public KvrImageViewPart()
	{
		super();
	}
	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createPartControl(Composite aParent)
	{
		// Starts as true because the part is being created on screen; otherwise the
		// checkOpenEditor call below would not draw.
		visible = true;
		imageMap = new HashMap<String,ImageData>();
		// The action must exist before contributeToActionBars and hookContextMenu add it to the
		// pull-down menu, toolbar and context menu.
		makeActions();
		hookDoubleClickAction();
		contributeToActionBars();
		KvrChartPropertyManager.getInstance().checkFonts();
		// the canvas must exist before a plant already selected is drawn
		imageCanvas = new KvrImageCanvas(aParent);
		// The context menu is attached to the canvas, so it has to follow the canvas creation.
		hookContextMenu();
		// Picks up a plant already selected in an open editor, since no selection event reports it
		// until the user selects something again.
		checkOpenEditor();
		ISelectionService theSelSrv = getSite().getWorkbenchWindow().getSelectionService();
	    theSelSrv.addPostSelectionListener(this);	    
		// Part events drive the visible flag and the handling of the editor being closed.
		getSite().getPage().addPartListener(this);
		// ************** Help-Context ********************			
		String theCtxId = "de.renrero.kvr.client.app.help.KvrImageViewPart";
		KvrHelpUtil.contributeHelp(aParent, theCtxId);
		KvrHelpUtil.contributeHelp(imageCanvas, theCtxId);	
	}
	/**
	 * Check Editor bereit offen ?
	 */
	private void checkOpenEditor()
	{
		// When no editor selection provider is found, nothing is shown until a selection event
		// arrives.
		ISelectionProvider theSProv = KvrGuiUtil.getEditorSelectionProvider(this);
		if(theSProv != null)
		{
			ISelection theSel = theSProv.getSelection();
			Object theFirstSel = KvrGuiUtil.getFirstElement(theSel);
			// Only a plant as first element is taken here; the true flag forces a redraw even if
			// this plant is already stored.
			if(theFirstSel instanceof KvrPlant)
			{
				// Projekt und Anlage sind bekannt
				handleSelectionChange(theFirstSel, true);
			}
		}
	}
	private void hookContextMenu()
	{
		// With remove-all-when-shown, fillContextMenu rebuilds the menu each time it opens.
		MenuManager menuMgr = new MenuManager("#PopupMenu");
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener()
		{
			public void menuAboutToShow(IMenuManager manager)
			{
				KvrImageViewPart.this.fillContextMenu(manager);
			}
		});
		Menu menu = menuMgr.createContextMenu(imageCanvas);
		imageCanvas.setMenu(menu);
		// Registering the menu manager with the site lets other plug-ins contribute at the
		// additions separator; no selection provider is passed.
		getSite().registerContextMenu(menuMgr, null);
	}
	private void contributeToActionBars()
	{
		IActionBars bars = getViewSite().getActionBars();
		fillLocalPullDown(bars.getMenuManager());
		fillLocalToolBar(bars.getToolBarManager());
	}
	
	private void fillLocalPullDown(IMenuManager manager)
	{
		manager.add(showImageImportDialogAction);
		manager.add(new Separator());
	}
	
	private void fillContextMenu(IMenuManager manager)
	{
		manager.add(showImageImportDialogAction);
		// Other plug-ins can contribute there actions here
		manager.add(new Separator("additions"));
	}
	
	private void fillLocalToolBar(IToolBarManager manager)
	{
		manager.add(showImageImportDialogAction);
	}
	
	private void makeActions()
	{
		/**
		 * Dialog-Action
		 */
		showImageImportDialogAction = new Action()
		{
			public void run()
			{
				showImageOpenDialog();
				// Scales the image to the view; this also runs when the dialog is cancelled.
				fitImage2Canvas();
			}
		};
		showImageImportDialogAction.setText("Lade Anlagenbild");
		showImageImportDialogAction.setToolTipText("Lade Anlagenbild");
		Activator.getDefault();
		ImageDescriptor theDesc = Activator.getImageDescriptor("icons/image_obj.gif");
		showImageImportDialogAction.setImageDescriptor(theDesc);
		// Stays disabled until handleSelectionChange resolves a plant.
		showImageImportDialogAction.setEnabled(false);
		makeResetViewAction();
	}
	
	private void makeResetViewAction()
	{

	}
	
	private void hookDoubleClickAction()
	{

	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#setFocus()
	 */
	public void setFocus()
	{
		imageCanvas.setFocus();
	}
	/* (non-Javadoc)
	 * @see org.eclipse.ui.ISelectionListener#selectionChanged(org.eclipse.ui.IWorkbenchPart, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IWorkbenchPart aPart, ISelection aSelection)
	{
		String thePartPluginId = aPart.getSite().getPluginId();
		// Only selections from the core model editor plug-in are considered; events from other
		// parts go straight to checkEditorClosed.
		if(thePartPluginId.equals("de.renrero.kvr.model.emf.core.editor"))
		{
			if(aSelection instanceof KvrStructuredSelectionInfo)
			{
				// meldet den Zustand des Editors
				KvrStructuredSelectionInfo theSelInfo = (KvrStructuredSelectionInfo) aSelection;
				if(theSelInfo.getNotification().equals("infoEditorDisposed"))
				{
				}
			}
			else
			{
				// Editor sendet Selektionsänderung
				Object theFirstSel = KvrGuiUtil.getFirstElement(aSelection);
				// Selections that resolve to no plant are ignored, so the previous image stays.
				KvrPlant thePlant = KvrModelUtil.getPlant((EObject)theFirstSel);
				if(thePlant != null)
				{
					// false means a redraw happens only when plant or project differ from the
					// stored ones.
					handleSelectionChange(thePlant, false);
				}
			}
		}
		// check Editor still open
		checkEditorClosed(aPart, aSelection);
	}
	/**
	 * Leert die Anzeige, wenn der Editor geschlossen wurde
	 */
	private void checkEditorClosed(IWorkbenchPart aPart, ISelection aSelection)
	{
		// Acts only when this view itself is passed as the part, which is how partClosed reports
		// an editor close; selection events from other parts fall through.
		if(aPart instanceof KvrImageViewPart)
		{
			if(aSelection instanceof KvrStructuredSelectionInfo)
			{
				KvrStructuredSelectionInfo theSelInfo = (KvrStructuredSelectionInfo) aSelection;
				if(theSelInfo.getNotification().equals("infoEditorDisposed"))
				{
					ISelectionProvider theSProv = KvrGuiUtil.getEditorSelectionProvider(this);
					// The canvas is cleared only when KvrGuiUtil no longer finds an editor
					// selection provider.
					if(theSProv == null)
					{
						doActionEditorClosed();
					}
				}
			}
		}
	}
	private void handleSelectionChange(Object theFirst, boolean aChangeTrigger)
	{
		boolean modelChanged = false;
		// Project and plant are compared by identity with the stored ones; selecting another
		// element of the same plant changes neither, so nothing is redrawn unless aChangeTrigger
		// is true.
		KvrPlantProject theProj = KvrModelUtil.getProject((EObject) theFirst);
		KvrPlant thePlant = KvrModelUtil.getPlant((EObject)theFirst);
		if(thePlant != null)
		{
			showImageImportDialogAction.setEnabled(true);
		}
		else
		{
			showImageImportDialogAction.setEnabled(false);
		}
		if(theProj != this.plantProject)
		{
			plantProject = theProj;
			modelChanged = true;
		}
		if(thePlant != plant)
		{
			plant = thePlant;
			modelChanged = true;
		}
		if(aChangeTrigger)
		{
			modelChanged = true;
		}
		// When the view is hidden the fields are still updated, so the image can follow once the
		// view is shown.
		if(modelChanged && checkViewIsActive())
		{
			// zeige das Bild der aktuellen Anlage
			displayCurrentPlantImage();
		}
	}
	private boolean checkViewIsActive()
	{
		return this.visible;
	}
	private void displayCurrentPlantImage()
	{
		// With no plant stored nothing changes, so the last image stays on the canvas.
		if(plant != null)
		{
			boolean theOk = false;
			String theImgFilePath = plant.getImageUrl();
			if(theImgFilePath != null)
			{
				theOk = checkImageFilePath(theImgFilePath);
				if(theOk)
				{
					// Two plants referencing the same path share one cache entry, so the file is
					// decoded once.
					ImageData theImgData = imageMap.get(theImgFilePath);
					if(theImgData == null)
					{
						Image theImg = imageCanvas.loadImage(theImgFilePath);
						// A failed load leaves both the cache and the canvas unchanged.
						if(theImg != null)
						{
							theImgData = theImg.getImageData();
							imageMap.put(theImgFilePath, theImgData);
						}
					}
					if(theImgData != null)
					{
						imageCanvas.setImageData(theImgData);
						fitImage2Canvas();
					}
				}
				else
				{
					// The canvas is cleared before asking, so a missing file never leaves the
					// previous plant's image visible.
					doActionEditorClosed();
					MessageBox theMsgBox = new MessageBox(getViewSite().getShell(), SWT.OK | SWT.CANCEL);
					theMsgBox.setText("Hinweis");
					String theMsg = "Die Bilddatei ";
					theMsg += "\n" + theImgFilePath;
					theMsg += "\nkonnte nicht gefunden werden.";
					theMsg += "\nSoll der Bezug auf das Bild gelöscht werden?";
					theMsgBox.setMessage(theMsg);
					int theRes = theMsgBox.open();
					// OK removes the reference on the model object; Cancel keeps the path, so the
					// question comes up again on the next display.
					if(theRes == SWT.OK)
					{
						plant.setImageUrl(null);						
					}
				}
			}
			else
			{
				// clear canvas
				doActionEditorClosed();
			}
		}
	}
	/**
	 * Only checks that the path exists; whether it holds a readable image is decided later by
	 * loadImage.
	 */
	private boolean checkImageFilePath(String aImgFilePath)
	{
		boolean theOk = false;
		File theFile = new File(aImgFilePath);
		if(theFile.exists())
		{
			theOk = true;
		}
		return theOk;
	}
	private void doActionEditorClosed()
	{
		if(imageCanvas != null)
		{
			imageCanvas.clearImage();
			imageCanvas.redraw();
		}
	}
	private void showImageOpenDialog()
	{
		String theFilePath = imageCanvas.onFileOpen();
		if(theFilePath != null)
		{
			ImageData theImageData = imageCanvas.getImageData();
			// Caching the dialog's image under its path lets a later selection of this plant reuse
			// it without reloading.
			imageMap.put(theFilePath, theImageData);
			if(plant != null)
			{
				// The path is set through the item provider's imageUrl property descriptor; with
				// no plant selected the image is shown and cached but stored nowhere.
				KvrPlantItemProvider theProv = (KvrPlantItemProvider) getItemProviderAdapterFactory().adapt(plant, KvrPlantItemProvider.class);
				IItemPropertyDescriptor thePropDesc = theProv.getPropertyDescriptor(plant, "imageUrl");
				thePropDesc.setPropertyValue(plant, theFilePath);
					
			}
		}
	}
	private KvrCoreItemProviderAdapterFactory getItemProviderAdapterFactory()
	{
		// Created on first use; dispose releases it only if it was created.
		if(this.itemProviderAdapterFactory == null)
		{
			this.itemProviderAdapterFactory = new KvrCoreItemProviderAdapterFactory();
		}
		return this.itemProviderAdapterFactory;
	}
	/**
	 * Passe die Größe des Bildes der Views an
	 */
	private void fitImage2Canvas()
	{
		imageCanvas.fitCanvas();
	}
	/**
	 * (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#dispose()
	 */
	public void dispose()
	{
		ISelectionService theSelSrv = getSite().getWorkbenchWindow().getSelectionService();
	    // Each listener registered in createPartControl is removed here.
	    theSelSrv.removePostSelectionListener(this);
		imageCanvas.dispose();
		getSite().getPage().removePartListener(this);
		if(this.itemProviderAdapterFactory != null)
		{
			this.itemProviderAdapterFactory.dispose();
		}
		super.dispose();
	}
	/* (non-Javadoc) IPartListener2
	 * @see org.eclipse.ui.IPartListener2#partActivated(org.eclipse.ui.IWorkbenchPartReference)
	 */
	public void partActivated(IWorkbenchPartReference partRef)
	{
	}
	/* (non-Javadoc) IPartListener2
	 * @see org.eclipse.ui.IPartListener2#partBroughtToTop(org.eclipse.ui.IWorkbenchPartReference)
	 */
	public void partBroughtToTop(IWorkbenchPartReference partRef)
	{
	}
	/* (non-Javadoc) IPartListener2
	 * @see org.eclipse.ui.IPartListener2#partClosed(org.eclipse.ui.IWorkbenchPartReference)
	 */
	public void partClosed(IWorkbenchPartReference partRef)
	{
		// the core editor's close, as KvrPartListener2 reports it to the other views
		if(partRef.getId().contains("KvrCoreEditor"))
		{
			// Passing this view as the part satisfies checkEditorClosed's instanceof test, and the
			// notification matches its disposal check.
			checkEditorClosed(this, new KvrStructuredSelectionInfo("Exit", "infoEditorDisposed"));
		}
	}
	/* (non-Javadoc) IPartListener2
	 * @see org.eclipse.ui.IPartListener2#partDeactivated(org.eclipse.ui.IWorkbenchPartReference)
	 */
	public void partDeactivated(IWorkbenchPartReference partRef)
	{
	}
	/* (non-Javadoc) IPartListener2
	 * @see org.eclipse.ui.IPartListener2#partOpened(org.eclipse.ui.IWorkbenchPartReference)
	 */
	public void partOpened(IWorkbenchPartReference partRef)
	{
	}
	/* (non-Javadoc) IPartListener2
	 * @see org.eclipse.ui.IPartListener2#partHidden(org.eclipse.ui.IWorkbenchPartReference)
	 */
	public void partHidden(IWorkbenchPartReference partRef) 
	{
		String thePartName = getPartName();
		String theRefName = partRef.getPartName();
		// Part events arrive for all parts of the page; only the one whose part name equals this
		// view's counts.
		if(thePartName.equals(theRefName))
		{
			visible = false;
		}
	}
	/* (non-Javadoc) IPartListener2
	 * @see org.eclipse.ui.IPartListener2#partVisible(org.eclipse.ui.IWorkbenchPartReference)
	 */
	public void partVisible(IWorkbenchPartReference partRef)
	{
		String thePartName = getPartName();
		String theRefName = partRef.getPartName();
		if(thePartName.equals(theRefName))
		{
			visible = true;
			// draws the plant stored while hidden
			displayCurrentPlantImage();
		}
	}
	/* (non-Javadoc) IPartListener2
	 * @see org.eclipse.ui.IPartListener2#partInputChanged(org.eclipse.ui.IWorkbenchPartReference)
	 */
	public void partInputChanged(IWorkbenchPartReference partRef)
	{
	}
}
