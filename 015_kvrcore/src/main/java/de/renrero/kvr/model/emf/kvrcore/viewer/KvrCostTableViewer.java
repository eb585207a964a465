/*
 * Deprecated tree viewer that, after init is called, shows its tree with a visible header, grid
 * lines and four resizable columns for number, title, quantity and unit, and then serves that tree
 * as its control.
 */
package de.renrero.kvr.model.emf.kvrcore.viewer;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

@Deprecated
public class KvrCostTableViewer extends TreeViewer {

	Composite parent;
	/**
	 * Null until init assigns this viewer itself to it.
	 */
	private TreeViewer treeViewer;
	/**
	 * Defaults to SWT.MULTI; the two-argument constructor overwrites it with the style it also
	 * passes to the superclass.
	 */
	private int style = SWT.MULTI;

	public KvrCostTableViewer(Composite parent) {
		super(parent);
		this.parent = parent;
	}

	public KvrCostTableViewer(Composite parent, int style) {
		super(parent, style);
		this.parent = parent;
		this.style  = style; 

	}

	public void init() {
		// The same four titles label the columns in this order and are set as the column
		// properties at the end, so index i names column i.
		final String[] theColTitles = {"Nummer", "Bezeichnung" ,"Menge", "Einheit"};

		// This tree is the control the superclass constructor made. getControl
		// reports it through treeViewer, so init must run before getControl.
		Tree tree = getTree();
		treeViewer = this;

		tree.setLayoutData(new FillLayout());
		tree.setHeaderVisible(true);
		tree.setLinesVisible(true);

		// create columns
		// NUMBER
		TreeColumn numberColumn = new TreeColumn(tree, SWT.NONE);
		numberColumn.setText(theColTitles[0]);
		numberColumn.setResizable(true);
		// Widths are in pixels: 60 here, then 120, 80 and 80, so 340 in total.
		numberColumn.setWidth(60);
		numberColumn.setToolTipText("Ordnungsnummer");
		
		// Bezeichnung
		TreeColumn titleColumn = new TreeColumn(tree, SWT.NONE);
		titleColumn.setText(theColTitles[1]);
		titleColumn.setResizable(true);
		titleColumn.setWidth(120);
		titleColumn.setToolTipText("Bezeichnung");
		
		// Menge
		TreeColumn countColumn = new TreeColumn(tree, SWT.NONE);
		countColumn.setText(theColTitles[2]);
		countColumn.setResizable(true);
		countColumn.setWidth(80);
		countColumn.setToolTipText("Menge");

		// Einheit
		TreeColumn unitColumn  = new TreeColumn(tree, SWT.NONE);
		unitColumn.setText(theColTitles[3]);
		unitColumn.setResizable(true);
		unitColumn.setWidth(80);		
		unitColumn.setToolTipText("Einheit");

		// set editor support
		treeViewer.setColumnProperties(theColTitles);

	}
	
	@Override
	public Control getControl() {
		return treeViewer.getTree();
	}

}
