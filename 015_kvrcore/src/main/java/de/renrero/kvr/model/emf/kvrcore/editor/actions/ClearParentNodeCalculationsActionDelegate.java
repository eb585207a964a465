/*
 * Deprecated editor action that clears the calculations of parent nodes in the editor's plant
 * project through KvrModelUtil. It then executes a KvrEditorDirtyCmd on the editing domain's
 * command stack so the editor treats the model as changed.
 */
package de.renrero.kvr.model.emf.kvrcore.editor.actions;

import de.renrero.kvr.client.util.emf.KvrEditorDirtyCmd;
import de.renrero.kvr.client.util.emf.KvrModelUtil;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.presentation.KvrCoreEditor;

import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IEditorActionDelegate;
import org.eclipse.ui.IEditorPart;

@Deprecated
public class ClearParentNodeCalculationsActionDelegate implements IEditorActionDelegate {

    KvrCoreEditor targetEditor;

    public void run(IAction action) {
        if(targetEditor != null){
            EditingDomain theEditingDomain = targetEditor.getEditingDomain();
            // The plant project is the first root object of the first resource; an empty resource
            // set or resource makes these get calls throw IndexOutOfBoundsException.
            Resource theResource = theEditingDomain.getResourceSet().getResources().get(0);
            KvrPlantProject thePlantProject = (KvrPlantProject) theResource.getContents().get(0);

            // This call does not go through the command stack, so the dirty command executed
            // afterwards is what makes the stack, and with it the editor, register a change.
            KvrModelUtil.clearParentNodeCalculations(thePlantProject);
            BasicCommandStack theCmdStack = (BasicCommandStack) theEditingDomain.getCommandStack();
            setEditorDirty(theCmdStack);
        }
    }

    private void setEditorDirty(BasicCommandStack aCmdStack) {
        aCmdStack.execute(new KvrEditorDirtyCmd());
    }

    public void selectionChanged(IAction action, ISelection selection) {
    }

    public void setActiveEditor(IAction action, IEditorPart targetEditor) {
        if(targetEditor instanceof KvrCoreEditor){
            this.targetEditor = (KvrCoreEditor) targetEditor;
        }
    }
}
