/*
 * Paste action that does not use the children offered by the clipboard command. Instead it takes
 * the first source object of the copy command stored in the shared KvrCoreActionBarContributor and
 * adds a clone of it as a child of the selected plant node. A KvrCopyAction must have run first,
 * because enablement and the pasted object both come from that stored command.
 */
package de.renrero.kvr.model.emf.kvrcore.presentation;

import de.renrero.kvr.model.emf.kvrcore.KvrCorePackage;
import de.renrero.kvr.model.emf.kvrcore.KvrItem;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantNode;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.CopyToClipboardCommand;
import org.eclipse.emf.edit.command.PasteFromClipboardCommand;
import org.eclipse.emf.edit.ui.action.PasteAction;
import org.eclipse.jface.viewers.IStructuredSelection;

public class KvrPasteAction extends PasteAction {

	public KvrPasteAction(KvrCoreActionBarContributor aActionBarContributor) {
		actionBarContributor = aActionBarContributor;
	}

	private KvrCoreActionBarContributor actionBarContributor;

	public void run() {
		// Fuegt eine Kopie des ersten kopierten Objekts als Kind des ausgewaehlten KvrPlantNode ein
		Collection<?> theSrc = null;
		// Nothing happens unless the superclass has prepared a PasteFromClipboardCommand for the
		// current selection.
		if (command instanceof PasteFromClipboardCommand) {
			PasteFromClipboardCommand theCmd = (PasteFromClipboardCommand)command;
			theSrc = theCmd.getChildrenToCopy();
			System.out.println("Paste, Domain="+domain+" size"+theSrc.size());
			CopyToClipboardCommand theCopyCmd = (CopyToClipboardCommand)actionBarContributor.getCopyClipboardCmd();
			if (theCopyCmd!=null) {
				Collection<?> theCopyChildren = theCopyCmd.getSourceObjects();
				if (!theCopyChildren.isEmpty()) {
					Object[] theArray = theCopyChildren.toArray();
					// Only the first source object is pasted; copying three nodes pastes one clone
					// of the first.
					Object theEO = theArray[0];
					IStructuredSelection theSSel = this.getStructuredSelection();
					Object theTargetObject = theSSel.getFirstElement();
					if (theTargetObject!=null) {
						if (theTargetObject instanceof KvrPlantNode) {
							KvrPlantNode theTargetNode = (KvrPlantNode)theTargetObject;
							// EcoreUtil.copy makes a deep copy, so the pasted node and its
							// contained children are new objects and the source stays where it is.
							EObject theEOClone = EcoreUtil.copy((EObject)theEO);
							// added through the command stack, which the editor's dirty state and undo read
							domain.getCommandStack().execute(AddCommand.create(domain, theTargetNode,
									KvrCorePackage.Literals.KVR_NODE__CHILDREN, (KvrItem)theEOClone));
						}
					}
				}
			}
		}
	}
	
	@Override
	public boolean isEnabled() {
		// Enablement depends only on whether a copy command was recorded, not on what is selected.
		boolean theRet = actionBarContributor.getCopyClipboardCmd()!=null;
		return theRet;
	}
}
