/*
 * Tree viewer that remembers the last selected element and selects it again after new input
 * arrives. fireSelectionChanged records the selected item's data, and for a
 * KvrReportSubVariantChapter also its item id. inputChanged then calls setLastSelection, which
 * runs find over every root item. Chapters are matched by item id, so a chapter in the new input
 * is found even when it is a different object; other elements must be the identical object.
 */
package de.renrero.kvr.model.emf.kvrcore.presentation;

import de.renrero.kvr.model.emf.kvrcore.KvrReportSubVariantChapter;

import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class KvrReportTreeViewer extends TreeViewer {

	private TreeItem lastSelectedTreeItem;
	private String lastItemId;
	private Object lastSelectedDomainObject;

	public KvrReportTreeViewer(Tree tree) {
		super(tree);
	}
	
	public void setLastSelection() {
		// GTK has no top item while the tree has no visible area.
		if (lastSelectedDomainObject!=null && getTree().getTopItem()!=null) {
			// The search covers every root item of the tree.
			TreeItem theLastSelectedTreeItem = null;
			for (TreeItem theRoot : this.getTree().getItems()) {
				theLastSelectedTreeItem = find(theRoot, lastSelectedDomainObject);
				if (theLastSelectedTreeItem!=null) {
					break;
				}
			}
			if (theLastSelectedTreeItem!=null) {
				getTree().select(theLastSelectedTreeItem);
			}
		}
	}

	protected void fireSelectionChanged(SelectionChangedEvent event) {
		TreeItem[] theSel = getTree().getSelection();
		if (theSel.length>0) {
			this.lastSelectedDomainObject = theSel[0].getData();
			if (lastSelectedDomainObject instanceof KvrReportSubVariantChapter) {
				lastItemId= ((KvrReportSubVariantChapter)lastSelectedDomainObject).getItemId();
			}
			else {
				lastItemId = null;
			}
			if (lastSelectedDomainObject instanceof KvrReportSubVariantChapter) {
				// For a chapter, the parent tree item is kept instead of the selected item itself.
				lastSelectedTreeItem = theSel[0].getParentItem();
			}
			else {
				lastSelectedTreeItem = theSel[0];
			}
		}
		super.fireSelectionChanged(event);
	}

	/**
	 * Depth-first search that tests only leaf items, so an item with children is never returned
	 * itself. A chapter leaf matches when its item id equals lastItemId, ignoring aDomainObj; any
	 * other leaf matches only when its data is identical to aDomainObj.
	 */
	public TreeItem find(TreeItem aTreeItem, Object aDomainObj) {
		TreeItem theRet = null;
		TreeItem[] theItems = aTreeItem.getItems();
		if (theItems.length>0) {
			for (TreeItem treeItem : theItems) {
				theRet = find(treeItem, aDomainObj);
				if (theRet!=null) {
					return theRet;
				}
			}
		}
		else {
			Object theTreeItemDomainObject = aTreeItem.getData();
			if (theTreeItemDomainObject instanceof KvrReportSubVariantChapter) {
				String theTreeObjectItemId = ((KvrReportSubVariantChapter)theTreeItemDomainObject).getItemId();
				if (theTreeObjectItemId.equals(lastItemId)) {
					theRet = aTreeItem;
				}
			}
			else {
				if (aTreeItem.getData()==aDomainObj) {
					theRet = aTreeItem;
				}
			}
		}

		return theRet;
	}

	@Override
	protected void inputChanged(Object input, Object oldInput) {
		super.inputChanged(input, oldInput);
		this.setLastSelection();
	}
}
