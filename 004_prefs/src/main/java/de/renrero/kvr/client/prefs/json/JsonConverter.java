package de.renrero.kvr.client.prefs.json;

import antlr.RecognitionException;
import antlr.TokenStreamException;

import com.sdicons.json.mapper.JSONMapper;
import com.sdicons.json.mapper.MapperException;
import com.sdicons.json.model.JSONArray;
import com.sdicons.json.model.JSONObject;
import com.sdicons.json.model.JSONValue;
import com.sdicons.json.parser.JSONParser;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Methoden um java-Objekte in JSON serialisieren bzw. deserialisieren zu können.
 *
 */
public class JsonConverter {

  private static JsonConverter instance;

  // verhindert von außen das erzeugen
  private JsonConverter() {
  }

  /**
   * Creates the instance on the first call and returns that same instance on every later call.
   */
  public static JsonConverter INSTANCE() {
    if (instance == null) {
      instance = new JsonConverter();
    }
    return instance;
  }

  /**
   * Konvertiert ein Objekt in einen JSON-String
   * @param aObject
   * @return JSON-String des Objekts
   */
  public String toJsonString(Object aObject) {
    // Stays null when mapping fails. The stack trace is printed and the caller gets null, not an
    // exception.
    String theRet = null;
    try {
      JSONValue lObj = JSONMapper.toJSON(aObject);
      // render(false) gives the compact form without indentation.
      theRet = lObj.render(false);
    } catch (MapperException e) {
      e.printStackTrace();
    }
    return theRet;
  }

  /**
   * Konvertiert die Objektspeicher einer Liste in einem JSON-String
   * @param aPrefList
   * @return JSON-String für alle Objekt-Speicher der Liste
   */
  public String toJsonString(List aPrefList) {
    String theJsonStr = null;
    try {
      JSONValue lObj = JSONMapper.toJSON(aPrefList);
      theJsonStr = lObj.render(false);
    } catch (MapperException e) {
      e.printStackTrace();
    }
    return theJsonStr;
  }

  /**
   * Erzeugt aus dem JSON-String die entsprechende Objektliste für die java-Klasse des Übergabparameters
   * aClass
   * @param aJsonString
   * @param aClass
   * @return Objektliste
   */
  public List toJavaList(String aJsonString, Class aClass) {
    // This list is returned even after a parse or mapping error. It then holds the elements mapped
    // before the error. An empty JSON array yields an empty list.
    List theRet = new ArrayList();
    StringReader theReader = new StringReader(aJsonString);
    JSONParser lParser = new JSONParser(theReader);
    try {
      // The top-level value must be a JSON array and every element a JSON object. Anything else
      // throws ClassCastException, which is not caught here.
      JSONArray theJArray = (JSONArray) lParser.nextValue();
      for (int i = 0; i < theJArray.size(); i++) {
        JSONObject theJObj = (JSONObject) theJArray.get(i);
        Object thePrefObj = JSONMapper.toJava(theJObj, aClass);
        theRet.add(thePrefObj);
      }
      return theRet;

    } catch (TokenStreamException e) {
      e.printStackTrace();
    } catch (RecognitionException e) {
      e.printStackTrace();
    } catch (MapperException e) {
      e.printStackTrace();
    }
    return theRet;
  }

  /**
   * Erzeugt aus dem JSON-String das entsprechende Objekt für die java-Klasse des Übergabparameters
   * aClass
   * @param aJsonString
   * @param aClass
   * @return Objekt
   */
  public Object toJavaObj(String aJsonString, Class aClass) {
    // Null is returned when parsing or mapping fails.
    Object theRet = null;
    StringReader theReader = new StringReader(aJsonString);
    JSONParser lParser = new JSONParser(theReader);
    JSONValue lValue = null;
    try {
      lValue = lParser.nextValue();
      theRet = JSONMapper.toJava(lValue, aClass);
    } catch (TokenStreamException e) {
      e.printStackTrace();
    } catch (RecognitionException e) {
      e.printStackTrace();
    } catch (MapperException e) {
      e.printStackTrace();
    }
    return theRet;
  }

}
