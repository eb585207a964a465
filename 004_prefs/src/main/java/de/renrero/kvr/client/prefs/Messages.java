/*
 * Holds the localized texts of the preference pages, dialogs, chart properties and graphics view
 * as public static String fields. Eclipse NLS fills these fields from a properties bundle when the
 * class is first loaded. Callers read a field directly, and each field name must match a key in
 * the bundle.
 */
package de.renrero.kvr.client.prefs;

import org.eclipse.osgi.util.NLS;

/**
 * NLS gives any field without a matching bundle key a text reporting the missing message, so the
 * field does not stay null. It reports bundle keys that have no matching field as warnings.
 */
public class Messages extends NLS {
	/**
	 * Base name resolved to messages.properties in this package, with locale variants such as
	 * messages_de.properties chosen by the platform locale.
	 */
	private static final String BUNDLE_NAME = "de.renrero.kvr.client.prefs.messages"; //$NON-NLS-1$

	public static String KvrGraphSubPositionPreferencePage_Legend;
	public static String KvrGraphSubPositionPreferencePage_LegendAllign;
	public static String KvrGraphSubPositionPreferencePage_LegendAllign_Begin;
	public static String KvrGraphSubPositionPreferencePage_LegendAllign_Middle;
	public static String KvrGraphSubPositionPreferencePage_LegendAllign_End;
	public static String KvrGraphSubPositionPreferencePage_LegendPos;
	public static String KvrGraphSubPositionPreferencePage_LegendPos_Right;
	public static String KvrGraphSubPositionPreferencePage_LegendPos_Bottom;
	public static String KvrGraphSubPositionPreferencePage_TitlePosition; 
	public static String KvrGraphSubPositionPreferencePage_TitleAllignment;
	public static String KvrGraphSubPositionPreferencePage_TitleAllignment_Left;
	public static String KvrGraphSubPositionPreferencePage_TitleAllignment_Middle;
	public static String KvrGraphSubPositionPreferencePage_TitleAllignment_Right;

	public static String KvrGraphSubMiscPreferencePage_Description;
	/**
	 * These explicit null initializers run before the static block below, because static
	 * initializers execute in textual order. The block must stay after these fields, or the loaded
	 * texts would be reset to null.
	 */
	public static String KvrGraphSubMiscPreferencePage_gridYButton = null;
	public static String KvrGraphSubMiscPreferencePage_gridXButton = null;
	public static String KvrGraphSubMiscPreferencePage_exportGraphSizeXText = null;
	public static String KvrGraphSubMiscPreferencePage_exportGraphSizeYText = null;
	
	public static String KvrSubPreferencePage_Button_Apply;
	
	public static String KvrGraphMainPreferencesPage_Description;
	
	public static String KvrPrefInputDialogOrderKey_ButtonClipboard;
	
	public static String KvrLicParamsPreferencePage_Label_FillAllParams;
	public static String KvrLicParamsPreferencePage_Button_OrderKeyButton;
	public static String KvrLicParamsPreferencePage_Label_EnterLicenseKey;
	public static String KvrLicParamsPreferencePage_Button_LicenseKeyButton;
	public static String KvrLicParamsPreferencePage_PerformLicenseButton_Title;
	public static String KvrLicParamsPreferencePage_PerformLicenseButton_Desc;
	
	public static String KvrLicPreferencesPage_Description;
	
	public static String KvrPrefInputDialogOrderKey_Title;
	public static String KvrPrefInputDialogOrderKey_Desc;
	public static String KvrPrefInputDialogGenKey_Title;
	public static String KvrPrefInputDialogGenKey_Desc;
	
	public static String KvrProjectPreferencesPage_Description;
	public static String KvrProjectParamsPreferencePage_Description;
	public static String KvrProjectSensitivityPreferencePage_Description;
	public static String KvrProjectParamsPreferencePage_LabelDefPriceIncrease; 
	
	/**
	 * KvrChartProperties copies these six values into its own static fields when that class loads.
	 * Reading them there first triggers loading of this class, so the copies already hold the
	 * bundle texts.
	 */
	public static String KvrChartProperties_LegendNames;
	public static String KvrChartProperties_MainTitle;
	public static String KvrChartProperties_XAxisTitle;
	public static String KvrChartProperties_XAxisTitleValues;
	public static String KvrChartProperties_YAxisTitle;
	public static String KvrChartProperties_YAxisTitleValues;
	
	/**
	 * Each view action label is followed by its tooltip text, keyed with the same name plus the
	 * ToolTip suffix.
	 */
	public static String KvrGraphicsViewPart_ColumnConfig;
	public static String KvrGraphicsViewPart_ColumnConfigToolTip;
	public static String KvrGraphicsViewPart_GraphicProperties;
	public static String KvrGraphicsViewPart_GraphicPropertiesToolTip;
	public static String KvrGraphicsViewPart_ResetZoom;
	public static String KvrGraphicsViewPart_ResetZoomToolTip;
	public static String KvrGraphicsViewPart_SaveGraphic;
	public static String KvrGraphicsViewPart_SaveGraphicToolTip;
	
	public static String KvrGraphSubFontsPreferencePage_Description;
	public static String KvrGraphSubPositionPreferencePage_Description;
	public static String KvrGraphSubSeriesPreferencePage_Label_Select;
	public static String KvrGraphSubSeriesPreferencePage_Description;
	public static String KvrGraphSubSeriesPreferencePage_ComboSeries;
	public static String KvrGraphSubSeriesPreferencePage_ComboLineType_Solid;
	public static String KvrGraphSubSeriesPreferencePage_ComboLineType_Dashed;
	public static String KvrGraphSubSeriesPreferencePage_ComboLineType_DashDot;
	public static String KvrGraphSubSeriesPreferencePage_Label_LineColor;
	public static String KvrGraphSubSeriesPreferencePage_Label_LineWidth;
	public static String KvrGraphSubSeriesPreferencePage_Label_LineType;
	
	static {
		// initialize resource bundles
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is never instantiated; all texts are read through the static fields.
	 */
	private Messages() {
	}
	
}
