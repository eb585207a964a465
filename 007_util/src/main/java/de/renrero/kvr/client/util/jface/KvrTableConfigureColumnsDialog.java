/*
 * Builds a column-setup dialog for an SWT Table or Tree, pairing each viewer column with a stored
 * KvrColumnPref. The constructor reads the target's columns once and wraps them in KvrConfigColumn
 * objects arranged in current display order. When sizes match, it puts the preference list in that
 * same order, so index i in columnObjects, the dialog table and columnPrefs names one column.
 * Width edits, selection changes and up/down moves keep these in step, and okPressed writes
 * widths, visibility and the new column order back to the target control.
 */
package de.renrero.kvr.client.util.jface;

import de.renrero.kvr.client.prefs.store.KvrColumnPref;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.window.IShellProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

public class KvrTableConfigureColumnsDialog extends KvrConfigureColumnsDialog {
	protected Control targetControl;
	protected List<KvrColumnPref> columnPrefs;
	
	public KvrTableConfigureColumnsDialog(IShellProvider shellProvider, Control aTargetControl, List<KvrColumnPref> aColumnPrefs) {
		super(shellProvider);
		this.targetControl = aTargetControl;
		this.columnPrefs = aColumnPrefs;
		// The result is true only when every column is moveable; with no columns it stays true.
		moveableColumnsFound = doCreateColumnObjects();
	}
	
	@Override
	protected boolean doCreateColumnObjects() {
	  boolean result = true;
	  Item[] columns = getViewerColumns();
	  // Here cObjects and the preferences are both indexed by creation index i, before any
	  // reordering.
	  KvrConfigColumn[] cObjects = new KvrConfigColumn[columns.length];
	  for (int i = 0; i < columns.length; i++) {
	    Item c = columns[i];
	    boolean moveable = getMoveable(c);
	    result = result && moveable;
	    // defaults used when no stored preference exists for this column
	    boolean theCheck = true;
	    int theWidth = 100;
	    if ( (columnPrefs != null) && (i < columnPrefs.size()) ) {
	    	theCheck = columnPrefs.get(i).getVisible();
	    	theWidth = columnPrefs.get(i).getDisplayWidth();
	    }
	    cObjects[i] = new KvrConfigColumn(c, i, getColumnName(c), getColumnImage(c), theWidth, 
	    		                          moveable, getResizable(c), theCheck);
	  }
	  int[] columnOrder = getColumnOrder();
	  columnObjects = new KvrConfigColumn[columns.length];
	  // columnOrder[i] is the creation index of the column shown at position i; for order {2,0,1},
	  // creation column 2 lands in slot 0.
	  for (int i = 0; i < columnOrder.length; i++) {
	    columnObjects[i] = cObjects[columnOrder[i]];
	  }
	  // The rest of the dialog takes the preferences by display position, so they are put in that
	  // order too.
	  if ( (columnPrefs != null) && (columnPrefs.size() == columns.length) ) {
	    List<KvrColumnPref> thePrefs = new ArrayList<KvrColumnPref>();
	    for (int i = 0; i < columnOrder.length; i++) {
	      thePrefs.add(columnPrefs.get(columnOrder[i]));
	    }
	    // Clearing and refilling keeps the same list object, so the caller that passed it in sees
	    // the reordered preferences.
	    columnPrefs.clear();
	    columnPrefs.addAll(thePrefs);
	  }
	  return result;
	}
	
  private Item[] getViewerColumns() {
    if (targetControl instanceof Table)
      return ((Table) targetControl).getColumns();
    else if (targetControl instanceof Tree)
      return ((Tree) targetControl).getColumns();
    else
      return new Item[0];
  }
  
  private int[] getColumnOrder() {
    if (targetControl instanceof Table)
      return ((Table) targetControl).getColumnOrder();
    else if (targetControl instanceof Tree)
      return ((Tree) targetControl).getColumnOrder();
    else
      return new int[0];
  }
  
  private boolean getMoveable(Item item) {
    if (item instanceof TableColumn)
      return ((TableColumn) item).getMoveable();
    else if (item instanceof TreeColumn)
      return ((TreeColumn) item).getMoveable();
    else
      return false;
  }
  
  private Image getColumnImage(Item item) {
    if (item instanceof TableColumn)
      return ((TableColumn) item).getImage();
    else if (item instanceof TreeColumn)
      return ((TreeColumn) item).getImage();
    else
      return null;
  }
  
  private String getColumnName(Item item) {
    // A blank header text falls back to the tooltip, and a missing tooltip gives "", so the dialog
    // never gets a null name.
    String result = "";
    if (item instanceof TableColumn) {
      result = ((TableColumn) item).getText();
      if (result.trim().equals(""))
        result = ((TableColumn) item).getToolTipText();
    } else if (item instanceof TreeColumn) {
      result = ((TreeColumn) item).getText();
      if (result.trim().equals(""))
        result = ((TreeColumn) item).getToolTipText();
    }
    return result == null ? "" : result;
  }
  
