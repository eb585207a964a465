package de.renrero.kvr.client.app;

import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * The program's perspective: the editor area with the program's views around it.
 */
public class KvrPerspective implements IPerspectiveFactory
{
    public static final String ID = "de.renrero.kvr.client.app.perspective";

    @Override
    public void createInitialLayout(IPageLayout aLayout)
    {
        aLayout.setEditorAreaVisible(true);
    }
}
