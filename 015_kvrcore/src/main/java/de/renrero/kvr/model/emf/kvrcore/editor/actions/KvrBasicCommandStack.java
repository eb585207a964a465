/*
 * Undo stack for the editor that keeps at most one command and counts edits on its own to decide
 * whether a save is needed. execute runs a command, drops any redo entries above top, then
 * replaces the last list entry instead of appending, so only the newest command can be undone.
 * editCounter rises on execute and redo and falls on undo; isSaveNeeded is true while it is
 * positive and otherwise falls back to the base check. saveIsDone resets the counter and empties
 * the stack.
 */
package de.renrero.kvr.model.emf.kvrcore.editor.actions;

import java.util.Iterator;

import org.eclipse.emf.common.command.AbortExecutionException;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.edit.command.CopyToClipboardCommand;
import org.eclipse.emf.edit.command.CreateChildCommand;
import org.eclipse.emf.edit.command.DeleteCommand;
import org.eclipse.emf.edit.command.DragAndDropCommand;
import org.eclipse.emf.edit.command.PasteFromClipboardCommand;
import org.eclipse.emf.edit.command.SetCommand;

/**
 * Command stack derived from {@link BasicCommandStack} that counts edits,
 * so that a save is needed until {@link #saveIsDone()} is called.
 */
public class KvrBasicCommandStack extends BasicCommandStack {

    /**
     * Number of edits since the last save; undo never takes it below zero.
     */
    private int editCounter = 0;

    /**
     * Executes the command and stores it with the stack.
     * @param command The command to execute.
     * @see org.eclipse.emf.common.command.Command#execute
     */
    @Override
    public void execute(Command command) {
        // A null command is ignored; a command that cannot execute is disposed without running.
        if (command != null) {
            if (command.canExecute()) {
                try {
                    command.execute();
                    // Redo entries above top are disposed and removed, so after this the list
                    // holds top + 1 entries.
                    Iterator<Command> commands = commandList.listIterator(top + 1);

                    while (commands.hasNext()) {
                        Command otherCommand = commands.next();
                        otherCommand.dispose();
                        commands.remove();
                    }
                    mostRecentCommand = command;
                    editCounter++;
                    // Example: with top at -1 the list is now empty, the command is added and top
                    // becomes 0; with top at 0 the single entry is swapped for the new command and
                    // top stays 0, so the list never grows past one.
                    if (commandList.size() == 0) {
                        commandList.add(command);
                        top++;
                    } else {
                        commandList.remove(commandList.size() - 1);
                        commandList.add(command);
                    }
                    // Example: saved at index 0 and top now 0 means the saved state was replaced,
                    // so saveIndex becomes -2, which top can never equal.
                    if (saveIndex >= top) {
                        saveIndex = -2;
                    }
                    notifyListeners();
                } catch (AbortExecutionException exception) {
                    command.dispose();
                } catch (RuntimeException exception) {
                    handleError(exception);
                    mostRecentCommand = null;
                    command.dispose();
                    // notify clients so that undo/redo state is updated
                    notifyListeners();
                }
            } else {
                command.dispose();
            }
        }
    }

    /**
     * Moves top down before undoing, so a failed undo still leaves top lowered; the failure path
     * then flushes the whole stack.
     */
    public void undo() {
        if (canUndo()) {
            Command command = commandList.get(top--);
            try {
                command.undo();
                mostRecentCommand = command;
                if(editCounter > 0)
                    editCounter--;
            } catch (RuntimeException exception) {
                handleError(exception);
                mostRecentCommand = null;
                flush();
            }
            notifyListeners();
        }
    }

    /**
     * Writes the command's class name and label to standard output and returns false for paste,
     * create-child, drag-and-drop and delete commands, true for all other types.
     */
    private boolean filterCommand(Command aCommand) {

        boolean theRet = true;

        System.out.println(aCommand.getClass().getSimpleName() + ", " + aCommand.getLabel() );

        if(aCommand instanceof SetCommand){
           SetCommand theSetCmd = (SetCommand) aCommand;
           System.out.println("SetCmd, owner= "+ theSetCmd.getOwner().getClass().getSimpleName());
        }
        else if(aCommand instanceof CopyToClipboardCommand){
            // copy commands pass
        }
        else if(aCommand instanceof PasteFromClipboardCommand){
            theRet = false;
        }
        else if(aCommand instanceof CreateChildCommand){
            theRet = false;
        }
        else if(aCommand instanceof DragAndDropCommand){
            theRet = false;
        }
        else if(aCommand instanceof DeleteCommand){
            theRet = false;
        }


        return theRet;
    }

    /**
     * A positive counter forces a save even when the base class, which compares saveIndex with
     * top, would report none.
     */
    public boolean isSaveNeeded() {
        if (editCounter > 0)
            return true;

        return super.isSaveNeeded();
    }

    @Override
    public void redo() {
        // The counter is raised before the base class checks canRedo, so it rises even when there
        // is nothing to redo.
        editCounter++;
        super.redo();
    }

    @Override
    public void saveIsDone() {
        // flush empties the command list, so no undo history survives a save; the base class then
        // records the save point at the reset top.
        editCounter = 0;
        flush();
        super.saveIsDone();
    }
}
