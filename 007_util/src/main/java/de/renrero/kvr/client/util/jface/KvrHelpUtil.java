package de.renrero.kvr.client.util.jface;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

/**
 * Utility class to centralize the access to the workbench help mechanism
 *
 */
public class KvrHelpUtil {

	
	/**
	 * Hilfe für aParent anmelden
	 * @param aParent
	 * @param aCtxId
	 */
	public static void contributeHelp (Composite aParent, String aCtxId) {
		IWorkbenchHelpSystem theHelpSystem = PlatformUI.getWorkbench().getHelpSystem();
		theHelpSystem.setHelp(aParent, aCtxId);
	}
	/**
	 * Hilfe für aControl anmelden
	 * @param aControl
	 * @param aCtxId
	 */
	public static void contributeHelp (Control aControl, String aCtxId) {
		IWorkbenchHelpSystem theHelpSystem = PlatformUI.getWorkbench().getHelpSystem();
		theHelpSystem.setHelp(aControl, aCtxId);
	}
	/**
	 * Anzeige der Hilfe ans Hilfe-System delegieren
	 * @param aCtxId
	 */
	public static void showHelp(String aCtxId) {
	    // displayHelpResource takes a help resource location, so aCtxId here is a resource path
	    // rather than the context id that contributeHelp uses.
	    PlatformUI.getWorkbench().getHelpSystem().displayHelpResource(aCtxId);
	}
}
