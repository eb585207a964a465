package de.renrero.kvr.client.app;

import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

import de.renrero.kvr.client.com.util.KvrComUtil;
import de.renrero.kvr.client.prefs.util.KvrPrefsGuiUtil;

/**
 * Window of the program; its title shows the demo mode while no licence enables the functions.
 */
public class KvrWorkbenchWindowAdvisor extends WorkbenchWindowAdvisor
{
    public KvrWorkbenchWindowAdvisor(IWorkbenchWindowConfigurer aConfigurer)
    {
        super(aConfigurer);
    }

    @Override
    public ActionBarAdvisor createActionBarAdvisor(IActionBarConfigurer aConfigurer)
    {
        return new KvrActionBarAdvisor(aConfigurer);
    }

    @Override
    public void preWindowOpen()
    {
        IWorkbenchWindowConfigurer theConfigurer = getWindowConfigurer();
        theConfigurer.setInitialSize(new Point(1280, 900));
        theConfigurer.setShowCoolBar(true);
        theConfigurer.setShowStatusLine(true);
        theConfigurer.setShowMenuBar(true);
    }

    @Override
    public void postWindowOpen()
    {
        KvrPrefsGuiUtil.setDemoTitle(!KvrComUtil.getFunctionsEnabled());
    }
}
