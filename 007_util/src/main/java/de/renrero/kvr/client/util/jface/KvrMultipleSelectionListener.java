package de.renrero.kvr.client.util.jface;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * Paints the background of selected tree items in the list selection color.
 *
 */
public class KvrMultipleSelectionListener implements Listener{

	private TreeViewer  treeViewer;

	private Color       COLOR_TREE_SELECTED;
	private Device      device;

	public KvrMultipleSelectionListener(TreeViewer aTreeViewer) {
		treeViewer = aTreeViewer;
		initColors();
	}

	private void initColors(){
		device = Display.getCurrent();
		// System colors belong to the display and must not be disposed. Display.getCurrent() is
		// null off the UI thread, so the listener must be built on it.
		COLOR_TREE_SELECTED = device.getSystemColor(SWT.COLOR_LIST_SELECTION);
	}

	/**
	 * Fills selected items with the list selection color itself. Clearing SELECTED afterwards
	 * stops the tree from drawing its own highlight over that fill.
	 */
	public void handleEvent(Event event) {
		// enable always custom drawing, otherwise highlight color not shown!
		event.detail &= ~SWT.HOT;
		// process selected items only!
		if((event.detail & SWT.SELECTED) == 0) return;

		GC gc = event.gc;
		Color oldBackground = gc.getBackground();
		// color it in own way!
		gc.setBackground(COLOR_TREE_SELECTED);
		gc.fillRectangle(event.x, event.y, event.width, event.height);

		// restore GC
		gc.setBackground(oldBackground);
		// no default selection
		event.detail &= ~SWT.SELECTED;
	}
}
