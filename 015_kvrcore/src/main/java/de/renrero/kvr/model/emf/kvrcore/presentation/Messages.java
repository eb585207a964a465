/*
 * Holds the localized labels and tooltips for the action-bar contributor's undo, redo and
 * reveal-all actions. The static block uses NLS to fill the public fields from the messages bundle
 * named in BUNDLE_NAME, matching each key to a field name.
 */
package de.renrero.kvr.model.emf.kvrcore.presentation;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "de.renrero.kvr.model.emf.kvrcore.presentation.messages"; //$NON-NLS-1$

	public static String KvrCoreActionBarContributor_textRedo;
	public static String KvrCoreActionBarContributor_textRevealAll;
	public static String KvrCoreActionBarContributor_textUndo;
	public static String KvrCoreActionBarContributor_tooltipRedo;
	public static String KvrCoreActionBarContributor_tooltipRevealAll;
	public static String KvrCoreActionBarContributor_tooltipUndo;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
