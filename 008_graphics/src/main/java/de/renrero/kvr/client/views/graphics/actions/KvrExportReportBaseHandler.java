/*
 * Writes the standard report of the plant project open in the active KvrCoreEditor as a pdf or rtf
 * file. execute refreshes the editor's report page and asks for a target file on the UI thread,
 * then hands the work to a background Job that exports the chart images and runs the matching
 * report builder. Because the job field is static, a report still running from any handler
 * instance blocks a new one. Failures inside the job are reported through showErrorDialog, which
 * posts its message box back to the display thread.
 */
package de.renrero.kvr.client.views.graphics.actions;

import de.renrero.kvr.client.com.util.KvrComUtil;
import de.renrero.kvr.client.prefs.graph.KvrChartPropertyManager;
import de.renrero.kvr.client.report.dyn.rtf.KvrLowagieRtfExporter;
import de.renrero.kvr.client.report.dyn.std.KvrReportStandardBuilder;
import de.renrero.kvr.client.report.dyn.std.KvrReportUtil;
import de.renrero.kvr.client.views.graphics.charts.KvrChartExporter;
import de.renrero.kvr.model.emf.kvrcore.KvrPlantProject;
import de.renrero.kvr.model.emf.kvrcore.presentation.KvrCoreEditor;

import java.io.File;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Erzeugt den Standardreport (pdf oder rtf) in einem Hintergrund-Job.
 *
 */
public class KvrExportReportBaseHandler extends AbstractHandler
{
  protected KvrPlantProject project;
  private Shell shell;
  private String currentDir;
  /**
   * The last scheduled report job, shared by all instances; it is never cleared, so later calls
   * inspect the state of the most recent job.
   */
  private static Job job;

  public Object execute(ExecutionEvent event) throws ExecutionException
  {
    IEditorPart theEditor = HandlerUtil.getActiveEditor(event);
    shell = HandlerUtil.getActiveShellChecked(event);

    // Checked on every execution, even one that is then refused because a job is running.
    checkPropMgrInitialized();

    if(job != null)
    {
      int theJobState = job.getState();
      // Only the RUNNING state blocks; a job that is still WAITING or SLEEPING after schedule does
      // not, so a second job can still be queued.
      if(theJobState == Job.RUNNING)
      {
        showJobAlreadyRunningDialog(shell);

        return null;
      }
    }

    if(theEditor instanceof KvrCoreEditor)
    {
      KvrCoreEditor theKvrEd = (KvrCoreEditor)theEditor;
      theKvrEd.doReportPageRefresh();
      KvrPlantProject theProj = theKvrEd.getPlantProject();

      if(theProj != null)
      {
        this.project = theProj;
        doReportFileChooser(theProj);
      }
      else
        this.project = null;
    }

    return null;
  }

  private void checkPropMgrInitialized()
  {
    // Fuer den Report brauchen wir die fonts

    KvrChartPropertyManager.getInstance().checkFonts();
  }

  private void showJobAlreadyRunningDialog(Shell aShell)
  {
    MessageBox theMsgBox = new MessageBox(aShell, SWT.OK);

    theMsgBox.setText("Hinweis");
    String theMsg = "Es wird gerade ein Report erzeugt. Bitte warten Sie bis die Reportgenerierung beendet ist.";
    theMsgBox.setMessage(theMsg);
    theMsgBox.open();


  }

  protected void doReportFileChooser(final KvrPlantProject aPlantProject)
  {
    String theFileName = showFileDialog();

    if(theFileName != null)
    {
      int theIx = theFileName.lastIndexOf(".");
      // Splits at the last dot: 'C:\out\bericht.pdf' gives path 'C:\out\bericht' and extension
      // 'pdf'. A name without a dot keeps the whole name and an empty extension, which doReport
      // answers with the error dialog.
      final String theFilePathNoExt = theIx < 0 ? theFileName : theFileName.substring(0, theIx);
      String theExt = theIx < 0 ? "" : theFileName.substring(theIx + 1, theFileName.length());

      job = new Job("Generiere Standardreport")
      {
        @Override
        protected IStatus run(IProgressMonitor monitor)
        {
          doReport(aPlantProject, theFilePathNoExt, theExt);
          return Status.OK_STATUS;
        }

        // Called by the job framework when cancellation is requested; if cancel reports that the
        // job could not be stopped, the job's thread is interrupted and cancel is requested once
        // more.
        @Override
        protected void canceling()
        {
          System.out.println("job cancel request   KvrExportReportBaseHandler.doReportFileChooser");
          super.canceling();

          boolean theStopped = job.cancel();

          if(!theStopped)
          {
            job.getThread().interrupt();
            job.cancel();
          }
        }
      };

      job.schedule();
    }

  }

