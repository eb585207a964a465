/*
 * A resizable title-area dialog that shows a license text in a wrapping, scrollable multi-line
 * field, with only an OK button. The text must be set with setLicenseText before the dialog area
 * is created, because createDialogArea copies licenseText into the field once and later calls do
 * not update it.
 */
package de.renrero.kvr.client.views.graphics.actions;

import de.renrero.kvr.client.views.graphics.Messages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Dialog zur Anzeige eines Lizenztextes.
 * 
 */
public class KvrShowLicenseTextDialog extends TitleAreaDialog
{
  private Text txtLicenseText;
  /**
   * Starts empty so that the field shows nothing, rather than null, when no text was set.
   */
  private String licenseText = "";

  public KvrShowLicenseTextDialog(Shell parentShell)
  {
    super(parentShell);
    // Replaces the dialog's default shell style with SWT.RESIZE alone.
    setShellStyle(SWT.RESIZE);

    // kein Hilfe-Button
    setHelpAvailable(false);
  }

  @Override
  protected Control createDialogArea(Composite parent)
  {
    setTitle(Messages.KvrShowLicenseTextDialog_Title);
    setMessage(Messages.KvrShowLicenseTextDialog_Message); 

    Composite area = (Composite)super.createDialogArea(parent);
    Composite container = new Composite(area, SWT.NONE);
    container.setLayout(new GridLayout(1, false));
    container.setLayoutData(new GridData(GridData.FILL_BOTH));

    txtLicenseText = new Text(container, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.MULTI);
    GridData gd_txtLicenseText = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
    // heightHint 200 fixes the field's preferred height, while FILL lets it grow with the window.
    gd_txtLicenseText.heightHint = 200;    
    txtLicenseText.setLayoutData(gd_txtLicenseText);
    txtLicenseText.setText(licenseText);

    return area;
  }

  @Override
  protected void createButtonsForButtonBar(Composite parent)
  {
    createButton(parent, OK, IDialogConstants.OK_LABEL, true);
  }

  @Override
  protected Point getInitialSize()
  {
    // A fixed start size of 460 by 480 pixels, ignoring the computed preferred size.
    return new Point(460, 480);

  }

  /**
   * @return the licenseText
   */
  public String getLicenseText()
  {
    return licenseText;
  }

  /**
   * @param licenseText
   *          the licenseText to set
   */
  public void setLicenseText(String licenseText)
  {
    this.licenseText = licenseText;
  }

}
