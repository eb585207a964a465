/*
 * Holds the localized UI texts of the graphics views as public static String fields, filled once
 * when the class loads. NLS.initializeMessages reads the bundle named by BUNDLE_NAME and assigns
 * each entry to the field whose name equals its key, so a field renamed here must also be renamed
 * in the properties file. Callers read the fields directly, for example
 * Messages.KvrShowLicenseTextDialog_Title.
 */
package de.renrero.kvr.client.views.graphics;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS
{
  /**
   * Base name of the properties bundle; NLS looks up messages.properties in this package and its
   * locale variants.
   */
  private static final String BUNDLE_NAME = "de.renrero.kvr.client.views.graphics.messages"; //$NON-NLS-1$

  public static String KvrChartPropertyDialog_Title;

  public static String KvrChartPropertyDialog_Label_Axis;
  public static String KvrChartPropertyDialog_Label_Axis_X;
  public static String KvrChartPropertyDialog_Label_Axis_Y;
  public static String KvrChartPropertyDialog_Label_Legend;
  public static String KvrChartPropertyDialog_Label_Min;
  public static String KvrChartPropertyDialog_Label_Max;
  public static String KvrChartPropertyDialog_Label_Unit;

  public static String KvrChartPropertyDialog_Msg_Err_Num;
  public static String KvrChartPropertyDialog_Msg_Info_Title;

  public static String KvrChartProperties_LegendNames;
  
  public static String KvrChartProperties_MainTitle;
  public static String KvrChartProperties_XAxisTitle;
  public static String KvrChartProperties_XAxisTitleValues;
  public static String KvrChartProperties_YAxisTitle;
  public static String KvrChartProperties_YAxisTitleValues;
  
  public static String KvrGraphicsViewPart_ColumnConfig;
  public static String KvrGraphicsViewPart_ColumnConfigToolTip;
  public static String KvrGraphicsViewPart_ColumnShow;
  public static String KvrGraphicsViewPart_ColumnShowToolTip;
  public static String KvrGraphicsViewPart_GraphicProperties;
  public static String KvrGraphicsViewPart_GraphicPropertiesToolTip;
  public static String KvrGraphicsViewPart_ResetZoom;
  public static String KvrGraphicsViewPart_ResetZoomToolTip;
  public static String KvrGraphicsViewPart_SaveGraphic;
  public static String KvrGraphicsViewPart_SaveGraphicToolTip;
  
  public static String KvrShowLicenseTextDialog_Title;
  public static String KvrShowLicenseTextDialog_Message;
  public static String KvrShowLicenseTextDialog_LicenseFileName;
  
  
  public static String KvrCheckboxTableViewer_TableColumn_01;
  public static String KvrCheckboxTableViewer_TableColumn_02;

  
  /**
   * Runs on first access to the class, so every field is set before any caller can read it.
   */
  static
  {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  /**
   * Private so that the class serves only as a holder of static fields.
   */
  private Messages()
  {
  }
}
