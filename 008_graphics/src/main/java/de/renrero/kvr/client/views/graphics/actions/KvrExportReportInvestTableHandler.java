/*
 * Exports the investment table of the plant project open in the active KvrCoreEditor, by default
 * as an xls file. execute refreshes the editor's report page and asks for a target on the UI
 * thread. A background Job then passes folder, base name and extension to
 * KvrReportStandardInvestBuilder together with the install location. Errors inside the job show up
 * as the job's ERROR status, not as a dialog.
 */
package de.renrero.kvr.client.views.graphics.actions;

import de.renrero.kvr.client.report.dyn.std.KvrReportStandardInvestBuilder;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.presentation.KvrCoreEditor;

import java.io.File;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.service.datalocation.Location;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Exportiert die Investitionstabelle (xls) in einem Hintergrund-Job.
 *
 */
public class KvrExportReportInvestTableHandler extends AbstractHandler
{
  protected KvrPlantProject project;
  private Shell shell;
  private String currentDir;

  public Object execute(ExecutionEvent event) throws ExecutionException
  {
    IEditorPart theEditor = HandlerUtil.getActiveEditor(event);
    shell = HandlerUtil.getActiveShellChecked(event);

    if (theEditor instanceof KvrCoreEditor)
    {
      KvrCoreEditor theKvrEd = (KvrCoreEditor) theEditor;
      theKvrEd.doReportPageRefresh();
      KvrPlantProject theProj = theKvrEd.getPlantProject();

      if (theProj != null)
      {
        this.project = theProj;
        doReportFileChooser(theProj);
      }
      else
        this.project = null;
    }

    return null;
  }

  protected void doReportFileChooser(final KvrPlantProject aPlantProject)
  {
    String theFileName = showFileDialog();

    if (theFileName != null)
    {
      int theIx = theFileName.lastIndexOf(".");
      // A name without a dot gets '.xls' appended, so 'C:\out\invest' becomes 'C:\out\invest.xls'
      // and splits into 'C:\out\invest' and 'xls'; any other extension the user types is kept as
      // given.
      if (theIx < 0)
      {
        theFileName = theFileName + ".xls";
        theIx = theFileName.lastIndexOf(".");
      }
      final String theFilePathNoExt = theFileName.substring(0, theIx);
      final String theExt = theFileName.substring(theIx + 1, theFileName.length());

      // A local job, so each execute schedules a new one regardless of any export still running.
      Job job = new Job("Exportiere ...")
      {
        @Override
        protected IStatus run(IProgressMonitor monitor)
        {
          try
          {
            doReport(aPlantProject, theFilePathNoExt, theExt);
          }
          catch (RuntimeException e)
          {
            return new Status(IStatus.ERROR, KvrExportReportInvestTableHandler.class.getName(), "Export fehlgeschlagen", e);
          }
          return Status.OK_STATUS;
        }
      };

      job.schedule();
    }

  }

  private void doReport(KvrPlantProject aPlantProject, String theFilePathNoExt, String theExt)
  {
    // Splits folder and base name at the last File.separator, so 'C:\out\invest' gives 'C:\out'
    // and 'invest'.
    int ix = theFilePathNoExt.lastIndexOf(File.separator);
    String thePath = theFilePathNoExt.substring(0, ix);
    String theFileName = theFilePathNoExt.substring(ix + 1);

    String theAppPath = getApplicationPath();

    KvrReportStandardInvestBuilder theKvrRepBuilder = new KvrReportStandardInvestBuilder(aPlantProject);

    theKvrRepBuilder.setApplicationPath(theAppPath);
    String[] theReportTypes =
    { theExt};
    
    boolean theIgnorePagination = false;
    String theType = theReportTypes[0];
    // xls output ignores pagination; any other extension, compared in lower case, keeps it.
    if(theType.toLowerCase().equals("xls") == true)
      theIgnorePagination = true;

    try
    {
      // The same folder serves as both path arguments, and no image folder is passed.
      theKvrRepBuilder.buildReport(thePath, thePath, null, theFileName, theReportTypes, theIgnorePagination);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      // Rethrown unchecked so that the job's run turns it into its error status.
      throw new RuntimeException(e);
    }

  }

  private String getApplicationPath()
  {
    String theRet = "C:\\tmp\\jasper";
    Location theInstallLocation = org.eclipse.core.runtime.Platform.getInstallLocation();

    System.out.println("thePre theInstallLocation=" + theInstallLocation.getURL().getFile());
    // Takes the file part of the install location URL and turns it into an absolute path; a URL
    // file '/opt/app/' gives '/opt/app'.
    String thePath = theInstallLocation.getURL().getFile();
    File theF = new File(thePath);
    theRet = theF.getAbsolutePath();
    System.out.println("thePre thePath=" + thePath);

    return theRet;
  }

  protected String showFileDialog()
  {
    FileDialog fileChooser = new FileDialog(shell, (SWT.SAVE));
    fileChooser.setText("Speichern...");
    fileChooser.setFilterPath(currentDir);

    fileChooser.setFilterExtensions(new String[]
    { "*.xls" });
    fileChooser.setFilterNames(new String[]
    { ".xls" });

    String filename = fileChooser.open();
    // Only a confirmed choice updates currentDir, so the next dialog opens in the last used
    // folder.
    if (filename != null)
      currentDir = fileChooser.getFilterPath();

    return filename;
  }

  public KvrPlantProject getProject()
  {
    return project;
  }

  public void setProject(KvrPlantProject project)
  {
    this.project = project;
  }
}
