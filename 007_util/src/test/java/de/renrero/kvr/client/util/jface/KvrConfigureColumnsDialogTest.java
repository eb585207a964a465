/*
 * Drives the table and chart configure columns dialogs through their button and selection
 * listeners without user input, then checks what OK writes back. Each test opens a dialog that
 * does not block on a fresh shell, changes rows, calls okPressed and asserts the resulting column
 * order and preferences. The shell is disposed in a finally block so that a failing assert does
 * not leave widgets open.
 */
package de.renrero.kvr.client.util.jface;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.renrero.kvr.client.prefs.store.KvrColumnPref;
import de.renrero.kvr.client.prefs.store.KvrGraphicsPref;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.window.SameShellProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.junit.Test;

/**
 * A column moved up twice, then OK, as in the series table's and the chart's column dialogs.
 */
public class KvrConfigureColumnsDialogTest {

	/**
	 * Selects the last row and fires two up-button selections, which should move row 2 to position
	 * 0.
	 */
	private static void pressUpTwiceOnLastRow(Table aTable, Button aUpButton) {
		aTable.setSelection(aTable.getItemCount() - 1);
		aUpButton.notifyListeners(SWT.Selection, new Event());
		aUpButton.notifyListeners(SWT.Selection, new Event());
	}

	/** Moveable columns a, b and c with their preferences; aHiddenId's column is not visible. */
	private static Table createTable(Shell aShell, List<KvrColumnPref> aPrefs, String aHiddenId) {
		Table theTable = new Table(aShell, SWT.NONE);
		for (String theId : new String[] { "a", "b", "c" }) {
			TableColumn theTc = new TableColumn(theTable, SWT.LEFT);
			theTc.setText(theId);
			theTc.setMoveable(true);
			// Each id is used as both name and id; the last argument is "0" only for aHiddenId and
			// "1" otherwise, which the dialogs show as the row's check state.
			aPrefs.add(new KvrColumnPref(theId, theId, "0", "50", theId.equals(aHiddenId) ? "0" : "1"));
		}
		return theTable;
	}

	@Test
	public void tableColumnMovedTwiceKeepsItsNumber() {
		Shell theShell = new Shell(Display.getDefault());
		try {
			List<KvrColumnPref> thePrefs = new ArrayList<KvrColumnPref>();
			Table theTable = createTable(theShell, thePrefs, null);
			KvrTableConfigureColumnsDialog theDlg = new KvrTableConfigureColumnsDialog(new SameShellProvider(theShell), theTable, thePrefs);
			// Without blocking, open returns at once, so the test can work the dialog's fields
			// directly.
			theDlg.setBlockOnOpen(false);
			theDlg.open();
			pressUpTwiceOnLastRow(theDlg.table, theDlg.upButton);
			assertTrue(theDlg.table.getItem(0).getChecked());
			// Sends a table selection whose item is the moved row, as a click on it would, before
			// OK is pressed.
			Event theReselect = new Event();
			theReselect.item = theDlg.table.getItem(0);
			theDlg.table.notifyListeners(SWT.Selection, theReselect);
			theDlg.okPressed();

			// c now comes first and a and b follow in their old order.
			assertArrayEquals(new int[] { 2, 0, 1 }, theTable.getColumnOrder());
			assertEquals("c", thePrefs.get(0).getColumnId());
			assertTrue(thePrefs.get(0).getVisible());
		} finally {
			theShell.dispose();
		}
	}

	@Test
	public void tableColumnDraggedInTheHeaderKeepsItsOwnPreference() {
		Shell theShell = new Shell(Display.getDefault());
		try {
			List<KvrColumnPref> thePrefs = new ArrayList<KvrColumnPref>();
			Table theTable = createTable(theShell, thePrefs, "a");
			// Stands in for a header drag before the dialog opens; the display order becomes c, a,
			// b, so dialog row 1 is the hidden a.
			theTable.setColumnOrder(new int[] { 2, 0, 1 });
			KvrTableConfigureColumnsDialog theDlg = new KvrTableConfigureColumnsDialog(new SameShellProvider(theShell), theTable, thePrefs);
			theDlg.setBlockOnOpen(false);
			theDlg.open();
			assertFalse(theDlg.table.getItem(1).getChecked());
			theDlg.okPressed();

			// The preference at position 1 is still a's own entry with its hidden flag, not the
			// flag of the column that was created second.
			assertEquals("a", thePrefs.get(1).getColumnId());
			assertFalse(thePrefs.get(1).getVisible());
			assertTrue(thePrefs.get(2).getVisible());
		} finally {
			theShell.dispose();
		}
	}

	@Test
	public void chartColumnMovedTwiceTakesItsNewPosition() {
		Shell theShell = new Shell(Display.getDefault());
		try {
			List<KvrGraphicsPref> thePrefs = new ArrayList<KvrGraphicsPref>();
			for (String theId : new String[] { "a", "b", "c" }) {
				thePrefs.add(new KvrGraphicsPref(theId, theId, "0", "1", "true", "0", "1"));
			}
			KvrGraphicsConfigureColumnsDialog theDlg = new KvrGraphicsConfigureColumnsDialog(new SameShellProvider(theShell), thePrefs);
			theDlg.setBlockOnOpen(false);
			theDlg.open();
			pressUpTwiceOnLastRow(theDlg.table, theDlg.upButton);
			theDlg.okPressed();

			assertEquals("c", thePrefs.get(0).getColumnId());
			assertEquals("b", thePrefs.get(2).getColumnId());
			// After c moves to the front, b is last and takes order position 2.
			assertEquals(Integer.valueOf(2), thePrefs.get(2).getOrderPos());
		} finally {
			theShell.dispose();
		}
	}
}
