/*
 * Loads chart display settings and series styles from the JFace preference store as JSON and keeps
 * them in static fields. It also turns their font and color descriptions into SWT and AWT objects,
 * cached in static maps keyed by the KvrChartProperties GRAPH_PROP constants. getInstance builds
 * the single instance, whose constructor reads chart properties and series infos (writing defaults
 * first when a key is empty) and derives the series colors and strokes. initializeFontsFromData
 * fills all four resource maps and fontPropertyMap for six keys, creating SWT objects on the
 * device set by checkFonts, initDevice or setDevice. setFont replaces one key's resources and its
 * stored description, and doStore writes the properties back as JSON.
 */
package de.renrero.kvr.client.prefs.graph;

import de.renrero.kvr.client.prefs.json.JsonConverter;
import de.renrero.kvr.client.prefs.store.KvrPreferenceConstants;
import de.renrero.kvr.client.prefs.store.KvrPreferenceStoreManager;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.jfree.experimental.swt.SWTUtils;

public class KvrChartPropertyManager {
    /**
     * Static caches shared by every caller, filled by initializeFontsFromData and setFont. The SWT
     * entries hold native resources that disposeSwtResources releases before an entry is replaced.
     */
    public static Map<String, Font> awtFontMap = new HashMap<>();
    public static Map<String, Color> awtColorMap = new HashMap<>();
    public static Map<String, org.eclipse.swt.graphics.Font> swtFontMap = new HashMap<>();
    public static Map<String, org.eclipse.swt.graphics.Color> swtColorMap = new HashMap<>();
    /**
     * Maps each of the six keys to the property object whose font data string and RGB values
     * produced that key's entries; setFontRep writes into these objects.
     */
    public static Map<String, KvrFontProperties> fontPropertyMap = new HashMap<>();

    /**
     * One-shot guards: initialized makes getInitialChartProperties load only once per process, and
     * fontInitialized makes initFonts build the maps only once.
     */
    private static boolean initialized = false;
    private static boolean fontInitialized = false;
    private static KvrChartProperties kvrChartProperties;
    private static KvrChartSeriesInfoList kvrChartSeriesInfoList;
    private static KvrSeriesInfoList kvrSeriesInfoList;
    private static KvrChartPropertyManager instance;

    /**
     * Device on which this class creates SWT fonts and colors; it is null until initDevice or
     * setDevice assigns it.
     */
    private Device device;
    /**
     * Preference store read by the check methods and written by the doStore methods, fetched when
     * the instance is created.
     */
    IPreferenceStore store = KvrPreferenceStoreManager.INSTANCE().getStore();

    /**
     * Loads chart properties first, then the series list. The raw list is kept for
     * getSeriesInfoList and converted into the per-series color and stroke arrays served by
     * getColors and getStrokes.
     */
    private KvrChartPropertyManager() {
        // SINGLETON
        kvrChartProperties = getInitialChartProperties();

        KvrSeriesInfoList theSeriesInfoList = checkPreferenceStoreSeriesInfoList();
        kvrSeriesInfoList = theSeriesInfoList;
        kvrChartSeriesInfoList = new KvrChartSeriesInfoList();
        kvrChartSeriesInfoList.makeSeriesInfos(theSeriesInfoList);
    }

    /**
     * Returns the properties parsed from the store only on the first call, since the static
     * initialized flag is set afterwards; any later call returns null without reading the store.
     * The constructor relies on making this first call to fill kvrChartProperties.
     */
    public KvrChartProperties getInitialChartProperties() {
        KvrChartProperties theRet = null;
        if (!initialized) {
            theRet = checkPreferenceStoreChartProperties();
            initialized = true;
        }

        return theRet;
    }

    /**
     * Returns the list loaded by the constructor; setDefaultSeriesInfoList and setSeriesInfoList
     * do not replace it.
     */
    public KvrSeriesInfoList getSeriesInfoList() {
        return kvrSeriesInfoList;
    }

    /**
     * Builds a fresh default list and rebuilds the derived color and stroke arrays from it, but
     * neither stores it nor assigns it to kvrSeriesInfoList. The returned list can be persisted
     * through doStore(KvrSeriesInfoList).
     */
    public KvrSeriesInfoList setDefaultSeriesInfoList() {
        KvrSeriesInfoList theSeriesInfoList = new KvrSeriesInfoList();
        theSeriesInfoList.setDefault();
        kvrChartSeriesInfoList = new KvrChartSeriesInfoList();
        kvrChartSeriesInfoList.makeSeriesInfos(theSeriesInfoList);
        return theSeriesInfoList;
    }

