/*
 * Menu action that recalculates the editor's plant project and then makes the editor show the
 * result. run gets the project through the inherited getPlantProject, calls calculateAll on it,
 * sets the current selection again with a recalculation info tag, moves focus to the editor and
 * marks it dirty with a KvrEditorDirtyCmd.
 */
package de.renrero.kvr.model.emf.kvrcore.editor.actions;

import de.renrero.kvr.client.util.emf.KvrEditorDirtyCmd;
import de.renrero.kvr.client.util.jface.KvrStructuredSelectionInfo;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeSelection;

public class CalculateCostsActionDelegate extends KvrEditorBaseActionDelegate {

    public void run(IAction action) {
        // Nothing happens until setActiveEditor has received a KvrCoreEditor.
        if(targetEditor != null){
            KvrPlantProject thePlantProject = getPlantProject();

            doCostsCalculation(thePlantProject);

            // Notify editor to reflect the changes in model on the UI:
            // re-set the current selection, then mark the editor dirty.

            setEditorSelection();
            targetEditor.setEditorDirty(new KvrEditorDirtyCmd());
        }
    }

    protected void setEditorSelection() {
        IStructuredSelection theCurrentEditorSelection = (IStructuredSelection) targetEditor.getSelection();
        Object theSelObj = theCurrentEditorSelection.getFirstElement();

        // The first selected element can itself be a TreeSelection; its own first element is then
        // used instead.
        if(theSelObj instanceof TreeSelection){
            // unwrap a nested tree selection
            TreeSelection theFirst = (TreeSelection) theSelObj;
            theSelObj = theFirst.getFirstElement();
        }

        // With an empty selection no new selection is set, but focus still moves to the editor.
        if(theSelObj != null){
            targetEditor.setSelection(new KvrStructuredSelectionInfo(theSelObj, "infoRecalculationTriggered"));
        }

        targetEditor.setFocus();
    }

    private void doCostsCalculation(KvrPlantProject aPlantProject) {
        aPlantProject.calculateAll();
    }

}
