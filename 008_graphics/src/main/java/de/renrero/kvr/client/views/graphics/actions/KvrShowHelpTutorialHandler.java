/*
 * Opens the help for the quick tutorial id through the workbench help system of the window the
 * command ran in; it always returns null.
 */
package de.renrero.kvr.client.views.graphics.actions;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * Zeigt das Kurz-Tutorial in der Hilfe an.
 *
 */
public class KvrShowHelpTutorialHandler extends AbstractHandler 
{

  @Override
  public Object execute(ExecutionEvent event) throws ExecutionException
  {
    IWorkbenchHelpSystem theHS = HandlerUtil.getActiveWorkbenchWindow(event).getWorkbench().getHelpSystem();
    theHS.displayHelp("de.renrero.kvr.client.app.help.KvrTutorialQuick");
    return null;
  }

}
