package de.renrero.kvr.client.util.emf;

import org.eclipse.emf.common.command.AbstractCommand;

/**
 * A command with no effect; executing it on a command stack only changes the stack's save state.
 */
public class KvrEditorDirtyCmd extends AbstractCommand {

	public void execute() {
		
	}
	
	public void redo() {

	}

	/**
	 * this command do nothing so that we can always execute
	 */
	@Override
	public boolean canExecute() {
		return true;
	}

	@Override
	public boolean canUndo() {
		return false;
	}

}
