/*
 * Shows an empty preference page with only a localized description and no Defaults or Apply
 * buttons; createFieldEditors adds no editors, so nothing is loaded or stored.
 */
package de.renrero.kvr.client.prefs.store;

import de.renrero.kvr.client.prefs.Activator;
import de.renrero.kvr.client.prefs.Messages;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class KvrLicPreferencesPage extends FieldEditorPreferencePage implements
		IWorkbenchPreferencePage {

	public KvrLicPreferencesPage() {
		super(GRID);
		setPreferenceStore(Activator.getDefault().getPreferenceStore());

		String theDesc = Messages.KvrLicPreferencesPage_Description;
		setDescription(theDesc);

		noDefaultAndApplyButton(); // Removes the "Defaults" and "Apply" buttons
	}

	@Override
	public void createFieldEditors() {
	}

	@Override
	public void init(IWorkbench workbench) {
	}
}
