/*
 * Empty class, with no fields or methods.
 */
package de.renrero.kvr.client.prefs.store;

public class KvrFieldEditor {

}
