/*
 * A text cell editor that, while it has focus, sends the workbench's global Copy, Paste and Cut
 * commands to its own text widget, and gives that widget a context menu with the same three
 * actions. When it is built with an editor, the first focus gain or loss runs init. Init reads the
 * editor's action bars, stores the handlers already installed there, creates the local actions and
 * attaches the menu. Focus gain installs the local handlers and focus loss restores the stored
 * ones. Without an editor it behaves as a plain text cell editor.
 */
package de.renrero.kvr.model.emf.kvrcat.provider;

import de.renrero.kvr.model.emf.kvrcat.presentation.KvrCatEditor;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.internal.WorkbenchMessages;

public class KvrCatTextCellEditor extends TextCellEditor {

	private KvrCatEditor kvrCatEditor;
	private IActionBars actionBars;
	private IAction globalActionCut;
	private IAction globalActionCopy;
	private IAction globalActionPaste;
	private MenuManager menuManager;
	private Action localActionCopy;
	private Action localActionPaste;
	private Action localActionCut;

	public KvrCatTextCellEditor(Composite parent) {
		super(parent);
	}

	public KvrCatTextCellEditor(Composite parent, KvrCatEditor editor) {
		super(parent);
		this.kvrCatEditor = editor;
	}

	/**
	 * The order matters: actionBars must be set before saveGlobalActions reads from it, and the
	 * local actions must exist before createMenu adds them.
	 */
	private void init() {
		this.actionBars = kvrCatEditor.getActionBars();
		// The handlers must be stored before setGlobalActions replaces them; otherwise
		// resetGlobalActions would write the local actions back.
		saveGlobalActions();
		createLocalActions();
		createMenu();
	}

	private void createMenu() {
		getMenuManager();
		// getMenuManager seeds a new manager with the "additions" separator, so Copy, Paste and
		// Cut are listed after it.
		text.setMenu(menuManager.createContextMenu(text));
		menuManager.add(localActionCopy);
		menuManager.add(localActionPaste);
		menuManager.add(localActionCut);
	}

	private void createLocalActions() {
		// *** KOPIEREN ***//
		ISharedImages sharedImages = PlatformUI.getWorkbench().getSharedImages();
		localActionCopy = new Action() {
			public void run() {
				text.copy();
			}
		};
		localActionCopy.setText(WorkbenchMessages.Workbench_copy);
		localActionCopy.setToolTipText(WorkbenchMessages.Workbench_copyToolTip);
		localActionCopy.setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_COPY));
		// *** PASTE ***//
		localActionPaste = new Action() {
			public void run() {
				text.paste();
			}
		};
		localActionPaste.setText(WorkbenchMessages.Workbench_paste);
		localActionPaste.setToolTipText(WorkbenchMessages.Workbench_pasteToolTip);
		localActionPaste.setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_PASTE));
		// *** CUT ***//
		localActionCut = new Action() {
			public void run() {
				text.cut();
			}
		};
		localActionCut.setText(WorkbenchMessages.Workbench_cut);
		localActionCut.setToolTipText(WorkbenchMessages.Workbench_cutToolTip);
		localActionCut.setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_CUT));
	}

	private void saveGlobalActions() {
		globalActionCut = actionBars.getGlobalActionHandler(ActionFactory.CUT.getId());
		globalActionCopy = actionBars.getGlobalActionHandler(ActionFactory.COPY.getId());
		globalActionPaste = actionBars.getGlobalActionHandler(ActionFactory.PASTE.getId());
	}

	protected void doSetValue(Object value) {
		if (value == null) {
			// TextCellEditor only accepts a String value, so a null model value is shown as an
			// empty field.
			super.doSetValue("");
		} else {
			super.doSetValue(value);
		}
	}

	protected void doSetFocus() {
		super.doSetFocus();
		// Only an editor supplies action bars, so the one-argument constructor skips all action
		// handling.
		if (kvrCatEditor != null) {
			checkActionBars();
			setGlobalActions();
		}
	}

	// Lazily initialises action bars, local actions and the context menu.
	private void checkActionBars() {
		// A non-null actionBars marks init as done, so init runs at most once.
		if (actionBars == null) {
			init();
		}
	}

	protected void focusLost() {
		super.focusLost();
		if (kvrCatEditor != null) {
			checkActionBars();
			resetGlobalActions();
		}
	}

	private MenuManager getMenuManager() {
		if (menuManager == null) {
			menuManager = new MenuManager();
			menuManager.add(new Separator("additions"));
		}
		return menuManager;
	}

	private void setGlobalActions() {
		actionBars.setGlobalActionHandler(ActionFactory.COPY.getId(), localActionCopy);
		actionBars.setGlobalActionHandler(ActionFactory.PASTE.getId(), localActionPaste);
		actionBars.setGlobalActionHandler(ActionFactory.CUT.getId(), localActionCut);
		// This refreshes the workbench menus and toolbars so they use the handlers just set.
		actionBars.updateActionBars();

	}

	private void resetGlobalActions() {
		actionBars.setGlobalActionHandler(ActionFactory.COPY.getId(), globalActionCopy);
		actionBars.setGlobalActionHandler(ActionFactory.PASTE.getId(), globalActionPaste);
		actionBars.setGlobalActionHandler(ActionFactory.CUT.getId(), globalActionCut);
		actionBars.updateActionBars();
	}
}