    /**
     * Only rebuilds the derived color and stroke arrays from the given list; persisting it is left
     * to doStore(KvrSeriesInfoList).
     */
    public void setSeriesInfoList(KvrSeriesInfoList aSeriesInfoList) {
        kvrChartSeriesInfoList = new KvrChartSeriesInfoList();
        kvrChartSeriesInfoList.makeSeriesInfos(aSeriesInfoList);
    }

    /**
     * Reads the series list JSON. When the value is null or empty, defaults are serialized and
     * saved first and then read back, so the returned object always comes from parsing what the
     * store now holds.
     */
    public KvrSeriesInfoList checkPreferenceStoreSeriesInfoList() {
        String theJsonFromPref = store.getString(KvrPreferenceConstants.PREFS_SERIES_INFO_LIST);
        if (theJsonFromPref == null || theJsonFromPref.isEmpty()) {
            KvrSeriesInfoList theColorList = new KvrSeriesInfoList();
            theColorList.setDefault();
            doStore(theColorList);
        }

        // Re-reading after a possible default write sends both paths through the same JSON round
        // trip.
        String theFromPref = store.getString(KvrPreferenceConstants.PREFS_SERIES_INFO_LIST);
        KvrSeriesInfoList fromStore = (KvrSeriesInfoList) JsonConverter.INSTANCE().toJavaObj(theFromPref, KvrSeriesInfoList.class);

        return fromStore;
    }

    /**
     * Follows the same pattern as checkPreferenceStoreSeriesInfoList for the PREFS_DIAGRAM key,
     * with initializeAll supplying the defaults.
     */
    private KvrChartProperties checkPreferenceStoreChartProperties() {
        String theJsonFromPref = store.getString(KvrPreferenceConstants.PREFS_DIAGRAM);
        if (theJsonFromPref == null || theJsonFromPref.isEmpty()) {
            KvrChartProperties theInitialProp = new KvrChartProperties();
            theInitialProp.initializeAll();
            doStore(theInitialProp);
        }

        String theFromPref = store.getString(KvrPreferenceConstants.PREFS_DIAGRAM);
        KvrChartProperties fromStore =
                (KvrChartProperties) JsonConverter.INSTANCE().toJavaObj(theFromPref, KvrChartProperties.class);

        return fromStore;

    }

    /**
     * Creates the device and the font maps only while no device is set. Once initDevice or
     * setDevice has supplied one, later calls do nothing, even if the fonts were never built.
     */
    public void checkFonts() {
        Device theDevice = getDevice();
        if (theDevice == null) {
            initDevice();
            initFonts();
        }
    }

    /**
     * Initialize all fonts AWT and SWT registered to chart properties in the font property map.
     */
    private void initFonts() {
        if (!fontInitialized) {
            initializeFontsFromData();
            fontInitialized = true;
        }
    }

    /**
     * Makes sure the one-time load flag is set, then builds the font and color maps unless that
     * already happened. The result of getInitialChartProperties is not used here.
     */
    public void initializeFontAndColor() {
        if (!initialized) {
            getInitialChartProperties();
        }

        initFonts();
    }

    /**
     * Resets the six font descriptions to their defaults, releases the SWT fonts and colors held
     * for those keys, then rebuilds every map from the reset data. Disposing must come first
     * because initializeFontsFromData overwrites the map entries, after which the old native
     * handles are no longer reachable for disposal. Unlike initFonts, this ignores
     * fontInitialized.
     */
    public void initializeFontsDefaults() {
        getKvrChartProperties().initializeFonts();
        for (String theKey : new String[] {KvrChartProperties.GRAPH_PROP_MAIN_TITLE, KvrChartProperties.GRAPH_PROP_X_TITLE,
                KvrChartProperties.GRAPH_PROP_Y_TITLE, KvrChartProperties.GRAPH_PROP_X_VALUES,
                KvrChartProperties.GRAPH_PROP_Y_VALUES, KvrChartProperties.GRAPH_PROP_LEGEND_NAMES}) {
            disposeSwtResources(theKey);
        }
        initializeFontsFromData();
    }

