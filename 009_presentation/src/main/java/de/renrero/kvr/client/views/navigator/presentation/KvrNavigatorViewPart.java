/*
 * Eclipse Common Navigator view that hands its viewer control and a fixed help context id to
 * KvrHelpUtil.contributeHelp.
 */
package de.renrero.kvr.client.views.navigator.presentation;

import de.renrero.kvr.client.util.jface.KvrHelpUtil;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.navigator.CommonNavigator;

public class KvrNavigatorViewPart extends CommonNavigator {

	@Override
	public void createPartControl(final Composite aParent) {
		super.createPartControl(aParent);

		final String theCtxId = "de.renrero.kvr.client.app.help.KvrNavigatorViewPart";
		// Runs after super.createPartControl, which creates the common viewer whose control is
		// used here.
		KvrHelpUtil.contributeHelp(getCommonViewer().getControl(), theCtxId);
	}
}
