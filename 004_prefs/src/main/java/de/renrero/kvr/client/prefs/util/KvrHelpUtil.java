/*
 * Attaches Eclipse workbench help context ids to SWT widgets and opens help resources, each method
 * fetching the help system from the running workbench on every call.
 */
package de.renrero.kvr.client.prefs.util;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public class KvrHelpUtil
{
  /**
   * Adds a context id to the specified control.
   */
  public static void contributeHelp(Composite aParent, String aCtxId)
  {
    // The help system comes from the running workbench, so these helpers only work once the
    // workbench has started.
    IWorkbenchHelpSystem theHelpSystem = PlatformUI.getWorkbench().getHelpSystem();
    theHelpSystem.setHelp(aParent, aCtxId);
  }
  
  /**
   * A Composite argument selects the more specific overload above at compile time; both register
   * the id the same way.
   */
  public static void contributeHelp(Control aControl, String aCtxId)
  {
    IWorkbenchHelpSystem theHelpSystem = PlatformUI.getWorkbench().getHelpSystem();
    theHelpSystem.setHelp(aControl, aCtxId);
  }
  
  public static void showHelp(String aCtxId)
  {
    // The string goes to displayHelpResource, so it is used as a help resource location, not as a
    // context id.
    PlatformUI.getWorkbench().getHelpSystem().displayHelpResource(aCtxId);
  }
}
