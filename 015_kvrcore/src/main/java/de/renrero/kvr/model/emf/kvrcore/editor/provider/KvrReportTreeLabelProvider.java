/*
 * Label provider for the report tree that builds one untitled 400-pixel column when constructed.
 * It shows chapter titles, or fixed labels for the report and its title. The constructor stores
 * the editing domain in a static field, so every instance shares the domain of the most recently
 * created one. getColTitles, getColWidth and getColAlignments supply parallel arrays that
 * initCostTree reads by the same index.
 */
package de.renrero.kvr.model.emf.kvrcore.editor.provider;

import de.renrero.kvr.model.emf.kvrcore.KvrReport;
import de.renrero.kvr.model.emf.kvrcore.KvrReportChapter;
import de.renrero.kvr.model.emf.kvrcore.KvrReportTitle;
import de.renrero.kvr.model.emf.kvrcore.presentation.KvrCoreEditor;
import de.renrero.kvr.model.emf.kvrcore.presentation.KvrCostTreeEditingSupport;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

/**
 * This provides the labels for the kvr report tree.
 */
public class KvrReportTreeLabelProvider extends AdapterFactoryLabelProvider  {

	protected static AdapterFactoryEditingDomain editingDomain;
	
	/**
	 * This creates an instance of the label provider.
	 */
	  public KvrReportTreeLabelProvider(KvrCoreEditor editor, AdapterFactoryEditingDomain editingDomain,
			AdapterFactory adapterFactory, TreeViewer treeViewer) {
	    super(adapterFactory);
	    // Assigns the static field, replacing any domain an earlier instance stored.
	    KvrReportTreeLabelProvider.editingDomain = editingDomain;
        
	    // Columns are created here during construction, before the viewer shows any rows.
	    initCostTree(treeViewer);
	  }
	 
	  
	  @Override
	public String getColumnText(Object object, int columnIndex) {
		return getPlantNodeColumn(object, columnIndex);
	  }

	  
	  protected String getPlantNodeColumn(Object object, int columnIndex) {
		String theRet = "";
		if (object instanceof KvrReportChapter) {
			KvrReportChapter theNode = (KvrReportChapter)object;
			theRet = theNode.getTitle();
		}
		else if (object instanceof KvrReport) {
			theRet = "Report";
		}
		// This check is not chained with else, so a KvrReportTitle gets "ReportTitle" even if an
		// earlier branch already matched it. Any other object returns the empty string.
		if (object instanceof KvrReportTitle) {
			theRet = "ReportTitle";
		}
		return theRet;
	}

  @Override
	public Image getColumnImage(Object object, int columnIndex) {
	  switch (columnIndex) {
	  	// Only the first column shows the adapter factory's icon; every other column gets no
	  	// image.
	  	case 0: return super.getColumnImage(object, columnIndex);
	  	default: return null;
	  }
  }
  
  public void initCostTree(TreeViewer treeViewer) {
	Tree theTree = treeViewer.getTree();	    
	theTree.setLayoutData(new FillLayout());		
	theTree.setHeaderVisible(true);
	theTree.setLinesVisible(true);
	String[] theTitles = getColTitles();
	int[] theColWidths = getColWidth();
	
	int[] theColAlignments = getColAlignments(); 
	// Widths and alignments are indexed by the title count, so both arrays need at least as many
	// entries as the titles, or the loop throws ArrayIndexOutOfBoundsException.
	for (int i=0; i<theTitles.length; i++) {
		TreeColumn theColumn = new TreeColumn(theTree, SWT.NONE);		 
		theColumn.setText(theTitles[i]);
		theColumn.setToolTipText("");
		theColumn.setResizable(true);
		theColumn.setWidth(theColWidths[i]);
		theColumn.setAlignment(theColAlignments[i]);
		// Creating a TreeViewerColumn attaches the SWT column to the viewer; the reference is not
		// stored here.
		new TreeViewerColumn(treeViewer, theColumn);
	}
  }
  
	/**
	 * Builds a cost-tree editing support for the given editor and column index.
	 */
	protected EditingSupport getEditingSupport(TreeViewer treeViewer,
			CellEditor textCellEditor, int columnIndex) {
		EditingSupport theEdSup = 
				new KvrCostTreeEditingSupport(treeViewer, textCellEditor, columnIndex);
		return theEdSup;
	}
  
	public String[] getColTitles() {
		String[] theColTitles = {
		  	"",
		};
		return theColTitles;
	}
	
	public int[] getColWidth() {
		int[] theColWidth = {
			400
			};
		return theColWidth;
	}
	
	public int[] getColAlignments() {
		int[] theRet = {
			SWT.LEFT, 
		};
		return theRet;
	}
 
  
  
}
