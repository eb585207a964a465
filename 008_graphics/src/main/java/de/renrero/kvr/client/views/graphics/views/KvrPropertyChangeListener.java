/*
 * Receives JFace property change events and ignores each one, since its handler body is empty.
 */
package de.renrero.kvr.client.views.graphics.views;

import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;

public class KvrPropertyChangeListener implements IPropertyChangeListener {
	
	@Override
	public void propertyChange(PropertyChangeEvent aEvent) {
	}
}
