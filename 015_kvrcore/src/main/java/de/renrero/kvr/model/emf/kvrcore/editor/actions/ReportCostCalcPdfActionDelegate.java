/*
 * Runs the same report export as its base class: with an editor set, it passes the plant project
 * to doReport, which asks for the file.
 */
package de.renrero.kvr.model.emf.kvrcore.editor.actions;

import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;

import org.eclipse.jface.action.IAction;

public class ReportCostCalcPdfActionDelegate extends KvrEditorBaseActionDelegate{
    
    @Override
    public void run(IAction action) {
        if(targetEditor != null){
            KvrPlantProject thePlantProject = getPlantProject();
            doReport(thePlantProject);
        }
    }

}
