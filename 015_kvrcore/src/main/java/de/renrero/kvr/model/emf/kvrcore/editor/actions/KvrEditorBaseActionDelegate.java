/*
 * Base for editor action delegates: it stores the active KvrCoreEditor, finds the plant project at
 * the root of the editor's first resource, and writes a report of it to a file the user picks.
 * doReport asks for a file name in a save dialog, splits it at the last dot into path and
 * extension, refreshes the editor's report page and hands both to KvrReportStandard; problems are
 * shown in a message box. Subclasses override run and call getPlantProject and then doReport.
 */
package de.renrero.kvr.model.emf.kvrcore.editor.actions;

import de.renrero.kvr.client.report.standard.KvrReportStandard;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.presentation.KvrCoreEditor;

import net.sf.jasperreports.engine.JRException;

import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorActionDelegate;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

public class KvrEditorBaseActionDelegate implements IEditorActionDelegate {

    protected KvrCoreEditor targetEditor;
    /**
     * Set by getPlantProject, so it is null until that has run once.
     */
    protected EditingDomain editingDomain;
    /**
     * Folder of the last file chosen, null until a file is picked; the next dialog opens there.
     */
    protected String currentDir;

    public void run(IAction action) {
    }

    public void selectionChanged(IAction action, ISelection selection) {
    }

    /**
     * Editors of other types are ignored, keeping the one stored before.
     */
    public void setActiveEditor(IAction action, IEditorPart targetEditor) {
        if(targetEditor instanceof KvrCoreEditor){
            this.targetEditor = (KvrCoreEditor) targetEditor;
        }
    }

    /**
     * Needs targetEditor to be set, and throws if the resource set or its first resource is empty.
     */
    protected KvrPlantProject getPlantProject() {
        editingDomain = targetEditor.getEditingDomain();
        Resource theResource = editingDomain.getResourceSet().getResources().get(0);
        KvrPlantProject thePlantProject = (KvrPlantProject) theResource.getContents().get(0);
        return thePlantProject;
    }

    protected Shell getShell() {
        return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
    }

    protected void doReport(KvrPlantProject aPlantProject) {
        String theFileName = showFileDialog();
        if(theFileName != null){

            // Example: "C:/out/report.pdf" gives path "C:/out/report" and extension "pdf"; a name
            // with no dot at all gets a hint asking for an .xls or .pdf extension and no report.
            int theIx = theFileName.lastIndexOf(".");
            if(theIx < 0){
                showMessageBox("Bitte eine Dateiendung angeben (.xls oder .pdf).");
                return;
            }

            String theFilePathNoExt = theFileName.substring(0, theIx);
            String theExt = theFileName.substring(theIx+1 ,theFileName.length());

            KvrReportStandard theReporter = new KvrReportStandard();
            try {
                // refresh current page
                targetEditor.doReportPageRefresh();

                theReporter.writeReportStandard(aPlantProject, theFilePathNoExt, theExt, null);
            } catch (JRException e) {
                // Prefers the cause's message, then the cause's toString when it has none; only
                // JRException is caught here, other exceptions leave run.
                Throwable theCause = e.getCause() != null ? e.getCause() : e;
                String theErrMsg = theCause.getMessage() != null ? theCause.getMessage() : theCause.toString();
                showMessageBox(theErrMsg);
            }
        }
    }

    protected void showMessageBox(String theErrMsg) {
        MessageBox mb = new MessageBox(getShell(), SWT.OK);
        mb.setText("Hinweis");
        mb.setMessage(theErrMsg);
        mb.open();
    }

    protected String showFileDialog() {
        //Create file chooser dialog
        FileDialog fileChooser = new FileDialog(getShell(), SWT.SAVE);
        fileChooser.setText("Speichern...");
        // With a null folder the dialog uses its default start folder.
        fileChooser.setFilterPath(currentDir);
        fileChooser.setFilterExtensions(new String[] { "*.xls", "*.pdf" });
        fileChooser.setFilterNames(new String[] { ".xls", ".pdf" });
        String filename = fileChooser.open();
        
        // On cancel the dialog returns null and the stored folder is kept.
        if (filename != null) {
            /* Store the current path */
            currentDir = fileChooser.getFilterPath();
        }
        return filename;
    }

}
