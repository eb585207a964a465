/*
 * Dialog for choosing which graphics preferences are visible and in what order, using a checkable
 * table like the column dialog but as a direct Dialog subclass. The constructor wraps each
 * KvrGraphicsPref in a KvrConfigColumn in list order. The up and down buttons swap entries in
 * columnObjects and recreate the moved table item, and checking a row sets its visibility. On OK
 * each entry's preference is found by title and given its display position in orderPos and its
 * visibility, and the caller's list is refilled in the new order, so the list passed in is changed
 * in place. The width field is created but kept hidden.
 */
package de.renrero.kvr.client.util.jface;

import de.renrero.kvr.client.prefs.store.KvrBasePref;
import de.renrero.kvr.client.prefs.store.KvrGraphicsPref;

import java.util.ArrayList;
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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

public class KvrGraphicsConfigureColumnsDialog  extends Dialog {

	protected KvrConfigColumn[] columnObjects;
	protected Table table;
	protected Button upButton;
	protected Button downButton;
	protected Text text;
	protected boolean moveableColumnsFound = true;
	protected CheckboxTableViewer viewer;

	/**
	 * The caller's list, held by reference; okPressed clears and refills it, so the caller sees
	 * the new order and flags.
	 */
	List<KvrGraphicsPref> graphicPrefs;
	
	/**
	 * Builds one entry per preference with index i, the title as name, visibility from getVisible
	 * and the type in the width slot, all resizable and moveable, then arranges them by
	 * getColumnOrder. Returns true in every case, so the move buttons are shown.
	 */
	protected boolean doCreateColumnObjects() {
		boolean result = true;

		int theLength = graphicPrefs.size();
		KvrConfigColumn[] cObjects = new KvrConfigColumn[theLength];
		
		for (int i = 0; i < theLength; i++) {
			boolean theCheck = true;
			// Defaults of visible and 100, replaced by the preference's values whenever i is
			// within the list, which the loop bound ensures.
			int theWidth = 100;
			if(graphicPrefs!=null && i < graphicPrefs.size()){				
				theCheck = graphicPrefs.get(i).getVisible();
				// The width slot carries the type value; handleSelectionChanged likewise shows
				// type in the width field.
				theWidth = graphicPrefs.get(i).getType();				
			}
			cObjects[i] = new KvrConfigColumn(null,
					i, graphicPrefs.get(i).getColumnTitle(), null, theWidth, true, true, theCheck);					
		}

		// getColumnOrder yields the identity order, e.g. 0,1,2 for three preferences, so
		// columnObjects starts in list order.
		int[] columnOrder = getColumnOrder();
		columnObjects = new KvrConfigColumn[theLength];
		
		for(int i = 0; i < columnOrder.length; i++){
			columnObjects[i] = cObjects[columnOrder[i]];
		}
		return result;
	}
	
	private int[] getColumnOrder(){
		int[] theRet = new int[graphicPrefs.size()];

		for(int i = 0; i < theRet.length; i++){
			theRet[i] = i;
		}
		
		return theRet;
	}

	@Deprecated
	public Listener getEditListener() {
		// Stores the parsed field text as the selected entry's width if it is resizable; text that
		// is not a number is ignored. Because setText in handleSelectionChanged also raises
		// Modify, it copies the shown type into the entry's width.
		return new Listener() {
			public void handleEvent(Event event) {
				
				int theSIx = table.getSelectionIndex();
				
				if(theSIx >= 0){
					KvrConfigColumn columnObject = columnObjects[table
							.getSelectionIndex()];

					if (!columnObject.resizable) {
						return;
					}
					try {
						int width = Integer.parseInt(text.getText());
						columnObject.width = width;
					} catch (NumberFormatException e) {
					}	
				}
			}
		};
	}


	/**
	 * Creates an instance of a column configuration dialog.
	 */
	public KvrGraphicsConfigureColumnsDialog(IShellProvider shellProvider,List<KvrGraphicsPref> aGraphicPrefs) {
		super(shellProvider);
		
		graphicPrefs = aGraphicPrefs;
		// columnObjects is built here, before createDialogArea reads it; the result decides
		// whether move buttons are created.
		moveableColumnsFound = doCreateColumnObjects();
	}

	protected void handleSelectionChanged(int index, TableItem item) {
		KvrConfigColumn c = columnObjects[index];
		// Shows the type of the preference at the same list position as the row.
		int theWidth= graphicPrefs.get(index).type;
		text.setText(Integer.toString(theWidth));
		text.setEnabled(c.resizable);
		if (moveableColumnsFound) {
			// Up is enabled only below the first row and down only above the last; with three
			// rows, row 0 enables only down and row 2 only up.
			upButton.setEnabled(c.moveable && index > 0);
			downButton.setEnabled(c.moveable && (index + 1 < table.getItemCount()));
		}

		// A null item comes from initializeBounds and handleMove; on a click the row's checkbox
		// state is copied into the entry.
		if (item != null) {
			c.visible = item.getChecked();
		}
	}

