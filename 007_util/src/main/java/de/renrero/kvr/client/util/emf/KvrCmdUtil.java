package de.renrero.kvr.client.util.emf;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;

public class KvrCmdUtil {

	
	/**
	 * executes a command that does nothing, so the editor is marked dirty
	 * @param editingDomain
	 */
public static void setEditorDirty(AdapterFactoryEditingDomain editingDomain) {
		
		if (editingDomain != null) {
			// The cast requires the domain's command stack to be a BasicCommandStack.
			BasicCommandStack theStack = (BasicCommandStack) editingDomain.getCommandStack();
			// The no-op command is pushed only while the stack is clean, so repeated calls do not
			// pile up commands.
			if (!theStack.isSaveNeeded()) {
				theStack.execute(new KvrEditorDirtyCmd()) ;
			}
		}
	}

}
