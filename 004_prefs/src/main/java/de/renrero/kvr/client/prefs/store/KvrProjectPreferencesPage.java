package de.renrero.kvr.client.prefs.store;

import de.renrero.kvr.client.prefs.Activator;
import de.renrero.kvr.client.prefs.Messages;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * This class is the preference page for the plant projects.
 */
public class KvrProjectPreferencesPage extends FieldEditorPreferencePage
		implements IWorkbenchPreferencePage {

	/**
	 * Creates a new instance.
	 */
	public KvrProjectPreferencesPage() {
		super(GRID);
		IPreferenceStore thePS = Activator.getDefault().getPreferenceStore();
		setPreferenceStore(thePS);
		String theDesc = Messages.KvrProjectPreferencesPage_Description;
		setDescription(theDesc);
		// Must run before the page control is created, so it sits in the constructor; the page
		// then has no apply or restore action, and createFieldEditors adds no editors.
		noDefaultAndApplyButton();
	}

	/**
	 * Adds the field editors to the page.
	 */
	public void createFieldEditors() {

		// currently there are no project preferences
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
	 */
	public void init(IWorkbench workbench) {
	}

}
