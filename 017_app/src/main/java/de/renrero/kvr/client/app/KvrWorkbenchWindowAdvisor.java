/*
 * Configures each workbench window. Before the window opens it sets the menu advisor, the size and
 * the visible bars; after it opens it checks the licence key and company stored in the preferences
 * and switches the title to demo mode while functions are not enabled.
 */
package de.renrero.kvr.client.app;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;
import org.eclipse.ui.application.IWorkbenchWindowConfigurer;
import org.eclipse.ui.application.WorkbenchWindowAdvisor;

import de.renrero.kvr.client.com.util.KvrComUtil;
import de.renrero.kvr.client.prefs.Activator;
import de.renrero.kvr.client.prefs.util.KvrPrefsGuiUtil;
import de.renrero.kvr.license.model.emf.kvrlicense.KvrLicensePackage;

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
        // Size in pixels of a newly opened window.
        theConfigurer.setInitialSize(new Point(1280, 900));
        theConfigurer.setShowCoolBar(true);
        theConfigurer.setShowStatusLine(true);
        theConfigurer.setShowMenuBar(true);
    }

    @Override
    public void postWindowOpen()
    {
        // the stored key and company, as the licence page checks them
        IPreferenceStore theStore = Activator.getDefault().getPreferenceStore();
        // The key is stored under a preference key that reads like a label key, and the company
        // under the name of the licence model's CustomerCompany attribute, so renaming that
        // attribute changes which preference is read here. The check runs before the enabled state
        // is queried on the next line.
        KvrComUtil.checkEntry(theStore.getString("_UI_KvrLicParamsPreferencePage_Label_LicFreeKey"),
                theStore.getString(KvrLicensePackage.eINSTANCE.getKvrLicenseEntry_CustomerCompany().getName()));
        // The demo title is switched on exactly when getFunctionsEnabled returns false.
        KvrPrefsGuiUtil.setDemoTitle(!KvrComUtil.getFunctionsEnabled());
    }
}