    /**
     * Disposes the SWT font and color cached for a key, skipping absent or already disposed ones.
     * The map entries stay in place, so a disposed object remains visible through getSwtFont and
     * getSwtColor until new resources are put in.
     */
    private void disposeSwtResources(String aKey) {
        org.eclipse.swt.graphics.Font theOldFont = swtFontMap.get(aKey);
        if (theOldFont != null && !theOldFont.isDisposed()) {
            theOldFont.dispose();
        }
        org.eclipse.swt.graphics.Color theOldColor = swtColorMap.get(aKey);
        if (theOldColor != null && !theOldColor.isDisposed()) {
            theOldColor.dispose();
        }
    }

    /**
     * For each of the six keys, parses the stored font string into FontData, creates an SWT font
     * on the current device, converts it to an AWT font and records the source property object. A
     * second pass does the same for colors from their red, green and blue values. Existing entries
     * are overwritten without disposal. A malformed font string makes the FontData constructor
     * throw before later keys are filled.
     */
    public void initializeFontsFromData() {
        // main title
        KvrChartProperties theP = getKvrChartProperties();

        // setFont stores FontData.toString output here, which is the text form this FontData
        // constructor parses.
        String theFontTextRep = theP.getTitle().getFontDataRep();
        FontData theFontData = new FontData(theFontTextRep);
        org.eclipse.swt.graphics.Font theSwtFont = new org.eclipse.swt.graphics.Font(getDevice(), theFontData);
        Font theAwtFont = SWTUtils.toAwtFont(getDevice(), theSwtFont);

        awtFontMap.put(KvrChartProperties.GRAPH_PROP_MAIN_TITLE, theAwtFont);
        swtFontMap.put(KvrChartProperties.GRAPH_PROP_MAIN_TITLE, theSwtFont);
        fontPropertyMap.put(KvrChartProperties.GRAPH_PROP_MAIN_TITLE, theP.getTitle());

        // x title
        theFontTextRep = theP.getAxisTitleX().getFontDataRep();
        theFontData = new FontData(theFontTextRep);
        theSwtFont = new org.eclipse.swt.graphics.Font(getDevice(), theFontData);
        theAwtFont = SWTUtils.toAwtFont(getDevice(), theSwtFont);

        awtFontMap.put(KvrChartProperties.GRAPH_PROP_X_TITLE, theAwtFont);
        swtFontMap.put(KvrChartProperties.GRAPH_PROP_X_TITLE, theSwtFont);
        fontPropertyMap.put(KvrChartProperties.GRAPH_PROP_X_TITLE, theP.getAxisTitleX());

        // y title
        theFontTextRep = theP.getAxisTitleY().getFontDataRep();
        theFontData = new FontData(theFontTextRep);
        theSwtFont = new org.eclipse.swt.graphics.Font(getDevice(), theFontData);
        theAwtFont = SWTUtils.toAwtFont(getDevice(), theSwtFont);

        awtFontMap.put(KvrChartProperties.GRAPH_PROP_Y_TITLE, theAwtFont);
        swtFontMap.put(KvrChartProperties.GRAPH_PROP_Y_TITLE, theSwtFont);
        fontPropertyMap.put(KvrChartProperties.GRAPH_PROP_Y_TITLE, theP.getAxisTitleY());

        // x values
        theFontTextRep = theP.getAxisValuesX().getFontDataRep();
        theFontData = new FontData(theFontTextRep);
        theSwtFont = new org.eclipse.swt.graphics.Font(getDevice(), theFontData);
        theAwtFont = SWTUtils.toAwtFont(getDevice(), theSwtFont);

        awtFontMap.put(KvrChartProperties.GRAPH_PROP_X_VALUES, theAwtFont);
        swtFontMap.put(KvrChartProperties.GRAPH_PROP_X_VALUES, theSwtFont);
        fontPropertyMap.put(KvrChartProperties.GRAPH_PROP_X_VALUES, theP.getAxisValuesX());

        // y values
        theFontTextRep = theP.getAxisValuesY().getFontDataRep();
        theFontData = new FontData(theFontTextRep);
        theSwtFont = new org.eclipse.swt.graphics.Font(getDevice(), theFontData);
        theAwtFont = SWTUtils.toAwtFont(getDevice(), theSwtFont);

        awtFontMap.put(KvrChartProperties.GRAPH_PROP_Y_VALUES, theAwtFont);
        swtFontMap.put(KvrChartProperties.GRAPH_PROP_Y_VALUES, theSwtFont);
        fontPropertyMap.put(KvrChartProperties.GRAPH_PROP_Y_VALUES, theP.getAxisValuesY());

        // legend
        theFontTextRep = theP.getLegendNames().getFontDataRep();
        theFontData = new FontData(theFontTextRep);
        theSwtFont = new org.eclipse.swt.graphics.Font(getDevice(), theFontData);
        theAwtFont = SWTUtils.toAwtFont(getDevice(), theSwtFont);

        awtFontMap.put(KvrChartProperties.GRAPH_PROP_LEGEND_NAMES, theAwtFont);
        swtFontMap.put(KvrChartProperties.GRAPH_PROP_LEGEND_NAMES, theSwtFont);
        fontPropertyMap.put(KvrChartProperties.GRAPH_PROP_LEGEND_NAMES, theP.getLegendNames());

        // colors
        org.eclipse.swt.graphics.Color theColor = new org.eclipse.swt.graphics.Color(getDevice(), theP.getTitle().getColorRed(),
                theP.getTitle().getColorGreen(), theP.getTitle().getColorBlue());
        // Each SWT color is mirrored as an AWT color with the same RGB values; the SWT instance
        // stays in swtColorMap as a native resource for later disposal.
        swtColorMap.put(KvrChartProperties.GRAPH_PROP_MAIN_TITLE, theColor);
        Color theAwtColor = SWTUtils.toAwtColor(theColor);
        awtColorMap.put(KvrChartProperties.GRAPH_PROP_MAIN_TITLE, theAwtColor);

        theColor = new org.eclipse.swt.graphics.Color(getDevice(), theP.getAxisTitleX().getColorRed(),
                theP.getAxisTitleX().getColorGreen(), theP.getAxisTitleX().getColorBlue());
        swtColorMap.put(KvrChartProperties.GRAPH_PROP_X_TITLE, theColor);
        theAwtColor = SWTUtils.toAwtColor(theColor);
        awtColorMap.put(KvrChartProperties.GRAPH_PROP_X_TITLE, theAwtColor);

        theColor = new org.eclipse.swt.graphics.Color(getDevice(), theP.getAxisTitleY().getColorRed(),
                theP.getAxisTitleY().getColorGreen(), theP.getAxisTitleY().getColorBlue());
        swtColorMap.put(KvrChartProperties.GRAPH_PROP_Y_TITLE, theColor);
        theAwtColor = SWTUtils.toAwtColor(theColor);
        awtColorMap.put(KvrChartProperties.GRAPH_PROP_Y_TITLE, theAwtColor);

        theColor = new org.eclipse.swt.graphics.Color(getDevice(), theP.getAxisValuesX().getColorRed(),
                theP.getAxisValuesX().getColorGreen(), theP.getAxisValuesX().getColorBlue());
        swtColorMap.put(KvrChartProperties.GRAPH_PROP_X_VALUES, theColor);
        theAwtColor = SWTUtils.toAwtColor(theColor);
        awtColorMap.put(KvrChartProperties.GRAPH_PROP_X_VALUES, theAwtColor);

        theColor = new org.eclipse.swt.graphics.Color(getDevice(), theP.getAxisValuesY().getColorRed(),
                theP.getAxisValuesY().getColorGreen(), theP.getAxisValuesY().getColorBlue());
        swtColorMap.put(KvrChartProperties.GRAPH_PROP_Y_VALUES, theColor);
        theAwtColor = SWTUtils.toAwtColor(theColor);
        awtColorMap.put(KvrChartProperties.GRAPH_PROP_Y_VALUES, theAwtColor);

        theColor = new org.eclipse.swt.graphics.Color(getDevice(), theP.getLegendNames().getColorRed(),
                theP.getLegendNames().getColorGreen(), theP.getLegendNames().getColorBlue());
        swtColorMap.put(KvrChartProperties.GRAPH_PROP_LEGEND_NAMES, theColor);
        theAwtColor = SWTUtils.toAwtColor(theColor);
        awtColorMap.put(KvrChartProperties.GRAPH_PROP_LEGEND_NAMES, theAwtColor);

    }

