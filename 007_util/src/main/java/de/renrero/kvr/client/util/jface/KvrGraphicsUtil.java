package de.renrero.kvr.client.util.jface;

import java.awt.image.BufferedImage;

import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;

/**
 * Bridges AWT images (JFreeChart) to SWT.
 */
public class KvrGraphicsUtil {

	/**
	 * Copies the pixels of any BufferedImage into 24 bit RGB image data; alpha is dropped.
	 */
	public static ImageData convertToSWT(BufferedImage aImage) {
		PaletteData thePalette = new PaletteData(0xFF0000, 0x00FF00, 0x0000FF);
		ImageData theData = new ImageData(aImage.getWidth(), aImage.getHeight(), 24, thePalette);
		for (int y = 0; y < theData.height; y++) {
			for (int x = 0; x < theData.width; x++) {
				theData.setPixel(x, y, aImage.getRGB(x, y) & 0xFFFFFF);
			}
		}
		return theData;
	}
}
