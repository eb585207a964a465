/*
 * Reacts to JFace property-change events: when the event's source is an EMF CopyAction, a fixed
 * text is placed on the clipboard through KvrGuiUtil, and every event is logged to standard
 * output.
 */
package de.renrero.kvr.model.emf.kvrcore.presentation;

import de.renrero.kvr.client.util.jface.KvrGuiUtil;

import org.eclipse.emf.edit.ui.action.CopyAction;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

public class KvrActionListenerCopy implements IPropertyChangeListener{

	public void propertyChange(PropertyChangeEvent event) {
		Object theSrc = event.getSource();
		if (theSrc instanceof CopyAction) {
			KvrGuiUtil.copyToClipboard("GuguWasHere");
		}

		System.out.println(this.getClass().getCanonicalName()+ " propertyChange");
	}

}