    public KvrChartProperties getKvrChartProperties() {
        return kvrChartProperties;
    }

    public void setKvrChartProperties(KvrChartProperties kvrChartProperties) {
        KvrChartPropertyManager.kvrChartProperties = kvrChartProperties;
    }

    public Map<String, Font> getAwtFontMap() {
        return awtFontMap;
    }

    public void setAwtFontMap(Map<String, Font> awtFontMap) {
        KvrChartPropertyManager.awtFontMap = awtFontMap;
    }

    public Map<String, Color> getAwtColorMap() {
        return awtColorMap;
    }

    public void setAwtColorMap(Map<String, Color> awtColorMap) {
        KvrChartPropertyManager.awtColorMap = awtColorMap;
    }

    public Map<String, org.eclipse.swt.graphics.Font> getSwtFontMap() {
        return swtFontMap;
    }

    public Map<String, org.eclipse.swt.graphics.Color> getSwtColorMap() {
        return swtColorMap;
    }

    public Color getAwtColor(String aKey) {
        return getAwtColorMap().get(aKey);
    }

    public Font getAwtFont(String aKey) {
        return getAwtFontMap().get(aKey);
    }

    public org.eclipse.swt.graphics.Color getSwtColor(String aKey) {
        return getSwtColorMap().get(aKey);
    }