  private boolean getResizable(Item item) {
    if (item instanceof TableColumn)
      return ((TableColumn) item).getResizable();
    else if (item instanceof TreeColumn)
      return ((TreeColumn) item).getResizable();
    else
      return false;
  }
  
  @Override
  protected void setColumnOrder(int[] order) {
    if (targetControl instanceof Table)
      ((Table) targetControl).setColumnOrder(order);
    else if (targetControl instanceof Tree)
      ((Tree) targetControl).setColumnOrder(order);
  }
  
  @Override
  protected void setColumnWidth(Item item, int width) {
    if (item instanceof TableColumn)
      ((TableColumn) item).setWidth(width);
    else if (item instanceof TreeColumn)
      ((TreeColumn) item).setWidth(width);
  }
  
  @Override
  public Listener getEditListener() {
	  return new Listener() {
		  public void handleEvent(Event event) {
			 // The selection index addresses columnObjects and columnPrefs directly because both
			 // are kept in display order.
			 int theSIx =  table.getSelectionIndex();
			  if (theSIx >= 0) {
		          KvrConfigColumn columnObject = columnObjects[table.getSelectionIndex()];
		          if (!columnObject.resizable)
		              return;
		          try {
		              // Non-numeric input is dropped by the empty catch, leaving the previous
		              // width; a valid number sets both width and displayWidth of the preference.
		              int width = Integer.parseInt(text.getText());
		              columnObject.width = width;
		              columnPrefs.get(theSIx).width = width;
		              columnPrefs.get(theSIx).displayWidth = width;
		          } catch (NumberFormatException exception) {
		          }
			  }
		  }
	  };
  }

  @Override
  protected void handleSelectionChanged(int index, TableItem item) {
	    KvrConfigColumn c = columnObjects[index];
	    // The width shown comes from the preference rather than columnObject.width.
	    int theWidth = columnPrefs.get(index).width;
	    text.setText(Integer.toString(theWidth));
	    text.setEnabled(c.resizable);
	    if (moveableColumnsFound) {
	      // The first row can never move up and the last row can never move down, which keeps
	      // handleMove's target index inside the arrays.
	      upButton.setEnabled(c.moveable && index > 0);
	      downButton.setEnabled(c.moveable && ((index + 1) < table.getItemCount()));
	    }
	    // handleMove passes null here, so a move leaves the stored visibility untouched.
	    if (item != null){
		    c.visible = item.getChecked();
	    }
	  }


  
  @Override
  protected void okPressed() {
	  // Collecting each object's creation index in dialog order yields the array form
	  // setColumnOrder expects.
	  int[] columnOrder = new int[columnObjects.length];
	    for (int i = 0; i < columnObjects.length; i++) {
	      KvrConfigColumn columnObject = columnObjects[i];
	      columnOrder[i] = columnObject.index;
	      if (columnObject.visible) {
	          int theWidth = columnPrefs.get(i).width;
	          setColumnWidth(columnObject.column, theWidth);
	          columnPrefs.get(i).visible = true;
	      } else {
	        // hidden columns are collapsed to zero width
	        setColumnWidth(columnObject.column, 0);
	        // Only displayWidth is zeroed for a hidden column; width keeps its value, so showing
	        // the column again restores it.
	        columnPrefs.get(i).displayWidth = 0;
	        columnPrefs.get(i).visible = false;
	      }
	    }
	    // The order is applied after all widths are set, then the base dialog closes.
	    setColumnOrder(columnOrder);
	    super.okPressed();

  }

  @Override
  protected void handleMove(Table table, boolean up) {
    int index = table.getSelectionIndex();
    // The index is checked but newIndex is not; the up/down button states set in
    // handleSelectionChanged keep it in range.
    int newIndex = index + (up ? -1 : 1);
    if (index < 0 || index >= table.getItemCount())
      return;

    KvrConfigColumn columnObject = columnObjects[index];
    KvrColumnPref thePref = columnPrefs.get(index);
    
    // Swapping both arrays together keeps column objects and preferences aligned by position.
    columnObjects[index] = columnObjects[newIndex];
    columnPrefs.set(index, columnPrefs.get(newIndex));
    
    columnObjects[newIndex] = columnObject;
    columnPrefs.set(newIndex, thePref);
    
    // The dialog row is disposed and recreated at newIndex, which shifts the neighbouring row into
    // the vacated slot; reselecting it refreshes text and buttons.
    table.getItem(index).dispose();
    TableItem newItem = new TableItem(table, 0, newIndex);
    newItem.setText(columnObject.name);
    newItem.setImage(columnObject.image);
    newItem.setData(columnObject);
    newItem.setChecked(columnObject.visible);
    table.setSelection(newIndex);
    handleSelectionChanged(newIndex, null);
  }

  @Override
  protected List getPreferences() {
	// Returns the live list, in display order and carrying the edits made in this dialog.
	return columnPrefs;
  }
}
