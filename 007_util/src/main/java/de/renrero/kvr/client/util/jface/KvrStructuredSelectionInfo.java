package de.renrero.kvr.client.util.jface;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;

/**
 * Auskunft über eine Selektion samt Benachrichtigung weiterreichen
 *
 */
public class KvrStructuredSelectionInfo implements IStructuredSelection {

	/**
	 * null and a zero-length array both mean empty, and every accessor treats them alike.
	 */
	private Object[] elements;
	private String notification;
	
	/**
	 * The empty selection.
	 */
	public static final StructuredSelection EMPTY= new StructuredSelection();
	
	/**
	 * Creates an empty selection.
	 */
	public KvrStructuredSelectionInfo() {
		// do nothing
	}
	/**
	 * Creates a selection for the given element.
	 * @param element the element, or <code>null</code> to create
	 *   an empty selection
	 */
	public KvrStructuredSelectionInfo(Object element,String notification) {
		if (element != null) {
			elements= new Object[] { element };
		} else {
			// A null element gives an empty selection that still carries its notification, so
			// listeners can receive a notification alone.
			elements= null;
		}
		this.notification=notification;
	}
	/**
	 * Returns the first selected element, or <code>null</code> if the
	 * selection is empty.
	 */
	public Object getFirstElement() {
		return isEmpty() ? null : elements[0];
	}
	/**
	 * Returns <code>true</code> if the selection is empty.
	 */
	public boolean isEmpty() {
		if (elements == null || elements.length == 0) {
			return true;
		}
		return false;
	}
	/**
	 * Returns an iterator over this selection.
	 * The selected elements are presented in an arbitrary but fixed
	 * order.
	 */
	public Iterator iterator() {
		return Arrays.asList(elements == null ? new Object[0] : elements).iterator();
	}
	/**
	 * Returns the number of selected elements.
	 */
	public int size() {
		return elements == null ? 0 : elements.length;
	}
	/**
	 * Returns the elements in this selection as an array. The order of
	 * the elements in the array matches the order in which the
	 * selected elements appear in the iteration.
	 */
	public Object[] toArray() {
		// Returns a copy so callers cannot alter the stored array. toList and iterator wrap the
		// array itself, so set() on the list writes through.
		return elements == null ? new Object[0] : (Object[]) elements.clone();
	}
	/**
	 * Returns the selected elements as a list. The order of
	 * the elements in the array matches the order in which the
	 * selection's elements appear in the iteration.
	 */
	public List toList() {
		return Arrays.asList(elements == null ? new Object[0] : elements);
	}
	public String getNotification() {
		return notification;
	}
	public void setNotification(String notification) {
		this.notification = notification;
	}
}
