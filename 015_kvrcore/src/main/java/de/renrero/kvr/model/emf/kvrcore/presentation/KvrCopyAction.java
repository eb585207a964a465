/*
 * Copy action that records the clipboard copy command with the shared action-bar contributor
 * before running the normal EMF copy, so that the paste action can read the copied source objects
 * later.
 */
package de.renrero.kvr.model.emf.kvrcore.presentation;

import org.eclipse.emf.edit.command.CopyToClipboardCommand;
import org.eclipse.emf.edit.ui.action.CopyAction;

public class KvrCopyAction extends CopyAction {

	public KvrCopyAction(KvrCoreActionBarContributor aActionBarContributor) {
		actionBarContributor = aActionBarContributor;
	}

	private KvrCoreActionBarContributor actionBarContributor;
	@Override
	public void run() {
		if (command instanceof CopyToClipboardCommand) {
			CopyToClipboardCommand theCmd = (CopyToClipboardCommand)command;
			theCmd.getSourceObjects();
			// KvrPasteAction.isEnabled reads this stored command, so paste stays disabled until a
			// copy has stored one here.
			actionBarContributor.setCopyClipboardCmd(theCmd);
		}
		super.run();
	}
}
