/*
 * Builds the initial layout of the program's perspective around the editor area: a navigator on
 * the left, a folder with the property sheet and the graph selection view on the right, a chart
 * folder below the editor and a table folder to the right of the charts. Views are named by their
 * id strings, built partly from the two prefixes. ID is the perspective that KvrWorkbenchAdvisor
 * opens first.
 */
package de.renrero.kvr.client.app;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;

/**
 * The program's perspective: navigator left of the editor area, properties and the graph selection
 * right of it, charts and tables below it.
 */
public class KvrPerspective implements IPerspectiveFactory
{
    public static final String ID = "de.renrero.kvr.client.app.perspective";

    private static final String GRAPHICS = "de.renrero.kvr.client.views.graphics.";
    private static final String TABLES = "de.renrero.kvr.client.views.table.";

    @Override
    public void createInitialLayout(IPageLayout aLayout)
    {
        String theEditorArea = aLayout.getEditorArea();
        aLayout.setEditorAreaVisible(true);

        // The ratio splits the reference part's space, and the left or top part gets that share:
        // the navigator takes 0.18 of the width, and the editor keeps the rest.
        aLayout.addView("de.renrero.kvr.client.views.navigator.presentation.KvrNavigatorViewPart", IPageLayout.LEFT, 0.18f,
                theEditorArea);
        // With RIGHT, the editor keeps the left 0.72 and the folder gets the right 0.28 of that
        // space.
        IFolderLayout theRight = aLayout.createFolder("right", IPageLayout.RIGHT, 0.72f, theEditorArea);
        theRight.addView(IPageLayout.ID_PROP_SHEET);
        // Placed relative to the folder id "right", so it must come after that folder is created;
        // the folder keeps the top 0.6 and the graph selection view gets the bottom 0.4.
        aLayout.addView(GRAPHICS + "views.KvrGraphSelectionViewPart", IPageLayout.BOTTOM, 0.6f, "right");

        // The editor keeps the top half; views added to one folder share it as tabs.
        IFolderLayout theCharts = aLayout.createFolder("charts", IPageLayout.BOTTOM, 0.5f, theEditorArea);
        theCharts.addView(GRAPHICS + "views.KvrGraphicsViewPart");
        theCharts.addView(GRAPHICS + "views.KvrGraphicsCompareViewPart");
        theCharts.addView(GRAPHICS + "image.KvrImageViewPart");

        // Depends on the "charts" folder existing and halves its width, so charts and tables each
        // take half of the lower area.
        IFolderLayout theTables = aLayout.createFolder("tables", IPageLayout.RIGHT, 0.5f, "charts");
        theTables.addView(TABLES + "series.views.SeriesTableViewPart");
        theTables.addView(TABLES + "series.views.SeriesFunctionValuesTableViewPart");
        theTables.addView(TABLES + "sens.views.SensitivityTableViewPart");
        theTables.addView(TABLES + "sens.views.SensitivityPriceIncreaseTableViewPart");
    }
}