  private void doReport(KvrPlantProject aPlantProject, String theFilePathNoExt, String aExt)
  {
    // Separates folder and base name at the last File.separator, so 'C:\out\bericht' gives folder
    // 'C:\out' and name 'bericht'.
    int ix = theFilePathNoExt.lastIndexOf(File.separator);
    String theOutPath = theFilePathNoExt.substring(0, ix);
    String theFileNameNoExt = theFilePathNoExt.substring(ix + 1);

    KvrReportUtil theRepUtil = new KvrReportUtil();
    String theImgPath = theRepUtil.getImageGenPath();
    String theReportPath = theRepUtil.getReportPath();

    try
    {
      // Extensions are compared case-insensitively; anything other than "pdf" or "rtf" writes no
      // report and shows the error dialog.
      if(aExt.equalsIgnoreCase("pdf"))
      {
        KvrReportStandardBuilder theKvrRepBuilder = new KvrReportStandardBuilder(aPlantProject);

        // Writes the chart images under the base file name into the image folder, which is then
        // passed to the pdf builder.
        KvrChartExporter.getInstance().exportReport(aPlantProject, KvrChartPropertyManager.getInstance(), theImgPath, theFileNameNoExt);

        // Der eigentliche pdf Generator
        String[] theReportTypes =
          { "pdf"};

        theKvrRepBuilder.buildReport(theReportPath, theOutPath, theImgPath, theFileNameNoExt, theReportTypes);

        // Clears the image folder only after the build has returned, because the builder is given
        // that folder.
        deleteImageFiles(theImgPath);

      }
      else if(aExt.equalsIgnoreCase("rtf"))
      {
        KvrLowagieRtfExporter theRepBuilder = new KvrLowagieRtfExporter(aPlantProject);

        KvrChartExporter.getInstance().exportReport(aPlantProject, KvrChartPropertyManager.getInstance(), theImgPath, theFileNameNoExt);

        theRepBuilder.buildReport(theOutPath, theOutPath, theImgPath, theFileNameNoExt);

      }
      else
      {
        showErrorDialog();
      }
    }
    catch(Exception e)
    {
      showErrorDialog();
      e.printStackTrace();
    }

  }

  private void showErrorDialog()
  {
    // Called from the job thread, so the message box is built via asyncExec on the display thread,
    // using the shell captured by the last execute.
    Display.getDefault().asyncExec(new Runnable()
    {

      public void run()
      {
        String theTitle = "Hinweis";
        String theMsg = "Der Report kann nicht geschrieben werden, bitte überprüfen Sie ob die Datei bereits in einem anderen Programm geöffnet ist.";


        final MessageBox mb = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
      mb.setText(theTitle);
      mb.setMessage(theMsg);

      mb.open();
      }
       });
  }

  /**
   * Deletes each file directly inside the folder without recursing; a file that cannot be deleted
   * now is marked for deletion when the JVM exits. A path that is not a directory is ignored.
   */
  private void deleteImageFiles(String aImgPath)
  {
    File theF = new File(aImgPath);
    if(theF.isDirectory())
    {
      File[] theFiles = theF.listFiles();
      for(int i = 0; i < theFiles.length; i++)
      {
        boolean b = theFiles[i].delete();
        if(!b)
        {
          theFiles[i].deleteOnExit();
        }
      }
    }
  }

  protected String showFileDialog()
  {
    FileDialog fileChooser = new FileDialog(shell, (SWT.SAVE));
    fileChooser.setOverwrite(true);
    fileChooser.setText("Speichern...");
    fileChooser.setFilterPath(currentDir);
    fileChooser.setFilterExtensions(new String[]
    { "*.pdf", "*.rtf" });
    fileChooser.setFilterNames(new String[]
    { ".pdf", ".rtf" });

    String filename = fileChooser.open();
    if(filename != null)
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

  /**
   * Der Handler ist nur aktiv, wenn die Funktionen freigeschaltet sind.
   */
  public boolean isEnabled()
  {
    boolean theFen = KvrComUtil.getFunctionsEnabled();
    return theFen;
  }
}
