/*
 * Configures the workbench as a whole: it registers the IDE adapters, turns off restoring the last
 * session's layout, opens KvrPerspective with the workspace root as page input, gives each window
 * a KvrWorkbenchWindowAdvisor and saves the workspace before shutdown.
 */
package de.renrero.kvr.client.app;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.ui.application.IWorkbenchConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;
import org.eclipse.ui.ide.IDE;

/**
 * Opens the window with the program's perspective on the workspace.
 */
public class KvrWorkbenchAdvisor extends WorkbenchAdvisor
{
    @Override
    public void initialize(IWorkbenchConfigurer aConfigurer)
    {
        // the navigator shows the workspace's resources
        IDE.registerAdapters();
        // With false, each start opens the layout defined by KvrPerspective instead of the one
        // left by the previous session.
        aConfigurer.setSaveAndRestore(false);
    }

    @Override
    public String getInitialWindowPerspectiveId()
    {
        return KvrPerspective.ID;
    }

    @Override
    public IAdaptable getDefaultPageInput()
    {
        return ResourcesPlugin.getWorkspace().getRoot();
    }

    @Override
    public WorkbenchWindowAdvisor createWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer aConfigurer)
    {
        return new KvrWorkbenchWindowAdvisor(aConfigurer);
    }

    @Override
    public boolean preShutdown()
    {
        try
        {
            // A full save of the workspace; if it fails, the error is only printed, and shutdown
            // still goes ahead because true is returned in every case.
            ResourcesPlugin.getWorkspace().save(true, null);
        }
        catch (CoreException theEx)
        {
            theEx.printStackTrace();
        }
        return true;
    }
}
