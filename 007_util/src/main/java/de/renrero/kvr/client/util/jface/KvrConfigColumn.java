package de.renrero.kvr.client.util.jface;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Item;

/**
 * One row of the configure columns dialogs: the column, its creation index and its settings.
 */
public class KvrConfigColumn {
	Item column;
	int index;
	String name;
	Image image;
	int width;
	boolean moveable;
	boolean resizable;
	boolean visible;

	public KvrConfigColumn(Item aColumn, int aIndex, String aName, Image aImage, int aWidth,
			boolean aMoveable, boolean aResizable, boolean aVisible) {
		this.column = aColumn;
		this.index = aIndex;
		this.name = aName;
		this.image = aImage;
		this.width = aWidth;
		this.moveable = aMoveable;
		this.resizable = aResizable;
		this.visible = aVisible;
	}
}
