/*
 * Turns part lifecycle events into selection notifications for one ISelectionListener, always
 * reporting the fixed workbenchPart as the source. Each event is wrapped in a
 * KvrStructuredSelectionInfo that carries an element and a notification tag. Activation sends the
 * part reference tagged "activated". Closing a part whose id contains "KvrCoreEditor" sends "Exit"
 * tagged "infoEditorDisposed". The remaining callbacks do nothing.
 */
package de.renrero.kvr.client.util.jface;

import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;

public class KvrPartListener2 implements IPartListener2
{
	private ISelectionListener selectionListener;
	private IWorkbenchPart workbenchPart;
	
	public KvrPartListener2(IWorkbenchPart aWorkbenchPart, ISelectionListener aSelectionListener) {
		this.selectionListener = aSelectionListener;
		this.workbenchPart = aWorkbenchPart;
	}

	public void partActivated(IWorkbenchPartReference partRef) {
		// The reference itself is the single element; the receiver reads it through
		// getFirstElement and the tag through getNotification.
		KvrStructuredSelectionInfo theSelChange = new KvrStructuredSelectionInfo(partRef, "activated");
		
		selectionListener.selectionChanged(workbenchPart, theSelChange);
	}

	public void partBroughtToTop(IWorkbenchPartReference partRef) {
		
	}
	
	public void partClosed(IWorkbenchPartReference partRef) {
	
		String thePId = partRef.getId();
		// A substring match, so any id containing this text counts.
		if (thePId.contains("KvrCoreEditor")) {
			KvrStructuredSelectionInfo theSelChange = new KvrStructuredSelectionInfo("Exit", "infoEditorDisposed");
			selectionListener.selectionChanged(workbenchPart, theSelChange);
		} else if (thePId.contains("XXXFutureUseXXX")) {
			KvrStructuredSelectionInfo theSelChange = new KvrStructuredSelectionInfo(thePId, "infoEditorDisposed");
			selectionListener.selectionChanged(workbenchPart, theSelChange);
		}
	}

	public void partDeactivated(IWorkbenchPartReference partRef) {
		
	}


	public void partOpened(IWorkbenchPartReference partRef) {
		
	}

	public void partHidden(IWorkbenchPartReference partRef) {

	}

	public void partVisible(IWorkbenchPartReference partRef) {

	}

	public void partInputChanged(IWorkbenchPartReference partRef) {

	}

}
