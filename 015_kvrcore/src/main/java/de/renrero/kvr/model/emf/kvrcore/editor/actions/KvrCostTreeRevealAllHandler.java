/*
 * Command handler that expands the active editor's tree viewer below the first selected element.
 * It acts only when the active editor provides a viewer and that viewer's selection is a
 * TreeSelection; otherwise it does nothing, and it returns null in every case.
 */
package de.renrero.kvr.model.emf.kvrcore.editor.actions;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.common.ui.viewer.IViewerProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class KvrCostTreeRevealAllHandler extends AbstractHandler {

    public Object execute(ExecutionEvent event) throws ExecutionException {
        IEditorPart theEditorPart = HandlerUtil.getActiveEditor(event);

        if(theEditorPart instanceof IViewerProvider){
            IViewerProvider theVP = (IViewerProvider) theEditorPart;

            ISelection theSel = theVP.getViewer().getSelection();
            if(theSel instanceof TreeSelection){
                TreeSelection theTreeSel = (TreeSelection) theSel;
                Object theFirst = theTreeSel.getFirstElement();

                // The viewer is cast to TreeViewer, so the viewer provider must supply one.
                TreeViewer theViewer = (TreeViewer) theVP.getViewer();
                // Expands at most 20 levels below the element; deeper nodes stay collapsed.
                theViewer.expandToLevel(theFirst, 20);
            }
        }

        return null;
    }
}
