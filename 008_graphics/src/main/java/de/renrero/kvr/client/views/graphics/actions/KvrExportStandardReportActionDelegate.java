/*
 * run does nothing here; the class's own currentDir field hides the inherited field of the same
 * name.
 */
package de.renrero.kvr.client.views.graphics.actions;

import org.eclipse.jface.action.IAction;

/**
 * The Class KvrExportStandardReportActionDelegate.
 *
 */
public class KvrExportStandardReportActionDelegate extends KvrExportReportBaseActionDelegate
{

   String currentDir;


  @Override
  public void run(IAction action)
  {
  }


}
