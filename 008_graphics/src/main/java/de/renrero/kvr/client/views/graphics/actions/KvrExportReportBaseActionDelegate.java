/*
 * Editor action delegate whose run, selectionChanged and setActiveEditor do nothing. What it
 * offers subclasses are protected helpers that show a hint box or a save dialog on the shell of
 * the active workbench window. doReport only opens the save dialog and discards the chosen name.
 * currentDir carries the folder of the last confirmed save from one dialog call to the next.
 */
package de.renrero.kvr.client.views.graphics.actions;

import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorActionDelegate;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * The Class KvrExportReportBaseActionDelegate.
 *
 */
@Deprecated
public class KvrExportReportBaseActionDelegate implements IEditorActionDelegate
{
  protected String currentDir;
  

  public KvrExportReportBaseActionDelegate()
  {
    super();
  }

  public void run(IAction action)
  {
  }

  public void selectionChanged(IAction action, ISelection selection)
  {
    // do nothing
  }

  public void setActiveEditor(IAction action, IEditorPart targetEditor)
  {
  }

  /**
   * Resolves the shell of the currently active workbench window on each call instead of caching
   * it.
   */
  protected Shell getShell()
  {
    IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
    return window.getShell();
  }

  protected void doReport(KvrPlantProject aPlantProject)
  {
    showFileDialog();
  }

  protected void showMessageBox(String theErrMsg)
  {
    MessageBox mb = new MessageBox(getShell(), SWT.OK);
    mb.setText("Hinweis");
    mb.setMessage(theErrMsg);
    mb.open();
  }

  protected String showFileDialog()
  {
    FileDialog fileChooser = new FileDialog(getShell(), (SWT.SAVE));
    fileChooser.setText("Speichern...");
    fileChooser.setFilterPath(currentDir);
    fileChooser.setFilterExtensions(new String[]
    { ".xls", ".pdf" });
    fileChooser.setFilterNames(new String[]
    { ".xls", ".pdf" });

    // open returns null when the user cancels; only a confirmed choice updates currentDir, so a
    // cancel keeps the previous start folder.
    String filename = fileChooser.open();
    if(filename != null)
      currentDir = fileChooser.getFilterPath();

    return filename;
  }
}
