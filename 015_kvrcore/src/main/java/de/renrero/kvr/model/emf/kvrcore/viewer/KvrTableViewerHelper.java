/*
 * Deprecated static helper that turns a tree into a cost table: it shows the header and grid
 * lines, then adds fourteen resizable columns whose titles and pixel widths come from two parallel
 * arrays, index for index.
 */
package de.renrero.kvr.model.emf.kvrcore.viewer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

@Deprecated
public class KvrTableViewerHelper {

	public static void initCostTree(Tree tree) {
		// Table Header 
		final String[] theColTitles = {"Bezeichnung", "Pos" ,"Menge", "Einheit",
				"E-Preis", "G-Preis","G-Preis(Bezugsjahr)", "PreisSt.Typ",
				"DIN 276", "DWA", "Ord", "Nutzungsdauer", "Investition ZtPkt",
				"Inbetriebnahme ZtPkt"};
		// width for header		
		final int[] theColWidth ={300,50,50,30,60,90,90,60,50,50,50,50,50,50};

		tree.setLayoutData(new FillLayout());
		tree.setHeaderVisible(true);
		tree.setLinesVisible(true);

		// create columns
		for(int i=0;i<theColTitles.length;i++){
			// Each call appends columns, so a second call on the same tree gives 28; theColWidth
			// needs at least as many entries as theColTitles, or the loop throws
			// ArrayIndexOutOfBoundsException.
			final TreeColumn theColumn= new TreeColumn(tree, SWT.NONE);
			theColumn.setText(theColTitles[i]);
			theColumn.setResizable(true);
			theColumn.setWidth(theColWidth[i]);
		}
	}




}
