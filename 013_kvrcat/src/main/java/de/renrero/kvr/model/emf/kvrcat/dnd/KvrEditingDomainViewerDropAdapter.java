package de.renrero.kvr.model.emf.kvrcat.dnd;

import de.renrero.kvr.model.emf.kvrcat.KvrCatalogNode;

import java.util.List;

import org.eclipse.emf.edit.command.DragAndDropFeedback;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.ui.dnd.EditingDomainViewerDropAdapter;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetEvent;

/**
 * Drop adapter that only allows catalog nodes to be dropped.
 */
public class KvrEditingDomainViewerDropAdapter extends
		EditingDomainViewerDropAdapter {
	/**
	 * Creates an instance that modifies the given domain by dropping on the
	 * given viewer.
	 */
	public KvrEditingDomainViewerDropAdapter(EditingDomain domain,
			Viewer viewer) {
		super(domain, viewer);
	}

	/**
	 * Keeps the base class's command caching per target, but lets only catalog nodes set a drop
	 * operation.
	 */
	@SuppressWarnings("unchecked")
	@Override
	protected void helper(DropTargetEvent event) {
		// Default feedback until a command exists; it is replaced below once the command supplies
		// its own feedback.
		event.feedback = DND.FEEDBACK_SELECT | getAutoFeedback() ;

		// The drag source is looked up once and then reused for the rest of the drag. Without one
		// (GTK hands the data over only on drop), the command information is cleared and an offered
		// copy is taken, as the catalog's copy-only drag otherwise gets no operation there.
		if (source == null)
		{
			source = getDragSource(event);
			if (source == null)
			{
				dragAndDropCommandInformation = null;
				if (event.detail == DND.DROP_NONE && (event.operations & DND.DROP_COPY) != 0) {
					event.detail = originalOperation = DND.DROP_COPY;
				}
				return;
			}
		}
		
		Object target = extractDropTarget(event.item);
		float location = getLocation(event);
		
		// See whether we can just validate the previous command.
		//
		boolean valid = false;
		// There are three cases. With no command yet, one is created. With the same target and a
		// feedback-capable command, it is revalidated in place. Otherwise the old command is
		// disposed and a new one is built.
		if ( command == null) {
			dragAndDropCommandInformation = 
					new EditingDomainViewerDropAdapter.DragAndDropCommandInformation 
					(domain, target, location, event.operations, originalOperation, source);
			commandTarget = target;
			command = dragAndDropCommandInformation.createCommand();
			valid = command.canExecute();
		}
		else if (target == commandTarget && (Object)command instanceof DragAndDropFeedback)
		{
			valid = ((DragAndDropFeedback)(Object)command).validate(target, location, event.operations, originalOperation, source);

			dragAndDropCommandInformation = 
					new EditingDomainViewerDropAdapter.DragAndDropCommandInformation 
					(domain, target, location, event.operations, originalOperation, source);
		}
		else
		{
			dragAndDropCommandInformation = 
					new EditingDomainViewerDropAdapter.DragAndDropCommandInformation 
					(domain, target, location, event.operations, originalOperation, source);
			
			commandTarget = target;
			command.dispose();
			command = dragAndDropCommandInformation.createCommand();
			valid = command.canExecute();
		}
		
		if ((Object)command instanceof DragAndDropFeedback)
		{
			DragAndDropFeedback dragAndDropFeedback = (DragAndDropFeedback)(Object)command;
			int theNewDetail = 0;
			// only catalog nodes may be dropped
			if (source != null) {
				// Only the first element of the source list decides, so the list must not be
				// empty; a selection that starts with a catalog node is accepted as a whole.
				List theL = (List)source;
				Object theSource = theL.get(0);
				if ( theSource instanceof KvrCatalogNode) {
					theNewDetail = dragAndDropFeedback.getOperation();
				} else {
					theNewDetail = DND.DROP_NONE;
				}
			}
			event.detail = theNewDetail;
			event.feedback = dragAndDropFeedback.getFeedback() | getAutoFeedback();
		}
		else if (!valid) {
			event.detail = DND.DROP_NONE;
		}
	}
}
