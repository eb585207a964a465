/*
 * Small SWT and workbench helpers that copy text to the system clipboard as plain text and set the
 * title of the active workbench window's shell. The title is chosen by a demo flag, and the shell
 * is looked up through the workbench each time.
 */
package de.renrero.kvr.client.prefs.util;

import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * This is a collection of several GUI functions.
 */
public class KvrPrefsGuiUtil
{
  public static void copyToClipboard(Display aDisplay, String aCopyBuffer)
  {
    // copy the given text to the clipboard as plain text
    Clipboard theClip = new Clipboard(aDisplay);
    TextTransfer theTT = TextTransfer.getInstance();
    try
    {
      theClip.setContents(new String[] {aCopyBuffer}, new Transfer[] {theTT});
    }
    finally
    {
      // Disposing in finally releases the native clipboard handle even when setContents throws.
      theClip.dispose();
    }
  }
  
  public static void setDemoTitle(boolean isDemo)
  {
    // The title lands on whichever workbench window is active at call time.
    if (isDemo)
      getShell().setText("KVR Expert (DEMO-Version)");
    else
      getShell().setText("KVR Expert");
  }
  
  public static Shell getShell()
  {
    // Must run on the UI thread with an active workbench window; otherwise the window lookup
    // returns null.
    return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
  }
}
