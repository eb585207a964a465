/*
 * Paste action with no behavior beyond the EMF PasteAction it extends.
 */
package de.renrero.kvr.model.emf.kvrcore.editor.actions;

import org.eclipse.emf.edit.ui.action.PasteAction;

public class KvrPasteAction extends PasteAction {

}
