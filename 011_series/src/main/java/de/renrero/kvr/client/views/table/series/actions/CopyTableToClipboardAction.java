package de.renrero.kvr.client.views.table.series.actions;

import de.renrero.kvr.client.com.util.KvrComUtil;
import de.renrero.kvr.client.views.table.series.views.SeriesTableViewPart;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;

/**
 * Action delegate for the series table view. It forwards the copy command to the view it was
 * created for; on selection changes it is enabled only while the functions are.
 */
public class CopyTableToClipboardAction implements IViewActionDelegate
{
	private static final String TXT_COPY_CLIPBOARD = "de.renrero.kvr.client.views.table.series.views.actions.CopyTableToClipboardAction";
	private SeriesTableViewPart viewPart;

	@Override
	public void init(IViewPart view)
	{
		// Only works for a SeriesTableViewPart; any other view throws ClassCastException here.
		viewPart = (SeriesTableViewPart) view;
	}

	@Override
	public void run(IAction action)
	{
		String theId = action.getId();
		// Acts only when the action id equals this constant, so the id the action is registered
		// with must match it exactly.
		if (TXT_COPY_CLIPBOARD.equals(theId))
		{
			viewPart.copyTableToClipboard();
		}
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection)
	{
		// gated like the view's own copy action: disabled in demo mode
		action.setEnabled(KvrComUtil.getFunctionsEnabled());
	}

}