    /**
     * Returns a new SWT color on every call. It is not cached, so disposeSwtResources never
     * releases it and the caller owns it.
     */
    public org.eclipse.swt.graphics.Color getSwtColor(int r, int g, int b) {
        return new org.eclipse.swt.graphics.Color(getDevice(), r, g, b);
    }

    public org.eclipse.swt.graphics.Color getSwtColor(RGB aRGB) {
        return new org.eclipse.swt.graphics.Color(getDevice(), aRGB);
    }

    public org.eclipse.swt.graphics.Font getSwtFont(String aKey) {
        return getSwtFontMap().get(aKey);
    }

    public void setAwtColor(String aKey, Color aColor) {
        getAwtColorMap().put(aKey, aColor);
    }

    public void setAwtFont(String aKey, Font aFont) {
        getAwtFontMap().put(aKey, aFont);
    }

    public void setSwtColor(String aKey, org.eclipse.swt.graphics.Color aColor) {
        getSwtColorMap().put(aKey, aColor);
    }

    public void setSwtFont(String aKey, org.eclipse.swt.graphics.Font aFont) {
        getSwtFontMap().put(aKey, aFont);
    }

    public int getGridX() {
        return getKvrChartProperties().getGridX();
    }

    public void setGridX(int gridX) {
        getKvrChartProperties().setGridX(gridX);
    }

    public int getGridY() {
        return getKvrChartProperties().getGridY();
    }

    public void setGridY(int gridY) {
        getKvrChartProperties().setGridY(gridY);
    }

    public int getExportGraphSizeX() {
        return getKvrChartProperties().getExportGraphSizeX();
    }

    public void setExportGraphSizeX(int exportGraphSizeX) {
        getKvrChartProperties().setExportGraphSizeX(exportGraphSizeX);
    }

    public int getExportGraphSizeY() {
        return getKvrChartProperties().getExportGraphSizeY();
    }

    public void setExportGraphSizeY(int exportGraphSizeY) {
        getKvrChartProperties().setExportGraphSizeY(exportGraphSizeY);
    }

    public int getLegendPosition() {
        return getKvrChartProperties().getLegendPosition();
    }

    public void setLegendPosition(int legendPosition) {
        getKvrChartProperties().setLegendPosition(legendPosition);
    }

    public int getLegendAllignment() {
        return getKvrChartProperties().getLegendAllignment();
    }

    public void setLegendAllignment(int legendAllignment) {
        getKvrChartProperties().setLegendAllignment(legendAllignment);
    }

    public int getTitleAllignment() {
        return getKvrChartProperties().getTitleAllignment();
    }

    public void setTitleAllignment(int titleAllignment) {
        getKvrChartProperties().setTitleAllignment(titleAllignment);
    }

    /**
     * Creates the single instance on the first call, which reads or seeds the preferences; later
     * calls return the same object.
     */
    public static KvrChartPropertyManager getInstance() {
        if (instance == null) {
            instance = new KvrChartPropertyManager();
        }

        return instance;
    }

