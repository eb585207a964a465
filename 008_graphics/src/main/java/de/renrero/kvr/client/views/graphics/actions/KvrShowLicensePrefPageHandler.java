/*
 * Serves several commands and opens either a preference page or the about dialog, chosen by the
 * command's name. A known name maps to a preference page id, while ShowAbout opens KvrAboutDialog
 * and returns at once. Any other name, or a name that could not be read, leaves the id empty, and
 * the workbench preference dialog is still created with that empty id.
 */
package de.renrero.kvr.client.views.graphics.actions;

import de.renrero.kvr.client.views.graphics.dialogs.KvrAboutDialog;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.internal.dialogs.AboutDialog;
import org.eclipse.ui.internal.dialogs.WorkbenchPreferenceDialog;

public class KvrShowLicensePrefPageHandler extends AbstractHandler
{

  @Override
  public Object execute(ExecutionEvent event) throws ExecutionException
  {
    String theName = "";
    try
    {
      // getName throws NotDefinedException for an undefined command; the stack trace is printed
      // and the name stays empty.
      theName = event.getCommand().getName();
    }
    catch (NotDefinedException e)
    {
      e.printStackTrace();
    }
    Shell theShell = HandlerUtil.getActiveShell(event);

    String thePrefPageId = "";
    // Der Kommandoname bestimmt, welche PrefPage geoeffnet wird.
    
    if (!theName.isEmpty())
    {
      // Names are compared exactly, including case.
      if (theName.equals("ShowLicensePrefPage"))
        thePrefPageId = "de.renrero.kvr.client.prefs.store.KvrLicParamsPreferencePageId";
      else if (theName.equals("ShowPrefPageProjectParams"))
        thePrefPageId = "de.renrero.kvr.client.prefs.project.params.ProjectParamsPeferencePageId";
      else if (theName.equals("ShowPrefPageSensitivityParams"))
        thePrefPageId = "de.renrero.kvr.client.prefs.project.params.KvrProjectSensitivityPreferencePageId";
      else if (theName.equals("ShowPrefPageGraphicsLines"))
        thePrefPageId = "de.renrero.kvr.client.prefs.graph.KvrGraphSubSeriesPreferencePageId";
      else if (theName.equals("ShowPrefPageGraphicsPosition"))
        thePrefPageId = "de.renrero.kvr.client.prefs.graph.KvrGraphSubPositionPreferencePageId";
      else if (theName.equals("ShowPrefPageGraphicsFonts"))
        thePrefPageId = "de.renrero.kvr.client.prefs.graph.KvrGraphSubFontsPreferencePageId";
      else if (theName.equals("ShowPrefPageGraphicsMisc")) 
        thePrefPageId = "de.renrero.kvr.client.prefs.graph.KvrGraphSubMiscPreferencePageId";
      else if (theName.equals("ShowAbout"))
      {
        AboutDialog theDlg = new KvrAboutDialog(theShell);
        theDlg.open();
        return null;
      }
    }
    
    // Opened only when a dialog was created; the result of open is ignored.
    WorkbenchPreferenceDialog thePrefDlg = WorkbenchPreferenceDialog.createDialogOn(theShell, thePrefPageId);
    if (thePrefDlg != null)
      thePrefDlg.open();

    return null;
  }

}
