/*
 * Equinox entry point of the program: start creates the SWT display, runs the workbench with
 * KvrWorkbenchAdvisor until it closes, maps its return code and disposes the display; stop closes
 * a running workbench from any thread.
 */
package de.renrero.kvr.client.app;

import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * The application that starts the workbench of the program.
 */
public class Application implements IApplication
{
    @Override
    public Object start(IApplicationContext aContext)
    {
        Display theDisplay = PlatformUI.createDisplay();
        try
        {
            // Blocks until the workbench closes; only RETURN_RESTART becomes EXIT_RESTART, every
            // other code ends as EXIT_OK.
            int theRc = PlatformUI.createAndRunWorkbench(theDisplay, new KvrWorkbenchAdvisor());
            return theRc == PlatformUI.RETURN_RESTART ? IApplication.EXIT_RESTART : IApplication.EXIT_OK;
        }
        finally
        {
            // In finally, so the display is disposed even when the workbench ends with an
            // exception.
            theDisplay.dispose();
        }
    }

    @Override
    public void stop()
    {
        // stop may be called when no workbench is running; then there is nothing to close.
        if (!PlatformUI.isWorkbenchRunning())
        {
            return;
        }
        final IWorkbench theWorkbench = PlatformUI.getWorkbench();
        final Display theDisplay = theWorkbench.getDisplay();
        // syncExec runs the close on the display's UI thread and waits for it; the disposed check
        // skips the close once the display is already gone.
        theDisplay.syncExec(() -> {
            if (!theDisplay.isDisposed())
            {
                theWorkbench.close();
            }
        });
    }
}
