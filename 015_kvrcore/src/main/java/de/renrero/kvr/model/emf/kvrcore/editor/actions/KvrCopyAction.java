/*
 * Copy action that adds nothing to the EMF CopyAction it extends.
 */
package de.renrero.kvr.model.emf.kvrcore.editor.actions;

import org.eclipse.emf.edit.ui.action.CopyAction;

public class KvrCopyAction extends CopyAction {

    public KvrCopyAction(){
        super();
    }

}