	protected void okPressed() {
		int[] columnOrder = new int[columnObjects.length];
		List<KvrGraphicsPref> theNewGraphicPrefs = new ArrayList<KvrGraphicsPref>(graphicPrefs.size());
		
		for (int i = 0; i < columnObjects.length; i++) {
			KvrConfigColumn columnObject = columnObjects[i];
			columnOrder[i] = columnObject.index;		
			
			// Looked up by title in graphicPrefs, which still holds the old order here because
			// clearing waits until the loop ends.
			KvrGraphicsPref thePref = (KvrGraphicsPref) find(columnObject.name);
			
			// orderPos takes the display position.
			thePref.orderPos = i;
			if(columnObject.visible){
				thePref.type.intValue();
				thePref.visible = true;
			}else{
				thePref.visible = false;
			}
			theNewGraphicPrefs.add(thePref);
		}
		
		// Emptied and refilled only after every entry is resolved, since find searches this same
		// list.
		graphicPrefs.clear();
		graphicPrefs.addAll(theNewGraphicPrefs);
		
		super.okPressed();
	}

	protected void handleMove(Table table, boolean up) {
		int index = table.getSelectionIndex();
		// Target row one above or below the selection.
		int newIndex = index + (up ? -1 : 1);
		if (index < 0 || index >= table.getItemCount()) {
			return;
		}
		KvrConfigColumn columnObject = columnObjects[index];

		// The two entries trade places in columnObjects.
		columnObjects[index] = columnObjects[newIndex];
		columnObjects[newIndex] = columnObject;

		// The old row is disposed and a new one inserted at the target index, which shifts the
		// neighbour into the vacated slot; moving row 2 up disposes item 2 and inserts at 1,
		// pushing the former row 1 to 2.
		table.getItem(index).dispose();
		TableItem newItem = new TableItem(table, SWT.NONE, newIndex);
		newItem.setText(columnObject.name);
		newItem.setImage(columnObject.image);
		newItem.setData(columnObject);
		newItem.setChecked(columnObject.visible);
			
		table.setSelection(newIndex);
		// Programmatic selection sends no event, so the hook is called with a null item to refresh
		// the field and buttons without reading a checkbox.
		handleSelectionChanged(newIndex, null);
	}

	protected boolean isResizable() {
		return true;
	}

	public void create() {
		super.create();
		getShell()
				.setText(JFaceResources.getString(
						"Grafikauswahl")); //$NON-NLS-1$
	}

	protected void initializeBounds() {
		super.initializeBounds();
		// Guarded for an empty preference list, where there is no row 0 to select.
		if (columnObjects.length > 0) {
			table.setSelection(0);
			handleSelectionChanged(0, null);
		}
	}

	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);		
		GridData theGD = (GridData) composite.getLayoutData();
		theGD.heightHint = 360;
		theGD.widthHint = 440;
		table = new Table(composite, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL | SWT.CHECK);		
		for(int i = 0; i < columnObjects.length; i++){
			TableItem tableItem = new TableItem(table, SWT.NULL);
			tableItem.setText(columnObjects[i].name);
			tableItem.setImage(columnObjects[i].image);
			tableItem.setData(columnObjects[i]);
			tableItem.setChecked(columnObjects[i].visible);
		}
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

			createLabel(composite, ""); //$NON-NLS-1$
		}
		Composite widthComposite = new Composite(composite, SWT.NONE);

		// The width row stays hidden, so the user only reorders and toggles visibility; the text
		// and its listener still exist for handleSelectionChanged.
		widthComposite.setVisible(false);
		createLabel(
				widthComposite,
				JFaceResources.getString("ConfigureColumnsDialog_WidthOfSelectedColumn")); //$NON-NLS-1$
		text = new Text(widthComposite, SWT.SINGLE | SWT.BORDER);
		text.setText(Integer.toString(1000));


		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(widthComposite);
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
	 * Sucht das KvrBasePref Objekt mit der gegebenen id aus der aktuellen Liste
	 * aller existierenden Prefs.
	 * 
	 * @param aId
	 * @return Gefundenes KvrBasePref - falls vorhanden - anderenfalls <b>null</b>.
	 */
	protected KvrBasePref find(String aId) {
		KvrBasePref theRet = null;
		
		for (KvrBasePref thePref : getPreferences()) {
			if(thePref.getColumnTitle().equals(aId)){
				theRet = thePref;
				break;
			}
		}
		
		return theRet;
	}

	/**
	 * Gives find the same list the dialog edits and okPressed refills.
	 */
	protected List<KvrGraphicsPref> getPreferences() {
		return graphicPrefs;
	}
}
