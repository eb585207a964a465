package de.renrero.kvr.client.views.graphics.dialogs;

import de.renrero.kvr.client.com.util.KvrComUtil;

import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.internal.dialogs.AboutDialog;

/**
 * This allows to customize About Dialog.
 *
 */
public class KvrAboutDialog extends AboutDialog {

	public KvrAboutDialog(Shell parentShell) {
		super(parentShell);
	}
	
	/**
	 * Customize About Dialog.
	 * 
	 * @param parent parent component
	 * @return the dialog area
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
	
		Composite theRet = (Composite) super.createDialogArea(parent);
		
		// walk down to the StyledText of the standard about page
		Control[] theChildren = theRet.getChildren();
		Composite theC1 = (Composite) theChildren[0];
		theChildren = theC1.getChildren();
		theC1 = (Composite) theChildren[0];
		theChildren = theC1.getChildren();
		theC1 = (Composite) theChildren[1];
		theChildren = theC1.getChildren();
		theC1 = (Composite) theChildren[0];
		theChildren = theC1.getChildren();
		StyledText theST = (StyledText) theChildren[0];
		
		StringBuffer theBuff = new StringBuffer();
		theBuff.append("KVR Expert Version 1.1.6.0, Stand 30.05.2016").append("\n");

		// called for its side effect, the result is not needed here
		KvrComUtil.getCustomerMachineId();
		String theLNr = KvrComUtil.licenseNr; 
		if ((theLNr == null) || theLNr.isEmpty() || theLNr.equals("invalidEmpty")) {
			theLNr = "Demoversion";
		}

		theBuff.append("Lizenznummer: ").append(theLNr).append("\n");
		theBuff.append("").append("\n");
		theBuff.append("Beispielverein Gewässerkunde").append("\n");
		theBuff.append("Copyright 2014-2016 BVGK").append("\n");
		theBuff.append("").append("\n");
		theBuff.append("Entwickelt im Auftrag der BVGK").append("\n");
		theBuff.append("von der Musterfirma Entwicklung, 2011-2016").append("\n");
		theBuff.append("").append("\n");
		theST.setText(theBuff.toString());
		
		return theRet;
		
	}

}
