package de.renrero.kvr.client.views.graphics.image;

import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTException;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;

/**
 * Canvas, das ein Anlagenbild in die Größe des Canvas eingepasst zeigt (Seitenverhältnis bleibt).
 */
public class KvrImageCanvas extends Canvas
{
	private Image image;
	// Verzeichnis der zuletzt gewählten Datei
	private String currentDir;

	public KvrImageCanvas(Composite aParent)
	{
		super(aParent, SWT.DOUBLE_BUFFERED);
		addPaintListener(new PaintListener()
		{
			public void paintControl(PaintEvent aEvent)
			{
				paint(aEvent.gc);
			}
		});
		addDisposeListener(new DisposeListener()
		{
			public void widgetDisposed(DisposeEvent aEvent)
			{
				clearImage();
			}
		});
	}

	private void paint(GC aGC)
	{
		if(image != null)
		{
			Rectangle theImgRect = image.getBounds();
			Rectangle theArea = getClientArea();
			double theScale = Math.min((double) theArea.width / theImgRect.width, (double) theArea.height / theImgRect.height);
			int theW = (int) (theImgRect.width * theScale);
			int theH = (int) (theImgRect.height * theScale);
			if(theW > 0 && theH > 0)
			{
				aGC.drawImage(image, 0, 0, theImgRect.width, theImgRect.height, (theArea.width - theW) / 2, (theArea.height - theH) / 2, theW, theH);
			}
		}
	}

	/**
	 * Lädt das Bild aus der Datei und zeigt es; null, wenn die Datei kein lesbares Bild ist.
	 */
	public Image loadImage(String aFilePath)
	{
		clearImage();
		try
		{
			image = new Image(getDisplay(), aFilePath);
		}
		catch(SWTException e)
		{
			e.printStackTrace();
		}
		redraw();
		return image;
	}

	public void setImageData(ImageData aImageData)
	{
		clearImage();
		image = new Image(getDisplay(), aImageData);
		redraw();
	}

	public ImageData getImageData()
	{
		return image == null ? null : image.getImageData();
	}

	/**
	 * Passt das Bild an die aktuelle Größe des Canvas an.
	 */
	public void fitCanvas()
	{
		redraw();
	}

	public void clearImage()
	{
		if(image != null)
		{
			image.dispose();
			image = null;
		}
	}

	/**
	 * Dateiauswahl für ein Bild; liefert den Pfad des geladenen Bildes oder null.
	 */
	public String onFileOpen()
	{
		FileDialog theDlg = new FileDialog(getShell(), SWT.OPEN);
		theDlg.setText("Lade Anlagenbild");
		theDlg.setFilterPath(currentDir);
		theDlg.setFilterExtensions(new String[] { "*.jpg;*.jpeg;*.png;*.gif;*.bmp", "*.*" });
		String thePath = theDlg.open();
		if(thePath == null)
		{
			return null;
		}
		currentDir = theDlg.getFilterPath();
		return loadImage(thePath) != null ? thePath : null;
	}
}
