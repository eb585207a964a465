/*
 * Deprecated editor action whose run does nothing; it only keeps the KvrCoreEditor passed to
 * setActiveEditor and has a helper that executes a KvrEditorDirtyCmd on a given command stack.
 */
package de.renrero.kvr.model.emf.kvrcore.editor.actions;

import de.renrero.kvr.client.util.emf.KvrEditorDirtyCmd;
import de.renrero.kvr.model.emf.kvrcore.presentation.KvrCoreEditor;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IEditorActionDelegate;
import org.eclipse.ui.IEditorPart;

@Deprecated
public class CalculateSensitivityActionDelegate implements IEditorActionDelegate {

    KvrCoreEditor targetEditor;

    public void run(IAction action) {
    }

    private void setEditorDirty(BasicCommandStack aCmdStack) {
        aCmdStack.execute(new KvrEditorDirtyCmd());
    }

    public void selectionChanged(IAction action, ISelection selection) {
    }

    /**
     * Editors of any other type are ignored, so the editor stored before stays in place.
     */
    public void setActiveEditor(IAction action, IEditorPart targetEditor) {
        if(targetEditor instanceof KvrCoreEditor){
            this.targetEditor = (KvrCoreEditor) targetEditor;
        }
    }
}
