/*
 * Sets up the menus of each workbench window. makeActions creates the standard workbench actions
 * and registers each one; fillMenuBar then places them into the File, Edit, Window and Help menus.
 * The base advisor calls makeActions before fillMenuBar, and the fields stay null until
 * makeActions has run. Group markers and additions separators give plug-ins named slots where
 * their contributed commands appear.
 */
package de.renrero.kvr.client.app;

import org.eclipse.jface.action.GroupMarker;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.actions.ActionFactory.IWorkbenchAction;
import org.eclipse.ui.application.ActionBarAdvisor;
import org.eclipse.ui.application.IActionBarConfigurer;

/**
 * Menus File, Edit, Window and Help; the plug-ins add their commands to them.
 */
public class KvrActionBarAdvisor extends ActionBarAdvisor
{
    /**
     * Written only by makeActions and read by fillMenuBar; each window gets its own advisor and so
     * its own actions.
     */
    private IWorkbenchAction newWizard, save, exit, undo, redo, cut, copy, paste, delete, prefs;

    public KvrActionBarAdvisor(IActionBarConfigurer aConfigurer)
    {
        super(aConfigurer);
    }

    @Override
    protected void makeActions(IWorkbenchWindow aWindow)
    {
        newWizard = register(ActionFactory.NEW.create(aWindow));
        save = register(ActionFactory.SAVE.create(aWindow));
        exit = register(ActionFactory.QUIT.create(aWindow));
        undo = register(ActionFactory.UNDO.create(aWindow));
        redo = register(ActionFactory.REDO.create(aWindow));
        cut = register(ActionFactory.CUT.create(aWindow));
        copy = register(ActionFactory.COPY.create(aWindow));
        paste = register(ActionFactory.PASTE.create(aWindow));
        delete = register(ActionFactory.DELETE.create(aWindow));
        prefs = register(ActionFactory.PREFERENCES.create(aWindow));
    }

    /**
     * The base register returns nothing; this wrapper returns the action so that each field is
     * created, registered and assigned in one line. Registering hooks the action's key binding and
     * lets the base advisor dispose of it when the window closes.
     */
    private IWorkbenchAction register(IWorkbenchAction aAction)
    {
        super.register(aAction);
        return aAction;
    }

    @Override
    protected void fillMenuBar(IMenuManager aMenuBar)
    {
        // The second argument is the menu's id, which contributions use to address this menu; the
        // ampersand marks the letter that serves as the menu's mnemonic.
        MenuManager theFile = new MenuManager("&File", IWorkbenchActionConstants.M_FILE);
        // FILE_START, NEW_EXT, SAVE_EXT and FILE_END are named anchors for contributed items;
        // moving a marker moves every item that is placed relative to it.
        theFile.add(new GroupMarker(IWorkbenchActionConstants.FILE_START));
        theFile.add(newWizard);
        theFile.add(new GroupMarker(IWorkbenchActionConstants.NEW_EXT));
        theFile.add(new Separator());
        theFile.add(save);
        theFile.add(new GroupMarker(IWorkbenchActionConstants.SAVE_EXT));
        // The additions slot is where contributions without a more precise position land; placed
        // here, contributed File items appear above Exit.
        theFile.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
        theFile.add(exit);
        theFile.add(new GroupMarker(IWorkbenchActionConstants.FILE_END));

        MenuManager theEdit = new MenuManager("&Edit", IWorkbenchActionConstants.M_EDIT);
        // Same layout as File: start and end markers, an extension slot after undo and redo, and
        // an additions slot below Delete.
        theEdit.add(new GroupMarker(IWorkbenchActionConstants.EDIT_START));
        theEdit.add(undo);
        theEdit.add(redo);
        theEdit.add(new GroupMarker(IWorkbenchActionConstants.UNDO_EXT));
        theEdit.add(new Separator());
        theEdit.add(cut);
        theEdit.add(copy);
        theEdit.add(paste);
        theEdit.add(delete);
        theEdit.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
        theEdit.add(new GroupMarker(IWorkbenchActionConstants.EDIT_END));

        // Window holds only the additions slot and Preferences, so contributed items appear above
        // Preferences.
        MenuManager theWindow = new MenuManager("&Window", IWorkbenchActionConstants.M_WINDOW);
        theWindow.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
        theWindow.add(prefs);

        MenuManager theHelp = new MenuManager("&Help", IWorkbenchActionConstants.M_HELP);
        theHelp.add(new GroupMarker(IWorkbenchActionConstants.HELP_START));
        theHelp.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
        theHelp.add(new GroupMarker(IWorkbenchActionConstants.HELP_END));

        aMenuBar.add(theFile);
        aMenuBar.add(theEdit);
        // This marker sits in the bar itself, between Edit and Window, so top-level menus
        // contributed by plug-ins are inserted there.
        aMenuBar.add(new GroupMarker(IWorkbenchActionConstants.MB_ADDITIONS));
        aMenuBar.add(theWindow);
        aMenuBar.add(theHelp);
    }
}
