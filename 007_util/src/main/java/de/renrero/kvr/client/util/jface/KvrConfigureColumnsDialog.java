/*
 * Abstract base for a resizable dialog that lists columns as checkable table rows, with optional
 * up and down buttons and a text field for the selected column's width. Subclasses fill
 * columnObjects and supply the width edit listener and the selection, move and preference hooks.
 * createDialogArea builds one row per entry in array order, and initializeBounds then selects the
 * first row and reports it through handleSelectionChanged with a null item. find looks up a
 * preference by column title in the list from getPreferences.
 */
package de.renrero.kvr.client.util.jface;

import de.renrero.kvr.client.prefs.store.KvrBasePref;

import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.TreeColumn;

public abstract class KvrConfigureColumnsDialog  extends Dialog {

	/**
	 * Entries in display order; table row i shows element i, and createDialogArea reads this
	 * array, so it must be filled before the dialog area is built.
	 */
	protected KvrConfigColumn[] columnObjects;
	protected Table table;
	protected Button upButton;
	protected Button downButton;
	protected Text text;
	/**
	 * Defaults to true; when false, no up and down buttons are created and the dialog is laid out
	 * in one grid column instead of two.
	 */
	protected boolean moveableColumnsFound = true;
	protected CheckboxTableViewer viewer;

	
	protected abstract boolean doCreateColumnObjects();
	protected abstract void setColumnOrder(int[] columnOrder);
	protected abstract void setColumnWidth(Item column, int width);
	/**
	 * Attached to the width text for SWT.Modify, so it runs on every change of the field's
	 * content.
	 */
	public abstract Listener getEditListener();
	/**
	 * Receives the row index and clicked item on a table selection, and a null item when called
	 * from initializeBounds.
	 */
	protected abstract void handleSelectionChanged(int aSi, TableItem item);
	protected abstract void handleMove(Table table, boolean up);
	protected abstract List<KvrBasePref> getPreferences();
	
	/**
	 * Creates an instance of a column configuration dialog.
	 */
	public KvrConfigureColumnsDialog(IShellProvider shellProvider) {
		super(shellProvider);
	}

	protected void okPressed() {
		super.okPressed();
	}

	protected boolean isResizable() {
		return true;
	}

	public void create() {
		super.create();
		getShell()
				.setText(JFaceResources.getString("ConfigureColumnsDialog_Title")); //$NON-NLS-1$
	}

	protected void initializeBounds() {
		super.initializeBounds();
		// Selecting a row programmatically sends no SWT.Selection event, so the hook is called
		// directly to sync the width field and buttons with row 0.
		table.setSelection(0);
		handleSelectionChanged(0, null);
	}

	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		GridData theGD = (GridData) composite.getLayoutData();
		// Size hint of 440 by 360 pixels; isResizable lets the user enlarge it.
		theGD.heightHint = 360;
		theGD.widthHint = 440;
		// SWT.CHECK gives each row a checkbox holding the column's visibility, and SWT.SINGLE
		// keeps one selected row as the target of the move buttons and width field.
		table = new Table(composite, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.CHECK);		
		for(int i = 0; i < columnObjects.length; i++){
			TableItem tableItem = new TableItem(table, SWT.NULL);
			tableItem.setText(columnObjects[i].name);
			tableItem.setImage(columnObjects[i].image);
			tableItem.setData(columnObjects[i]);
			tableItem.setChecked(columnObjects[i].visible);
		}
		// With buttons the table spans three grid rows, so the up button, down button and empty
		// label stack beside it in the second column.
		GridDataFactory.defaultsFor(table).span(1,
				moveableColumnsFound ? 3 : 1).applyTo(table);
		if (moveableColumnsFound) {
			this.upButton = new Button(composite, SWT.PUSH);
			upButton.setText(JFaceResources.getString("ConfigureColumnsDialog_up")); //$NON-NLS-1$
			upButton.addListener(SWT.Selection, new Listener() {
				public void handleEvent(Event event) {
					handleMove(table, true);
				}
			});
			setButtonLayoutData(upButton);
	
			this.downButton = new Button(composite, SWT.PUSH);
			downButton.setText(JFaceResources.getString("ConfigureColumnsDialog_down")); //$NON-NLS-1$
			downButton.addListener(SWT.Selection, new Listener() {
				public void handleEvent(Event event) {
					handleMove(table, false);
				}
			});
			setButtonLayoutData(downButton);

			// Empty filler for the third row of the second column, so the width composite starts
			// on a new row below.
			createLabel(composite, ""); //$NON-NLS-1$
		}
		Composite widthComposite = new Composite(composite, SWT.NONE);
		createLabel(
				widthComposite,
				JFaceResources.getString("ConfigureColumnsDialog_WidthOfSelectedColumn")); //$NON-NLS-1$
		text = new Text(widthComposite, SWT.SINGLE | SWT.BORDER);
		// Placeholder until handleSelectionChanged writes the selected column's width; it is set
		// before the modify listener is attached, so it fires no edit.
		text.setText(Integer.toString(1000));


		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(widthComposite);
		// Two grid columns (table and buttons) when moving is offered, otherwise one; the width
		// composite spans all of them.
		int numColumns = moveableColumnsFound ? 2 : 1;

		GridDataFactory.defaultsFor(widthComposite).grab(false, false).span(
				numColumns, 1).applyTo(widthComposite);

		GridLayoutFactory.swtDefaults().numColumns(numColumns).applyTo(composite);
		table.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				handleSelectionChanged(table.indexOf((TableItem) event.item),
						(TableItem) event.item);
			}
		});
		Listener theListener = getEditListener();
		text.addListener(SWT.Modify, theListener);
		
		Dialog.applyDialogFont(composite);
		return composite;
	}

	private void createLabel(Composite composite, String string) {
		Label label = new Label(composite, SWT.NONE);
		label.setText(string);
	}

	/**
	 * Width of a table or tree column, and 0 for any other kind of Item.
	 */
	private int getColumnWidth(Item item) {
		if (item instanceof TableColumn)
			return ((TableColumn)item).getWidth();
		if (item instanceof TreeColumn)
			return ((TreeColumn)item).getWidth();
		return 0;
	}
	
	
	/**
	 * Sucht das KvrBasePref Objekt mit der gegebenen id aus der aktuellen Liste
	 * aller existierenden Prefs.
	 * 
	 * @param aId
	 * @return Gefundenes KvrBasePref - falls vorhanden - anderenfalls <b>null</b>.
	 */
	protected KvrBasePref find(String aId) {
		// Linear scan comparing each preference's column title with aId; the first match is
		// returned, null when none matches, and a null title would fail on equals.
		KvrBasePref theRet = null;
		
		for (KvrBasePref thePref : getPreferences()) {
			if(thePref.getColumnTitle().equals(aId)){
				theRet = thePref;
				break;
			}
		}
		
		return theRet;
	}
}
