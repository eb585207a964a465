/*
 * Workbench view-action delegate that triggers copying of its host view's sensitivity table to the
 * clipboard. init stores the view, run forwards to it, and selectionChanged enables the action by
 * the application's functions-enabled flag.
 */
package de.renrero.kvr.client.views.table.sens.actions;

import de.renrero.kvr.client.com.util.KvrComUtil;
import de.renrero.kvr.client.views.table.sens.views.SensitivityTableViewPart;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;

/**
 * Action zum Kopieren der Ergebnis-Tabelle ins Clipboard.
 * 
 */
public class CopyTableToClipboardAction implements IViewActionDelegate {

  private static final String TXT_COPY_CLIPBOARD =
      "de.renrero.kvr.client.views.table.sens.actions.CopyTableToClipboardAction";

  private SensitivityTableViewPart viewPart;

  @Override
  public void init(IViewPart view) {
    // The cast throws ClassCastException if the delegate is attached to any view other than the
    // sensitivity table view part.
    this.viewPart = (SensitivityTableViewPart) view;
  }

  @Override
  public void run(IAction action) {
    String theId = action.getId();
    // Other action ids bound to this delegate do nothing; viewPart must already be set by init.
    if (TXT_COPY_CLIPBOARD.equals(theId)) {
      viewPart.copyTableToClipboard();
    }
  }

  @Override
  public void selectionChanged(IAction action, ISelection selection) {
    // gated like the view's own copy action: disabled in demo mode
    action.setEnabled(KvrComUtil.getFunctionsEnabled());
  }
}
