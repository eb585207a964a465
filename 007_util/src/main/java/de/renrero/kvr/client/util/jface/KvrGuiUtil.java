/*
 * Static helpers for Eclipse workbench UI code, all reached through PlatformUI. One group finds
 * the active window, page, editor or a view by id, and from there gets an editor's selection
 * provider, its tree selection or the root object of its EMF resource. A second group reduces a
 * selection to its first element. A third writes text, image data, a local selection or table
 * contents to an SWT clipboard; the table variant builds tab-separated text and then uses the text
 * variant. The overloads without a Display use the workbench display.
 */
package de.renrero.kvr.client.util.jface;

import org.eclipse.emf.common.ui.viewer.IViewerProvider;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.xmi.XMIResource;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.ImageTransfer;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class KvrGuiUtil {

	/**
	 * Returns the first element of the event's selection when it is an IStructuredSelection, and
	 * null for any other kind of selection.
	 */
	public static Object getFirstElement(SelectionChangedEvent aEvent) {
		Object theFirstSel = null;
		
		ISelection theSel = aEvent.getSelection();
		theFirstSel = getFirstElement(theSel);
		
		if(theSel instanceof IStructuredSelection) {
			IStructuredSelection theTreeSel = (IStructuredSelection)theSel;
			theFirstSel = theTreeSel.getFirstElement();
		}
		return theFirstSel;
	}
	public static Object getFirstElement(ISelection aSel) {
		Object theFirstSel = null;
		
		if(aSel instanceof IStructuredSelection) {
			IStructuredSelection theTreeSel = (IStructuredSelection)aSel;
			theFirstSel = theTreeSel.getFirstElement();
		}
		return theFirstSel;
	}
	/**
	 * Precondition: an editor must be active, because the result of getActiveEditor is
	 * dereferenced without a check.
	 */
	public static String getActiveEditorClassName() {
		IEditorPart editorPart = getActiveEditor();
		return editorPart.getClass().getName();
	}
	/**
	 * Walks from the workbench to the active window, its active page and that page's active
	 * editor; yields null when there is no window, no page or no active editor.
	 */
	public static IEditorPart getActiveEditor() {
		IEditorPart editorPart = null;
		
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
	    if (window != null)
	    {
	      IWorkbenchPage page = window.getActivePage();
	      if (page != null)
	      {
	        editorPart = page.getActiveEditor();
	      }
	    }
		
	    return editorPart;
	}
	
	public static Display getDisplay() {
		return PlatformUI.getWorkbench().getDisplay();
	}

	/**
	 * Needs an active workbench window; the shell is taken from it directly.
	 */
	public static Shell getShell() {
		return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
	}
	 
	/**
	 * Searches the active page's view references for the first whose id equals aId. getView(false)
	 * does not create a view that is not yet instantiated, so that case yields null, as do a
	 * missing page and no match. An active window is required.
	 */
	public static IViewPart findViewPart(String aId) {
		IViewPart theRet = null;
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage theActivePage = window.getActivePage();
		if(theActivePage != null) {
			IViewReference[] theViewRefs = theActivePage.getViewReferences();
			for(int i=0;i<theViewRefs.length;i++) {
				if(aId.equals(theViewRefs[i].getId())) {
					theRet = theViewRefs[i].getView(false);
					break;
				}
			}
		}
		return theRet;
	}
	/**
	 * Returns the active editor only if it implements ISelectionProvider; otherwise, or with no
	 * editor, null.
	 */
	public static ISelectionProvider getEditorSelectionProvider() {
		ISelectionProvider theRet = null;
		IEditorPart theEditorPart = getActiveEditor();
		if(theEditorPart instanceof ISelectionProvider) {
			theRet = (ISelectionProvider) theEditorPart;
		}
		return theRet;
	}
	/**
	 * Like the overload above, but the editor is looked up in the window that holds the given
	 * view.
	 */
	public static ISelectionProvider getEditorSelectionProvider(IViewPart aViewPart) {
		ISelectionProvider theRet = null;
		IEditorPart theEditorPart = getActiveEditor(aViewPart);
		if(theEditorPart instanceof ISelectionProvider) {
			theRet = (ISelectionProvider) theEditorPart;
		}
		return theRet;
	}
	/**
	 * Resolves the page through the view's own site rather than the global active window; null
	 * when that window has no active page.
	 */
	public static IEditorPart getActiveEditor(IViewPart aViewPart) {
		IEditorPart editorPart = null;
		 
		IWorkbenchPage theAP = aViewPart.getSite().getWorkbenchWindow().getActivePage();
		if(theAP != null) 
			editorPart = theAP.getActiveEditor();
		
		return editorPart;
	}
	/**
	 * Only handles editors that provide a viewer whose input is an XMIResource, and returns that
	 * resource's first root object; null otherwise. The resource must hold at least one root,
	 * since get(0) on empty contents throws.
	 */
	public EObject getEmfModelRoot(IEditorPart aEditorPart) {
		EObject theModelRoot = null;
		if(aEditorPart instanceof IViewerProvider) {
			IViewerProvider theVP = (IViewerProvider) aEditorPart;
			Viewer theV = theVP.getViewer();
			Object theInput = theV.getInput();
			if(theInput instanceof XMIResource) {
				XMIResource theXmiRes = (XMIResource) theInput;
				theModelRoot = theXmiRes.getContents().get(0);
			}
		}
		return theModelRoot;
	}
	/**
	 * Only a TreeSelection is returned, so an editor reporting any other ISelection, such as a
	 * plain StructuredSelection, yields null.
	 */
	public static TreeSelection getSelection(IEditorPart aEditorPart) {
		TreeSelection theRet = null;
		if(aEditorPart != null && aEditorPart instanceof ISelectionProvider) {
			ISelectionProvider theSP = (ISelectionProvider) aEditorPart;
			ISelection theSel = theSP.getSelection();
			if(theSel instanceof TreeSelection) {
				theRet = (TreeSelection)theSel;
			}
		}
		return theRet;
	}
	/**
	 * The data and transfer arrays are paired by index. The Clipboard holds a native resource, so
	 * it is disposed in finally and released even when setContents throws.
	 */
	public static void copyToClipboard(Display aDisplay, String aCopyBuffer) {
		 Clipboard theClip = new Clipboard(aDisplay);
		 
		 TextTransfer theTT = TextTransfer.getInstance();
		 try {
			 theClip.setContents(
					 new String[] {aCopyBuffer}, 
					 new Transfer[] {theTT});
		 } finally {
			 theClip.dispose();
		 }
	}
	public static void copyToClipboard(String aCopyBuffer) {
		 copyToClipboard(KvrGuiUtil.getDisplay(), aCopyBuffer);
	}
	public static void copyToClipboard(Display aDisplay, ImageData aImageData) {
		 Clipboard theClip = new Clipboard(aDisplay);
		 
		 ImageTransfer imageTransfer = ImageTransfer.getInstance();
		 theClip.setContents(
				 new Object[] {aImageData}, 
				 new Transfer[] {imageTransfer});
		 theClip.dispose();
	}
	/**
	 * LocalSelectionTransfer keeps the selection object inside this JVM, so the clipboard entry is
	 * only usable by code running in the same process.
	 */
	public static void copyToClipboard(ISelection aSel) {
		 Clipboard theClip = new Clipboard(KvrGuiUtil.getDisplay());
		 LocalSelectionTransfer theLocSel = LocalSelectionTransfer.getTransfer();
		 theLocSel.setSelection(aSel);
		 theClip.setContents(
				 new Object[] {aSel}, 
				 new Transfer[] {theLocSel});
		 theClip.dispose();
	}
	
	public static void setDemoTitle(boolean isDemo){
		if(isDemo){
		KvrGuiUtil.getShell().setText("KVR Expert (DEMO-Version)");
		}else{
		KvrGuiUtil.getShell().setText("KVR Expert");
		}
	}
	/**
	 * Writes a header row of column titles, then one row per item taken from the item's data, not
	 * its displayed text. Each item's data must be an Object[]. Every cell is followed by a tab
	 * and every row by CRLF; StringBuffer writes a null cell as "null". Example: columns A and B
	 * with one item {1, "x"} give "A\tB\t\r\n1\tx\t\r\n".
	 */
	public static void copyToClipboard(Display aDisplay, Table aTable) {
		StringBuffer theTextBuf = new StringBuffer();
		TableColumn[] theTableCols = aTable.getColumns();
		
		for (int i = 0; i < theTableCols.length; i++) {
			TableColumn theTC = theTableCols[i];
			String theT = theTC.getText();
			theTextBuf.append(theT).append("\t");
		}
		theTextBuf.append("\r\n");
		TableItem[] theItems = aTable.getItems();
		for (int i = 0; i < theItems.length; i++) {
			TableItem theTI = theItems[i];
			Object[] theData = (Object[]) theTI.getData();
			for (int j = 0; j < theData.length; j++) {
				theTextBuf.append(theData[j]).append("\t");
			}
			theTextBuf.append("\r\n");
		}
		copyToClipboard(aDisplay, theTextBuf.toString());
	}}
