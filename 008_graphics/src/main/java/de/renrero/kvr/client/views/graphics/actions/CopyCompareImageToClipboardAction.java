package de.renrero.kvr.client.views.graphics.actions;

import de.renrero.kvr.client.com.util.KvrComUtil;
import de.renrero.kvr.client.views.graphics.views.KvrGraphicsCompareViewPart;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;

/**
 * Copies the image of the compare view when the action with this class's own id runs.
 */
public class CopyCompareImageToClipboardAction implements IViewActionDelegate
{
  /** Action id for copying the compare image to the clipboard. */
  private static final String TXT_COPY_CLIPBOARD = "de.renrero.kvr.client.views.graphics.actions.CopyCompareImageToClipboardAction";
  private KvrGraphicsCompareViewPart viewPart;

  public void init(IViewPart view)
  {
    // The cast assumes this delegate is contributed only to a KvrGraphicsCompareViewPart. Any
    // other view throws ClassCastException here.
    viewPart = (KvrGraphicsCompareViewPart)view;
  }

  public void run(IAction action)
  {
    String theId = action.getId();
    // Only the action registered under this class's id triggers the copy; other ids do nothing.
    if(TXT_COPY_CLIPBOARD.equals(theId))
    {
      viewPart.copyImageToClipboard();
    }
  }

  public void selectionChanged(IAction action, ISelection selection)
  {
    // gated like the view's own copy action: disabled in demo mode
    action.setEnabled(KvrComUtil.getFunctionsEnabled());
  }


}
