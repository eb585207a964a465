/*
 * Keeps one shared ISelectionChangedListener attached to the selection providers of the core
 * editor plugin and of a configured plugin. Activation registers a part at most once per key from
 * getKeyForPart. registeredMap stores each key's flag, and selectionProviderMap stores the
 * providers that must later be detached. Activating a core editor also resets the viewer's input
 * to the part's site unless a KvrPlant is selected. Closing a core editor detaches it alone, while
 * closing a part of the configured plugin detaches every provider and clears both maps.
 */
package de.renrero.kvr.client.util.jface;

import de.renrero.kvr.model.emf.kvrcore.KvrPlant;

import java.util.HashMap;
import java.util.Set;

import org.eclipse.jface.viewers.ContentViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.part.ViewPart;

public class KvrPartListener implements IPartListener
{
	private ContentViewer viewer;
	private String plugInId;
	/**
	 * Key to registration flag; a key set back to false stays in the map so that it can be
	 * registered again.
	 */
	private HashMap<String, Boolean> registeredMap;
	/**
	 * Providers currently holding the listener, kept so partClosed can detach all of them.
	 */
	private HashMap<String, ISelectionProvider> selectionProviderMap;
	private ISelectionChangedListener selectionChangedListener;

	/**
	 * The content provider is checked first because ContentViewer.setInput asserts that one is
	 * set.
	 */
	public void setInput(Object aInput) {
		if (this.viewer != null && this.viewer.getContentProvider() != null) {
			this.viewer.setInput(aInput);
		}
	}

	public KvrPartListener(String aPlugInID, ISelectionChangedListener aChangeListener, ContentViewer aViewer)
	{
		this.plugInId = aPlugInID;
		this.selectionChangedListener = aChangeListener;
		this.viewer = aViewer;
		this.registeredMap = new HashMap<String,Boolean>();
		this.selectionProviderMap = new HashMap<String, ISelectionProvider>();
		
	}
	
	@Override
	public void partActivated(IWorkbenchPart part)
	{
		String theId = part.getSite().getPluginId();
		if (theId.equals("de.renrero.kvr.model.emf.core.editor")) {
			if (part instanceof ISelectionProvider)  {
				registerListener(part);
				ISelectionProvider theSProv = (ISelectionProvider) part;
				ISelection theSel = theSProv.getSelection();
				Object theFirstSel = KvrGuiUtil.getFirstElement(theSel);
				if(!(theFirstSel instanceof KvrPlant)) {
					// unless a plant is selected, the viewer shows the part's site
					setInput(part.getSite());
				}
			}

		} else if (theId.equals(this.plugInId)) {
			// The active editor is checked, and registerListener casts the part itself to
			// ISelectionProvider, so the part is checked too.
			IEditorPart theE =part.getSite().getPage().getActiveEditor();
			if(theE instanceof ISelectionProvider && part instanceof ISelectionProvider) {
				registerListener(part);
			}
		}
	}

	@Override
	public void partBroughtToTop(IWorkbenchPart part)
	{
		String theId = part.getSite().getPluginId();
		if (theId.equals("de.renrero.kvr.model.emf.core.editor")) {
			
		} else if (theId.equals(this.plugInId)) {
			
		}
	}
	
	@Override
	public void partClosed(IWorkbenchPart part)
	{
		String theId = part.getSite().getPluginId();
		if (theId.equals("de.renrero.kvr.model.emf.core.editor")) {
			unregisterListener(part);
		} else if (theId.equals(this.plugInId)) {
			// Detaches the listener from every stored provider, editors included, then clears both
			// maps so that later activations register afresh.
			Set<String> theKeys = selectionProviderMap.keySet();
			for(String theKey : theKeys) {
				ISelectionProvider theSProv = selectionProviderMap.get(theKey);
				theSProv.removeSelectionChangedListener(selectionChangedListener);
			}
			selectionProviderMap.clear();
			registeredMap.clear();
		}
	}

	/**
	 * Adds the listener only when the key is absent or marked false. Parts with the same key
	 * therefore share one registration; for example, two editors without a FileEditorInput both
	 * map to the empty key, and only the first one gets the listener.
	 */
	private void registerListener(final IWorkbenchPart part) {
		String theKey = getKeyForPart(part);
		Boolean theIsRegistered = registeredMap.get(theKey);
		if(theIsRegistered == null || !theIsRegistered){
			theIsRegistered = new Boolean(true);
			registeredMap.put(theKey, theIsRegistered);
			ISelectionProvider theSProv = (ISelectionProvider) part;
			selectionProviderMap.put(theKey, theSProv);
			theSProv.addSelectionChangedListener(selectionChangedListener);
		}
	}

	/**
	 * The key is the file path for an editor on a FileEditorInput, the view id for a ViewPart, and
	 * the empty string otherwise.
	 */
	private String getKeyForPart(IWorkbenchPart part) {
		String theKey ="";
		if(part instanceof IEditorPart) {
			// Editors whose input is not a FileEditorInput keep the empty key.
			// Parts that are neither editors nor ViewParts all share the empty key.
			if(((IEditorPart) part).getEditorInput() instanceof FileEditorInput) {
				FileEditorInput theEdInput = (FileEditorInput) ((IEditorPart) part).getEditorInput();
				theKey = theEdInput.getPath().toString();
			}
		} else if(part instanceof ViewPart) {
			ViewPart theVP = (ViewPart)part;
			theKey = theVP.getViewSite().getSecondaryId();
			theKey = theVP.getViewSite().getId();
		}
		return theKey;
	}
	/**
	 * Only acts on a key whose flag is true: it sets the flag to false, removes the listener from
	 * this part and drops the stored provider.
	 */
	private void unregisterListener(final IWorkbenchPart part) {
		
		String theKey = getKeyForPart(part);
		Boolean theIsRegistered = registeredMap.get(theKey);
		if(theIsRegistered != null && theIsRegistered){
			theIsRegistered = new Boolean(false);
			registeredMap.put(theKey, theIsRegistered);
			ISelectionProvider theSProv = (ISelectionProvider) part;
			theSProv.removeSelectionChangedListener(selectionChangedListener);
			// Remove the element we already have unregistered
			selectionProviderMap.remove(theKey);
		}
	}

	@Override
	public void partDeactivated(IWorkbenchPart part)
	{
		String theId = part.getSite().getId();
		if (theId.equals("de.renrero.kvr.model.emf.core.editor")) {
			
		} else if (theId.equals(this.plugInId)) {
			
		}
		
	}

	@Override
	public void partOpened(IWorkbenchPart part)
	{
		
	}

}