    /**
     * Takes the workbench display only when no device is set, so a device given through setDevice
     * is kept.
     */
    public Device initDevice() {
        if (device == null) {
            this.device = PlatformUI.getWorkbench().getDisplay();
        }

        return device;
    }

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    /**
     * Persists the current chart properties; changes made by setFont or the setters reach the
     * store only when this runs.
     */
    public void doStore() {
        doStore(getKvrChartProperties());
    }

    /**
     * Serializes the properties to JSON, puts the result under PREFS_DIAGRAM, then asks the store
     * manager to save.
     */
    private void doStore(KvrChartProperties aProp) {
        String thePrefPut = JsonConverter.INSTANCE().toJsonString(aProp);
        store.putValue(KvrPreferenceConstants.PREFS_DIAGRAM, thePrefPut);
        KvrPreferenceStoreManager.INSTANCE().doStore();
    }

    /**
     * Does the same as the properties variant for the series list under PREFS_SERIES_INFO_LIST; it
     * is also used to seed defaults.
     */
    public void doStore(KvrSeriesInfoList aColorList) {
        String thePrefPut = JsonConverter.INSTANCE().toJsonString(aColorList);
        store.putValue(KvrPreferenceConstants.PREFS_SERIES_INFO_LIST, thePrefPut);
        KvrPreferenceStoreManager.INSTANCE().doStore();
    }

    /**
     * Writes the font string and the color's RGB components into the property object held in
     * fontPropertyMap for the key. The key must already be present, and initializeFontsFromData
     * puts all six.
     */
    public void setFontRep(String aKey, String aFontDataRep, org.eclipse.swt.graphics.Color aC) {
        KvrFontProperties theProp = getFontRep(aKey);
        theProp.setFontDataRep(aFontDataRep);
        theProp.setColorRed(aC.getRed());
        theProp.setColorGreen(aC.getGreen());
        theProp.setColorBlue(aC.getBlue());
    }

    public KvrFontProperties getFontRep(String theKey) {
        return getFontPropertyMap().get(theKey);
    }

    public static Map<String, KvrFontProperties> getFontPropertyMap() {
        return fontPropertyMap;
    }

    public static void setFontPropertyMap(Map<String, KvrFontProperties> fontPropertyMap) {
        KvrChartPropertyManager.fontPropertyMap = fontPropertyMap;
    }

    /**
     * Builds every new resource before releasing the old ones for the key, then replaces the four
     * cached entries and updates the stored description. For example, a new title font with RGB
     * 255,0,0 makes getAwtColor(GRAPH_PROP_MAIN_TITLE) return an AWT color of 255,0,0, and
     * setFontRep copies 255, 0, 0 into the title property. Nothing is persisted until doStore
     * runs.
     */
    public void setFont(String aKey, Display aDisplay, FontData aNewFontData, RGB aRGB) {
        Font awtFont = SWTUtils.toAwtFont(aDisplay, aNewFontData, false);
        org.eclipse.swt.graphics.Color theC = new org.eclipse.swt.graphics.Color(aDisplay, aRGB);
        Color awtColor = SWTUtils.toAwtColor(theC);
        org.eclipse.swt.graphics.Font theSwtFont = new org.eclipse.swt.graphics.Font(aDisplay, aNewFontData);

        disposeSwtResources(aKey);
        setAwtColor(aKey, awtColor);
        setSwtColor(aKey, theC);
        setAwtFont(aKey, awtFont);
        setSwtFont(aKey, theSwtFont);
        // FontData.toString gives the text form that initializeFontsFromData parses back with new
        // FontData.
        setFontRep(aKey, aNewFontData.toString(), theC);
    }

    public static KvrChartSeriesInfoList getKvrChartColorList() {
        return kvrChartSeriesInfoList;
    }

    public static void setKvrChartColorList(KvrChartSeriesInfoList kvrChartColorList) {
        KvrChartPropertyManager.kvrChartSeriesInfoList = kvrChartColorList;
    }

    /**
     * Returns per-series colors in list order, so index i belongs to the i-th series entry;
     * getStrokes uses the same indexing.
     */
    public static Color[] getColors() {
        return kvrChartSeriesInfoList.getColors();
    }

    public static BasicStroke[] getStrokes() {
        return kvrChartSeriesInfoList.getStrokes();
    }
}
