/*
 * Report action that, once an editor is set, passes the editor's plant project to the inherited
 * doReport, which asks for the target file.
 */
package de.renrero.kvr.model.emf.kvrcore.editor.actions;

import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;

import org.eclipse.jface.action.IAction;

public class ReportCostCalcActionDelegate extends KvrEditorBaseActionDelegate {

    String currentDir;

    @Override
    public void run(IAction action) {
        if(targetEditor != null){
            KvrPlantProject thePlantProject = getPlantProject();

            doReport(thePlantProject);
        }
    }
}
