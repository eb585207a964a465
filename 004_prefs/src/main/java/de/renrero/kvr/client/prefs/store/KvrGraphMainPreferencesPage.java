/*
 * Shows a preference page that only displays a localized description, bound to the plugin's
 * preference store, with no field editors.
 */
package de.renrero.kvr.client.prefs.store;

import de.renrero.kvr.client.prefs.Activator;
import de.renrero.kvr.client.prefs.Messages;

import org.eclipse.jface.preference.FieldEditorPreferencePage;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

public class KvrGraphMainPreferencesPage extends FieldEditorPreferencePage implements IWorkbenchPreferencePage {

  public KvrGraphMainPreferencesPage() {
    super(FieldEditorPreferencePage.GRID);

    IPreferenceStore store = Activator.getDefault().getPreferenceStore();
    setPreferenceStore(store);
    String theNlText = Messages.KvrGraphMainPreferencesPage_Description;
    setDescription(theNlText);
    // Called in the constructor because JFace creates the Restore Defaults and Apply buttons with
    // the page control, so this must happen before that.
    noDefaultAndApplyButton();
  }

  @Override
  public void createFieldEditors() {
  }

  @Override
  public void init(IWorkbench workbench) {
  }

}
